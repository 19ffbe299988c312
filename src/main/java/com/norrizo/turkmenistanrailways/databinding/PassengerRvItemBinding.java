/*
 * Binds the passenger_rv_item layout, a LinearLayout root holding a change button and two text
 * views for the passenger's name and ticket type. inflate builds the view tree and hands it to
 * bind, which resolves each child once and keeps typed references. The root also serves as
 * mainContainer, so two fields point to the same view.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class PassengerRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout changeBtn;

  /**
   * Same object that getRoot returns; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView passengerNameSurname;

  @NonNull
  public final TextView passengerTicketType;

  /**
   * mainContainer is a separate parameter even though bind passes the root for it as well.
   */
  private PassengerRvItemBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout changeBtn,
      @NonNull LinearLayout mainContainer, @NonNull TextView passengerNameSurname,
      @NonNull TextView passengerTicketType) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.mainContainer = mainContainer;
    this.passengerNameSurname = passengerNameSurname;
    this.passengerTicketType = passengerTicketType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengerRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengerRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; when true, addView attaches the row and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.passenger_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengerRvItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.change_btn;
      // The change control is a FrameLayout, so click handling goes on the layout itself.
      FrameLayout changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      // The root stands in for main_container: ViewBindings.findChildViewById searches only below
      // the root, so the root is cast rather than looked up, and this step can never break out of
      // the block.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.passenger_name_surname;
      TextView passengerNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameSurname == null) {
        break missingId;
      }

      id = R.id.passenger_ticket_type;
      TextView passengerTicketType = ViewBindings.findChildViewById(rootView, id);
      if (passengerTicketType == null) {
        break missingId;
      }

      return new PassengerRvItemBinding((LinearLayout) rootView, changeBtn, mainContainer,
          passengerNameSurname, passengerTicketType);
    }
    // id still holds the last id tried, which is the one that was missing; the message shows its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
