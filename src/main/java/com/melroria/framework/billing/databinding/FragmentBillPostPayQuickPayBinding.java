/*
 * Binds the views of the fragment_bill_post_pay_quick_pay layout, whose root is a
 * ConstraintLayout. It covers account balance, due date, payment amount, payment date and payment
 * method rows, a slide-to-act control with its container, a header view and an included donation
 * layout. inflate builds the tree and bind resolves every child by id, stopping at the first
 * missing one. One child is an included layout, so its found view is handed to
 * ViewRoundupDonationLayoutBinding.bind and the nested binding is stored. Callers take getRoot for
 * the screen and use the public fields to fill in text and attach listeners.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ncorti.slidetoact.SlideToActView;
import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentBillPostPayQuickPayBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expressPayAccountBalanceAmount;

  @NonNull
  public final TextView expressPayAccountBalanceText;

  @NonNull
  public final LinearLayout expressPayAccountBalanceView;

  /**
   * Nested binding for the included donation layout; its inner views are reached through this
   * object, not through the root.
   */
  @NonNull
  public final ViewRoundupDonationLayoutBinding expressPayCareDonationContainer;

  @NonNull
  public final TextView expressPayDueDate;

  /**
   * Declared as TextView, so callers get only TextView methods unless they cast, whatever the
   * layout element is.
   */
  @NonNull
  public final TextView expressPayPaymentAmountEdit;

  @NonNull
  public final TextView expressPayPaymentAmountValue;

  @NonNull
  public final LinearLayout expressPayPaymentAmountView;

  @NonNull
  public final TextView expressPayPaymentDateEdit;

  @NonNull
  public final TextView expressPayPaymentDateText;

  @NonNull
  public final LinearLayout expressPayPaymentDateView;

  @NonNull
  public final TextView expressPayPaymentMethod;

  @NonNull
  public final TextView expressPayPaymentMethodEdit;

  @NonNull
  public final LinearLayout expressPayPaymentMethodView;

  /**
   * Swipe control from the com.ncorti.slidetoact library; bind only finds it and sets no listener,
   * so the caller must wire its completion handling.
   */
  @NonNull
  public final SlideToActView expressPaySwipeToPay;

  @NonNull
  public final LinearLayout expressPaySwipeToPayContainer;

  /**
   * Custom HeaderView from the common UI module, found the same way as the platform widgets.
   */
  @NonNull
  public final HeaderView postPayExpressPayHeaderView;

  /**
   * Private, so an instance exists only after bind has resolved all seventeen children.
   */
  private FragmentBillPostPayQuickPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expressPayAccountBalanceAmount,
      @NonNull TextView expressPayAccountBalanceText,
      @NonNull LinearLayout expressPayAccountBalanceView,
      @NonNull ViewRoundupDonationLayoutBinding expressPayCareDonationContainer,
      @NonNull TextView expressPayDueDate, @NonNull TextView expressPayPaymentAmountEdit,
      @NonNull TextView expressPayPaymentAmountValue,
      @NonNull LinearLayout expressPayPaymentAmountView,
      @NonNull TextView expressPayPaymentDateEdit, @NonNull TextView expressPayPaymentDateText,
      @NonNull LinearLayout expressPayPaymentDateView, @NonNull TextView expressPayPaymentMethod,
      @NonNull TextView expressPayPaymentMethodEdit,
      @NonNull LinearLayout expressPayPaymentMethodView, @NonNull SlideToActView expressPaySwipeToPay,
      @NonNull LinearLayout expressPaySwipeToPayContainer,
      @NonNull HeaderView postPayExpressPayHeaderView) {
    this.rootView = rootView;
    this.expressPayAccountBalanceAmount = expressPayAccountBalanceAmount;
    this.expressPayAccountBalanceText = expressPayAccountBalanceText;
    this.expressPayAccountBalanceView = expressPayAccountBalanceView;
    this.expressPayCareDonationContainer = expressPayCareDonationContainer;
    this.expressPayDueDate = expressPayDueDate;
    this.expressPayPaymentAmountEdit = expressPayPaymentAmountEdit;
    this.expressPayPaymentAmountValue = expressPayPaymentAmountValue;
    this.expressPayPaymentAmountView = expressPayPaymentAmountView;
    this.expressPayPaymentDateEdit = expressPayPaymentDateEdit;
    this.expressPayPaymentDateText = expressPayPaymentDateText;
    this.expressPayPaymentDateView = expressPayPaymentDateView;
    this.expressPayPaymentMethod = expressPayPaymentMethod;
    this.expressPayPaymentMethodEdit = expressPayPaymentMethodEdit;
    this.expressPayPaymentMethodView = expressPayPaymentMethodView;
    this.expressPaySwipeToPay = expressPaySwipeToPay;
    this.expressPaySwipeToPayContainer = expressPaySwipeToPayContainer;
    this.postPayExpressPayHeaderView = postPayExpressPayHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPostPayQuickPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a container
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPostPayQuickPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_bill_post_pay_quick_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPostPayQuickPayBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // Ids in this layout mix camelCase and underscores; each field name is the id converted to
      // camel case, so expressPay_accountBalance_view becomes expressPayAccountBalanceView.
      id = R.id.expressPayAccountBalanceAmount;
      TextView expressPayAccountBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (expressPayAccountBalanceAmount == null) {
        break missingId;
      }

      id = R.id.expressPay_account_balance_text;
      TextView expressPayAccountBalanceText = ViewBindings.findChildViewById(rootView, id);
      if (expressPayAccountBalanceText == null) {
        break missingId;
      }

      // A wrapper row and the text views inside it are looked up separately, and each must exist
      // in its own right for bind to succeed.
      id = R.id.expressPay_accountBalance_view;
      LinearLayout expressPayAccountBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (expressPayAccountBalanceView == null) {
        break missingId;
      }

      // An included layout is found as a plain View, since its root type is defined by the
      // included file.
      id = R.id.expressPayCareDonationContainer;
      View expressPayCareDonationContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressPayCareDonationContainer == null) {
        break missingId;
      }
      // Binding happens as soon as the include is found, before the remaining lookups, so a
      // problem inside the included layout surfaces before any later missing id here.
      ViewRoundupDonationLayoutBinding binding_expressPayCareDonationContainer = ViewRoundupDonationLayoutBinding.bind(expressPayCareDonationContainer);

      id = R.id.expressPayDueDate;
      TextView expressPayDueDate = ViewBindings.findChildViewById(rootView, id);
      if (expressPayDueDate == null) {
        break missingId;
      }

      id = R.id.expressPayPaymentAmountEdit;
      TextView expressPayPaymentAmountEdit = ViewBindings.findChildViewById(rootView, id);
      if (expressPayPaymentAmountEdit == null) {
        break missingId;
      }

      id = R.id.expressPayPaymentAmountValue;
      TextView expressPayPaymentAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (expressPayPaymentAmountValue == null) {
        break missingId;
      }

      id = R.id.expressPay_paymentAmount_view;
      LinearLayout expressPayPaymentAmountView = ViewBindings.findChildViewById(rootView, id);
      if (expressPayPaymentAmountView == null) {
        break missingId;
      }

      id = R.id.expressPayPaymentDateEdit;
      TextView expressPayPaymentDateEdit = ViewBindings.findChildViewById(rootView, id);
      if (expressPayPaymentDateEdit == null) {
        break missingId;
      }

      id = R.id.expressPayPaymentDateText;
      TextView expressPayPaymentDateText = ViewBindings.findChildViewById(rootView, id);
      if (expressPayPaymentDateText == null) {
        break missingId;
      }

      id = R.id.expressPay_paymentDate_view;
      LinearLayout expressPayPaymentDateView = ViewBindings.findChildViewById(rootView, id);
      if (expressPayPaymentDateView == null) {
        break missingId;
      }

      id = R.id.expressPayPaymentMethod;
      TextView expressPayPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (expressPayPaymentMethod == null) {
        break missingId;
      }

      id = R.id.expressPayPaymentMethodEdit;
      TextView expressPayPaymentMethodEdit = ViewBindings.findChildViewById(rootView, id);
      if (expressPayPaymentMethodEdit == null) {
        break missingId;
      }

      id = R.id.expressPay_paymentMethod_view;
      LinearLayout expressPayPaymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (expressPayPaymentMethodView == null) {
        break missingId;
      }

      // The generic findChildViewById infers SlideToActView from the variable, so a view of
      // another type under this id fails with ClassCastException rather than returning null.
      id = R.id.expressPaySwipeToPay;
      SlideToActView expressPaySwipeToPay = ViewBindings.findChildViewById(rootView, id);
      if (expressPaySwipeToPay == null) {
        break missingId;
      }

      id = R.id.expressPaySwipeToPayContainer;
      LinearLayout expressPaySwipeToPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressPaySwipeToPayContainer == null) {
        break missingId;
      }

      // Checked last, so it is the id named only when every earlier view was found.
      id = R.id.postPayExpressPayHeaderView;
      HeaderView postPayExpressPayHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (postPayExpressPayHeaderView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the argument order must match the constructor
      // exactly, since several neighbouring parameters share the TextView type and a swap would
      // still compile.
      return new FragmentBillPostPayQuickPayBinding((ConstraintLayout) rootView,
          expressPayAccountBalanceAmount, expressPayAccountBalanceText,
          expressPayAccountBalanceView, binding_expressPayCareDonationContainer,
          expressPayDueDate, expressPayPaymentAmountEdit, expressPayPaymentAmountValue,
          expressPayPaymentAmountView, expressPayPaymentDateEdit, expressPayPaymentDateText,
          expressPayPaymentDateView, expressPayPaymentMethod, expressPayPaymentMethodEdit,
          expressPayPaymentMethodView, expressPaySwipeToPay, expressPaySwipeToPayContainer,
          postPayExpressPayHeaderView);
    }
    // Only a break reaches here, so id holds the first lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
