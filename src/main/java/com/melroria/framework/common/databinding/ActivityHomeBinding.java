/*
 * Binds the activity_home layout, whose ConstraintLayout root holds a ComposeView, a content
 * ConstraintLayout, an AccountSelectorView, a HeaderView and an included dashboard footer. bind
 * finds each child by id in order and reuses the root as homeScreen. It wraps the footer view in
 * its own DashboardFooterBinding, so the footer's views are reached through incDashboardFooter.
 * inflate creates the tree and delegates to bind; any absent child ends with a
 * NullPointerException naming it.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.common.ui.select.AccountSelectorView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout homeContent;

  @NonNull
  public final ConstraintLayout homeScreen;

  @NonNull
  public final AccountSelectorView incAccountSelector;

  /**
   * This is a nested binding for the included footer layout rather than a plain View. Its root is
   * the view found under the incDashboardFooter id.
   */
  @NonNull
  public final DashboardFooterBinding incDashboardFooter;

  @NonNull
  public final HeaderView incHeaderView;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView composeView, @NonNull ConstraintLayout homeContent,
      @NonNull ConstraintLayout homeScreen, @NonNull AccountSelectorView incAccountSelector,
      @NonNull DashboardFooterBinding incDashboardFooter, @NonNull HeaderView incHeaderView) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.homeContent = homeContent;
    this.homeScreen = homeScreen;
    this.incAccountSelector = incAccountSelector;
    this.incDashboardFooter = incDashboardFooter;
    this.incHeaderView = incHeaderView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root. Attaching with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup id is compose_view while the field is composeView.
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView,  id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.homeContent;
      ConstraintLayout homeContent = ViewBindings.findChildViewById(rootView,  id);
      if (homeContent == null) {
        break missingId;
      }

      // homeScreen is the root itself, so it takes no lookup and cannot trigger the missing-id
      // path.
      ConstraintLayout homeScreen = (ConstraintLayout) rootView;

      id = R.id.incAccountSelector;
      AccountSelectorView incAccountSelector = ViewBindings.findChildViewById(rootView,  id);
      if (incAccountSelector == null) {
        break missingId;
      }

      id = R.id.incDashboardFooter;
      View incDashboardFooter = ViewBindings.findChildViewById(rootView,  id);
      if (incDashboardFooter == null) {
        break missingId;
      }
      // The footer view is wrapped in its own binding class right after it is found, before the
      // header lookup runs.
      DashboardFooterBinding binding_incDashboardFooter = DashboardFooterBinding.bind(incDashboardFooter);

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView,  id);
      if (incHeaderView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; any other root type throws ClassCastException.
      return new ActivityHomeBinding((ConstraintLayout) rootView, composeView, homeContent,
          homeScreen, incAccountSelector, binding_incDashboardFooter, incHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
