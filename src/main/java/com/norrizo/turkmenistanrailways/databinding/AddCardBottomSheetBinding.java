/*
 * Binds the add_card_bottom_sheet layout, whose root is a FrameLayout, to thirteen typed view
 * fields: buttons, containers, a RecyclerView, text inputs with their input layouts, a FrameLayout
 * and a text view. inflate builds the tree without attaching it, optionally adds it to a parent,
 * and hands it to bind. bind resolves each child by id and passes them all to the private
 * constructor. Every field is required, so one absent view makes bind throw instead of returning a
 * partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrizo.turkmenistanrailways.R;

public final class AddCardBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton addCard;

  @NonNull
  public final MaterialButton addCardBtn;

  @NonNull
  public final LinearLayout addCardContainer;

  @NonNull
  public final LinearLayout addedCardsContainer;

  @NonNull
  public final RecyclerView addedCardsRv;

  @NonNull
  public final TextInputEditText cardDateEt;

  @NonNull
  public final TextInputEditText cardNumberEt;

  @NonNull
  public final TextInputLayout cardNumberTextField;

  @NonNull
  public final FrameLayout closeBtn;

  @NonNull
  public final TextInputEditText cvcCodeEt;

  @NonNull
  public final TextView noAddedCardText;

  @NonNull
  public final TextInputEditText surnameEditText;

  @NonNull
  public final TextInputLayout surnameTextField;

  /**
   * The constructor is private, so every instance comes from bind and holds only views that were
   * actually found.
   */
  private AddCardBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton addCard,
      @NonNull MaterialButton addCardBtn, @NonNull LinearLayout addCardContainer,
      @NonNull LinearLayout addedCardsContainer, @NonNull RecyclerView addedCardsRv,
      @NonNull TextInputEditText cardDateEt, @NonNull TextInputEditText cardNumberEt,
      @NonNull TextInputLayout cardNumberTextField, @NonNull FrameLayout closeBtn,
      @NonNull TextInputEditText cvcCodeEt, @NonNull TextView noAddedCardText,
      @NonNull TextInputEditText surnameEditText, @NonNull TextInputLayout surnameTextField) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.addCardBtn = addCardBtn;
    this.addCardContainer = addCardContainer;
    this.addedCardsContainer = addedCardsContainer;
    this.addedCardsRv = addedCardsRv;
    this.cardDateEt = cardDateEt;
    this.cardNumberEt = cardNumberEt;
    this.cardNumberTextField = cardNumberTextField;
    this.closeBtn = closeBtn;
    this.cvcCodeEt = cvcCodeEt;
    this.noAddedCardText = noAddedCardText;
    this.surnameEditText = surnameEditText;
    this.surnameTextField = surnameTextField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root's layout_ attributes get no LayoutParams from a parent,
    // and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCardBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the sheet's own root rather than parent, so bind receives
    // the view it expects even when attaching is requested.
    View root = inflater.inflate(R.layout.add_card_bottom_sheet, parent, false);
    if (attachToParent) {
      // Only taken when attachToParent is true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCardBottomSheetBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A labeled block: each failed lookup breaks out past the return, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.add_card;
      // findChildViewById searches the views beneath rootView, so views nested inside the
      // containers are found as well.
      MaterialButton addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.add_card_btn;
      MaterialButton addCardBtn = ViewBindings.findChildViewById(rootView, id);
      if (addCardBtn == null) {
        break missingId;
      }

      id = R.id.add_card_container;
      LinearLayout addCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (addCardContainer == null) {
        break missingId;
      }

      id = R.id.added_cards_container;
      LinearLayout addedCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (addedCardsContainer == null) {
        break missingId;
      }

      id = R.id.added_cards_rv;
      RecyclerView addedCardsRv = ViewBindings.findChildViewById(rootView, id);
      if (addedCardsRv == null) {
        break missingId;
      }

      id = R.id.card_date_et;
      TextInputEditText cardDateEt = ViewBindings.findChildViewById(rootView, id);
      if (cardDateEt == null) {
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

      // The order of these checks decides the message: if both add_card and close_btn are absent,
      // the exception names add_card, because its check runs first.
      id = R.id.close_btn;
      FrameLayout closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.cvc_code_et;
      TextInputEditText cvcCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (cvcCodeEt == null) {
        break missingId;
      }

      id = R.id.no_added_card_text;
      TextView noAddedCardText = ViewBindings.findChildViewById(rootView, id);
      if (noAddedCardText == null) {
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

      // The root must be a FrameLayout, or this cast throws ClassCastException even though every
      // child was found.
      return new AddCardBottomSheetBinding((FrameLayout) rootView, addCard, addCardBtn,
          addCardContainer, addedCardsContainer, addedCardsRv, cardDateEt, cardNumberEt,
          cardNumberTextField, closeBtn, cvcCodeEt, noAddedCardText, surnameEditText,
          surnameTextField);
    }
    // getResourceName gives the package:type/entry form of id, so the message names exactly which
    // layout id is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding exists unless all thirteen views were found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
