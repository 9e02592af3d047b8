/*
 * Holds typed references to ten views in a payment-cancellation screen layout whose top element is
 * a RelativeLayout. Both inflate overloads create the view tree and pass it to bind. bind resolves
 * each child by id in a fixed order and builds the object only if all are found. Otherwise it
 * throws with the name of the first missing id, so each field is non-null once an object exists.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

/**
 * Built only by bind through the private constructor, so its references always come from a single
 * successful lookup pass.
 */
public final class ActivityCancelPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancelPayment;

  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final LinearLayout paymentAmountLayout;

  /**
   * Typed as a plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View paymentAmountSeparator;

  @NonNull
  public final FrameLayout relativeLayout;

  @NonNull
  public final TextView tvCancelBillAmount;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvToCancelWith;

  private ActivityCancelPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelPayment, @NonNull HeaderView incCloseHeader,
      @NonNull LinearLayout paymentAmountLayout, @NonNull View paymentAmountSeparator,
      @NonNull FrameLayout relativeLayout, @NonNull TextView tvCancelBillAmount,
      @NonNull TextView tvCardInfo, @NonNull TextView tvDate, @NonNull TextView tvPaymentAmount,
      @NonNull TextView tvToCancelWith) {
    this.rootView = rootView;
    this.btnCancelPayment = btnCancelPayment;
    this.incCloseHeader = incCloseHeader;
    this.paymentAmountLayout = paymentAmountLayout;
    this.paymentAmountSeparator = paymentAmountSeparator;
    this.relativeLayout = relativeLayout;
    this.tvCancelBillAmount = tvCancelBillAmount;
    this.tvCardInfo = tvCardInfo;
    this.tvDate = tvDate;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvToCancelWith = tvToCancelWith;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params. The caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens below, so that bind
    // always receives the inflated layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_cancel_payment, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelPaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is overwritten before each search. After a break it still holds the id of
    // the view that was not found, which the code after this block reports.
    missingId: {
      id = R.id.btn_cancel_payment;
      Button btnCancelPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPayment == null) {
        break missingId;
      }

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.payment_amount_layout;
      LinearLayout paymentAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountLayout == null) {
        break missingId;
      }

      id = R.id.payment_amount_separator;
      View paymentAmountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountSeparator == null) {
        break missingId;
      }

      id = R.id.relative_layout;
      // The assignment casts to FrameLayout. A view of another class under relative_layout makes
      // this line throw ClassCastException rather than the missing-view exception.
      FrameLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_bill_amount;
      TextView tvCancelBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBillAmount == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      TextView tvCardInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_payment_amount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_to_cancel_with;
      TextView tvToCancelWith = ViewBindings.findChildViewById(rootView, id);
      if (tvToCancelWith == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned views. The root must be a RelativeLayout, or
      // the cast fails.
      return new ActivityCancelPaymentBinding((RelativeLayout) rootView, btnCancelPayment,
          incCloseHeader, paymentAmountLayout, paymentAmountSeparator, relativeLayout,
          tvCancelBillAmount, tvCardInfo, tvDate, tvPaymentAmount, tvToCancelWith);
    }
    // Converts the failed id into its package:type/entry name. For example, a layout missing
    // tv_date produces a message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
