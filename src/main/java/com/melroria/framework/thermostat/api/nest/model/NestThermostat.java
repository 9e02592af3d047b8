/*
 * Holds one thermostat's state as Gson maps it to and from JSON, with each private field bound by
 * @SerializedName to a snake_case key and marked @Expose so it is kept by a Gson built to drop
 * unannotated fields. Gson reads and writes the fields directly, so the getters and setters serve
 * Java callers and play no part in the JSON. Every value is stored exactly as given except
 * humidity, which is kept as text and turned into a double only when read. Celsius and Fahrenheit
 * readings are separate fields that nothing here keeps in step, and no method checks ranges, nulls
 * or ordering.
 */
package com.melroria.framework.thermostat.api.nest.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.melroria.framework.common.helpers.NumberUtils;

/**
 * No constructor is declared, so Gson builds instances through the implicit no-argument one, and
 * any key missing from the JSON leaves its field at the Java default: null for strings, false for
 * booleans, 0 or 0.0 for numbers.
 */
public class NestThermostat {
	
	@Expose @SerializedName("humidity") private String humidity;
	@Expose @SerializedName("locale") private String locale;
	/**
	 * Stored as received; nothing in this class consults it to choose between the Celsius and
	 * Fahrenheit getters, so callers must pick the pair themselves.
	 */
	@Expose @SerializedName("temperature_scale") private String temperatureScale;
	/**
	 * A missing key and an explicit false both leave this flag false, so the two cases cannot be
	 * told apart after parsing; the same holds for every boolean below.
	 */
	@Expose @SerializedName("is_using_emergency_heat") private boolean isUsingEmergencyHeat;
	@Expose @SerializedName("has_fan") private boolean hasFan;
	@Expose @SerializedName("software_version") private String softwareVersion;
	@Expose @SerializedName("has_leaf") private boolean hasLeaf;
	/**
	 * The id fields (where, device, structure) are opaque strings passed through unchanged, with
	 * no format or non-null check.
	 */
	@Expose @SerializedName("where_id") private String whereId;
	@Expose @SerializedName("device_id") private String deviceId;
	@Expose @SerializedName("name") private String name;
	@Expose @SerializedName("can_heat") private boolean canHeat;
	@Expose @SerializedName("can_cool") private boolean canCool;
	/**
	 * Each temperature comes as a Celsius double and a Fahrenheit int read from separate keys; a
	 * payload with 21.5 and 71 stores both values as they are, and no conversion links them.
	 */
	@Expose @SerializedName("target_temperature_c") private double targetTemperatureC;
	@Expose @SerializedName("target_temperature_f") private int targetTemperatureF;
	/**
	 * The high and low targets are independent fields; nothing enforces low at or below high.
	 */
	@Expose @SerializedName("target_temperature_high_c") private double targetTemperatureHighC;
	@Expose @SerializedName("target_temperature_high_f") private int targetTemperatureHighF;
	@Expose @SerializedName("target_temperature_low_c") private double targetTemperatureLowC;
	@Expose @SerializedName("target_temperature_low_f") private int targetTemperatureLowF;
	/**
	 * An ambient reading absent from the JSON leaves 0.0 and 0, which look like a real reading of
	 * zero.
	 */
	@Expose @SerializedName("ambient_temperature_c") private double ambientTemperatureC;
	@Expose @SerializedName("ambient_temperature_f") private int ambientTemperatureF;
	/**
	 * Away and eco ranges each use four fields (high and low, in both scales), set and read one by
	 * one with no shared validation.
	 */
	@Expose @SerializedName("away_temperature_high_c") private double awayTemperatureHighC;
	@Expose @SerializedName("away_temperature_high_f") private int awayTemperatureHighF;
	@Expose @SerializedName("away_temperature_low_c") private double awayTemperatureLowC;
	@Expose @SerializedName("away_temperature_low_f") private int awayTemperatureLowF;
	@Expose @SerializedName("eco_temperature_high_c") private double ecoTemperatureHighC;
	@Expose @SerializedName("eco_temperature_high_f") private int ecoTemperatureHighF;
	@Expose @SerializedName("eco_temperature_low_c") private double ecoTemperatureLowC;
	@Expose @SerializedName("eco_temperature_low_f") private int ecoTemperatureLowF;
	/**
	 * The locked range fields below are stored and returned whatever this flag holds.
	 */
	@Expose @SerializedName("is_locked") private boolean isLocked;
	/**
	 * The locked range follows the other pairs: doubles in Celsius, ints in Fahrenheit; changing
	 * either type alters the JSON number Gson writes and which inputs it accepts.
	 */
	@Expose @SerializedName("locked_temp_min_c") private double lockedTempMinC;
	@Expose @SerializedName("locked_temp_min_f") private int lockedTempMinF;
	@Expose @SerializedName("locked_temp_max_c") private double lockedTempMaxC;
	@Expose @SerializedName("locked_temp_max_f") private int lockedTempMaxF;
	/**
	 * Active and enabled are parsed from separate keys and kept independently; setting one never
	 * changes the other.
	 */
	@Expose @SerializedName("sunlight_correction_active") private boolean sunlightCorrectionActive;
	@Expose @SerializedName("sunlight_correction_enabled")	private boolean sunlightCorrectionEnabled;
	@Expose @SerializedName("structure_id") private String structureId;
	@Expose @SerializedName("fan_timer_active") private boolean fanTimerActive;
	/**
	 * The timeout stays raw text and is never parsed as a time here, while the duration is an int,
	 * so a fractional JSON value cannot be stored in it.
	 */
	@Expose @SerializedName("fan_timer_timeout") private String  fanTimerTimeout;
	@Expose @SerializedName("fan_timer_duration") private int fanTimerDuration;
	/**
	 * Both modes are free-form strings; setHvacMode does not copy the old mode into
	 * previousHvacMode, so callers must set both if they need the history.
	 */
	@Expose @SerializedName("previous_hvac_mode") private String previousHvacMode;
	@Expose @SerializedName("hvac_mode") private String hvacMode;
	/**
	 * Time-to-target values are kept as the text received, with no parsing into a number or
	 * duration.
	 */
	@Expose @SerializedName("time_to_target") private String timeToTarget;
	@Expose @SerializedName("time_to_target_training") private String timeToTargetTraining;
	/**
	 * These display strings are independent of name; any of them may be null when its key is
	 * absent.
	 */
	@Expose @SerializedName("where_name") private String whereName;
	@Expose @SerializedName("label") private String label;
	@Expose @SerializedName("name_long") private String nameLong;
	@Expose @SerializedName("is_online") private boolean isOnline;
	@Expose @SerializedName("hvac_state") private String hvacState;
	
	
	// Getters
	public double getHumidity() {
		// Parses the stored text on every call by handing it to NumberUtils.safeParseDouble, with
		// no caching; what comes back for null or non-numeric text depends entirely on that
		// helper.
		return NumberUtils.safeParseDouble(humidity);
	}
	
