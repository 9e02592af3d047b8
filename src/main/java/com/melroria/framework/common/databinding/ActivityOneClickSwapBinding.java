/*
 * Binds the activity_one_click_swap layout: a LinearLayout root with two HeaderViews and an
 * included layout named ocs. bind takes body as the root itself, finds the headers and the include
 * by id, and wraps the include's view in OneClickSwapLayoutBinding. inflate builds the tree and
 * calls bind; an absent child raises a NullPointerException naming its id.
 */
package com.melroria.framework.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityOneClickSwapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout body;

  @NonNull
  public final HeaderView confirmationHeader;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * Nested binding for the included layout; its views are reached through this object, not through
   * a raw view.
   */
  @NonNull
  public final OneClickSwapLayoutBinding ocs;

  private ActivityOneClickSwapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout body,
      @NonNull HeaderView confirmationHeader, @NonNull HeaderView incHeaderView,
      @NonNull OneClickSwapLayoutBinding ocs) {
    this.rootView = rootView;
    this.body = body;
    this.confirmationHeader = confirmationHeader;
    this.incHeaderView = incHeaderView;
    this.ocs = ocs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneClickSwapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneClickSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root is returned; addView below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_one_click_swap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneClickSwapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // body is the root, taken before any lookup. Since id is not yet assigned here, this step
      // has no break and cannot reach the error path.
      LinearLayout body = (LinearLayout) rootView;

      id = R.id.confirmationHeader;
      HeaderView confirmationHeader = ViewBindings.findChildViewById(rootView,  id);
      if (confirmationHeader == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView,  id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.ocs;
      View ocs = ViewBindings.findChildViewById(rootView,  id);
      if (ocs == null) {
        break missingId;
      }
      // Wraps the found include view in its own binding class.
      OneClickSwapLayoutBinding binding_ocs = OneClickSwapLayoutBinding.bind(ocs);

      return new ActivityOneClickSwapBinding((LinearLayout) rootView, body, confirmationHeader,
          incHeaderView, binding_ocs);
    }
    // Reports the id that the last lookup searched for and did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
