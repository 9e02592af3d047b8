/*
 * Binds the activity_nest_devices layout to typed view references. inflate builds the view tree
 * from the layout resource, optionally attaches it, and hands it to bind. bind looks up four
 * required views by ID and stores them in a new instance. If any is absent, bind stops at the
 * first missing one and throws with its resource name, so a returned binding has every field set.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.thermostat.R;

public final class ActivityNestDevicesBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the passed view to RelativeLayout,
   * so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout headerWrapper;

  @NonNull
  public final HeaderView incSupportHeader;

  @NonNull
  public final RelativeLayout nestDevicesBody;

  @NonNull
  public final RecyclerView rvNestDevicesList;

  private ActivityNestDevicesBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout headerWrapper, @NonNull HeaderView incSupportHeader,
      @NonNull RelativeLayout nestDevicesBody, @NonNull RecyclerView rvNestDevicesList) {
    this.rootView = rootView;
    this.headerWrapper = headerWrapper;
    this.incSupportHeader = incSupportHeader;
    this.nestDevicesBody = nestDevicesBody;
    this.rvNestDevicesList = rvNestDevicesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNestDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNestDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it and returns the layout root itself; attaching happens below
    // only when requested, and a caller passing true must also pass a parent.
    View root = inflater.inflate(R.layout.activity_nest_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNestDevicesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding that view's ID, skipping
    // the return. For example, if header_wrapper is found but incSupportHeader is not, the message
    // names incSupportHeader and the last two views are never checked.
    missingId: {
      id = R.id.header_wrapper;
      RelativeLayout headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.incSupportHeader;
      HeaderView incSupportHeader = ViewBindings.findChildViewById(rootView, id);
      if (incSupportHeader == null) {
        break missingId;
      }

      id = R.id.nest_devices_body;
      RelativeLayout nestDevicesBody = ViewBindings.findChildViewById(rootView, id);
      if (nestDevicesBody == null) {
        break missingId;
      }

      id = R.id.rvNestDevicesList;
      RecyclerView rvNestDevicesList = ViewBindings.findChildViewById(rootView, id);
      if (rvNestDevicesList == null) {
        break missingId;
      }

      return new ActivityNestDevicesBinding((RelativeLayout) rootView, headerWrapper,
          incSupportHeader, nestDevicesBody, rvNestDevicesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
