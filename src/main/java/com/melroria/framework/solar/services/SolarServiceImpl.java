/*
 * Fetches solar production, consumption and buy-back data through SolarApi, choosing the endpoint
 * from the runtime type of the chart timescale and formatting the date to match: the year alone,
 * yyyyMM for a month, or DateHelper.getIsoYearWeek for a week. Account ids come from the user
 * session and the token and site id from SolarSharedPreferences. A production request chains a
 * consumption request for the same timescale and date and attaches its result. HTTP failures and
 * error codes inside response bodies are mapped to SolarUnauthorizedException or
 * SolarUnknownException, both checked SolarException subtypes.
 */
package com.melroria.framework.solar.services;

import static com.melroria.framework.solar.services.MessageCodes.SOLAR_UNAUTHORIZED;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.models.URLVisibility;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.framework.solar.api.SolarApi;
import com.melroria.framework.solar.api.models.SolarBuyBackPlanModel;
import com.melroria.framework.solar.api.models.SolarBuyBackPlanResponse;
import com.melroria.framework.solar.api.models.SolarConsumptionResponse;
import com.melroria.framework.solar.api.models.SolarProductionResponse;
import com.melroria.framework.solar.api.models.SolarResponse;
import com.melroria.framework.solar.services.exceptions.SolarException;
import com.melroria.framework.solar.services.exceptions.SolarUnauthorizedException;
import com.melroria.framework.solar.services.exceptions.SolarUnknownException;
import com.melroria.framework.solar.ui.charts.model.ChartTimescale;
import com.melroria.framework.solar.ui.charts.model.MonthTimescale;
import com.melroria.framework.solar.ui.charts.model.WeekTimescale;
import com.melroria.framework.solar.ui.charts.model.YearTimescale;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.time.LocalDate;

import javax.inject.Inject;

import retrofit2.HttpException;

public class SolarServiceImpl implements SolarService {
    /**
     * Every chart and buy-back request goes through this API; production and consumption each have
     * one endpoint per timescale.
     */
    private final SolarApi solarApi;
    /**
     * Supplies the token and site id sent with every chart request; both are read at call time and
     * not cached in this class.
     */
    private final SolarSharedPreferences prefs;
    /**
     * Taken from the config at construction and passed only to production requests, since
     * consumption requests always send URLVisibility.PUBLIC.
     */
    private final URLVisibility urlVisibility;
    /**
     * Provides the account record whose getBpId and getContractAccountId values go into each chart
     * request.
     */
    private final UserSession userSession;

    @Inject
    public SolarServiceImpl(SolarApi solarApi, SolarSharedPreferences prefs, CommonLibraryConfig commonLibraryConfig,
                     UserSession userSession) {
        this.solarApi = solarApi;
        this.prefs = prefs;
        urlVisibility = commonLibraryConfig.getUrlVisibility();
        this.userSession = userSession;
    }

    @Override
    public Single<SolarBuyBackPlanResponse> getSolarBuyBackPlanDetails( SolarBuyBackPlanModel solarBuyBackPlanModel) {
        // The model's four values are passed unchanged around the fixed "RE" and "0121" arguments,
        // and no error mapping is applied, so API errors reach the subscriber as they are.
        return solarApi.getSolarBuyBackPlanDetails(
                solarBuyBackPlanModel.getBpNumber(),
                solarBuyBackPlanModel.getContractAccountNumber(),
                "RE",
                "0121",
                solarBuyBackPlanModel.getContractId(),
                solarBuyBackPlanModel.getEsid()
        );
    }

    @Override
    public Single<SolarResponse> getSolarProduction(ChartTimescale chartTimescale, LocalDate date) {
        Single<SolarResponse> apiResponse = null;
        // blockingGet blocks the calling thread when this method is called, not when the returned
        // Single is subscribed, and it rethrows an error from the session Single.
        ProfileAccountRecord accountRecord = userSession.getProfileAccountRecordSingle().blockingGet();

        // With no account record the method returns an unknown-error Single and makes no API call.
        if(accountRecord==null)
            return Single.error(new SolarUnknownException());

        // Only these three timescale types are handled; any other leaves apiResponse null and ends
        // at the unknown-error result below.
        if (chartTimescale instanceof YearTimescale) {
            apiResponse = solarApi.getSolarDataYearly(
                    urlVisibility,
                    accountRecord.getBpId(),
                    accountRecord.getContractAccountId(),
                    String.valueOf(date.getYear()),
                    prefs.getEnphaseToken(),
                    prefs.getEnphaseSiteId());
        } else if (chartTimescale instanceof MonthTimescale) {
            // A month is sent as yyyyMM, while the yearly branch above sends only the four-digit
            // year from getYear().
            apiResponse = solarApi.getSolarDataMonthly(
                    urlVisibility,
                    accountRecord.getBpId(),
                    accountRecord.getContractAccountId(),
                    DateHelper.formattedDateToString(date, "yyyyMM"),
                    prefs.getEnphaseToken(),
                    prefs.getEnphaseSiteId());
        } else if (chartTimescale instanceof WeekTimescale) {
            // A week is sent in the form DateHelper.getIsoYearWeek produces for the given date.
            apiResponse = solarApi.getSolarDataWeekly(
                    urlVisibility,
                    accountRecord.getBpId(),
                    accountRecord.getContractAccountId(),
                    DateHelper.getIsoYearWeek(date),
                    prefs.getEnphaseToken(),
                    prefs.getEnphaseSiteId());
        }
        if (apiResponse != null) {
            // Upstream errors are mapped first, so a 401 becomes SolarUnauthorizedException and
            // any other failure becomes SolarUnknownException before the body checks run.
            return apiResponse
                    .onErrorResumeNext(this::handleError)
                    .map(productionResponseData -> {
                        String errorCode = productionResponseData.getErrorCode();
                        // A body error code fails the stream only when the response also has no
                        // production data and no earlier period to move to; otherwise the response
                        // passes on with its error code still set.
                        if (!EdenUtils.isEmpty(errorCode)&&
                            productionResponseData.getProductionDataList().isEmpty() &&
                            !productionResponseData.isPrevDataAvailable()) {
                            // handleError(String) always throws a checked SolarException, which
                            // fails this map step and so the whole stream.
                            handleError(errorCode);
                        }
                        return productionResponseData;
                    })
                    .flatMap(productionResponseData -> getSolarConsumption(chartTimescale,date).map(solarConsumptionResponse -> {
                        // The production response object itself is modified and emitted; no new
                        // response is built.
                        SolarResponse solarResponse = productionResponseData;
                        // Consumption is chained into the production stream; its
                        // failure fails the whole production result.
                        // Consumption is attached only when it has data or navigation in either
                        // direction, so the chart can tell "no consumption" from "empty period".
                        if (!solarConsumptionResponse.getConsumptionDataList().isEmpty() || solarConsumptionResponse.getPrevDataAvailable() || solarConsumptionResponse.getNextDataAvailable()) {
                            solarResponse.setSolarConsumptionResponse(solarConsumptionResponse);
                        }
                        return solarResponse;
                    }));
        }
        // Reached only when the timescale matched none of the three branches.
        return Single.error(new SolarUnknownException());
    }

