/*
 * Gives typed references to every view of the EV dashboard layout. The inflate overloads build the
 * view tree and hand its root to bind. bind looks up each of the 25 required child views by id and
 * stops at the first one it cannot find. When all are present, bind passes them with the root to
 * the private constructor, so an instance only ever holds a complete, non-null set of views. A
 * missing view becomes a NullPointerException naming the absent resource; otherwise callers read
 * the public fields and place the tree returned by getRoot.
 */
package com.melroria.framework.electricvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.electricvehicle.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding always points at the views it was built with.
 */
public final class FragmentEvDashboardBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView avoidedAmount;

  @NonNull
  public final ProgressBar batteryProgress;

  @NonNull
  public final TextView batteryRemaining;

  @NonNull
  public final ImageView boltIcon;

  @NonNull
  public final ImageView carLogo;

  @NonNull
  public final TextView carModel;

  @NonNull
  public final TextView carModelCard;

  @NonNull
  public final TextView carYear;

  @NonNull
  public final TextView chargeSettingsButton;

  @NonNull
  public final CardView chargeSettingsCard;

  @NonNull
  public final ImageView chargingLogo;

  @NonNull
  public final TextView chargingModeCard;

  @NonNull
  public final TextView chargingStatus;

  @NonNull
  public final TextView findChargingLocationsButton;

  @NonNull
  public final CardView findChargingLocationsCard;

  @NonNull
  public final ImageView impactIcon;

  /**
   * The shared header component is required like the plain widgets and must sit in the layout
   * under R.id.incHeaderView.
   */
  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView milesDriven;

  @NonNull
  public final TextView milesRemaining;

  @NonNull
  public final ImageView powerOutlineIcon;

  @NonNull
  public final TextView remainingRangeCopy;

  @NonNull
  public final TextView savedAmount;

  @NonNull
  public final ImageView savedIcon;

  @NonNull
  public final TextView scheduledChargingTimeCard;

  @NonNull
  public final TextView textStatus;

  /**
   * Only bind calls this, after checking each argument is non-null, so the constructor stores them
   * without further checks.
   */
  private FragmentEvDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView avoidedAmount, @NonNull ProgressBar batteryProgress,
      @NonNull TextView batteryRemaining, @NonNull ImageView boltIcon, @NonNull ImageView carLogo,
      @NonNull TextView carModel, @NonNull TextView carModelCard, @NonNull TextView carYear,
      @NonNull TextView chargeSettingsButton, @NonNull CardView chargeSettingsCard,
      @NonNull ImageView chargingLogo, @NonNull TextView chargingModeCard,
      @NonNull TextView chargingStatus, @NonNull TextView findChargingLocationsButton,
      @NonNull CardView findChargingLocationsCard, @NonNull ImageView impactIcon,
      @NonNull HeaderView incHeaderView, @NonNull TextView milesDriven,
      @NonNull TextView milesRemaining, @NonNull ImageView powerOutlineIcon,
      @NonNull TextView remainingRangeCopy, @NonNull TextView savedAmount,
      @NonNull ImageView savedIcon, @NonNull TextView scheduledChargingTimeCard,
      @NonNull TextView textStatus) {
    this.rootView = rootView;
    this.avoidedAmount = avoidedAmount;
    this.batteryProgress = batteryProgress;
    this.batteryRemaining = batteryRemaining;
    this.boltIcon = boltIcon;
    this.carLogo = carLogo;
    this.carModel = carModel;
    this.carModelCard = carModelCard;
    this.carYear = carYear;
    this.chargeSettingsButton = chargeSettingsButton;
    this.chargeSettingsCard = chargeSettingsCard;
    this.chargingLogo = chargingLogo;
    this.chargingModeCard = chargingModeCard;
    this.chargingStatus = chargingStatus;
    this.findChargingLocationsButton = findChargingLocationsButton;
    this.findChargingLocationsCard = findChargingLocationsCard;
    this.impactIcon = impactIcon;
    this.incHeaderView = incHeaderView;
    this.milesDriven = milesDriven;
    this.milesRemaining = milesRemaining;
    this.powerOutlineIcon = powerOutlineIcon;
    this.remainingRangeCopy = remainingRangeCopy;
    this.savedAmount = savedAmount;
    this.savedIcon = savedIcon;
    this.scheduledChargingTimeCard = scheduledChargingTimeCard;
    this.textStatus = textStatus;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the LinearLayout itself, so callers
   * need no cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes are not applied until the caller adds it to a container.
   */
  @NonNull
  public static FragmentEvDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static FragmentEvDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // suited to parent without adding the view, so only the check below decides attachment.
    View root = inflater.inflate(R.layout.fragment_ev_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Validation is shared with callers that already hold an inflated root, so both paths fail the
    // same way on a missing view.
    return bind(root);
  }

  /**
   * Checks the required views in field order, from avoided_amount to text_status; a root that is
   * not a LinearLayout fails the cast at construction with a ClassCastException.
   */
  @NonNull
  public static FragmentEvDashboardBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names exactly the view that was not found.
    int id;
    // A break jumps past the return to the error path below, while success leaves through the
    // return inside the block.
    missingId: {
      id = R.id.avoided_amount;
      // The search runs beneath rootView, and the result type comes from the variable, so a view
      // of another class under this id fails with a ClassCastException rather than giving null.
      TextView avoidedAmount = ViewBindings.findChildViewById(rootView, id);
      if (avoidedAmount == null) {
        break missingId;
      }

      id = R.id.battery_progress;
      ProgressBar batteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (batteryProgress == null) {
        break missingId;
      }

      id = R.id.battery_remaining;
      TextView batteryRemaining = ViewBindings.findChildViewById(rootView, id);
      if (batteryRemaining == null) {
        break missingId;
      }

      id = R.id.bolt_icon;
      ImageView boltIcon = ViewBindings.findChildViewById(rootView, id);
      if (boltIcon == null) {
        break missingId;
      }

      id = R.id.car_logo;
      ImageView carLogo = ViewBindings.findChildViewById(rootView, id);
      if (carLogo == null) {
        break missingId;
      }

      id = R.id.car_model;
      TextView carModel = ViewBindings.findChildViewById(rootView, id);
      if (carModel == null) {
        break missingId;
      }

      id = R.id.car_model_card;
      TextView carModelCard = ViewBindings.findChildViewById(rootView, id);
      if (carModelCard == null) {
        break missingId;
      }

      // Example: if car_year is absent, the seven lookups above succeed, id becomes R.id.car_year,
      // the break fires and the message names that entry, and none of the later views is searched.
      id = R.id.car_year;
      TextView carYear = ViewBindings.findChildViewById(rootView, id);
      if (carYear == null) {
        break missingId;
      }

      id = R.id.charge_settings_button;
      TextView chargeSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (chargeSettingsButton == null) {
        break missingId;
      }

      // This id, like findChargingLocationsCard and incHeaderView, is camelCase unlike the
      // snake_case ids around it; the R.id constant must match the layout's id attribute exactly.
      id = R.id.chargeSettingsCard;
      CardView chargeSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (chargeSettingsCard == null) {
        break missingId;
      }

      id = R.id.charging_logo;
      ImageView chargingLogo = ViewBindings.findChildViewById(rootView, id);
      if (chargingLogo == null) {
        break missingId;
      }

      id = R.id.charging_mode_card;
      TextView chargingModeCard = ViewBindings.findChildViewById(rootView, id);
      if (chargingModeCard == null) {
        break missingId;
      }

      id = R.id.charging_status;
      TextView chargingStatus = ViewBindings.findChildViewById(rootView, id);
      if (chargingStatus == null) {
        break missingId;
      }

      id = R.id.find_charging_locations_button;
      TextView findChargingLocationsButton = ViewBindings.findChildViewById(rootView, id);
      if (findChargingLocationsButton == null) {
        break missingId;
      }

      id = R.id.findChargingLocationsCard;
      CardView findChargingLocationsCard = ViewBindings.findChildViewById(rootView, id);
      if (findChargingLocationsCard == null) {
        break missingId;
      }

      id = R.id.impact_icon;
      ImageView impactIcon = ViewBindings.findChildViewById(rootView, id);
      if (impactIcon == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.miles_driven;
      TextView milesDriven = ViewBindings.findChildViewById(rootView, id);
      if (milesDriven == null) {
        break missingId;
      }

      id = R.id.miles_remaining;
      TextView milesRemaining = ViewBindings.findChildViewById(rootView, id);
      if (milesRemaining == null) {
        break missingId;
      }

      id = R.id.power_outline_icon;
      ImageView powerOutlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (powerOutlineIcon == null) {
        break missingId;
      }

      id = R.id.remaining_range_copy;
      TextView remainingRangeCopy = ViewBindings.findChildViewById(rootView, id);
      if (remainingRangeCopy == null) {
        break missingId;
      }

      id = R.id.saved_amount;
      TextView savedAmount = ViewBindings.findChildViewById(rootView, id);
      if (savedAmount == null) {
        break missingId;
      }

      id = R.id.saved_icon;
      ImageView savedIcon = ViewBindings.findChildViewById(rootView, id);
      if (savedIcon == null) {
        break missingId;
      }

      id = R.id.scheduled_charging_time_card;
      TextView scheduledChargingTimeCard = ViewBindings.findChildViewById(rootView, id);
      if (scheduledChargingTimeCard == null) {
        break missingId;
      }

      id = R.id.text_status;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned a view; the argument order must match the
      // constructor's parameter order.
      return new FragmentEvDashboardBinding((LinearLayout) rootView, avoidedAmount, batteryProgress,
          batteryRemaining, boltIcon, carLogo, carModel, carModelCard, carYear, chargeSettingsButton,
          chargeSettingsCard, chargingLogo, chargingModeCard, chargingStatus,
          findChargingLocationsButton, findChargingLocationsCard, impactIcon, incHeaderView,
          milesDriven, milesRemaining, powerOutlineIcon, remainingRangeCopy, savedAmount, savedIcon,
          scheduledChargingTimeCard, textStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name; it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any required id therefore fails at bind time, not later when a field is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
