/*
 * Gives typed access to the views of the view_bill_tile_postpay_expanded layout, whose root is a
 * ScrollView. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up every required child by
 * id, wraps the included solar payback rows in their own binding, and hands all references to the
 * private constructor. A binding exists only when every lookup succeeded, so each public field is
 * non-null and fixed for the life of the object. A missing child makes bind throw instead of
 * returning a partial binding.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.melroria.framework.billing.R;
import com.melroria.framework.common.databinding.ViewBillSolarPaybackRowsBinding;

/**
 * Holds one final reference per required view and never creates or changes views itself, so reads
 * and writes through its fields act directly on the widgets in the inflated tree.
 */
public final class ViewBillTilePostpayExpandedBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind fills it by casting the view it was given,
   * so that view must be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout autoPaySection;

  @NonNull
  public final TextView autoPayTitle;

  @NonNull
  public final LinearLayout deferredPaymentPlanLayout;

  @NonNull
  public final TextView dppLastPaymentReceivedAmount;

  @NonNull
  public final TextView dppPaymentReceivedSubtitle;

  @NonNull
  public final TextView dppStautusTitle;

  @NonNull
  public final MaterialCardView electricityCostCard;

  @NonNull
  public final TextView electricityCostToDateAmount;

  @NonNull
  public final TextView electricityCostToDateDate;

  @NonNull
  public final ConstraintLayout electricityCostToDateSection;

  @NonNull
  public final TextView electricityCostToDateTitle;

  @NonNull
  public final TextView lastPaymentReceivedAmount;

  @NonNull
  public final LinearLayout lastPaymentReceivedSection;

  @NonNull
  public final TextView lastPaymentReceivedTitle;

  @NonNull
  public final LinearLayout postPayExpandedViewId;

  @NonNull
  public final TextView projectedElectricityCostAmount;

  @NonNull
  public final TextView projectedElectricityCostDate;

  @NonNull
  public final ConstraintLayout projectedElectricityCostSection;

  @NonNull
  public final TextView projectedElectricityCostTitle;

  /**
   * Same object as rootView: bind casts the root for this field instead of looking it up, so
   * changes through either reference act on one ScrollView.
   */
  @NonNull
  public final ScrollView viewBillScrollView;

  /**
   * Binding for the included solar payback rows; the views inside that block are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ViewBillSolarPaybackRowsBinding viewBillSolarPaybackRows;

  /**
   * Private, so bind is the only way to build an instance; it stores the references as given and
   * checks nothing, relying on bind having already proved each one non-null.
   */
  private ViewBillTilePostpayExpandedBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout autoPaySection, @NonNull TextView autoPayTitle,
      @NonNull LinearLayout deferredPaymentPlanLayout,
      @NonNull TextView dppLastPaymentReceivedAmount,
      @NonNull TextView dppPaymentReceivedSubtitle, @NonNull TextView dppStautusTitle,
      @NonNull MaterialCardView electricityCostCard,
      @NonNull TextView electricityCostToDateAmount, @NonNull TextView electricityCostToDateDate,
      @NonNull ConstraintLayout electricityCostToDateSection,
      @NonNull TextView electricityCostToDateTitle,
      @NonNull TextView lastPaymentReceivedAmount,
      @NonNull LinearLayout lastPaymentReceivedSection,
      @NonNull TextView lastPaymentReceivedTitle, @NonNull LinearLayout postPayExpandedViewId,
      @NonNull TextView projectedElectricityCostAmount,
      @NonNull TextView projectedElectricityCostDate,
      @NonNull ConstraintLayout projectedElectricityCostSection,
      @NonNull TextView projectedElectricityCostTitle, @NonNull ScrollView viewBillScrollView,
      @NonNull ViewBillSolarPaybackRowsBinding viewBillSolarPaybackRows) {
    this.rootView = rootView;
    this.autoPaySection = autoPaySection;
    this.autoPayTitle = autoPayTitle;
    this.deferredPaymentPlanLayout = deferredPaymentPlanLayout;
    this.dppLastPaymentReceivedAmount = dppLastPaymentReceivedAmount;
    this.dppPaymentReceivedSubtitle = dppPaymentReceivedSubtitle;
    this.dppStautusTitle = dppStautusTitle;
    this.electricityCostCard = electricityCostCard;
    this.electricityCostToDateAmount = electricityCostToDateAmount;
    this.electricityCostToDateDate = electricityCostToDateDate;
    this.electricityCostToDateSection = electricityCostToDateSection;
    this.electricityCostToDateTitle = electricityCostToDateTitle;
    this.lastPaymentReceivedAmount = lastPaymentReceivedAmount;
    this.lastPaymentReceivedSection = lastPaymentReceivedSection;
    this.lastPaymentReceivedTitle = lastPaymentReceivedTitle;
    this.postPayExpandedViewId = postPayExpandedViewId;
    this.projectedElectricityCostAmount = projectedElectricityCostAmount;
    this.projectedElectricityCostDate = projectedElectricityCostDate;
    this.projectedElectricityCostSection = projectedElectricityCostSection;
    this.projectedElectricityCostTitle = projectedElectricityCostTitle;
    this.viewBillScrollView = viewBillScrollView;
    this.viewBillSolarPaybackRows = viewBillSolarPaybackRows;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTilePostpayExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTilePostpayExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bill_tile_postpay_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so freshly inflated trees get the same missing-view check
    // as trees passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static ViewBillTilePostpayExpandedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block is left normally only by the return at its end; falling out of it happens only
    // through a break, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.autoPaySection;
      // The lookup returns the view typed as the declared variable, so a view with this id but a
      // different widget class fails at this assignment with ClassCastException rather than with
      // the missing-view message.
      LinearLayout autoPaySection = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySection == null) {
        break missingId;
      }

      id = R.id.autoPayTitle;
      TextView autoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPayTitle == null) {
        break missingId;
      }

      id = R.id.deferredPaymentPlanLayout;
      LinearLayout deferredPaymentPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (deferredPaymentPlanLayout == null) {
        break missingId;
      }

      id = R.id.dppLastPaymentReceivedAmount;
      TextView dppLastPaymentReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (dppLastPaymentReceivedAmount == null) {
        break missingId;
      }

      id = R.id.dppPaymentReceivedSubtitle;
      TextView dppPaymentReceivedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (dppPaymentReceivedSubtitle == null) {
        break missingId;
      }

      id = R.id.dppStautusTitle;
      TextView dppStautusTitle = ViewBindings.findChildViewById(rootView, id);
      if (dppStautusTitle == null) {
        break missingId;
      }

      id = R.id.electricityCostCard;
      MaterialCardView electricityCostCard = ViewBindings.findChildViewById(rootView, id);
      if (electricityCostCard == null) {
        break missingId;
      }

      id = R.id.electricityCostToDateAmount;
      TextView electricityCostToDateAmount = ViewBindings.findChildViewById(rootView, id);
      if (electricityCostToDateAmount == null) {
        break missingId;
      }

      id = R.id.electricityCostToDateDate;
      TextView electricityCostToDateDate = ViewBindings.findChildViewById(rootView, id);
      if (electricityCostToDateDate == null) {
        break missingId;
      }

      id = R.id.electricityCostToDateSection;
      ConstraintLayout electricityCostToDateSection = ViewBindings.findChildViewById(rootView, id);
      if (electricityCostToDateSection == null) {
        break missingId;
      }

      id = R.id.electricityCostToDateTitle;
      TextView electricityCostToDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (electricityCostToDateTitle == null) {
        break missingId;
      }

      id = R.id.lastPaymentReceivedAmount;
      TextView lastPaymentReceivedAmount = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentReceivedAmount == null) {
        break missingId;
      }

      id = R.id.lastPaymentReceivedSection;
      LinearLayout lastPaymentReceivedSection = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentReceivedSection == null) {
        break missingId;
      }

      id = R.id.lastPaymentReceivedTitle;
      TextView lastPaymentReceivedTitle = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentReceivedTitle == null) {
        break missingId;
      }

      id = R.id.postPayExpandedViewId;
      LinearLayout postPayExpandedViewId = ViewBindings.findChildViewById(rootView, id);
      if (postPayExpandedViewId == null) {
        break missingId;
      }

      id = R.id.projectedElectricityCostAmount;
      TextView projectedElectricityCostAmount = ViewBindings.findChildViewById(rootView, id);
      if (projectedElectricityCostAmount == null) {
        break missingId;
      }

      id = R.id.projectedElectricityCostDate;
      TextView projectedElectricityCostDate = ViewBindings.findChildViewById(rootView, id);
      if (projectedElectricityCostDate == null) {
        break missingId;
      }

      id = R.id.projectedElectricityCostSection;
      ConstraintLayout projectedElectricityCostSection = ViewBindings.findChildViewById(rootView, id);
      if (projectedElectricityCostSection == null) {
        break missingId;
      }

      id = R.id.projectedElectricityCostTitle;
      TextView projectedElectricityCostTitle = ViewBindings.findChildViewById(rootView, id);
      if (projectedElectricityCostTitle == null) {
        break missingId;
      }

      // This field is the root itself, so it comes from a cast rather than a child lookup and
      // needs no null check; a root of any other class throws ClassCastException here.
      ScrollView viewBillScrollView = (ScrollView) rootView;

      id = R.id.view_bill_solar_payback_rows;
      // Found as a plain View because its typed children are resolved by the nested binding, not
      // here.
      View viewBillSolarPaybackRows = ViewBindings.findChildViewById(rootView, id);
      if (viewBillSolarPaybackRows == null) {
        break missingId;
      }
      // Lookups inside the included rows happen in that class's bind, after every check in this
      // method has passed; a failure there does not go through this method's missing-id message.
      ViewBillSolarPaybackRowsBinding binding_viewBillSolarPaybackRows = ViewBillSolarPaybackRowsBinding.bind(viewBillSolarPaybackRows);

      // The root is passed twice, as rootView and as viewBillScrollView, both the same cast
      // object.
      return new ViewBillTilePostpayExpandedBinding((ScrollView) rootView, autoPaySection, autoPayTitle,
          deferredPaymentPlanLayout, dppLastPaymentReceivedAmount, dppPaymentReceivedSubtitle,
          dppStautusTitle, electricityCostCard, electricityCostToDateAmount,
          electricityCostToDateDate, electricityCostToDateSection, electricityCostToDateTitle,
          lastPaymentReceivedAmount, lastPaymentReceivedSection, lastPaymentReceivedTitle,
          postPayExpandedViewId, projectedElectricityCostAmount, projectedElectricityCostDate,
          projectedElectricityCostSection, projectedElectricityCostTitle, viewBillScrollView,
          binding_viewBillSolarPaybackRows);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this file catches this, so it reaches whoever called bind or either inflate
    // overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
