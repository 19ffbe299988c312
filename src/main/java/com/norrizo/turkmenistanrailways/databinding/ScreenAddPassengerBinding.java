/*
 * Binds the screen_add_passenger layout: a LinearLayout root holding back, check and delete
 * controls, a title text, name, surname and document-number inputs, a DateEditText for the
 * birthday, an OutlinedSpinnerExitText for the document, and two radio buttons. Each text input is
 * bound twice, once as its TextInputLayout wrapper and once as the view inside it. inflate passes
 * the new tree to bind, which checks sixteen child ids in a fixed order and throws on the first
 * one absent. A binding is built only when all sixteen are found, so callers never null-check its
 * fields.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrizo.turkmenistanrailways.R;
import com.norrizo.turkmenistanrailways.utils.DateEditText;
import com.norrizo.turkmenistanrailways.view.OutlinedSpinnerExitText;

public final class ScreenAddPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * backBtn, checkBtn and deleteBtn are FrameLayouts, so click listeners go on the layouts
   * themselves.
   */
  @NonNull
  public final FrameLayout backBtn;

  /**
   * A DateEditText rather than a plain edit text; its wrapper birthdayTextField is bound
   * separately for hints and errors.
   */
  @NonNull
  public final DateEditText birthdayEditText;

  @NonNull
  public final TextInputLayout birthdayTextField;

  @NonNull
  public final FrameLayout checkBtn;

  @NonNull
  public final FrameLayout deleteBtn;

  /**
   * Named like an edit text but typed as OutlinedSpinnerExitText; documentTextField is its
   * wrapper.
   */
  @NonNull
  public final OutlinedSpinnerExitText documentEditText;

  @NonNull
  public final TextInputLayout documentTextField;

  /**
   * man and woman are two separate radio buttons; no group is bound here, so exclusive selection
   * is not enforced by this class.
   */
  @NonNull
  public final AppCompatRadioButton man;

  /**
   * Text inputs come in pairs: the edit text carries the typed value, and its TextInputLayout
   * carries the hint and error state shown around it.
   */
  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputLayout nameTextField;

  @NonNull
  public final TextInputEditText numberDocEditText;

  @NonNull
  public final TextInputLayout numberDocTextField;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameTextField;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final AppCompatRadioButton woman;

  /**
   * Seventeen positional parameters, many sharing the types TextInputEditText, TextInputLayout,
   * FrameLayout and AppCompatRadioButton; the call in bind must keep this exact order or views
   * would be swapped without any compile error.
   */
  private ScreenAddPassengerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout backBtn,
      @NonNull DateEditText birthdayEditText, @NonNull TextInputLayout birthdayTextField,
      @NonNull FrameLayout checkBtn, @NonNull FrameLayout deleteBtn,
      @NonNull OutlinedSpinnerExitText documentEditText,
      @NonNull TextInputLayout documentTextField, @NonNull AppCompatRadioButton man,
      @NonNull TextInputEditText nameEditText, @NonNull TextInputLayout nameTextField,
      @NonNull TextInputEditText numberDocEditText,
      @NonNull TextInputLayout numberDocTextField, @NonNull TextInputEditText surnameEditText,
      @NonNull TextInputLayout surnameTextField, @NonNull AppCompatTextView toolbarTitle,
      @NonNull AppCompatRadioButton woman) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.birthdayEditText = birthdayEditText;
    this.birthdayTextField = birthdayTextField;
    this.checkBtn = checkBtn;
    this.deleteBtn = deleteBtn;
    this.documentEditText = documentEditText;
    this.documentTextField = documentTextField;
    this.man = man;
    this.nameEditText = nameEditText;
    this.nameTextField = nameTextField;
    this.numberDocEditText = numberDocEditText;
    this.numberDocTextField = numberDocTextField;
    this.surnameEditText = surnameEditText;
    this.surnameTextField = surnameTextField;
    this.toolbarTitle = toolbarTitle;
    this.woman = woman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenAddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root inflated here has no parent container, so its layout params are not resolved
    // against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by addView, which needs a
    // non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.screen_add_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenAddPassengerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.birthday_edit_text;
      DateEditText birthdayEditText = ViewBindings.findChildViewById(rootView, id);
      if (birthdayEditText == null) {
        break missingId;
      }

      id = R.id.birthday_text_field;
      TextInputLayout birthdayTextField = ViewBindings.findChildViewById(rootView, id);
      if (birthdayTextField == null) {
        break missingId;
      }

      id = R.id.check_btn;
      FrameLayout checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.delete_btn;
      FrameLayout deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.document_edit_text;
      OutlinedSpinnerExitText documentEditText = ViewBindings.findChildViewById(rootView, id);
      if (documentEditText == null) {
        break missingId;
      }

      id = R.id.document_text_field;
      TextInputLayout documentTextField = ViewBindings.findChildViewById(rootView, id);
      if (documentTextField == null) {
        break missingId;
      }

      // Ids are checked in alphabetical order, so which missing id gets reported depends on this
      // order.
      id = R.id.man;
      AppCompatRadioButton man = ViewBindings.findChildViewById(rootView, id);
      if (man == null) {
        break missingId;
      }

      id = R.id.name_edit_text;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.name_text_field;
      TextInputLayout nameTextField = ViewBindings.findChildViewById(rootView, id);
      if (nameTextField == null) {
        break missingId;
      }

      id = R.id.number_doc_edit_text;
      TextInputEditText numberDocEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberDocEditText == null) {
        break missingId;
      }

      id = R.id.number_doc_text_field;
      TextInputLayout numberDocTextField = ViewBindings.findChildViewById(rootView, id);
      if (numberDocTextField == null) {
        break missingId;
      }

      id = R.id.surname_edit_text;
      TextInputEditText surnameEditText = ViewBindings.findChildViewById(rootView, id);
      if (surnameEditText == null) {
        break missingId;
      }

      id = R.id.surname_text_field;
      TextInputLayout surnameTextField = ViewBindings.findChildViewById(rootView, id);
      if (surnameTextField == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.woman;
      // woman is the last of the sixteen lookups; reaching the constructor means every earlier one
      // returned non-null.
      AppCompatRadioButton woman = ViewBindings.findChildViewById(rootView, id);
      if (woman == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ScreenAddPassengerBinding((LinearLayout) rootView, backBtn, birthdayEditText,
          birthdayTextField, checkBtn, deleteBtn, documentEditText, documentTextField, man,
          nameEditText, nameTextField, numberDocEditText, numberDocTextField, surnameEditText,
          surnameTextField, toolbarTitle, woman);
    }
    // Example: if delete_btn were absent, back_btn, birthday_edit_text, birthday_text_field and
    // check_btn succeed, the break leaves id as delete_btn, the remaining eleven ids go unchecked,
    // and the message names delete_btn in the form package:id/delete_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
