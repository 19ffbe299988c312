/*
 * Binds the person_bottom_sheet layout: a FrameLayout root holding, for each of adults, children
 * and babies, an add control, a remove control and a count text, plus an apply button and a
 * LinearLayout container. inflate hands the new view tree to bind, which checks eleven child ids
 * in a fixed order and stops at the first one absent. Only a fully resolved tree produces a
 * binding, so every field can be used without null checks. The binding stores views only; any
 * passenger counts live with its caller and are written into the count texts.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrizo.turkmenistanrailways.R;

public final class PersonBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Add and remove controls are FrameLayouts, so click listeners are set on the layouts; only
   * applyBtn is a MaterialButton.
   */
  @NonNull
  public final FrameLayout adultAddBtn;

  @NonNull
  public final FrameLayout adultRemoveBtn;

  /**
   * Shows a count as text; nothing here keeps the number or limits its range.
   */
  @NonNull
  public final TextView adultsCount;

  @NonNull
  public final MaterialButton applyBtn;

  @NonNull
  public final FrameLayout babiesAddBtn;

  @NonNull
  public final TextView babiesCount;

  @NonNull
  public final FrameLayout babiesRemoveBtn;

  @NonNull
  public final FrameLayout childrenAddBtn;

  @NonNull
  public final TextView childrenCount;

  @NonNull
  public final FrameLayout childrenRemoveBtn;

  /**
   * The one LinearLayout child bound here; it is found by id like the rest, not taken from the
   * root.
   */
  @NonNull
  public final LinearLayout containerBottomMorePost;

  /**
   * Eight of the parameters are FrameLayouts or TextViews placed by position, so the argument
   * order in bind must match this list exactly or views would be silently swapped.
   */
  private PersonBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adultAddBtn, @NonNull FrameLayout adultRemoveBtn,
      @NonNull TextView adultsCount, @NonNull MaterialButton applyBtn,
      @NonNull FrameLayout babiesAddBtn, @NonNull TextView babiesCount,
      @NonNull FrameLayout babiesRemoveBtn, @NonNull FrameLayout childrenAddBtn,
      @NonNull TextView childrenCount, @NonNull FrameLayout childrenRemoveBtn,
      @NonNull LinearLayout containerBottomMorePost) {
    this.rootView = rootView;
    this.adultAddBtn = adultAddBtn;
    this.adultRemoveBtn = adultRemoveBtn;
    this.adultsCount = adultsCount;
    this.applyBtn = applyBtn;
    this.babiesAddBtn = babiesAddBtn;
    this.babiesCount = babiesCount;
    this.babiesRemoveBtn = babiesRemoveBtn;
    this.childrenAddBtn = childrenAddBtn;
    this.childrenCount = childrenCount;
    this.childrenRemoveBtn = childrenRemoveBtn;
    this.containerBottomMorePost = containerBottomMorePost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the returned root the
    // inflated FrameLayout; addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.person_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonBottomSheetBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adult_add_btn;
      // Lookups run in alphabetical id order; the first null breaks out with id still set, so
      // later ids are not checked.
      FrameLayout adultAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (adultAddBtn == null) {
        break missingId;
      }

      id = R.id.adult_remove_btn;
      FrameLayout adultRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (adultRemoveBtn == null) {
        break missingId;
      }

      id = R.id.adults_count;
      TextView adultsCount = ViewBindings.findChildViewById(rootView, id);
      if (adultsCount == null) {
        break missingId;
      }

      id = R.id.apply_btn;
      MaterialButton applyBtn = ViewBindings.findChildViewById(rootView, id);
      if (applyBtn == null) {
        break missingId;
      }

      id = R.id.babies_add_btn;
      FrameLayout babiesAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (babiesAddBtn == null) {
        break missingId;
      }

      id = R.id.babies_count;
      TextView babiesCount = ViewBindings.findChildViewById(rootView, id);
      if (babiesCount == null) {
        break missingId;
      }

      id = R.id.babies_remove_btn;
      FrameLayout babiesRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (babiesRemoveBtn == null) {
        break missingId;
      }

      id = R.id.children_add_btn;
      FrameLayout childrenAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (childrenAddBtn == null) {
        break missingId;
      }

      id = R.id.children_count;
      TextView childrenCount = ViewBindings.findChildViewById(rootView, id);
      if (childrenCount == null) {
        break missingId;
      }

      id = R.id.children_remove_btn;
      FrameLayout childrenRemoveBtn = ViewBindings.findChildViewById(rootView, id);
      if (childrenRemoveBtn == null) {
        break missingId;
      }

      id = R.id.container_bottom_more_post;
      LinearLayout containerBottomMorePost = ViewBindings.findChildViewById(rootView, id);
      if (containerBottomMorePost == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new PersonBottomSheetBinding((FrameLayout) rootView, adultAddBtn, adultRemoveBtn,
          adultsCount, applyBtn, babiesAddBtn, babiesCount, babiesRemoveBtn, childrenAddBtn,
          childrenCount, childrenRemoveBtn, containerBottomMorePost);
    }
    // Example: if babies_count were absent, the four adult and apply lookups and babies_add_btn
    // succeed, the break leaves id as babies_count, and the message names it in the form
    // package:id/babies_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
