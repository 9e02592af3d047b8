/*
 * Binds the add_new_bank_account_fragment layout, a RelativeLayout holding a close header and a
 * WebView. inflate builds the tree and passes its root to bind, which looks each child up by id
 * and throws on the first one it cannot find, so a returned binding always carries both views. The
 * WebView is only exposed here; loading content into it is left to the caller.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class AddNewBankAccountFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView incCloseHeader;

  /**
   * Looked up in bind by the id wv_add_bank_account rather than by this field's name.
   */
  @NonNull
  public final WebView wvAddBankAccount;

  private AddNewBankAccountFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView incCloseHeader, @NonNull WebView wvAddBankAccount) {
    this.rootView = rootView;
    this.incCloseHeader = incCloseHeader;
    this.wvAddBankAccount = wvAddBankAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewBankAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewBankAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_new_bank_account_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewBankAccountFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.wv_add_bank_account;
      WebView wvAddBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (wvAddBankAccount == null) {
        break missingId;
      }

      return new AddNewBankAccountFragmentBinding((RelativeLayout) rootView, incCloseHeader,
          wvAddBankAccount);
    }
    // If the root lacks wv_add_bank_account, the message ends in id/wv_add_bank_account, from the
    // package:type/entry form that getResourceName returns; a root that is not a RelativeLayout
    // instead fails the cast above with a ClassCastException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
