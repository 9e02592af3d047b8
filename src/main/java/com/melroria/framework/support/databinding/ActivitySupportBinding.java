/*
 * View binding for the activity_support layout. bind() finds four required children under a
 * ConstraintLayout root: a LinearLayout body and three ComposeView hosts. It throws if any of them
 * is absent, and inflate() creates the layout, optionally adds it to a parent, then binds it.
 */
package com.melroria.framework.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.support.R;

public final class ActivitySupportBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LinearLayout body;

  public final ComposeView headerView;

  public final ComposeView outageList;

  public final ComposeView rvSupportList;

  private ActivitySupportBinding(ConstraintLayout rootView, LinearLayout body,
      ComposeView headerView, ComposeView outageList,
      ComposeView rvSupportList) {
    this.rootView = rootView;
    this.body = body;
    this.headerView = headerView;
    this.outageList = outageList;
    this.rvSupportList = rvSupportList;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySupportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach set to false keeps the returned view as the layout root; attaching is
   * then done with addView, which needs a non-null parent whenever attachToParent is true.
   */
  public static ActivitySupportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySupportBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss. If headerView is absent, id is left
    // at R.id.headerView, outageList and rvSupportList are never searched, and the exception names
    // headerView's resource.
    missingId: {
      id = R.id.body;
      LinearLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.headerView;
      ComposeView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.outageList;
      ComposeView outageList = ViewBindings.findChildViewById(rootView, id);
      if (outageList == null) {
        break missingId;
      }

      id = R.id.rvSupportList;
      ComposeView rvSupportList = ViewBindings.findChildViewById(rootView, id);
      if (rvSupportList == null) {
        break missingId;
      }

      // Only here, after all four lookups succeed, is rootView cast; a root of another type fails
      // with ClassCastException.
      return new ActivitySupportBinding((ConstraintLayout) rootView, body, headerView, outageList,
          rvSupportList);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
