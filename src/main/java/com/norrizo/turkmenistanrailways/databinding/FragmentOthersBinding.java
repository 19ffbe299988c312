/*
 * Gives typed access to the views of the fragment_others layout, so callers skip repeated
 * findViewById calls. Both inflate overloads expand the layout and pass the root to bind. bind
 * looks up each required child by id, wraps the app bar in its own AppBarLayoutBinding, and only
 * then calls the private constructor. If any child is absent, bind throws a NullPointerException
 * naming that id, so a returned binding has every field set.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class FragmentOthersBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppBarLayoutBinding appBar;

  @NonNull
  public final LinearLayout appVersion;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final LinearLayout contactUs;

  @NonNull
  public final TextView contactUsText;

  @NonNull
  public final LinearLayout faq;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout paymentCards;

  @NonNull
  public final LinearLayout schedules;

  @NonNull
  public final LinearLayout webVersion;

  /**
   * Only bind reaches this constructor, and only after every lookup has succeeded, so each final
   * field is non-null for the binding's whole life.
   */
  private FragmentOthersBinding(@NonNull ScrollView rootView, @NonNull AppBarLayoutBinding appBar,
      @NonNull LinearLayout appVersion, @NonNull TextView appVersionText,
      @NonNull LinearLayout contactUs, @NonNull TextView contactUsText, @NonNull LinearLayout faq,
      @NonNull LinearLayout language, @NonNull LinearLayout paymentCards,
      @NonNull LinearLayout schedules, @NonNull LinearLayout webVersion) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appVersion = appVersion;
    this.appVersionText = appVersionText;
    this.contactUs = contactUs;
    this.contactUsText = contactUsText;
    this.faq = faq;
    this.language = language;
    this.paymentCards = paymentCards;
    this.schedules = schedules;
    this.webVersion = webVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and the
    // false flag keeps the root detached until the check below. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOthersBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out of this labelled block leaves id
    // set to the first view not found, and later lookups are skipped. For example, if the app bar
    // exists but app_version does not, the break happens with id equal to R.id.app_version.
    missingId: {
      id = R.id.appBar;
      View appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }
      // The app bar is found as a plain View and wrapped by AppBarLayoutBinding.bind; that nested
      // binding, not the view, becomes the appBar field.
      AppBarLayoutBinding binding_appBar = AppBarLayoutBinding.bind(appBar);

      id = R.id.app_version;
      LinearLayout appVersion = ViewBindings.findChildViewById(rootView, id);
      if (appVersion == null) {
        break missingId;
      }

      id = R.id.app_version_text;
      TextView appVersionText = ViewBindings.findChildViewById(rootView, id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.contact_us;
      LinearLayout contactUs = ViewBindings.findChildViewById(rootView, id);
      if (contactUs == null) {
        break missingId;
      }

      id = R.id.contact_us_text;
      TextView contactUsText = ViewBindings.findChildViewById(rootView, id);
      if (contactUsText == null) {
        break missingId;
      }

      id = R.id.faq;
      LinearLayout faq = ViewBindings.findChildViewById(rootView, id);
      if (faq == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.payment_cards;
      LinearLayout paymentCards = ViewBindings.findChildViewById(rootView, id);
      if (paymentCards == null) {
        break missingId;
      }

      id = R.id.schedules;
      LinearLayout schedules = ViewBindings.findChildViewById(rootView, id);
      if (schedules == null) {
        break missingId;
      }

      id = R.id.web_version;
      LinearLayout webVersion = ViewBindings.findChildViewById(rootView, id);
      if (webVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new FragmentOthersBinding((ScrollView) rootView, binding_appBar, appVersion,
          appVersionText, contactUs, contactUsText, faq, language, paymentCards, schedules,
          webVersion);
    }
    // getResourceName turns the numeric id into package:type/name form, so the message ends in
    // something like id/app_version rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
