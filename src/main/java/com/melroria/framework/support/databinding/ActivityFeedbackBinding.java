/*
 * View binding for activity_feedback, whose root is itself the only bound view. bind() does no
 * child lookup and sets both rootView and body to the same FrameLayout.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.melroria.framework.support.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout body;

  private ActivityFeedbackBinding(FrameLayout rootView, FrameLayout body) {
    this.rootView = rootView;
    this.body = body;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, so bind() sees the FrameLayout rather than the
    // parent; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityFeedbackBinding bind(View rootView) {
    // A null root is the only case checked here; a root that is not a FrameLayout fails with
    // ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout body = (FrameLayout) rootView;

    return new ActivityFeedbackBinding((FrameLayout) rootView, body);
  }
}
