/*
 * Wraps the view_holder_saved_booking layout, whose root is a LinearLayout. It exposes as final
 * fields the booking number, date, people, round-trip, route and total price texts, the qrCodes
 * button and the ticketBtn container. inflate creates the tree and hands it to bind, which
 * resolves each view by ID in turn and throws on the first one that is missing. mainContainer is
 * not looked up: it is the root itself, so mainContainer and getRoot return the same object.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrizo.turkmenistanrailways.R;

public final class ViewHolderSavedBookingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bookingNumber;

  @NonNull
  public final TextView date;

  /**
   * The same object as rootView; bind assigns it from the root instead of searching by ID.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView people;

  @NonNull
  public final MaterialButton qrCodes;

  @NonNull
  public final TextView roundtrip;

  @NonNull
  public final TextView route;

  @NonNull
  public final LinearLayout ticketBtn;

  @NonNull
  public final TextView totalPrice;

  private ViewHolderSavedBookingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bookingNumber, @NonNull TextView date, @NonNull LinearLayout mainContainer,
      @NonNull TextView people, @NonNull MaterialButton qrCodes, @NonNull TextView roundtrip,
      @NonNull TextView route, @NonNull LinearLayout ticketBtn, @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.bookingNumber = bookingNumber;
    this.date = date;
    this.mainContainer = mainContainer;
    this.people = people;
    this.qrCodes = qrCodes;
    this.roundtrip = roundtrip;
    this.route = route;
    this.ticketBtn = ticketBtn;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSavedBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSavedBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching is done with addView, so that bind gets the
    // item root rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_saved_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSavedBookingBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, so the NullPointerException below names the first ID that
    // failed.
    int id;
    missingId: {
      id = R.id.booking_number;
      TextView bookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (bookingNumber == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so this step never breaks out of the block. A
      // root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.people;
      TextView people = ViewBindings.findChildViewById(rootView, id);
      if (people == null) {
        break missingId;
      }

      id = R.id.qrCodes;
      MaterialButton qrCodes = ViewBindings.findChildViewById(rootView, id);
      if (qrCodes == null) {
        break missingId;
      }

      id = R.id.roundtrip;
      TextView roundtrip = ViewBindings.findChildViewById(rootView, id);
      if (roundtrip == null) {
        break missingId;
      }

      id = R.id.route;
      TextView route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.ticket_btn;
      LinearLayout ticketBtn = ViewBindings.findChildViewById(rootView, id);
      if (ticketBtn == null) {
        break missingId;
      }

      id = R.id.totalPrice;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      return new ViewHolderSavedBookingBinding((LinearLayout) rootView, bookingNumber, date,
          mainContainer, people, qrCodes, roundtrip, route, ticketBtn, totalPrice);
    }
    // Example: a layout without the ticket_btn view gets through six successful lookups
    // (booking_number, date, people, qrCodes, roundtrip, route). id is then R.id.ticket_btn, and
    // the message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
