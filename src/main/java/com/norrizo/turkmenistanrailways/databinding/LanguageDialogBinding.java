/*
 * Binds the two RadioButtons of the language_dialog layout, whose root is a LinearLayout, to final
 * fields. bind looks up russian and then turkmen and throws a NullPointerException naming the
 * first one absent. Otherwise it builds the object around the root cast to LinearLayout.
 */
package com.norrizo.turkmenistanrailways.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class LanguageDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton russian;

  @NonNull
  public final RadioButton turkmen;

  private LanguageDialogBinding(@NonNull LinearLayout rootView, @NonNull RadioButton russian,
      @NonNull RadioButton turkmen) {
    this.rootView = rootView;
    this.russian = russian;
    this.turkmen = turkmen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the view unattached, with no parent to resolve the root's layout attributes against;
   * getRoot returns it for the caller to place.
   */
  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.language_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.russian;
      // Only descendants of rootView are searched, so the root itself never matches this id.
      RadioButton russian = ViewBindings.findChildViewById(rootView, id);
      if (russian == null) {
        break missingId;
      }

      id = R.id.turkmen;
      RadioButton turkmen = ViewBindings.findChildViewById(rootView, id);
      if (turkmen == null) {
        break missingId;
      }

      return new LanguageDialogBinding((LinearLayout) rootView, russian, turkmen);
    }
    // If russian is missing, id still holds R.id.russian, so the message names it and turkmen is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
