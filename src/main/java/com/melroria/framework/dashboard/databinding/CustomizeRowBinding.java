/*
 * Binds the customize_row layout: a drag handle image, a status check box and a subtitle text
 * under a RelativeLayout root. bind looks up the three children by ID in that order, throws with
 * the first one missing, and uses the root itself as tileViewBaseLayout.
 */
package com.melroria.framework.dashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.SquareImageView;
import com.melroria.framework.dashboard.R;

/**
 * A view binding class for the layout: <code>com.melroria.framework.dashboard:layout/customize_row</code>
 */
public final class CustomizeRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SquareImageView ivDragHandle;

  @NonNull
  public final CheckBox tileStatus;

  @NonNull
  public final TextView tileSubtitle;

  /**
   * Same object as rootView; bind assigns it from the root instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout tileViewBaseLayout;

  private CustomizeRowBinding(@NonNull RelativeLayout rootView,
      @NonNull SquareImageView ivDragHandle, @NonNull CheckBox tileStatus,
      @NonNull TextView tileSubtitle, @NonNull RelativeLayout tileViewBaseLayout) {
    this.rootView = rootView;
    this.ivDragHandle = ivDragHandle;
    this.tileStatus = tileStatus;
    this.tileSubtitle = tileSubtitle;
    this.tileViewBaseLayout = tileViewBaseLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomizeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomizeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated row itself. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.customize_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomizeRowBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored before its lookup, so a break leaves id holding the view that was not
    // found.
    missingId: {
      id = R.id.ivDragHandle;
      SquareImageView ivDragHandle = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandle == null) {
        break missingId;
      }

      id = R.id.tileStatus;
      CheckBox tileStatus = ViewBindings.findChildViewById(rootView, id);
      if (tileStatus == null) {
        break missingId;
      }

      id = R.id.tileSubtitle;
      TextView tileSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tileSubtitle == null) {
        break missingId;
      }

      // No lookup is needed here. This cast fails only with ClassCastException, when the root is
      // not a RelativeLayout, and only after all three children were found.
      RelativeLayout tileViewBaseLayout = (RelativeLayout) rootView;

      return new CustomizeRowBinding((RelativeLayout) rootView, ivDragHandle, tileStatus,
          tileSubtitle, tileViewBaseLayout);
    }
    // Turns the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
