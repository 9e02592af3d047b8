/*
 * Wraps the activity_amb_new layout, a bare ConstraintLayout whose child views are not referenced,
 * so the binding only exposes its root.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melroria.framework.billing.R;

public final class ActivityAmbNewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  private ActivityAmbNewBinding(ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAmbNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAmbNewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent still provides layout parameters, and the inflated
    // view, not the parent, is returned.
    View root = inflater.inflate(R.layout.activity_amb_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAmbNewBinding bind(View rootView) {
    // With no children to look up, the only check left is that a view was given at all.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityAmbNewBinding((ConstraintLayout) rootView);
  }
}
