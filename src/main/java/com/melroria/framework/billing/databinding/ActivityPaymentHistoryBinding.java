/*
 * Binds the activity_payment_history layout: a LinearLayout root that holds an included banner and
 * a HeaderView. bind looks up the banner view, wraps it with CurrentAccountBannerBinding.bind,
 * then looks up the header, throwing with the resource name of the first id it cannot find. The
 * banner is exposed as a nested binding rather than as a plain view, so callers reach its contents
 * through that object.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityPaymentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the nested binding, not as a View; it is built from the view with id
   * current_account_banner_layout.
   */
  @NonNull
  public final CurrentAccountBannerBinding currentAccountBannerLayout;

  @NonNull
  public final HeaderView incCloseHeader;

  private ActivityPaymentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CurrentAccountBannerBinding currentAccountBannerLayout,
      @NonNull HeaderView incCloseHeader) {
    this.rootView = rootView;
    this.currentAccountBannerLayout = currentAccountBannerLayout;
    this.incCloseHeader = incCloseHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentHistoryBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.current_account_banner_layout;
      // Fetched as a plain View, because only the nested bind call needs its contents.
      View currentAccountBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentAccountBannerLayout == null) {
        break missingId;
      }
      // Runs before the header lookup, so any exception thrown by the nested bind leaves this
      // method unchanged, and in that case the header is never checked.
      CurrentAccountBannerBinding binding_currentAccountBannerLayout = CurrentAccountBannerBinding.bind(currentAccountBannerLayout);

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after both lookups have succeeded.
      return new ActivityPaymentHistoryBinding((LinearLayout) rootView,
          binding_currentAccountBannerLayout, incCloseHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
