/*
 * Binds the shimmer_discover2 layout, a LinearLayout root holding a divider and three row views,
 * into typed fields. The last of those rows must be a FrameLayout. inflate passes the inflated
 * root to bind. bind looks up each child by id and builds the binding only when all four are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.melroria.framework.promos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.promos.R;

public final class ShimmerDiscover2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout discoversLoadingView;

  @NonNull
  public final View divider;

  @NonNull
  public final View shimmerDiscoversRow11;

  @NonNull
  public final View shimmerDiscoversRow12;

  /**
   * Typed as FrameLayout, unlike the other rows, so the view with this id must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout shimmerDiscoversRow13;

  private ShimmerDiscover2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discoversLoadingView, @NonNull View divider,
      @NonNull View shimmerDiscoversRow11, @NonNull View shimmerDiscoversRow12,
      @NonNull FrameLayout shimmerDiscoversRow13) {
    this.rootView = rootView;
    this.discoversLoadingView = discoversLoadingView;
    this.divider = divider;
    this.shimmerDiscoversRow11 = shimmerDiscoversRow11;
    this.shimmerDiscoversRow12 = shimmerDiscoversRow12;
    this.shimmerDiscoversRow13 = shimmerDiscoversRow13;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDiscover2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDiscover2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the inflated root rather than the parent; attaching is left to
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_discover2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDiscover2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-id error.
      LinearLayout discoversLoadingView = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shimmer_discovers_row_1_1;
      View shimmerDiscoversRow11 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiscoversRow11 == null) {
        break missingId;
      }

      id = R.id.shimmer_discovers_row_1_2;
      View shimmerDiscoversRow12 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiscoversRow12 == null) {
        break missingId;
      }

      id = R.id.shimmer_discovers_row_1_3;
      // The generic result is cast on assignment, so a view of another type with this id throws
      // ClassCastException instead of breaking to the missing-id path.
      FrameLayout shimmerDiscoversRow13 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiscoversRow13 == null) {
        break missingId;
      }

      return new ShimmerDiscover2Binding((LinearLayout) rootView, discoversLoadingView, divider,
          shimmerDiscoversRow11, shimmerDiscoversRow12, shimmerDiscoversRow13);
    }
    // id holds the failed lookup's id, so the message names that view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
