/*
 * Binds the views of the fragment_payment_submit layout to typed fields: six direct children plus
 * two included sections, each wrapped in its own binding class. inflate creates the tree without
 * attaching it, adds it to a parent only on request, and passes the root to bind. bind searches
 * for each ID in a fixed order and wraps the two included children. It returns a new instance only
 * when all searches succeed, otherwise throwing with the first missing ID.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentPaymentSubmitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the child at accountSelectorLayout, so the selector's own views are reached
   * through this object.
   */
  @NonNull
  public final AccountSelectorBinding accountSelectorLayout;

  @NonNull
  public final Button btnSubmitPayment;

  @NonNull
  public final ImageView imageViewCheck;

  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final ConstraintLayout paymentErrorLayout;

  /**
   * A RelativeLayout child found by ID, separate from the private root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlSubmitPayment;

  /**
   * Despite the rl prefix this is a nested IncVerifyConfirmPaymentInformationBinding, the same
   * class FragmentPaymentReceiptPrepayBinding uses for incThankYouPayment.
   */
  @NonNull
  public final IncVerifyConfirmPaymentInformationBinding rlVerifyInfo;

  @NonNull
  public final TextView tvPaymentComplete;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private FragmentPaymentSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull AccountSelectorBinding accountSelectorLayout, @NonNull Button btnSubmitPayment,
      @NonNull ImageView imageViewCheck, @NonNull HeaderView incCloseHeader,
      @NonNull ConstraintLayout paymentErrorLayout, @NonNull RelativeLayout rlSubmitPayment,
      @NonNull IncVerifyConfirmPaymentInformationBinding rlVerifyInfo,
      @NonNull TextView tvPaymentComplete) {
    this.rootView = rootView;
    this.accountSelectorLayout = accountSelectorLayout;
    this.btnSubmitPayment = btnSubmitPayment;
    this.imageViewCheck = imageViewCheck;
    this.incCloseHeader = incCloseHeader;
    this.paymentErrorLayout = paymentErrorLayout;
    this.rlSubmitPayment = rlSubmitPayment;
    this.rlVerifyInfo = rlVerifyInfo;
    this.tvPaymentComplete = tvPaymentComplete;
  }

  /**
   * Returns the root narrowed to RelativeLayout, matching the cast bind applies.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching lets the root's layout_* attributes become LayoutParams for
    // it while the returned view stays the layout root bind expects.
    View root = inflater.inflate(R.layout.fragment_payment_submit, parent, false);
    // A null parent with attachToParent true fails at addView; when it succeeds, the view stays in
    // the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSubmitBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its ID.
    int id;
    missingId: {
      id = R.id.accountSelectorLayout;
      // Found as a plain View since only AccountSelectorBinding needs its contents; its bind
      // receives this child as its root.
      View accountSelectorLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorLayout == null) {
        break missingId;
      }
      AccountSelectorBinding binding_accountSelectorLayout = AccountSelectorBinding.bind(accountSelectorLayout);

      id = R.id.btn_submit_payment;
      Button btnSubmitPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPayment == null) {
        break missingId;
      }

      id = R.id.imageView_check;
      ImageView imageViewCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.payment_error_layout;
      // Declared as ConstraintLayout, so another class at payment_error_layout throws
      // ClassCastException here rather than reaching the missing-view path.
      ConstraintLayout paymentErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentErrorLayout == null) {
        break missingId;
      }

      id = R.id.rl_submit_payment;
      RelativeLayout rlSubmitPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmitPayment == null) {
        break missingId;
      }

      id = R.id.rl_verify_info;
      // Found as a plain View, then wrapped below; a null here reports rl_verify_info itself.
      View rlVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlVerifyInfo == null) {
        break missingId;
      }
      IncVerifyConfirmPaymentInformationBinding binding_rlVerifyInfo = IncVerifyConfirmPaymentInformationBinding.bind(rlVerifyInfo);

      id = R.id.tv_payment_complete;
      TextView tvPaymentComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentComplete == null) {
        break missingId;
      }

      // Reached only after all eight searches returned non-null; rootView is cast to
      // RelativeLayout only now, so a root of another class fails after every child was found.
      return new FragmentPaymentSubmitBinding((RelativeLayout) rootView, binding_accountSelectorLayout,
          btnSubmitPayment, imageViewCheck, incCloseHeader, paymentErrorLayout, rlSubmitPayment,
          binding_rlVerifyInfo, tvPaymentComplete);
    }
    // For example, if tv_payment_complete is the only missing child, id still holds
    // R.id.tv_payment_complete and the message ends with <package>:id/tv_payment_complete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
