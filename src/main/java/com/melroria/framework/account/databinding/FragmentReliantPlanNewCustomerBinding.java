/*
 * Binds six child views of the fragment_reliant_plan_new_customer layout, rooted in a
 * LinearLayout, to typed final fields. The inflate methods inflate without attaching, add the root
 * to parent when asked, and call bind. bind finds each required id below the root in order and
 * throws a NullPointerException naming the first one missing.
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
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentReliantPlanNewCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class under the dividerLine id satisfies bind.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView tvPlanExpiresInValue;

  @NonNull
  public final TextView tvPlanExpiresOn;

  @NonNull
  public final TextView tvPlanId;

  @NonNull
  public final TextView tvPlanNewCustomerMessage;

  /**
   * Holds no body alias: only the root and the six looked-up views are stored.
   */
  private FragmentReliantPlanNewCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerLine, @NonNull HeaderView incHeaderView,
      @NonNull TextView tvPlanExpiresInValue, @NonNull TextView tvPlanExpiresOn,
      @NonNull TextView tvPlanId, @NonNull TextView tvPlanNewCustomerMessage) {
    this.rootView = rootView;
    this.dividerLine = dividerLine;
    this.incHeaderView = incHeaderView;
    this.tvPlanExpiresInValue = tvPlanExpiresInValue;
    this.tvPlanExpiresOn = tvPlanExpiresOn;
    this.tvPlanId = tvPlanId;
    this.tvPlanNewCustomerMessage = tvPlanNewCustomerMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReliantPlanNewCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReliantPlanNewCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root; attaching, when requested, is
    // done by addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_reliant_plan_new_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReliantPlanNewCustomerBinding bind(@NonNull View rootView) {
    // Tracks the id being sought so that the failure path after the block can name it.
    int id;
    missingId: {
      // No cast comes before the lookups here, so a root that is not a LinearLayout still goes
      // through every lookup and fails only at the constructor call.
      id = R.id.dividerLine;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.tv_plan_expires_in_value;
      TextView tvPlanExpiresInValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanExpiresInValue == null) {
        break missingId;
      }

      id = R.id.tv_plan_expires_on;
      TextView tvPlanExpiresOn = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanExpiresOn == null) {
        break missingId;
      }

      id = R.id.tv_plan_id;
      TextView tvPlanId = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanId == null) {
        break missingId;
      }

      id = R.id.tv_plan_new_customer_message;
      TextView tvPlanNewCustomerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanNewCustomerMessage == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all six views are found; a root of another
      // type throws ClassCastException here instead of the missing-id error.
      return new FragmentReliantPlanNewCustomerBinding((LinearLayout) rootView, dividerLine,
          incHeaderView, tvPlanExpiresInValue, tvPlanExpiresOn, tvPlanId,
          tvPlanNewCustomerMessage);
    }
    // Reached only through a break; for example, with tv_plan_id absent, the lookups from
    // dividerLine through tv_plan_expires_on succeed, id stays R.id.tv_plan_id, and the message
    // ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
