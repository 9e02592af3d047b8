/*
 * Holds typed references to the views of the tos_not_eligible_commodity layout: its
 * ConstraintLayout root, one ImageView and two TextViews. Both inflate overloads end in bind. bind
 * resolves each child once by ID and builds the immutable holder, or throws naming the first child
 * it could not find.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class TosNotEligibleCommodityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to ConstraintLayout, so a layout with
   * another root class fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icNonCommodityIneligible;

  @NonNull
  public final TextView tvNonCommodity;

  @NonNull
  public final TextView tvNonCommodityPrice;

  private TosNotEligibleCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icNonCommodityIneligible, @NonNull TextView tvNonCommodity,
      @NonNull TextView tvNonCommodityPrice) {
    this.rootView = rootView;
    this.icNonCommodityIneligible = icNonCommodityIneligible;
    this.tvNonCommodity = tvNonCommodity;
    this.tvNonCommodityPrice = tvNonCommodityPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosNotEligibleCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosNotEligibleCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, but parent still supplies layout parameters. Attaching by hand
    // below keeps the returned view the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.tos_not_eligible_commodity, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosNotEligibleCommodityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.ic_non_commodity_ineligible;
      ImageView icNonCommodityIneligible = ViewBindings.findChildViewById(rootView, id);
      if (icNonCommodityIneligible == null) {
        break missingId;
      }

      id = R.id.tv_non_commodity;
      TextView tvNonCommodity = ViewBindings.findChildViewById(rootView, id);
      if (tvNonCommodity == null) {
        break missingId;
      }

      id = R.id.tv_non_commodity_price;
      TextView tvNonCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNonCommodityPrice == null) {
        break missingId;
      }

      return new TosNotEligibleCommodityBinding((ConstraintLayout) rootView,
          icNonCommodityIneligible, tvNonCommodity, tvNonCommodityPrice);
    }
    // id still holds the ID whose lookup failed. If only tv_non_commodity_price is absent, id was
    // set at the third step, and getResourceName turns it into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
