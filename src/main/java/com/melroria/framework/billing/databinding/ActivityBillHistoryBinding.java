/*
 * Binds the activity_bill_history layout: a LinearLayout root with a HeaderView and an included
 * current-account banner that gets its own nested binding. bind finds the banner view, passes it
 * to CurrentAccountBannerBinding.bind, then finds the header. A missing view becomes a
 * NullPointerException naming its id.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityBillHistoryBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * A nested binding for the included banner rather than a plain view, so its children are reached
   * through this object.
   */
  public final CurrentAccountBannerBinding currentAccountBannerLayout;

  public final HeaderView incCloseHeader;

  private ActivityBillHistoryBinding(LinearLayout rootView,
      CurrentAccountBannerBinding currentAccountBannerLayout,
      HeaderView incCloseHeader) {
    this.rootView = rootView;
    this.currentAccountBannerLayout = currentAccountBannerLayout;
    this.incCloseHeader = incCloseHeader;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityBillHistoryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBillHistoryBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind gets the LinearLayout root. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bill_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityBillHistoryBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.current_account_banner_layout;
      View currentAccountBannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentAccountBannerLayout == null) {
        break missingId;
      }
      // Runs before the header lookup, so a failure inside the nested bind surfaces before a
      // missing incCloseHeader would be reported.
      CurrentAccountBannerBinding binding_currentAccountBannerLayout = CurrentAccountBannerBinding.bind(currentAccountBannerLayout);

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      return new ActivityBillHistoryBinding((LinearLayout) rootView, binding_currentAccountBannerLayout, incCloseHeader);
    }
    // Only lookups in this method set id, so an exception thrown inside the nested bind passes
    // through without this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
