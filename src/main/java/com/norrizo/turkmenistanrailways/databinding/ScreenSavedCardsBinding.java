/*
 * Wraps the screen_saved_cards layout, whose root is a ConstraintLayout, and exposes its app bar,
 * title, back button, card list, empty-state layout and floating button as typed fields. inflate
 * produces the view tree and hands the root to bind. bind finds the six children by ID, in the
 * order they are listed, and calls the private constructor only when all of them exist. Both the
 * list and the empty-state layout are always looked up. bind does not decide which of them is
 * shown.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.norrizo.turkmenistanrailways.R;

public final class ScreenSavedCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final AppCompatTextView appBarTitle;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FloatingActionButton fabBtn;

  private ScreenSavedCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appBar, @NonNull AppCompatTextView appBarTitle,
      @NonNull FrameLayout backBtn, @NonNull RecyclerView cardsRv, @NonNull LinearLayout empty,
      @NonNull FloatingActionButton fabBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarTitle = appBarTitle;
    this.backBtn = backBtn;
    this.cardsRv = cardsRv;
    this.empty = empty;
    this.fabBtn = fabBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenSavedCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenSavedCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the call returns its own root. It is added to parent
    // only on request, and then parent must be non-null for addView.
    View root = inflater.inflate(R.layout.screen_saved_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenSavedCardsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID currently being searched, so breaking out after a failed lookup
    // leaves the name of the missing view ready for the message. A layout lacking both empty and
    // fab_btn reports empty, because that lookup runs first.
    missingId: {
      id = R.id.appBar;
      LinearLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarTitle;
      AppCompatTextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.cards_rv;
      RecyclerView cardsRv = ViewBindings.findChildViewById(rootView, id);
      if (cardsRv == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.fab_btn;
      FloatingActionButton fabBtn = ViewBindings.findChildViewById(rootView, id);
      if (fabBtn == null) {
        break missingId;
      }

      // The root here is cast to ConstraintLayout, so binding a view tree with a different root
      // type throws ClassCastException.
      return new ScreenSavedCardsBinding((ConstraintLayout) rootView, appBar, appBarTitle, backBtn,
          cardsRv, empty, fabBtn);
    }
    // This point is reached only by a break. The resource name of the missing ID, such as one
    // ending in id/cards_rv, is put into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
