/*
 * Wraps the inflated HVAC-mode selection layout, exposing a header label, a RecyclerView of modes,
 * a divider and a footer with a cancel text view. The inflate overloads create the view tree,
 * optionally attach it to a parent, and then delegate to bind. bind checks that all five children
 * exist before constructing the binding, and otherwise throws with the missing id.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.thermostat.R;

public final class NestSelectHvacModeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A plain View, so bind accepts any view type carrying this id.
   */
  @NonNull
  public final View divider;

  /**
   * Typed as RelativeLayout; a view of another type with this id makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlHvacFooter;

  @NonNull
  public final RecyclerView rvNestHvacMode;

  @NonNull
  public final TextView tvNestFooterCancel;

  @NonNull
  public final TextView tvNestHvacHeaderLabel;

  private NestSelectHvacModeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull RelativeLayout rlHvacFooter, @NonNull RecyclerView rvNestHvacMode,
      @NonNull TextView tvNestFooterCancel, @NonNull TextView tvNestHvacHeaderLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlHvacFooter = rlHvacFooter;
    this.rvNestHvacMode = rvNestHvacMode;
    this.tvNestFooterCancel = tvNestFooterCancel;
    this.tvNestHvacHeaderLabel = tvNestHvacHeaderLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestSelectHvacModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so nothing is attached and root layout params
    // are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestSelectHvacModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below so that inflate returns the layout's own root, which bind
    // requires, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.nest_select_hvac_mode_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestSelectHvacModeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Children are looked up in a fixed order, and the first miss jumps past the constructor to
    // the throw, leaving id set to that child.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rlHvacFooter;
      RelativeLayout rlHvacFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlHvacFooter == null) {
        break missingId;
      }

      id = R.id.rvNestHvacMode;
      RecyclerView rvNestHvacMode = ViewBindings.findChildViewById(rootView, id);
      if (rvNestHvacMode == null) {
        break missingId;
      }

      id = R.id.tvNestFooterCancel;
      TextView tvNestFooterCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFooterCancel == null) {
        break missingId;
      }

      id = R.id.tvNestHvacHeaderLabel;
      TextView tvNestHvacHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNestHvacHeaderLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new NestSelectHvacModeLayoutBinding((RelativeLayout) rootView, divider, rlHvacFooter,
          rvNestHvacMode, tvNestFooterCancel, tvNestHvacHeaderLabel);
    }
    // Turns the failing numeric id into its resource name so the exception message identifies
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
