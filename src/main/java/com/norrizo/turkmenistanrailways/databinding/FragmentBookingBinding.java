/*
 * Wraps the fragment_booking layout. inflate builds the view tree and passes its root to bind,
 * which finds eight required child views by ID and stores them in final fields, with the
 * ScrollView root available through getRoot. Callers inflate or bind once and then use fields such
 * as searchBtn or swap directly. Construction succeeds only when every lookup succeeds, so each
 * field is non-null; a layout missing any of the IDs makes bind throw instead.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrizo.turkmenistanrailways.R;

public final class FragmentBookingBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts it to ScrollView, so the layout's top element has
   * to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView destination;

  @NonNull
  public final MaterialButton orderBtn;

  @NonNull
  public final TextView passengers;

  @NonNull
  public final MaterialButton searchBtn;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView swap;

  @NonNull
  public final TextView type;

  private FragmentBookingBinding(@NonNull ScrollView rootView, @NonNull TextView date,
      @NonNull TextView destination, @NonNull MaterialButton orderBtn, @NonNull TextView passengers,
      @NonNull MaterialButton searchBtn, @NonNull TextView source, @NonNull TextView swap,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.date = date;
    this.destination = destination;
    this.orderBtn = orderBtn;
    this.passengers = passengers;
    this.searchBtn = searchBtn;
    this.source = source;
    this.swap = swap;
    this.type = type;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Passing true would make the inflater return
    // the parent instead of the new root, and bind needs the new root. The parent is still passed
    // so its LayoutParams apply to the root.
    View root = inflater.inflate(R.layout.fragment_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookingBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up. A break out of the labelled block therefore leaves
    // it set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.order_btn;
      MaterialButton orderBtn = ViewBindings.findChildViewById(rootView, id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.passengers;
      TextView passengers = ViewBindings.findChildViewById(rootView, id);
      if (passengers == null) {
        break missingId;
      }

      id = R.id.search_btn;
      MaterialButton searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.swap;
      TextView swap = ViewBindings.findChildViewById(rootView, id);
      if (swap == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ScrollView.
      return new FragmentBookingBinding((ScrollView) rootView, date, destination, orderBtn,
          passengers, searchBtn, source, swap, type);
    }
    // Example: if the layout lacks the passengers view, the date, destination and order_btn
    // lookups succeed and id is left as R.id.passengers. The message then ends with that
    // resource's full name, in package:id/passengers form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