	public String getLocale() {
		return locale;
	}
	
	public String getTemperatureScale() {
		return temperatureScale;
	}
	
	public boolean isUsingEmergencyHeat() {
		return isUsingEmergencyHeat;
	}
	
	public boolean isHasFan() {
		return hasFan;
	}
	
	public String getSoftwareVersion() {
		return softwareVersion;
	}
	
	public boolean isHasLeaf() {
		return hasLeaf;
	}
	
	public String getWhereId() {
		return whereId;
	}
	
	public String getDeviceId() {
		return deviceId;
	}
	
	public String getName() {
		return name;
	}
	
	public boolean isCanHeat() {
		return canHeat;
	}
	
	public boolean isCanCool() {
		return canCool;
	}
	
	/**
	 * Getters return primitive copies, so a key absent from the JSON shows up as 0.0 here rather
	 * than as a missing value.
	 */
	public double getTargetTemperatureC() {
		return targetTemperatureC;
	}
	
	public int getTargetTemperatureF() {
		return targetTemperatureF;
	}
	
	public double getTargetTemperatureHighC() {
		return targetTemperatureHighC;
	}
	
	public int getTargetTemperatureHighF() {
		return targetTemperatureHighF;
	}
	
	public double getTargetTemperatureLowC() {
		return targetTemperatureLowC;
	}
	
