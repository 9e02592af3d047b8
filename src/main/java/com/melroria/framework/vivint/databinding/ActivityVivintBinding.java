/*
 * Binds the activity_vivint layout to typed fields. inflate() expands the layout and hands the
 * root to bind(), which finds the body LinearLayout and the rvVivint ComposeView by ID. bind()
 * also works on a view inflated elsewhere, if its root is a ConstraintLayout holding both IDs.
 */
package com.melroria.framework.vivint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.vivint.R;

public final class ActivityVivintBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout body;

  public final ComposeView rvVivint;

  private ActivityVivintBinding(ConstraintLayout rootView, LinearLayout body,
      ComposeView rvVivint) {
    this.rootView = rootView;
    this.body = body;
    this.rvVivint = rvVivint;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityVivintBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityVivintBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the root still gets the parent's layout params, then
    // adds it by hand. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_vivint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityVivintBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the missing ID, so the exception names
    // the first absent view. For example, a root lacking R.id.body never reaches the rvVivint
    // lookup.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.rvVivint;
      ComposeView rvVivint = ViewBindings.findChildViewById(rootView, id);
      if (rvVivint == null) {
        break missingId;
      }

      return new ActivityVivintBinding((ConstraintLayout) rootView, body, rvVivint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
