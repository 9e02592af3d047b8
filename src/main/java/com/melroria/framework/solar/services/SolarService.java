/*
 * Declares the reactive solar data operations: production and consumption chart data for a
 * timescale and date, a weekly production shortcut, a total consumer and production meter reading,
 * and buy-back plan details. Each operation returns an RxJava Single that emits one response or
 * fails with an error.
 */
package com.melroria.framework.solar.services;

import com.melroria.framework.solar.api.models.SolarBuyBackPlanModel;
import com.melroria.framework.solar.api.models.SolarBuyBackPlanResponse;
import com.melroria.framework.solar.api.models.SolarConsumptionResponse;
import com.melroria.framework.solar.api.models.SolarProductionResponse;
import com.melroria.framework.solar.api.models.SolarResponse;
import com.melroria.framework.solar.ui.charts.model.ChartTimescale;

import io.reactivex.Single;

import java.time.LocalDate;

public interface SolarService {
    Single<SolarResponse> getSolarProduction(ChartTimescale chartTimescale, LocalDate date);
    Single<SolarResponse> getWeeklySolarProduction(LocalDate date);
    Single<SolarProductionResponse> getTotalConsumerAndProductionMeter(String bp, String contractAccountId,  LocalDate date, String enphaseSiteId);

    Single<SolarConsumptionResponse> getSolarConsumption(ChartTimescale chartTimescale, LocalDate date);
    Single<SolarBuyBackPlanResponse> getSolarBuyBackPlanDetails(SolarBuyBackPlanModel solarBuyBackPlanModel);
}
