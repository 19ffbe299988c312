/*
 * Binds the calendar_bottom_sheet layout, rooted at a CoordinatorLayout, to a MaterialButton and
 * the app's CalendarPickerView. inflate creates the tree detached, optionally adds it to a parent,
 * and passes it to bind. bind finds both views in order and throws, naming the first missing id,
 * if either is absent.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.norrizo.turkmenistanrailways.R;
import com.norrizo.turkmenistanrailways.calendar_view.CalendarPickerView;

public final class CalendarBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton applyDate;

  @NonNull
  public final CalendarPickerView calendarView;

  private CalendarBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton applyDate, @NonNull CalendarPickerView calendarView) {
    this.rootView = rootView;
    this.applyDate = applyDate;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CoordinatorLayout root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.calendar_bottom_sheet, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.applyDate;
      MaterialButton applyDate = ViewBindings.findChildViewById(rootView, id);
      if (applyDate == null) {
        break missingId;
      }

      id = R.id.calendar_view;
      // findChildViewById is generic, so a view with this id that is not a CalendarPickerView
      // throws ClassCastException on assignment.
      CalendarPickerView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout, or this cast fails.
      return new CalendarBottomSheetBinding((CoordinatorLayout) rootView, applyDate, calendarView);
    }
    // id holds applyDate or calendar_view, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
