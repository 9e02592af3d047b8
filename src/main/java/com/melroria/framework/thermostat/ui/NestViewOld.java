/*
 * Declares the view operations a thermostat screen exposes to NestThermostatPresenterOld: mode
 * display, the leaf icon, labels, targets and pointers, the fan menu and timer, and the carousel.
 * It also lets the presenter ask which heat-cool side is selected and report a deauthorized state.
 */
package com.melroria.framework.thermostat.ui;

import android.content.Context;

import androidx.annotation.ColorInt;

@SuppressWarnings("unused")
public interface NestViewOld {
    /**
     * Marks whether the heat side, the cool side or neither is currently selected in heat-cool
     * mode.
     */
    enum HeatCoolSelectionMode{
        HEAT,
        COOL,
        NONE
    }
    Context getContext();
    void setHvacModeDisplay(String mode);
    void setHvacMode(String mode, int drawableID);
    void setFanMode(String mode);
    void setNestLocation(String location);
    /**
     * A single target is used for heat, cool and eco modes.
     */
    void setNestTargetTemperature(double target);
    void showHeatMode();
    void showCoolMode();
    void showEcoMode();
    void showOffMode();
    void showHeatCoolMode();
    void showLeafIcon(int state);
    void stopFanTimer();
    void startFanTimer();
    void setNestCarousel();
    void onHeatCoolDeselected();
    void handleNestDeauthorized();
    void onHeatTapped();
    void onCoolTapped();
    void addFanViewToCarousel();
    void removeFanViewFromCarousel();
    /**
     * Called without values for eco and off modes, when no pointer target is given.
     */
    void setPointers();
    void setPointers(double target, @ColorInt int color);
    void setPointers(double heatMin, @ColorInt int heatColor, double coolMax, @ColorInt int coolColor);
    /**
     * Takes text instead of a temperature; the presenter sends the off-mode label here.
     */
    void setNestTargetTemperature(String strReplace);
    void setNestTargetTemperature(double heatMin, double coolMax);
    void showFanMenu();
    void hideFanMenu();
    void showErrorMessage();
    /**
     * Returns one of the three selection values, with NONE when no side is selected.
     */
    HeatCoolSelectionMode getCurrentHeatCoolSelectionMode();
}
