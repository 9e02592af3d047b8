/*
 * Immutable chart point holding solar production and consumption, tagged with its day, month and
 * year. Also offers a helper that formats an axis label for a date according to the active chart
 * timescale. Equality and hashing consider only day, month, year and production.
 */
package com.melroria.framework.solar.api.models;

import com.melroria.framework.solar.ui.charts.model.ChartTimescale;
import com.melroria.framework.solar.ui.charts.model.MonthTimescale;
import com.melroria.framework.solar.ui.charts.model.WeekTimescale;
import com.melroria.framework.solar.ui.charts.model.YearTimescale;

import java.time.LocalDate;
import java.util.Objects;

public class SolarDataPoint {

    private final String actualDay;
    private final String month;
    private final int year;
    private final double production;

    private final double consumption;
    private final String consumptionUnits;

    public SolarDataPoint(String actualDay, String month, int year, double production,
                          double consumption, String consumptionUnits) {
        this.actualDay = actualDay;
        this.month = month;
        this.year = year;
        this.production = production;
        this.consumption = consumption;
        this.consumptionUnits = consumptionUnits;
    }

    /**
     * The label comes only from d and the type of the timescale; this point's own date fields are
     * not used.
     */
    public String getXAxis(ChartTimescale timescaleState, LocalDate d) {
        if (timescaleState instanceof WeekTimescale) {
            // Week view takes the first three letters of the upper-case day name, so WEDNESDAY
            // gives WED.
            return d.getDayOfWeek().name().substring(0, 3);
        } else if (timescaleState instanceof MonthTimescale) {
            // Month view gives the day number without padding, so the seventh gives 7.
            return String.valueOf(d.getDayOfMonth());
        } else if (timescaleState instanceof YearTimescale) {
            // Year view gives the full upper-case month name, such as MARCH.
            return d.getMonth().name();
        }
        // Any other timescale, including null, fails every instanceof check and yields an empty
        // label.
        return "";
    }

    public String getActualDay() {
        return this.actualDay;
    }

    public String getMonth() {
        return this.month;
    }

    public int getYear() {
        return this.year;
    }

    public double getProduction() {
        return this.production;
    }

    @Override
    public String toString() {
        return "SolarDataPoint{" +
                "actualDay='" + actualDay + '\'' +
                ", month='" + month + '\'' +
                ", year=" + year +
                ", production=" + production +
                ", consumption=" + consumption +
                ", consumptionUnits=" + consumptionUnits +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SolarDataPoint that = (SolarDataPoint) o;
        // Double.compare makes NaN equal to NaN and keeps 0.0 apart from -0.0. Consumption and its
        // units are not compared, so two points that differ only there are equal.
        return year == that.year &&
                Double.compare(that.production, production) == 0 &&
                Objects.equals(actualDay, that.actualDay) &&
                Objects.equals(month, that.month);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, which keeps the two consistent.
        return Objects.hash(actualDay, month, year, production);
    }

    public double getConsumption() {
        return consumption;
    }

    public String getConsumptionUnits() {
        return consumptionUnits;
    }
}
