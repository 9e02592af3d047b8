/*
 * Keeps the chart's current timescale and start date, and turns each change of them into one
 * background fetch of solar production. The fetch result is posted on the event bus as a sticky
 * OnSolarProductionChartDataLoaded. The setters and paging methods update the state and then call
 * loadDataForProductionTimescale. That method starts a FetchSolarData task holding a copy of the
 * timescale and resolved start date, or flags a reload if a task is already running for another
 * period. The task shows a progress event before the fetch and hides it afterwards, then clears
 * solarDataTask so the next load can start. The remaining methods hand straight through to
 * SolarService.
 */
package com.melroria.framework.solar.managers;

import android.os.AsyncTask;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.events.ActivityProgressEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.Objects;
import com.melroria.framework.solar.api.models.SolarBuyBackPlanModel;
import com.melroria.framework.solar.api.models.SolarBuyBackPlanResponse;
import com.melroria.framework.solar.api.models.SolarConsumptionResponse;
import com.melroria.framework.solar.api.models.SolarProductionResponse;
import com.melroria.framework.solar.api.models.SolarResponse;
import com.melroria.framework.solar.events.OnSolarProductionChartDataLoaded;
import com.melroria.framework.solar.services.SolarService;
import com.melroria.framework.solar.ui.charts.model.ChartTimescale;

import io.reactivex.Single;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import services.config.models.UsageChartTimescale;

/**
 * Only one fetch runs at a time, so a load of another period requested while one is running is run
 * once that fetch finishes, and the finished fetch's result is not posted.
 */
public class SolarManagerImpl implements SolarManager {
    /**
     * Sorted by order in the constructor and returned as is by getAvailableTimescales, so changes
     * made through that list also change what the title lookups search.
     */
    public List<ChartTimescale> availableTimescales;
    private final EventBus eventBus;
    private final SolarService solarService;
    private ChartTimescale currentTimescale;
    private LocalDate currentStartDate;
    /**
     * Fixed at construction. It is the first start date and the fallback passed wherever a
     * computed or given date may be null.
     */
    private final LocalDate now;
    /**
     * Non-null only while a fetch is running; onPostExecute resets it to null on every path.
     */
    private FetchSolarData solarDataTask;
    /**
     * Set when a load for another period is requested during a fetch. onPostExecute then drops
     * that fetch's result and loads again.
     */
    private boolean reloadPending;

    @Inject
    SolarManagerImpl(EventBus eventBus,
                     Set<ChartTimescale> availableTimescales,
                     SolarService solarService,
                     @Named("now") LocalDate now) {
        this.eventBus = eventBus;
        this.solarService = solarService;
        this.availableTimescales = new ArrayList<>(availableTimescales);
        // The sort is stable, so timescales with equal order keep the set's iteration order.
        Collections.sort(this.availableTimescales, Comparator.comparingInt(ChartTimescale::getOrder));
        this.currentStartDate = now;
        this.now = now;
        String savedTimescale = UsageChartTimescale.WEEK.name();
        if (!EdenUtils.isEmpty(savedTimescale)) {
            for (final ChartTimescale timeScale : this.availableTimescales) {
                if (timeScale.getTitle().equalsIgnoreCase(savedTimescale)) {
                    this.currentTimescale = timeScale;
                    break;
                }
            }
        }
        // Reached when no title matches. get(0) throws IndexOutOfBoundsException if the injected
        // set is empty, so at least one timescale is required.
        if (this.currentTimescale == null) {
            this.currentTimescale = this.availableTimescales.get(0);
        }
    }

    @Override
    public Single<SolarBuyBackPlanResponse> getSolarBuyBackPlanDetails(SolarBuyBackPlanModel solarBuyBackPlanModel) {
        return solarService.getSolarBuyBackPlanDetails(solarBuyBackPlanModel);
    }

    @Override
    public Single<SolarResponse> getProductionWeekly(LocalDate startDate) {
        return solarService.getWeeklySolarProduction(startDate);
    }

    @Override
    public Single<SolarProductionResponse> getTotalConsumerAndProductionMeter(
            String businessPartnerNumber, String contractAccountNumber,
            LocalDate startDate, String enphaseSiteId) {
        return solarService.getTotalConsumerAndProductionMeter(businessPartnerNumber,
                contractAccountNumber, startDate, enphaseSiteId);
    }

    @Override
    public void setCurrentTimescale(String timescaleName) {
        // With no matching title the current timescale is left unchanged, but the load below still
        // runs.
        for (final ChartTimescale timescale : availableTimescales) {
            if (timescale.getTitle().equalsIgnoreCase(timescaleName)) {
                this.currentTimescale = timescale;
                break;
            }
        }
        loadDataForProductionTimescale();
    }

    @Override
    public void setCurrentTimescale(String timescaleName, LocalDate currentStartDate) {
        // The date is set before the lookup so that the load below uses both new values.
        this.currentStartDate = Objects.requireNonNullElse(currentStartDate, now);
        for (final ChartTimescale timescale : availableTimescales) {
            if (timescale.getTitle().equalsIgnoreCase(timescaleName)) {
                this.currentTimescale = timescale;
                break;
            }
        }
        loadDataForProductionTimescale();
    }

