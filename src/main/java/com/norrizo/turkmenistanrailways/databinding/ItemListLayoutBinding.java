/*
 * Gives typed access to the item_list_layout views: a LinearLayout root and a single TextView. The
 * inflate overloads expand the layout and pass it to bind, which resolves that one child or
 * throws.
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

import com.norrizo.turkmenistanrailways.R;

public final class ItemListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView passengerText;

  private ItemListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView passengerText) {
    this.rootView = rootView;
    this.passengerText = passengerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. A null parent with attachToParent true makes addView
    // throw.
    View root = inflater.inflate(R.layout.item_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLayoutBinding bind(@NonNull View rootView) {
    // With only one required child, no labelled block is needed; a missing view throws right here
    // with its resource name.
    int id = R.id.passenger_text;
    TextView passengerText = ViewBindings.findChildViewById(rootView, id);
    if (passengerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout root is not a LinearLayout.
    return new ItemListLayoutBinding((LinearLayout) rootView, passengerText);
  }
}
