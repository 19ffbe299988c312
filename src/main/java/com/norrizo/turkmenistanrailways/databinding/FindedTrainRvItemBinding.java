/*
 * Holds typed references to the views of layout finded_train_rv_item: the root LinearLayout, seven
 * TextViews and the RecyclerView wagonTypeRv. bind resolves all eight children by id in a fixed
 * order and stops at the first one missing; inflate creates the layout and then calls bind.
 * Callers read the public final fields directly.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class FindedTrainRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arrivalHour;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView destinationHour;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView ticketDateText;

  @NonNull
  public final TextView travelTime;

  @NonNull
  public final RecyclerView wagonTypeRv;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private FindedTrainRvItemBinding(@NonNull LinearLayout rootView, @NonNull TextView arrivalHour,
      @NonNull TextView destination, @NonNull TextView destinationHour, @NonNull TextView distance,
      @NonNull TextView source, @NonNull TextView ticketDateText, @NonNull TextView travelTime,
      @NonNull RecyclerView wagonTypeRv) {
    this.rootView = rootView;
    this.arrivalHour = arrivalHour;
    this.destination = destination;
    this.destinationHour = destinationHour;
    this.distance = distance;
    this.source = source;
    this.ticketDateText = ticketDateText;
    this.travelTime = travelTime;
    this.wagonTypeRv = wagonTypeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindedTrainRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindedTrainRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached in every case; a true attachToParent then adds it with addView, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.finded_train_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindedTrainRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found, and the
    // later lookups are skipped.
    missingId: {
      id = R.id.arrival_hour;
      TextView arrivalHour = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHour == null) {
        break missingId;
      }

      id = R.id.destination;
      TextView destination = ViewBindings.findChildViewById(rootView, id);
      if (destination == null) {
        break missingId;
      }

      id = R.id.destination_hour;
      TextView destinationHour = ViewBindings.findChildViewById(rootView, id);
      if (destinationHour == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.ticket_date_text;
      TextView ticketDateText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateText == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      id = R.id.wagon_type_rv;
      // findChildViewById searches the views below rootView, so wagonTypeRv may sit at any depth
      // under the root but is never the root itself.
      RecyclerView wagonTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (wagonTypeRv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FindedTrainRvItemBinding((LinearLayout) rootView, arrivalHour, destination,
          destinationHour, distance, source, ticketDateText, travelTime, wagonTypeRv);
    }
    // getResourceName gives the id's full name in the form package:id/name, so the message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException means the layout does not match this binding; it reaches callers
    // of bind and of both inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