	public int getTargetTemperatureLowF() {
		return targetTemperatureLowF;
	}
	
	public double getAmbientTemperatureC() {
		return ambientTemperatureC;
	}
	
	public int getAmbientTemperatureF() {
		return ambientTemperatureF;
	}
	
	public double getAwayTemperatureHighC() {
		return awayTemperatureHighC;
	}
	
	public int getAwayTemperatureHighF() {
		return awayTemperatureHighF;
	}
	
	public double getAwayTemperatureLowC() {
		return awayTemperatureLowC;
	}
	
	public int getAwayTemperatureLowF() {
		return awayTemperatureLowF;
	}
	
	public double getEcoTemperatureHighC() {
		return ecoTemperatureHighC;
	}
	
	public int getEcoTemperatureHighF() {
		return ecoTemperatureHighF;
	}
	
	public double getEcoTemperatureLowC() {
		return ecoTemperatureLowC;
	}
	
	public int getEcoTemperatureLowF() {
		return ecoTemperatureLowF;
	}
	
	public boolean isLocked() {
		return isLocked;
	}
	
	public double getLockedTempMinC() {
		return lockedTempMinC;
	}
	
	public int getLockedTempMinF() {
		return lockedTempMinF;
	}
	
	public double getLockedTempMaxC() {
		return lockedTempMaxC;
	}
	
	public int getLockedTempMaxF() {
		return lockedTempMaxF;
	}
	
	public boolean isSunlightCorrectionActive() {
		return sunlightCorrectionActive;
	}
	
	public boolean isSunlightCorrectionEnabled() {
		return sunlightCorrectionEnabled;
	}
	
	public String getStructureId() {
		return structureId;
	}
	
	public boolean isFanTimerActive() {
		return fanTimerActive;
	}
	
	public String getFanTimerTimeout() {
		return fanTimerTimeout;
	}
	
	public int getFanTimerDuration() {
		return fanTimerDuration;
	}
	
	public String getPreviousHvacMode() {
		return previousHvacMode;
	}
	
	public String getHvacMode() {
		return hvacMode;
	}
	
	public String getTimeToTarget() {
		return timeToTarget;
	}
	
	public String getTimeToTargetTraining() {
		return timeToTargetTraining;
	}
	
	public String getWhereName() {
		return whereName;
	}
	
	public String getLabel() {
		return label;
	}
	
	public String getNameLong() {
		return nameLong;
	}
	
	public boolean isOnline() {
		return isOnline;
	}
	
	public String getHvacState() {
		return hvacState;
	}
	
	// Setters
	public void setHumidity(int humidity) {
		// Takes an int and stores its decimal text, so setHumidity(45) stores "45", which Gson
		// then writes as the JSON string "45" rather than a number; a fractional humidity cannot
		// be set through this method.
		this.humidity = String.valueOf(humidity);
	}
	
	public void setLocale(String locale) {
		this.locale = locale;
	}
	
	public void setTemperatureScale(String temperatureScale) {
		this.temperatureScale = temperatureScale;
	}
	
	public void setUsingEmergencyHeat(boolean isUsingEmergencyHeat) {
		this.isUsingEmergencyHeat = isUsingEmergencyHeat;
	}
	
	public void setHasFan(boolean hasFan) {
		this.hasFan = hasFan;
	}
	
	public void setSoftwareVersion(String softwareVersion) {
		this.softwareVersion = softwareVersion;
	}
	
	public void setHasLeaf(boolean hasLeaf) {
		this.hasLeaf = hasLeaf;
	}
	
	public void setWhereId(String whereId) {
		this.whereId = whereId;
	}
	
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setCanHeat(boolean canHeat) {
		this.canHeat = canHeat;
	}
	
	public void setCanCool(boolean canCool) {
		this.canCool = canCool;
	}
	
	/**
	 * Changes only the Celsius field: after setTargetTemperatureC(21.5), getTargetTemperatureF
	 * still returns whatever it held before, for example 70, so callers keep the pair in step
	 * themselves.
	 */
	public void setTargetTemperatureC(double targetTemperatureC) {
		this.targetTemperatureC = targetTemperatureC;
	}
	
