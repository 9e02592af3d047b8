/*
 * Holds typed references to the views of the fragment_reliant_plan_active_customer layout, whose
 * root is a ScrollView. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated view straight to bind. bind looks up each
 * required child by resource id in a fixed order and builds an instance only when every one is
 * found, so a binding that exists never holds a null view. The first absent id stops the lookups
 * and is reported by name in a NullPointerException.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.styles.StyledTextView;

/**
 * Instances do not change once built: every field is final and is set once in the private
 * constructor.
 */
public final class FragmentReliantPlanActiveCustomerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as body, because bind passes the cast root view for
   * both.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Not found by id: bind stores the root view itself in this field, so body and getRoot refer to
   * one ScrollView.
   */
  @NonNull
  public final ScrollView body;

  @NonNull
  public final TextView customerRightlink;

  @NonNull
  public final TextView electricitylink;

  /**
   * Typed as HeaderView from the common ui package; if the layout gives incHeaderView a different
   * class, the assignment in bind fails with ClassCastException rather than yielding null.
   */
  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final LinearLayout linkCustomerRights;

  @NonNull
  public final LinearLayout linkDisclosureStatement;

  @NonNull
  public final LinearLayout linkElectFactLabel;

  @NonNull
  public final LinearLayout linkTermsOfService;

  @NonNull
  public final LinearLayout planWithDiscount;

  @NonNull
  public final Button renewNowButton;

  @NonNull
  public final LinearLayout renewNowLayout;

  @NonNull
  public final TextView toslink;

  /**
   * The only field typed as StyledTextView rather than TextView; the layout must declare that
   * class for tv_average_price or bind throws ClassCastException at the assignment.
   */
  @NonNull
  public final StyledTextView tvAveragePrice;

  @NonNull
  public final TextView tvBaseCharge;

  @NonNull
  public final TextView tvContractTerm;

  @NonNull
  public final TextView tvContractTermValue;

  @NonNull
  public final TextView tvDownloadInformation;

  @NonNull
  public final TextView tvEarlyCancellationFee;

  @NonNull
  public final TextView tvEarlyCancellationFeeValue;

  @NonNull
  public final TextView tvEffectivePricing;

  @NonNull
  public final TextView tvEnergyCharge;

  @NonNull
  public final TextView tvKeyFeatures;

  @NonNull
  public final TextView tvNightAndWeekendDiscount;

  @NonNull
  public final TextView tvNightAndWeekendDiscountPrice;

  @NonNull
  public final TextView tvPlanExpiresInValue;

  @NonNull
  public final TextView tvPlanExpiresOn;

  @NonNull
  public final TextView tvPlanId;

  @NonNull
  public final TextView tvTdspContent;

  /**
   * Private so that bind is the only way to build an instance, which is what backs the NonNull
   * annotations on every field; arguments follow the field order.
   */
  private FragmentReliantPlanActiveCustomerBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView body, @NonNull TextView customerRightlink,
      @NonNull TextView electricitylink, @NonNull HeaderView incHeaderView,
      @NonNull LinearLayout linkCustomerRights, @NonNull LinearLayout linkDisclosureStatement,
      @NonNull LinearLayout linkElectFactLabel, @NonNull LinearLayout linkTermsOfService,
      @NonNull LinearLayout planWithDiscount, @NonNull Button renewNowButton,
      @NonNull LinearLayout renewNowLayout, @NonNull TextView toslink,
      @NonNull StyledTextView tvAveragePrice, @NonNull TextView tvBaseCharge,
      @NonNull TextView tvContractTerm, @NonNull TextView tvContractTermValue,
      @NonNull TextView tvDownloadInformation, @NonNull TextView tvEarlyCancellationFee,
      @NonNull TextView tvEarlyCancellationFeeValue, @NonNull TextView tvEffectivePricing,
      @NonNull TextView tvEnergyCharge, @NonNull TextView tvKeyFeatures,
      @NonNull TextView tvNightAndWeekendDiscount, @NonNull TextView tvNightAndWeekendDiscountPrice,
      @NonNull TextView tvPlanExpiresInValue, @NonNull TextView tvPlanExpiresOn,
      @NonNull TextView tvPlanId, @NonNull TextView tvTdspContent) {
    this.rootView = rootView;
    this.body = body;
    this.customerRightlink = customerRightlink;
    this.electricitylink = electricitylink;
    this.incHeaderView = incHeaderView;
    this.linkCustomerRights = linkCustomerRights;
    this.linkDisclosureStatement = linkDisclosureStatement;
    this.linkElectFactLabel = linkElectFactLabel;
    this.linkTermsOfService = linkTermsOfService;
    this.planWithDiscount = planWithDiscount;
    this.renewNowButton = renewNowButton;
    this.renewNowLayout = renewNowLayout;
    this.toslink = toslink;
    this.tvAveragePrice = tvAveragePrice;
    this.tvBaseCharge = tvBaseCharge;
    this.tvContractTerm = tvContractTerm;
    this.tvContractTermValue = tvContractTermValue;
    this.tvDownloadInformation = tvDownloadInformation;
    this.tvEarlyCancellationFee = tvEarlyCancellationFee;
    this.tvEarlyCancellationFeeValue = tvEarlyCancellationFeeValue;
    this.tvEffectivePricing = tvEffectivePricing;
    this.tvEnergyCharge = tvEnergyCharge;
    this.tvKeyFeatures = tvKeyFeatures;
    this.tvNightAndWeekendDiscount = tvNightAndWeekendDiscount;
    this.tvNightAndWeekendDiscountPrice = tvNightAndWeekendDiscountPrice;
    this.tvPlanExpiresInValue = tvPlanExpiresInValue;
    this.tvPlanExpiresOn = tvPlanExpiresOn;
    this.tvPlanId = tvPlanId;
    this.tvTdspContent = tvTdspContent;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * and the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static FragmentReliantPlanActiveCustomerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it; a null
   * parent with true throws NullPointerException.
   */
  @NonNull
  public static FragmentReliantPlanActiveCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true: passing parent
    // still lets it build layout params from parent, the explicit addView below does the
    // attaching, and the call returns the layout root rather than parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_reliant_plan_active_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose root is a ScrollView holding all required ids, which is also the entry
   * point when the layout was inflated elsewhere.
   */
  @NonNull
  public static FragmentReliantPlanActiveCustomerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the one that was not
    // found, and the code after the block turns it into the error message.
    int id;
    // Labeled block: each failed lookup breaks out of it and skips the return, so the code after
    // the block runs only on failure.
    missingId: {
      // The cast happens before any lookup, so a root that is not a ScrollView fails with
      // ClassCastException, not with the missing-id error.
      ScrollView body = (ScrollView) rootView;
      id = R.id.customerRightlink;
      // findChildViewById searches the root's children and their descendants, not the root view
      // itself, and returns null when no view has the id; the assignment casts the result to the
      // declared type.
      TextView customerRightlink = ViewBindings.findChildViewById(rootView, id);
      if (customerRightlink == null) {
        break missingId;
      }

      id = R.id.electricitylink;
      TextView electricitylink = ViewBindings.findChildViewById(rootView, id);
      if (electricitylink == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.link_customer_rights;
      LinearLayout linkCustomerRights = ViewBindings.findChildViewById(rootView, id);
      if (linkCustomerRights == null) {
        break missingId;
      }

      id = R.id.link_disclosure_statement;
      LinearLayout linkDisclosureStatement = ViewBindings.findChildViewById(rootView, id);
      if (linkDisclosureStatement == null) {
        break missingId;
      }

      id = R.id.link_elect_fact_label;
      LinearLayout linkElectFactLabel = ViewBindings.findChildViewById(rootView, id);
      if (linkElectFactLabel == null) {
        break missingId;
      }

      id = R.id.link_terms_of_service;
      LinearLayout linkTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (linkTermsOfService == null) {
        break missingId;
      }

      id = R.id.plan_with_discount;
      LinearLayout planWithDiscount = ViewBindings.findChildViewById(rootView, id);
      if (planWithDiscount == null) {
        break missingId;
      }

      id = R.id.renewNowButton;
      Button renewNowButton = ViewBindings.findChildViewById(rootView, id);
      if (renewNowButton == null) {
        break missingId;
      }

      id = R.id.renewNowLayout;
      LinearLayout renewNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (renewNowLayout == null) {
        break missingId;
      }

      id = R.id.toslink;
      TextView toslink = ViewBindings.findChildViewById(rootView, id);
      if (toslink == null) {
        break missingId;
      }

      id = R.id.tv_average_price;
      StyledTextView tvAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAveragePrice == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first gap: if tv_base_charge and tv_plan_id are
      // both absent, id is left at R.id.tv_base_charge and only that name is reported.
      id = R.id.tv_base_charge;
      TextView tvBaseCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvBaseCharge == null) {
        break missingId;
      }

      id = R.id.tv_contract_term;
      TextView tvContractTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTerm == null) {
        break missingId;
      }

      id = R.id.tv_contract_term_value;
      TextView tvContractTermValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContractTermValue == null) {
        break missingId;
      }

      id = R.id.tv_download_information;
      TextView tvDownloadInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadInformation == null) {
        break missingId;
      }

      id = R.id.tv_early_cancellation_fee;
      TextView tvEarlyCancellationFee = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyCancellationFee == null) {
        break missingId;
      }

      id = R.id.tv_early_cancellation_fee_value;
      TextView tvEarlyCancellationFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarlyCancellationFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_effective_pricing;
      TextView tvEffectivePricing = ViewBindings.findChildViewById(rootView, id);
      if (tvEffectivePricing == null) {
        break missingId;
      }

      id = R.id.tv_energy_charge;
      TextView tvEnergyCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyCharge == null) {
        break missingId;
      }

      id = R.id.tv_key_features;
      TextView tvKeyFeatures = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyFeatures == null) {
        break missingId;
      }

      id = R.id.tv_night_and_weekend_discount;
      TextView tvNightAndWeekendDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvNightAndWeekendDiscount == null) {
        break missingId;
      }

      id = R.id.tv_night_and_weekend_discount_price;
      TextView tvNightAndWeekendDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNightAndWeekendDiscountPrice == null) {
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

      id = R.id.tv_tdsp_content;
      TextView tvTdspContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTdspContent == null) {
        break missingId;
      }

      // Reached only when all 27 id lookups succeeded; rootView is passed twice, once as the root
      // and once as body.
      return new FragmentReliantPlanActiveCustomerBinding((ScrollView) rootView, body,
          customerRightlink, electricitylink, incHeaderView, linkCustomerRights,
          linkDisclosureStatement, linkElectFactLabel, linkTermsOfService, planWithDiscount,
          renewNowButton, renewNowLayout, toslink, tvAveragePrice, tvBaseCharge, tvContractTerm,
          tvContractTermValue, tvDownloadInformation, tvEarlyCancellationFee,
          tvEarlyCancellationFeeValue, tvEffectivePricing, tvEnergyCharge, tvKeyFeatures,
          tvNightAndWeekendDiscount, tvNightAndWeekendDiscountPrice, tvPlanExpiresInValue,
          tvPlanExpiresOn, tvPlanId, tvTdspContent);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the message says
    // which view is absent instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never receive a partly bound object;
    // nothing here tries to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
