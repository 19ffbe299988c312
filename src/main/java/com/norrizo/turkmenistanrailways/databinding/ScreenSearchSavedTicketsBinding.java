/*
 * Maps the screen_search_saved_tickets layout onto typed fields: a back button, a title, two input
 * layouts with their edit texts, a search text, a loading container and an empty-state layout. The
 * inflate overloads inflate this layout and pass the root to bind, and bind is also usable on a
 * root inflated elsewhere. bind resolves the nine children by ID in a fixed order and builds the
 * binding only if every one is present; otherwise it throws with the name of the first missing ID.
 * The fields are final and set once, so they keep pointing at the same views for the binding's
 * lifetime.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.norrizo.turkmenistanrailways.R;

public final class ScreenSearchSavedTicketsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout backBtn;

  /**
   * The input layout and the edit text inside it are looked up by separate IDs, and bind requires
   * both, so the layout must give each its own ID.
   */
  @NonNull
  public final TextInputLayout cardNumberTextField;

  @NonNull
  public final TextInputEditText editCardNumber;

  @NonNull
  public final LinearLayout empty;

  /**
   * Here the loading container is a FrameLayout, and bind looks it up with that type.
   */
  @NonNull
  public final FrameLayout loadingContainer;

  @NonNull
  public final TextView searchTicketBtn;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  @NonNull
  public final TextInputEditText trainDataEditText;

  @NonNull
  public final TextInputLayout trainDataTextField;

  private ScreenSearchSavedTicketsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout backBtn, @NonNull TextInputLayout cardNumberTextField,
      @NonNull TextInputEditText editCardNumber, @NonNull LinearLayout empty,
      @NonNull FrameLayout loadingContainer, @NonNull TextView searchTicketBtn,
      @NonNull AppCompatTextView toolbarTitle, @NonNull TextInputEditText trainDataEditText,
      @NonNull TextInputLayout trainDataTextField) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.cardNumberTextField = cardNumberTextField;
    this.editCardNumber = editCardNumber;
    this.empty = empty;
    this.loadingContainer = loadingContainer;
    this.searchTicketBtn = searchTicketBtn;
    this.toolbarTitle = toolbarTitle;
    this.trainDataEditText = trainDataEditText;
    this.trainDataTextField = trainDataTextField;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSearchSavedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout params and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSearchSavedTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, so the return value is the layout
    // root. If attachToParent is true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.screen_search_saved_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSearchSavedTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups write their ID into id first, so when a break leaves the block, id is the view that
    // was not found. With back_btn present but card_number_text_field absent, the message names
    // card_number_text_field and the remaining seven lookups never run.
    missingId: {
      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.card_number_text_field;
      TextInputLayout cardNumberTextField = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextField == null) {
        break missingId;
      }

      id = R.id.edit_card_number;
      TextInputEditText editCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (editCardNumber == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.search_ticket_btn;
      TextView searchTicketBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchTicketBtn == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      AppCompatTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.train_data_edit_text;
      TextInputEditText trainDataEditText = ViewBindings.findChildViewById(rootView, id);
      if (trainDataEditText == null) {
        break missingId;
      }

      id = R.id.train_data_text_field;
      TextInputLayout trainDataTextField = ViewBindings.findChildViewById(rootView, id);
      if (trainDataTextField == null) {
        break missingId;
      }

      // This point is reached only after all nine lookups returned a view. The root must be a
      // FrameLayout for the cast to succeed.
      return new ScreenSearchSavedTicketsBinding((FrameLayout) rootView, backBtn,
          cardNumberTextField, editCardNumber, empty, loadingContainer, searchTicketBtn,
          toolbarTitle, trainDataEditText, trainDataTextField);
    }
    // The resource name of the failing ID, in package:id/entry form, is added to the exception
    // text so the missing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
