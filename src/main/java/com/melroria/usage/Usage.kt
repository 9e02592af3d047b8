package com.melroria.usage

import android.content.Context

import com.melroria.usage.dto.BillCycleUsage
import com.melroria.usage.dto.BillingEnergyInsights
import com.melroria.usage.dto.BillingProjectedBill
import com.melroria.usage.dto.DailyUsage
import com.melroria.usage.dto.DisaggSurvey
import com.melroria.usage.dto.ExtendBillCycleUsage
import com.melroria.usage.dto.HistoryBillCycleDates
import com.melroria.usage.dto.MonthlyUsage
import com.melroria.usage.dto.UserProfile
import com.melroria.usage.dto.UserToken
import com.melroria.usage.dto.WeeklyUsage
import com.melroria.usage.dto.YearlyUsage

import usage.flow.UsageClient

import kotlin.Result

import kotlinx.coroutines.flow.Flow

import okhttp3.OkHttpClient

/**
 * Fetch functions are suspending one-shot calls returning a single Result, while get functions
 * return a Flow of Results, and the data calls among them take a RequestType defaulting to
 * DEFAULT. Failures are delivered as Result values rather than thrown.
 */
interface Usage {
    /**
     * Fetches access token
     */
    suspend fun fetchUserToken(): Result<UserToken>

    /**
     * Returns access token
     */
    fun getUserToken(): Flow<Result<UserToken>>

    /**
     * Fetches user profile
     */
    suspend fun fetchUserProfile(
        companyCode: String,
        brandName: String,
        singleContract: Boolean? = null,
    ): Result<UserProfile>

    /**
     * Returns user profile
     */
    fun getUserProfile(
        companyCode: String,
        brandName: String,
        singleContract: Boolean? = null,
    ): Flow<Result<UserProfile>>

    /**
     * Specify if the repository will always be using first contract
     * from the Contracts list returned by UserProfile
     */
    fun useFirstContract(useFirstContract: Boolean)

    /**
     * Returns bill cycle charges for given bill cycle
     */
    fun getBillCycleUsage(
        currentBillStartDate: String,
        currentBillEndDate: String,
        previousBillStartDate: String? = null,
        previousBillEndDate: String? = null,
        currentBillCycle: Boolean = false,
        contractDo: UserProfile.ContractDo,
        requestType: RequestType = RequestType.DEFAULT,
    ): Flow<Result<BillCycleUsage>>

    /**
     * Returns extended bill cycle charges with intervals comparable by given bill cycles
     */
    fun getExtendedBillCycleUsage(
        currentBillStartDate: String,
        currentBillEndDate: String,
        previousBillStartDate: String? = null,
        previousBillEndDate: String? = null,
        contractDo: UserProfile.ContractDo,
        requestType: RequestType = RequestType.DEFAULT,
    ): Flow<Result<ExtendBillCycleUsage>>

    /**
     * Returns usage readings for given day
     */
    fun getDailyUsage(
        actualDay: String? = null,
        contractDo: UserProfile.ContractDo,
        requestType: RequestType = RequestType.DEFAULT,
    ): Flow<Result<DailyUsage>>

    /**
     * Returns usage readings for given week
     */
    fun getWeeklyUsage(
        yearWeekNumber: String? = null,
        contractDo: UserProfile.ContractDo,
        requestType: RequestType = RequestType.DEFAULT,
    ): Flow<Result<WeeklyUsage>>

    /**
     * Returns usage readings for given month
     */
    fun getMonthlyUsage(
        actualDay: String? = null,
        contractDo: UserProfile.ContractDo,
        requestType: RequestType = RequestType.DEFAULT,
    ): Flow<Result<MonthlyUsage>>

    /**
     * Returns usage readings for given year
     */
    fun getYearlyUsage(
        year: String? = null,
        contractDo: UserProfile.ContractDo,
        requestType: RequestType = RequestType.DEFAULT,
    ): Flow<Result<YearlyUsage>>

    /**
     * Returns details for previous bill cycles
     */
    fun getHistoryBillCycleDates(
        companyCode: String,
        brandName: String,
        noOfMonths: String,
        contractDo: UserProfile.ContractDo,
        requestType: RequestType = RequestType.DEFAULT,
    ): Flow<Result<HistoryBillCycleDates>>

    /**
     * Returns insights about current bill cycle
     */
    fun getBillingEnergyInsights(
        currentBillStartDate: String? = null,
        currentBillEndDate: String? = null,
        companyCode: String,
        brandName: String,
        contractDo: UserProfile.ContractDo,
        requestType: RequestType = RequestType.DEFAULT,
    ): Flow<Result<BillingEnergyInsights>>

    /**
     * Returns details about projected cost for the current bill cycle
     */
    fun getBillingProjectedBill(
        companyCode: String,
        brandName: String,
        contractDo: UserProfile.ContractDo,
        requestType: RequestType = RequestType.DEFAULT,
    ): Flow<Result<BillingProjectedBill>>

    /**
     * Saves disaggregation survey form
     */
    fun postDisaggSurvey(
        electricVehicle: Boolean? = null,
        poolPump: Boolean? = null,
        electricWaterHeater: Boolean? = null,
        userEmail: String,
        companyCode: String,
        brandName: String,
        contractDo: UserProfile.ContractDo,
        requestType: RequestType = RequestType.DEFAULT,
    ): Flow<Result<DisaggSurvey>>

    /**
     * Clear all cached data
     */
    suspend fun clearCache()

    /**
     * Chooses where a request's data may come from. CACHE and NETWORK each restrict the source to
     * one side, while DEFAULT matches neither check below and so leaves both sources open.
     */
    enum class RequestType {
        CACHE,
        NETWORK,
        DEFAULT;

        // True only for NETWORK; CACHE and DEFAULT both return false, so a caller testing this
        // alone cannot tell those two apart.
        internal fun networkOnly() = this == NETWORK

        // True only for CACHE; NETWORK and DEFAULT both return false. The two checks are never
        // both true for the same value.
        internal fun cacheOnly() = this == CACHE
    }

    /**
     * Entry point for obtaining a Usage instance; each init call constructs a new UsageClient, so
     * repeated calls do not share state unless the caller reuses the returned object.
     */
    companion object {
        /**
         * Initialize Usage class
         * @param context: Android Context
         * @param baseUrl: base url to API endpoints
         * @param okHttpClient: OkHttpClient used for API calls
         */
        fun init(
            context: Context,
            baseUrl: String,
            okHttpClient: OkHttpClient,
        ): Usage {
            // Wraps the ready client in a provider so both overloads go through the same
            // construction path; the instance passed in is the one used, not a copy.
            return init(context, baseUrl) { okHttpClient }
        }

        /**
         * Initialize Usage class
         * @param context: Android Context
         * @param baseUrl: base url to API endpoints
         * @param okHttpClient: provider of the OkHttpClient used for API calls
         */
        fun init(
            context: Context,
            baseUrl: String,
            okHttpClient: () -> OkHttpClient,
        ): Usage {
            // The provider is invoked exactly once, here, so the client is built eagerly at init
            // time rather than lazily on first request; every call on the returned instance shares
            // that one OkHttpClient.
            return UsageClient(
                context,
                baseUrl,
                okHttpClient(),
            )
        }
    }
}
