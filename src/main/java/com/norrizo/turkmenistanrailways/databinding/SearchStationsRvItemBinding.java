/*
 * Binds one station list row: a root FrameLayout holding a LinearLayout and a TextView found by
 * id. inflate creates the row and passes it to bind, which returns the binding or throws if either
 * view is absent.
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

import com.norrizo.turkmenistanrailways.R;

public final class SearchStationsRvItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView stationTv;

  private SearchStationsRvItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout mainContainer, @NonNull TextView stationTv) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.stationTv = stationTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchStationsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchStationsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent without attaching, so the root takes layout params from the
    // parent while attaching stays a separate step.
    View root = inflater.inflate(R.layout.search_stations_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchStationsRvItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // main_container is checked before station_tv, so when both are missing only main_container
      // is named in the exception.
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.station_tv;
      TextView stationTv = ViewBindings.findChildViewById(rootView, id);
      if (stationTv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the row's root to be a
      // FrameLayout.
      return new SearchStationsRvItemBinding((FrameLayout) rootView, mainContainer, stationTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
