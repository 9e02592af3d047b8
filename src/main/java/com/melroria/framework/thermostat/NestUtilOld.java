/*
 * A deprecated singleton that keeps the selected Nest fan mode and a fan state. It also picks grey
 * HVAC icons for the older thermostat model, turns request bodies into JSON and converts fan timer
 * titles to minutes. getInstance creates the one instance lazily under the class lock, so every
 * caller shares the same fields.
 */
package com.melroria.framework.thermostat;

import com.google.gson.reflect.TypeToken;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.thermostat.ui.NestFanMode;
import com.melroria.framework.thermostat.ui.model.ThermostatUiModelOld;

import java.lang.reflect.Type;
import java.util.Map;

@Deprecated
public class NestUtilOld {
    private static NestUtilOld sInstance;
    public static final int FAN_STARTED = 403;
    public static final int FAN_STOPPED = 891;
    /**
     * Begins as FAN_STOPPED until setNestFanState assigns another value.
     */
    private int mNestFanState = FAN_STOPPED;
    private NestFanMode mSelectedNestFanMode;

    private NestUtilOld() {}

    public static synchronized NestUtilOld getInstance() {
        if (sInstance == null) {
            sInstance = new NestUtilOld();
        }
        return sInstance;
    }

    public void setSelectedFanMode(NestFanMode nestFanMode) {
        mSelectedNestFanMode = nestFanMode;
    }

    public NestFanMode getSelectedNestFanMode() {
        return mSelectedNestFanMode;
    }

    /**
     * Same mapping as NestUtil's grey lookup but for ThermostatUiModelOld: eco gets the grey eco
     * icon, the other matched modes get the off icon, and anything else gives 0.
     */
    public int getHvacModeDrawableGrey(ThermostatUiModelOld thermostat) {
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
            return 0;
        }
    }

    public void setNestFanState(int nestFanState) {
        mNestFanState = nestFanState;
    }

    public String generateJson(Map<String, Object> body) {
        // The TypeToken hands Gson the full Map<String, Object> type, which a plain Map.class
        // would lose.
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        return CommonLibraryComponent.get().getGson().toJson(body, type);
    }

    public int getFanTimerDurationInMinutes(NestFanMode nestFanMode) {
        String title = nestFanMode.getTitle();
        // The title must be a whole-number string, otherwise Integer.valueOf throws
        // NumberFormatException.
        int duration = Integer.valueOf(title);
        // The unit match ignores case. Title "2" with unit "Hours" gives 2 × 60 = 120, while "15"
        // with any other unit stays 15, read as minutes.
        if (nestFanMode.getDisplayUnit().equalsIgnoreCase("hour") || nestFanMode.getDisplayUnit().equalsIgnoreCase("hours")) {
            duration = Integer.valueOf(title) * 60;
        }
        return duration;
    }
}
