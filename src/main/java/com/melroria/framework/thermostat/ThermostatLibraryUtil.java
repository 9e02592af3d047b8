/*
 * Holds a list of NestThermostat objects supplied by callers and turns one of them into a UI
 * model. It also builds fixed option lists for HVAC modes and fan timers. Callers store the list
 * with setThermostatList, then getThermostat and getThermostatOld scan it by device id and copy
 * fields into a fresh ThermostatUiModel or ThermostatUiModelOld. The two HVAC list methods label
 * mode codes with localized strings from the given Context. getFanTimerDurationInSeconds turns a
 * fan option's number and unit into seconds.
 */
package com.melroria.framework.thermostat;

import android.content.Context;

import com.melroria.framework.common.helpers.NumberUtils;
import com.melroria.framework.thermostat.api.nest.model.NestThermostat;
import com.melroria.framework.thermostat.ui.NestFanMode;
import com.melroria.framework.thermostat.ui.NestHvacMode;
import com.melroria.framework.thermostat.ui.model.ThermostatUiModel;
import com.melroria.framework.thermostat.ui.model.ThermostatUiModelOld;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One instance per scoped component, so the list stored by one caller is the one every later
 * lookup reads.
 */
@Singleton
public class ThermostatLibraryUtil {

  /**
   * Null until setThermostatList is called or a lookup creates an empty list. It holds the
   * caller's list reference itself, not a copy, so later changes to that list show up here.
   */
  private List<NestThermostat> thermostatList;

  @Inject
  ThermostatLibraryUtil() {
  }

  public ThermostatUiModel getThermostat(String deviceId) {
    final ThermostatUiModel model = new ThermostatUiModel();
    // A lookup before any list is set replaces null with an empty list. The lookup then returns a
    // blank model, and getThermostatList stops returning null.
    if (thermostatList == null) {
      thermostatList = new ArrayList<>();
    }
    for (int i = 0; i < thermostatList.size(); i++) {
      final NestThermostat thermostat = thermostatList.get(i);
      // The loop never breaks. With duplicate device ids, the last match overwrites the earlier
      // one's values; with no match, the model keeps its default field values.
      if (thermostat.getDeviceId().equals(deviceId)) {

        model.setHumidity(thermostat.getHumidity());
        // The locale comes from the device default at call time, not from the thermostat, for
        // example en_US.
        model.setLocale(Locale.getDefault().toString());
        model.setTemperatureScale(thermostat.getTemperatureScale());
        model.setUsingEmergencyHeat(thermostat.isUsingEmergencyHeat());
        model.setSoftwareVersion(thermostat.getSoftwareVersion());
        model.setHasLeaf(thermostat.isHasLeaf());
        model.setWhereId(thermostat.getWhereId());
        model.setDeviceId(thermostat.getDeviceId());
        model.setName(thermostat.getName());
        model.setCanHeat(thermostat.isCanHeat());
        model.setCanCool(thermostat.isCanCool());
        model.setTargetTemperatureC(thermostat.getTargetTemperatureC());
        model.setTargetTemperatureF(thermostat.getTargetTemperatureF());
        model.setTargetTemperatureHighC(thermostat.getTargetTemperatureHighC());
        model.setTargetTemperatureHighF(thermostat.getTargetTemperatureHighF());
        model.setTargetTemperatureLowC(thermostat.getTargetTemperatureLowC());
        model.setTargetTemperatureLowF(thermostat.getTargetTemperatureLowF());
        model.setAmbientTemperatureC(thermostat.getAmbientTemperatureC());
        model.setAmbientTemperatureF(thermostat.getAmbientTemperatureF());
        model.setAwayTemperatureHighC(thermostat.getAwayTemperatureHighC());
        model.setAwayTemperatureHighF(thermostat.getAwayTemperatureHighF());
        model.setAwayTemperatureLowC(thermostat.getAwayTemperatureLowC());
        model.setAwayTemperatureLowF(thermostat.getAwayTemperatureLowF());
        model.setEcoTemperatureHighC(thermostat.getEcoTemperatureHighC());
        model.setEcoTemperatureHighF(thermostat.getEcoTemperatureHighF());
        model.setEcoTemperatureLowC(thermostat.getEcoTemperatureLowC());
        model.setEcoTemperatureLowF(thermostat.getEcoTemperatureLowF());
        model.setLocked(thermostat.isLocked());
        model.setLockedTempMinC(thermostat.getLockedTempMinC());
        model.setLockedTempMinF(thermostat.getLockedTempMinF());
        model.setLockedTempMaxC(thermostat.getLockedTempMaxC());
        model.setLockedTempMaxF(thermostat.getLockedTempMaxF());
        model.setSunlightCorrectionActive(thermostat.isSunlightCorrectionActive());
        model.setSunlightCorrectionEnabled(thermostat.isSunlightCorrectionEnabled());
        model.setStructureId(thermostat.getStructureId());
        model.setTimeToTarget(thermostat.getTimeToTarget());
        model.setTimeToTargetTraining(thermostat.getTimeToTargetTraining());
        model.setWhereName(thermostat.getWhereName());
        model.setLabel(thermostat.getLabel());
        model.setNameLong(thermostat.getNameLong());
        model.setOnline(thermostat.isOnline());
        model.setHvacState(thermostat.getHvacState());
        model.setHasFan(thermostat.isHasFan());
        model.setFanTimerActive(thermostat.isFanTimerActive());
        model.setFanTimerTimeout(thermostat.getFanTimerTimeout());
        model.setFanTimerDuration(thermostat.getFanTimerDuration());
      }
    }
    return model;
  }

