/*
 * Binds the charge-settings fragment layout to typed references for its eight child views: a
 * header, a charging button and mode label, and a schedule-charging switch with its info texts.
 * inflate() creates the view tree without attaching it during inflation and passes the root to
 * bind(), which resolves each child by id in declaration order. A binding is returned only when
 * all eight lookups succeed. Otherwise bind() throws a NullPointerException naming the first id it
 * could not find.
 */
package com.melroria.framework.electricvehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.melroria.framework.common.ui.header.HeaderView;
import com.melroria.framework.electricvehicle.R;

public final class FragmentEvChargeSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorder;

  @NonNull
  public final Button chargingButton;

  @NonNull
  public final TextView chargingMode;

  @NonNull
  public final HeaderView incHeaderView;

  @NonNull
  public final TextView scheduleChargingInfo;

  @NonNull
  public final SwitchMaterial scheduleChargingSwitch;

  @NonNull
  public final LinearLayout scheduleChargingSwitchCopy;

  @NonNull
  public final TextView scheduleChargingSwitchInfo;

  private FragmentEvChargeSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomBorder, @NonNull Button chargingButton, @NonNull TextView chargingMode,
      @NonNull HeaderView incHeaderView, @NonNull TextView scheduleChargingInfo,
      @NonNull SwitchMaterial scheduleChargingSwitch,
      @NonNull LinearLayout scheduleChargingSwitchCopy,
      @NonNull TextView scheduleChargingSwitchInfo) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.chargingButton = chargingButton;
    this.chargingMode = chargingMode;
    this.incHeaderView = incHeaderView;
    this.scheduleChargingInfo = scheduleChargingInfo;
    this.scheduleChargingSwitch = scheduleChargingSwitch;
    this.scheduleChargingSwitchCopy = scheduleChargingSwitchCopy;
    this.scheduleChargingSwitchInfo = scheduleChargingSwitchInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvChargeSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root carries no parent layout params until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvChargeSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by a separate addView call rather than by the inflater; passing
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_ev_charge_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvChargeSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block early skips the constructor, so a partially bound object is never
    // created.
    missingId: {
      id = R.id.bottomBorder;
      // bottomBorder is looked up as a plain View, so any view type with this id satisfies the
      // check.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.charging_button;
      Button chargingButton = ViewBindings.findChildViewById(rootView, id);
      if (chargingButton == null) {
        break missingId;
      }

      id = R.id.charging_mode;
      TextView chargingMode = ViewBindings.findChildViewById(rootView, id);
      if (chargingMode == null) {
        break missingId;
      }

      id = R.id.incHeaderView;
      HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (incHeaderView == null) {
        break missingId;
      }

      id = R.id.schedule_charging_info;
      TextView scheduleChargingInfo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleChargingInfo == null) {
        break missingId;
      }

      id = R.id.schedule_charging_switch;
      // findChildViewById is generic, so an element with this id of a different class fails here
      // with ClassCastException rather than with the missing-view error.
      SwitchMaterial scheduleChargingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (scheduleChargingSwitch == null) {
        break missingId;
      }

      id = R.id.schedule_charging_switch_copy;
      LinearLayout scheduleChargingSwitchCopy = ViewBindings.findChildViewById(rootView, id);
      if (scheduleChargingSwitchCopy == null) {
        break missingId;
      }

      id = R.id.schedule_charging_switch_info;
      TextView scheduleChargingSwitchInfo = ViewBindings.findChildViewById(rootView, id);
      if (scheduleChargingSwitchInfo == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new FragmentEvChargeSettingsBinding((ConstraintLayout) rootView, bottomBorder,
          chargingButton, chargingMode, incHeaderView, scheduleChargingInfo,
          scheduleChargingSwitch, scheduleChargingSwitchCopy, scheduleChargingSwitchInfo);
    }
    // id holds the value assigned just before the failed lookup, e.g. charging_mode when the first
    // two views exist but the third does not, and getResourceName turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
