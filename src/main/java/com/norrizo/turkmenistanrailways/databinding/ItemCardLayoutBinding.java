/*
 * Gives typed access to the item_card_layout views: four TextViews and the ConstraintLayout root.
 * The inflate overloads expand the layout and hand the root to bind. bind finds the TextViews as
 * children and fails with a NullPointerException naming the first missing id. The root itself is
 * reused as the mainContainer field.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class ItemCardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardExpirationDate;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView cardType;

  /**
   * Same object that getRoot() returns; bind assigns it from the root rather than searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final TextView ownerSurnameName;

  private ItemCardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cardExpirationDate, @NonNull TextView cardNumber,
      @NonNull TextView cardType, @NonNull ConstraintLayout mainContainer,
      @NonNull TextView ownerSurnameName) {
    this.rootView = rootView;
    this.cardExpirationDate = cardExpirationDate;
    this.cardNumber = cardNumber;
    this.cardType = cardType;
    this.mainContainer = mainContainer;
    this.ownerSurnameName = ownerSurnameName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, and attaching is deferred to the explicit check. A
    // null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is cardExpirationDate, cardNumber, cardType, ownerSurnameName. The id
    // stored just before each lookup is the one reported if that view is absent.
    missingId: {
      id = R.id.cardExpirationDate;
      TextView cardExpirationDate = ViewBindings.findChildViewById(rootView, id);
      if (cardExpirationDate == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.cardType;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      // No lookup and no null check here, because the root is already in hand. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout mainContainer = (ConstraintLayout) rootView;

      id = R.id.ownerSurnameName;
      TextView ownerSurnameName = ViewBindings.findChildViewById(rootView, id);
      if (ownerSurnameName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mainContainer.
      return new ItemCardLayoutBinding((ConstraintLayout) rootView, cardExpirationDate, cardNumber,
          cardType, mainContainer, ownerSurnameName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
