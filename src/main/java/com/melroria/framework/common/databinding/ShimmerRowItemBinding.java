/*
 * Inflates the shimmer_row_item layout and keeps references to its divider, arrow image and
 * account row placeholder. The inflate overloads pass the new tree to bind. bind finds three
 * children and treats the ConstraintLayout root itself as rewardsLoadingView, so that field and
 * getRoot return the same view.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;

public final class ShimmerRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivRightArrow;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here.
   */
  @NonNull
  public final ConstraintLayout rewardsLoadingView;

  /**
   * Typed as a plain View, so only View methods are available on it.
   */
  @NonNull
  public final View shimmerAccountRow;

  private ShimmerRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivRightArrow, @NonNull ConstraintLayout rewardsLoadingView,
      @NonNull View shimmerAccountRow) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivRightArrow = ivRightArrow;
    this.rewardsLoadingView = rewardsLoadingView;
    this.shimmerAccountRow = shimmerAccountRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root suitable layout params; adding it to the
    // parent is the branch below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerRowItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivRightArrow;
      ImageView ivRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivRightArrow == null) {
        break missingId;
      }

      // Cast rather than looked up, so it cannot trigger the missing-view path; a
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout rewardsLoadingView = (ConstraintLayout) rootView;

      id = R.id.shimmer_account_row;
      View shimmerAccountRow = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAccountRow == null) {
        break missingId;
      }

      return new ShimmerRowItemBinding((ConstraintLayout) rootView, divider, ivRightArrow,
          rewardsLoadingView, shimmerAccountRow);
    }
    // id holds the lookup that failed. For example, with divider and ivRightArrow found but
    // shimmer_account_row absent, the message names R.id.shimmer_account_row.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
