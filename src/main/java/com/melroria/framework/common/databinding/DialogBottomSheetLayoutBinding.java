/*
 * Wraps the dialog_bottom_sheet_layout layout, a RelativeLayout root with twenty required
 * children. These are TextViews, two Buttons, a close ImageView, a ProgressBar and six views typed
 * only as View. inflate builds the tree and hands it to bind, which resolves every child by ID in
 * a fixed order and only then calls the private constructor, so no binding exists with a null
 * field. Each field refers into the same view tree that getRoot returns, so changes made through a
 * field appear in that tree.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class DialogBottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkOutNewPlans;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contractTerm;

  @NonNull
  public final TextView contractTermValue;

  @NonNull
  public final TextView eligibleToChangePlans;

  /**
   * Typed as View, so the layout may declare any widget under this ID and it still binds. Callers
   * get no widget-specific methods without their own cast.
   */
  @NonNull
  public final View expandIcon;

  @NonNull
  public final Button learnMoreButton;

  /**
   * line1 through line5 are plain View references as well. Each is required, so removing any of
   * them from the layout makes bind throw.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final TextView plan;

  @NonNull
  public final TextView planDetails;

  @NonNull
  public final TextView priceAt2000Kwh;

  @NonNull
  public final TextView priceAt2000KwhValue;

  /**
   * Declared as ProgressBar, so the view under progress_bar must be a ProgressBar or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView ratePerKwh;

  @NonNull
  public final TextView ratePerKwhValue;

  @NonNull
  public final Button remindMeLaterButton;

  /**
   * Only bind calls this constructor, and only after all twenty lookups succeeded, so none of its
   * arguments is ever null.
   */
  private DialogBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkOutNewPlans, @NonNull ImageView closeButton,
      @NonNull TextView contractTerm, @NonNull TextView contractTermValue,
      @NonNull TextView eligibleToChangePlans, @NonNull View expandIcon,
      @NonNull Button learnMoreButton, @NonNull View line1, @NonNull View line2,
      @NonNull View line3, @NonNull View line4, @NonNull View line5, @NonNull TextView plan,
      @NonNull TextView planDetails, @NonNull TextView priceAt2000Kwh,
      @NonNull TextView priceAt2000KwhValue, @NonNull ProgressBar progressBar,
      @NonNull TextView ratePerKwh, @NonNull TextView ratePerKwhValue,
      @NonNull Button remindMeLaterButton) {
    this.rootView = rootView;
    this.checkOutNewPlans = checkOutNewPlans;
    this.closeButton = closeButton;
    this.contractTerm = contractTerm;
    this.contractTermValue = contractTermValue;
    this.eligibleToChangePlans = eligibleToChangePlans;
    this.expandIcon = expandIcon;
    this.learnMoreButton = learnMoreButton;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.plan = plan;
    this.planDetails = planDetails;
    this.priceAt2000Kwh = priceAt2000Kwh;
    this.priceAt2000KwhValue = priceAt2000KwhValue;
    this.progressBar = progressBar;
    this.ratePerKwh = ratePerKwh;
    this.ratePerKwhValue = ratePerKwhValue;
    this.remindMeLaterButton = remindMeLaterButton;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. If attachToParent is true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups follow field order, and the first miss leaves the block at once. If closeButton and
    // progressBar are both missing, the block exits at the second lookup and progress_bar is never
    // searched. The error then names only closeButton, so a broken layout reveals one missing ID
    // per run.
    missingId: {
      id = R.id.check_out_new_plans;
      TextView checkOutNewPlans = ViewBindings.findChildViewById(rootView, id);
      if (checkOutNewPlans == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.contract_term;
      TextView contractTerm = ViewBindings.findChildViewById(rootView, id);
      if (contractTerm == null) {
        break missingId;
      }

      id = R.id.contract_term_value;
      TextView contractTermValue = ViewBindings.findChildViewById(rootView, id);
      if (contractTermValue == null) {
        break missingId;
      }

      id = R.id.eligible_to_change_plans;
      TextView eligibleToChangePlans = ViewBindings.findChildViewById(rootView, id);
      if (eligibleToChangePlans == null) {
        break missingId;
      }

      id = R.id.expand_icon;
      View expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      // The result is assigned to a Button, so a view with this ID of another widget type throws
      // ClassCastException here rather than binding.
      Button learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.line_1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.plan;
      TextView plan = ViewBindings.findChildViewById(rootView, id);
      if (plan == null) {
        break missingId;
      }

      id = R.id.plan_details;
      TextView planDetails = ViewBindings.findChildViewById(rootView, id);
      if (planDetails == null) {
        break missingId;
      }

      id = R.id.price_at_2000_kwh;
      TextView priceAt2000Kwh = ViewBindings.findChildViewById(rootView, id);
      if (priceAt2000Kwh == null) {
        break missingId;
      }

      id = R.id.price_at_2000_kwh_value;
      TextView priceAt2000KwhValue = ViewBindings.findChildViewById(rootView, id);
      if (priceAt2000KwhValue == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // As with the Buttons, the assignment to ProgressBar casts the found view, so a mismatched
      // widget type fails with ClassCastException.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rate_per_kwh;
      TextView ratePerKwh = ViewBindings.findChildViewById(rootView, id);
      if (ratePerKwh == null) {
        break missingId;
      }

      id = R.id.rate_per_kwh_value;
      TextView ratePerKwhValue = ViewBindings.findChildViewById(rootView, id);
      if (ratePerKwhValue == null) {
        break missingId;
      }

      id = R.id.remind_me_later_button;
      Button remindMeLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (remindMeLaterButton == null) {
        break missingId;
      }

      // The root is cast only after every child lookup, so a root that is not a RelativeLayout
      // fails with ClassCastException, and only when all children were found.
      return new DialogBottomSheetLayoutBinding((RelativeLayout) rootView, checkOutNewPlans,
          closeButton, contractTerm, contractTermValue, eligibleToChangePlans, expandIcon,
          learnMoreButton, line1, line2, line3, line4, line5, plan, planDetails, priceAt2000Kwh,
          priceAt2000KwhValue, progressBar, ratePerKwh, ratePerKwhValue, remindMeLaterButton);
    }
    // Reached only through a break, so id holds the lookup that failed. getResourceName turns it
    // into the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
