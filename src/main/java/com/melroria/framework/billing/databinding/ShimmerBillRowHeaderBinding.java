/*
 * Binds a placeholder row layout that has no child lookups. bind only casts the root, and that
 * same view backs both getRoot and rewardsLoadingView. Binding can fail only on a null root or a
 * root that is not a ConstraintLayout.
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

public final class ShimmerBillRowHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a second name; nothing else is bound from this layout.
   */
  @NonNull
  public final ConstraintLayout rewardsLoadingView;

  private ShimmerBillRowHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rewardsLoadingView) {
    this.rootView = rootView;
    this.rewardsLoadingView = rewardsLoadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBillRowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBillRowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; a parent, if given, only
    // supplies its layout params.
    View root = inflater.inflate(R.layout.shimmer_bill_row_header, parent, false);
    // A true flag requires a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBillRowHeaderBinding bind(@NonNull View rootView) {
    // An explicit guard: with no child lookups there is no resource id to name, so the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout; no lookup follows, so this
    // cast is the only check on the layout's contents.
    ConstraintLayout rewardsLoadingView = (ConstraintLayout) rootView;

    return new ShimmerBillRowHeaderBinding((ConstraintLayout) rootView, rewardsLoadingView);
  }
}