    @Override
    public Single<SolarResponse> getWeeklySolarProduction(LocalDate date) {
        // A new WeekTimescale is created on each call; getSolarProduction checks only its type.
        return getSolarProduction(new WeekTimescale(), date);
    }

    @Override
    public Single<SolarProductionResponse> getTotalConsumerAndProductionMeter(String bp, String contractAccountId, LocalDate date, String enphaseSiteId) {
        // The site id comes first in the argument order; the date sent is formatted by
        // DateHelper.formattedDateToStringWithTimeZone as yyyy-MM-dd, the period is fixed to
        // "day", and errors are not mapped.
        return solarApi.getTotalConsumerAndProductionMeter(
                enphaseSiteId,
                bp,
                contractAccountId,
                DateHelper.formattedDateToStringWithTimeZone("yyyy-MM-dd"),
                "day");

    }

    @Override
    public Single<SolarConsumptionResponse> getSolarConsumption(ChartTimescale chartTimescale, LocalDate date) {
        Single<SolarConsumptionResponse> apiResponse = null;
        // Read synchronously when the method is called, as in getSolarProduction, but here the
        // record is used without a null check.
        ProfileAccountRecord accountRecord = userSession.getProfileAccountRecordSingle().blockingGet();
        if (chartTimescale instanceof YearTimescale) {
            // Consumption endpoints always receive URLVisibility.PUBLIC rather than the configured
            // visibility used for production.
            apiResponse = solarApi.getSolarConsumptionDataYearly(
                    URLVisibility.PUBLIC,
                    accountRecord.getBpId(),
                    accountRecord.getContractAccountId(),
                    String.valueOf(date.getYear()),
                    prefs.getEnphaseToken(), prefs.getEnphaseSiteId());
        } else if (chartTimescale instanceof MonthTimescale) {
            apiResponse = solarApi.getSolarConsumptionDataMonthly(
                    URLVisibility.PUBLIC,
                    accountRecord.getBpId(),
                    accountRecord.getContractAccountId(),
                    DateHelper.formattedDateToString(date, "yyyyMM"),
                    prefs.getEnphaseToken(), prefs.getEnphaseSiteId());
        } else if (chartTimescale instanceof WeekTimescale) {
            apiResponse = solarApi.getSolarConsumptionDataWeekly(
                    URLVisibility.PUBLIC,
                    accountRecord.getBpId(),
                    accountRecord.getContractAccountId(),
                    DateHelper.getIsoYearWeek(date),
                    prefs.getEnphaseToken(), prefs.getEnphaseSiteId());
        }
        if (apiResponse != null) {
            // Errors are mapped the same way as for production, so callers see only
            // SolarUnauthorizedException or SolarUnknownException.
            return apiResponse
                    .onErrorResumeNext(this::handleError)
                    .map(consumptionResponseData -> {
                        String errorCode = consumptionResponseData.getErrorCode();
                        // As with production, the error code counts only when the list is empty
                        // and no earlier period exists; whether a later period exists does not
                        // matter here.
                        if (!EdenUtils.isEmpty(errorCode) &&
                                consumptionResponseData.getConsumptionDataList().isEmpty() &&
                                !consumptionResponseData.getPrevDataAvailable()) {
                            handleError(errorCode);
                        }
                        return consumptionResponseData;
                    });

        } else {
            return Single.error(new SolarUnknownException());
        }
    }

    /**
     * Generic so that one method reference serves onErrorResumeNext for both production and
     * consumption streams. Only a retrofit2 HttpException with status 401 maps to unauthorized; a
     * timeout, parse error or 500 all become SolarUnknownException.
     */
    private <T> SingleSource<? extends T> handleError(Throwable throwable) {
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            return Single.error(new SolarUnauthorizedException());
        }
        return Single.error(new SolarUnknownException());
    }

    /**
     * Never returns normally: a code equal to SOLAR_UNAUTHORIZED, ignoring case, throws
     * SolarUnauthorizedException, and any other code throws SolarUnknownException.
     */
    private void handleError(String errorCode) throws SolarException {
        if (SOLAR_UNAUTHORIZED.equalsIgnoreCase(errorCode)) {
            throw new SolarUnauthorizedException();
        }
        throw new SolarUnknownException();
    }
}
