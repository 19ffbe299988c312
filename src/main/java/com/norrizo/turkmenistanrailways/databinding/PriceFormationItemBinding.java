/*
 * Binds the price_formation_item layout: a FrameLayout root with a LinearLayout and two text views
 * for a title and a price. Both inflate methods end in bind, which resolves the three children in
 * a fixed order and throws with the first missing id's name. Otherwise it returns a binding whose
 * fields are all non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norrizo.turkmenistanrailways.R;

public final class PriceFormationItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A LinearLayout child found by id; unlike the root, it can be absent and so is checked.
   */
  @NonNull
  public final LinearLayout layoutTicketPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  /**
   * price and title are both TextViews, so passing them in the wrong order would compile but swap
   * the two views.
   */
  private PriceFormationItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutTicketPrice, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutTicketPrice = layoutTicketPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceFormationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceFormationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not given to the inflater; when true, addView attaches the root and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.price_formation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceFormationItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_ticket_price;
      LinearLayout layoutTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutTicketPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // MonthBinding looks up the same R.id.title, but each search covers only the root it is
      // given, so the two layouts do not clash.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new PriceFormationItemBinding((FrameLayout) rootView, layoutTicketPrice, price, title);
    }
    // id holds the id whose lookup returned null, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
