/*
 * Holds the back button, tab indicator and pager of the screen_qr_code layout in typed fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up the three
 * views and either returns a filled binding or throws on the first view it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.norrizo.turkmenistanrailways.R;

public final class ScreenQrCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final TabLayout dotsIndicator;

  @NonNull
  public final ViewPager sliderView;

  private ScreenQrCodeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backBtn,
      @NonNull TabLayout dotsIndicator, @NonNull ViewPager sliderView) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.dotsIndicator = dotsIndicator;
    this.sliderView = sliderView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.screen_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenQrCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // IDs are checked in the order back_btn, dots_indicator, slider_view. id keeps the ID being
    // looked up, so the exception below names the first one that is missing.
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      TabLayout dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.slider_view;
      ViewPager sliderView = ViewBindings.findChildViewById(rootView, id);
      if (sliderView == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout.
      return new ScreenQrCodeBinding((FrameLayout) rootView, backBtn, dotsIndicator, sliderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
