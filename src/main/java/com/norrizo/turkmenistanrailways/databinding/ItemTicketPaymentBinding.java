/*
 * Binds the four TextViews of the item_ticket_payment layout to final fields of a single object.
 * inflate builds the view tree and passes its root to bind. bind finds amount, details,
 * paymentDate and paymentType in that order. It throws a NullPointerException naming the first
 * absent id; otherwise it hands the four views to the private constructor together with the root
 * cast to FrameLayout.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class ItemTicketPaymentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView details;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentType;

  /**
   * Private, so every instance comes from bind with all four views found. All four arguments are
   * TextViews, so their order must match the call in bind.
   */
  private ItemTicketPaymentBinding(@NonNull FrameLayout rootView, @NonNull TextView amount,
      @NonNull TextView details, @NonNull TextView paymentDate, @NonNull TextView paymentType) {
    this.rootView = rootView;
    this.amount = amount;
    this.details = details;
    this.paymentDate = paymentDate;
    this.paymentType = paymentType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTicketPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the view is added to parent below instead; that step needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.amount;
      // A view under this id that is not a TextView throws a ClassCastException at this
      // assignment.
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_type;
      TextView paymentType = ViewBindings.findChildViewById(rootView, id);
      if (paymentType == null) {
        break missingId;
      }

      return new ItemTicketPaymentBinding((FrameLayout) rootView, amount, details, paymentDate,
          paymentType);
    }
    // id still holds the id whose lookup failed. For example, it is R.id.payment_date when amount
    // and details were found but payment_date was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
