/*
 * Carries one result of a solar production chart load from the manager to its listeners. It is an
 * immutable event: every field is set once in the constructor and read through getters.
 * SolarManagerImpl builds it after each fetch and posts it as a sticky event. It is built either
 * from the response or, on failure or an empty result, with an empty list, zero amounts and an
 * empty units string.
 */
package com.melroria.framework.solar.events;

import com.melroria.framework.common.events.Event;
import com.melroria.framework.solar.api.models.SolarConsumptionResponse;
import com.melroria.framework.solar.api.models.SolarDataPoint;
import com.melroria.framework.solar.ui.charts.model.ChartTimescale;

import java.time.LocalDate;
import java.util.List;

public class OnSolarProductionChartDataLoaded extends Event {
    /**
     * True when the fetch returned no response, or a response with neither previous nor next data
     * and an empty production list. In that case the other values are placeholders.
     */
    private final boolean hasError;
    private final ChartTimescale timescale;
    private final LocalDate startDate;
    private final double productionAmount;
    /**
     * The list reference passed in is stored as is, so the getter exposes that same list. On error
     * it is a fresh empty list.
     */
    private final List<SolarDataPoint> productionPeriod;
    /**
     * The manager builds this from the series label of the period before the start date, while
     * actualDay holds the label of the start date itself.
     */
    private final String productionPeriodLabel;
    private final String actualDay;
    private final boolean consumptionDataAvailable;
    private final boolean nextDataAvailable;
    private final int milesDriven;
    private final int treesPlanted;
    private final int gallonsSaved;
    private final double lifetimeProduction;
    private final String lifetimeProductionUnits;
    private final SolarConsumptionResponse solarConsumptionResponse;

    /**
     * Arguments are positional and many share a type, so swapping two booleans or two of the int
     * counts still compiles. Keep the order in step with both call sites in SolarManagerImpl.
     */
    public OnSolarProductionChartDataLoaded(
            boolean hasError,
            ChartTimescale timescale,
            LocalDate startDate, double productionAmount,
            List<SolarDataPoint> productionPeriod,
            String productionPeriodLabel,
            String actualDay,
            boolean consumptionDataAvailable,
            boolean nextDataAvailable,
            int milesDriven,
            int treesPlanted, int gallonsSaved, double lifetimeProduction, String lifetimeProductionUnits, SolarConsumptionResponse solarConsumptionResponse) {
        this.hasError = hasError;
        this.timescale = timescale;
        this.startDate = startDate;
        this.productionAmount = productionAmount;
        this.productionPeriod = productionPeriod;
        this.productionPeriodLabel = productionPeriodLabel;
        this.actualDay = actualDay;
        this.consumptionDataAvailable = consumptionDataAvailable;
        this.nextDataAvailable = nextDataAvailable;
        this.milesDriven = milesDriven;
        this.treesPlanted = treesPlanted;
        this.gallonsSaved = gallonsSaved;
        this.lifetimeProduction = lifetimeProduction;
        this.lifetimeProductionUnits = lifetimeProductionUnits;
        this.solarConsumptionResponse = solarConsumptionResponse;
    }

    public boolean isHasError() {
        return hasError;
    }

    public ChartTimescale getTimescale() {
        return timescale;
    }

    public LocalDate getStartDate() {
        return startDate;
    }

    public List<SolarDataPoint> getProductionPeriod() {
        return productionPeriod;
    }

    public String getProductionPeriodLabel() {
        return productionPeriodLabel;
    }

    public String getActualDay() {
        return actualDay;
    }

    public boolean isConsumptionDataAvailable() {
        return consumptionDataAvailable;
    }

    public boolean isNextDataAvailable() {
        return nextDataAvailable;
    }

    public int getMilesDriven() {
        return milesDriven;
    }

    public int getTreesPlanted() {
        return treesPlanted;
    }

    public int getGallonsSaved() {
        return gallonsSaved;
    }


    public double getLifetimeProduction() {
        return lifetimeProduction;
    }

    public String getLifetimeProductionUnits() {
        return lifetimeProductionUnits;
    }

    /**
     * On error this is a new empty SolarConsumptionResponse rather than null.
     */
    public SolarConsumptionResponse getSolarConsumptionResponse() {
        return solarConsumptionResponse;
    }
}
