/*
 * Binds the full_bottom_sheet layout, whose only referenced view is its FrameLayout root, so the
 * binding holds just that root. The inflate overloads expand the layout and call bind, which
 * checks for null and casts.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrizo.turkmenistanrailways.R;

public final class FullBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FullBottomSheetBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.full_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullBottomSheetBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is where a null root is rejected, with the
    // bare message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a FrameLayout.
    return new FullBottomSheetBinding((FrameLayout) rootView);
  }
}
