/*
 * Binds the view_bill_tile_prepay_expanded layout: a LinearLayout root with an auto-pay section
 * and title, a payment history section, an account activity text view and a PaymentHistoryView.
 * Inflation follows the same flow as the other tiles: inflate without attaching, optionally add to
 * the parent, then bind checks all five children in order and either builds the binding or throws
 * with the first missing id's name.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.ui.history.payment.PaymentHistoryView;

public final class ViewBillTilePrepayExpandedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoPaySection;

  @NonNull
  public final TextView autoPayTitle;

  @NonNull
  public final LinearLayout paymentHistorySection;

  @NonNull
  public final TextView viewAccountActivityBtn;

  /**
   * Held as the custom PaymentHistoryView under the id viewBalanceDetails; bind's lookup must find
   * that class there or its assignment throws ClassCastException.
   */
  @NonNull
  public final PaymentHistoryView viewBalanceDetails;

  private ViewBillTilePrepayExpandedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoPaySection, @NonNull TextView autoPayTitle,
      @NonNull LinearLayout paymentHistorySection, @NonNull TextView viewAccountActivityBtn,
      @NonNull PaymentHistoryView viewBalanceDetails) {
    this.rootView = rootView;
    this.autoPaySection = autoPaySection;
    this.autoPayTitle = autoPayTitle;
    this.paymentHistorySection = paymentHistorySection;
    this.viewAccountActivityBtn = viewAccountActivityBtn;
    this.viewBalanceDetails = viewBalanceDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTilePrepayExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTilePrepayExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_bill_tile_prepay_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillTilePrepayExpandedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.autoPaySection;
      LinearLayout autoPaySection = ViewBindings.findChildViewById(rootView, id);
      if (autoPaySection == null) {
        break missingId;
      }

      id = R.id.autoPayTitle;
      TextView autoPayTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoPayTitle == null) {
        break missingId;
      }

      id = R.id.paymentHistorySection;
      LinearLayout paymentHistorySection = ViewBindings.findChildViewById(rootView, id);
      if (paymentHistorySection == null) {
        break missingId;
      }

      id = R.id.viewAccountActivityBtn;
      TextView viewAccountActivityBtn = ViewBindings.findChildViewById(rootView, id);
      if (viewAccountActivityBtn == null) {
        break missingId;
      }

      id = R.id.viewBalanceDetails;
      PaymentHistoryView viewBalanceDetails = ViewBindings.findChildViewById(rootView, id);
      if (viewBalanceDetails == null) {
        break missingId;
      }

      // Only reached after every check passed, so no field is null; the root is cast to
      // LinearLayout for getRoot.
      return new ViewBillTilePrepayExpandedBinding((LinearLayout) rootView, autoPaySection,
          autoPayTitle, paymentHistorySection, viewAccountActivityBtn, viewBalanceDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
