package com.melroria.framework.solar.managers;

import com.melroria.framework.solar.api.models.SolarBuyBackPlanModel;
import com.melroria.framework.solar.api.models.SolarBuyBackPlanResponse;
import com.melroria.framework.solar.api.models.SolarProductionResponse;
import com.melroria.framework.solar.api.models.SolarResponse;
import com.melroria.framework.solar.ui.charts.model.ChartTimescale;

import io.reactivex.Single;

import java.time.LocalDate;
import java.util.List;

/**
 * Holds the selected chart timescale and start date, and loads production data for them. Results
 * come back as events on the event bus, not as return values.
 */
public interface SolarManager {

    /**
     * Fetches data for the selected timescale and date
     */
    void loadDataForProductionTimescale();

    /**
     * Sets current time scale by its title and loads the respective data
     */
    void setCurrentTimescale(String timescaleName);

    /**
     * Sets current timescale by its title and start date and loads the respective data
     */
    void setCurrentTimescale(String timescaleName, LocalDate currentStartDate);

    /**
     * Advances the current position to the next time period in the sequence
     */
    void pageForward();

    /**
     * Moves the current position back to the previous time period in the sequence
     */
    void pageBackward();

    /**
     * Only stores the date and does not start a load. A null date falls back to the injected
     * current date.
     */
    void setCurrentStartDate(LocalDate currentStartDate);

    ChartTimescale getProductionTimescale();

    List<ChartTimescale> getAvailableTimescales();


    Single<SolarBuyBackPlanResponse> getSolarBuyBackPlanDetails(SolarBuyBackPlanModel solarBuyBackPlanModel);

    Single<SolarResponse> getProductionWeekly(LocalDate startDate);

    Single<SolarProductionResponse> getTotalConsumerAndProductionMeter(
            String businessPartnerNumber, String contractAccountNumber,
            LocalDate startDate, String enphaseSiteId);
}
