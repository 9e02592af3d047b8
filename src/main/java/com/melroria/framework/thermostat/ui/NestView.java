/*
 * Declares the view operations a thermostat screen exposes: showing each HVAC mode, the leaf icon,
 * labels, target temperatures and dial pointers, the fan menu and timer, the carousel, and error
 * messages. NestThermostatPresenter calls most of them from setup.
 */
package com.melroria.framework.thermostat.ui;

import android.content.Context;

import androidx.annotation.ColorInt;

@SuppressWarnings("unused")
public interface NestView {
    /**
     * Names which side of a heat-cool range is selected, with NONE meaning neither.
     */
    public enum HeatCoolSelectionMode{
        HEAT,
        COOL,
        NONE
    }

    Context getContext();
    void showHeatMode();
    void showCoolMode();
    void showEcoMode();
    void showOffMode();
    void showLeafIcon(int state);
    void showHeatCoolMode();
    void onHeatCoolDeselected();
    void onHeatTapped();
    void onCoolTapped();
    void setHvacModeDisplay(String mode);
    void setHvacMode(String mode, int drawableID);
    void setFanMode(String mode);
    void setNestLocation(String location);
    /**
     * This overload takes text in place of a number; the presenter passes the off-mode label.
     */
    void setNestTargetTemperature(String strReplace);
    void setNestTargetTemperature(double target);
    void setNestTargetTemperature(double heatTarget, double coolTarget);
    void setNestCarousel();
    void startFanTimer();
    void stopFanTimer();
    /**
     * The no-argument overload is called for eco and off modes, where no target pointer is given.
     */
    void setPointers();
    void setPointers(double target, @ColorInt int color);
    /**
     * Heat-cool mode passes the low target with the primary color and the high target with red.
     */
    void setPointers(double heatMin, @ColorInt int heatColor, double coolMax, @ColorInt int coolColor);
    void showFanMenu();
    void hideFanMenu();
    void addFanViewToCarousel();
    void removeFanViewFromCarousel();
    void showErrorMessage(String errorMessage);
}
