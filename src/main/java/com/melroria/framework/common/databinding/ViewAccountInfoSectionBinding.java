/*
 * Binds the account info section, a ConstraintLayout root holding three TextViews for account
 * number, address and customer name. The inflate overloads create the tree and hand its root to
 * bind, which looks the three views up by ID and either returns a binding holding all of them or
 * throws naming the first one it could not find, so a returned binding has no null field.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class ViewAccountInfoSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountSectionAccountNumber;

  @NonNull
  public final TextView accountSectionAddress;

  @NonNull
  public final TextView accountSectionCustomerName;

  private ViewAccountInfoSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountSectionAccountNumber, @NonNull TextView accountSectionAddress,
      @NonNull TextView accountSectionCustomerName) {
    this.rootView = rootView;
    this.accountSectionAccountNumber = accountSectionAccountNumber;
    this.accountSectionAddress = accountSectionAddress;
    this.accountSectionCustomerName = accountSectionCustomerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAccountInfoSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAccountInfoSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root joins the parent through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_account_info_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAccountInfoSectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is account number, address, customer name. If the address is missing, the first
    // lookup passes, id is then R.id.account_section_address, the break skips the third lookup and
    // the exception reports the address ID.
    missingId: {
      id = R.id.account_section_account_number;
      TextView accountSectionAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionAccountNumber == null) {
        break missingId;
      }

      id = R.id.account_section_address;
      TextView accountSectionAddress = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionAddress == null) {
        break missingId;
      }

      id = R.id.account_section_customer_name;
      TextView accountSectionCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (accountSectionCustomerName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all three
      // lookups succeeded.
      return new ViewAccountInfoSectionBinding((ConstraintLayout) rootView,
          accountSectionAccountNumber, accountSectionAddress, accountSectionCustomerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
