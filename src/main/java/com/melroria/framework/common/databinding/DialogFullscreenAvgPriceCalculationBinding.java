/*
 * Wraps the dialog_fullscreen_avg_price_calculation layout, whose root is a LinearLayout; no
 * children are exposed, so getRoot is all it offers. inflate builds the tree and passes it to
 * bind, which checks for null and casts.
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

public final class DialogFullscreenAvgPriceCalculationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogFullscreenAvgPriceCalculationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullscreenAvgPriceCalculationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullscreenAvgPriceCalculationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_fullscreen_avg_price_calculation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullscreenAvgPriceCalculationBinding bind(@NonNull View rootView) {
    // The cast below accepts null without error, so this check is what keeps a binding from
    // holding a null root. The message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogFullscreenAvgPriceCalculationBinding((LinearLayout) rootView);
  }
}
