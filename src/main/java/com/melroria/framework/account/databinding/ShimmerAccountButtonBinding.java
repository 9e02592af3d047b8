/*
 * Binds the shimmer_account_button layout and exposes a divider, the root itself as
 * rewardsLoadingView, and three shimmer row views as final fields. Both inflate overloads end in
 * bind, which looks up four children by ID and takes the root by cast. bind calls the private
 * constructor only after every lookup succeeds; otherwise it reports the first missing ID by
 * resource name in a NullPointerException.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;

/**
* A view binding for the shimmer_account_button.xml layout.
*/
public final class ShimmerAccountButtonBinding implements ViewBinding {
  /**
   * This is the same object as rewardsLoadingView, since both come from casting the view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout rewardsLoadingView;

  /**
   * The shimmer rows and the divider are typed plain View, so bind accepts any view class under
   * these IDs.
   */
  @NonNull
  public final View shimmerRewardsRow11;

  @NonNull
  public final View shimmerRewardsRow12;

  @NonNull
  public final View shimmerRewardsRow13;

  private ShimmerAccountButtonBinding(@NonNull LinearLayout rootView, @NonNull View divider,
      @NonNull LinearLayout rewardsLoadingView, @NonNull View shimmerRewardsRow11,
      @NonNull View shimmerRewardsRow12, @NonNull View shimmerRewardsRow13) {
    this.rootView = rootView;
    this.divider = divider;
    this.rewardsLoadingView = rewardsLoadingView;
    this.shimmerRewardsRow11 = shimmerRewardsRow11;
    this.shimmerRewardsRow12 = shimmerRewardsRow12;
    this.shimmerRewardsRow13 = shimmerRewardsRow13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAccountButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerAccountButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; addView attaches it
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.shimmer_account_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerAccountButtonBinding bind(@NonNull View rootView) {
    // After a break this still holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The root view itself is the rewards loading view.
      LinearLayout rewardsLoadingView = (LinearLayout) rootView;

      id = R.id.shimmer_rewards_row_1_1;
      View shimmerRewardsRow11 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRewardsRow11 == null) {
        break missingId;
      }

      id = R.id.shimmer_rewards_row_1_2;
      View shimmerRewardsRow12 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRewardsRow12 == null) {
        break missingId;
      }

      id = R.id.shimmer_rewards_row_1_3;
      View shimmerRewardsRow13 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRewardsRow13 == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root field and once as rewardsLoadingView, so
      // getRoot() and rewardsLoadingView return the same view.
      return new ShimmerAccountButtonBinding((LinearLayout) rootView, divider, rewardsLoadingView,
          shimmerRewardsRow11, shimmerRewardsRow12, shimmerRewardsRow13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If divider is absent, the search ends at that first lookup and its name is reported even
    // when the shimmer rows are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
