/*
 * Inflates or wraps the screen_one_ticket layout and binds twelve descendant views, three of them
 * RecyclerViews, to public final fields. inflate builds the view tree and hands it to bind. bind
 * resolves each id in a fixed order, stops at the first one that is absent and reports it by
 * resource name, and otherwise calls the private constructor. The view passed to bind must itself
 * be a FrameLayout, because bind casts it to that type.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

/**
 * The fields are set once at construction; if a child view is later replaced in the hierarchy, the
 * field still refers to the old instance.
 */
public final class ScreenOneTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final TextView bookingNumber;

  @NonNull
  public final TextView date;

  @NonNull
  public final FrameLayout deleteTicket;

  /**
   * fromToCity is declared as AppCompatTextView while the other text fields are plain TextView;
   * bind casts each lookup to its declared type, so a view of a different class at from_to_city
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView fromToCity;

  @NonNull
  public final RecyclerView priceFormationRv;

  @NonNull
  public final RecyclerView rvPayments;

  @NonNull
  public final RecyclerView rvPersons;

  @NonNull
  public final TextView sourceDescription;

  @NonNull
  public final TextView sumPrice;

  @NonNull
  public final TextView sumText;

  /**
   * Private; it is reached only from bind, after all twelve lookups are non-null.
   */
  private ScreenOneTicketBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appBar,
      @NonNull FrameLayout backBtn, @NonNull TextView bookingNumber, @NonNull TextView date,
      @NonNull FrameLayout deleteTicket, @NonNull AppCompatTextView fromToCity,
      @NonNull RecyclerView priceFormationRv, @NonNull RecyclerView rvPayments,
      @NonNull RecyclerView rvPersons, @NonNull TextView sourceDescription,
      @NonNull TextView sumPrice, @NonNull TextView sumText) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.bookingNumber = bookingNumber;
    this.date = date;
    this.deleteTicket = deleteTicket;
    this.fromToCity = fromToCity;
    this.priceFormationRv = priceFormationRv;
    this.rvPayments = rvPayments;
    this.rvPersons = rvPersons;
    this.sourceDescription = sourceDescription;
    this.sumPrice = sumPrice;
    this.sumText = sumText;
  }

  /**
   * Narrows the return type to FrameLayout, so callers need no cast to use it as one.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the returned root is unattached and has no layout
   * params from a parent.
   */
  @NonNull
  public static ScreenOneTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOneTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params for the root; attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.screen_one_ticket, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenOneTicketBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Here R.id.appBar is read as a FrameLayout, while ScreenPassengersTicketsBinding reads the
      // same id as a LinearLayout; each binding only works with its own layout.
      id = R.id.appBar;
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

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

      id = R.id.delete_ticket;
      FrameLayout deleteTicket = ViewBindings.findChildViewById(rootView, id);
      if (deleteTicket == null) {
        break missingId;
      }

      id = R.id.from_to_city;
      AppCompatTextView fromToCity = ViewBindings.findChildViewById(rootView, id);
      if (fromToCity == null) {
        break missingId;
      }

      id = R.id.price_formation_rv;
      RecyclerView priceFormationRv = ViewBindings.findChildViewById(rootView, id);
      if (priceFormationRv == null) {
        break missingId;
      }

      id = R.id.rv_payments;
      RecyclerView rvPayments = ViewBindings.findChildViewById(rootView, id);
      if (rvPayments == null) {
        break missingId;
      }

      id = R.id.rv_persons;
      RecyclerView rvPersons = ViewBindings.findChildViewById(rootView, id);
      if (rvPersons == null) {
        break missingId;
      }

      id = R.id.source_description;
      TextView sourceDescription = ViewBindings.findChildViewById(rootView, id);
      if (sourceDescription == null) {
        break missingId;
      }

      id = R.id.sum_price;
      TextView sumPrice = ViewBindings.findChildViewById(rootView, id);
      if (sumPrice == null) {
        break missingId;
      }

      id = R.id.sum_text;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is itself a FrameLayout.
      return new ScreenOneTicketBinding((FrameLayout) rootView, appBar, backBtn, bookingNumber,
          date, deleteTicket, fromToCity, priceFormationRv, rvPayments, rvPersons,
          sourceDescription, sumPrice, sumText);
    }
    // For example, if sum_price is missing but sum_text is present, id still holds sum_price, so
    // the NullPointerException names it and sum_text is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
