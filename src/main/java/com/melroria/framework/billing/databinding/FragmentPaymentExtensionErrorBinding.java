/*
 * Wraps the fragment_payment_extension_error layout and exposes only its root. No child views are
 * looked up, so binding needs just a non-null ConstraintLayout root.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.billing.R;

public final class FragmentPaymentExtensionErrorBinding implements ViewBinding {
  /**
   * The only view this binding holds; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reached only from bind, after its null check.
   */
  private FragmentPaymentExtensionErrorBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentExtensionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentExtensionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent, because attaching is left to the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_payment_extension_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentExtensionErrorBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail, so the null check is the only validation, and its
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that isn't a ConstraintLayout throws ClassCastException here.
    return new FragmentPaymentExtensionErrorBinding((ConstraintLayout) rootView);
  }
}
