/*
 * Wraps the view tree inflated from the view_solar_tooltip_with_consumption_data layout and gives
 * callers typed references to its children. inflate builds the tree and hands the root to bind.
 * bind looks up each child in a fixed order and throws a NullPointerException naming the first
 * missing id. The root serves twice: it is both what getRoot returns and the tooltipMain field.
 */
package com.melroria.framework.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.solar.R;

public final class ViewSolarTooltipWithConsumptionDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View currentIcon;

  @NonNull
  public final View previousIcon;

  @NonNull
  public final LinearLayout tooltipBody;

  @NonNull
  public final TextView tooltipConsumption;

  @NonNull
  public final TextView tooltipConsumptionValue;

  @NonNull
  public final LinearLayout tooltipHeader;

  @NonNull
  public final TextView tooltipLabel;

  /**
   * Refers to the same object as rootView, so changes made through either field affect the same
   * view.
   */
  @NonNull
  public final LinearLayout tooltipMain;

  @NonNull
  public final TextView tooltipProduction;

  @NonNull
  public final TextView tooltipProductionValue;

  private ViewSolarTooltipWithConsumptionDataBinding(@NonNull LinearLayout rootView,
      @NonNull View currentIcon, @NonNull View previousIcon, @NonNull LinearLayout tooltipBody,
      @NonNull TextView tooltipConsumption, @NonNull TextView tooltipConsumptionValue,
      @NonNull LinearLayout tooltipHeader, @NonNull TextView tooltipLabel,
      @NonNull LinearLayout tooltipMain, @NonNull TextView tooltipProduction,
      @NonNull TextView tooltipProductionValue) {
    this.rootView = rootView;
    this.currentIcon = currentIcon;
    this.previousIcon = previousIcon;
    this.tooltipBody = tooltipBody;
    this.tooltipConsumption = tooltipConsumption;
    this.tooltipConsumptionValue = tooltipConsumptionValue;
    this.tooltipHeader = tooltipHeader;
    this.tooltipLabel = tooltipLabel;
    this.tooltipMain = tooltipMain;
    this.tooltipProduction = tooltipProduction;
    this.tooltipProductionValue = tooltipProductionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSolarTooltipWithConsumptionDataBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it without a
   * check. Inflating with false and adding afterwards keeps the returned root as the layout's own
   * top view, which bind expects.
   */
  @NonNull
  public static ViewSolarTooltipWithConsumptionDataBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_solar_tooltip_with_consumption_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSolarTooltipWithConsumptionDataBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // id holds the last id tried. With nine lookups checked in order, a tree lacking both
    // tooltip_body and tooltip_label reports only tooltip_body.
    missingId: {
      id = R.id.current_icon;
      View currentIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentIcon == null) {
        break missingId;
      }

      id = R.id.previous_icon;
      View previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.tooltip_body;
      LinearLayout tooltipBody = ViewBindings.findChildViewById(rootView, id);
      if (tooltipBody == null) {
        break missingId;
      }

      id = R.id.tooltip_consumption;
      TextView tooltipConsumption = ViewBindings.findChildViewById(rootView, id);
      if (tooltipConsumption == null) {
        break missingId;
      }

      id = R.id.tooltip_consumption_value;
      TextView tooltipConsumptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tooltipConsumptionValue == null) {
        break missingId;
      }

      id = R.id.tooltip_header;
      LinearLayout tooltipHeader = ViewBindings.findChildViewById(rootView, id);
      if (tooltipHeader == null) {
        break missingId;
      }

      id = R.id.tooltip_label;
      TextView tooltipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tooltipLabel == null) {
        break missingId;
      }

      // Taken from rootView without a lookup or null check, because findChildViewById searches
      // only below the root and could not return the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout. No break follows this step, so id
      // keeps tooltip_label here and the error path never names this view.
      LinearLayout tooltipMain = (LinearLayout) rootView;

      id = R.id.tooltip_production;
      TextView tooltipProduction = ViewBindings.findChildViewById(rootView, id);
      if (tooltipProduction == null) {
        break missingId;
      }

      id = R.id.tooltip_production_value;
      TextView tooltipProductionValue = ViewBindings.findChildViewById(rootView, id);
      if (tooltipProductionValue == null) {
        break missingId;
      }

      // The cast root is passed twice, once for getRoot and once as tooltipMain, so both refer to
      // one view.
      return new ViewSolarTooltipWithConsumptionDataBinding((LinearLayout) rootView, currentIcon,
          previousIcon, tooltipBody, tooltipConsumption, tooltipConsumptionValue, tooltipHeader,
          tooltipLabel, tooltipMain, tooltipProduction, tooltipProductionValue);
    }
    // Converts the numeric id into its resource name, of the form package:type/entry, so the
    // exception names the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