  /**
   * Does the same scan and copy as getThermostat, but into ThermostatUiModelOld. This version also
   * copies hvacMode and previousHvacMode, which getThermostat leaves out, so keep both methods in
   * step when NestThermostat fields change.
   */
  @Deprecated
  public ThermostatUiModelOld getThermostatOld(String deviceId) {
    final ThermostatUiModelOld model = new ThermostatUiModelOld();
    if (thermostatList == null) {
      thermostatList = new ArrayList<>();
    }
    for (int i = 0; i < thermostatList.size(); i++) {
      final NestThermostat thermostat = thermostatList.get(i);
      if (thermostat.getDeviceId().equals(deviceId)) {

        model.setHumidity(thermostat.getHumidity());
        model.setLocale(Locale.getDefault().toString());
        model.setTemperatureScale(thermostat.getTemperatureScale());
        model.setUsingEmergencyHeat(thermostat.isUsingEmergencyHeat());
        model.setHasFan(thermostat.isHasFan());
        model.setSoftwareVersion(thermostat.getSoftwareVersion());
        model.setHasLeaf(thermostat.isHasLeaf());
        model.setWhereId(thermostat.getWhereId());
        model.setDeviceId(thermostat.getDeviceId());
        model.setName(thermostat.getName());
        model.setCanHeat(thermostat.isCanHeat());
        model.setCanCool(thermostat.isCanCool());
        model.setTargetTemperatureC(thermostat.getTargetTemperatureC());
        model.setTargetTemperatureF(thermostat.getTargetTemperatureF());
        model.setTargetTemperatureHighC(thermostat.getTargetTemperatureHighC());
        model.setTargetTemperatureHighF(thermostat.getTargetTemperatureHighF());
        model.setTargetTemperatureLowC(thermostat.getTargetTemperatureLowC());
        model.setTargetTemperatureLowF(thermostat.getTargetTemperatureLowF());
        model.setAmbientTemperatureC(thermostat.getAmbientTemperatureC());
        model.setAmbientTemperatureF(thermostat.getAmbientTemperatureF());
        model.setAwayTemperatureHighC(thermostat.getAwayTemperatureHighC());
        model.setAwayTemperatureHighF(thermostat.getAwayTemperatureHighF());
        model.setAwayTemperatureLowC(thermostat.getAwayTemperatureLowC());
        model.setAwayTemperatureLowF(thermostat.getAwayTemperatureLowF());
        model.setEcoTemperatureHighC(thermostat.getEcoTemperatureHighC());
        model.setEcoTemperatureHighF(thermostat.getEcoTemperatureHighF());
        model.setEcoTemperatureLowC(thermostat.getEcoTemperatureLowC());
        model.setEcoTemperatureLowF(thermostat.getEcoTemperatureLowF());
        model.setLocked(thermostat.isLocked());
        model.setLockedTempMinC(thermostat.getLockedTempMinC());
        model.setLockedTempMinF(thermostat.getLockedTempMinF());
        model.setLockedTempMaxC(thermostat.getLockedTempMaxC());
        model.setLockedTempMaxF(thermostat.getLockedTempMaxF());
        model.setSunlightCorrectionActive(thermostat.isSunlightCorrectionActive());
        model.setSunlightCorrectionEnabled(thermostat.isSunlightCorrectionEnabled());
        model.setStructureId(thermostat.getStructureId());
        model.setFanTimerActive(thermostat.isFanTimerActive());
        model.setFanTimerTimeout(thermostat.getFanTimerTimeout());
        model.setFanTimerDuration(thermostat.getFanTimerDuration());
        model.setPreviousHvacMode(thermostat.getPreviousHvacMode());
        model.setHvacMode(thermostat.getHvacMode());
        model.setTimeToTarget(thermostat.getTimeToTarget());
        model.setTimeToTargetTraining(thermostat.getTimeToTargetTraining());
        model.setWhereName(thermostat.getWhereName());
        model.setLabel(thermostat.getLabel());
        model.setNameLong(thermostat.getNameLong());
        model.setOnline(thermostat.isOnline());
        model.setHvacState(thermostat.getHvacState());
      }
    }
    return model;
  }

