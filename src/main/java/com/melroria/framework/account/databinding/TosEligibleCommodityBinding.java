/*
 * Binds the tos_eligible_commodity layout and exposes the check box and two text views under its
 * ConstraintLayout root as final fields. Both inflate overloads lead to bind, which looks up the
 * three IDs in order and calls the private constructor only when all are found. Otherwise bind
 * throws a NullPointerException naming the first missing ID.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

/**
* A view binding for the tos_eligible_commodity.xml layout.
*/
public final class TosEligibleCommodityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed CheckBox, so a view of another class under cb_eligible_commodity makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox cbEligibleCommodity;

  @NonNull
  public final TextView tvNonCommodityName;

  @NonNull
  public final TextView tvNonCommodityNamePrice;

  private TosEligibleCommodityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbEligibleCommodity, @NonNull TextView tvNonCommodityName,
      @NonNull TextView tvNonCommodityNamePrice) {
    this.rootView = rootView;
    this.cbEligibleCommodity = cbEligibleCommodity;
    this.tvNonCommodityName = tvNonCommodityName;
    this.tvNonCommodityNamePrice = tvNonCommodityNamePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TosEligibleCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TosEligibleCommodityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects;
    // attachment happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.tos_eligible_commodity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TosEligibleCommodityBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block leaves id naming the failed lookup.
    missingId: {
      id = R.id.cb_eligible_commodity;
      CheckBox cbEligibleCommodity = ViewBindings.findChildViewById(rootView, id);
      if (cbEligibleCommodity == null) {
        break missingId;
      }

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

      return new TosEligibleCommodityBinding((ConstraintLayout) rootView, cbEligibleCommodity,
          tvNonCommodityName, tvNonCommodityNamePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tv_non_commodity_name_price is absent, the first two lookups succeed and the message
    // names that third ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
