/*
 * Provides typed access to the add_new_credit_card_fragment layout: a RelativeLayout root with a
 * close-header view and a WebView. Inflation and binding are split so bind works on any root, and
 * inflate always goes through it. bind rejects a tree missing either child, so both public fields
 * are set whenever an instance exists.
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

public final class AddNewCreditCardFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final WebView wvAddCreditCard;

  private AddNewCreditCardFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView incCloseHeader, @NonNull WebView wvAddCreditCard) {
    this.rootView = rootView;
    this.incCloseHeader = incCloseHeader;
    this.wvAddCreditCard = wvAddCreditCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewCreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewCreditCardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; passing parent while not attaching lets the
    // inflater size the root with that parent's layout params.
    View root = inflater.inflate(R.layout.add_new_credit_card_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewCreditCardFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // incCloseHeader is searched before wv_add_credit_card, so when both are absent the exception
    // names only incCloseHeader; the search covers descendants of the root but never the root
    // itself.
    missingId: {
      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.wv_add_credit_card;
      WebView wvAddCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (wvAddCreditCard == null) {
        break missingId;
      }

      return new AddNewCreditCardFragmentBinding((RelativeLayout) rootView, incCloseHeader,
          wvAddCreditCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