  /**
   * Builds five modes in the fixed order HEAT, COOL, HEATCOOL, ECO, OFF, each created with false
   * and a display string from resources. A new list is built on every call, so a caller may modify
   * its copy.
   */
  public List<NestHvacMode> getHvacModeList(Context context) {
    final List<NestHvacMode> list = new ArrayList<>();
    list.add(new NestHvacMode("HEAT", false, context.getString(R.string.heat_display_mode)));
    list.add(new NestHvacMode("COOL", false, context.getString(R.string.cool_display_mode)));
    list.add(new NestHvacMode("HEATCOOL", false, context.getString(R.string.heat_cool_display_mode)));
    list.add(new NestHvacMode("ECO", false, context.getString(R.string.eco_mode_display)));
    list.add(new NestHvacMode("OFF", false, context.getString(R.string.off_display_mode)));
    return list;
  }

  /**
   * Uses the same five modes and display strings as getHvacModeList, but with the lower-case codes
   * heat, cool, heat-cool, eco and off.
   */
  public List<NestHvacMode> getHvacModeListOld(Context context) {
    final List<NestHvacMode> list = new ArrayList<>();
    list.add(new NestHvacMode("heat", false, context.getString(R.string.heat_display_mode)));
    list.add(new NestHvacMode("cool", false, context.getString(R.string.cool_display_mode)));
    list.add(new NestHvacMode("heat-cool", false, context.getString(R.string.heat_cool_display_mode)));
    list.add(new NestHvacMode("eco", false, context.getString(R.string.eco_mode_display)));
    list.add(new NestHvacMode("off", false, context.getString(R.string.off_display_mode)));
    return list;
  }

  /**
   * Eight timer options. Each title is a number and each unit a word, which is the pair
   * getFanTimerDurationInMinutes parses, for example 45 minutes or 2 hours.
   */
  @Deprecated
  public List<NestFanMode> getFanModeList() {
    final List<NestFanMode> list = new ArrayList<>();
    list.add(new NestFanMode("15", "minutes", false));
    list.add(new NestFanMode("30", "minutes", false));
    list.add(new NestFanMode("45", "minutes", false));
    list.add(new NestFanMode("1", "hour", false));
    list.add(new NestFanMode("2", "hours", false));
    list.add(new NestFanMode("4", "hours", false));
    list.add(new NestFanMode("8", "hours", false));
    list.add(new NestFanMode("12", "hours", false));
    return list;
  }

  /**
   * May return null before the first set or lookup. Otherwise it returns the same list object held
   * internally.
   */
  public List<NestThermostat> getThermostatList() {
    return thermostatList;
  }

  public void setThermostatList(List<NestThermostat> thermostatList) {
    this.thermostatList = thermostatList;
  }

  /**
   * Example: the "2" with "hours" option gives 120 minutes, and so 7200 seconds; the "15" with
   * "minutes" option gives 900 seconds.
   */
  public int getFanTimerDurationInSeconds(NestFanMode nestFanMode) {
    final int durationMinute = getFanTimerDurationInMinutes(nestFanMode);
    return durationMinute * 60;
  }

  /**
   * Any unit other than hour or hours, compared ignoring case, is taken as minutes. In the hour
   * branch the title is parsed a second time and multiplied by 60, so "1" with "hour" becomes 60.
   */
  private int getFanTimerDurationInMinutes(NestFanMode nestFanMode) {
    final String title = nestFanMode.getTitle();
    int duration = NumberUtils.safeParseInteger(title);
    final String displayUnit = nestFanMode.getDisplayUnit();
    if (displayUnit.equalsIgnoreCase("hour") || displayUnit.equalsIgnoreCase("hours")) {
      duration = NumberUtils.safeParseInteger(title) * 60;
    }
    return duration;
  }
}
