/*
 * Binds the select_passener_bottom_sheet_layout views to typed fields of one object, held
 * alongside the FrameLayout root: save button, place list, selected-place text, tab strip, image
 * and vertical wagon text. The two inflate overloads lead into bind, which walks the six IDs in a
 * fixed order. It stops at the first ID with no matching descendant and throws an exception that
 * names it; otherwise it builds the object, so no field of an instance is null.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.norrizo.turkmenistanrailways.R;
import com.norrizo.turkmenistanrailways.view.VerticalTextView;

public final class SelectPassenerBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final RecyclerView selectPlaceRv;

  @NonNull
  public final TextView selectedPlaceText;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final AppCompatImageView svgImage;

  @NonNull
  public final VerticalTextView verticalWagonPlaceText;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private SelectPassenerBottomSheetLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton saveBtn, @NonNull RecyclerView selectPlaceRv,
      @NonNull TextView selectedPlaceText, @NonNull TabLayout slidingTabs,
      @NonNull AppCompatImageView svgImage, @NonNull VerticalTextView verticalWagonPlaceText) {
    this.rootView = rootView;
    this.saveBtn = saveBtn;
    this.selectPlaceRv = selectPlaceRv;
    this.selectedPlaceText = selectedPlaceText;
    this.slidingTabs = slidingTabs;
    this.svgImage = svgImage;
    this.verticalWagonPlaceText = verticalWagonPlaceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout the layout was inflated into, which is the view to hand to whatever
    // hosts this layout.
    return rootView;
  }

  @NonNull
  public static SelectPassenerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPassenerBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only. Attaching is done by hand below so that the
    // root, not the parent, reaches bind. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.select_passener_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPassenerBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, on a break out of the labeled block, it still holds the
    // ID that was not found. If save_btn and select_place_rv exist but selected_place_text does
    // not, the thrown message names selected_place_text.
    int id;
    missingId: {
      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.select_place_rv;
      RecyclerView selectPlaceRv = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceRv == null) {
        break missingId;
      }

      id = R.id.selected_place_text;
      TextView selectedPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlaceText == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.svg_image;
      AppCompatImageView svgImage = ViewBindings.findChildViewById(rootView, id);
      if (svgImage == null) {
        break missingId;
      }

      id = R.id.vertical_wagon_place_text;
      // A view with this ID that is of another class fails the cast on assignment instead of
      // reaching the null check.
      VerticalTextView verticalWagonPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (verticalWagonPlaceText == null) {
        break missingId;
      }

      // Reached only after all six views are found; a root that is not a FrameLayout fails this
      // cast.
      return new SelectPassenerBottomSheetLayoutBinding((FrameLayout) rootView, saveBtn,
          selectPlaceRv, selectedPlaceText, slidingTabs, svgImage, verticalWagonPlaceText);
    }
    // Builds the message from the resource name of the ID left in id, and reports the absence as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