	/**
	 * Accepts whole degrees only, matching the int field Gson writes under target_temperature_f.
	 */
	public void setTargetTemperatureF(int targetTemperatureF) {
		this.targetTemperatureF = targetTemperatureF;
	}
	
	public void setTargetTemperatureHighC(double targetTemperatureHighC) {
		this.targetTemperatureHighC = targetTemperatureHighC;
	}
	
	public void setTargetTemperatureHighF(int targetTemperatureHighF) {
		this.targetTemperatureHighF = targetTemperatureHighF;
	}
	
	public void setTargetTemperatureLowC(double targetTemperatureLowC) {
		this.targetTemperatureLowC = targetTemperatureLowC;
	}
	
	public void setTargetTemperatureLowF(int targetTemperatureLowF) {
		this.targetTemperatureLowF = targetTemperatureLowF;
	}
	
	public void setAmbientTemperatureC(double ambientTemperatureC) {
		this.ambientTemperatureC = ambientTemperatureC;
	}
	
	public void setAmbientTemperatureF(int ambientTemperatureF) {
		this.ambientTemperatureF = ambientTemperatureF;
	}
	
	public void setAwayTemperatureHighC(double awayTemperatureHighC) {
		this.awayTemperatureHighC = awayTemperatureHighC;
	}
	
	public void setAwayTemperatureHighF(int awayTemperatureHighF) {
		this.awayTemperatureHighF = awayTemperatureHighF;
	}
	
	public void setAwayTemperatureLowC(double awayTemperatureLowC) {
		this.awayTemperatureLowC = awayTemperatureLowC;
	}
	
	public void setAwayTemperatureLowF(int awayTemperatureLowF) {
		this.awayTemperatureLowF = awayTemperatureLowF;
	}
	
	public void setEcoTemperatureHighC(double ecoTemperatureHighC) {
		this.ecoTemperatureHighC = ecoTemperatureHighC;
	}
	
	public void setEcoTemperatureHighF(int ecoTemperatureHighF) {
		this.ecoTemperatureHighF = ecoTemperatureHighF;
	}
	
	public void setEcoTemperatureLowC(double ecoTemperatureLowC) {
		this.ecoTemperatureLowC = ecoTemperatureLowC;
	}
	
	public void setEcoTemperatureLowF(int ecoTemperatureLowF) {
		this.ecoTemperatureLowF = ecoTemperatureLowF;
	}
	
	/**
	 * Flips only the flag; the locked min and max fields keep their values either way.
	 */
	public void setLocked(boolean isLocked) {
		this.isLocked = isLocked;
	}
	
	public void setLockedTempMinC(double lockedTempMinC) {
		this.lockedTempMinC = lockedTempMinC;
	}
	
	public void setLockedTempMinF(int lockedTempMinF) {
		this.lockedTempMinF = lockedTempMinF;
	}
	
	public void setLockedTempMaxC(double lockedTempMaxC) {
		this.lockedTempMaxC = lockedTempMaxC;
	}
	
	public void setLockedTempMaxF(int lockedTempMaxF) {
		this.lockedTempMaxF = lockedTempMaxF;
	}
	
	public void setSunlightCorrectionActive(boolean sunlightCorrectionActive) {
		this.sunlightCorrectionActive = sunlightCorrectionActive;
	}
	
	public void setSunlightCorrectionEnabled(boolean sunlightCorrectionEnabled) {
		this.sunlightCorrectionEnabled = sunlightCorrectionEnabled;
	}
	
	public void setStructureId(String structureId) {
		this.structureId = structureId;
	}
	
	public void setFanTimerActive(boolean fanTimerActive) {
		this.fanTimerActive = fanTimerActive;
	}
	
	public void setFanTimerTimeout(String fanTimerTimeout) {
		this.fanTimerTimeout = fanTimerTimeout;
	}
	
	/**
	 * Stores the number as given with no range check, so zero or negative durations are kept
	 * unchanged.
	 */
	public void setFanTimerDuration(int fanTimerDuration) {
		this.fanTimerDuration = fanTimerDuration;
	}
	
	public void setPreviousHvacMode(String previousHvacMode) {
		this.previousHvacMode = previousHvacMode;
	}
	
