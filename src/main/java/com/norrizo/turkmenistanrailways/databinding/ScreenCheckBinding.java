/*
 * Gives typed access to the views of the R.layout.screen_check layout, so callers can use them
 * without looking each one up by id. Callers get an instance in one of two ways: inflate the
 * layout through one of the two inflate overloads, or pass an already inflated root to bind. Both
 * ways end in bind. bind looks up each required view by its R.id constant, in a fixed order, and
 * passes all the results to the private constructor. The constructor stores them in final fields,
 * so a binding keeps the same views for its whole life. If any lookup finds nothing, bind throws
 * and names the first missing id, and no binding is returned.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.norrizo.turkmenistanrailways.R;
import com.norrizo.turkmenistanrailways.view.SpinnerEditText;

/**
 * Only bind creates instances, because the constructor is private. getRoot fulfils the ViewBinding
 * contract by returning the same FrameLayout that bind received as its root.
 */
public final class ScreenCheckBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to FrameLayout there. Unlike the child views, which are
   * public final fields, it is private and reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView adultOneTicketPrice;

  /**
   * Fields ending in Back come from their own ids ending in _back, here
   * adult_one_ticket_price_back. Each is a separate view in the layout, so writing text to
   * adultOneTicketPrice leaves this one unchanged.
   */
  @NonNull
  public final TextView adultOneTicketPriceBack;

  @NonNull
  public final LinearLayout adultPriceContainer;

  @NonNull
  public final LinearLayout adultPriceContainerBack;

  @NonNull
  public final TextView adultTicketCount;

  @NonNull
  public final TextView adultTicketCountBack;

  @NonNull
  public final TextView adultTicketSum;

  @NonNull
  public final TextView adultTicketSumBack;

  /**
   * Its id is R.id.appBar, which is already camelCase, so the field name matches the id directly
   * instead of being converted from underscores like the other fields.
   */
  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final TextView arrivalHour;

  /**
   * A digit segment in an id stays in the field name: arrival_hour_2 becomes arrivalHour2, and
   * arrival_hour_2_back becomes arrivalHour2Back.
   */
  @NonNull
  public final TextView arrivalHour2;

  @NonNull
  public final TextView arrivalHour2Back;

  @NonNull
  public final TextView arrivalHourBack;

  /**
   * Declared as FrameLayout, so the view under back_btn in the layout must be a FrameLayout or a
   * subclass of it. If it is any other class, bind fails when it assigns the lookup result.
   */
  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final LinearLayout backContainer;

  @NonNull
  public final TextView blanketPrice;

  @NonNull
  public final TextView blanketText;

  /**
   * Declared as CheckBox, so the view under cb_disposable_bedding must be a CheckBox or a
   * subclass. Any other class makes bind fail with ClassCastException at the assignment, before
   * the null check runs.
   */
  @NonNull
  public final CheckBox cbDisposableBedding;

  /**
   * The binding attaches no listeners to this CheckBox or to cbDisposableBedding. Code sees
   * changes to their checked state only through listeners the caller sets, or by reading isChecked
   * when needed.
   */
  @NonNull
  public final CheckBox cbMediaWifi;

  @NonNull
  public final TextView childrenOneTicketPrice;

  @NonNull
  public final TextView childrenOneTicketPriceBack;

  @NonNull
  public final LinearLayout childrenPriceContainer;

  @NonNull
  public final LinearLayout childrenPriceContainerBack;

  @NonNull
  public final TextView childrenTicketCount;

  @NonNull
  public final TextView childrenTicketCountBack;

  @NonNull
  public final TextView childrenTicketSum;

  @NonNull
  public final TextView childrenTicketSumBack;

  /**
   * Declared as ConstraintLayout, while container2 and container2Back are LinearLayouts. Code that
   * changes children or layout parameters through these fields must use the matching container's
   * LayoutParams type.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container2Back;

  @NonNull
  public final ConstraintLayout containerBack;

  @NonNull
  public final TextView destination;

  @NonNull
  public final TextView destination2;

  @NonNull
  public final TextView destination2Back;

  @NonNull
  public final TextView destinationBack;

  @NonNull
  public final TextView destinationHour;

  @NonNull
  public final TextView destinationHour2;

  @NonNull
  public final TextView destinationHour2Back;

  @NonNull
  public final TextView destinationHourBack;

  @NonNull
  public final TextView disposableBedding;

  @NonNull
  public final TextView disposableBeddingPrice;

  @NonNull
  public final TextView distance;

  @NonNull
  public final TextView distanceBack;

  /**
   * Declared as plain View, so any view class under R.id.divider satisfies this field. Only View
   * methods are available on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View dividerBack;

  /**
   * Declared as the app's own SpinnerEditText, so the layout must use that class, or a subclass of
   * it, for document_edit_text.
   */
  @NonNull
  public final SpinnerEditText documentEditText;

  /**
   * Declared as TextInputLayout, so its own methods such as setError and setHint can be called on
   * this field directly, with no cast.
   */
  @NonNull
  public final TextInputLayout documentTextField;

  @NonNull
  public final FrameLayout errorContainer;

  /**
   * fromToCity is the only field declared as AppCompatTextView instead of TextView. Code using it
   * can rely on that subclass, and the layout must supply one there.
   */
  @NonNull
  public final AppCompatTextView fromToCity;

  @NonNull
  public final TextView fromToText;

  @NonNull
  public final TextView fromToTextBack;

  /**
   * This field, image and imageBack are declared as AppCompatImageView. A plain ImageView in the
   * layout under any of these ids makes bind fail at the assignment.
   */
  @NonNull
  public final AppCompatImageView icTicketArrowExpandCollapse;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView imageBack;

  @NonNull
  public final TextView insurancePrice;

  @NonNull
  public final TextView insuranceText;

  @NonNull
  public final LinearLayout layDisposableBedding;

  @NonNull
  public final LinearLayout layoutHyzmatlar;

  @NonNull
  public final LinearLayout layoutTicketPrice;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Declared as NestedScrollView, which accepts only one direct child. Code that adds views to it
   * at run time has to add them inside that child, not to this field.
   */
  @NonNull
  public final NestedScrollView mainContainer;

  @NonNull
  public final TextView mediaWifi;

  @NonNull
  public final TextView mediaWifiPrice;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout moreLayoutBack;

  /**
   * Declared as MaterialButton, so Material button methods are available without a cast. A plain
   * Button under next_btn would fail the assignment in bind.
   */
  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TextView sanitationPrice;

  @NonNull
  public final TextView sanitationText;

  @NonNull
  public final TextView selectPlaceBtn;

  @NonNull
  public final TextView selectPlaceBtnBack;

  @NonNull
  public final FrameLayout selectPlaceBtnContainer;

  @NonNull
  public final FrameLayout selectPlaceBtnContainerBack;

  /**
   * The binding gives only the RecyclerView itself and sets no adapter or layout manager on it or
   * on selectedPlacesRvBack. It shows no items until the caller attaches both.
   */
  @NonNull
  public final RecyclerView selectedPlacesRv;

  @NonNull
  public final RecyclerView selectedPlacesRvBack;

  @NonNull
  public final TextView servicesPrice;

  @NonNull
  public final TextView servicesText;

  @NonNull
  public final TextView source;

  @NonNull
  public final TextView source2;

  @NonNull
  public final TextView source2Back;

  @NonNull
  public final TextView sourceBack;

  @NonNull
  public final TextView sumPrice;

  @NonNull
  public final TextView sumText;

  @NonNull
  public final TextView ticketDateText;

  @NonNull
  public final TextView ticketDateTextBack;

  @NonNull
  public final TextView ticketPrice;

  @NonNull
  public final LinearLayout ticketPriceExpandCollapseLayout;

  @NonNull
  public final LinearLayout ticketPriceExpandCollapseLayoutBack;

  @NonNull
  public final TextView travelTime;

  @NonNull
  public final TextView travelTime2;

  @NonNull
  public final TextView travelTime2Back;

  @NonNull
  public final TextView travelTimeBack;

  /**
   * Declared as TextView, so any TextView subclass under try_again_btn passes the lookup,
   * including Button, which extends TextView.
   */
  @NonNull
  public final TextView tryAgainBtn;

  @NonNull
  public final TextView txtBankCommission;

  @NonNull
  public final TextView wagonTypeText;

  @NonNull
  public final TextView wagonTypeTextBack;

  @NonNull
  public final TextView wagonTypeThere;

  @NonNull
  public final TextView wagonTypeThereBack;

  /**
   * Private, so bind is the only caller, and bind's null checks are what make every argument
   * non-null; the constructor stores each one without checking. Many neighbouring parameters share
   * a type, so swapping two of them, in this list or in the call in bind, would still compile but
   * bind the wrong view to a field.
   */
  private ScreenCheckBinding(@NonNull FrameLayout rootView, @NonNull TextView adultOneTicketPrice,
      @NonNull TextView adultOneTicketPriceBack, @NonNull LinearLayout adultPriceContainer,
      @NonNull LinearLayout adultPriceContainerBack, @NonNull TextView adultTicketCount,
      @NonNull TextView adultTicketCountBack, @NonNull TextView adultTicketSum,
      @NonNull TextView adultTicketSumBack, @NonNull FrameLayout appBar,
      @NonNull TextView arrivalHour, @NonNull TextView arrivalHour2,
      @NonNull TextView arrivalHour2Back, @NonNull TextView arrivalHourBack,
      @NonNull FrameLayout backBtn, @NonNull LinearLayout backContainer,
      @NonNull TextView blanketPrice, @NonNull TextView blanketText,
      @NonNull CheckBox cbDisposableBedding, @NonNull CheckBox cbMediaWifi,
      @NonNull TextView childrenOneTicketPrice, @NonNull TextView childrenOneTicketPriceBack,
      @NonNull LinearLayout childrenPriceContainer, @NonNull LinearLayout childrenPriceContainerBack,
      @NonNull TextView childrenTicketCount, @NonNull TextView childrenTicketCountBack,
      @NonNull TextView childrenTicketSum, @NonNull TextView childrenTicketSumBack,
      @NonNull ConstraintLayout container, @NonNull LinearLayout container2,
      @NonNull LinearLayout container2Back, @NonNull ConstraintLayout containerBack,
      @NonNull TextView destination, @NonNull TextView destination2,
      @NonNull TextView destination2Back, @NonNull TextView destinationBack,
      @NonNull TextView destinationHour, @NonNull TextView destinationHour2,
      @NonNull TextView destinationHour2Back, @NonNull TextView destinationHourBack,
      @NonNull TextView disposableBedding, @NonNull TextView disposableBeddingPrice,
      @NonNull TextView distance, @NonNull TextView distanceBack, @NonNull View divider,
      @NonNull View dividerBack, @NonNull SpinnerEditText documentEditText,
      @NonNull TextInputLayout documentTextField, @NonNull FrameLayout errorContainer,
      @NonNull AppCompatTextView fromToCity, @NonNull TextView fromToText,
      @NonNull TextView fromToTextBack, @NonNull AppCompatImageView icTicketArrowExpandCollapse,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView imageBack,
      @NonNull TextView insurancePrice, @NonNull TextView insuranceText,
      @NonNull LinearLayout layDisposableBedding, @NonNull LinearLayout layoutHyzmatlar,
      @NonNull LinearLayout layoutTicketPrice, @NonNull LinearLayout ll, @NonNull LinearLayout llBack,
      @NonNull FrameLayout loadingContainer, @NonNull NestedScrollView mainContainer,
      @NonNull TextView mediaWifi, @NonNull TextView mediaWifiPrice,
      @NonNull LinearLayout moreLayout, @NonNull LinearLayout moreLayoutBack,
      @NonNull MaterialButton nextBtn, @NonNull TextView sanitationPrice,
      @NonNull TextView sanitationText, @NonNull TextView selectPlaceBtn,
      @NonNull TextView selectPlaceBtnBack, @NonNull FrameLayout selectPlaceBtnContainer,
      @NonNull FrameLayout selectPlaceBtnContainerBack, @NonNull RecyclerView selectedPlacesRv,
      @NonNull RecyclerView selectedPlacesRvBack, @NonNull TextView servicesPrice,
      @NonNull TextView servicesText, @NonNull TextView source, @NonNull TextView source2,
      @NonNull TextView source2Back, @NonNull TextView sourceBack, @NonNull TextView sumPrice,
      @NonNull TextView sumText, @NonNull TextView ticketDateText,
      @NonNull TextView ticketDateTextBack, @NonNull TextView ticketPrice,
      @NonNull LinearLayout ticketPriceExpandCollapseLayout,
      @NonNull LinearLayout ticketPriceExpandCollapseLayoutBack, @NonNull TextView travelTime,
      @NonNull TextView travelTime2, @NonNull TextView travelTime2Back,
      @NonNull TextView travelTimeBack, @NonNull TextView tryAgainBtn,
      @NonNull TextView txtBankCommission, @NonNull TextView wagonTypeText,
      @NonNull TextView wagonTypeTextBack, @NonNull TextView wagonTypeThere,
      @NonNull TextView wagonTypeThereBack) {
    // Plain stores with no side effects. Every field is final, so a binding always points at the
    // views of the hierarchy it was built from; a newly inflated layout needs a new binding.
    this.rootView = rootView;
    this.adultOneTicketPrice = adultOneTicketPrice;
    this.adultOneTicketPriceBack = adultOneTicketPriceBack;
    this.adultPriceContainer = adultPriceContainer;
    this.adultPriceContainerBack = adultPriceContainerBack;
    this.adultTicketCount = adultTicketCount;
    this.adultTicketCountBack = adultTicketCountBack;
    this.adultTicketSum = adultTicketSum;
    this.adultTicketSumBack = adultTicketSumBack;
    this.appBar = appBar;
    this.arrivalHour = arrivalHour;
    this.arrivalHour2 = arrivalHour2;
    this.arrivalHour2Back = arrivalHour2Back;
    this.arrivalHourBack = arrivalHourBack;
    this.backBtn = backBtn;
    this.backContainer = backContainer;
    this.blanketPrice = blanketPrice;
    this.blanketText = blanketText;
    this.cbDisposableBedding = cbDisposableBedding;
    this.cbMediaWifi = cbMediaWifi;
    this.childrenOneTicketPrice = childrenOneTicketPrice;
    this.childrenOneTicketPriceBack = childrenOneTicketPriceBack;
    this.childrenPriceContainer = childrenPriceContainer;
    this.childrenPriceContainerBack = childrenPriceContainerBack;
    this.childrenTicketCount = childrenTicketCount;
    this.childrenTicketCountBack = childrenTicketCountBack;
    this.childrenTicketSum = childrenTicketSum;
    this.childrenTicketSumBack = childrenTicketSumBack;
    this.container = container;
    this.container2 = container2;
    this.container2Back = container2Back;
    this.containerBack = containerBack;
    this.destination = destination;
    this.destination2 = destination2;
    this.destination2Back = destination2Back;
    this.destinationBack = destinationBack;
    this.destinationHour = destinationHour;
    this.destinationHour2 = destinationHour2;
    this.destinationHour2Back = destinationHour2Back;
    this.destinationHourBack = destinationHourBack;
    this.disposableBedding = disposableBedding;
    this.disposableBeddingPrice = disposableBeddingPrice;
    this.distance = distance;
    this.distanceBack = distanceBack;
    this.divider = divider;
    this.dividerBack = dividerBack;
    this.documentEditText = documentEditText;
    this.documentTextField = documentTextField;
    this.errorContainer = errorContainer;
    this.fromToCity = fromToCity;
    this.fromToText = fromToText;
    this.fromToTextBack = fromToTextBack;
    this.icTicketArrowExpandCollapse = icTicketArrowExpandCollapse;
    this.image = image;
    this.imageBack = imageBack;
    this.insurancePrice = insurancePrice;
    this.insuranceText = insuranceText;
    this.layDisposableBedding = layDisposableBedding;
    this.layoutHyzmatlar = layoutHyzmatlar;
    this.layoutTicketPrice = layoutTicketPrice;
    this.ll = ll;
    this.llBack = llBack;
    this.loadingContainer = loadingContainer;
    this.mainContainer = mainContainer;
    this.mediaWifi = mediaWifi;
    this.mediaWifiPrice = mediaWifiPrice;
    this.moreLayout = moreLayout;
    this.moreLayoutBack = moreLayoutBack;
    this.nextBtn = nextBtn;
    this.sanitationPrice = sanitationPrice;
    this.sanitationText = sanitationText;
    this.selectPlaceBtn = selectPlaceBtn;
    this.selectPlaceBtnBack = selectPlaceBtnBack;
    this.selectPlaceBtnContainer = selectPlaceBtnContainer;
    this.selectPlaceBtnContainerBack = selectPlaceBtnContainerBack;
    this.selectedPlacesRv = selectedPlacesRv;
    this.selectedPlacesRvBack = selectedPlacesRvBack;
    this.servicesPrice = servicesPrice;
    this.servicesText = servicesText;
    this.source = source;
    this.source2 = source2;
    this.source2Back = source2Back;
    this.sourceBack = sourceBack;
    this.sumPrice = sumPrice;
    this.sumText = sumText;
    this.ticketDateText = ticketDateText;
    this.ticketDateTextBack = ticketDateTextBack;
    this.ticketPrice = ticketPrice;
    this.ticketPriceExpandCollapseLayout = ticketPriceExpandCollapseLayout;
    this.ticketPriceExpandCollapseLayoutBack = ticketPriceExpandCollapseLayoutBack;
    this.travelTime = travelTime;
    this.travelTime2 = travelTime2;
    this.travelTime2Back = travelTime2Back;
    this.travelTimeBack = travelTimeBack;
    this.tryAgainBtn = tryAgainBtn;
    this.txtBankCommission = txtBankCommission;
    this.wagonTypeText = wagonTypeText;
    this.wagonTypeTextBack = wagonTypeTextBack;
    this.wagonTypeThere = wagonTypeThere;
    this.wagonTypeThereBack = wagonTypeThereBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Not null: bind builds a binding only from a non-null root after all its lookups succeed.
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to turn into
   * LayoutParams. The caller has to supply LayoutParams when it later adds the root to a
   * container.
   */
  @NonNull
  public static ScreenCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with parent null and attachToParent false. Because
    // attach is false, the null parent never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used to build the root's LayoutParams even if attachToParent is
   * false. That lets the layout's own size attributes take effect when the root is added later.
   */
  @NonNull
  public static ScreenCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case. If attachToRoot were true, the inflater would
    // return parent instead of the layout root, and bind must receive the layout root itself.
    View root = inflater.inflate(R.layout.screen_check, parent, false);
    // Attaching is done here, after inflation. If attachToParent is true and parent is null,
    // parent.addView throws NullPointerException and no binding is made.
    if (attachToParent) {
      // addView with no LayoutParams argument keeps the params that inflate already built from
      // parent, so the root keeps its declared width and height.
      parent.addView(root);
    }
    // If bind throws here because a view is missing, a root that was just attached stays in
    // parent; the caller gets the exception but no binding to reach that root.
    return bind(root);
  }

  /**
   * Takes a root inflated elsewhere. rootView has to be a FrameLayout and must contain every id
   * looked up below; otherwise bind throws instead of returning.
   */
  @NonNull
  public static ScreenCheckBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break leaves the block. At that point every local declared inside the block is out of scope.
    int id;
    // A labeled block, not a loop. break missingId jumps to the code just after the block, and the
    // only normal exit from inside it is the return at its end. The label has the same name as the
    // String local below; Java keeps labels in a separate namespace, so the two don't clash.
    missingId: {
      // Each step sets id before its lookup, so the throw after the block reports the id whose
      // lookup just failed, not the one before it.
      id = R.id.adult_one_ticket_price;
      // findChildViewById searches the views below rootView. Its generic return type is inferred
      // from this variable, so a view of the wrong class throws ClassCastException here instead of
      // the missing-id error.
      TextView adultOneTicketPrice = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field-name order and stop at the first null. If a layout lacks several ids,
      // only the first one in this order is reported: lacking both appBar and divider, bind names
      // only appBar, because appBar is looked up earlier.
      if (adultOneTicketPrice == null) {
        // Leaves the block at once. No later lookup runs, and the constructor is never reached.
        break missingId;
      }

      id = R.id.adult_one_ticket_price_back;
      TextView adultOneTicketPriceBack = ViewBindings.findChildViewById(rootView, id);
      if (adultOneTicketPriceBack == null) {
        break missingId;
      }

      id = R.id.adult_price_container;
      LinearLayout adultPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (adultPriceContainer == null) {
        break missingId;
      }

      id = R.id.adult_price_container_back;
      LinearLayout adultPriceContainerBack = ViewBindings.findChildViewById(rootView, id);
      if (adultPriceContainerBack == null) {
        break missingId;
      }

      id = R.id.adult_ticket_count;
      TextView adultTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (adultTicketCount == null) {
        break missingId;
      }

      id = R.id.adult_ticket_count_back;
      TextView adultTicketCountBack = ViewBindings.findChildViewById(rootView, id);
      if (adultTicketCountBack == null) {
        break missingId;
      }

      id = R.id.adult_ticket_sum;
      TextView adultTicketSum = ViewBindings.findChildViewById(rootView, id);
      if (adultTicketSum == null) {
        break missingId;
      }

      id = R.id.adult_ticket_sum_back;
      TextView adultTicketSumBack = ViewBindings.findChildViewById(rootView, id);
      if (adultTicketSumBack == null) {
        break missingId;
      }

      // The only constant here not spelled in snake_case. If the layout renames this id,
      // R.id.appBar no longer exists and this line fails to compile instead of failing at run
      // time.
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

      id = R.id.arrival_hour_2;
      TextView arrivalHour2 = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHour2 == null) {
        break missingId;
      }

      id = R.id.arrival_hour_2_back;
      TextView arrivalHour2Back = ViewBindings.findChildViewById(rootView, id);
      if (arrivalHour2Back == null) {
        break missingId;
      }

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

      id = R.id.back_container;
      LinearLayout backContainer = ViewBindings.findChildViewById(rootView, id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.blanket_price;
      TextView blanketPrice = ViewBindings.findChildViewById(rootView, id);
      if (blanketPrice == null) {
        break missingId;
      }

      id = R.id.blanket_text;
      TextView blanketText = ViewBindings.findChildViewById(rootView, id);
      if (blanketText == null) {
        break missingId;
      }

      // The check that the view is a CheckBox happens on the assignment, and the null check comes
      // after it. A view with this id but of another class therefore throws, while a missing view
      // takes the break.
      id = R.id.cb_disposable_bedding;
      CheckBox cbDisposableBedding = ViewBindings.findChildViewById(rootView, id);
      if (cbDisposableBedding == null) {
        break missingId;
      }

      id = R.id.cb_media_wifi;
      CheckBox cbMediaWifi = ViewBindings.findChildViewById(rootView, id);
      if (cbMediaWifi == null) {
        break missingId;
      }

      id = R.id.children_one_ticket_price;
      TextView childrenOneTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (childrenOneTicketPrice == null) {
        break missingId;
      }

      id = R.id.children_one_ticket_price_back;
      TextView childrenOneTicketPriceBack = ViewBindings.findChildViewById(rootView, id);
      if (childrenOneTicketPriceBack == null) {
        break missingId;
      }

      id = R.id.children_price_container;
      LinearLayout childrenPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (childrenPriceContainer == null) {
        break missingId;
      }

      id = R.id.children_price_container_back;
      LinearLayout childrenPriceContainerBack = ViewBindings.findChildViewById(rootView, id);
      if (childrenPriceContainerBack == null) {
        break missingId;
      }

      id = R.id.children_ticket_count;
      TextView childrenTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (childrenTicketCount == null) {
        break missingId;
      }

      id = R.id.children_ticket_count_back;
      TextView childrenTicketCountBack = ViewBindings.findChildViewById(rootView, id);
      if (childrenTicketCountBack == null) {
        break missingId;
      }

      id = R.id.children_ticket_sum;
      TextView childrenTicketSum = ViewBindings.findChildViewById(rootView, id);
      if (childrenTicketSum == null) {
        break missingId;
      }

      id = R.id.children_ticket_sum_back;
      TextView childrenTicketSumBack = ViewBindings.findChildViewById(rootView, id);
      if (childrenTicketSumBack == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container_2;
      LinearLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.container_2_back;
      LinearLayout container2Back = ViewBindings.findChildViewById(rootView, id);
      if (container2Back == null) {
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

      id = R.id.destination_2;
      TextView destination2 = ViewBindings.findChildViewById(rootView, id);
      if (destination2 == null) {
        break missingId;
      }

      id = R.id.destination_2_back;
      TextView destination2Back = ViewBindings.findChildViewById(rootView, id);
      if (destination2Back == null) {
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

      id = R.id.destination_hour_2;
      TextView destinationHour2 = ViewBindings.findChildViewById(rootView, id);
      if (destinationHour2 == null) {
        break missingId;
      }

      id = R.id.destination_hour_2_back;
      TextView destinationHour2Back = ViewBindings.findChildViewById(rootView, id);
      if (destinationHour2Back == null) {
        break missingId;
      }

      id = R.id.destination_hour_back;
      TextView destinationHourBack = ViewBindings.findChildViewById(rootView, id);
      if (destinationHourBack == null) {
        break missingId;
      }

      id = R.id.disposable_bedding;
      TextView disposableBedding = ViewBindings.findChildViewById(rootView, id);
      if (disposableBedding == null) {
        break missingId;
      }

      id = R.id.disposable_bedding_price;
      TextView disposableBeddingPrice = ViewBindings.findChildViewById(rootView, id);
      if (disposableBeddingPrice == null) {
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

      // Declared as View, so this assignment cannot throw ClassCastException. Only a missing id
      // can stop bind at this step.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_back;
      View dividerBack = ViewBindings.findChildViewById(rootView, id);
      if (dividerBack == null) {
        break missingId;
      }

      // Here the class check is against the app's SpinnerEditText. A layout that puts a plain
      // EditText under document_edit_text fails on this line with ClassCastException, not with the
      // missing-id message.
      id = R.id.document_edit_text;
      SpinnerEditText documentEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentEditText == null) {
        break missingId;
      }

      id = R.id.document_text_field;
      TextInputLayout documentTextField = ViewBindings.findChildViewById(rootView, id);
      if (documentTextField == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // The assignment requires AppCompatTextView. A plain TextView under from_to_city passes the
      // id lookup but throws at this assignment.
      id = R.id.from_to_city;
      AppCompatTextView fromToCity = ViewBindings.findChildViewById(rootView, id);
      if (fromToCity == null) {
        break missingId;
      }

      id = R.id.from_to_text;
      TextView fromToText = ViewBindings.findChildViewById(rootView, id);
      if (fromToText == null) {
        break missingId;
      }

      id = R.id.from_to_text_back;
      TextView fromToTextBack = ViewBindings.findChildViewById(rootView, id);
      if (fromToTextBack == null) {
        break missingId;
      }

      id = R.id.ic_ticket_arrow_expand_collapse;
      AppCompatImageView icTicketArrowExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (icTicketArrowExpandCollapse == null) {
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

      id = R.id.insurance_price;
      TextView insurancePrice = ViewBindings.findChildViewById(rootView, id);
      if (insurancePrice == null) {
        break missingId;
      }

      id = R.id.insurance_text;
      TextView insuranceText = ViewBindings.findChildViewById(rootView, id);
      if (insuranceText == null) {
        break missingId;
      }

      id = R.id.lay_disposable_bedding;
      LinearLayout layDisposableBedding = ViewBindings.findChildViewById(rootView, id);
      if (layDisposableBedding == null) {
        break missingId;
      }

      id = R.id.layout_hyzmatlar;
      LinearLayout layoutHyzmatlar = ViewBindings.findChildViewById(rootView, id);
      if (layoutHyzmatlar == null) {
        break missingId;
      }

      id = R.id.layout_ticket_price;
      LinearLayout layoutTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketPrice == null) {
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

      id = R.id.main_container;
      NestedScrollView mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.media_wifi;
      TextView mediaWifi = ViewBindings.findChildViewById(rootView, id);
      if (mediaWifi == null) {
        break missingId;
      }

      id = R.id.media_wifi_price;
      TextView mediaWifiPrice = ViewBindings.findChildViewById(rootView, id);
      if (mediaWifiPrice == null) {
        break missingId;
      }

      id = R.id.more_layout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.more_layout_back;
      LinearLayout moreLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (moreLayoutBack == null) {
        break missingId;
      }

      // If the view under next_btn is not a MaterialButton, the assignment throws
      // ClassCastException before the null check.
      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.sanitation_price;
      TextView sanitationPrice = ViewBindings.findChildViewById(rootView, id);
      if (sanitationPrice == null) {
        break missingId;
      }

      id = R.id.sanitation_text;
      TextView sanitationText = ViewBindings.findChildViewById(rootView, id);
      if (sanitationText == null) {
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

      // The class check is against the androidx RecyclerView. The layout has to declare that class
      // or a subclass of it for selected_places_rv.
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

      id = R.id.services_price;
      TextView servicesPrice = ViewBindings.findChildViewById(rootView, id);
      if (servicesPrice == null) {
        break missingId;
      }

      id = R.id.services_text;
      TextView servicesText = ViewBindings.findChildViewById(rootView, id);
      if (servicesText == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.source_2;
      TextView source2 = ViewBindings.findChildViewById(rootView, id);
      if (source2 == null) {
        break missingId;
      }

      id = R.id.source_2_back;
      TextView source2Back = ViewBindings.findChildViewById(rootView, id);
      if (source2Back == null) {
        break missingId;
      }

      id = R.id.source_back;
      TextView sourceBack = ViewBindings.findChildViewById(rootView, id);
      if (sourceBack == null) {
        break missingId;
      }

      id = R.id.sum_price;
      TextView sumPrice = ViewBindings.findChildViewById(rootView, id);
      if (sumPrice == null) {
        break missingId;
      }

      id = R.id.sum_text;
      TextView sumText = ViewBindings.findChildViewById(rootView, id);
      if (sumText == null) {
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

      id = R.id.ticket_price;
      TextView ticketPrice = ViewBindings.findChildViewById(rootView, id);
      if (ticketPrice == null) {
        break missingId;
      }

      id = R.id.ticket_price_expand_collapse_layout;
      LinearLayout ticketPriceExpandCollapseLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceExpandCollapseLayout == null) {
        break missingId;
      }

      id = R.id.ticket_price_expand_collapse_layout_back;
      LinearLayout ticketPriceExpandCollapseLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceExpandCollapseLayoutBack == null) {
        break missingId;
      }

      id = R.id.travel_time;
      TextView travelTime = ViewBindings.findChildViewById(rootView, id);
      if (travelTime == null) {
        break missingId;
      }

      id = R.id.travel_time_2;
      TextView travelTime2 = ViewBindings.findChildViewById(rootView, id);
      if (travelTime2 == null) {
        break missingId;
      }

      id = R.id.travel_time_2_back;
      TextView travelTime2Back = ViewBindings.findChildViewById(rootView, id);
      if (travelTime2Back == null) {
        break missingId;
      }

      id = R.id.travel_time_back;
      TextView travelTimeBack = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeBack == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.txt_bank_commission;
      TextView txtBankCommission = ViewBindings.findChildViewById(rootView, id);
      if (txtBankCommission == null) {
        break missingId;
      }

      id = R.id.wagon_type_text;
      TextView wagonTypeText = ViewBindings.findChildViewById(rootView, id);
      if (wagonTypeText == null) {
        break missingId;
      }

      id = R.id.wagon_type_text_back;
      TextView wagonTypeTextBack = ViewBindings.findChildViewById(rootView, id);
      if (wagonTypeTextBack == null) {
        break missingId;
      }

      id = R.id.wagon_type_there;
      TextView wagonTypeThere = ViewBindings.findChildViewById(rootView, id);
      if (wagonTypeThere == null) {
        break missingId;
      }

      // The last lookup. Binding another view means adding a step in this block, a field, a
      // constructor parameter and a constructor argument, each in matching positions.
      id = R.id.wagon_type_there_back;
      TextView wagonTypeThereBack = ViewBindings.findChildViewById(rootView, id);
      if (wagonTypeThereBack == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast to FrameLayout happens
      // only here, so a root of another type fails with ClassCastException, and only after every
      // id has been found.
      return new ScreenCheckBinding((FrameLayout) rootView, adultOneTicketPrice,
          adultOneTicketPriceBack, adultPriceContainer, adultPriceContainerBack, adultTicketCount,
          adultTicketCountBack, adultTicketSum, adultTicketSumBack, appBar, arrivalHour,
          arrivalHour2, arrivalHour2Back, arrivalHourBack, backBtn, backContainer, blanketPrice,
          blanketText, cbDisposableBedding, cbMediaWifi, childrenOneTicketPrice,
          childrenOneTicketPriceBack, childrenPriceContainer, childrenPriceContainerBack,
          childrenTicketCount, childrenTicketCountBack, childrenTicketSum, childrenTicketSumBack,
          container, container2, container2Back, containerBack, destination, destination2,
          destination2Back, destinationBack, destinationHour, destinationHour2, destinationHour2Back,
          destinationHourBack, disposableBedding, disposableBeddingPrice, distance, distanceBack,
          divider, dividerBack, documentEditText, documentTextField, errorContainer, fromToCity,
          fromToText, fromToTextBack, icTicketArrowExpandCollapse, image, imageBack, insurancePrice,
          insuranceText, layDisposableBedding, layoutHyzmatlar, layoutTicketPrice, ll, llBack,
          loadingContainer, mainContainer, mediaWifi, mediaWifiPrice, moreLayout, moreLayoutBack,
          nextBtn, sanitationPrice, sanitationText, selectPlaceBtn, selectPlaceBtnBack,
          selectPlaceBtnContainer, selectPlaceBtnContainerBack, selectedPlacesRv,
          selectedPlacesRvBack, servicesPrice, servicesText, source, source2, source2Back,
          sourceBack, sumPrice, sumText, ticketDateText, ticketDateTextBack, ticketPrice,
          ticketPriceExpandCollapseLayout, ticketPriceExpandCollapseLayoutBack, travelTime,
          travelTime2, travelTime2Back, travelTimeBack, tryAgainBtn, txtBankCommission,
          wagonTypeText, wagonTypeTextBack, wagonTypeThere, wagonTypeThereBack);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name,
    // of the form package:type/entry, so the message names the id as it appears in the layout
    // instead of as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers aren't forced to catch it. Its message names
    // only the first missing id found in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
