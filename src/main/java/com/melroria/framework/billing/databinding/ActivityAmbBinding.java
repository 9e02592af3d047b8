/*
 * Binds the activity_amb layout, whose RelativeLayout root doubles as the body field, plus one
 * HeaderView found by id. bind casts the root and looks up incHeaderView. It either returns the
 * binding or throws a NullPointerException carrying the resource name of the missing id.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityAmbBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Refers to the same RelativeLayout as rootView, so getRoot() and body are interchangeable.
   */
  public final RelativeLayout body;

  public final HeaderView incHeaderView;

  private ActivityAmbBinding(RelativeLayout rootView, RelativeLayout body,
      HeaderView incHeaderView) {
    this.rootView = rootView;
    this.body = body;
    this.incHeaderView = incHeaderView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAmbBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAmbBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_amb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAmbBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its id.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException,
      // not the missing-view error.
      RelativeLayout body = (RelativeLayout) rootView;

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      // body is passed twice because it fills both the root slot and the body field.
      return new ActivityAmbBinding(body, body, incHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
