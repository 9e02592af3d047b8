/*
 * Binds the activity_amb_signup layout: a ConstraintLayout root and one ComposeView looked up by
 * id. inflate builds the tree and calls bind. bind either returns a binding whose ambComposeView
 * is non-null or throws a NullPointerException naming the missing id.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ActivityAmbSignupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Host view for Compose content inside this layout.
   */
  public final ComposeView ambComposeView;

  private ActivityAmbSignupBinding(ConstraintLayout rootView,
      ComposeView ambComposeView) {
    this.rootView = rootView;
    this.ambComposeView = ambComposeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAmbSignupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAmbSignupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_amb_signup, parent, false);
    // A true flag requires a non-null parent. The inflater was told not to attach, so the view is
    // added here exactly once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAmbSignupBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.amb_compose_view;
      ComposeView ambComposeView = ViewBindings.findChildViewById(rootView, id);
      if (ambComposeView == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityAmbSignupBinding((ConstraintLayout) rootView, ambComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
