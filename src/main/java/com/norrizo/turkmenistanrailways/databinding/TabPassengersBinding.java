/*
 * Exposes the tab_passengers layout as a FrameLayout root plus its required FragmentContainerView.
 * inflate creates the views and hands the root to bind. bind either returns the binding or throws
 * a NullPointerException whose message names the missing container ID; it uses the same ID name as
 * the other tab layouts here.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class TabPassengersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewContacts;

  /**
   * Private, so the only path to an instance is bind after a successful lookup.
   */
  private TabPassengersBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainerViewContacts) {
    this.rootView = rootView;
    this.fragmentContainerViewContacts = fragmentContainerViewContacts;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPassengersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is neither attached nor given parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPassengersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does it on request, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.tab_passengers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPassengersBinding bind(@NonNull View rootView) {
    // Only one ID is tried, so on failure the message always names fragmentContainerViewContacts.
    int id;
    missingId: {
      id = R.id.fragmentContainerViewContacts;
      FragmentContainerView fragmentContainerViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewContacts == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new TabPassengersBinding((FrameLayout) rootView, fragmentContainerViewContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
