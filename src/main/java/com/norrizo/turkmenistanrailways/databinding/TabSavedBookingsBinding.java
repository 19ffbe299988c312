/*
 * Binds the tab_saved_bookings layout: its FrameLayout root and the single FragmentContainerView
 * it must contain. Callers inflate through either overload, which forwards the root to bind, or
 * call bind on an inflated root. If the container is missing, bind throws a NullPointerException
 * carrying the resource name of its ID; otherwise it returns a binding whose field is non-null.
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

public final class TabSavedBookingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewContacts;

  /**
   * Private; bind passes the container only after checking it for null.
   */
  private TabSavedBookingsBinding(@NonNull FrameLayout rootView,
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
  public static TabSavedBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSavedBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent explicitly, so bind gets the root rather than the parent;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.tab_saved_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSavedBookingsBinding bind(@NonNull View rootView) {
    // Holds the only ID looked up, which the error path turns into a resource name.
    int id;
    missingId: {
      id = R.id.fragmentContainerViewContacts;
      FragmentContainerView fragmentContainerViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewContacts == null) {
        break missingId;
      }

      // The lookup succeeded; the root must also be a FrameLayout for this cast to succeed.
      return new TabSavedBookingsBinding((FrameLayout) rootView, fragmentContainerViewContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
