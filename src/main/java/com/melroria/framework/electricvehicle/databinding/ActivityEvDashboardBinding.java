/*
 * Wraps the EV dashboard layout, which exposes no child views, so the binding holds only its
 * ConstraintLayout root. inflate() creates the view tree and passes the root to bind(), which
 * checks it for null and casts it.
 */
package com.melroria.framework.electricvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.electricvehicle.R;

public final class ActivityEvDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityEvDashboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ev_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvDashboardBinding bind(@NonNull View rootView) {
    // With no child ids to look up, a null root is the only failure checked here, reported by the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException when the layout's top element is not a
    // ConstraintLayout.
    return new ActivityEvDashboardBinding((ConstraintLayout) rootView);
  }
}
