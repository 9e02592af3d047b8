/*
 * Gives typed access to the views of the account_selector_widget layout. Both inflate overloads
 * create the view tree and pass it to bind, which looks up every required child by id and stores
 * them in an immutable binding. bind also works on a view inflated elsewhere. If any child is
 * absent, binding stops with a NullPointerException.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class AccountSelectorWidgetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountSelectorWidget;

  @NonNull
  public final ImageView caret;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvAccountAddress;

  @NonNull
  public final ImageView tvInactiveLabel;

  private AccountSelectorWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout accountSelectorWidget, @NonNull ImageView caret,
      @NonNull View separator, @NonNull TextView tvAccountAddress,
      @NonNull ImageView tvInactiveLabel) {
    this.rootView = rootView;
    this.accountSelectorWidget = accountSelectorWidget;
    this.caret = caret;
    this.separator = separator;
    this.tvAccountAddress = tvAccountAddress;
    this.tvInactiveLabel = tvInactiveLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectorWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only supplies layout params and the
    // inflater returns the layout root rather than the parent; attaching is left to addView below.
    View root = inflater.inflate(R.layout.account_selector_widget, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectorWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id names
    // that first missing view.
    missingId: {
      id = R.id.accountSelectorWidget;
      ConstraintLayout accountSelectorWidget_ = ViewBindings.findChildViewById(rootView,  id);
      if (accountSelectorWidget_ == null) {
        break missingId;
      }

      id = R.id.caret;
      ImageView caret = ViewBindings.findChildViewById(rootView,  id);
      if (caret == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView,  id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvAccountAddress;
      TextView tvAccountAddress = ViewBindings.findChildViewById(rootView,  id);
      if (tvAccountAddress == null) {
        break missingId;
      }

      id = R.id.tvInactiveLabel;
      ImageView tvInactiveLabel = ViewBindings.findChildViewById(rootView,  id);
      if (tvInactiveLabel == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails here with ClassCastException, even
      // after all children were found.
      return new AccountSelectorWidgetBinding((ConstraintLayout) rootView,
          accountSelectorWidget_, caret, separator, tvAccountAddress, tvInactiveLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
