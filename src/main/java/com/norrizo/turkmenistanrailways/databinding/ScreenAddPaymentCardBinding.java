/*
 * Inflates or wraps the screen_add_payment_card layout and resolves fourteen descendant views by
 * resource id into public final fields, so callers can reach them without their own findViewById
 * calls. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind checks every id before it builds the object, so a binding that exists never
 * holds a null field. A layout whose root is not a LinearLayout, or whose ids are missing or hold
 * another view type, fails inside bind rather than later, when a field is used.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrizo.turkmenistanrailways.R;
import com.norrizo.turkmenistanrailways.view.OutlinedSpinnerExitText;

/**
 * Every field is assigned once, so if a view in the hierarchy is replaced after bind, the field
 * still points to the old instance.
 */
public final class ScreenAddPaymentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final TextInputEditText cardCvcEt;

  @NonNull
  public final TextInputLayout cardCvcTextField;

  @NonNull
  public final TextInputEditText cardExpirationEt;

  @NonNull
  public final TextInputLayout cardExpirationTextField;

  @NonNull
  public final LinearLayout cardInfoLayout;

  @NonNull
  public final TextInputEditText cardNumberEt;

  @NonNull
  public final TextInputLayout cardNumberTextField;

  /**
   * Unlike the other input fields, this one has the project class OutlinedSpinnerExitText; bind
   * assigns the lookup straight to this type, so a view of another class at card_type_et throws
   * ClassCastException there.
   */
  @NonNull
  public final OutlinedSpinnerExitText cardTypeEt;

  @NonNull
  public final TextInputLayout cardTypeField;

  @NonNull
  public final FrameLayout checkBtn;

  @NonNull
  public final TextInputEditText surnameNameEt;

  @NonNull
  public final TextInputLayout surnameNameTextField;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Private, so every instance comes from bind after all fourteen lookups have returned non-null;
   * the arguments are stored as given, with no further checks.
   */
  private ScreenAddPaymentCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backBtn,
      @NonNull TextInputEditText cardCvcEt, @NonNull TextInputLayout cardCvcTextField,
      @NonNull TextInputEditText cardExpirationEt,
      @NonNull TextInputLayout cardExpirationTextField, @NonNull LinearLayout cardInfoLayout,
      @NonNull TextInputEditText cardNumberEt, @NonNull TextInputLayout cardNumberTextField,
      @NonNull OutlinedSpinnerExitText cardTypeEt, @NonNull TextInputLayout cardTypeField,
      @NonNull FrameLayout checkBtn, @NonNull TextInputEditText surnameNameEt,
      @NonNull TextInputLayout surnameNameTextField, @NonNull AppCompatTextView toolbarTitle) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardCvcEt = cardCvcEt;
    this.cardCvcTextField = cardCvcTextField;
    this.cardExpirationEt = cardExpirationEt;
    this.cardExpirationTextField = cardExpirationTextField;
    this.cardInfoLayout = cardInfoLayout;
    this.cardNumberEt = cardNumberEt;
    this.cardNumberTextField = cardNumberTextField;
    this.cardTypeEt = cardTypeEt;
    this.cardTypeField = cardTypeField;
    this.checkBtn = checkBtn;
    this.surnameNameEt = surnameNameEt;
    this.surnameNameTextField = surnameNameTextField;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root has no parent and no layout params derived
   * from one, and the caller must attach it, for example by passing getRoot() to setContentView.
   */
  @NonNull
  public static ScreenAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAddPaymentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can derive layout params from
    // the parent's type while the view stays detached; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.screen_add_payment_card, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so a
    // caller that asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAddPaymentCardBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.back_btn;
      // findChildViewById searches below rootView, so an id on the root itself does not match; its
      // generic result is cast to the declared type at this assignment.
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.card_cvc_et;
      TextInputEditText cardCvcEt = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcEt == null) {
        break missingId;
      }

      id = R.id.card_cvc_text_field;
      TextInputLayout cardCvcTextField = ViewBindings.findChildViewById(rootView, id);
      if (cardCvcTextField == null) {
        break missingId;
      }

      id = R.id.card_expiration_et;
      TextInputEditText cardExpirationEt = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationEt == null) {
        break missingId;
      }

      id = R.id.card_expiration_text_field;
      TextInputLayout cardExpirationTextField = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationTextField == null) {
        break missingId;
      }

      id = R.id.cardInfoLayout;
      LinearLayout cardInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardInfoLayout == null) {
        break missingId;
      }

      id = R.id.card_number_et;
      TextInputEditText cardNumberEt = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberEt == null) {
        break missingId;
      }

      id = R.id.card_number_text_field;
      TextInputLayout cardNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextField == null) {
        break missingId;
      }

      id = R.id.card_type_et;
      OutlinedSpinnerExitText cardTypeEt = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeEt == null) {
        break missingId;
      }

      id = R.id.card_type_field;
      TextInputLayout cardTypeField = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeField == null) {
        break missingId;
      }

      id = R.id.check_btn;
      FrameLayout checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.surname_name_et;
      TextInputEditText surnameNameEt = ViewBindings.findChildViewById(rootView, id);
      if (surnameNameEt == null) {
        break missingId;
      }

      id = R.id.surname_name_text_field;
      TextInputLayout surnameNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (surnameNameTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast throws ClassCastException if the
      // view passed to bind is not itself a LinearLayout.
      return new ScreenAddPaymentCardBinding((LinearLayout) rootView, backBtn, cardCvcEt,
          cardCvcTextField, cardExpirationEt, cardExpirationTextField, cardInfoLayout,
          cardNumberEt, cardNumberTextField, cardTypeEt, cardTypeField, checkBtn, surnameNameEt,
          surnameNameTextField, toolbarTitle);
    }
    // If both back_btn and check_btn are absent, id still holds back_btn from the first failed
    // check, so only that name appears in the message; later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
