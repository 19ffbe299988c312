/*
 * Binds the app_bar_layout layout, rooted at an AppBarLayout, to its single title TextView.
 * inflate builds the tree detached, optionally adds it to a parent, then calls bind. bind finds
 * the title by id and returns the binding, or throws when it is absent.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrizo.turkmenistanrailways.R;

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final TextView appBarTitle;

  private AppBarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull TextView appBarTitle) {
    this.rootView = rootView;
    this.appBarTitle = appBarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the AppBarLayout root instead of parent, which is what bind
    // casts.
    View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, id is always appBarTitle when the throw below is reached.
    int id;
    missingId: {
      id = R.id.appBarTitle;
      TextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not an AppBarLayout.
      return new AppBarLayoutBinding((AppBarLayout) rootView, appBarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
