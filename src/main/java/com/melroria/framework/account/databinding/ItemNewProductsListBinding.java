/*
 * Binds one item_new_products_list card: a MaterialCardView root containing a details button, a
 * divider, plan text fields and two ConstraintLayout groups. inflate inflates the card and hands
 * the root to bind. bind resolves the eleven child views in field order and builds the binding
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * view that was absent.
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

import com.google.android.material.card.MaterialCardView;
import com.melroria.framework.account.R;

public final class ItemNewProductsListBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btnViewDetails;

  /**
   * Typed as plain View, so the lookup for divider accepts any view class at that id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView planCharge;

  @NonNull
  public final TextView planChargeDesc;

  @NonNull
  public final TextView planChargeKwh;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView planRateType;

  @NonNull
  public final TextView planTerm;

  /**
   * Held as a ConstraintLayout, so whatever carries plan_term_layout must be one, or the generic
   * lookup throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout planTermLayout;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final ConstraintLayout planTypeLayout;

  private ItemNewProductsListBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btnViewDetails, @NonNull View divider, @NonNull TextView planCharge,
      @NonNull TextView planChargeDesc, @NonNull TextView planChargeKwh,
      @NonNull TextView planDesc, @NonNull TextView planRateType, @NonNull TextView planTerm,
      @NonNull ConstraintLayout planTermLayout, @NonNull TextView planTitle,
      @NonNull ConstraintLayout planTypeLayout) {
    this.rootView = rootView;
    this.btnViewDetails = btnViewDetails;
    this.divider = divider;
    this.planCharge = planCharge;
    this.planChargeDesc = planChargeDesc;
    this.planChargeKwh = planChargeKwh;
    this.planDesc = planDesc;
    this.planRateType = planRateType;
    this.planTerm = planTerm;
    this.planTermLayout = planTermLayout;
    this.planTitle = planTitle;
    this.planTypeLayout = planTypeLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params but is not attached here; attaching happens through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_new_products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewProductsListBinding bind(@NonNull View rootView) {
    // Holds the id being searched, so a break out of the block can report exactly which view was
    // absent.
    int id;
    missingId: {
      // The eleven lookups run in field order. If plan_desc and plan_title are both absent, the
      // error names plan_desc, because the block exits at its first failure.
      id = R.id.btn_view_details;
      Button btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      // Accepting a bare View here means no cast can fail for this id; only its absence stops the
      // binding.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.plan_charge;
      TextView planCharge = ViewBindings.findChildViewById(rootView, id);
      if (planCharge == null) {
        break missingId;
      }

      id = R.id.plan_charge_desc;
      TextView planChargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (planChargeDesc == null) {
        break missingId;
      }

      id = R.id.plan_charge_kwh;
      TextView planChargeKwh = ViewBindings.findChildViewById(rootView, id);
      if (planChargeKwh == null) {
        break missingId;
      }

      id = R.id.plan_desc;
      TextView planDesc = ViewBindings.findChildViewById(rootView, id);
      if (planDesc == null) {
        break missingId;
      }

      id = R.id.plan_rate_type;
      TextView planRateType = ViewBindings.findChildViewById(rootView, id);
      if (planRateType == null) {
        break missingId;
      }

      id = R.id.plan_term;
      TextView planTerm = ViewBindings.findChildViewById(rootView, id);
      if (planTerm == null) {
        break missingId;
      }

      // The first of two ConstraintLayout lookups. Each one checks only that the view exists and
      // has that type, not what it contains.
      id = R.id.plan_term_layout;
      ConstraintLayout planTermLayout = ViewBindings.findChildViewById(rootView, id);
      if (planTermLayout == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      // This is the last lookup, so a break here leaves id equal to R.id.plan_type_layout.
      id = R.id.plan_type_layout;
      ConstraintLayout planTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (planTypeLayout == null) {
        break missingId;
      }

      // Reached only when all eleven children were found. The root must be a MaterialCardView, or
      // this cast throws ClassCastException.
      return new ItemNewProductsListBinding((MaterialCardView) rootView, btnViewDetails, divider,
          planCharge, planChargeDesc, planChargeKwh, planDesc, planRateType, planTerm,
          planTermLayout, planTitle, planTypeLayout);
    }
    // The numeric id from the failed step becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
