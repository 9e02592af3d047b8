/*
 * Inflates the add-payment-method page and binds its HeaderView and WebView. bind looks them up by
 * ID in that order, and a missing one stops binding with an exception that names it. getRoot
 * returns the page's RelativeLayout root.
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

/**
 * A view binding to show a web view where a user can add a payment method.
 */
public final class FragmentAddNewPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The layout's view with this ID must be a HeaderView, or the lookup throws ClassCastException
   * when assigned.
   */
  @NonNull
  public final HeaderView incCloseHeader;

  @NonNull
  public final WebView wvAddPaymentMethod;

  private FragmentAddNewPaymentMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderView incCloseHeader, @NonNull WebView wvAddPaymentMethod) {
    this.rootView = rootView;
    this.incCloseHeader = incCloseHeader;
    this.wvAddPaymentMethod = wvAddPaymentMethod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached page that the caller must attach through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the page's own root. Attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_new_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewPaymentMethodBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup. If both views are missing, the header's ID is the one
    // reported.
    missingId: {
      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.wv_add_payment_method;
      WebView wvAddPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (wvAddPaymentMethod == null) {
        break missingId;
      }

      // A layout root other than a RelativeLayout makes this cast throw ClassCastException.
      return new FragmentAddNewPaymentMethodBinding((RelativeLayout) rootView, incCloseHeader,
          wvAddPaymentMethod);
    }
    // Runs only after a break, turning the numeric ID into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
