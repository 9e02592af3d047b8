/*
 * Binds the shimmer_discover3 layout, a LinearLayout root holding a divider and four row views,
 * into typed fields. The last of those rows must be a FrameLayout. inflate passes the inflated
 * root to bind. bind looks up the five children in order and builds the binding only when every
 * one is found. Otherwise it throws a NullPointerException naming the first id that was not found.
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

public final class ShimmerDiscover3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout discoversLoadingView;

  @NonNull
  public final View divider;

  @NonNull
  public final View shimmerDiscoversRow11;

  @NonNull
  public final View shimmerDiscoversRow12;

  @NonNull
  public final View shimmerDiscoversRow13;

  /**
   * Only this row is typed as FrameLayout; the view with this id in the layout must be one.
   */
  @NonNull
  public final FrameLayout shimmerDiscoversRow14;

  private ShimmerDiscover3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discoversLoadingView, @NonNull View divider,
      @NonNull View shimmerDiscoversRow11, @NonNull View shimmerDiscoversRow12,
      @NonNull View shimmerDiscoversRow13, @NonNull FrameLayout shimmerDiscoversRow14) {
    this.rootView = rootView;
    this.discoversLoadingView = discoversLoadingView;
    this.divider = divider;
    this.shimmerDiscoversRow11 = shimmerDiscoversRow11;
    this.shimmerDiscoversRow12 = shimmerDiscoversRow12;
    this.shimmerDiscoversRow13 = shimmerDiscoversRow13;
    this.shimmerDiscoversRow14 = shimmerDiscoversRow14;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerDiscover3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerDiscover3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root, not the parent, so bind searches the right
    // view. The parent still supplies layout params, and attaching is done by addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.shimmer_discover3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerDiscover3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as discoversLoadingView. This cast runs before any lookup, so a root of
      // another type throws ClassCastException first.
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
      View shimmerDiscoversRow13 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiscoversRow13 == null) {
        break missingId;
      }

      id = R.id.shimmer_discovers_row_1_4;
      // Assigning the generic result casts it to FrameLayout, so a view of another type under this
      // id throws ClassCastException rather than breaking.
      FrameLayout shimmerDiscoversRow14 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerDiscoversRow14 == null) {
        break missingId;
      }

      return new ShimmerDiscover3Binding((LinearLayout) rootView, discoversLoadingView, divider,
          shimmerDiscoversRow11, shimmerDiscoversRow12, shimmerDiscoversRow13,
          shimmerDiscoversRow14);
    }
    // Reached only by a break, so id holds the failed lookup; a layout missing just the fourth
    // row, for example, reports the id ending in shimmer_discovers_row_1_4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
