/*
 * Binds the tab_booking layout, a FrameLayout root holding one required FragmentContainerView, so
 * callers get both as typed fields. inflate creates the layout and passes its root to bind. bind
 * throws, naming the container's ID, when the container is absent, and otherwise returns the
 * binding.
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

public final class TabBookingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewContacts;

  /**
   * Private; only bind creates instances, after the container lookup has succeeded.
   */
  private TabBookingBinding(@NonNull FrameLayout rootView,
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
  public static TabBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by addView rather than by the inflater, so bind receives the root
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabBookingBinding bind(@NonNull View rootView) {
    // With only one lookup, id can hold only fragmentContainerViewContacts when the error path
    // runs.
    int id;
    missingId: {
      id = R.id.fragmentContainerViewContacts;
      FragmentContainerView fragmentContainerViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewContacts == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws at this cast.
      return new TabBookingBinding((FrameLayout) rootView, fragmentContainerViewContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
