/*
 * Binds the loyalty authenticated web view layout to typed fields: a header view and a frame
 * layout that hosts the web view fragment, both under a ConstraintLayout root. Both inflate
 * overloads funnel into bind. bind looks up each required child by ID and fails with an exception
 * naming the first ID it cannot find.
 */
package com.melroria.framework.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.rewards.R;

public final class ActivityLoyaltyAuthenticatedWebviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final HeaderView incHeaderView;

  public final FrameLayout webviewFragmentContainer;

  private ActivityLoyaltyAuthenticatedWebviewBinding(ConstraintLayout rootView,
      HeaderView incHeaderView, FrameLayout webviewFragmentContainer) {
    this.rootView = rootView;
    this.incHeaderView = incHeaderView;
    this.webviewFragmentContainer = webviewFragmentContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityLoyaltyAuthenticatedWebviewBinding inflate(
      LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ActivityLoyaltyAuthenticatedWebviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. This way bind
    // receives the layout root rather than the parent that inflate returns when attaching. The
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_loyalty_authenticated_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityLoyaltyAuthenticatedWebviewBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID before the null check. Breaking out of the labelled block
    // therefore leaves id holding the first missing view, which is turned into a resource name for
    // the exception message.
    missingId: {
      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.webviewFragmentContainer;
      FrameLayout webviewFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (webviewFragmentContainer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoyaltyAuthenticatedWebviewBinding((ConstraintLayout) rootView,
          incHeaderView, webviewFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
