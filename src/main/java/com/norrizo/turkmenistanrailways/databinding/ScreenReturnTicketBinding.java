/*
 * Gives typed access to the views of the screen_return_ticket layout: an app bar, a back button,
 * error and loading containers, a retry text, a route text and a WebView. inflate builds the view
 * tree from the layout and passes its root to bind, which resolves all nine children by ID before
 * the private constructor stores them. The caller then reaches views through the public fields and
 * uses getRoot as the view to display. A layout missing any of the IDs makes bind throw, so a
 * returned binding never holds a null field.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class ScreenReturnTicketBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout appBar;

  @NonNull
  public final FrameLayout backBtn;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final AppCompatTextView fromToCity;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final TextView tryAgainBtn;

  @NonNull
  public final WebView webView;

  private ScreenReturnTicketBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appBar,
      @NonNull FrameLayout backBtn, @NonNull TextView checkText,
      @NonNull FrameLayout errorContainer, @NonNull TextView errorMessage,
      @NonNull AppCompatTextView fromToCity, @NonNull LinearLayout loadingContainer,
      @NonNull TextView tryAgainBtn, @NonNull WebView webView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.backBtn = backBtn;
    this.checkText = checkText;
    this.errorContainer = errorContainer;
    this.errorMessage = errorMessage;
    this.fromToCity = fromToCity;
    this.loadingContainer = loadingContainer;
    this.tryAgainBtn = tryAgainBtn;
    this.webView = webView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenReturnTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params have no container to apply to and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenReturnTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView returns the inflated root rather than the parent it
    // joins. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.screen_return_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenReturnTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The order of the
    // lookups decides which missing ID is reported: if both error_message and web_view were
    // absent, only error_message would be named.
    missingId: {
      id = R.id.appBar;
      FrameLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.back_btn;
      FrameLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.check_text;
      TextView checkText = ViewBindings.findChildViewById(rootView, id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.from_to_city;
      AppCompatTextView fromToCity = ViewBindings.findChildViewById(rootView, id);
      if (fromToCity == null) {
        break missingId;
      }

      id = R.id.loading_container;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.try_again_btn;
      TextView tryAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainBtn == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Every lookup succeeded at this point. The root must be a FrameLayout or this cast throws
      // ClassCastException.
      return new ScreenReturnTicketBinding((FrameLayout) rootView, appBar, backBtn, checkText,
          errorContainer, errorMessage, fromToCity, loadingContainer, tryAgainBtn, webView);
    }
    // getResourceName turns the last value assigned to id into its readable package:id/name form,
    // which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
