/*
 * Binds the last-payment-received layout: a ConstraintLayout root holding one ComposeView, which
 * lets Jetpack Compose content sit inside this view hierarchy. bind finds the ComposeView by id
 * and throws a NullPointerException naming it if it is absent. The root is exposed both through
 * getRoot and as postpayLastpaymentLayout.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ViewBillTabLastPaymentReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ComposeView shows Compose UI inside a regular view tree. Nothing in this class sets its
   * content.
   */
  @NonNull
  public final ComposeView lastPaymentReceivedComposeView;

  /**
   * The same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout postpayLastpaymentLayout;

  private ViewBillTabLastPaymentReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView lastPaymentReceivedComposeView,
      @NonNull ConstraintLayout postpayLastpaymentLayout) {
    this.rootView = rootView;
    this.lastPaymentReceivedComposeView = lastPaymentReceivedComposeView;
    this.postpayLastpaymentLayout = postpayLastpaymentLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBillTabLastPaymentReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBillTabLastPaymentReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_bill_tab_last_payment_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBillTabLastPaymentReceivedBinding bind(@NonNull View rootView) {
    // The only child lookup. If it returns null, the exception message carries the resource name
    // of last_payment_received_compose_view.
    ComposeView lastPaymentReceivedComposeView = ViewBindings.findChildViewById(rootView, R.id.last_payment_received_compose_view);
    if (lastPaymentReceivedComposeView == null) {
      int id = R.id.last_payment_received_compose_view;
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root serves as this field without a lookup. The cast requires the layout's top element
    // to be a ConstraintLayout.
    ConstraintLayout postpayLastpaymentLayout = (ConstraintLayout) rootView;
    return new ViewBillTabLastPaymentReceivedBinding((ConstraintLayout) rootView,
        lastPaymentReceivedComposeView, postpayLastpaymentLayout);
  }
}
