/*
 * Inflates or wraps the screen_order_taxi layout and binds thirteen descendant views to public
 * final fields. These are four TextInputLayout and TextInputEditText pairs, a
 * CircularProgressIndicator, a title text view and three FrameLayouts. Each inflate overload
 * builds or attaches the tree and then calls bind. bind looks up the ids in a fixed order and
 * throws NullPointerException naming the first one absent; only when all are found does it call
 * the private constructor. The view handed to bind must itself be a FrameLayout.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrizo.turkmenistanrailways.R;

/**
 * All references are fixed at construction, so the binding stays tied to the views that existed
 * when bind ran.
 */
public final class ScreenOrderTaxiBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final FrameLayout checkBtn;

  @NonNull
  public final TextInputEditText datetimeEditText;

  @NonNull
  public final TextInputLayout datetimeTextField;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextField;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextField;

  /**
   * bind assigns the lookup straight to CircularProgressIndicator, so any other view class at
   * R.id.progressbar throws ClassCastException.
   */
  @NonNull
  public final CircularProgressIndicator progressbar;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameTextField;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * wrapper is a FrameLayout found below the FrameLayout root; because the search skips the root
   * itself, the wrapper id must sit on a descendant.
   */
  @NonNull
  public final FrameLayout wrapper;

  /**
   * Private; only bind constructs it, and only after every one of the thirteen views was found.
   */
  private ScreenOrderTaxiBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout backBtn,
      @NonNull FrameLayout checkBtn, @NonNull TextInputEditText datetimeEditText,
      @NonNull TextInputLayout datetimeTextField, @NonNull TextInputEditText nameEditText,
      @NonNull TextInputLayout nameTextField, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneTextField,
      @NonNull CircularProgressIndicator progressbar, @NonNull TextInputEditText surnameEditText,
      @NonNull TextInputLayout surnameTextField, @NonNull AppCompatTextView toolbarTitle,
      @NonNull FrameLayout wrapper) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkBtn = checkBtn;
    this.datetimeEditText = datetimeEditText;
    this.datetimeTextField = datetimeTextField;
    this.nameEditText = nameEditText;
    this.nameTextField = nameTextField;
    this.phoneEditText = phoneEditText;
    this.phoneTextField = phoneTextField;
    this.progressbar = progressbar;
    this.surnameEditText = surnameEditText;
    this.surnameTextField = surnameTextField;
    this.toolbarTitle = toolbarTitle;
    this.wrapper = wrapper;
  }

  /**
   * Returns the root typed as FrameLayout instead of View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching; the caller places the returned root in a window
   * or container.
   */
  @NonNull
  public static ScreenOrderTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenOrderTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately means the root is added at
    // most once, with layout params matching the parent's type.
    View root = inflater.inflate(R.layout.screen_order_taxi, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes any view inflated from this layout; the lookups run in the order of the declared fields,
   * and the first failure ends the search.
   */
  @NonNull
  public static ScreenOrderTaxiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.check_btn;
      FrameLayout checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      // Each edit text and its TextInputLayout are found by separate ids, so both ids must exist;
      // bind does not check that one sits inside the other.
      id = R.id.datetime_edit_text;
      TextInputEditText datetimeEditText = ViewBindings.findChildViewById(rootView, id);
      if (datetimeEditText == null) {
        break missingId;
      }

      id = R.id.datetime_text_field;
      TextInputLayout datetimeTextField = ViewBindings.findChildViewById(rootView, id);
      if (datetimeTextField == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_text_field;
      TextInputLayout nameTextField = ViewBindings.findChildViewById(rootView, id);
      if (nameTextField == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_text_field;
      TextInputLayout phoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextField == null) {
        break missingId;
      }

      id = R.id.progressbar;
      CircularProgressIndicator progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.surname_edit_text;
      TextInputEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.surname_text_field;
      TextInputLayout surnameTextField = ViewBindings.findChildViewById(rootView, id);
      if (surnameTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.wrapper;
      FrameLayout wrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is itself a FrameLayout.
      return new ScreenOrderTaxiBinding((FrameLayout) rootView, backBtn, checkBtn, datetimeEditText,
          datetimeTextField, nameEditText, nameTextField, phoneEditText, phoneTextField,
          progressbar, surnameEditText, surnameTextField, toolbarTitle, wrapper);
    }
    // For example, if phone_text_field is absent, id holds phone_text_field when the block is
    // left; the message names it, and progressbar and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
