/*
 * Binds the views of the activity_flextra_redemption layout to typed final fields under a
 * ConstraintLayout root. Both inflate overloads end in bind, and callers may also pass an
 * already-inflated root to bind directly. bind looks up each of the 25 child views by id and only
 * constructs the binding once every one of them is found. A missing view aborts with a
 * NullPointerException naming the absent id, so any instance that exists has all fields set.
 */
package com.melroria.framework.flextra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.flextra.R;

/**
 * Instances come only from bind because the constructor is private, and every field is final, so
 * the references never change after binding.
 */
public final class ActivityFlextraRedemptionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, the ViewBinding method; it is the view given to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final TextView accountBalanceDesc;

  @NonNull
  public final TextView accountBalanceTitle;

  @NonNull
  public final TextView appliedCredit;

  @NonNull
  public final TextView appliedCreditDesc;

  @NonNull
  public final TextView balanceCredit;

  @NonNull
  public final TextView balanceCreditDesc;

  @NonNull
  public final TextView billCredits;

  @NonNull
  public final TextView billCreditsDesc;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ConstraintLayout creditsAvailableLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView flextraCreditsIcon;

  @NonNull
  public final ConstraintLayout flextraDetailsLayout;

  @NonNull
  public final Button flextraFaqButton;

  @NonNull
  public final ScrollView flextraScrollLayout;

  /**
   * Guideline views only position other children inside a ConstraintLayout, but they are still
   * views in the tree and are required like the rest.
   */
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView lastPaymentInfo;

  @NonNull
  public final TextView noCreditsText;

  @NonNull
  public final TextView paymentDueRemainder;

  @NonNull
  public final View topDivider;

  /**
   * Arguments arrive in field order; callers must pass the views found by bind, since nothing here
   * checks them.
   */
  private ActivityFlextraRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalance, @NonNull TextView accountBalanceDesc,
      @NonNull TextView accountBalanceTitle, @NonNull TextView appliedCredit,
      @NonNull TextView appliedCreditDesc, @NonNull TextView balanceCredit,
      @NonNull TextView balanceCreditDesc, @NonNull TextView billCredits,
      @NonNull TextView billCreditsDesc, @NonNull View bottomDivider,
      @NonNull ComposeView composeView, @NonNull Button confirmButton,
      @NonNull ConstraintLayout creditsAvailableLayout, @NonNull View divider,
      @NonNull ImageView flextraCreditsIcon, @NonNull ConstraintLayout flextraDetailsLayout,
      @NonNull Button flextraFaqButton, @NonNull ScrollView flextraScrollLayout,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull HeaderView incHeaderView, @NonNull TextView lastPaymentInfo,
      @NonNull TextView noCreditsText, @NonNull TextView paymentDueRemainder,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountBalanceDesc = accountBalanceDesc;
    this.accountBalanceTitle = accountBalanceTitle;
    this.appliedCredit = appliedCredit;
    this.appliedCreditDesc = appliedCreditDesc;
    this.balanceCredit = balanceCredit;
    this.balanceCreditDesc = balanceCreditDesc;
    this.billCredits = billCredits;
    this.billCreditsDesc = billCreditsDesc;
    this.bottomDivider = bottomDivider;
    this.composeView = composeView;
    this.confirmButton = confirmButton;
    this.creditsAvailableLayout = creditsAvailableLayout;
    this.divider = divider;
    this.flextraCreditsIcon = flextraCreditsIcon;
    this.flextraDetailsLayout = flextraDetailsLayout;
    this.flextraFaqButton = flextraFaqButton;
    this.flextraScrollLayout = flextraScrollLayout;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.incHeaderView = incHeaderView;
    this.lastPaymentInfo = lastPaymentInfo;
    this.noCreditsText = noCreditsText;
    this.paymentDueRemainder = paymentDueRemainder;
    this.topDivider = topDivider;
  }

  /**
   * Returns the same root that bind received, which is what a caller hands to its window or
   * parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout_ attributes are not
   * turned into LayoutParams.
   */
  @NonNull
  public static ActivityFlextraRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlextraRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout's own root rather than
    // the parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_flextra_redemption, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so it must be non-null whenever attachToParent is true;
      // addView places the root after any existing children.
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts any root that already holds this layout's tree, not only one from inflate. The root
   * must be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityFlextraRedemptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first failure, so only one id is ever reported.
    // For example, if both account_balance and top_divider are absent, the first check breaks and
    // the message names account_balance. The return inside the block is reached only after all 25
    // lookups succeed.
    missingId: {
      id = R.id.account_balance;
      // findChildViewById searches the descendants of rootView but not rootView itself, and
      // returns null if rootView is not a ViewGroup, which lands on this first check. Its generic
      // result is cast to the variable's type, so a view with this id but another class throws
      // ClassCastException instead of taking the null path.
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_balance_desc;
      TextView accountBalanceDesc = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceDesc == null) {
        break missingId;
      }

      id = R.id.account_balance_title;
      TextView accountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTitle == null) {
        break missingId;
      }

      id = R.id.applied_credit;
      TextView appliedCredit = ViewBindings.findChildViewById(rootView, id);
      if (appliedCredit == null) {
        break missingId;
      }

      id = R.id.applied_credit_desc;
      TextView appliedCreditDesc = ViewBindings.findChildViewById(rootView, id);
      if (appliedCreditDesc == null) {
        break missingId;
      }

      id = R.id.balance_credit;
      TextView balanceCredit = ViewBindings.findChildViewById(rootView, id);
      if (balanceCredit == null) {
        break missingId;
      }

      id = R.id.balance_credit_desc;
      TextView balanceCreditDesc = ViewBindings.findChildViewById(rootView, id);
      if (balanceCreditDesc == null) {
        break missingId;
      }

      id = R.id.bill_credits;
      TextView billCredits = ViewBindings.findChildViewById(rootView, id);
      if (billCredits == null) {
        break missingId;
      }

      id = R.id.bill_credits_desc;
      TextView billCreditsDesc = ViewBindings.findChildViewById(rootView, id);
      if (billCreditsDesc == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The ComposeView is bound like any other view. Content for it is set by whoever holds the
      // binding, not here.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.credits_available_layout;
      ConstraintLayout creditsAvailableLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditsAvailableLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flextra_credits_icon;
      ImageView flextraCreditsIcon = ViewBindings.findChildViewById(rootView, id);
      if (flextraCreditsIcon == null) {
        break missingId;
      }

      id = R.id.flextra_details_layout;
      ConstraintLayout flextraDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (flextraDetailsLayout == null) {
        break missingId;
      }

      id = R.id.flextra_faq_button;
      Button flextraFaqButton = ViewBindings.findChildViewById(rootView, id);
      if (flextraFaqButton == null) {
        break missingId;
      }

      id = R.id.flextra_scroll_layout;
      ScrollView flextraScrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (flextraScrollLayout == null) {
        break missingId;
      }

      id = R.id.guidelineLeft;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.last_payment_info;
      TextView lastPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (lastPaymentInfo == null) {
        break missingId;
      }

      id = R.id.no_credits_text;
      TextView noCreditsText = ViewBindings.findChildViewById(rootView, id);
      if (noCreditsText == null) {
        break missingId;
      }

      id = R.id.payment_due_remainder;
      TextView paymentDueRemainder = ViewBindings.findChildViewById(rootView, id);
      if (paymentDueRemainder == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root's type is only checked at this cast, so a non-ConstraintLayout root passes all 25
      // lookups and fails here.
      return new ActivityFlextraRedemptionBinding((ConstraintLayout) rootView, accountBalance,
          accountBalanceDesc, accountBalanceTitle, appliedCredit, appliedCreditDesc, balanceCredit,
          balanceCreditDesc, billCredits, billCreditsDesc, bottomDivider, composeView,
          confirmButton, creditsAvailableLayout, divider, flextraCreditsIcon, flextraDetailsLayout,
          flextraFaqButton, flextraScrollLayout, guidelineLeft, guidelineRight, incHeaderView,
          lastPaymentInfo, noCreditsText, paymentDueRemainder, topDivider);
    }
    // Reached only through a break, with id holding the failed lookup; getResourceName gives the
    // full "package:id/name" form, such as one ending in id/top_divider when the last check
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return honest: no partially filled binding is ever
    // handed back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
