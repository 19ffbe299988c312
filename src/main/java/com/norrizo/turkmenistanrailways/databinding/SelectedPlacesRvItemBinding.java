/*
 * Holds typed references to the views of the selected_places_rv_item layout: the person name,
 * place number, wagon number and wagon type texts, and the LinearLayout that wraps the wagon
 * details. It also keeps the FrameLayout root. Instances come from inflate, which creates the
 * layout and delegates to bind, or from bind on an existing root. bind finds the five views by ID
 * in sequence and throws at the first one that is absent.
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

public final class SelectedPlacesRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView personName;

  @NonNull
  public final TextView placeNumber;

  @NonNull
  public final LinearLayout wagonInformationLayout;

  @NonNull
  public final TextView wagonNumber;

  @NonNull
  public final TextView wagonType;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private SelectedPlacesRvItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView personName, @NonNull TextView placeNumber,
      @NonNull LinearLayout wagonInformationLayout, @NonNull TextView wagonNumber,
      @NonNull TextView wagonType) {
    this.rootView = rootView;
    this.personName = personName;
    this.placeNumber = placeNumber;
    this.wagonInformationLayout = wagonInformationLayout;
    this.wagonNumber = wagonNumber;
    this.wagonType = wagonType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedPlacesRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectedPlacesRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below, so bind receives the inflated root
    // itself. A null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.selected_places_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedPlacesRvItemBinding bind(@NonNull View rootView) {
    // Keeps the ID being looked up, so after a break it identifies the missing view. For example,
    // it names wagon_number when person_name, place_number and wagon_information_layout were found
    // first.
    int id;
    missingId: {
      id = R.id.person_name;
      TextView personName = ViewBindings.findChildViewById(rootView, id);
      if (personName == null) {
        break missingId;
      }

      id = R.id.place_number;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      id = R.id.wagon_information_layout;
      // The wrapping layout is required like the text views; if it is absent, binding stops before
      // the wagon texts are looked up.
      LinearLayout wagonInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (wagonInformationLayout == null) {
        break missingId;
      }

      id = R.id.wagon_number;
      TextView wagonNumber = ViewBindings.findChildViewById(rootView, id);
      if (wagonNumber == null) {
        break missingId;
      }

      id = R.id.wagon_type;
      TextView wagonType = ViewBindings.findChildViewById(rootView, id);
      if (wagonType == null) {
        break missingId;
      }

      // Every lookup passed; the root is cast to FrameLayout, which fails if it is another view
      // type.
      return new SelectedPlacesRvItemBinding((FrameLayout) rootView, personName, placeNumber,
          wagonInformationLayout, wagonNumber, wagonType);
    }
    // The name of the ID left in id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
