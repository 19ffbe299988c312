/*
 * Binds the select-place screen layout: a root FrameLayout plus thirty-seven child views, most of
 * them paired with a second field that carries the Back suffix under a matching id. The inflate
 * overloads produce the view tree and pass it to bind. bind looks up each id in the same order as
 * the fields and constructs the object only when all of them are present. Every field is set once
 * in the private constructor, so after bind returns, callers can use any of them without null
 * checks. A missing view stops bind with an exception naming that view's id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrizo.turkmenistanrailways.R;

/**
 * Holds view references only; it keeps neither the LayoutInflater nor the parent it was built
 * with.
 */
public final class ScreenSelectPlaceBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the view it is given; a tree whose root is some other
   * ViewGroup throws ClassCastException at that cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * FrameLayout here, whereas the search-tickets binding types its appBar id as AppBarLayout; each
   * layout must keep the type its own binding declares.
   */
  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final TextView arrivalHour;

  @NonNull
  public final TextView arrivalHourBack;

  @NonNull
  public final FrameLayout backBtn;

  /**
   * Like every field, this is non-null once bind returns, so code using it needs no null check.
   */
  @NonNull
  public final LinearLayout backWagonLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerBack;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView destinationBack;

  @NonNull
  public final TextView destinationHour;

  @NonNull
  public final TextView destinationHourBack;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceBack;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final AppCompatTextView fromToCity;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final LinearLayout mainContainer;

  /**
   * The view under next_btn must be a MaterialButton or a subclass of it, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final LinearLayout rvContainer;

  @NonNull
  public final LinearLayout rvContainerBack;

  @NonNull
  public final TextView selectPlaceBtn;

  @NonNull
  public final TextView selectPlaceBtnBack;

  @NonNull
  public final FrameLayout selectPlaceBtnContainer;

  @NonNull
  public final FrameLayout selectPlaceBtnContainerBack;

  @NonNull
  public final RecyclerView selectedPlacesRv;

  @NonNull
  public final RecyclerView selectedPlacesRvBack;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView sourceBack;

  @NonNull
  public final TextView ticketDateText;

  @NonNull
  public final TextView ticketDateTextBack;

  @NonNull
  public final TextView tryAgainBtn;

  @NonNull
  public final TextView wagonType;

  @NonNull
  public final TextView wagonTypeBack;

  /**
   * Takes thirty-eight arguments: the root first, then the children in field order. Many of them
   * share a type, so bind must pass them in exactly this order; a swapped pair of TextViews would
   * still compile but would bind the wrong views.
   */
  private ScreenSelectPlaceBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appBar,
      @NonNull TextView arrivalHour, @NonNull TextView arrivalHourBack,
      @NonNull FrameLayout backBtn, @NonNull LinearLayout backWagonLayout,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerBack,
      @NonNull TextView destination, @NonNull TextView destinationBack,
      @NonNull TextView destinationHour, @NonNull TextView destinationHourBack,
      @NonNull TextView distance, @NonNull TextView distanceBack,
      @NonNull FrameLayout errorContainer, @NonNull AppCompatTextView fromToCity,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageBack,
      @NonNull LinearLayout ll, @NonNull LinearLayout llBack,
      @NonNull FrameLayout loadingContainer, @NonNull LinearLayout mainContainer,
      @NonNull MaterialButton nextBtn, @NonNull LinearLayout rvContainer,
      @NonNull LinearLayout rvContainerBack, @NonNull TextView selectPlaceBtn,
      @NonNull TextView selectPlaceBtnBack, @NonNull FrameLayout selectPlaceBtnContainer,
      @NonNull FrameLayout selectPlaceBtnContainerBack, @NonNull RecyclerView selectedPlacesRv,
      @NonNull RecyclerView selectedPlacesRvBack, @NonNull TextView source,
      @NonNull TextView sourceBack, @NonNull TextView ticketDateText,
      @NonNull TextView ticketDateTextBack, @NonNull TextView tryAgainBtn,
      @NonNull TextView wagonType, @NonNull TextView wagonTypeBack) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.arrivalHour = arrivalHour;
    this.arrivalHourBack = arrivalHourBack;
    this.backBtn = backBtn;
    this.backWagonLayout = backWagonLayout;
    this.container = container;
    this.containerBack = containerBack;
    this.destination = destination;
    this.destinationBack = destinationBack;
    this.destinationHour = destinationHour;
    this.destinationHourBack = destinationHourBack;
    this.distance = distance;
    this.distanceBack = distanceBack;
    this.errorContainer = errorContainer;
    this.fromToCity = fromToCity;
    this.image = image;
    this.imageBack = imageBack;
    this.ll = ll;
    this.llBack = llBack;
    this.loadingContainer = loadingContainer;
    this.mainContainer = mainContainer;
    this.nextBtn = nextBtn;
    this.rvContainer = rvContainer;
    this.rvContainerBack = rvContainerBack;
    this.selectPlaceBtn = selectPlaceBtn;
    this.selectPlaceBtnBack = selectPlaceBtnBack;
    this.selectPlaceBtnContainer = selectPlaceBtnContainer;
    this.selectPlaceBtnContainerBack = selectPlaceBtnContainerBack;
    this.selectedPlacesRv = selectedPlacesRv;
    this.selectedPlacesRvBack = selectedPlacesRvBack;
    this.source = source;
    this.sourceBack = sourceBack;
    this.ticketDateText = ticketDateText;
    this.ticketDateTextBack = ticketDateTextBack;
    this.tryAgainBtn = tryAgainBtn;
    this.wagonType = wagonType;
    this.wagonTypeBack = wagonTypeBack;
  }

  /**
   * Returns the FrameLayout that bind received, not mainContainer or any other child.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSelectPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and attach set to false, so the returned tree
    // is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSelectPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; with true,
    // LayoutInflater would return the parent instead, and the cast in bind would apply to the
    // wrong view.
    View root = inflater.inflate(R.layout.screen_select_place, parent, false);
    // If attachToParent is true and the parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSelectPlaceBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both image and
    // wagon_type are absent, image is checked earlier, so the exception names image and wagon_type
    // is never looked up.
    missingId: {
      // findChildViewById returns whatever type the receiving variable declares, so a view of the
      // wrong class under an id shows up as ClassCastException at the assignment, not as a missing
      // view.
      id = R.id.appBar;
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.arrival_hour;
      TextView arrivalHour = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHour == null) {
        break missingId;
      }

      // Each Back-suffixed id is looked up separately from its unsuffixed partner, so a layout
      // must define both ids of every pair for bind to succeed.
      id = R.id.arrival_hour_back;
      TextView arrivalHourBack = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHourBack == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.back_wagon_layout;
      LinearLayout backWagonLayout = ViewBindings.findChildViewById(rootView, id);
      if (backWagonLayout == null) {
        break missingId;
      }

      // container and container_back must both be ConstraintLayout views; a plain FrameLayout
      // under either id would fail the cast.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_back;
      ConstraintLayout containerBack = ViewBindings.findChildViewById(rootView, id);
      if (containerBack == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destination_back;
      TextView destinationBack = ViewBindings.findChildViewById(rootView, id);
      if (destinationBack == null) {
        break missingId;
      }

      id = R.id.destination_hour;
      TextView destinationHour = ViewBindings.findChildViewById(rootView, id);
      if (destinationHour == null) {
        break missingId;
      }

      id = R.id.destination_hour_back;
      TextView destinationHourBack = ViewBindings.findChildViewById(rootView, id);
      if (destinationHourBack == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_back;
      TextView distanceBack = ViewBindings.findChildViewById(rootView, id);
      if (distanceBack == null) {
        break missingId;
      }

      // error_container, loading_container and try_again_btn carry the same types in the
      // search-tickets binding, so both layouts share the same type requirements for these ids.
      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.from_to_city;
      AppCompatTextView fromToCity = ViewBindings.findChildViewById(rootView, id);
      if (fromToCity == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_back;
      AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      // main_container is a LinearLayout here, as it is in the station-row binding; both layouts
      // must keep that type under this id.
      id = R.id.main_container;
      LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.rv_container;
      LinearLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
      if (rvContainer == null) {
        break missingId;
      }

      id = R.id.rv_container_back;
      LinearLayout rvContainerBack = ViewBindings.findChildViewById(rootView, id);
      if (rvContainerBack == null) {
        break missingId;
      }

      id = R.id.select_place_btn;
      TextView selectPlaceBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceBtn == null) {
        break missingId;
      }

      id = R.id.select_place_btn_back;
      TextView selectPlaceBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceBtnBack == null) {
        break missingId;
      }

      // The wrapper ids are separate required lookups, so a layout that keeps select_place_btn but
      // removes select_place_btn_container still fails here.
      id = R.id.select_place_btn_container;
      FrameLayout selectPlaceBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceBtnContainer == null) {
        break missingId;
      }

      id = R.id.select_place_btn_container_back;
      FrameLayout selectPlaceBtnContainerBack = ViewBindings.findChildViewById(rootView, id);
      if (selectPlaceBtnContainerBack == null) {
        break missingId;
      }

      id = R.id.selected_places_rv;
      RecyclerView selectedPlacesRv = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlacesRv == null) {
        break missingId;
      }

      id = R.id.selected_places_rv_back;
      RecyclerView selectedPlacesRvBack = ViewBindings.findChildViewById(rootView, id);
      if (selectedPlacesRvBack == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.source_back;
      TextView sourceBack = ViewBindings.findChildViewById(rootView, id);
      if (sourceBack == null) {
        break missingId;
      }

      id = R.id.ticket_date_text;
      TextView ticketDateText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateText == null) {
        break missingId;
      }

      id = R.id.ticket_date_text_back;
      TextView ticketDateTextBack = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateTextBack == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.wagon_type;
      TextView wagonType = ViewBindings.findChildViewById(rootView, id);
      if (wagonType == null) {
        break missingId;
      }

      // Last lookup: if only wagon_type_back is missing, all thirty-six earlier views have already
      // been found and are dropped along with the failed bind.
      id = R.id.wagon_type_back;
      TextView wagonTypeBack = ViewBindings.findChildViewById(rootView, id);
      if (wagonTypeBack == null) {
        break missingId;
      }

      // Reached only after all thirty-seven lookups returned non-null, so the new object never
      // holds a null child.
      return new ScreenSelectPlaceBinding((FrameLayout) rootView, appBar, arrivalHour,
          arrivalHourBack, backBtn, backWagonLayout, container, containerBack, destination,
          destinationBack, destinationHour, destinationHourBack, distance, distanceBack,
          errorContainer, fromToCity, image, imageBack, ll, llBack, loadingContainer, mainContainer,
          nextBtn, rvContainer, rvContainerBack, selectPlaceBtn, selectPlaceBtnBack,
          selectPlaceBtnContainer, selectPlaceBtnContainerBack, selectedPlacesRv, selectedPlacesRvBack,
          source, sourceBack, ticketDateText, ticketDateTextBack, tryAgainBtn, wagonType,
          wagonTypeBack);
    }
    // id still holds the value assigned just before the failed lookup, because every break comes
    // directly after its own assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example text ending in id/next_btn when that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
