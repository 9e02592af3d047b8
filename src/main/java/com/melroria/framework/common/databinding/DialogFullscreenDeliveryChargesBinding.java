/*
 * Wraps the dialog_fullscreen_delivery_charges layout around its LinearLayout root and exposes no
 * child views. The one-argument inflate delegates with no parent; the three-argument form
 * inflates, optionally attaches, then binds.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.common.R;

public final class DialogFullscreenDeliveryChargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogFullscreenDeliveryChargesBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenDeliveryChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through the flag, so attachToParent true needs a non-null parent or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fullscreen_delivery_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenDeliveryChargesBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this explicit check rejects a null root before the
    // binding is built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFullscreenDeliveryChargesBinding((LinearLayout) rootView);
  }
}
