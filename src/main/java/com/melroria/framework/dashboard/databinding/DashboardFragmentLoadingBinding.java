/*
 * Binds dashboard_fragment_loading, a LinearLayout root that contains a ShimmerLayout;
 * DashboardFragmentBinding uses it for its dashboardLoader include. bind casts the root first,
 * then looks up shimmer_layout and throws with that ID when it is absent.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

/**
 * A view binding class for the layout: <code>com.melroria.framework.dashboard:layout/dashboard_fragment_loading</code>
 */
public final class DashboardFragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind.
   */
  @NonNull
  public final LinearLayout dashboardLoadingView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private DashboardFragmentLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dashboardLoadingView, @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.dashboardLoadingView = dashboardLoadingView;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the root manually, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentLoadingBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // before shimmer_layout is searched.
    LinearLayout dashboardLoadingView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.shimmer_layout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new DashboardFragmentLoadingBinding((LinearLayout) rootView, dashboardLoadingView,
          shimmerLayout);
    }
    // Only shimmer_layout can fail here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
