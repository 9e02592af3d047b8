/*
 * Holds typed references to the tos_selected_non_commodity layout's LinearLayout root and its two
 * TextViews. inflate builds the view tree and hands it to bind. bind looks up both children by ID
 * and either returns the holder or throws a NullPointerException naming the absent view.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

public final class TosSelectedNonCommodityBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's root element must be that class or
   * binding fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNonCommodityName;

  @NonNull
  public final TextView tvNonCommodityNamePrice;

  private TosSelectedNonCommodityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNonCommodityName, @NonNull TextView tvNonCommodityNamePrice) {
    this.rootView = rootView;
    this.tvNonCommodityName = tvNonCommodityName;
    this.tvNonCommodityNamePrice = tvNonCommodityNamePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosSelectedNonCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout parameters are not generated for any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosSelectedNonCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root. When parent is given,
    // it only shapes layout parameters until addView below.
    View root = inflater.inflate(R.layout.tos_selected_non_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so when both children are absent the message names
   * tv_non_commodity_name.
   */
  @NonNull
  public static TosSelectedNonCommodityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.tv_non_commodity_name;
      TextView tvNonCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvNonCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_non_commodity_name_price;
      TextView tvNonCommodityNamePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNonCommodityNamePrice == null) {
        break missingId;
      }

      return new TosSelectedNonCommodityBinding((LinearLayout) rootView, tvNonCommodityName,
          tvNonCommodityNamePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
