/*
 * Holds the views of the dashboard_fragment layout under a FrameLayout root: two ComposeViews, the
 * included loading layout, a nested scroll view, a linear container, the drag list and the
 * customize button. bind looks up each one by ID in declaration order, binds the include through
 * DashboardFragmentLoadingBinding, and throws with the first missing ID. The inflate methods only
 * create the view tree and pass it to bind.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.dashboard.R;
import com.woxthebox.draglistview.DragListView;

/**
 * A view binding class for the layout: <code>com.melroria.framework.dashboard:layout/dashboard_fragment</code>
 */
public final class DashboardFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  /**
   * A nested binding rather than a View, which gives access to the loading layout's own children.
   */
  @NonNull
  public final DashboardFragmentLoadingBinding dashboardLoader;

  @NonNull
  public final NestedScrollView dashboardScrollview;

  @NonNull
  public final LinearLayout llDashboardRoot;

  @NonNull
  public final DragListView rvDashboard;

  @NonNull
  public final ComposeView toastComposeView;

  @NonNull
  public final Button tvCustomize;

  private DashboardFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull DashboardFragmentLoadingBinding dashboardLoader,
      @NonNull NestedScrollView dashboardScrollview, @NonNull LinearLayout llDashboardRoot,
      @NonNull DragListView rvDashboard, @NonNull ComposeView toastComposeView,
      @NonNull Button tvCustomize) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.dashboardLoader = dashboardLoader;
    this.dashboardScrollview = dashboardScrollview;
    this.llDashboardRoot = llDashboardRoot;
    this.rvDashboard = rvDashboard;
    this.toastComposeView = toastComposeView;
    this.tvCustomize = tvCustomize;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated unattached and its root layout parameters are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the inflated layout. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The IDs compose_view and toast_compose_view use snake case while their fields use camel
      // case, so search by ID when editing the layout.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.dashboardLoader;
      View dashboardLoader = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLoader == null) {
        break missingId;
      }
      // The nested bind casts its root to LinearLayout and looks up shimmer_layout, so a missing
      // shimmer view reports that ID instead of one from this layout.
      DashboardFragmentLoadingBinding binding_dashboardLoader = DashboardFragmentLoadingBinding.bind(dashboardLoader);

      id = R.id.dashboardScrollview;
      NestedScrollView dashboardScrollview = ViewBindings.findChildViewById(rootView, id);
      if (dashboardScrollview == null) {
        break missingId;
      }

      id = R.id.llDashboardRoot;
      LinearLayout llDashboardRoot = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardRoot == null) {
        break missingId;
      }

      id = R.id.rvDashboard;
      DragListView rvDashboard = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboard == null) {
        break missingId;
      }

      id = R.id.toast_compose_view;
      ComposeView toastComposeView = ViewBindings.findChildViewById(rootView, id);
      if (toastComposeView == null) {
        break missingId;
      }

      id = R.id.tvCustomize;
      Button tvCustomize = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomize == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout; any other type throws ClassCastException after all
      // lookups succeed.
      return new DashboardFragmentBinding((FrameLayout) rootView, composeView,
          binding_dashboardLoader, dashboardScrollview, llDashboardRoot, rvDashboard,
          toastComposeView, tvCustomize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
