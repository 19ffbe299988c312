/*
 * Gives typed access to the four TextViews of the item_cards_hint_layout layout, held under a
 * ConstraintLayout root. The inflate overloads expand the layout and pass the root to bind. bind
 * finds each TextView by id in a fixed order and builds the binding only if all four exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class ItemCardsHintLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtCardNumber;

  @NonNull
  public final TextView txtCardOwnerInfo;

  @NonNull
  public final TextView txtCartType;

  private ItemCardsHintLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtAdd,
      @NonNull TextView txtCardNumber, @NonNull TextView txtCardOwnerInfo,
      @NonNull TextView txtCartType) {
    this.rootView = rootView;
    this.txtAdd = txtAdd;
    this.txtCardNumber = txtCardNumber;
    this.txtCardOwnerInfo = txtCardOwnerInfo;
    this.txtCartType = txtCartType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardsHintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardsHintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. With attachToParent true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.item_cards_hint_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardsHintLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup in the order txtAdd, txtCardNumber, txtCardOwnerInfo,
    // txtCartType. If txtAdd exists and txtCardNumber does not, the break leaves id at
    // R.id.txtCardNumber and the last two lookups are skipped.
    missingId: {
      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtCardNumber;
      TextView txtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCardNumber == null) {
        break missingId;
      }

      id = R.id.txtCardOwnerInfo;
      TextView txtCardOwnerInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtCardOwnerInfo == null) {
        break missingId;
      }

      id = R.id.txtCartType;
      TextView txtCartType = ViewBindings.findChildViewById(rootView, id);
      if (txtCartType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCardsHintLayoutBinding((ConstraintLayout) rootView, txtAdd, txtCardNumber,
          txtCardOwnerInfo, txtCartType);
    }
    // The numeric id is converted to its package:type/name resource name, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
