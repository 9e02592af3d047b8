/*
 * Inflates the payment-method choice page and binds a bank-account row and a credit-card row, both
 * ConstraintLayouts, plus a HeaderView. bind finds them in that order and throws at the first
 * missing one, giving its resource name. getRoot returns the LinearLayout root.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

/**
 * A view binding to show a page and prompt a user for them to select the type of payment method
 * they want to add: a bank account or a credit card.
 */
public final class FragmentAddPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A whole row container rather than a button; the layout's view with this ID must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout addABankAccount;

  /**
   * Same type as the bank-account row but with its own ID; bind requires both rows.
   */
  @NonNull
  public final ConstraintLayout addACreditCard;

  @NonNull
  public final HeaderView incHeaderView;

  private FragmentAddPaymentMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout addABankAccount, @NonNull ConstraintLayout addACreditCard,
      @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.addABankAccount = addABankAccount;
    this.addACreditCard = addACreditCard;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached page; the caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaymentMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind gets the page's own root, then added only on request. A true
    // attachToParent with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_add_payment_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaymentMethodsBinding bind(@NonNull View rootView) {
    int id;
    // The bank-account row, the credit-card row and the header are checked in that order. id
    // always holds the ID being checked, so after a break it names the first missing view.
    missingId: {
      id = R.id.add_a_bank_account;
      ConstraintLayout addABankAccount = ViewBindings.findChildViewById(rootView, id);
      if (addABankAccount == null) {
        break missingId;
      }

      id = R.id.add_a_credit_card;
      ConstraintLayout addACreditCard = ViewBindings.findChildViewById(rootView, id);
      if (addACreditCard == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentAddPaymentMethodsBinding((LinearLayout) rootView, addABankAccount,
          addACreditCard, incHeaderView);
    }
    // Reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
