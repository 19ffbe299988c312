/*
 * Looks up the views of the screen_payment layout once and keeps them in typed fields, so callers
 * don't repeat lookups. A caller can use either inflate overload, and both end in bind, or it can
 * pass an already inflated root straight to bind. bind finds nine child views by ID and gives
 * them, with the root, to the private constructor, so every public field points into one inflated
 * tree. If the layout lacks any of the IDs, bind throws instead of returning a partly filled
 * object.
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

public final class ScreenPaymentBinding implements ViewBinding {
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

  private ScreenPaymentBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appBar,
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
  public static ScreenPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent set to false even when the caller asks to attach,
    // so inflate returns the layout root itself and not the parent, while a non-null parent still
    // supplies layout params. The root is then added by hand. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.screen_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each ID is stored in id before its lookup, so a break leaves this block with id holding the
    // view that was not found. Lookups run in a fixed order, so only the first missing ID is
    // reported.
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

      // This line is reached only when all nine lookups found a view, and the cast requires the
      // passed root to be a FrameLayout.
      return new ScreenPaymentBinding((FrameLayout) rootView, appBar, backBtn, checkText,
          errorContainer, errorMessage, fromToCity, loadingContainer, tryAgainBtn, webView);
    }
    // The numeric ID becomes a resource name in package:id/entry form. If check_text were missing,
    // for example, the message would end in id/check_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
