/*
 * Wraps each TosServicesApi call in runCatching, so a thrown exception comes back as a failed
 * Result instead of propagating. Account identifiers come from the injected TosAccountInfo, and
 * company code and brand come from TosConfig. Where a request object is passed in, those fields
 * are overwritten through copy, so the caller's values for them never reach the API.
 * getCalendarDates is the only method with local logic: it merges the transfer-dates response with
 * the injected clock values into one sorted list of dates.
 */
package com.melroria.framework.tos.data.repository

import com.melroria.framework.tos.adapter.contract.TosAccountInfo
import com.melroria.framework.tos.adapter.contract.TosConfig
import com.melroria.framework.tos.data.api.TosServicesApi
import com.melroria.framework.tos.data.request.ProductChartRequest
import com.melroria.framework.tos.data.request.TosEligibleProductsRequest
import com.melroria.framework.tos.data.request.TosSubmitEligibleProductsRequest
import com.melroria.framework.tos.data.request.TosSubmitRequest
import com.melroria.framework.tos.data.request.VerifyAddressRequest
import com.melroria.framework.tos.data.response.TosAmbBillingOptionsResponse
import com.melroria.framework.tos.data.response.TosCurrentPlanResponse
import com.melroria.framework.tos.data.response.TosEligibleProductsResponse
import com.melroria.framework.tos.data.response.TosPrecheckConditionsResponse
import com.melroria.framework.tos.data.response.TosProductChartResponse
import com.melroria.framework.tos.data.response.TosSubmitEligibleProductsResponse
import com.melroria.framework.tos.data.response.TosSubmitResponse
import com.melroria.framework.tos.data.response.ValidateAddressResponse
import com.melroria.framework.tos.domain.model.TosCalendarDates
import com.melroria.framework.tos.domain.model.TosNewAddressData
import com.melroria.framework.tos.utils.formattedStringToLocalDate
import com.melroria.framework.tos.utils.progressTo
import com.melroria.framework.tos.utils.progressToBusinessDaysCount
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import javax.inject.Inject
import javax.inject.Named

/**
 * nowDate and nowWithTime are constructor vals, so an instance keeps the same "today" and hour for
 * as long as it lives, and every calendar computation uses them.
 */
