/*
 * Wraps the tab_others layout: a FrameLayout root and the one FragmentContainerView it must
 * contain. Both inflate overloads end in bind, which returns the binding when the container is
 * found and throws a NullPointerException naming its ID when it is not.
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

public final class TabOthersBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerViewContacts;

  /**
   * Called only by bind, so the container passed in is never null.
   */
  private TabOthersBinding(@NonNull FrameLayout rootView,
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
  public static TabOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the returned binding wraps the inflated root and not the
    // parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabOthersBinding bind(@NonNull View rootView) {
    // The single lookup leaves id set to fragmentContainerViewContacts, which the error message
    // reports.
    int id;
    missingId: {
      id = R.id.fragmentContainerViewContacts;
      FragmentContainerView fragmentContainerViewContacts = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerViewContacts == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws for any other root type.
      return new TabOthersBinding((FrameLayout) rootView, fragmentContainerViewContacts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
