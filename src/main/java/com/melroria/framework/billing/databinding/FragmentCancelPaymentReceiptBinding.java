/*
 * Turns the fragment_cancel_payment_receipt layout into an object holding typed references to its
 * root ConstraintLayout, a close Button, a HeaderView, a separator View and eight TextViews. Both
 * inflate methods build the view tree from the layout and hand its root to bind. bind looks up
 * each child by ID and passes the results to the private constructor. Every field is final and set
 * once, so a binding always refers to the tree it was bound from. If any expected view cannot be
 * found, bind throws instead of returning a binding with gaps.
 */
package com.melroria.framework.billing.databinding;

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

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentCancelPaymentReceiptBinding implements ViewBinding {
  /**
   * The same object bind received as rootView, returned by getRoot as the top of the bound tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCpClose;

  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final View paymentCpAmountSeparator;

  @NonNull
  public final TextView tvCpAnEmail;

  @NonNull
  public final TextView tvCpCancelBillAmount;

  @NonNull
  public final TextView tvCpCardInfo;

  @NonNull
  public final TextView tvCpDate;

  @NonNull
  public final TextView tvCpPaidOn;

  @NonNull
  public final TextView tvCpPaidWith;

  @NonNull
  public final TextView tvCpPaymentAmount;

  @NonNull
  public final TextView tvCpYourPaymentHas;

  /**
   * Private, so bind is the only route in, and it passes only views it has already checked for
   * null.
   */
  private FragmentCancelPaymentReceiptBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCpClose, @NonNull HeaderView incCloseHeader,
      @NonNull View paymentCpAmountSeparator, @NonNull TextView tvCpAnEmail,
      @NonNull TextView tvCpCancelBillAmount, @NonNull TextView tvCpCardInfo,
      @NonNull TextView tvCpDate, @NonNull TextView tvCpPaidOn, @NonNull TextView tvCpPaidWith,
      @NonNull TextView tvCpPaymentAmount, @NonNull TextView tvCpYourPaymentHas) {
    this.rootView = rootView;
    this.btnCpClose = btnCpClose;
    this.incCloseHeader = incCloseHeader;
    this.paymentCpAmountSeparator = paymentCpAmountSeparator;
    this.tvCpAnEmail = tvCpAnEmail;
    this.tvCpCancelBillAmount = tvCpCancelBillAmount;
    this.tvCpCardInfo = tvCpCardInfo;
    this.tvCpDate = tvCpDate;
    this.tvCpPaidOn = tvCpPaidOn;
    this.tvCpPaidWith = tvCpPaidWith;
    this.tvCpPaymentAmount = tvCpPaymentAmount;
    this.tvCpYourPaymentHas = tvCpYourPaymentHas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so nothing is attached and the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, while a non-null parent can still supply layout params for it.
    View root = inflater.inflate(R.layout.fragment_cancel_payment_receipt, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to the same root that now
    // sits in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCancelPaymentReceiptBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks straight out of this labeled block to the error path below,
    // skipping the constructor; the block cannot end normally because its last statement returns.
    missingId: {
      // id is written before each lookup so that, after a break, it still names the view that was
      // not found.
      id = R.id.btn_cp_close;
      Button btnCpClose = ViewBindings.findChildViewById(rootView, id);
      if (btnCpClose == null) {
        break missingId;
      }

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.payment_cp_amount_separator;
      View paymentCpAmountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentCpAmountSeparator == null) {
        break missingId;
      }

      id = R.id.tv_cp_an_email;
      TextView tvCpAnEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvCpAnEmail == null) {
        break missingId;
      }

      id = R.id.tv_cp_cancel_bill_amount;
      TextView tvCpCancelBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCpCancelBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_cp_card_info;
      TextView tvCpCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCpCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_cp_date;
      TextView tvCpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCpDate == null) {
        break missingId;
      }

      id = R.id.tv_cp_paid_on;
      TextView tvCpPaidOn = ViewBindings.findChildViewById(rootView, id);
      if (tvCpPaidOn == null) {
        break missingId;
      }

      id = R.id.tv_cp_paid_with;
      TextView tvCpPaidWith = ViewBindings.findChildViewById(rootView, id);
      if (tvCpPaidWith == null) {
        break missingId;
      }

      id = R.id.tv_cp_payment_amount;
      TextView tvCpPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCpPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_cp_your_payment_has;
      TextView tvCpYourPaymentHas = ViewBindings.findChildViewById(rootView, id);
      if (tvCpYourPaymentHas == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new FragmentCancelPaymentReceiptBinding((ConstraintLayout) rootView, btnCpClose,
          incCloseHeader, paymentCpAmountSeparator, tvCpAnEmail, tvCpCancelBillAmount, tvCpCardInfo,
          tvCpDate, tvCpPaidOn, tvCpPaidWith, tvCpPaymentAmount, tvCpYourPaymentHas);
    }
    // Example: if btn_cp_close and incCloseHeader are found but payment_cp_amount_separator is
    // not, id still holds R.id.payment_cp_amount_separator, and getResourceName turns it into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
