/*
 * Binds the banner_layout layout, rooted at a LinearLayout, to an image view and two text views.
 * inflate builds the tree detached, optionally adds it to a parent, and passes it to bind. bind
 * looks up the three views in a fixed order and returns a binding only when all of them exist;
 * otherwise it throws, naming the first missing id.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView bannerImage;

  @NonNull
  public final TextView documentText;

  @NonNull
  public final TextView nameSurnameText;

  private BannerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView bannerImage, @NonNull TextView documentText,
      @NonNull TextView nameSurnameText) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
    this.documentText = documentText;
    this.nameSurnameText = nameSurnameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the LinearLayout root itself; attaching with true would return
    // parent, which bind could not use.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // With banner_image present but both text views absent, the breaks stop at document_text, so
    // that id is reported.
    missingId: {
      id = R.id.banner_image;
      AppCompatImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = R.id.document_text;
      TextView documentText = ViewBindings.findChildViewById(rootView, id);
      if (documentText == null) {
        break missingId;
      }

      id = R.id.name_surname_text;
      TextView nameSurnameText = ViewBindings.findChildViewById(rootView, id);
      if (nameSurnameText == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or the cast throws ClassCastException.
      return new BannerLayoutBinding((LinearLayout) rootView, bannerImage, documentText,
          nameSurnameText);
    }
    // The resource name of the failed id becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
