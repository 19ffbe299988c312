/*
 * Holds typed references to the views of the item_ticket_passenger layout so callers can reach
 * them without repeated findViewById calls. Callers get an instance only through inflate or bind.
 * inflate builds the view tree and hands its root to bind. bind looks up each required child by
 * id, stops at the first absent one with a NullPointerException naming it, and otherwise passes
 * every view to the private constructor. The fields point at the same view objects as the inflated
 * tree, so changes made through a field show in that tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

/**
 * Instances are fixed holders: every field is final and set once by the constructor, and none is
 * null after construction, because bind refuses to build an instance when any view is missing.
 */
public final class ItemTicketPassengerBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts it to FrameLayout,
   * so a layout whose root is some other type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Seventeen fields without the Inbound suffix, like this one, each have an Inbound twin of the
   * same view type. Each twin is looked up under its own id, so the layout must define both, and a
   * change to how one side is looked up or typed usually needs the same change on the other.
   */
  @NonNull
  public final TextView arrivalHour;

  @NonNull
  public final TextView arrivalHourInbound;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerInbound;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView destinationHour;

  @NonNull
  public final TextView destinationHourInbound;

  @NonNull
  public final TextView destinationInbound;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerInbound;

  /**
   * One of eight fields with no Inbound twin. The others are inboundContainer, nameSurname,
   * openPdf, openQrCode, openedView, outboundContainer and passengerTicketBtn.
   */
  @NonNull
  public final AppCompatImageView expandView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageInbound;

  /**
   * A separate view from outboundContainer, with its own id; bind requires both to exist even
   * though their names pair them.
   */
  @NonNull
  public final LinearLayout inboundContainer;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llInbound;

  @NonNull
  public final TextView nameSurname;

  @NonNull
  public final AppCompatImageView openPdf;

  @NonNull
  public final AppCompatImageView openQrCode;

  @NonNull
  public final LinearLayout openedView;

  @NonNull
  public final LinearLayout outboundContainer;

  /**
   * Declared as a LinearLayout, not a button widget, so the layout must use a LinearLayout or a
   * subclass under this id.
   */
  @NonNull
  public final LinearLayout passengerTicketBtn;

  @NonNull
  public final TextView placeNumber;

  @NonNull
  public final TextView placeNumberInbound;

  /**
   * Typed FrameLayout, unlike passengerTicketBtn, so the two button-named fields need different
   * view types in the layout.
   */
  @NonNull
  public final FrameLayout returnTicketBtn;

  @NonNull
  public final FrameLayout returnTicketBtnInbound;

  @NonNull
  public final TextView returnTicketText;

  @NonNull
  public final TextView returnTicketTextInbound;

  @NonNull
  public final TextView serviceTypeTitle;

  @NonNull
  public final TextView serviceTypeTitleInbound;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView sourceInbound;

  @NonNull
  public final TextView ticketDateText;

  @NonNull
  public final TextView ticketDateTextInbound;

  @NonNull
  public final TextView trainNumber;

  @NonNull
  public final TextView trainNumberInbound;

  @NonNull
  public final LinearLayout wagonInformationLayout;

  @NonNull
  public final LinearLayout wagonInformationLayoutInbound;

  @NonNull
  public final TextView wagonNumber;

  @NonNull
  public final TextView wagonNumberInbound;

  @NonNull
  public final TextView wagonType;

  @NonNull
  public final TextView wagonTypeInbound;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found. The parameter order must match the argument list at the end of bind. Many parameters
   * share the TextView type, so swapping two would still compile but would wire the wrong view to
   * a field.
   */
  private ItemTicketPassengerBinding(@NonNull FrameLayout rootView, @NonNull TextView arrivalHour,
      @NonNull TextView arrivalHourInbound, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerInbound, @NonNull TextView destination,
      @NonNull TextView destinationHour, @NonNull TextView destinationHourInbound,
      @NonNull TextView destinationInbound, @NonNull View divider,
      @NonNull View dividerInbound, @NonNull AppCompatImageView expandView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageInbound,
      @NonNull LinearLayout inboundContainer, @NonNull LinearLayout ll,
      @NonNull LinearLayout llInbound, @NonNull TextView nameSurname,
      @NonNull AppCompatImageView openPdf, @NonNull AppCompatImageView openQrCode,
      @NonNull LinearLayout openedView, @NonNull LinearLayout outboundContainer,
      @NonNull LinearLayout passengerTicketBtn, @NonNull TextView placeNumber,
      @NonNull TextView placeNumberInbound, @NonNull FrameLayout returnTicketBtn,
      @NonNull FrameLayout returnTicketBtnInbound, @NonNull TextView returnTicketText,
      @NonNull TextView returnTicketTextInbound, @NonNull TextView serviceTypeTitle,
      @NonNull TextView serviceTypeTitleInbound, @NonNull TextView source,
      @NonNull TextView sourceInbound, @NonNull TextView ticketDateText,
      @NonNull TextView ticketDateTextInbound, @NonNull TextView trainNumber,
      @NonNull TextView trainNumberInbound, @NonNull LinearLayout wagonInformationLayout,
      @NonNull LinearLayout wagonInformationLayoutInbound, @NonNull TextView wagonNumber,
      @NonNull TextView wagonNumberInbound, @NonNull TextView wagonType,
      @NonNull TextView wagonTypeInbound) {
    // Only references are stored; the constructor does not touch or change any view.
    this.rootView = rootView;
    this.arrivalHour = arrivalHour;
    this.arrivalHourInbound = arrivalHourInbound;
    this.container = container;
    this.containerInbound = containerInbound;
    this.destination = destination;
    this.destinationHour = destinationHour;
    this.destinationHourInbound = destinationHourInbound;
    this.destinationInbound = destinationInbound;
    this.divider = divider;
    this.dividerInbound = dividerInbound;
    this.expandView = expandView;
    this.image = image;
    this.imageInbound = imageInbound;
    this.inboundContainer = inboundContainer;
    this.ll = ll;
    this.llInbound = llInbound;
    this.nameSurname = nameSurname;
    this.openPdf = openPdf;
    this.openQrCode = openQrCode;
    this.openedView = openedView;
    this.outboundContainer = outboundContainer;
    this.passengerTicketBtn = passengerTicketBtn;
    this.placeNumber = placeNumber;
    this.placeNumberInbound = placeNumberInbound;
    this.returnTicketBtn = returnTicketBtn;
    this.returnTicketBtnInbound = returnTicketBtnInbound;
    this.returnTicketText = returnTicketText;
    this.returnTicketTextInbound = returnTicketTextInbound;
    this.serviceTypeTitle = serviceTypeTitle;
    this.serviceTypeTitleInbound = serviceTypeTitleInbound;
    this.source = source;
    this.sourceInbound = sourceInbound;
    this.ticketDateText = ticketDateText;
    this.ticketDateTextInbound = ticketDateTextInbound;
    this.trainNumber = trainNumber;
    this.trainNumberInbound = trainNumberInbound;
    this.wagonInformationLayout = wagonInformationLayout;
    this.wagonInformationLayoutInbound = wagonInformationLayoutInbound;
    this.wagonNumber = wagonNumber;
    this.wagonNumberInbound = wagonNumberInbound;
    this.wagonType = wagonType;
    this.wagonTypeInbound = wagonTypeInbound;
  }

  /**
   * Returns the same FrameLayout that bind received. It narrows the ViewBinding return type so
   * callers need no cast. When inflate was called without attaching, the caller must add this view
   * to a parent itself.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes are not resolved against any container, and the
   * returned view is unattached.
   */
  @NonNull
  public static ItemTicketPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so the root's layout attributes are resolved against it, but
   * always with attach set to false. It then adds the view itself only when attachToParent is
   * true. If attachToParent is true and parent is null, addView throws a NullPointerException.
   */
  @NonNull
  public static ItemTicketPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ticket_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the exception is thrown after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated by other means. rootView must be a FrameLayout, and every id
   * below must appear among its descendants; the root itself is not matched by findChildViewById.
   */
  @NonNull
  public static ItemTicketPassengerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: any failed lookup breaks to the code after it and skips the constructor call,
    // so all 42 lookups share one error path.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that was
      // not found. Lookups run in this fixed order and only the first missing view is reported.
      // Example: if arrival_hour exists but both arrival_hour_inbound and container are absent,
      // the second check breaks with id equal to R.id.arrival_hour_inbound, and container is never
      // looked up.
      id = R.id.arrival_hour;
      // The result is cast to TextView through the generic return type. A view of another type
      // under this id throws a ClassCastException at this assignment instead of yielding null.
      TextView arrivalHour = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHour == null) {
        break missingId;
      }

      id = R.id.arrival_hour_inbound;
      TextView arrivalHourInbound = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHourInbound == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_inbound;
      ConstraintLayout containerInbound = ViewBindings.findChildViewById(rootView, id);
      if (containerInbound == null) {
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

      id = R.id.destination_hour_inbound;
      TextView destinationHourInbound = ViewBindings.findChildViewById(rootView, id);
      if (destinationHourInbound == null) {
        break missingId;
      }

      id = R.id.destination_inbound;
      TextView destinationInbound = ViewBindings.findChildViewById(rootView, id);
      if (destinationInbound == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any widget under this id is accepted without a cast failure.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_inbound;
      View dividerInbound = ViewBindings.findChildViewById(rootView, id);
      if (dividerInbound == null) {
        break missingId;
      }

      id = R.id.expand_view;
      AppCompatImageView expandView = ViewBindings.findChildViewById(rootView, id);
      if (expandView == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_inbound;
      AppCompatImageView imageInbound = ViewBindings.findChildViewById(rootView, id);
      if (imageInbound == null) {
        break missingId;
      }

      id = R.id.inbound_container;
      LinearLayout inboundContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboundContainer == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_inbound;
      LinearLayout llInbound = ViewBindings.findChildViewById(rootView, id);
      if (llInbound == null) {
        break missingId;
      }

      id = R.id.name_surname;
      TextView nameSurname = ViewBindings.findChildViewById(rootView, id);
      if (nameSurname == null) {
        break missingId;
      }

      id = R.id.open_pdf;
      AppCompatImageView openPdf = ViewBindings.findChildViewById(rootView, id);
      if (openPdf == null) {
        break missingId;
      }

      id = R.id.open_qr_code;
      AppCompatImageView openQrCode = ViewBindings.findChildViewById(rootView, id);
      if (openQrCode == null) {
        break missingId;
      }

      id = R.id.opened_view;
      LinearLayout openedView = ViewBindings.findChildViewById(rootView, id);
      if (openedView == null) {
        break missingId;
      }

      id = R.id.outbound_container;
      LinearLayout outboundContainer = ViewBindings.findChildViewById(rootView, id);
      if (outboundContainer == null) {
        break missingId;
      }

      id = R.id.passenger_ticket_btn;
      LinearLayout passengerTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (passengerTicketBtn == null) {
        break missingId;
      }

      id = R.id.place_number;
      TextView placeNumber = ViewBindings.findChildViewById(rootView, id);
      if (placeNumber == null) {
        break missingId;
      }

      id = R.id.place_number_inbound;
      TextView placeNumberInbound = ViewBindings.findChildViewById(rootView, id);
      if (placeNumberInbound == null) {
        break missingId;
      }

      id = R.id.return_ticket_btn;
      FrameLayout returnTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (returnTicketBtn == null) {
        break missingId;
      }

      id = R.id.return_ticket_btn_inbound;
      FrameLayout returnTicketBtnInbound = ViewBindings.findChildViewById(rootView, id);
      if (returnTicketBtnInbound == null) {
        break missingId;
      }

      id = R.id.return_ticket_text;
      TextView returnTicketText = ViewBindings.findChildViewById(rootView, id);
      if (returnTicketText == null) {
        break missingId;
      }

      id = R.id.return_ticket_text_inbound;
      TextView returnTicketTextInbound = ViewBindings.findChildViewById(rootView, id);
      if (returnTicketTextInbound == null) {
        break missingId;
      }

      id = R.id.service_type_title;
      TextView serviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.service_type_title_inbound;
      TextView serviceTypeTitleInbound = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTitleInbound == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.source_inbound;
      TextView sourceInbound = ViewBindings.findChildViewById(rootView, id);
      if (sourceInbound == null) {
        break missingId;
      }

      id = R.id.ticket_date_text;
      TextView ticketDateText = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateText == null) {
        break missingId;
      }

      id = R.id.ticket_date_text_inbound;
      TextView ticketDateTextInbound = ViewBindings.findChildViewById(rootView, id);
      if (ticketDateTextInbound == null) {
        break missingId;
      }

      id = R.id.train_number;
      TextView trainNumber = ViewBindings.findChildViewById(rootView, id);
      if (trainNumber == null) {
        break missingId;
      }

      id = R.id.train_number_inbound;
      TextView trainNumberInbound = ViewBindings.findChildViewById(rootView, id);
      if (trainNumberInbound == null) {
        break missingId;
      }

      id = R.id.wagon_information_layout;
      LinearLayout wagonInformationLayout = ViewBindings.findChildViewById(rootView, id);
      if (wagonInformationLayout == null) {
        break missingId;
      }

      id = R.id.wagon_information_layout_inbound;
      LinearLayout wagonInformationLayoutInbound = ViewBindings.findChildViewById(rootView, id);
      if (wagonInformationLayoutInbound == null) {
        break missingId;
      }

      id = R.id.wagon_number;
      TextView wagonNumber = ViewBindings.findChildViewById(rootView, id);
      if (wagonNumber == null) {
        break missingId;
      }

      id = R.id.wagon_number_inbound;
      TextView wagonNumberInbound = ViewBindings.findChildViewById(rootView, id);
      if (wagonNumberInbound == null) {
        break missingId;
      }

      id = R.id.wagon_type;
      TextView wagonType = ViewBindings.findChildViewById(rootView, id);
      if (wagonType == null) {
        break missingId;
      }

      id = R.id.wagon_type_inbound;
      TextView wagonTypeInbound = ViewBindings.findChildViewById(rootView, id);
      if (wagonTypeInbound == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no argument is null. The rootView cast to
      // FrameLayout happens here, after all the child lookups.
      return new ItemTicketPassengerBinding((FrameLayout) rootView, arrivalHour, arrivalHourInbound,
          container, containerInbound, destination, destinationHour, destinationHourInbound,
          destinationInbound, divider, dividerInbound, expandView, image, imageInbound,
          inboundContainer, ll, llInbound, nameSurname, openPdf, openQrCode, openedView,
          outboundContainer, passengerTicketBtn, placeNumber, placeNumberInbound, returnTicketBtn,
          returnTicketBtnInbound, returnTicketText, returnTicketTextInbound, serviceTypeTitle,
          serviceTypeTitleInbound, source, sourceInbound, ticketDateText, ticketDateTextInbound,
          trainNumber, trainNumberInbound, wagonInformationLayout, wagonInformationLayoutInbound,
          wagonNumber, wagonNumberInbound, wagonType, wagonTypeInbound);
    }
    // Turns the numeric id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here means the layout lacks a required id, and the message text tells
    // which one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
