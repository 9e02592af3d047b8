/*
 * Wraps one inflated row layout with typed references to its two images, its label and its root,
 * so callers do not look views up by id. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, and pass it to bind. bind resolves each child in turn and
 * builds the instance. If any child is absent, bind throws a NullPointerException naming the first
 * id it could not find.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.thermostat.R;

public final class NestHvacModeRowLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNestModeIcon;

  @NonNull
  public final ImageView ivNestSelectedMode;

  /**
   * This is the same object as rootView, not a child view; bind fills it by casting the root
   * instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout rlNestHvacRootLayout;

  @NonNull
  public final TextView tvNestHvacMode;

  private NestHvacModeRowLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNestModeIcon, @NonNull ImageView ivNestSelectedMode,
      @NonNull ConstraintLayout rlNestHvacRootLayout, @NonNull TextView tvNestHvacMode) {
    this.rootView = rootView;
    this.ivNestModeIcon = ivNestModeIcon;
    this.ivNestSelectedMode = ivNestSelectedMode;
    this.rlNestHvacRootLayout = rlNestHvacRootLayout;
    this.tvNestHvacMode = tvNestHvacMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestHvacModeRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestHvacModeRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get layout params from it. Attaching is deferred so that the
    // returned View is the layout's own root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.nest_hvac_mode_row_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestHvacModeRowLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ivNestModeIcon;
      ImageView ivNestModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNestModeIcon == null) {
        break missingId;
      }

      id = R.id.ivNestSelectedMode;
      ImageView ivNestSelectedMode = ViewBindings.findChildViewById(rootView, id);
      if (ivNestSelectedMode == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout; no id
      // lookup is involved.
      ConstraintLayout rlNestHvacRootLayout = (ConstraintLayout) rootView;

      id = R.id.tvNestHvacMode;
      TextView tvNestHvacMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNestHvacMode == null) {
        break missingId;
      }

      return new NestHvacModeRowLayoutBinding((ConstraintLayout) rootView, ivNestModeIcon,
          ivNestSelectedMode, rlNestHvacRootLayout, tvNestHvacMode);
    }
    // id still holds the id of the lookup that failed. For example, if ivNestSelectedMode is
    // absent, the exception names that id's resource name, and tvNestHvacMode is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
