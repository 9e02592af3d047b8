/*
 * Holds one thermostat's state for display. Each temperature is kept as a Celsius double and a
 * Fahrenheit int, and the scale field picks which copy the scale-aware getters read, rounding
 * Celsius to half degrees and Fahrenheit to whole degrees. A 0 to 100 slider position maps
 * linearly onto a fixed temperature span per scale, and the increment and decrement helpers step
 * that position by one adjustment through temperature and slider conversions. The mode string
 * selects the localized labels, and the object crosses Android components as a Parcelable whose
 * write and read orders must match.
 */
package com.melroria.framework.thermostat.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import clog.Clog;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.thermostat.R;

import java.text.DecimalFormat;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class ThermostatUiModel implements Parcelable {

    /**
     * Slider span in Celsius: position 0 maps to MIN_C and 100 to MAX_C, and the pair also bounds
     * the settable range when the device is not locked.
     */
    private static final double MAX_C = 32;
    private static final double MIN_C = 9;
    private static final double MAX_F = 90;
    private static final double MIN_F = 50;
    /**
     * Temperature change per slider step: one degree in Fahrenheit, half a degree in Celsius,
     * matching the steps that round snaps to.
     */
    private static final double ADJUSTMENT_F = 1d;
    private static final double ADJUSTMENT_C = 0.5;
    private static final char DEGREE_SYMBOL = (char) 176;

    /**
     * Mode values are compared case-insensitively against hvacState, and heat-cool accepts either
     * of its two spellings.
     */
    public static final String HVAC_MODE_OFF = "OFF";
    public static final String HVAC_MODE_HEAT = "HEAT";
    public static final String HVAC_MODE_COOL = "COOL";
    public static final String HVAC_MODE_ECO = "ECO";
    public static final String HVAC_MODE_HEAT_COOL = "HEATCOOL";
    public static final String HVAC_MODE_HEAT_COOL_ALT = "heat-cool";


    private String locale = "";
    private double humidity;

    /**
     * Anything other than "C" in any case counts as Fahrenheit, so a new model starts in
     * Fahrenheit.
     */
    private String temperatureScale = "F";

    private boolean isUsingEmergencyHeat;

    private boolean hasFan;

    private String softwareVersion = "";

    private boolean hasLeaf;

    private String whereId = "";

    private String deviceId = "";

    private String name = "";

    private boolean canHeat;

    private boolean canCool;

    /**
     * Each reading pairs a Celsius double with a Fahrenheit int; the rounded getters read only the
     * copy for the current scale, so a copy left unset reads as zero when the scale points to it.
     */
    private double targetTemperatureC;

    private int targetTemperatureF;

    private double targetTemperatureHighC;

    private int targetTemperatureHighF;

    private double targetTemperatureLowC;

    private int targetTemperatureLowF;

    private double ambientTemperatureC;

    private int ambientTemperatureF;

    private double awayTemperatureHighC;

    private int awayTemperatureHighF;

    private double awayTemperatureLowC;

    private int awayTemperatureLowF;

    private double ecoTemperatureHighC;

    private int ecoTemperatureHighF;

    private double ecoTemperatureLowC;

    private int ecoTemperatureLowF;

    private boolean isLocked;

    private double lockedTempMinC;

    private int lockedTempMinF;

    private double lockedTempMaxC;

    private int lockedTempMaxF;

    private boolean sunlightCorrectionActive;

    private boolean sunlightCorrectionEnabled;

    private String structureId = "";

    private String timeToTarget = "";

    private String timeToTargetTraining = "";

    private String whereName = "";

    private String label = "";

    private String nameLong = "";

    private boolean isOnline;

    /**
     * Defaults to OFF and must stay non-null, because every mode check calls equalsIgnoreCase on
     * it.
     */
    private String hvacState = HVAC_MODE_OFF;

    private boolean fanTimerActive;

    /**
     * Parsed by getFanTimeout with a fixed UTC pattern that has millisecond digits.
     */
    private String fanTimerTimeout;

    private int fanTimerDuration;

    public ThermostatUiModel() {
    }

    /**
     * Reads values in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field in one method but not the other shifts every later read and corrupts the rebuilt
     * object. Booleans travel as a byte, with any non-zero value meaning true.
     */
    protected ThermostatUiModel(Parcel in) {
        humidity = in.readDouble();
        locale = in.readString();
        temperatureScale = in.readString();
        isUsingEmergencyHeat = in.readByte() != 0;
        hasFan = in.readByte() != 0;
        softwareVersion = in.readString();
        hasLeaf = in.readByte() != 0;
        whereId = in.readString();
        deviceId = in.readString();
        name = in.readString();
        canHeat = in.readByte() != 0;
        canCool = in.readByte() != 0;
        targetTemperatureC = in.readDouble();
        targetTemperatureF = in.readInt();
        targetTemperatureHighC = in.readDouble();
        targetTemperatureHighF = in.readInt();
        targetTemperatureLowC = in.readDouble();
        targetTemperatureLowF = in.readInt();
        ambientTemperatureC = in.readDouble();
        ambientTemperatureF = in.readInt();
        awayTemperatureHighC = in.readDouble();
        awayTemperatureHighF = in.readInt();
        awayTemperatureLowC = in.readDouble();
        awayTemperatureLowF = in.readInt();
        ecoTemperatureHighC = in.readDouble();
        ecoTemperatureHighF = in.readInt();
        ecoTemperatureLowC = in.readDouble();
        ecoTemperatureLowF = in.readInt();
        isLocked = in.readByte() != 0;
        lockedTempMinC = in.readDouble();
        lockedTempMinF = in.readInt();
        lockedTempMaxC = in.readDouble();
        lockedTempMaxF = in.readInt();
        sunlightCorrectionActive = in.readByte() != 0;
        sunlightCorrectionEnabled = in.readByte() != 0;
        structureId = in.readString();
        timeToTarget = in.readString();
        timeToTargetTraining = in.readString();
        whereName = in.readString();
        label = in.readString();
        nameLong = in.readString();
        isOnline = in.readByte() != 0;
        hvacState = in.readString();
    }

    /**
     * The Android framework uses this factory to rebuild instances from a parcel and to size
     * arrays of them.
     */
    public static final Creator<ThermostatUiModel> CREATOR = new Creator<ThermostatUiModel>() {
        @Override
        public ThermostatUiModel createFromParcel(Parcel in) {
            return new ThermostatUiModel(in);
        }

        @Override
        public ThermostatUiModel[] newArray(int size) {
            return new ThermostatUiModel[size];
        }
    };

    /**
     * Returns the localized header text for the current mode, checking cool, heat, eco, off and
     * heat-cool in turn; an unrecognised mode string yields an empty string instead of an error.
     */
    public String displayHvacMode(Context context) {
        if (isCoolMode()) {
            return context.getString(R.string.cool_set_to);
        }
        if (isHeatMode()) {
            return context.getString(R.string.heat_set_to);
        }
        if (isEcoMode()) {
            return context.getString(R.string.eco_mode_display);
        }
        if (isOffMode()) {
            return context.getString(R.string.off_mode_display);
        }
        if (isHeatCoolMode()) {
            return context.getString(R.string.heat_cool_set_to);
        }
        return "";
    }


    /**
     * Uses the same mode dispatch as displayHvacMode but returns the shorter footer strings, so a
     * new mode needs a branch in both methods.
     */
    public String displayFooterHvacMode(Context context) {
        if (isCoolMode()) {
            return context.getString(R.string.cool_mode);
        }
        if (isHeatMode()) {
            return context.getString(R.string.heat_mode);
        }
        if (isEcoMode()) {
            return context.getString(R.string.eco_mode);
        }
        if (isOffMode()) {
            return context.getString(R.string.off_mode);
        }
        if (isHeatCoolMode()) {
            return context.getString(R.string.heat_cool_mode);
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the layout that the Parcel constructor reads back, one call per
     * field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(humidity);
        dest.writeString(locale);
        dest.writeString(temperatureScale);
        dest.writeByte((byte) (isUsingEmergencyHeat ? 1 : 0));
        dest.writeByte((byte) (hasFan ? 1 : 0));
        dest.writeString(softwareVersion);
        dest.writeByte((byte) (hasLeaf ? 1 : 0));
        dest.writeString(whereId);
        dest.writeString(deviceId);
        dest.writeString(name);
        dest.writeByte((byte) (canHeat ? 1 : 0));
        dest.writeByte((byte) (canCool ? 1 : 0));
        dest.writeDouble(targetTemperatureC);
        dest.writeInt(targetTemperatureF);
        dest.writeDouble(targetTemperatureHighC);
        dest.writeInt(targetTemperatureHighF);
        dest.writeDouble(targetTemperatureLowC);
        dest.writeInt(targetTemperatureLowF);
        dest.writeDouble(ambientTemperatureC);
        dest.writeInt(ambientTemperatureF);
        dest.writeDouble(awayTemperatureHighC);
        dest.writeInt(awayTemperatureHighF);
        dest.writeDouble(awayTemperatureLowC);
        dest.writeInt(awayTemperatureLowF);
        dest.writeDouble(ecoTemperatureHighC);
        dest.writeInt(ecoTemperatureHighF);
        dest.writeDouble(ecoTemperatureLowC);
        dest.writeInt(ecoTemperatureLowF);
        dest.writeByte((byte) (isLocked ? 1 : 0));
        dest.writeDouble(lockedTempMinC);
        dest.writeInt(lockedTempMinF);
        dest.writeDouble(lockedTempMaxC);
        dest.writeInt(lockedTempMaxF);
        dest.writeByte((byte) (sunlightCorrectionActive ? 1 : 0));
        dest.writeByte((byte) (sunlightCorrectionEnabled ? 1 : 0));
        dest.writeString(structureId);
        dest.writeString(timeToTarget);
        dest.writeString(timeToTargetTraining);
        dest.writeString(whereName);
        dest.writeString(label);
        dest.writeString(nameLong);
        dest.writeByte((byte) (isOnline ? 1 : 0));
        dest.writeString(hvacState);
    }

    /**
     * Picks the copy for the current scale and snaps it to the display step, and the getters below
     * it work the same way. Example: 21.3 C doubles to 42.6, rounds to 43 and halves to 21.5,
     * while a Fahrenheit int comes back unchanged.
     */
    public double getAmbientTemperature() {
        return round(isCelsius() ? ambientTemperatureC : ambientTemperatureF);
    }

    public double getTargetTemperature() {
        return round(isCelsius() ? targetTemperatureC : targetTemperatureF);
    }

    public double getTargetTemperatureHigh() {
        return round(isCelsius() ? targetTemperatureHighC : targetTemperatureHighF);
    }

    public double getTargetTemperatureLow() {
        return round(isCelsius() ? targetTemperatureLowC : targetTemperatureLowF);
    }

    public double getEcoTemperatureHigh() {
        return round(isCelsius() ? ecoTemperatureHighC : ecoTemperatureHighF);
    }

    public double getEcoTemperatureLow() {
        return round(isCelsius() ? ecoTemperatureLowC : ecoTemperatureLowF);
    }

    /**
     * Used only by getTemperatureMax and getTemperatureMin, and only while the device is locked.
     */
    private double getLockedTemperatureMax() {
        return round(isCelsius() ? lockedTempMaxC : lockedTempMaxF);
    }

    private double getLockedTemperatureMin() {
        return round(isCelsius() ? lockedTempMinC : lockedTempMinF);
    }

    private double getBaseTemperatureMax() {
        return round(isCelsius() ? MAX_C : MAX_F);
    }

    private double getBaseTemperatureMin() {
        return round(isCelsius() ? MIN_C : MIN_F);
    }

    /**
     * While the device is locked the upper bound is the locked maximum for the current scale;
     * otherwise it is the fixed slider maximum of 32 C or 90 F.
     */
    public double getTemperatureMax() {
        if (isLocked()) {
            return getLockedTemperatureMax();
        }
        return getBaseTemperatureMax();
    }

    public double getTemperatureMin() {
        if (isLocked()) {
            return getLockedTemperatureMin();
        }
        return getBaseTemperatureMin();
    }


    /**
     * Chooses the value key from hvacState. Any mode other than heat returns
     * "coolValue".
     */
    public String getTargetTemperatureScale() {
        if (isHeatMode()) {
            return "heatValue";
        } else {
            return "coolValue";
        }
    }

    /**
     * Returns the property key for the low set point in the current scale, and the high-scale
     * method below follows the same pattern.
     */
    public String getTargetTemperatureLowScale() {
        if (isCelsius()) {
            return "target_temperature_low_c";
        } else {
            return "target_temperature_low_f";
        }
    }

    public String getTargetTemperatureHighScale() {
        if (isCelsius()) {
            return "target_temperature_high_c";
        } else {
            return "target_temperature_high_f";
        }
    }

    /**
     * Mode checks ignore case, so "heat" and "HEAT" both match, and a null hvacState makes them
     * throw NullPointerException.
     */
    public boolean isHeatMode() {
        return hvacState.equalsIgnoreCase(HVAC_MODE_HEAT);
    }

    public boolean isCoolMode() {
        return hvacState.equalsIgnoreCase(HVAC_MODE_COOL);
    }

    public boolean isHeatCoolMode() {
        return hvacState.equalsIgnoreCase(HVAC_MODE_HEAT_COOL) || hvacState.equalsIgnoreCase(HVAC_MODE_HEAT_COOL_ALT);
    }

    public boolean isEcoMode() {
        return hvacState.equalsIgnoreCase(HVAC_MODE_ECO);
    }

    public boolean isOffMode() {
        return hvacState.equalsIgnoreCase(HVAC_MODE_OFF);
    }

    public String getNestFormattedProgress(int pointerProgress) {
        return getNestFormattedProgress(pointerProgress, false);
    }

    /**
     * Maps the slider position to a snapped temperature, then applies the ceiling or floor at the
     * display step as isUpRound chooses. It formats with one decimal in Celsius and none in
     * Fahrenheit, using the default locale, so the decimal separator can be a comma. Example:
     * Fahrenheit position 50 gives 40 * 50 / 100 + 50 = 70, shown as "70".
     */
    public String getNestFormattedProgress(int pointerProgress, boolean isUpRound) {
        double value = calculateNestProgress(pointerProgress);
        if (isCelsius()) {
            return String.format(Locale.getDefault(), "%.1f", round(value, isUpRound));
        } else {
            return String.format(Locale.getDefault(), "%.0f", round(value, isUpRound));
        }
    }

    /**
     * Converts a temperature to a slider position: scale maps the MIN..MAX span onto 0..100, and
     * the cast truncates toward zero. Example: 70 F gives 100 * (70 - 50) / 40 = 50, and 20.5 C
     * gives 100 * 11.5 / 23 = 50. Temperatures outside the span give positions below 0 or above
     * 100.
     */
    public int calculateSliderProgress(double value) {
        int progress;
        if (isCelsius()) {
            progress = (int) scale(value, 0, 100, MIN_C, MAX_C);
        } else {
            progress = (int) scale(value, 0, 100, MIN_F, MAX_F);
        }
        return progress;
    }

    /**
     * Does the inverse of calculateSliderProgress, mapping a 0 to 100 position onto the scale's
     * span and snapping it to the display step. Example: Celsius position 37 gives 23 * 37 / 100 +
     * 9 = 17.51, which rounds to 17.5.
     */
    public double calculateNestProgress(int progress) {
        double value;
        if (isCelsius()) {
            value = scale(progress, MIN_C, MAX_C, 0, 100);
        } else {
            value = scale(progress, MIN_F, MAX_F, 0, 100);
        }
        return round(value);
    }

    public double getAdjustmentAmount() {
        return isCelsius() ? ADJUSTMENT_C : ADJUSTMENT_F;
    }

    /**
     * Counts slider positions per adjustment step, always from the base span even when the device
     * is locked. Fahrenheit has 40 / 1 = 40 ticks, and 100 / 40 = 2.5 gives 3 going up and 2 going
     * down. Celsius has 23 / 0.5 = 46 ticks, and 100 / 46 ≈ 2.17 again gives 3 and 2.
     */
    public int getProgressDelta(boolean isAscending) {
        double maxMinusMin = getBaseTemperatureMax() - getBaseTemperatureMin();
        int totalTicks = (int) ((1d / getAdjustmentAmount()) * maxMinusMin);
        double delta = 100d / totalTicks;
        return (int) (isAscending ? Math.ceil(delta) : Math.floor(delta));
    }

    /**
     * Snaps the position to the nearest step before adding the upward delta, so the step starts
     * from a value on the grid. Example: Fahrenheit 50 maps to 70 and back to 50, and adding 3
     * gives 53, which reads as 71.2 and rounds to 71. The result is not limited to 0..100.
     */
    public int incrementProgressAmount(int progress) {
        double actual = calculateNestProgress(progress);
        actual = this.round(actual);
        int nextProgress = calculateSliderProgress(actual);
        return nextProgress + getProgressDelta(true);
    }

    /**
     * Celsius example: 50 maps to 20.5 and back to 50, and subtracting 2 gives 48, which reads as
     * 20.04 and rounds to 20.0, one half degree lower. The result can fall below 0.
     */
    public int decrementProgressAmount(int progress) {
        double actual = calculateNestProgress(progress);
        actual = this.round(actual);
        int nextProgress = calculateSliderProgress(actual);
        return nextProgress - getProgressDelta(false);
    }

    public boolean isCelsius() {
        return this.temperatureScale.equalsIgnoreCase("C");
    }

    /**
     * Celsius doubles the value, rounds it to an integer and halves it, giving multiples of 0.5,
     * while Fahrenheit rounds to a whole number. Math.round rounds halves upward, so 21.25 C
     * becomes 21.5.
     */
    private double round(double value) {
        return isCelsius() ? (double) Math.round(value * 2) / 2 : Math.round(value);
    }

    /**
     * Snaps to the same step as round(double), but forced one way: ceiling when roundUp is true
     * and floor otherwise. Example: 21.3 C gives 21.5 rounded up and 21.0 rounded down.
     */
    private double round(double value, boolean roundUp) {
        if (isCelsius()) {
            return roundUp ? (double) Math.ceil(value * 2) / 2 : (double) Math.floor(value * 2) / 2;
        } else {
            return roundUp ? Math.ceil(value) : Math.floor(value);
        }
    }

    /**
     * Values below 1, including an unset 0, print as "--". Other values print with at most one
     * decimal and a trailing zero dropped, so 21.5 stays "21.5" and 70.0 becomes "70", using the
     * default locale's separator.
     */
    public String getStrTemperature(double temperature) {
        String result;
        if (temperature < 1) {
            result = "--";
        } else {
            result = String.valueOf(new DecimalFormat("0.#").format(temperature));
        }
        return result;
    }

    /**
     * Compares with equals instead of equalsIgnoreCase, so only an upper-case "C" yields
     * "CELSIUS".
     */
    public String getTemperatureScale() {
        return this.temperatureScale.equals("C") ? "CELSIUS" : "FAHRENHEIT";
    }

    public String getTemperatureWithDegreeUnit(String temperature) {
        return String.format("%s%s", temperature, DEGREE_SYMBOL);
    }

    /**
     * Appends the label in spaced parentheses when EdenUtils.isEmpty reports it as not empty.
     * Example: "Hall" with label "Up" gives "Hall ( Up ) ", trailing space included.
     */
    public String getFullLabel() {
        String returnVal = whereName;
        if (!EdenUtils.isEmpty(label)) {
            returnVal += " ( " + label + " ) ";
        }
        return returnVal;
    }

    /**
     * Maps valueIn linearly from limitMin..limitMax onto baseMin..baseMax, with the target range
     * given first. The callers here pass either 0 and 100 or a constant span as the limits, so the
     * divisor is never zero.
     */
    private double scale(final double valueIn, final double baseMin, final double baseMax, final double limitMin, final double limitMax) {
        return ((baseMax - baseMin) * (valueIn - limitMin) / (limitMax - limitMin)) + baseMin;
    }

    public double getHumidity() {
        return humidity;
    }

    public String getLocale() {
        return locale;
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

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setTemperatureScale(String temperatureScale) {
        this.temperatureScale = temperatureScale;
    }

    public void setUsingEmergencyHeat(boolean usingEmergencyHeat) {
        isUsingEmergencyHeat = usingEmergencyHeat;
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

    public void setTargetTemperatureC(double targetTemperatureC) {
        this.targetTemperatureC = targetTemperatureC;
    }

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

    public void setLocked(boolean locked) {
        isLocked = locked;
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

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setHvacState(String hvacState) {
        this.hvacState = hvacState;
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


    public void setFanTimerActive(boolean fanTimerActive) {
        this.fanTimerActive = fanTimerActive;
    }

    public void setFanTimerTimeout(String fanTimerTimeout) {
        this.fanTimerTimeout = fanTimerTimeout;
    }

    public void setFanTimerDuration(int fanTimerDuration) {
        this.fanTimerDuration = fanTimerDuration;
    }

    /**
     * Returns the hours and minutes from now until the fan timeout as a pair. An empty timeout
     * gives (0, 0), as does one that fails to parse, in which case the exception is logged.
     * Example: a timeout 90 minutes ahead is 5,400,000 ms, giving 90 % 60 = 30 minutes and
     * floor(1.5) = 1 hour.
     */
    public Pair<Integer, Integer> getFanTimeout() {
        int hours = 0;
        int minutes = 0;
        try {
            if (!EdenUtils.isEmpty(fanTimerTimeout)) {

                ZoneId zoneId = ZoneId.of("Z");
                // The pattern needs exactly three millisecond digits and a literal Z; because the
                // Z is matched as text, the formatter's zone is what supplies UTC.
                DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(zoneId);
                ZonedDateTime zonedTimeoutTime = ZonedDateTime.parse(fanTimerTimeout, dtf);
                // Changing to the system zone keeps the same instant, so the epoch milliseconds
                // below equal the UTC ones.
                ZonedDateTime localTimeoutTime = zonedTimeoutTime.toOffsetDateTime().atZoneSameInstant(ZoneId.systemDefault());

                long currentTime = System.currentTimeMillis();
                long ms = localTimeoutTime.toInstant().toEpochMilli();

                // Counts only timeouts after the epoch, so a time at or before it leaves the
                // result at zero.
                if (ms > 0) {
                    // A timeout already past gives a negative delta, and floor then makes both
                    // parts negative. Example: 30 seconds ago gives -0.5 minutes, which floors to
                    // -1 minute, and -0.008 hours, which floors to -1 hour.
                    long delta = ms - currentTime;

                    minutes = (int) Math.floor((delta / (1000d * 60)) % 60);
                    hours = (int) Math.floor(delta / (1000d * 60 * 60));
                }
            }
        } catch (Exception e) {
            Clog.e(e);
        }
        return new Pair<>(hours, minutes);
    }
}
