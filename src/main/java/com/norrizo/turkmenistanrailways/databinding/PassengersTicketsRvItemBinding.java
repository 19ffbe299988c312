/*
 * Binds the passengers_tickets_rv_item layout: a LinearLayout root with a passenger spinner and a
 * text field, each reached through both its TextInputLayout wrapper and its inner input view. Both
 * inflate methods end in bind, which checks four child ids in a fixed order and throws on the
 * first one absent. Otherwise it returns a binding whose public final fields are all non-null.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrizo.turkmenistanrailways.R;
import com.norrizo.turkmenistanrailways.view.OutlinedSpinnerExitText;

public final class PassengersTicketsRvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The TextInputLayout is the wrapper on which Material sets hints and errors; the input view
   * inside it is bound separately as passengersSpinner.
   */
  @NonNull
  public final TextInputLayout passengerSpinnerContainer;

  @NonNull
  public final OutlinedSpinnerExitText passengersSpinner;

  /**
   * Holds the typed text; its wrapper sprawkaTextField is where hint and error state belong.
   */
  @NonNull
  public final TextInputEditText sprawkaEditText;

  @NonNull
  public final TextInputLayout sprawkaTextField;

  /**
   * Parameters are positional and two share the type TextInputLayout, so swapping them at the call
   * below would still compile but bind the wrong views.
   */
  private PassengersTicketsRvItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputLayout passengerSpinnerContainer,
      @NonNull OutlinedSpinnerExitText passengersSpinner,
      @NonNull TextInputEditText sprawkaEditText, @NonNull TextInputLayout sprawkaTextField) {
    this.rootView = rootView;
    this.passengerSpinnerContainer = passengerSpinnerContainer;
    this.passengersSpinner = passengersSpinner;
    this.sprawkaEditText = sprawkaEditText;
    this.sprawkaTextField = sprawkaTextField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassengersTicketsRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassengersTicketsRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, happens through
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.passengers_tickets_rv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassengersTicketsRvItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Only the first missing view is reported: if both sprawka views were absent, the break at
    // sprawka_edit_text leaves that id, and sprawka_text_field is never checked.
    missingId: {
      id = R.id.passenger_spinner_container;
      TextInputLayout passengerSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (passengerSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.passengers_spinner;
      OutlinedSpinnerExitText passengersSpinner = ViewBindings.findChildViewById(rootView, id);
      if (passengersSpinner == null) {
        break missingId;
      }

      id = R.id.sprawka_edit_text;
      TextInputEditText sprawkaEditText = ViewBindings.findChildViewById(rootView, id);
      if (sprawkaEditText == null) {
        break missingId;
      }

      id = R.id.sprawka_text_field;
      TextInputLayout sprawkaTextField = ViewBindings.findChildViewById(rootView, id);
      if (sprawkaTextField == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PassengersTicketsRvItemBinding((LinearLayout) rootView, passengerSpinnerContainer,
          passengersSpinner, sprawkaEditText, sprawkaTextField);
    }
    // getResourceName turns the stored int id into a name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
