/*
 * Holds typed references to the views of the one_click_swap_layout resource, whose root is a
 * ConstraintLayout, so callers reach each child without repeated id lookups. Instances come only
 * from the static factories: inflate turns the layout resource into a view tree and passes its
 * root to bind, and bind can also be called directly on a root that was inflated elsewhere. bind
 * resolves every required child id in a fixed order. It stops at the first one it cannot find and
 * throws a NullPointerException naming that id. The ocs_monthly_average_usage child is wrapped in
 * its own binding object rather than kept as a plain view, and every field is final once
 * construction ends.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class OneClickSwapLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as ConstraintLayout because bind casts the supplied root to that
   * class. It is kept private and exposed through getRoot so the ViewBinding contract is
   * satisfied.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView avgPricePerKwIncludes;

  /**
   * Scrolling container found under the id body. Like every other public field, it is guaranteed
   * non-null because bind refuses to construct the object if any lookup fails.
   */
  @NonNull
  public final ScrollView body;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final TextView cancellationFee;

  @NonNull
  public final TextView chargeDisclaimer;

  @NonNull
  public final TextView contractBegins;

  @NonNull
  public final TextView contractEnds;

  @NonNull
  public final TextView contractTerm;

  @NonNull
  public final LinearLayout customerRightsLabel;

  /**
   * Declared as a plain View, so any widget class carrying the divider id is accepted without a
   * narrower cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout electricityFactsLabel;

  @NonNull
  public final TextView emailService;

  @NonNull
  public final TextView energyCharge1000Title;

  @NonNull
  public final TextView energyCharge1000Value;

  @NonNull
  public final TextView energyCharge2000Title;

  @NonNull
  public final TextView energyCharge2000Value;

  @NonNull
  public final TextView energyChargeBaseTitle;

  @NonNull
  public final TextView energyChargeBaseValue;

  /**
   * Field name mirrors the camelCase resource id lDeliveryCharges-style entry
   * lLayoutDeliveryCharges. Binding lookups use the id as written, whatever its naming style.
   */
  @NonNull
  public final LinearLayout lLayoutDeliveryCharges;

  @NonNull
  public final View lineSeparator8;

  @NonNull
  public final View lineSeparator9;

  /**
   * Binding object for an included sub-layout rather than a raw view. Its children are reached
   * through this object's own fields, and bind builds it from the view found under
   * ocs_monthly_average_usage.
   */
  @NonNull
  public final OneClickSwapAvgMonthlyUsageLayoutBinding ocsMonthlyAverageUsage;

  @NonNull
  public final TextView offerTeaser;

  @NonNull
  public final TextView planName;

  @NonNull
  public final TextView planPrice;

  @NonNull
  public final TextView planPriceDesc;

  @NonNull
  public final TextView planTitle;

  /**
   * Second ConstraintLayout in the tree, nested inside the root. It is a separate object from
   * rootView.
   */
  @NonNull
  public final ConstraintLayout stickyCtaLayout;

  @NonNull
  public final TextView tdspChargeTitle;

  @NonNull
  public final TextView tdspChargeTitleKwh;

  @NonNull
  public final TextView tdspChargeValue;

  @NonNull
  public final TextView tdspChargeValueKwh;

  @NonNull
  public final TextView tdspMonthlyChargeTitle;

  @NonNull
  public final TextView tdspMonthlyChargeValue;

  @NonNull
  public final LinearLayout termsOfServiceLabel;

  @NonNull
  public final TextView viewAllPlans;

  @NonNull
  public final TextView weekDayDeliveryChargeTitle;

  @NonNull
  public final TextView weekDayDeliveryChargeValue;

  @NonNull
  public final TextView weekEndDeliveryChargeTitle;

  @NonNull
  public final TextView weekEndDeliveryChargeValue;

  @NonNull
  public final TextView weekdayChargeTitleKwh;

  @NonNull
  public final TextView weekdayChargeValueKwh;

  @NonNull
  public final TextView weekdayEnergyCharge;

  @NonNull
  public final TextView weekdayEnergyChargeValue;

  @NonNull
  public final TextView weekendChargeTitleKwh;

  @NonNull
  public final TextView weekendChargeValueKwh;

  @NonNull
  public final TextView weekendDiscountTitle;

  @NonNull
  public final TextView weekendDiscountValue;

  @NonNull
  public final TextView weekendEnergyCharge;

  @NonNull
  public final TextView weekendEnergyChargeValue;

  /**
   * Private, so the only way to build an instance is through bind, which passes each argument only
   * after confirming the view exists. Arguments arrive in the same order as the field
   * declarations, so adding a view means updating the parameter list, the assignments and the call
   * at the end of bind together.
   */
  private OneClickSwapLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView avgPricePerKwIncludes, @NonNull ScrollView body, @NonNull Button btnContinue,
      @NonNull TextView cancellationFee, @NonNull TextView chargeDisclaimer,
      @NonNull TextView contractBegins, @NonNull TextView contractEnds,
      @NonNull TextView contractTerm, @NonNull LinearLayout customerRightsLabel,
      @NonNull View divider, @NonNull LinearLayout electricityFactsLabel,
      @NonNull TextView emailService, @NonNull TextView energyCharge1000Title,
      @NonNull TextView energyCharge1000Value, @NonNull TextView energyCharge2000Title,
      @NonNull TextView energyCharge2000Value, @NonNull TextView energyChargeBaseTitle,
      @NonNull TextView energyChargeBaseValue, @NonNull LinearLayout lLayoutDeliveryCharges,
      @NonNull View lineSeparator8, @NonNull View lineSeparator9,
      @NonNull OneClickSwapAvgMonthlyUsageLayoutBinding ocsMonthlyAverageUsage,
      @NonNull TextView offerTeaser, @NonNull TextView planName, @NonNull TextView planPrice,
      @NonNull TextView planPriceDesc, @NonNull TextView planTitle,
      @NonNull ConstraintLayout stickyCtaLayout, @NonNull TextView tdspChargeTitle,
      @NonNull TextView tdspChargeTitleKwh, @NonNull TextView tdspChargeValue,
      @NonNull TextView tdspChargeValueKwh, @NonNull TextView tdspMonthlyChargeTitle,
      @NonNull TextView tdspMonthlyChargeValue, @NonNull LinearLayout termsOfServiceLabel,
      @NonNull TextView viewAllPlans, @NonNull TextView weekDayDeliveryChargeTitle,
      @NonNull TextView weekDayDeliveryChargeValue, @NonNull TextView weekEndDeliveryChargeTitle,
      @NonNull TextView weekEndDeliveryChargeValue, @NonNull TextView weekdayChargeTitleKwh,
      @NonNull TextView weekdayChargeValueKwh, @NonNull TextView weekdayEnergyCharge,
      @NonNull TextView weekdayEnergyChargeValue, @NonNull TextView weekendChargeTitleKwh,
      @NonNull TextView weekendChargeValueKwh, @NonNull TextView weekendDiscountTitle,
      @NonNull TextView weekendDiscountValue, @NonNull TextView weekendEnergyCharge,
      @NonNull TextView weekendEnergyChargeValue) {
    // Plain field assignments with no checks. Non-null is ensured by the caller, bind, not here.
    this.rootView = rootView;
    this.avgPricePerKwIncludes = avgPricePerKwIncludes;
    this.body = body;
    this.btnContinue = btnContinue;
    this.cancellationFee = cancellationFee;
    this.chargeDisclaimer = chargeDisclaimer;
    this.contractBegins = contractBegins;
    this.contractEnds = contractEnds;
    this.contractTerm = contractTerm;
    this.customerRightsLabel = customerRightsLabel;
    this.divider = divider;
    this.electricityFactsLabel = electricityFactsLabel;
    this.emailService = emailService;
    this.energyCharge1000Title = energyCharge1000Title;
    this.energyCharge1000Value = energyCharge1000Value;
    this.energyCharge2000Title = energyCharge2000Title;
    this.energyCharge2000Value = energyCharge2000Value;
    this.energyChargeBaseTitle = energyChargeBaseTitle;
    this.energyChargeBaseValue = energyChargeBaseValue;
    this.lLayoutDeliveryCharges = lLayoutDeliveryCharges;
    this.lineSeparator8 = lineSeparator8;
    this.lineSeparator9 = lineSeparator9;
    this.ocsMonthlyAverageUsage = ocsMonthlyAverageUsage;
    this.offerTeaser = offerTeaser;
    this.planName = planName;
    this.planPrice = planPrice;
    this.planPriceDesc = planPriceDesc;
    this.planTitle = planTitle;
    this.stickyCtaLayout = stickyCtaLayout;
    this.tdspChargeTitle = tdspChargeTitle;
    this.tdspChargeTitleKwh = tdspChargeTitleKwh;
    this.tdspChargeValue = tdspChargeValue;
    this.tdspChargeValueKwh = tdspChargeValueKwh;
    this.tdspMonthlyChargeTitle = tdspMonthlyChargeTitle;
    this.tdspMonthlyChargeValue = tdspMonthlyChargeValue;
    this.termsOfServiceLabel = termsOfServiceLabel;
    this.viewAllPlans = viewAllPlans;
    this.weekDayDeliveryChargeTitle = weekDayDeliveryChargeTitle;
    this.weekDayDeliveryChargeValue = weekDayDeliveryChargeValue;
    this.weekEndDeliveryChargeTitle = weekEndDeliveryChargeTitle;
    this.weekEndDeliveryChargeValue = weekEndDeliveryChargeValue;
    this.weekdayChargeTitleKwh = weekdayChargeTitleKwh;
    this.weekdayChargeValueKwh = weekdayChargeValueKwh;
    this.weekdayEnergyCharge = weekdayEnergyCharge;
    this.weekdayEnergyChargeValue = weekdayEnergyChargeValue;
    this.weekendChargeTitleKwh = weekendChargeTitleKwh;
    this.weekendChargeValueKwh = weekendChargeValueKwh;
    this.weekendDiscountTitle = weekendDiscountTitle;
    this.weekendDiscountValue = weekendDiscountValue;
    this.weekendEnergyCharge = weekendEnergyCharge;
    this.weekendEnergyChargeValue = weekendEnergyChargeValue;
  }

  /**
   * Narrows the ViewBinding return type from View to ConstraintLayout through a covariant
   * override. Callers needing layout-specific methods on the root can therefore avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. With a null parent,
   * LayoutInflater does not apply the XML root's layout_ attributes, so the caller must give the
   * root layout params if it adds the view somewhere later.
   */
  @NonNull
  public static OneClickSwapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the view by hand. That way the returned
   * tree is rooted at the inflated layout itself rather than at the parent, which LayoutInflater
   * would return when attaching. A supplied parent still lets the root's layout_ attributes be
   * resolved against it.
   */
  @NonNull
  public static OneClickSwapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.one_click_swap_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A non-null parent is required in that case, because
      // addView is invoked on it directly.
      parent.addView(root);
    }
    // bind runs after any attachment. A missing child therefore throws only once the root is
    // already in parent.
    return bind(root);
  }

  /**
   * Resolves each required child under rootView and returns a fully populated binding, or throws
   * if any id is absent. Lookups run in a fixed sequence, and only the first failure is reported.
   * For example, if both body and plan_name are missing, the exception names body, because body is
   * checked earlier.
   */
  @NonNull
  public static OneClickSwapLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, the failure path still holds the
    // id of the lookup that just failed.
    int id;
    // Labeled block used as a single exit for every missing view. Each break jumps past the return
    // to the exception code below, avoiding fifty repeated throw statements.
    missingId: {
      id = R.id.avg_price_per_kw_includes;
      // findChildViewById searches rootView's descendants for the id and returns null when none
      // matches. The result is cast to the declared variable type on assignment, so a view with
      // the right id but an incompatible class fails with ClassCastException rather than the
      // missing-id message.
      TextView avgPricePerKwIncludes = ViewBindings.findChildViewById(rootView, id);
      if (avgPricePerKwIncludes == null) {
        break missingId;
      }

      id = R.id.body;
      ScrollView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.cancellation_fee;
      TextView cancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (cancellationFee == null) {
        break missingId;
      }

      id = R.id.charge_disclaimer;
      TextView chargeDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (chargeDisclaimer == null) {
        break missingId;
      }

      id = R.id.contract_begins;
      TextView contractBegins = ViewBindings.findChildViewById(rootView, id);
      if (contractBegins == null) {
        break missingId;
      }

      id = R.id.contract_ends;
      TextView contractEnds = ViewBindings.findChildViewById(rootView, id);
      if (contractEnds == null) {
        break missingId;
      }

      id = R.id.contract_term;
      TextView contractTerm = ViewBindings.findChildViewById(rootView, id);
      if (contractTerm == null) {
        break missingId;
      }

      id = R.id.customer_rights_label;
      LinearLayout customerRightsLabel = ViewBindings.findChildViewById(rootView, id);
      if (customerRightsLabel == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as View, so no narrowing cast applies and any widget with this id passes.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.electricity_facts_label;
      LinearLayout electricityFactsLabel = ViewBindings.findChildViewById(rootView, id);
      if (electricityFactsLabel == null) {
        break missingId;
      }

      id = R.id.email_service;
      TextView emailService = ViewBindings.findChildViewById(rootView, id);
      if (emailService == null) {
        break missingId;
      }

      id = R.id.energy_charge_1000_title;
      TextView energyCharge1000Title = ViewBindings.findChildViewById(rootView, id);
      if (energyCharge1000Title == null) {
        break missingId;
      }

      id = R.id.energy_charge_1000_value;
      TextView energyCharge1000Value = ViewBindings.findChildViewById(rootView, id);
      if (energyCharge1000Value == null) {
        break missingId;
      }

      id = R.id.energy_charge_2000_title;
      TextView energyCharge2000Title = ViewBindings.findChildViewById(rootView, id);
      if (energyCharge2000Title == null) {
        break missingId;
      }

      id = R.id.energy_charge_2000_value;
      TextView energyCharge2000Value = ViewBindings.findChildViewById(rootView, id);
      if (energyCharge2000Value == null) {
        break missingId;
      }

      id = R.id.energy_charge_base_title;
      TextView energyChargeBaseTitle = ViewBindings.findChildViewById(rootView, id);
      if (energyChargeBaseTitle == null) {
        break missingId;
      }

      id = R.id.energy_charge_base_value;
      TextView energyChargeBaseValue = ViewBindings.findChildViewById(rootView, id);
      if (energyChargeBaseValue == null) {
        break missingId;
      }

      id = R.id.lLayoutDeliveryCharges;
      LinearLayout lLayoutDeliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutDeliveryCharges == null) {
        break missingId;
      }

      id = R.id.line_separator_8;
      View lineSeparator8 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator8 == null) {
        break missingId;
      }

      id = R.id.line_separator_9;
      View lineSeparator9 = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator9 == null) {
        break missingId;
      }

      id = R.id.ocs_monthly_average_usage;
      // The included layout's root is fetched as a plain View, because its concrete class belongs
      // to the included layout rather than to this one.
      View ocsMonthlyAverageUsage = ViewBindings.findChildViewById(rootView, id);
      if (ocsMonthlyAverageUsage == null) {
        break missingId;
      }
      // Wraps the found view in the included layout's own binding class. Its children then become
      // reachable as ocsMonthlyAverageUsage's fields, and this happens before the remaining
      // lookups continue.
      OneClickSwapAvgMonthlyUsageLayoutBinding binding_ocsMonthlyAverageUsage = OneClickSwapAvgMonthlyUsageLayoutBinding.bind(ocsMonthlyAverageUsage);

      id = R.id.offer_teaser;
      TextView offerTeaser = ViewBindings.findChildViewById(rootView, id);
      if (offerTeaser == null) {
        break missingId;
      }

      id = R.id.plan_name;
      TextView planName = ViewBindings.findChildViewById(rootView, id);
      if (planName == null) {
        break missingId;
      }

      id = R.id.plan_price;
      TextView planPrice = ViewBindings.findChildViewById(rootView, id);
      if (planPrice == null) {
        break missingId;
      }

      id = R.id.plan_price_desc;
      TextView planPriceDesc = ViewBindings.findChildViewById(rootView, id);
      if (planPriceDesc == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.sticky_cta_layout;
      // Nested ConstraintLayout looked up like any other child. It is unrelated to the cast
      // applied to rootView when constructing the binding.
      ConstraintLayout stickyCtaLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickyCtaLayout == null) {
        break missingId;
      }

      id = R.id.tdsp_charge_title;
      TextView tdspChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tdspChargeTitle == null) {
        break missingId;
      }

      id = R.id.tdsp_charge_title_kwh;
      TextView tdspChargeTitleKwh = ViewBindings.findChildViewById(rootView, id);
      if (tdspChargeTitleKwh == null) {
        break missingId;
      }

      id = R.id.tdsp_charge_value;
      TextView tdspChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tdspChargeValue == null) {
        break missingId;
      }

      id = R.id.tdsp_charge_value_kwh;
      TextView tdspChargeValueKwh = ViewBindings.findChildViewById(rootView, id);
      if (tdspChargeValueKwh == null) {
        break missingId;
      }

      id = R.id.tdsp_monthly_charge_title;
      TextView tdspMonthlyChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tdspMonthlyChargeTitle == null) {
        break missingId;
      }

      id = R.id.tdsp_monthly_charge_value;
      TextView tdspMonthlyChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (tdspMonthlyChargeValue == null) {
        break missingId;
      }

      id = R.id.terms_of_service_label;
      LinearLayout termsOfServiceLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceLabel == null) {
        break missingId;
      }

      id = R.id.view_all_plans;
      TextView viewAllPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewAllPlans == null) {
        break missingId;
      }

      // Camel-case resource ids are resolved exactly like the snake_case ones above. Only the
      // generated field name follows the id's spelling.
      id = R.id.weekDayDeliveryChargeTitle;
      TextView weekDayDeliveryChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekDayDeliveryChargeTitle == null) {
        break missingId;
      }

      id = R.id.weekDayDeliveryChargeValue;
      TextView weekDayDeliveryChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (weekDayDeliveryChargeValue == null) {
        break missingId;
      }

      id = R.id.weekEndDeliveryChargeTitle;
      TextView weekEndDeliveryChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekEndDeliveryChargeTitle == null) {
        break missingId;
      }

      id = R.id.weekEndDeliveryChargeValue;
      TextView weekEndDeliveryChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (weekEndDeliveryChargeValue == null) {
        break missingId;
      }

      id = R.id.weekday_charge_title_kwh;
      TextView weekdayChargeTitleKwh = ViewBindings.findChildViewById(rootView, id);
      if (weekdayChargeTitleKwh == null) {
        break missingId;
      }

      id = R.id.weekday_charge_value_kwh;
      TextView weekdayChargeValueKwh = ViewBindings.findChildViewById(rootView, id);
      if (weekdayChargeValueKwh == null) {
        break missingId;
      }

      id = R.id.weekday_energy_charge;
      TextView weekdayEnergyCharge = ViewBindings.findChildViewById(rootView, id);
      if (weekdayEnergyCharge == null) {
        break missingId;
      }

      id = R.id.weekday_energy_charge_value;
      TextView weekdayEnergyChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (weekdayEnergyChargeValue == null) {
        break missingId;
      }

      id = R.id.weekend_charge_title_kwh;
      TextView weekendChargeTitleKwh = ViewBindings.findChildViewById(rootView, id);
      if (weekendChargeTitleKwh == null) {
        break missingId;
      }

      id = R.id.weekend_charge_value_kwh;
      TextView weekendChargeValueKwh = ViewBindings.findChildViewById(rootView, id);
      if (weekendChargeValueKwh == null) {
        break missingId;
      }

      id = R.id.weekend_discount_title;
      TextView weekendDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (weekendDiscountTitle == null) {
        break missingId;
      }

      id = R.id.weekend_discount_value;
      TextView weekendDiscountValue = ViewBindings.findChildViewById(rootView, id);
      if (weekendDiscountValue == null) {
        break missingId;
      }

      id = R.id.weekend_energy_charge;
      TextView weekendEnergyCharge = ViewBindings.findChildViewById(rootView, id);
      if (weekendEnergyCharge == null) {
        break missingId;
      }

      id = R.id.weekend_energy_charge_value;
      TextView weekendEnergyChargeValue = ViewBindings.findChildViewById(rootView, id);
      if (weekendEnergyChargeValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout happens
      // last, so a root of another class with all children present fails here with
      // ClassCastException, not with the missing-id NullPointerException. The nested binding
      // object is passed rather than the raw view found for it.
      return new OneClickSwapLayoutBinding((ConstraintLayout) rootView, avgPricePerKwIncludes,
          body, btnContinue, cancellationFee, chargeDisclaimer, contractBegins, contractEnds,
          contractTerm, customerRightsLabel, divider, electricityFactsLabel, emailService,
          energyCharge1000Title, energyCharge1000Value, energyCharge2000Title, energyCharge2000Value,
          energyChargeBaseTitle, energyChargeBaseValue, lLayoutDeliveryCharges, lineSeparator8,
          lineSeparator9, binding_ocsMonthlyAverageUsage, offerTeaser, planName, planPrice,
          planPriceDesc, planTitle, stickyCtaLayout, tdspChargeTitle, tdspChargeTitleKwh,
          tdspChargeValue, tdspChargeValueKwh, tdspMonthlyChargeTitle, tdspMonthlyChargeValue,
          termsOfServiceLabel, viewAllPlans, weekDayDeliveryChargeTitle, weekDayDeliveryChargeValue,
          weekEndDeliveryChargeTitle, weekEndDeliveryChargeValue, weekdayChargeTitleKwh,
          weekdayChargeValueKwh, weekdayEnergyCharge, weekdayEnergyChargeValue,
          weekendChargeTitleKwh, weekendChargeValueKwh, weekendDiscountTitle, weekendDiscountValue,
          weekendEnergyCharge, weekendEnergyChargeValue);
    }
    // Only reachable through a break, so id is the one whose lookup returned null. getResourceName
    // returns the package:type/entry form, so a missing body yields a name ending in id/body.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a missing view as a NullPointerException whose message carries the resource name.
    // For example, a missing plan_name gives "Missing required view with ID: " followed by the
    // name ending in id/plan_name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
