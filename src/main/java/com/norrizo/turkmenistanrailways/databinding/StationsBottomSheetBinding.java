/*
 * Binds the seven required views of the stations_bottom_sheet layout to fields of one object,
 * together with its FrameLayout root. These are the container, the clear and close controls, the
 * no-result text, the query wrapper, the search field and the station list. inflate builds the
 * layout and passes the root to bind, which looks up each ID in a fixed order. The first absent
 * view stops it with an exception naming that ID, so an instance exists only when all seven were
 * found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class StationsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomSheetContainer;

  @NonNull
  public final TextView clearBtn;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final TextView noResult;

  @NonNull
  public final FrameLayout queryWrapper;

  @NonNull
  public final AppCompatEditText searchEt;

  @NonNull
  public final RecyclerView stationsRv;

  /**
   * Reachable only from bind, after all seven views were resolved.
   */
  private StationsBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomSheetContainer, @NonNull TextView clearBtn,
      @NonNull FrameLayout closeBtn, @NonNull TextView noResult,
      @NonNull FrameLayout queryWrapper, @NonNull AppCompatEditText searchEt,
      @NonNull RecyclerView stationsRv) {
    this.rootView = rootView;
    this.bottomSheetContainer = bottomSheetContainer;
    this.clearBtn = clearBtn;
    this.closeBtn = closeBtn;
    this.noResult = noResult;
    this.queryWrapper = queryWrapper;
    this.searchEt = searchEt;
    this.stationsRv = stationsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root FrameLayout, which is the view to show or attach.
    return rootView;
  }

  @NonNull
  public static StationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout attributes on the root are not applied against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StationsBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching happens through addView when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.stations_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StationsBottomSheetBinding bind(@NonNull View rootView) {
    // Set before every lookup and read only after the labeled block. If bottom_sheet_container
    // through noResult exist but queryWrapper does not, the message names queryWrapper.
    int id;
    missingId: {
      id = R.id.bottom_sheet_container;
      LinearLayout bottomSheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetContainer == null) {
        break missingId;
      }

      id = R.id.clear_btn;
      // clear_btn is typed as a TextView and close_btn as a FrameLayout, so the views with these
      // IDs must be of those classes for the assignments to succeed.
      TextView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.noResult;
      TextView noResult = ViewBindings.findChildViewById(rootView, id);
      if (noResult == null) {
        break missingId;
      }

      id = R.id.queryWrapper;
      FrameLayout queryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (queryWrapper == null) {
        break missingId;
      }

      id = R.id.search_et;
      // A view with this ID that is not an AppCompatEditText fails the cast on assignment instead
      // of reaching the null check.
      AppCompatEditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.stations_rv;
      RecyclerView stationsRv = ViewBindings.findChildViewById(rootView, id);
      if (stationsRv == null) {
        break missingId;
      }

      // All seven views were found; the root must be a FrameLayout for this cast.
      return new StationsBottomSheetBinding((FrameLayout) rootView, bottomSheetContainer, clearBtn,
          closeBtn, noResult, queryWrapper, searchEt, stationsRv);
    }
    // Converts the remaining ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
