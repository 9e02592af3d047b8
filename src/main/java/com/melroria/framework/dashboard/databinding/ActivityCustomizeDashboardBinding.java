/*
 * Holds typed references to the views of activity_customize_dashboard: a cancel button, two save
 * buttons, the header, the included message layout, the save/cancel container, the drag list and a
 * plain view. Both inflate methods lead to bind. bind looks up each required child by ID, binds
 * the include through its own binding class, and either returns a fully populated instance or
 * throws with the first missing ID.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.dashboard.R;
import com.woxthebox.draglistview.DragListView;

/**
 * A view binding class for the layout: <code>com.melroria.framework.dashboard:layout/activity_customize_dashboard</code>
 */
public final class ActivityCustomizeDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSaveDisabled;

  @NonNull
  public final Button btnSaveEnabled;

  @NonNull
  public final HeaderView incHeaderView;

  /**
   * This is a binding object for the included layout, not a raw View. It is built by
   * CustomizeServicesMessageLayoutBinding.bind, so that layout's own children are checked too.
   */
  @NonNull
  public final CustomizeServicesMessageLayoutBinding incMessageLayout;

  @NonNull
  public final RelativeLayout rlSaveCancel;

  @NonNull
  public final DragListView rvCustomizeTiles;

  @NonNull
  public final View view;

  private ActivityCustomizeDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSaveDisabled, @NonNull Button btnSaveEnabled,
      @NonNull HeaderView incHeaderView, @NonNull CustomizeServicesMessageLayoutBinding incMessageLayout,
      @NonNull RelativeLayout rlSaveCancel, @NonNull DragListView rvCustomizeTiles,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSaveDisabled = btnSaveDisabled;
    this.btnSaveEnabled = btnSaveEnabled;
    this.incHeaderView = incHeaderView;
    this.incMessageLayout = incMessageLayout;
    this.rlSaveCancel = rlSaveCancel;
    this.rvCustomizeTiles = rvCustomizeTiles;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so root stays the
    // inflated layout itself. If attachToParent is true, parent must be non-null, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_customize_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, and any null result breaks out of this
    // labeled block, so the code after the block knows which ID failed. Checks run in the order
    // listed, so only the first missing view is reported.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSaveDisabled;
      Button btnSaveDisabled = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDisabled == null) {
        break missingId;
      }

      id = R.id.btnSaveEnabled;
      Button btnSaveEnabled = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveEnabled == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.incMessageLayout;
      View incMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (incMessageLayout == null) {
        break missingId;
      }
      // Binding the include here means a missing child inside it throws from the nested bind,
      // reporting that child's ID instead of one from this layout.
      CustomizeServicesMessageLayoutBinding binding_incMessageLayout = CustomizeServicesMessageLayoutBinding.bind(incMessageLayout);

      id = R.id.rlSaveCancel;
      RelativeLayout rlSaveCancel = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveCancel == null) {
        break missingId;
      }

      id = R.id.rvCustomizeTiles;
      DragListView rvCustomizeTiles = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomizeTiles == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ActivityCustomizeDashboardBinding((RelativeLayout) rootView, btnCancel,
          btnSaveDisabled, btnSaveEnabled, incHeaderView, binding_incMessageLayout, rlSaveCancel,
          rvCustomizeTiles, view);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
