/*
 * Binds the activity_auto_pay layout, a ConstraintLayout root with one FrameLayout container found
 * by id. inflate builds the tree and bind checks the container. bind returns a binding or throws a
 * NullPointerException that names the missing id.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;

public final class ActivityAutoPayBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Resolved from the bill_screen_container id and never null once a binding exists.
   */
  public final FrameLayout billScreenContainer;

  private ActivityAutoPayBinding(ConstraintLayout rootView,
      FrameLayout billScreenContainer) {
    this.rootView = rootView;
    this.billScreenContainer = billScreenContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityAutoPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAutoPayBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the new view itself, while passing the parent
    // still lets the inflater produce matching layout parameters.
    View root = inflater.inflate(R.layout.activity_auto_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAutoPayBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.bill_screen_container;
      FrameLayout billScreenContainer = ViewBindings.findChildViewById(rootView, id);
      if (billScreenContainer == null) {
        break missingId;
      }

      // The root cast is unchecked; a root other than ConstraintLayout throws ClassCastException.
      return new ActivityAutoPayBinding((ConstraintLayout) rootView, billScreenContainer);
    }
    // getResourceName returns the qualified name, for example
    // "<package>:id/bill_screen_container".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
