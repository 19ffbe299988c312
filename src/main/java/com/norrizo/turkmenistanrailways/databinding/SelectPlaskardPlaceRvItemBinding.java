/*
 * Gives typed access to the five required children of the select_plaskard_place_rv_item layout,
 * held together with its LinearLayout root. inflate creates the view tree and hands its root to
 * bind. bind resolves the divider, floor text, passenger name, place number and container by ID,
 * in that order. It either returns a fully populated instance or throws, naming the first ID it
 * could not find.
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

public final class SelectPlaskardPlaceRvItemBinding implements ViewBinding {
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

  private SelectPlaskardPlaceRvItemBinding(@NonNull LinearLayout rootView,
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
  public static SelectPlaskardPlaceRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the root are not resolved against any container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPlaskardPlaceRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added manually when asked, so
    // bind always receives the item root. This path dereferences parent, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.select_plaskard_place_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPlaskardPlaceRvItemBinding bind(@NonNull View rootView) {
    // Tracks the current ID so the code after the labeled block can report which view was missing.
    // For example, it names place_number when the first three views were found but place_number
    // was not.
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

      // All five lookups succeeded; the root must be a LinearLayout or this cast throws.
      return new SelectPlaskardPlaceRvItemBinding((LinearLayout) rootView, divider, floorText,
          passengerNameSurname, placeNumber, selectPlaceContainer);
    }
    // Reports the failure as a NullPointerException whose message ends with the resource name of
    // the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
