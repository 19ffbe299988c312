/*
 * Binds the views of the select_kupe_place_rv_item layout to typed fields: a LinearLayout root
 * with a divider, floor text, passenger name, place number and container. Callers get an instance
 * from one of the inflate methods, which inflate the layout and pass its root to bind, or they
 * call bind directly on a root that is already inflated. bind checks every required child and
 * throws when any is absent, so no field of a built instance is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class SelectKupePlaceRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final TextView floorText;

  @NonNull
  public final TextView passengerNameSurname;

  @NonNull
  public final TextView placeNumber;

  @NonNull
  public final ConstraintLayout selectPlaceContainer;

  /**
   * Private so that instances come only through bind, which has already confirmed that each view
   * exists.
   */
  private SelectKupePlaceRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout divider, @NonNull TextView floorText,
      @NonNull TextView passengerNameSurname, @NonNull TextView placeNumber,
      @NonNull ConstraintLayout selectPlaceContainer) {
    this.rootView = rootView;
    this.divider = divider;
    this.floorText = floorText;
    this.passengerNameSurname = passengerNameSurname;
    this.placeNumber = placeNumber;
    this.selectPlaceContainer = selectPlaceContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectKupePlaceRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectKupePlaceRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off and adds the root afterwards. The inflater can still use
    // the parent for layout parameters, while bind always receives the item's own root rather than
    // the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.select_kupe_place_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectKupePlaceRvItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the missing view. For
    // example, with divider present but floor_text absent, the message names floor_text.
    int id;
    missingId: {
      id = R.id.divider;
      FrameLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.floor_text;
      TextView floorText = ViewBindings.findChildViewById(rootView, id);
      if (floorText == null) {
        break missingId;
      }

      id = R.id.passenger_name_surname;
      TextView passengerNameSurname = ViewBindings.findChildViewById(rootView, id);
      if (passengerNameSurname == null) {
        break missingId;
      }

      id = R.id.place_number;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      id = R.id.select_place_container;
      ConstraintLayout selectPlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new SelectKupePlaceRvItemBinding((LinearLayout) rootView, divider, floorText,
          passengerNameSurname, placeNumber, selectPlaceContainer);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
