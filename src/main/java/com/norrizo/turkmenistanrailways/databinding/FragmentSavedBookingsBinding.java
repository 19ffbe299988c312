/*
 * Gives typed access to the views of the fragment_saved_bookings layout, including two included
 * sub-layouts, app bar and progressRetry, each exposed as its own binding. The inflate overloads
 * expand the layout and pass the root to bind. bind looks up ten children in a fixed order and
 * builds the instance only when all exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find. The root must be a ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrizo.turkmenistanrailways.R;

public final class FragmentSavedBookingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final LinearLayout backdrop;

  @NonNull
  public final RecyclerView bookingsRv;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final TextView emptyFilter;

  @NonNull
  public final FloatingActionButton fabBtn;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final LayoutProgressRetryBinding progressRetry;

  @NonNull
  public final TextInputEditText searchView;

  @NonNull
  public final TextInputLayout searchWrapper;

  /**
   * Reachable only from bind after all lookups succeed, so none of the stored references is null.
   */
  private FragmentSavedBookingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayoutBinding appBar, @NonNull LinearLayout backdrop,
      @NonNull RecyclerView bookingsRv, @NonNull LinearLayout empty, @NonNull TextView emptyFilter,
      @NonNull FloatingActionButton fabBtn, @NonNull FrameLayout mainContainer,
      @NonNull LayoutProgressRetryBinding progressRetry, @NonNull TextInputEditText searchView,
      @NonNull TextInputLayout searchWrapper) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backdrop = backdrop;
    this.bookingsRv = bookingsRv;
    this.empty = empty;
    this.emptyFilter = emptyFilter;
    this.fabBtn = fabBtn;
    this.mainContainer = mainContainer;
    this.progressRetry = progressRetry;
    this.searchView = searchView;
    this.searchWrapper = searchWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavedBookingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params; attach getRoot() yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavedBookingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only. Attaching happens on the next lines, and a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_saved_bookings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavedBookingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned right before each of the ten lookups, so a break leaves it on the first
    // missing view and skips every later lookup. For example, with everything up to main_container
    // present and progressRetry absent, the exception names progressRetry, and searchView and
    // searchWrapper are never searched.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is found as a plain View and wrapped, so callers reach its inner views through
      // the nested binding.
      AppBarLayoutBinding binding_appBar = AppBarLayoutBinding.bind(appBar);

      id = R.id.backdrop;
      LinearLayout backdrop = ViewBindings.findChildViewById(rootView, id);
      if (backdrop == null) {
        break missingId;
      }

      id = R.id.bookings_rv;
      RecyclerView bookingsRv = ViewBindings.findChildViewById(rootView, id);
      if (bookingsRv == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.emptyFilter;
      TextView emptyFilter = ViewBindings.findChildViewById(rootView, id);
      if (emptyFilter == null) {
        break missingId;
      }

      id = R.id.fab_btn;
      FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      id = R.id.main_container;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.progressRetry;
      View progressRetry = ViewBindings.findChildViewById(rootView, id);
      if (progressRetry == null) {
        break missingId;
      }
      // Like the app bar, progressRetry is found as a plain View and wrapped by
      // LayoutProgressRetryBinding.bind. The field holds that binding, not the view.
      LayoutProgressRetryBinding binding_progressRetry = LayoutProgressRetryBinding.bind(progressRetry);

      id = R.id.searchView;
      TextInputEditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.searchWrapper;
      TextInputLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSavedBookingsBinding((ConstraintLayout) rootView, binding_appBar, backdrop,
          bookingsRv, empty, emptyFilter, fabBtn, mainContainer, binding_progressRetry, searchView,
          searchWrapper);
    }
    // getResourceName yields package:type/name text for the stored id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
