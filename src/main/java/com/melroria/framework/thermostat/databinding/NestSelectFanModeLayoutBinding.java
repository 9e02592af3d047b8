/*
 * Wraps the inflated fan-mode selection layout, exposing a header label, a RecyclerView of
 * choices, a remaining-time area of hour and minute values with labels, and a footer holding two
 * text buttons. inflate builds the view tree, optionally attaches it, and hands it to bind. bind
 * searches the root for each of the twelve children in a fixed order and only constructs the
 * binding when every one is present. Callers then reach views through the public final fields for
 * as long as the binding lives.
 */
package com.melroria.framework.thermostat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.thermostat.R;

public final class NestSelectFanModeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so any view type carrying this id satisfies bind.
   */
  @NonNull
  public final View divider;

  /**
   * Declared as LinearLayout; if the view with this id is a different type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlNestFanModeFooter;

  @NonNull
  public final RelativeLayout rlSelectTimeLayout;

  @NonNull
  public final RecyclerView rvNestFanMode;

  @NonNull
  public final TextView tvNestFanDurationUnit;

  @NonNull
  public final TextView tvNestFanModeHeaderLabel;

  @NonNull
  public final TextView tvNestFooterFanModeButtonOne;

  @NonNull
  public final TextView tvNestFooterFanModeButtonTwo;

  /**
   * tvRemainingHours and tvRemainingMins hold values, while the matching Label fields hold their
   * captions; all four must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvRemainingHours;

  @NonNull
  public final TextView tvRemainingHoursLabel;

  @NonNull
  public final TextView tvRemainingMins;

  @NonNull
  public final TextView tvRemainingMinsLabel;

  private NestSelectFanModeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull LinearLayout rlNestFanModeFooter, @NonNull RelativeLayout rlSelectTimeLayout,
      @NonNull RecyclerView rvNestFanMode, @NonNull TextView tvNestFanDurationUnit,
      @NonNull TextView tvNestFanModeHeaderLabel, @NonNull TextView tvNestFooterFanModeButtonOne,
      @NonNull TextView tvNestFooterFanModeButtonTwo, @NonNull TextView tvRemainingHours,
      @NonNull TextView tvRemainingHoursLabel, @NonNull TextView tvRemainingMins,
      @NonNull TextView tvRemainingMinsLabel) {
    this.rootView = rootView;
    this.divider = divider;
    this.rlNestFanModeFooter = rlNestFanModeFooter;
    this.rlSelectTimeLayout = rlSelectTimeLayout;
    this.rvNestFanMode = rvNestFanMode;
    this.tvNestFanDurationUnit = tvNestFanDurationUnit;
    this.tvNestFanModeHeaderLabel = tvNestFanModeHeaderLabel;
    this.tvNestFooterFanModeButtonOne = tvNestFooterFanModeButtonOne;
    this.tvNestFooterFanModeButtonTwo = tvNestFooterFanModeButtonTwo;
    this.tvRemainingHours = tvRemainingHours;
    this.tvRemainingHoursLabel = tvRemainingHoursLabel;
    this.tvRemainingMins = tvRemainingMins;
    this.tvRemainingMinsLabel = tvRemainingMinsLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestSelectFanModeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attachment, so the caller decides later where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestSelectFanModeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below, so the returned
    // View is the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.nest_select_fan_mode_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestSelectFanModeLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. If both rvNestFanMode and
    // tvRemainingMins are absent, only the rvNestFanMode id is reported.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.rlNestFanModeFooter;
      LinearLayout rlNestFanModeFooter = ViewBindings.findChildViewById(rootView, id);
      if (rlNestFanModeFooter == null) {
        break missingId;
      }

      id = R.id.rlSelectTimeLayout;
      RelativeLayout rlSelectTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectTimeLayout == null) {
        break missingId;
      }

      id = R.id.rvNestFanMode;
      RecyclerView rvNestFanMode = ViewBindings.findChildViewById(rootView, id);
      if (rvNestFanMode == null) {
        break missingId;
      }

      id = R.id.tvNestFanDurationUnit;
      TextView tvNestFanDurationUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFanDurationUnit == null) {
        break missingId;
      }

      id = R.id.tvNestFanModeHeaderLabel;
      TextView tvNestFanModeHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFanModeHeaderLabel == null) {
        break missingId;
      }

      id = R.id.tvNestFooterFanModeButtonOne;
      TextView tvNestFooterFanModeButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFooterFanModeButtonOne == null) {
        break missingId;
      }

      id = R.id.tvNestFooterFanModeButtonTwo;
      TextView tvNestFooterFanModeButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNestFooterFanModeButtonTwo == null) {
        break missingId;
      }

      id = R.id.tvRemainingHours;
      TextView tvRemainingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingHours == null) {
        break missingId;
      }

      id = R.id.tvRemainingHoursLabel;
      TextView tvRemainingHoursLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingHoursLabel == null) {
        break missingId;
      }

      id = R.id.tvRemainingMins;
      TextView tvRemainingMins = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingMins == null) {
        break missingId;
      }

      id = R.id.tvRemainingMinsLabel;
      TextView tvRemainingMinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingMinsLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException only when all children exist.
      return new NestSelectFanModeLayoutBinding((RelativeLayout) rootView, divider,
          rlNestFanModeFooter, rlSelectTimeLayout, rvNestFanMode, tvNestFanDurationUnit,
          tvNestFanModeHeaderLabel, tvNestFooterFanModeButtonOne, tvNestFooterFanModeButtonTwo,
          tvRemainingHours, tvRemainingHoursLabel, tvRemainingMins, tvRemainingMinsLabel);
    }
    // Resolves the numeric id left in id by the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
