/*
 * Binds a header section whose views are inflated directly into a parent the caller supplies, with
 * that parent serving as the binding's root. inflate adds the layout to parent and then calls bind
 * on parent. bind finds the account-info view and the header view by ID and builds the binding
 * only when both exist; otherwise it throws an exception naming the first missing ID.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.AccountInfoView;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentPaymentProgramReceiptHeaderSectionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AccountInfoView incAccountInfoView;

  @NonNull
  public final HeaderView incHeaderView;

  private FragmentPaymentProgramReceiptHeaderSectionBinding(@NonNull View rootView,
      @NonNull AccountInfoView incAccountInfoView, @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.incAccountInfoView = incAccountInfoView;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentProgramReceiptHeaderSectionBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", since this method has no way to
    // inflate without a parent to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the new views to parent. bind
    // therefore receives parent, and getRoot later returns parent rather than a separate view.
    inflater.inflate(R.layout.fragment_payment_program_receipt_header_section, parent);
    return bind(parent);
  }

  @NonNull
  public static FragmentPaymentProgramReceiptHeaderSectionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.incAccountInfoView;
      AccountInfoView incAccountInfoView = ViewBindings.findChildViewById(rootView, id);
      if (incAccountInfoView == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      return new FragmentPaymentProgramReceiptHeaderSectionBinding(rootView, incAccountInfoView,
          incHeaderView);
    }
    // Only a break reaches this point, so id is the first ID whose lookup failed. For example, if
    // incAccountInfoView is missing, incHeaderView is never checked and the message names
    // incAccountInfoView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
