/*
 * Wraps the activity_reliant_plan layout, whose ConstraintLayout root is the only view it exposes,
 * through getRoot.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.account.R;

public final class ActivityReliantPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityReliantPlanBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReliantPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReliantPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added only when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_reliant_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReliantPlanBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself. A null rootView is
    // rejected with a NullPointerException carrying the message rootView, before the
    // ConstraintLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityReliantPlanBinding((ConstraintLayout) rootView);
  }
}
