/*
 * Inflates or wraps the screen_passengers_tickets layout and binds nine descendant views to public
 * final fields: a RecyclerView, two TextInputLayout and text field pairs, a MaterialButton, a
 * title text view and two containers. inflate builds the tree, attaches it only when asked, and
 * passes it to bind. bind looks up each id in order, throws NullPointerException naming the first
 * id that is absent, and otherwise builds the binding around the root, which must be a
 * LinearLayout.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrizo.turkmenistanrailways.R;

public final class ScreenPassengersTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * appBar is a LinearLayout in this layout but a FrameLayout in ScreenOneTicketBinding under the
   * same id; bind casts to the type declared here.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailTextField;

  @NonNull
  public final AppCompatTextView fromToCity;

  /**
   * bind assigns the lookup straight to MaterialButton, so a plain Button at next_btn throws
   * ClassCastException.
   */
  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneTextField;

  @NonNull
  public final RecyclerView rv;

  /**
   * Private; only bind calls it, after all nine views were found non-null.
   */
  private ScreenPassengersTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout appBar, @NonNull FrameLayout backBtn,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailTextField,
      @NonNull AppCompatTextView fromToCity, @NonNull MaterialButton nextBtn,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneTextField,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.emailEditText = emailEditText;
    this.emailTextField = emailTextField;
    this.fromToCity = fromToCity;
    this.nextBtn = nextBtn;
    this.phoneEditText = phoneEditText;
    this.phoneTextField = phoneTextField;
    this.rv = rv;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false), which leaves the root detached for the caller to
   * place.
   */
  @NonNull
  public static ScreenPassengersTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPassengersTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so the root is added only by the
    // explicit addView below.
    View root = inflater.inflate(R.layout.screen_passengers_tickets, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups start at appBar and end at rv; as soon as one returns null, the views after it are
   * skipped.
   */
  @NonNull
  public static ScreenPassengersTicketsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.appBar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.email_text_field;
      TextInputLayout emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.from_to_city;
      AppCompatTextView fromToCity = ViewBindings.findChildViewById(rootView, id);
      if (fromToCity == null) {
        break missingId;
      }

      id = R.id.next_btn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_edit_text;
      TextInputEditText phoneEditText = ViewBindings.findChildViewById(rootView, id);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phone_text_field;
      TextInputLayout phoneTextField = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextField == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is itself a
      // LinearLayout.
      return new ScreenPassengersTicketsBinding((LinearLayout) rootView, appBar, backBtn,
          emailEditText, emailTextField, fromToCity, nextBtn, phoneEditText, phoneTextField, rv);
    }
    // For example, if email_edit_text and rv are both missing, id stops at email_edit_text, so
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
