/*
 * Binds the layout_progress_retry layout, whose FrameLayout root holds a LottieAnimationView. bind
 * finds only the progress view by id and reuses the root itself as wrapper, so wrapper and getRoot
 * return the same object. A missing progress view makes bind throw a NullPointerException naming
 * its id.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norrizo.turkmenistanrailways.R;

public final class LayoutProgressRetryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView progress;

  /**
   * The same object as rootView; it is taken from the root, not looked up among the children.
   */
  @NonNull
  public final FrameLayout wrapper;

  private LayoutProgressRetryBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView progress, @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.progress = progress;
    this.wrapper = wrapper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressRetryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressRetryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress;
      LottieAnimationView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root is not searched for by id because findChildViewById checks only descendants.
      // Casting rootView directly supplies the wrapper field, and a root that is not a FrameLayout
      // throws a ClassCastException.
      FrameLayout wrapper = (FrameLayout) rootView;

      return new LayoutProgressRetryBinding((FrameLayout) rootView, progress, wrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
