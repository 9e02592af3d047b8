/*
 * Binds the redeem_confirm_pop_up layout to typed fields under a ConstraintLayout root. The layout
 * holds a title, user detail texts, four ConstraintLayout groups each with a title and a value
 * TextView, six divider views and an ok button. inflate always ends in bind, which checks the 25
 * child ids one by one in a fixed order. bind builds the binding only when all 25 are present and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.melroria.framework.flextra.databinding;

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

import com.melroria.framework.flextra.R;

/**
 * Only bind can create an instance, so the public final fields are never null once a caller holds
 * one.
 */
public final class RedeemConfirmPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountBalance;

  @NonNull
  public final ConstraintLayout accountBalanceLayout;

  @NonNull
  public final TextView accountBalanceTitle;

  @NonNull
  public final TextView accountDetail;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView addressZipCode;

  @NonNull
  public final TextView appliedCredit;

  @NonNull
  public final ConstraintLayout appliedCreditLayout;

  @NonNull
  public final TextView appliedCreditTitle;

  /**
   * Six separate divider views, bottomDivider and bottomDivider1 to bottomDivider5, each has its
   * own id and each is required; removing any one from the layout makes bind fail.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View bottomDivider1;

  @NonNull
  public final View bottomDivider2;

  @NonNull
  public final View bottomDivider3;

  @NonNull
  public final View bottomDivider4;

  @NonNull
  public final View bottomDivider5;

  @NonNull
  public final Button okButton;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final ConstraintLayout paymentDateLayout;

  @NonNull
  public final TextView paymentDateTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalAmount;

  @NonNull
  public final ConstraintLayout totalAmountLayout;

  @NonNull
  public final TextView totalAmountTitle;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView username;

  /**
   * Takes the views in field order, exactly as bind found them; the constructor itself does no
   * checking.
   */
  private RedeemConfirmPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountBalance, @NonNull ConstraintLayout accountBalanceLayout,
      @NonNull TextView accountBalanceTitle, @NonNull TextView accountDetail,
      @NonNull TextView address, @NonNull TextView addressZipCode, @NonNull TextView appliedCredit,
      @NonNull ConstraintLayout appliedCreditLayout, @NonNull TextView appliedCreditTitle,
      @NonNull View bottomDivider, @NonNull View bottomDivider1, @NonNull View bottomDivider2,
      @NonNull View bottomDivider3, @NonNull View bottomDivider4, @NonNull View bottomDivider5,
      @NonNull Button okButton, @NonNull TextView paymentDate,
      @NonNull ConstraintLayout paymentDateLayout, @NonNull TextView paymentDateTitle,
      @NonNull TextView title, @NonNull TextView totalAmount,
      @NonNull ConstraintLayout totalAmountLayout, @NonNull TextView totalAmountTitle,
      @NonNull ConstraintLayout userInfoLayout, @NonNull TextView username) {
    this.rootView = rootView;
    this.accountBalance = accountBalance;
    this.accountBalanceLayout = accountBalanceLayout;
    this.accountBalanceTitle = accountBalanceTitle;
    this.accountDetail = accountDetail;
    this.address = address;
    this.addressZipCode = addressZipCode;
    this.appliedCredit = appliedCredit;
    this.appliedCreditLayout = appliedCreditLayout;
    this.appliedCreditTitle = appliedCreditTitle;
    this.bottomDivider = bottomDivider;
    this.bottomDivider1 = bottomDivider1;
    this.bottomDivider2 = bottomDivider2;
    this.bottomDivider3 = bottomDivider3;
    this.bottomDivider4 = bottomDivider4;
    this.bottomDivider5 = bottomDivider5;
    this.okButton = okButton;
    this.paymentDate = paymentDate;
    this.paymentDateLayout = paymentDateLayout;
    this.paymentDateTitle = paymentDateTitle;
    this.title = title;
    this.totalAmount = totalAmount;
    this.totalAmountLayout = totalAmountLayout;
    this.totalAmountTitle = totalAmountTitle;
    this.userInfoLayout = userInfoLayout;
    this.username = username;
  }

  /**
   * Returns the view bind was given, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static RedeemConfirmPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedeemConfirmPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value as the layout root; attaching is done separately
    // so bind always receives that root.
    View root = inflater.inflate(R.layout.redeem_confirm_pop_up, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since it is dereferenced here.
      parent.addView(root);
    }
    // bind runs after the root is attached, so a failing lookup throws with the view already added
    // to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere, as long as its subtree carries all 25 ids with
   * matching view classes.
   */
  @NonNull
  public static RedeemConfirmPopUpBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each failed check jumps past the return with id still set. For example, if only
    // bottom_divider_3 is absent, the first 12 lookups (account_balance through bottom_divider_2)
    // succeed, the 13th breaks, and the message names bottom_divider_3.
    missingId: {
      id = R.id.account_balance;
      // Searches only below rootView, child by child, and takes the first match. A view of the
      // wrong class under this id throws ClassCastException at this assignment rather than being
      // reported as missing.
      TextView accountBalance = ViewBindings.findChildViewById(rootView, id);
      if (accountBalance == null) {
        break missingId;
      }

      id = R.id.account_balance_layout;
      ConstraintLayout accountBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceLayout == null) {
        break missingId;
      }

      id = R.id.account_balance_title;
      TextView accountBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountBalanceTitle == null) {
        break missingId;
      }

      id = R.id.account_detail;
      TextView accountDetail = ViewBindings.findChildViewById(rootView, id);
      if (accountDetail == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.address_zip_code;
      TextView addressZipCode = ViewBindings.findChildViewById(rootView, id);
      if (addressZipCode == null) {
        break missingId;
      }

      id = R.id.applied_credit;
      TextView appliedCredit = ViewBindings.findChildViewById(rootView, id);
      if (appliedCredit == null) {
        break missingId;
      }

      id = R.id.applied_credit_layout;
      ConstraintLayout appliedCreditLayout = ViewBindings.findChildViewById(rootView, id);
      if (appliedCreditLayout == null) {
        break missingId;
      }

      id = R.id.applied_credit_title;
      TextView appliedCreditTitle = ViewBindings.findChildViewById(rootView, id);
      if (appliedCreditTitle == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      // The unsuffixed bottom_divider is checked first, then suffixes 1 to 5 in order, which fixes
      // which divider is named when several are absent.
      id = R.id.bottom_divider_1;
      View bottomDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider1 == null) {
        break missingId;
      }

      id = R.id.bottom_divider_2;
      View bottomDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider2 == null) {
        break missingId;
      }

      id = R.id.bottom_divider_3;
      View bottomDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider3 == null) {
        break missingId;
      }

      id = R.id.bottom_divider_4;
      View bottomDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider4 == null) {
        break missingId;
      }

      id = R.id.bottom_divider_5;
      View bottomDivider5 = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider5 == null) {
        break missingId;
      }

      id = R.id.ok_button;
      Button okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.payment_date;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      id = R.id.payment_date_layout;
      ConstraintLayout paymentDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateLayout == null) {
        break missingId;
      }

      id = R.id.payment_date_title;
      TextView paymentDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentDateTitle == null) {
        break missingId;
      }

      // The plain id title is matched in whichever child subtree contains it first, so a nested
      // view reusing this id could be the one bound.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_amount;
      TextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.total_amount_layout;
      ConstraintLayout totalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLayout == null) {
        break missingId;
      }

      id = R.id.total_amount_title;
      TextView totalAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTitle == null) {
        break missingId;
      }

      id = R.id.user_info_layout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // The root's class is checked only here; a root of another ViewGroup type passes every
      // lookup and then fails this cast.
      return new RedeemConfirmPopUpBinding((ConstraintLayout) rootView, accountBalance,
          accountBalanceLayout, accountBalanceTitle, accountDetail, address, addressZipCode,
          appliedCredit, appliedCreditLayout, appliedCreditTitle, bottomDivider, bottomDivider1,
          bottomDivider2, bottomDivider3, bottomDivider4, bottomDivider5, okButton, paymentDate,
          paymentDateLayout, paymentDateTitle, title, totalAmount, totalAmountLayout,
          totalAmountTitle, userInfoLayout, username);
    }
    // getResourceName resolves the int id to its "package:id/name" form; it throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException rather than a null return, so callers never receive a binding with
    // unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
