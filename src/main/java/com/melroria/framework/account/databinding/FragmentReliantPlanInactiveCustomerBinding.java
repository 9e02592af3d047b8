/*
 * Binds the views of the fragment_reliant_plan_inactive_customer layout, rooted in a
 * ConstraintLayout, to typed final fields. Both inflate methods inflate without attaching, add the
 * root to parent when asked, and hand it to bind. bind looks up six required children in order and
 * throws a NullPointerException naming the first missing id, so any binding it returns has every
 * field set.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentReliantPlanInactiveCustomerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root itself here, so body and getRoot are one object.
   */
  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final Button btnCallReliant;

  @NonNull
  public final Button btnFindYourPerfectPlan;

  /**
   * A nested ConstraintLayout found by id, distinct from the root and from body.
   */
  @NonNull
  public final ConstraintLayout constraintLayoutBottom;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView serviceNotActive;

  @NonNull
  public final TextView tvPlanInactiveCustomerMessage;

  private FragmentReliantPlanInactiveCustomerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout body, @NonNull Button btnCallReliant,
      @NonNull Button btnFindYourPerfectPlan, @NonNull ConstraintLayout constraintLayoutBottom,
      @NonNull HeaderView incHeaderView, @NonNull TextView serviceNotActive,
      @NonNull TextView tvPlanInactiveCustomerMessage) {
    this.rootView = rootView;
    this.body = body;
    this.btnCallReliant = btnCallReliant;
    this.btnFindYourPerfectPlan = btnFindYourPerfectPlan;
    this.constraintLayoutBottom = constraintLayoutBottom;
    this.incHeaderView = incHeaderView;
    this.serviceNotActive = serviceNotActive;
    this.tvPlanInactiveCustomerMessage = tvPlanInactiveCustomerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReliantPlanInactiveCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static FragmentReliantPlanInactiveCustomerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root, not parent, and that root is
    // what bind has to receive.
    View root = inflater.inflate(R.layout.fragment_reliant_plan_inactive_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReliantPlanInactiveCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups: a root of another class raises ClassCastException ahead of any
      // missing-id check.
      ConstraintLayout body = (ConstraintLayout) rootView;
      id = R.id.btnCallReliant;
      Button btnCallReliant = ViewBindings.findChildViewById(rootView, id);
      if (btnCallReliant == null) {
        break missingId;
      }

      id = R.id.btnFindYourPerfectPlan;
      Button btnFindYourPerfectPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnFindYourPerfectPlan == null) {
        break missingId;
      }

      // The search covers only views below the root, so this id must belong to a descendant; the
      // root's own id would not match.
      id = R.id.constraintLayoutBottom;
      ConstraintLayout constraintLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutBottom == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.service_not_active;
      TextView serviceNotActive = ViewBindings.findChildViewById(rootView, id);
      if (serviceNotActive == null) {
        break missingId;
      }

      id = R.id.tv_plan_inactive_customer_message;
      TextView tvPlanInactiveCustomerMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanInactiveCustomerMessage == null) {
        break missingId;
      }

      return new FragmentReliantPlanInactiveCustomerBinding((ConstraintLayout) rootView, body,
          btnCallReliant, btnFindYourPerfectPlan, constraintLayoutBottom, incHeaderView,
          serviceNotActive, tvPlanInactiveCustomerMessage);
    }
    // id still holds the lookup that failed; for example, if service_not_active is absent, the
    // checks stopped there and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
