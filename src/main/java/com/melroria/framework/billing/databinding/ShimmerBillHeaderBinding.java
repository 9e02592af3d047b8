/*
 * Binds a placeholder header layout, made of three plain views and a frame, to typed references.
 * bind aliases the root as rewardsLoadingView and then finds the other four views by id. A missing
 * one ends in a NullPointerException that names it. inflate builds the tree and always goes
 * through bind.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ShimmerBillHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself under a second name; it is not a separate child.
   */
  @NonNull
  public final ConstraintLayout rewardsLoadingView;

  /**
   * Typed as plain View, so any widget type at this id is accepted; only its absence fails
   * binding.
   */
  @NonNull
  public final View shimmerBillHeader1;

  @NonNull
  public final View shimmerBillHeader2;

  @NonNull
  public final View shimmerBillHeader3;

  @NonNull
  public final FrameLayout shimmerBillHeaderButton;

  private ShimmerBillHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rewardsLoadingView, @NonNull View shimmerBillHeader1,
      @NonNull View shimmerBillHeader2, @NonNull View shimmerBillHeader3,
      @NonNull FrameLayout shimmerBillHeaderButton) {
    this.rootView = rootView;
    this.rewardsLoadingView = rewardsLoadingView;
    this.shimmerBillHeader1 = shimmerBillHeader1;
    this.shimmerBillHeader2 = shimmerBillHeader2;
    this.shimmerBillHeader3 = shimmerBillHeader3;
    this.shimmerBillHeaderButton = shimmerBillHeaderButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBillHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBillHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent, if any, only provides layout params, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.shimmer_bill_header, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBillHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned. A root that is not a ConstraintLayout
      // therefore throws ClassCastException, and the missing-view path below cannot be reached
      // with id unset.
      ConstraintLayout rewardsLoadingView = (ConstraintLayout) rootView;

      id = R.id.shimmer_bill_header_1;
      View shimmerBillHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBillHeader1 == null) {
        break missingId;
      }

      id = R.id.shimmer_bill_header_2;
      View shimmerBillHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBillHeader2 == null) {
        break missingId;
      }

      id = R.id.shimmer_bill_header_3;
      View shimmerBillHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBillHeader3 == null) {
        break missingId;
      }

      id = R.id.shimmer_bill_header_button;
      // The only lookup assigned to a specific widget type; a view with this id that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout shimmerBillHeaderButton = ViewBindings.findChildViewById(rootView, id);
      if (shimmerBillHeaderButton == null) {
        break missingId;
      }

      // rootView and rewardsLoadingView are the same object, passed twice.
      return new ShimmerBillHeaderBinding((ConstraintLayout) rootView, rewardsLoadingView,
          shimmerBillHeader1, shimmerBillHeader2, shimmerBillHeader3, shimmerBillHeaderButton);
    }
    // Maps the id from the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
