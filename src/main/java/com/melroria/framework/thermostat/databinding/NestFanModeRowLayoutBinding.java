/*
 * Connects one fan-duration row layout to typed view fields. Both inflate overloads end in bind,
 * which finds the duration text under the given root and keeps it with the root. A root without
 * that child makes bind throw rather than return a partial binding.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.thermostat.R;

/**
 * Holds the views of one fan-duration row; the root itself is the rlNestFanModeRootLayout
 * field.
 */
public final class NestFanModeRowLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlNestFanModeRootLayout;

  @NonNull
  public final TextView tvNestFanDuration;

  private NestFanModeRowLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNestFanModeRootLayout, @NonNull TextView tvNestFanDuration) {
    this.rootView = rootView;
    this.rlNestFanModeRootLayout = rlNestFanModeRootLayout;
    this.tvNestFanDuration = tvNestFanDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestFanModeRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestFanModeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. Attachment, when asked for, is a separate addView on
    // the parent, and bind gets the same root either way.
    View root = inflater.inflate(R.layout.nest_fan_mode_row_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestFanModeRowLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to the throw below, while id still holds
    // the resource that was not found.
    missingId: {
      // The root is cast, not looked up, so a layout whose root is not a RelativeLayout fails
      // here.
      RelativeLayout rlNestFanModeRootLayout = (RelativeLayout) rootView;

      id = R.id.tvNestFanDuration;
      TextView tvNestFanDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFanDuration == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot and rlNestFanModeRootLayout return the same view.
      return new NestFanModeRowLayoutBinding((RelativeLayout) rootView, rlNestFanModeRootLayout,
          tvNestFanDuration);
    }
    // The id is turned into its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
