/*
 * Maps a thermostat's HVAC mode to a drawable resource id, and records an analytics event the
 * first time each Nest device is interacted with. The public mode-based lookup wraps the mode name
 * in a throwaway ThermostatUiModel, so the model's own mode checks drive both the colored and the
 * grey icon choice. Device ids already reported live in a static set shared across the process.
 */
package com.melroria.framework.thermostat;

import analytics.enums.DeviceType;
import analytics.enums.SmartDeviceId;
import analytics.events.CommonAnalyticsEvents;

import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.thermostat.ui.NestHvacMode;
import com.melroria.framework.thermostat.ui.model.ThermostatUiModel;

import java.util.HashSet;
import java.util.Set;

public class NestUtil {
    /**
     * Ids already reported; nothing removes them, so each id is recorded at most once while the
     * process lives.
     */
    private static final Set<String> SMART_DEVICES = new HashSet<>();


    /***
     * Returns the drawable resource for the given Nest HVAC mode.
     *
     * @return drawable resource
     */
    public static int getHvacModeDrawable(NestHvacMode nestHvacMode) {
        // Only the HVAC state is set on the fresh model, so the result depends solely on the
        // mode's name.
        ThermostatUiModel thermostat = new ThermostatUiModel();
        thermostat.setHvacState(nestHvacMode.getName());
        return getHvacModeDrawable(thermostat);
    }

    public static int getHvacModeDrawableGrey(ThermostatUiModel thermostat) {
        // Heat, cool, heat-cool and off all give ic_nest_off; only eco has its own grey icon.
        if (thermostat.isHeatMode()) {
            return R.drawable.ic_nest_off;
        } else if (thermostat.isCoolMode()) {
            return R.drawable.ic_nest_off;
        } else if (thermostat.isHeatCoolMode()) {
            return R.drawable.ic_nest_off;
        } else if (thermostat.isEcoMode()) {
            return R.drawable.ic_nest_eco_grey;
        } else if (thermostat.isOffMode()) {
            return R.drawable.ic_nest_off;
        } else {
            // 0 stands for no drawable when no mode check matches, so callers must test for it
            // before using the id.
            return 0;
        }
    }

    private static int getHvacModeDrawable(ThermostatUiModel thermostat) {
        // The checks run in a fixed order, so if a model reports more than one mode, the earliest
        // match wins, heat first.
        if (thermostat.isHeatMode()) {
            return R.drawable.ic_nest_heat_red;
        } else if (thermostat.isCoolMode()) {
            return R.drawable.ic_nest_cool_cyan;
        } else if (thermostat.isHeatCoolMode()) {
            return R.drawable.ic_nest_heat_cool_mode;
        } else if (thermostat.isEcoMode()) {
            return R.drawable.ic_nest_eco;
        } else if (thermostat.isOffMode()) {
            return R.drawable.ic_nest_off;
        } else {
            return 0;
        }
    }


    // Records the interaction only once per device id
    public static void trackNestInteraction(String nestId) {
        // The id is added before the event is sent, so a repeat call with the same id returns here
        // and sends nothing.
        if (!SMART_DEVICES.contains(nestId)) {
            SMART_DEVICES.add(nestId);
            CommonAnalyticsEvents.INSTANCE.smartDeviceInteraction(new SmartDeviceId(DeviceType.Nest, nestId)).record(CommonLibraryComponent.get().analyticsContext());
        }
    }
}