    @Override
    public void loadDataForProductionTimescale() {
        // While a fetch is running, only marks a reload when the period differs from the one that
        // fetch captured, and the reload uses the current date and timescale once it finishes.
        if (solarDataTask == null) {
            // The task gets the timescale's actual start date rather than the raw current date,
            // and the comparison below checks against that same resolved value.
            solarDataTask =
                    new FetchSolarData(currentTimescale, currentTimescale.getActualStartDate
                            (currentStartDate));
            solarDataTask.execute();
        } else if (solarDataTask.currentTimescale != currentTimescale ||
                !solarDataTask.currentStartDate.equals(currentTimescale.getActualStartDate(currentStartDate))) {
            // Example: paging forward twice during one fetch only sets this flag. The single
            // reload afterwards fetches the latest period.
            reloadPending = true;
        }
    }

    @Override
    public void pageForward() {
        // The new date comes from the current timescale's next period, with now passed as the
        // fallback for a null result.
        this.currentStartDate = Objects.requireNonNullElse(
                currentTimescale.next(currentStartDate), now);
        loadDataForProductionTimescale();
    }

    @Override
    public void pageBackward() {
        this.currentStartDate = Objects.requireNonNullElse(
                this.currentTimescale.previous(currentStartDate), now);
        loadDataForProductionTimescale();
    }

    @Override
    public void setCurrentStartDate(LocalDate currentStartDate) {
        // Unlike the other setters, this does not start a load.
        this.currentStartDate = Objects.requireNonNullElse(currentStartDate, now);
    }

    @Override
    public ChartTimescale getProductionTimescale() {
        return this.currentTimescale;
    }

    @Override
    public List<ChartTimescale> getAvailableTimescales() {
        return this.availableTimescales;
    }

    public LocalDate getCurrentStartDate() {
        return this.currentStartDate;
    }

    /**
     * Its fields shadow the manager's fields, so inside the task they refer to the period captured
     * at creation, not to later changes.
     */
    private class FetchSolarData extends AsyncTask<Void, Void, SolarResponse> {
        private final ChartTimescale currentTimescale;
        private final LocalDate currentStartDate;

        FetchSolarData(ChartTimescale currentTimescale, LocalDate currentStartDate) {
            this.currentTimescale = currentTimescale;
            this.currentStartDate = currentStartDate;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            eventBus.post(ActivityProgressEvent.show());
        }

        @Override
        protected SolarResponse doInBackground(Void... params) {
            try {
                // blockingGet waits on this background thread and rethrows any error. The catch
                // turns that into null, so onPostExecute reports it as an error.
                return solarService.getSolarProduction(currentTimescale, currentStartDate).blockingGet();
            } catch (Exception e) {
                return null;
            }

        }

        @Override
        protected void onPostExecute(SolarResponse solarResponse) {
            // solarDataTask is cleared before reloading; otherwise loadDataForProductionTimescale
            // would see a running task and only set the flag again. Progress is hidden here and
            // shown again by the new task's onPreExecute.
            if (reloadPending) {
                reloadPending = false;
                solarDataTask = null;
                eventBus.post(ActivityProgressEvent.hide());
                loadDataForProductionTimescale();
                return;
            }
            // Example: a response with no previous or next data and an empty list counts as an
            // error. The same empty list with previous data available is posted as a normal
            // result.
            if (solarResponse == null ||
                    ((!solarResponse.isNextDataAvailable() &&
                            !solarResponse.isPrevDataAvailable()) && EdenUtils.isEmpty(solarResponse.getProductionDataList()))) {
                eventBus.post(ActivityProgressEvent.hide());
                eventBus.postSticky(new OnSolarProductionChartDataLoaded(true,
                        currentTimescale,
                        currentStartDate,
                        0,
                        new ArrayList<>(),
                        currentTimescale.seriesLabel(currentTimescale.previous(currentStartDate)),
                        currentTimescale.seriesLabel(currentStartDate),
                        false,
                        false,
                        0, 0, 0, 0, "", new SolarConsumptionResponse()));
            } else {
                eventBus.postSticky(new OnSolarProductionChartDataLoaded(false,
                        currentTimescale,
                        currentStartDate,
                        solarResponse.getTotalProduction(),
                        solarResponse.getProductionDataList(),
                        currentTimescale.seriesLabel(currentTimescale.previous(currentStartDate)),
                        currentTimescale.seriesLabel(currentStartDate),
                        solarResponse.isPrevDataAvailable(),
                        solarResponse.isNextDataAvailable(),
                        solarResponse.getCarbonFootprintOffset().getMilesDriven(),
                        solarResponse.getCarbonFootprintOffset().getTreesPlanted(),
                        solarResponse.getCarbonFootprintOffset().getGallonsSaved(),
                        solarResponse.getLifeTimeProduction(),
                        solarResponse.getLifeTimeProductionUnits(),
                        solarResponse.getSolarConsumptionResponse()));
                eventBus.post(ActivityProgressEvent.hide());
            }
            // Clearing the task last lets the next load start a new one.
            solarDataTask = null;
        }
    }
}