	public void setHvacMode(String hvacMode) {
		this.hvacMode = hvacMode;
	}
	
	public void setTimeToTarget(String timeToTarget) {
		this.timeToTarget = timeToTarget;
	}
	
	public void setTimeToTargetTraining(String timeToTargetTraining) {
		this.timeToTargetTraining = timeToTargetTraining;
	}
	
	public void setWhereName(String whereName) {
		this.whereName = whereName;
	}
	
	public void setLabel(String label) {
		this.label = label;
	}
	
	public void setNameLong(String nameLong) {
		this.nameLong = nameLong;
	}
	
	/**
	 * Sets only is_online; no other field is touched or reset.
	 */
	public void setOnline(boolean isOnline) {
		this.isOnline = isOnline;
	}
	
	public void setHvacState(String hvacState) {
		this.hvacState = hvacState;
	}
	
	@Override
	public String toString() {
		// Built from the getters rather than the fields, so humidity prints the double from
		// getHumidity, not the stored text, and null strings print as "null". A field added to the
		// class must also be added here by hand, since nothing generates this text.
		return "NestThermostat(humidity=" + this.getHumidity() + ", locale=" + this.getLocale() + ", temperatureScale=" + this.getTemperatureScale() + ", isUsingEmergencyHeat=" + this.isUsingEmergencyHeat() + ", hasFan=" + this.isHasFan() + ", softwareVersion=" + this.getSoftwareVersion()
		+ ", hasLeaf=" + this.isHasLeaf() + ", whereId=" + this.getWhereId() + ", deviceId=" + this.getDeviceId() + ", name=" + this.getName() + ", canHeat=" + this.isCanHeat()
		+ ", canCool=" + this.isCanCool() + ", targetTemperatureC=" + this.getTargetTemperatureC() + ", targetTemperatureF=" + this.getTargetTemperatureF() + ", targetTemperatureHighC=" + this.getTargetTemperatureHighC()
		+ ", targetTemperatureHighF=" + this.getTargetTemperatureHighF() + ", targetTemperatureLowC=" + this.getTargetTemperatureLowC() + ", targetTemperatureLowF=" + this.getTargetTemperatureLowF()
		+ ", ambientTemperatureC=" + this.getAmbientTemperatureC() + ", ambientTemperatureF=" + this.getAmbientTemperatureF() + ", awayTemperatureHighC=" + this.getAwayTemperatureHighC()
		+ ", awayTemperatureHighF=" + this.getAwayTemperatureHighF() + ", awayTemperatureLowC=" + this.getAwayTemperatureLowC() + ", awayTemperatureLowF=" + this.getAwayTemperatureLowF()
		+ ", ecoTemperatureHighC=" + this.getEcoTemperatureHighC() + ", ecoTemperatureHighF=" + this.getEcoTemperatureHighF() + ", ecoTemperatureLowC=" + this.getEcoTemperatureLowC()
		+ ", ecoTemperatureLowF=" + this.getEcoTemperatureLowF() + ", isLocked=" + this.isLocked() + ", lockedTempMinC=" + this.getLockedTempMinC() + ", lockedTempMinF=" + this.getLockedTempMinF()
		+ ", lockedTempMaxC=" + this.getLockedTempMaxC() + ", lockedTempMaxF=" + this.getLockedTempMaxF() + ", sunlightCorrectionActive=" + this.isSunlightCorrectionActive() + ", sunlightCorrectionEnabled="
		+ this.isSunlightCorrectionEnabled() + ", structureId=" + this.getStructureId() + ", fanTimerActive=" + this.isFanTimerActive() + ", fanTimerTimeout=" + this.getFanTimerTimeout()
		+ ", fanTimerDuration=" + this.getFanTimerDuration() + ", previousHvacMode=" + this.getPreviousHvacMode() + ", hvacMode=" + this.getHvacMode() + ", timeToTarget=" + this.getTimeToTarget()
		+ ", timeToTargetTraining=" + this.getTimeToTargetTraining() + ", whereName=" + this.getWhereName() + ", label=" + this.getLabel() + ", nameLong=" + this.getNameLong() + ", isOnline=" + this.isOnline()
		+ ", hvacState=" + this.getHvacState() + ")";
	}

}
