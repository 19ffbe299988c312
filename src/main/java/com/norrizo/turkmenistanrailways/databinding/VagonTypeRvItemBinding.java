/*
 * Wraps the vagon_type_rv_item layout, a FrameLayout holding a wagon name text, a wagon price text
 * and a LinearLayout container, and exposes those three views as final fields. inflate builds the
 * tree and hands its root to bind. bind looks up each view by ID and throws on the first one that
 * is missing, so none of the fields is null after construction.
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

public final class VagonTypeRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView wagonName;

  @NonNull
  public final TextView wagonPrice;

  @NonNull
  public final LinearLayout wagonTypeContainer;

  private VagonTypeRvItemBinding(@NonNull FrameLayout rootView, @NonNull TextView wagonName,
      @NonNull TextView wagonPrice, @NonNull LinearLayout wagonTypeContainer) {
    this.rootView = rootView;
    this.wagonName = wagonName;
    this.wagonPrice = wagonPrice;
    this.wagonTypeContainer = wagonTypeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VagonTypeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VagonTypeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added with addView afterwards, so that bind receives the item
    // root rather than the parent.
    View root = inflater.inflate(R.layout.vagon_type_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VagonTypeRvItemBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks past the constructor with id still set to that view's ID, and
    // the exception below names that ID.
    missingId: {
      id = R.id.wagon_name;
      TextView wagonName = ViewBindings.findChildViewById(rootView, id);
      if (wagonName == null) {
        break missingId;
      }

      id = R.id.wagon_price;
      TextView wagonPrice = ViewBindings.findChildViewById(rootView, id);
      if (wagonPrice == null) {
        break missingId;
      }

      id = R.id.wagon_type_container;
      LinearLayout wagonTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (wagonTypeContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new VagonTypeRvItemBinding((FrameLayout) rootView, wagonName, wagonPrice,
          wagonTypeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
