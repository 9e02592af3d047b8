/*
 * Binds the account_selector layout, a ConstraintLayout holding two text views and an inner
 * ConstraintLayout, to typed fields. inflate builds the view tree and bind resolves each child by
 * id. bind fails fast with a NullPointerException that names the first missing id, so callers get
 * either a fully populated binding or none.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class AccountSelectorBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as the root view, exposed under its layout name.
   */
  public final ConstraintLayout asvRootLayout;

  public final TextView tvAccountAddress;

  public final ConstraintLayout tvAccountConstraintLayout;

  public final TextView tvAccountNumber;

  private AccountSelectorBinding(ConstraintLayout rootView,
      ConstraintLayout asvRootLayout, TextView tvAccountAddress,
      ConstraintLayout tvAccountConstraintLayout, TextView tvAccountNumber) {
    this.rootView = rootView;
    this.asvRootLayout = asvRootLayout;
    this.tvAccountAddress = tvAccountAddress;
    this.tvAccountConstraintLayout = tvAccountConstraintLayout;
    this.tvAccountNumber = tvAccountNumber;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountSelectorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout parameters without attaching the view; attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.account_selector, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountSelectorBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // The root is itself the asvRootLayout, so it is cast rather than looked up. A root of any
      // other type throws ClassCastException.
      ConstraintLayout asvRootLayout = (ConstraintLayout) rootView;

      id = R.id.tvAccountAddress;
      TextView tvAccountAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountAddress == null) {
        break missingId;
      }

      id = R.id.tvAccountConstraintLayout;
      ConstraintLayout tvAccountConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      return new AccountSelectorBinding((ConstraintLayout) rootView, asvRootLayout,
          tvAccountAddress, tvAccountConstraintLayout, tvAccountNumber);
    }
    // getResourceName gives the full form, such as "<package>:id/tvAccountNumber", so the message
    // pinpoints the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
