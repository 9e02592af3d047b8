/*
 * Wraps the view tree inflated from the view_solar_production layout and gives callers typed
 * references to its child views, so they need no id lookups of their own. Both inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * every child in a fixed order and passes them all to the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so a binding exists only when every
 * listed child is present. Every field is final and set once, so each keeps pointing at the same
 * view for the binding's lifetime.
 */
package com.melroria.framework.solar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.solar.R;
import com.melroria.framework.solar.ui.charts.SolarProductionControlsView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * callers keep the binding and read its public fields.
 */
public final class ViewSolarProductionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; it is the
   * same object bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A Guideline is a ConstraintLayout helper for positioning other views; bind only requires that
   * a view with this id exists somewhere below the root.
   */
  @NonNull
  public final Guideline center;

  /**
   * Holds a Compose UI hierarchy inside this view tree; this class sets no content on it.
   */
  @NonNull
  public final ComposeView composeView;

  /**
   * Typed as plain View rather than a widget subclass, so callers get only View methods without
   * casting; previousIcon is typed the same way.
   */
  @NonNull
  public final View currentIcon;

  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final LinearLayout energyEfficiencyContainer;

  @NonNull
  public final LinearLayout gallonsSavedDivider;

  @NonNull
  public final ImageView ivGallonsSaved;

  @NonNull
  public final LinearLayout ivGallonsSavedContainer;

  @NonNull
  public final ImageView ivMilesDriven;

  @NonNull
  public final ImageView ivTreesPlanted;

  @NonNull
  public final LinearLayout ivTreesPlantedContainer;

  @NonNull
  public final LinearLayout lifetimeProductionContainer;

  @NonNull
  public final LinearLayout milesDrivenContainer;

  @NonNull
  public final LinearLayout milesDrivenDivider;

  @NonNull
  public final View previousIcon;

  @NonNull
  public final TextView previousLabel;

  @NonNull
  public final FrameLayout productionChartContainer;

  /**
   * Resolved by id like the platform widgets and handed over as is; bind applies no configuration
   * to it.
   */
  @NonNull
  public final SolarProductionControlsView productionControls;

  @NonNull
  public final TextView solarCopywright;

  @NonNull
  public final ImageView solarLogo;

  @NonNull
  public final LinearLayout treesPlantedDivider;

  @NonNull
  public final TextView tvCarbonFootprintOffset;

  @NonNull
  public final TextView tvCarbonFootprintOffsetCopy;

  @NonNull
  public final TextView tvEnergyEfficiencyCopy;

  @NonNull
  public final ImageView tvEnergyEfficiencyIcon;

  @NonNull
  public final TextView tvEnergyEfficiencyTotal;

  @NonNull
  public final TextView tvGallonsSaved;

  @NonNull
  public final TextView tvGallonsSavedCopy;

  @NonNull
  public final TextView tvLifetimeProductionCopy;

  @NonNull
  public final TextView tvLifetimeProductionTotal;

  @NonNull
  public final TextView tvMilesDriven;

  @NonNull
  public final TextView tvMilesDrivenCopy;

  @NonNull
  public final TextView tvTreesPlanted;

  @NonNull
  public final TextView tvTreesPlantedCopy;

  /**
   * Takes the root and every looked-up child in the order bind passes them. It performs no checks,
   * so the non-null promise on each field rests on bind having tested each lookup first.
   */
  private ViewSolarProductionBinding(@NonNull LinearLayout rootView, @NonNull Guideline center,
      @NonNull ComposeView composeView, @NonNull View currentIcon, @NonNull TextView currentLabel,
      @NonNull TextView disclaimerText, @NonNull LinearLayout energyEfficiencyContainer,
      @NonNull LinearLayout gallonsSavedDivider, @NonNull ImageView ivGallonsSaved,
      @NonNull LinearLayout ivGallonsSavedContainer, @NonNull ImageView ivMilesDriven,
      @NonNull ImageView ivTreesPlanted, @NonNull LinearLayout ivTreesPlantedContainer,
      @NonNull LinearLayout lifetimeProductionContainer,
      @NonNull LinearLayout milesDrivenContainer, @NonNull LinearLayout milesDrivenDivider,
      @NonNull View previousIcon, @NonNull TextView previousLabel,
      @NonNull FrameLayout productionChartContainer,
      @NonNull SolarProductionControlsView productionControls, @NonNull TextView solarCopywright,
      @NonNull ImageView solarLogo, @NonNull LinearLayout treesPlantedDivider,
      @NonNull TextView tvCarbonFootprintOffset, @NonNull TextView tvCarbonFootprintOffsetCopy,
      @NonNull TextView tvEnergyEfficiencyCopy, @NonNull ImageView tvEnergyEfficiencyIcon,
      @NonNull TextView tvEnergyEfficiencyTotal, @NonNull TextView tvGallonsSaved,
      @NonNull TextView tvGallonsSavedCopy, @NonNull TextView tvLifetimeProductionCopy,
      @NonNull TextView tvLifetimeProductionTotal, @NonNull TextView tvMilesDriven,
      @NonNull TextView tvMilesDrivenCopy, @NonNull TextView tvTreesPlanted,
      @NonNull TextView tvTreesPlantedCopy) {
    this.rootView = rootView;
    this.center = center;
    this.composeView = composeView;
    this.currentIcon = currentIcon;
    this.currentLabel = currentLabel;
    this.disclaimerText = disclaimerText;
    this.energyEfficiencyContainer = energyEfficiencyContainer;
    this.gallonsSavedDivider = gallonsSavedDivider;
    this.ivGallonsSaved = ivGallonsSaved;
    this.ivGallonsSavedContainer = ivGallonsSavedContainer;
    this.ivMilesDriven = ivMilesDriven;
    this.ivTreesPlanted = ivTreesPlanted;
    this.ivTreesPlantedContainer = ivTreesPlantedContainer;
    this.lifetimeProductionContainer = lifetimeProductionContainer;
    this.milesDrivenContainer = milesDrivenContainer;
    this.milesDrivenDivider = milesDrivenDivider;
    this.previousIcon = previousIcon;
    this.previousLabel = previousLabel;
    this.productionChartContainer = productionChartContainer;
    this.productionControls = productionControls;
    this.solarCopywright = solarCopywright;
    this.solarLogo = solarLogo;
    this.treesPlantedDivider = treesPlantedDivider;
    this.tvCarbonFootprintOffset = tvCarbonFootprintOffset;
    this.tvCarbonFootprintOffsetCopy = tvCarbonFootprintOffsetCopy;
    this.tvEnergyEfficiencyCopy = tvEnergyEfficiencyCopy;
    this.tvEnergyEfficiencyIcon = tvEnergyEfficiencyIcon;
    this.tvEnergyEfficiencyTotal = tvEnergyEfficiencyTotal;
    this.tvGallonsSaved = tvGallonsSaved;
    this.tvGallonsSavedCopy = tvGallonsSavedCopy;
    this.tvLifetimeProductionCopy = tvLifetimeProductionCopy;
    this.tvLifetimeProductionTotal = tvLifetimeProductionTotal;
    this.tvMilesDriven = tvMilesDriven;
    this.tvMilesDrivenCopy = tvMilesDrivenCopy;
    this.tvTreesPlanted = tvTreesPlanted;
    this.tvTreesPlantedCopy = tvTreesPlantedCopy;
  }

  /**
   * The return type narrows View to LinearLayout, which a covariant override of the ViewBinding
   * method allows, so callers can use LinearLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes and the result stays
   * detached, for callers that attach the root themselves.
   */
  @NonNull
  public static ViewSolarProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it without
   * a check; a null parent then throws a NullPointerException before bind runs.
   */
  @NonNull
  public static ViewSolarProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that suit the parent's type.
    // Passing false makes it return the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.view_solar_production, parent, false);
    if (attachToParent) {
      // Attaching here instead of in the inflater keeps root as the layout's own top view. With
      // attachToRoot true, the inflater would return parent, and bind would search and cast the
      // wrong view.
      parent.addView(root);
    }
    // Both overloads end here, so every binding, however it is created, passes the same checks for
    // missing children.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere. rootView must be a LinearLayout: the final cast
   * throws ClassCastException otherwise, and that cast runs only after every lookup has succeeded.
   */
  @NonNull
  public static ViewSolarProductionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Each lookup stores its id in id before searching, so after a break id still holds the id
    // that failed. Only the first missing view is reported, because the break skips every later
    // lookup. For example, if both current_label and solar_logo were absent, the message would
    // name current_label.
    missingId: {
      id = R.id.center;
      // findChildViewById searches the views below rootView but not rootView itself, and returns
      // null when the id is absent. Its generic result is cast implicitly to the declared type, so
      // a view of another type under this id fails with ClassCastException, not at the null check.
      Guideline center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.current_icon;
      View currentIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentIcon == null) {
        break missingId;
      }

      id = R.id.current_label;
      TextView currentLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentLabel == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.energyEfficiencyContainer;
      LinearLayout energyEfficiencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (energyEfficiencyContainer == null) {
        break missingId;
      }

      id = R.id.gallonsSavedDivider;
      LinearLayout gallonsSavedDivider = ViewBindings.findChildViewById(rootView, id);
      if (gallonsSavedDivider == null) {
        break missingId;
      }

      id = R.id.ivGallonsSaved;
      ImageView ivGallonsSaved = ViewBindings.findChildViewById(rootView, id);
      if (ivGallonsSaved == null) {
        break missingId;
      }

      id = R.id.ivGallonsSavedContainer;
      LinearLayout ivGallonsSavedContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivGallonsSavedContainer == null) {
        break missingId;
      }

      id = R.id.ivMilesDriven;
      ImageView ivMilesDriven = ViewBindings.findChildViewById(rootView, id);
      if (ivMilesDriven == null) {
        break missingId;
      }

      id = R.id.ivTreesPlanted;
      ImageView ivTreesPlanted = ViewBindings.findChildViewById(rootView, id);
      if (ivTreesPlanted == null) {
        break missingId;
      }

      id = R.id.ivTreesPlantedContainer;
      LinearLayout ivTreesPlantedContainer = ViewBindings.findChildViewById(rootView, id);
      if (ivTreesPlantedContainer == null) {
        break missingId;
      }

      id = R.id.lifetimeProductionContainer;
      LinearLayout lifetimeProductionContainer = ViewBindings.findChildViewById(rootView, id);
      if (lifetimeProductionContainer == null) {
        break missingId;
      }

      id = R.id.milesDrivenContainer;
      LinearLayout milesDrivenContainer = ViewBindings.findChildViewById(rootView, id);
      if (milesDrivenContainer == null) {
        break missingId;
      }

      id = R.id.milesDrivenDivider;
      LinearLayout milesDrivenDivider = ViewBindings.findChildViewById(rootView, id);
      if (milesDrivenDivider == null) {
        break missingId;
      }

      id = R.id.previous_icon;
      View previousIcon = ViewBindings.findChildViewById(rootView, id);
      if (previousIcon == null) {
        break missingId;
      }

      id = R.id.previous_label;
      TextView previousLabel = ViewBindings.findChildViewById(rootView, id);
      if (previousLabel == null) {
        break missingId;
      }

      id = R.id.productionChartContainer;
      FrameLayout productionChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (productionChartContainer == null) {
        break missingId;
      }

      id = R.id.productionControls;
      SolarProductionControlsView productionControls = ViewBindings.findChildViewById(rootView, id);
      if (productionControls == null) {
        break missingId;
      }

      id = R.id.solar_copywright;
      TextView solarCopywright = ViewBindings.findChildViewById(rootView, id);
      if (solarCopywright == null) {
        break missingId;
      }

      id = R.id.solar_logo;
      ImageView solarLogo = ViewBindings.findChildViewById(rootView, id);
      if (solarLogo == null) {
        break missingId;
      }

      id = R.id.treesPlantedDivider;
      LinearLayout treesPlantedDivider = ViewBindings.findChildViewById(rootView, id);
      if (treesPlantedDivider == null) {
        break missingId;
      }

      id = R.id.tvCarbonFootprintOffset;
      TextView tvCarbonFootprintOffset = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonFootprintOffset == null) {
        break missingId;
      }

      id = R.id.tvCarbonFootprintOffsetCopy;
      TextView tvCarbonFootprintOffsetCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCarbonFootprintOffsetCopy == null) {
        break missingId;
      }

      id = R.id.tvEnergyEfficiencyCopy;
      TextView tvEnergyEfficiencyCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyEfficiencyCopy == null) {
        break missingId;
      }

      id = R.id.tvEnergyEfficiencyIcon;
      ImageView tvEnergyEfficiencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyEfficiencyIcon == null) {
        break missingId;
      }

      id = R.id.tvEnergyEfficiencyTotal;
      TextView tvEnergyEfficiencyTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvEnergyEfficiencyTotal == null) {
        break missingId;
      }

      id = R.id.tvGallonsSaved;
      TextView tvGallonsSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvGallonsSaved == null) {
        break missingId;
      }

      id = R.id.tvGallonsSavedCopy;
      TextView tvGallonsSavedCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvGallonsSavedCopy == null) {
        break missingId;
      }

      id = R.id.tvLifetimeProductionCopy;
      TextView tvLifetimeProductionCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeProductionCopy == null) {
        break missingId;
      }

      id = R.id.tvLifetimeProductionTotal;
      TextView tvLifetimeProductionTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLifetimeProductionTotal == null) {
        break missingId;
      }

      id = R.id.tvMilesDriven;
      TextView tvMilesDriven = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesDriven == null) {
        break missingId;
      }

      id = R.id.tvMilesDrivenCopy;
      TextView tvMilesDrivenCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvMilesDrivenCopy == null) {
        break missingId;
      }

      id = R.id.tvTreesPlanted;
      TextView tvTreesPlanted = ViewBindings.findChildViewById(rootView, id);
      if (tvTreesPlanted == null) {
        break missingId;
      }

      id = R.id.tvTreesPlantedCopy;
      TextView tvTreesPlantedCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvTreesPlantedCopy == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments must follow the constructor's
      // parameter order exactly: many neighbours share a type, so swapping two TextView arguments
      // would compile yet wire fields to the wrong views.
      return new ViewSolarProductionBinding((LinearLayout) rootView, center, composeView,
          currentIcon, currentLabel, disclaimerText, energyEfficiencyContainer,
          gallonsSavedDivider, ivGallonsSaved, ivGallonsSavedContainer, ivMilesDriven, ivTreesPlanted,
          ivTreesPlantedContainer, lifetimeProductionContainer, milesDrivenContainer,
          milesDrivenDivider, previousIcon, previousLabel, productionChartContainer,
          productionControls, solarCopywright, solarLogo, treesPlantedDivider,
          tvCarbonFootprintOffset, tvCarbonFootprintOffsetCopy, tvEnergyEfficiencyCopy,
          tvEnergyEfficiencyIcon, tvEnergyEfficiencyTotal, tvGallonsSaved, tvGallonsSavedCopy,
          tvLifetimeProductionCopy, tvLifetimeProductionTotal, tvMilesDriven, tvMilesDrivenCopy,
          tvTreesPlanted, tvTreesPlantedCopy);
    }
    // getResourceName turns the numeric id into a readable name of the form package:type/entry. It
    // throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with a missing
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
