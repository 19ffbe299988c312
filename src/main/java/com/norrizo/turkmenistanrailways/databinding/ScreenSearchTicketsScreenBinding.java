/*
 * Wraps the search-tickets screen layout in an object whose final fields hold its root FrameLayout
 * and thirteen child views, so callers reach each view without doing their own lookups. Either
 * inflate overload turns the layout resource into a view tree and passes it to bind. bind looks up
 * every child by id in a fixed order and builds the instance through the private constructor. The
 * first id it cannot find stops the lookups and is reported by resource name. Instances hold
 * nothing but these references, which are set once and never reassigned.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.norrizo.turkmenistanrailways.R;

/**
 * Instances are created only inside bind, so holding one means every listed view was found in the
 * tree when bind ran.
 */
public final class ScreenSearchTicketsScreenBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so a layout whose root is another type fails there
   * with ClassCastException before this field is ever set.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed here as AppBarLayout, while the select-place binding types the same appBar id as
   * FrameLayout; each layout must keep the type its own binding declares.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView daysRv;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final AppCompatTextView fromToCity;

  @NonNull
  public final LinearLayout inboundImage;

  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final LinearLayout outboundImage;

  @NonNull
  public final SwipeRefreshLayout swipeToRefreshLayout;

  @NonNull
  public final RecyclerView ticketRv;

  @NonNull
  public final TextView timeAndCountPassengers;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tryAgainBtn;

  private ScreenSearchTicketsScreenBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FrameLayout backBtn, @NonNull RecyclerView daysRv,
      @NonNull FrameLayout errorContainer, @NonNull AppCompatTextView fromToCity,
      @NonNull LinearLayout inboundImage, @NonNull FrameLayout loadingContainer,
      @NonNull LinearLayout outboundImage, @NonNull SwipeRefreshLayout swipeToRefreshLayout,
      @NonNull RecyclerView ticketRv, @NonNull TextView timeAndCountPassengers,
      @NonNull LinearLayout toolbar, @NonNull TextView tryAgainBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.daysRv = daysRv;
    this.errorContainer = errorContainer;
    this.fromToCity = fromToCity;
    this.inboundImage = inboundImage;
    this.loadingContainer = loadingContainer;
    this.outboundImage = outboundImage;
    this.swipeToRefreshLayout = swipeToRefreshLayout;
    this.ticketRv = ticketRv;
    this.timeAndCountPassengers = timeAndCountPassengers;
    this.toolbar = toolbar;
    this.tryAgainBtn = tryAgainBtn;
  }

  /**
   * Returns the same view that bind received, which is the top of the bound tree rather than any
   * child.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached tree: with no parent, the root gets no layout params from one, and nothing is
   * attached.
   */
  @NonNull
  public static ScreenSearchTicketsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSearchTicketsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Passing the
    // parent still lets it supply layout params for the root, and attaching separately means bind
    // gets the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.screen_search_tickets_screen, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is then called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSearchTicketsScreenBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Every lookup either succeeds or breaks out of this labelled block, so reaching the code
    // after it means id holds the one that failed. For example, if both back_btn and toolbar are
    // absent, back_btn is checked first and is the one named.
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.days_rv;
      RecyclerView daysRv = ViewBindings.findChildViewById(rootView, id);
      if (daysRv == null) {
        break missingId;
      }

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

      id = R.id.inbound_image;
      LinearLayout inboundImage = ViewBindings.findChildViewById(rootView, id);
      if (inboundImage == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.outbound_image;
      LinearLayout outboundImage = ViewBindings.findChildViewById(rootView, id);
      if (outboundImage == null) {
        break missingId;
      }

      id = R.id.swipeToRefreshLayout;
      SwipeRefreshLayout swipeToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefreshLayout == null) {
        break missingId;
      }

      id = R.id.ticket_rv;
      RecyclerView ticketRv = ViewBindings.findChildViewById(rootView, id);
      if (ticketRv == null) {
        break missingId;
      }

      id = R.id.time_and_count_passengers;
      TextView timeAndCountPassengers = ViewBindings.findChildViewById(rootView, id);
      if (timeAndCountPassengers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view; the arguments follow the
      // constructor's parameter order.
      return new ScreenSearchTicketsScreenBinding((FrameLayout) rootView, appBar, backBtn, daysRv,
          errorContainer, fromToCity, inboundImage, loadingContainer, outboundImage,
          swipeToRefreshLayout, ticketRv, timeAndCountPassengers, toolbar, tryAgainBtn);
    }
    // getResourceName turns the numeric id into a readable package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
