/*
 * Holds one thermostat's settings and readings as a Parcelable value object. Each temperature is
 * stored twice, once as a Celsius double and once as a Fahrenheit int, and the scaled getters pick
 * one copy from temperatureScale and round it to the display step. The Parcel constructor and
 * writeToParcel move every field in one shared order, and CREATOR rebuilds instances through that
 * constructor. The slider methods convert between a 0–100 progress value and a temperature in the
 * fixed 9–32 °C or 50–90 °F span, and stepping moves that progress by one adjustment. Mode tests
 * on hvacMode drive the display strings, and getFanTimeout turns the fan timer's UTC timestamp
 * into the hours and minutes left.
 */
package com.melroria.framework.thermostat.ui.model;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.thermostat.R;

import java.text.DecimalFormat;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public class ThermostatUiModelOld implements Parcelable {
    /**
     * Mode values that the isXxxMode methods match against hvacMode with equalsIgnoreCase, so
     * "HEAT" counts as heat mode too.
     */
    public static final String HVAC_MODE_OFF = "off";
    public static final String HVAC_MODE_HEAT_COOL = "heat-cool";
    public static final String HVAC_MODE_HEAT = "heat";
    public static final String HVAC_MODE_ECO = "eco";
    public static final String HVAC_MODE_COOL = "cool";
    /**
     * Appended after a temperature string by getTemperatureWithDegreeUnit.
     */
    private static final char DEGREE_SYMBOL = 0x00B0;
    /**
     * These four limits set the slider mapping and the unlocked min/max: progress 0 maps to 9 °C
     * or 50 °F, and progress 100 maps to 32 °C or 90 °F.
     */
    private static final double MIN_C = 9.0;
    private static final double MAX_C = 32.0;
    private static final double MIN_F = 50.0;
    private static final double MAX_F = 90.0;
    // The amount the up and down buttons should increase/decrease the temperature by
    private static final double ADJUSTMENT_C = 0.5;
    private static final double ADJUSTMENT_F = 1.0;
    /**
     * isCelsius is true only for "C" in either case. Any other value, including an unknown string,
     * is treated as Fahrenheit. The value must not be null, because isCelsius calls
     * equalsIgnoreCase on it.
     */
    private String temperatureScale = "F";
    private double humidity;
    private String locale;
    private boolean isUsingEmergencyHeat;
    private boolean hasFan;
    private String softwareVersion;
    private boolean hasLeaf;
    private String whereId;
    private String deviceId;
    private String name;
    private boolean canHeat;
    private boolean canCool;
    /**
     * Every temperature is kept as a Celsius double, which can hold half degrees, and a Fahrenheit
     * int. The two copies are set separately, and this class does not derive one from the other.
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
    /**
     * When true, getTemperatureMax and getTemperatureMin return the lockedTemp values instead of
     * the MIN/MAX constants.
     */
    private boolean isLocked;
    private double lockedTempMinC;
    private int lockedTempMinF;
    private double lockedTempMaxC;
    private int lockedTempMaxF;
    private boolean sunlightCorrectionActive;
    private boolean sunlightCorrectionEnabled;
    private String structureId;
    private boolean fanTimerActive;
    /**
     * getFanTimeout parses this as a UTC timestamp in the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z'.
     */
    private String fanTimerTimeout;
    private int fanTimerDuration;
    private String previousHvacMode;
    /**
     * Must stay non-null, because every mode test calls equalsIgnoreCase on it. An instance made
     * with the no-arg constructor starts in off mode.
     */
    private String hvacMode = "off";
    private String timeToTarget;
    private String timeToTargetTraining;
    private String whereName;
    private String label;
    private String nameLong;
    private boolean isOnline;
    private String hvacState;

    /**
     * Reads fields in exactly the order and with exactly the types writeToParcel writes them.
     * Adding, removing or reordering a field on one side only shifts every later read onto the
     * wrong bytes.
     */
    protected ThermostatUiModelOld(Parcel in) {
        humidity = in.readDouble();
        locale = in.readString();
        temperatureScale = in.readString();
        // Booleans travel as one byte, and any non-zero byte reads back as true, which matches the
        // 1/0 written by writeToParcel.
        isUsingEmergencyHeat = in.readByte() != 0;
        hasFan = in.readByte() != 0;
        softwareVersion = in.readString();
        hasLeaf = in.readByte() != 0;
        whereId = in.readString();
        deviceId = in.readString();
        name = in.readString();
        canHeat = in.readByte() != 0;
        canCool = in.readByte() != 0;

        // Each temperature pair is read as a double followed by an int, the same types
        // writeToParcel uses for that pair.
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
        fanTimerActive = in.readByte() != 0;
        fanTimerTimeout = in.readString();
        fanTimerDuration = in.readInt();
        previousHvacMode = in.readString();
        hvacMode = in.readString();
        timeToTarget = in.readString();
        timeToTargetTraining = in.readString();
        whereName = in.readString();
        label = in.readString();
        nameLong = in.readString();
        isOnline = in.readByte() != 0;
        hvacState = in.readString();
    }

    public ThermostatUiModelOld() {
    }

    /**
     * The mode checks run in a fixed order and return the first match. A mode outside the five
     * constants, for example "auto", returns an empty string, not a resource.
     */
    public String displayHvacMode(Context context) {
        if (isCoolMode()) return context.getString(R.string.cool_set_to);
        else if (isHeatMode()) return context.getString(R.string.heat_set_to);
        else if (isEcoMode()) return context.getString(R.string.eco_mode_display);
        else if (isOffMode()) return context.getString(R.string.off_mode_display);
        else if (isHeatCoolMode()) return context.getString(R.string.heat_cool_set_to);
        else return "";
    }

    /**
     * Handles the same five modes as displayHvacMode but returns the footer string resources. An
     * unknown mode again yields "".
     */
    public String displayFooterHvacMode(Context context) {
        if (isCoolMode()) return context.getString(R.string.cool_mode);
        else if (isHeatMode()) return context.getString(R.string.heat_mode);
        else if (isEcoMode()) return context.getString(R.string.eco_mode);
        else if (isOffMode()) return context.getString(R.string.off_mode);
        else if (isHeatCoolMode()) return context.getString(R.string.heat_cool_mode);
        else return "";
    }

    /**
     * Android calls createFromParcel to rebuild an instance, and it goes through the protected
     * Parcel constructor so that the read order matches writeToParcel.
     */
    public static final Creator<ThermostatUiModelOld> CREATOR = new Creator<ThermostatUiModelOld>() {
        @Override
        public ThermostatUiModelOld createFromParcel(Parcel in) {
            return new ThermostatUiModelOld(in);
        }

        @Override
        public ThermostatUiModelOld[] newArray(int size) {
            // Returns an array of nulls with the requested length, as the Creator contract expects
            // for typed arrays.
            return new ThermostatUiModelOld[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Must mirror the read order in the Parcel constructor field for field. The Celsius values are
     * written with writeDouble and the Fahrenheit values with writeInt.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(humidity);
        dest.writeString(locale);
        dest.writeString(temperatureScale);
        // Each boolean becomes 1 or 0. The constructor reads it back with readByte() != 0.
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
        dest.writeByte((byte) (fanTimerActive ? 1 : 0));
        dest.writeString(fanTimerTimeout);
        dest.writeInt(fanTimerDuration);
        dest.writeString(previousHvacMode);
        dest.writeString(hvacMode);
        dest.writeString(timeToTarget);
        dest.writeString(timeToTargetTraining);
        dest.writeString(whereName);
        dest.writeString(label);
        dest.writeString(nameLong);
        dest.writeByte((byte) (isOnline ? 1 : 0));
        dest.writeString(hvacState);
    }

    /**
     * Picks the Celsius or Fahrenheit copy from isCelsius and then rounds it with round(double).
     * For example, ambient 21.3 °C becomes 21.5, while an int Fahrenheit value comes back
     * unchanged. The getters below follow the same pattern.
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
     * Used only by getTemperatureMax, and only while the thermostat is locked.
     */
    private double getLockedTemperatureMax() {
        return round(isCelsius() ? lockedTempMaxC : lockedTempMaxF);
    }

    private double getLockedTemperatureMin() {
        return round(isCelsius() ? lockedTempMinC : lockedTempMinF);
    }

    /**
     * round leaves these constants as they are (32, 9, 90, 50), so the result is just the limit
     * for the active scale.
     */
    private double getBaseTemperatureMax() {
        return round(isCelsius() ? MAX_C : MAX_F);
    }

    private double getBaseTemperatureMin() {
        return round(isCelsius() ? MIN_C : MIN_F);
    }

    /**
     * Switches between the locked range and the fixed slider range. The locked values are returned
     * as stored and are not compared with MIN/MAX.
     */
    public double getTemperatureMax() {
        if (isLocked()) {
            return getLockedTemperatureMax();
        } else {
            return getBaseTemperatureMax();
        }
    }

    public double getTemperatureMin() {
        if (isLocked()) {
            return getLockedTemperatureMin();
        } else {
            return getBaseTemperatureMin();
        }
    }

    /**
     * Returns a field key that differs only by its _c or _f suffix, chosen by isCelsius. The two
     * methods below follow the same rule.
     */
    public String getTargetTemperatureScale() {
        return isCelsius() ? "target_temperature_c" : "target_temperature_f";
    }

    public String getTargetTemperatureLowScale() {
        return isCelsius() ? "target_temperature_low_c" : "target_temperature_low_f";
    }

    public String getTargetTemperatureHighScale() {
        return isCelsius() ? "target_temperature_high_c" : "target_temperature_high_f";
    }

    /**
     * All five mode tests throw NullPointerException if hvacMode has been set to null, for example
     * by setHvacMode(null).
     */
    public boolean isHeatMode() {
        return hvacMode.equalsIgnoreCase(HVAC_MODE_HEAT);
    }

    public boolean isCoolMode() {
        return hvacMode.equalsIgnoreCase(HVAC_MODE_COOL);
    }

    public boolean isHeatCoolMode() {
        return hvacMode.equalsIgnoreCase(HVAC_MODE_HEAT_COOL);
    }

    public boolean isEcoMode() {
        return hvacMode.equalsIgnoreCase(HVAC_MODE_ECO);
    }

    public boolean isOffMode() {
        return hvacMode.equalsIgnoreCase(HVAC_MODE_OFF);
    }

    /**
     * Uses floor rounding, which is the roundUp = false path.
     */
    public String getNestFormattedProgress(int pointerProgress) {
        return getNestFormattedProgress(pointerProgress, false);
    }

    // Requires the progress to be the raw progress (i.e. via seekbar)
    public String getNestFormattedProgress(int pointerProgress, boolean roundUp) {
        // calculateNestProgress already snaps the value to the display grid, and round(temp,
        // roundUp) then applies a ceiling or floor on that same grid.
        double temp = calculateNestProgress(pointerProgress);

        if (isCelsius()) {
            // Formats with Locale.getDefault(), so the decimal separator follows the device
            // locale: 21.5 prints as "21.5" or "21,5". Celsius shows one decimal place and
            // Fahrenheit none.
            return String.format(Locale.getDefault(), "%.1f", round(temp, roundUp));
        } else {
            return String.format(Locale.getDefault(), "%.0f", round(temp, roundUp));
        }
    }

    public int calculateSliderProgress(double displayTemperature) {
        // Maps a temperature from the 9–32 or 50–90 span onto 0–100, and the int cast truncates.
        // For example, 21.5 °C gives 100 × 12.5 / 23 = 54.35, so 54, and 70 °F gives 100 × 20 / 40
        // = 50.
        return (int) (isCelsius() ? scale(displayTemperature, 0.0, 100.0, MIN_C, MAX_C) : scale(displayTemperature, 0.0, 100.0, MIN_F, MAX_F));
    }

    public double calculateNestProgress(int sliderProgress) {
        // Inverse of calculateSliderProgress, followed by display rounding. For example, progress
        // 54 in Celsius gives 23 × 0.54 + 9 = 21.42, which rounds to 21.5, and progress 50 in
        // Fahrenheit gives 70.
        return round(isCelsius() ? scale(sliderProgress, MIN_C, MAX_C, 0, 100.0) : scale(sliderProgress, MIN_F, MAX_F, 0, 100.0));
    }

    public double getAdjustmentAmount() {
        // One button step is half a degree in Celsius and one degree in Fahrenheit.
        return isCelsius() ? ADJUSTMENT_C : ADJUSTMENT_F;
    }

    public int getProgressDelta(boolean up) {
        // Always uses the fixed MIN/MAX span, even when the thermostat is locked.
        double total = getBaseTemperatureMax() - getBaseTemperatureMin();
        // Number of adjustment steps across the span: 23 × 2 = 46 in Celsius and 40 × 1 = 40 in
        // Fahrenheit.
        int amount = (int) ((1 / getAdjustmentAmount()) * total);
        double percentageOfAdjustment = 100.0 / amount;
        // One step is worth a fractional number of progress points (100/46 = 2.17 in Celsius,
        // 100/40 = 2.5 in Fahrenheit). Up takes the ceiling, 3, and down takes the floor, 2. Those
        // values still land one display step away once calculateNestProgress rounds the new
        // progress.
        double delta = up ? Math.ceil(percentageOfAdjustment) : Math.floor(percentageOfAdjustment);

        return (int) delta;
    }

    // Requires the progress to be the raw progress (i.e. via seekbar)
    public int incrementProgressAmount(int progress) {
        // Snaps the current progress to a displayed temperature before adding the step. For
        // example, 54 in Celsius gives 21.5, which maps back to 54, then 54 + 3 = 57, and 57 reads
        // as 22.0. The result is not limited to 0–100: from 100 in Celsius it returns 103.
        double displayTemperature = round(calculateNestProgress(progress));

        return calculateSliderProgress(displayTemperature) + getProgressDelta(true);
    }

    // Requires the progress to be the raw progress (i.e. via seekbar)
    public int decrementProgressAmount(int progress) {
        // Mirrors the increment with the floor delta. For example, 54 in Celsius gives 52, which
        // reads 20.96 and rounds to 21.0. In Fahrenheit, 50 gives 48, which reads 69.2 and rounds
        // to 69.
        double displayTemperature = round(calculateNestProgress(progress));

        return calculateSliderProgress(displayTemperature) - getProgressDelta(false);
    }

    public boolean isCelsius() {
        // The comparison ignores case, so "c" also selects Celsius.
        return temperatureScale.equalsIgnoreCase("C");
    }

    /**
     * Celsius rounds to the nearest half degree: 21.3 × 2 = 42.6, which rounds to 43, giving 21.5.
     * Fahrenheit rounds to the nearest whole degree.
     */
    private double round(double number) {
        if (isCelsius()) {
            return Math.round(number * 2.0) / 2.0;
        } else {
            return Math.round(number);
        }
    }

    /**
     * Directional version of round: 21.3 °C gives 21.5 when rounding up and 21.0 when rounding
     * down. 70.4 °F gives 71 up and 70 down.
     */
    private double round(double number, boolean roundUp) {
        if (isCelsius()) {
            return (roundUp ? Math.ceil(number * 2) : Math.floor(number * 2)) / 2.0;
        } else {
            if (roundUp) {
                return Math.ceil(number);
            } else {
                return Math.floor(number);
            }
        }
    }

    public String getStrTemperature(double temperature) {
        // Any value below 1.0, including the 0.0 of an unset field and negative readings, is shown
        // as "--".
        if (temperature < 1.0) {
            return "--";
        }
        // The "0.#" pattern drops a zero fraction and keeps at most one decimal, so 22.0 becomes
        // "22" and 21.5 becomes "21.5". The separator comes from the default locale.
        DecimalFormat df = new DecimalFormat("0.#");
        return String.valueOf(df.format(temperature));
    }

    public String getTemperatureWithDegreeUnit(String temperature) {
        // Appends the degree sign, so "21.5" becomes "21.5°".
        return String.format("%s%s", temperature, DEGREE_SYMBOL);
    }

    public String getFullLabel() {
        String result;
        // When the label is empty the result is whereName alone, which is null if whereName was
        // never set.
        result = whereName;
        if (!EdenUtils.isEmpty(label)) {
            // For example, whereName "Hall" with label "Upstairs" gives "Hall ( Upstairs ) ",
            // including the trailing space.
            result += " ( " + label + " ) ";
        }
        return result;
    }

    public Pair<Integer, Integer> getFanTimeout() {
        Integer hoursOnFan = 0;
        Integer minsOnFan = 0;
        // The pattern's literal 'Z' carries no offset, so the formatter's UTC zone sets the time
        // zone of the parsed value.
        final ZoneId zoneId = ZoneId.of("Z");
        final DateTimeFormatter dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(zoneId);
        try {
            // When EdenUtils reports the timeout as empty, parsing "" fails. The catch block then
            // logs the exception and the method returns (0, 0).
            final ZonedDateTime zonedDateTime = ZonedDateTime.parse(!EdenUtils.isEmpty(this.fanTimerTimeout) ? this.fanTimerTimeout : "", dateTimeFormatter);
            // Converting to the system zone keeps the same instant, so the epoch milliseconds
            // below do not depend on the device zone.
            final ZonedDateTime localDateTime = zonedDateTime.toOffsetDateTime().atZoneSameInstant(ZoneId.systemDefault());
            long currentTimeMillis = System.currentTimeMillis();
            // Get the time when the fan will stop in milliseconds.
            Instant instant = localDateTime.toInstant();
            long offTimeMillis = instant.toEpochMilli();
            // A timeout at or before the epoch returns (0, 0) without computing a difference.
            if (offTimeMillis <= 0) return new Pair<>(0, 0);
            // Time remaining until the fan stops
            long diffInMS = offTimeMillis - currentTimeMillis;
            // Get the minutes part of the difference
            minsOnFan = (int) Math.floor((diffInMS / (1000.0 * 60.0)) % 60.0);
            // Get the difference in hours
            hoursOnFan = (int) Math.floor(diffInMS / (1000.0 * 60.0 * 60.0));
        } catch (Exception ex) {
            // On any exception both parts keep their initial 0, unless the failure came after
            // minsOnFan was assigned.
            AppLogger.trackException(ex);
        }
        return new Pair<>(hoursOnFan, minsOnFan);
    }

    // Linearly maps valueIn from [limitMin, limitMax] onto [baseMin, baseMax]
    private double scale(final double valueIn, final double baseMin, final double baseMax, final double limitMin, final double limitMax) {
        // Divides by limitMax - limitMin. The callers here pass 0–100 or the MIN/MAX span as
        // limits, so the divisor is 23, 40 or 100.
        return ((baseMax - baseMin) * (valueIn - limitMin) / (limitMax - limitMin)) + baseMin;
    }


    public double getHumidity() {
        return humidity;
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
     * This and the other C/F getters return the stored value as is, without the scale choice or
     * the rounding that getTargetTemperature applies.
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

    public void setHumidity(double humidity) {
        this.humidity = humidity;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Changes which stored copy every scaled getter, slider conversion and step size uses. It must
     * not be null.
     */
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

    /**
     * Changes the range reported by getTemperatureMax and getTemperatureMin, but not the slider
     * mapping or getProgressDelta.
     */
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

    public void setFanTimerActive(boolean fanTimerActive) {
        this.fanTimerActive = fanTimerActive;
    }

    /**
     * Expected in the UTC pattern that getFanTimeout parses. Any other form makes getFanTimeout
     * log the parse failure and return (0, 0).
     */
    public void setFanTimerTimeout(String fanTimerTimeout) {
        this.fanTimerTimeout = fanTimerTimeout;
    }

    public void setFanTimerDuration(int fanTimerDuration) {
        this.fanTimerDuration = fanTimerDuration;
    }

    public void setPreviousHvacMode(String previousHvacMode) {
        this.previousHvacMode = previousHvacMode;
    }

    /**
     * A null value makes every isXxxMode call, and both display methods, throw.
     */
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

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setHvacState(String hvacState) {
        this.hvacState = hvacState;
    }
}
