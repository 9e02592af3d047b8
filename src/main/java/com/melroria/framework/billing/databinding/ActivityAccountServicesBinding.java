/*
 * Binds the activity_account_services layout to typed public fields. Its RelativeLayout root holds
 * a body frame, a header wrapper, two HeaderView instances and a RecyclerView. inflate creates the
 * tree from the layout resource and hands it to bind, which resolves the five children in a fixed
 * order. bind either returns a complete binding or throws a NullPointerException naming the first
 * id it could not find, so a returned binding never holds a null view.
 */
package com.melroria.framework.billing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.billing.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class ActivityAccountServicesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final FrameLayout body;

  public final RelativeLayout headerWrapper;

  public final HeaderView incAccountServicesHeader;

  public final HeaderView incCloseHeader;

  public final RecyclerView rvAccountServicesList;

  private ActivityAccountServicesBinding(RelativeLayout rootView,
      FrameLayout body, RelativeLayout headerWrapper,
      HeaderView incAccountServicesHeader, HeaderView incCloseHeader,
      RecyclerView rvAccountServicesList) {
    this.rootView = rootView;
    this.body = body;
    this.headerWrapper = headerWrapper;
    this.incAccountServicesHeader = incAccountServicesHeader;
    this.incCloseHeader = incCloseHeader;
    this.rvAccountServicesList = rvAccountServicesList;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ActivityAccountServicesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityAccountServicesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. With attaching set to true the inflater
    // would return the parent instead, so attaching happens in the next step and bind always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_account_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityAccountServicesBinding bind(View rootView) {
    // Looks up each child view; the first one missing is reported by its id.
    int id;
    // Lookups run body, header_wrapper, incAccountServicesHeader, incCloseHeader,
    // rvAccountServicesList. If both headers were missing, only incAccountServicesHeader would be
    // reported.
    missingId: {
      id = R.id.body;
      FrameLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.header_wrapper;
      RelativeLayout headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.incAccountServicesHeader;
      HeaderView incAccountServicesHeader = ViewBindings.findChildViewById(rootView, id);
      if (incAccountServicesHeader == null) {
        break missingId;
      }

      id = R.id.incCloseHeader;
      HeaderView incCloseHeader = ViewBindings.findChildViewById(rootView, id);
      if (incCloseHeader == null) {
        break missingId;
      }

      id = R.id.rvAccountServicesList;
      RecyclerView rvAccountServicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountServicesList == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root that is not a RelativeLayout throws
      // ClassCastException after all children were found.
      return new ActivityAccountServicesBinding((RelativeLayout) rootView, body, headerWrapper,
          incAccountServicesHeader, incCloseHeader, rvAccountServicesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
