/*
 * A presenter drives a NestViewOld from a ThermostatUiModelOld: the location, the mode-specific
 * look, pointers and targets, the mode labels with their grey drawable, the carousel, and the fan
 * menu and timer. setup has to be called before readNestThermostat, because the refresh looks up
 * the thermostat by the stored model's device id. The refresh replaces only the stored model and
 * reports completion; it does not redraw the view.
 */
package com.melroria.framework.thermostat.ui;

import android.content.Context;
import android.view.View;

import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.thermostat.NestUtilOld;
import com.melroria.framework.thermostat.R;
import com.melroria.framework.thermostat.ThermostatLibraryComponent;
import com.melroria.framework.thermostat.ui.model.ThermostatUiModelOld;

import kotlin.Unit;

@SuppressWarnings("UnusedReturnValue")
public class NestThermostatPresenterOld {

  private final NestViewOld view;
  private ThermostatUiModelOld mThermostat;
  /**
   * Stays 891 until setFanState runs, and setup derives a fan label from the thermostat only while
   * it still holds 891.
   */
  private int mFanState = 891;

  public NestThermostatPresenterOld(NestViewOld nestView) {
    view = nestView;
  }

  public void setup(Context context, ThermostatUiModelOld thermostat, ThemeHelper themeHelper) {
    this.mThermostat = thermostat;
    view.setNestLocation(thermostat.getFullLabel());

    // The checks are tried in order and at most one matches; if none does, no mode look is set,
    // yet the labels, the carousel and the fan state are still updated.
    if (mThermostat.isHeatMode()) {
      view.showHeatMode();
      view.showLeafIcon(View.GONE);
      view.setPointers(mThermostat.getTargetTemperature(), themeHelper.getRed());
      view.setNestTargetTemperature(mThermostat.getTargetTemperature());
    } else if (mThermostat.isCoolMode()) {
      view.showCoolMode();
      view.showLeafIcon(View.GONE);
      view.setPointers(mThermostat.getTargetTemperature(), themeHelper.getColorPrimary());
      view.setNestTargetTemperature(mThermostat.getTargetTemperature());
    } else if (mThermostat.isEcoMode()) {
      view.showEcoMode();
      view.showLeafIcon(View.VISIBLE);
      view.setPointers();
      view.setNestTargetTemperature(mThermostat.getTargetTemperature());
      // The eco low and high range is sent after the single target, so it is the last target
      // update the view gets in eco mode.
      view.setNestTargetTemperature(mThermostat.getEcoTemperatureLow(),mThermostat.getEcoTemperatureHigh());
    } else if (mThermostat.isOffMode()) {
      view.showOffMode();
      view.showLeafIcon(View.GONE);
      view.setPointers();
      view.setNestTargetTemperature(context.getString(R.string.off_mode_display));
    } else if (mThermostat.isHeatCoolMode()) {
      view.showHeatCoolMode();
      view.showLeafIcon(View.GONE);
      view.setPointers(mThermostat.getTargetTemperatureLow(), themeHelper.getColorPrimary(),
              mThermostat.getTargetTemperatureHigh(), themeHelper.getRed());
      view.setNestTargetTemperature(mThermostat.getTargetTemperatureLow(), mThermostat.getTargetTemperatureHigh());
      // Heat-cool mode starts with neither side selected.
      view.onHeatCoolDeselected();
    }

    view.setHvacModeDisplay(mThermostat.displayHvacMode(context));
    view.setHvacMode(mThermostat.displayFooterHvacMode(context), NestUtilOld.getInstance().getHvacModeDrawableGrey(mThermostat));

    view.setNestCarousel();

    // Decide Fan icon state as well.
    if (mThermostat.isHasFan()) {
      view.showFanMenu();
      //  Enable How long fan stays ON.
      if (mThermostat.isFanTimerActive() &&
              (mThermostat.getFanTimeout().first > 0 || mThermostat.getFanTimeout().second > 0)) {
        view.setFanMode(context.getString(R.string.on));
        view.startFanTimer();
        return;
      }

      // If UI is not directly updated to set state we can use system state.
      if (mFanState == 891) {
        if (mThermostat.isOffMode()) {
          view.setFanMode(context.getString(R.string.off));
        } else {
          view.setFanMode(context.getString(R.string.auto));
        }
      }

      view.stopFanTimer();
    } else {
      view.hideFanMenu();
    }
  }

  /**
   * Needs mThermostat from an earlier setup. A null result keeps the old model, onSuccess fires
   * either way, and a null listener is ignored.
   */
  public void readNestThermostat(Completion<kotlin.Unit> nestListener) {
    ThermostatUiModelOld thermostat =
            ThermostatLibraryComponent.get().util().getThermostatOld(mThermostat.getDeviceId());

    if (thermostat != null) {
      this.mThermostat = thermostat;
    }
    if(nestListener != null){
      nestListener.onSuccess(Unit.INSTANCE);
    }
  }

  /**
   * Any value other than 891 stops later setup calls from choosing the fan label.
   */
  public void setFanState(int fanState) {
    this.mFanState = fanState;
  }
}