class TosRepositoryImpl @Inject constructor(
    @Named("now") private val nowDate: LocalDate,
    @Named("nowWithTime") private val nowWithTime: LocalDateTime,
    val tosServicesApi: TosServicesApi,
    val tosAccountInfo: TosAccountInfo,
    val tosConfig: TosConfig
) : TosRepository {

    /**
     * Takes no caller input; every identifier comes from the injected account and config.
     */
    override suspend fun getTosPreCheckConditions(): Result<TosPrecheckConditionsResponse> {
        return kotlin.runCatching {
            tosServicesApi.getTosPreCheckConditions(
                businessPartnerNumber = tosAccountInfo.businessPartnerNumber,
                contractAccountNumber = tosAccountInfo.contractAccountNumber,
                contractId = tosAccountInfo.contractId,
                esiId = tosAccountInfo.esiId,
                companyCode = tosConfig.companyCode,
                brandName = tosConfig.brandName
            )
        }
    }

    override suspend fun verifyAddress(
        request: VerifyAddressRequest
    ): Result<ValidateAddressResponse> {
        return kotlin.runCatching {
            // The partner and account numbers are sent both as separate arguments and inside the
            // copied request, and the copy replaces five fields of the caller's request.
            tosServicesApi.verifyAddress(
                tosAccountInfo.businessPartnerNumber,
                tosAccountInfo.contractAccountNumber,
                request.copy(
                    businessPartnerNumber = tosAccountInfo.businessPartnerNumber,
                    contractAccountNumber = tosAccountInfo.contractAccountNumber,
                    contractNumber = tosAccountInfo.contractId,
                    companyCode = tosConfig.companyCode,
                    brandName = tosConfig.brandName
                )
            )
        }
    }

    /**
     * The tosAccountInfo parameter shadows the injected field, so account values in this method
     * come from the argument rather than the constructor.
     */
    override suspend fun getCalendarDates(
        apiData: TosNewAddressData,
        tosAccountInfo: TosAccountInfo
    ): Result<TosCalendarDates> {
        return kotlin.runCatching {
            // An empty newPermitType is replaced by the literal "NONE OF THE ABOVE"; any non-empty
            // value is passed through unchanged.
            val rawCalendarDates = tosServicesApi.getTransferDates(
                businessPartnerNumber = tosAccountInfo.businessPartnerNumber,
                contractAccountNumber = tosAccountInfo.contractAccountNumber,
                contractId = tosAccountInfo.contractId,
                newEsiId = apiData.newEsid,
                oldEsiId = tosAccountInfo.esiId,
                newTdsp = apiData.newTdsp,
                oldTdsp = tosAccountInfo.tdspCode,
                permitType = apiData.newPermitType.takeIf { it.isNotEmpty() }
                    ?: "NONE OF THE ABOVE",
                companyCode = tosConfig.companyCode,
                brandName = tosConfig.brandName,
            )

            // Older period = from the first of this month up to today.
            val olderPeriodStartDate = YearMonth.from(nowDate).atDay(1)

            // Newer period = from 61 days ahead till the end of that month.
            val newerPeriodStartDate = nowDate.plusDays(61L)
            // The end is the last day of the month in which the start falls. A start on the 20th
            // of a 30-day month gives an 11-day window ending on the 30th.
            val newerPeriodEndDate = YearMonth.from(newerPeriodStartDate).atEndOfMonth()


            // A null mviHolidays yields an empty list, and any pipe-separated entry that
            // formattedStringToLocalDate turns into null is dropped by mapNotNull.
            val holidaysParsed =
                rawCalendarDates.mviHolidays?.split("|")?.mapNotNull { date ->
                    formattedStringToLocalDate(date, "MM/dd/yyyy")
                }.orEmpty()

            // A clock reading of 16:00 or later sets the flag, while 15:59 leaves it false.
            val postAfternoonCutoff = nowWithTime.hour >= 16

            // A missing meter type becomes an empty string, so the comparison is false and the
            // meter is not treated as AMSR.
            val amrMeterType = rawCalendarDates.mviEsidDTO?.meterType.orEmpty() == "AMSR"

            // Asks for a count of 5 that takes the parsed holidays into account, and the cutoff
            // flag is passed inverted as the third argument.
            val oneToFiveFridaysAfterNow =
                nowDate.progressToBusinessDaysCount(5, holidaysParsed, !postAfternoonCutoff)
                    .toList()

            val calendarDates = mutableListOf<LocalDate>()
            // The next business days are collected for every meter type except AMSR.
            calendarDates.addAll(holidaysParsed) // We will need all holidays.

            // For an AMSR meter, only the holidays, the older period and the newer period go into
            // the list.
            if (!amrMeterType) {
                calendarDates.addAll(oneToFiveFridaysAfterNow)
            }
            // The end is excluded, so today is added only by the cutoff check that follows.
            calendarDates.addAll(olderPeriodStartDate.progressTo(end = nowDate, includeEnd = false).toList())
            if (postAfternoonCutoff) {
                calendarDates.add(nowDate)
            }
            calendarDates.addAll(newerPeriodStartDate.progressTo(newerPeriodEndDate).toList())

            // sorted() orders ascending but does not remove duplicates, so a holiday that also
            // falls in a collected range appears twice.
            val result = calendarDates.sorted()

            // The first two arguments are the bounds of the window, from the first of the current
            // month to the end of the newer period. The remaining three are fixed as an empty list
            // and two zeros.
            TosCalendarDates(olderPeriodStartDate, newerPeriodEndDate,result, emptyList(), 0.0, 0.0)
        }
    }

    /**
     * Unlike the other request-taking methods, the request is forwarded unchanged, with no fields
     * overwritten from account or config.
     */
    override suspend fun getProductChartOffers(request: ProductChartRequest): Result<TosProductChartResponse> {
        return kotlin.runCatching {
            tosServicesApi.getProductChartOffers(
                tosAccountInfo.businessPartnerNumber,
                tosAccountInfo.contractAccountNumber,
                request
            )
        }
    }

    override suspend fun getTosEligibleProducts(request: TosEligibleProductsRequest): Result<TosEligibleProductsResponse> {
        return kotlin.runCatching {
            // The copy replaces the account number, company code and brand, but the business
            // partner number travels only as an argument.
            tosServicesApi.getTosEligibleNonEligibleProducts(
                tosAccountInfo.businessPartnerNumber,
                tosAccountInfo.contractAccountNumber,
                request.copy(
                    contractAccountNumber = tosAccountInfo.contractAccountNumber,
                    companyCode = tosConfig.companyCode,
                    brandName = tosConfig.brandName
                )
            )
        }
    }

    override suspend fun getTosAmbBillingOptions(
        campaignCode: String,
        offerCellTrackCode: String,
        offerCode: String,
        esiId: String
    ): Result<TosAmbBillingOptionsResponse> {
        return kotlin.runCatching {
            // The esiId comes from the caller rather than from the account, and no brand name is
            // sent.
            tosServicesApi.getTosAmbBillingOptions(
                tosAccountInfo.businessPartnerNumber,
                tosAccountInfo.contractAccountNumber,
                tosAccountInfo.contractId,
                campaignCode,
                offerCellTrackCode,
                offerCode,
                esiId,
                tosConfig.companyCode
            )
        }
    }

    override suspend fun submitEligibleProducts(request: TosSubmitEligibleProductsRequest): Result<TosSubmitEligibleProductsResponse> {
        return kotlin.runCatching {
            // The copy replaces the account number, contract id and company code; the brand is
            // left as the caller set it.
            tosServicesApi.submitEligibleProducts(
                tosAccountInfo.businessPartnerNumber,
                tosAccountInfo.contractAccountNumber,
                request.copy(
                    contractAccountNumber = tosAccountInfo.contractAccountNumber,
                    contractId = tosAccountInfo.contractId,
                    companyCode = tosConfig.companyCode,

                )
            )
        }
    }

    /**
     * The company code is sent both as an argument and inside the copied request.
     */
    override suspend fun submitTos(request: TosSubmitRequest): Result<TosSubmitResponse> {
        return kotlin.runCatching {
            tosServicesApi.submitTos(
                tosAccountInfo.businessPartnerNumber,
                tosAccountInfo.contractAccountNumber,
                tosConfig.companyCode,
                request.copy(
                    businessPartnerNumber = tosAccountInfo.businessPartnerNumber,
                    contractAccountNumber = tosAccountInfo.contractAccountNumber,
                    contractNumber = tosAccountInfo.contractId,
                    companyCode = tosConfig.companyCode,
                    brandName = tosConfig.brandName
                )
            )
        }
    }

    override suspend fun getCurrentPlan(): Result<TosCurrentPlanResponse> {
        return kotlin.runCatching {
            // languageCode is fixed to "E", and the remaining arguments are taken from the account
            // and config, so every call for one account sends the same values.
            tosServicesApi.fetchCurrentPlan(
                businessPartnerNumber = tosAccountInfo.businessPartnerNumber,
                contractAccountNumber = tosAccountInfo.contractAccountNumber,
                companyCode = tosConfig.companyCode,
                brandName = tosConfig.brandName,
                offerCode = tosAccountInfo.offerCode,
                languageCode = "E",
                contractEndDate = tosAccountInfo.contractEndDate,
                contractId = tosAccountInfo.contractId,
                esiId = tosAccountInfo.esiId
            )
        }
    }
}
