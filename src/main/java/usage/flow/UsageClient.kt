/*
 * Implements the Usage interface on top of one UsageRepository. Most getters copy fields from the
 * caller's ContractDo, plus their own dates or codes, into a request object. They then build a
 * cache branch and a network branch from that same request and merge the two into one Flow of
 * Result, handing the requestType argument to both branches. The profile, token and survey calls
 * use a single path instead, and the two fetch methods turn a flow into one Result by collecting
 * exactly one element. State shared across calls is the repository and the nullable contract
 * preference that useFirstContract writes and getUserProfile reads.
 */
package usage.flow

import android.content.Context
import app.usage.repository.BillCycleDatesFetcher
import app.usage.repository.BillCycleUsageFetcher
import app.usage.repository.BillingInsightsCacheFlow
import app.usage.repository.BillingInsightsRemoteFetch
import app.usage.repository.BillingProjectedBillFetcher
import app.usage.repository.CachedBillingFetcher
import app.usage.repository.CachedBillCycleUsageFlow
import app.usage.repository.DailyUsageFlow as CachedDailyUsageFlow
import app.usage.repository.ExtendedBillCycleUsageFlow as CachedExtendedBillCycleUsageFlow
import app.usage.repository.cachedMonthlyUsage
import app.usage.repository.CachedResponseFlow
import app.usage.repository.WeeklyUsageFlow as CachedWeeklyUsageFlow
import app.usage.repository.cachedYearlyUsageFlow
import app.usage.repository.DailyUsageFetch
import app.usage.repository.fetchDisaggSurvey
import app.usage.repository.ExtendedBillCycleUsageFetch
import app.usage.repository.fetchMonthlyUsage
import app.usage.repository.selectProfileContract
import app.usage.repository.fetchToken
import app.usage.repository.UsageRepository
import app.usage.repository.WeeklyUsageFetcher
import app.usage.repository.fetchYearlyUsage
import com.melroria.usage.Usage
import com.melroria.usage.api.models.request.BillCycleUsageRequest
import com.melroria.usage.api.models.request.BillingEnergyInsightsRequest
import com.melroria.usage.api.models.request.BillingProjectedBillRequest
import com.melroria.usage.api.models.request.DailyUsageRequest
import com.melroria.usage.api.models.request.DisaggSurveyRequest
import com.melroria.usage.api.models.request.ExtendedBillCycleUsageRequest
import com.melroria.usage.api.models.request.HistoryBillCycleDatesRequest
import com.melroria.usage.api.models.request.MonthlyUsageRequest
import com.melroria.usage.api.models.request.UserProfileRequest
import com.melroria.usage.api.models.request.WeeklyUsageRequest
import com.melroria.usage.api.models.request.YearlyUsageRequest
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.single
import okhttp3.OkHttpClient

/**
 * The context, base URL and HTTP client are only handed to the repository; none of them is kept as
 * a field of this class.
 */
internal class UsageClient(
    context: Context,
    baseUrl: String,
    okHttpClient: OkHttpClient,
) : Usage {
    /**
     * One repository per client; every method here reads or writes through it, and clearCache
     * reaches its database directly.
     */
    private val repository = UsageRepository(context, baseUrl, okHttpClient)
    /**
     * Stays null until useFirstContract is called; getUserProfile falls back to it only when its
     * own useFirst argument is null.
     */
    private var firstContract: Boolean? = null
    /**
     * Empties the usage tables of the repository's database; it leaves firstContract as it is.
     */
    override suspend fun clearCache() {
        repository.database.clearAllUsageTables()
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchUserProfile(
        companyCode: String,
        brandName: String,
        useFirst: Boolean?
    ): Result<UserProfile> {
        // The flow emits the Result itself; only thrown errors are wrapped here.
        return try {
            // single() collects the cold flow to completion and throws if it emits nothing or more
            // than one value; that throw lands in the catch below, while a failed Result emitted
            // by the flow is returned as is.
            getUserProfile(companyCode, brandName, useFirst).single() as Result<UserProfile>
        } catch (e: Throwable) {
            // Any Throwable from building, collecting or casting ends up here, so this method
            // reports every error as a failure value instead of throwing.
            Result.failure(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchUserToken(): Result<UserToken> {
        return try {
            // Same single-element collection as fetchUserProfile; the token flow is built only
            // around fetchToken, with no cache branch.
            getUserToken().single() as Result<UserToken>
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * The current cycle dates are required, the previous cycle dates may be null, and
     * includeEstimates is sent as the body's currentBillCycle flag.
     */
    override fun getBillCycleUsage(
        currentBillStartDate: String,
        currentBillEndDate: String,
        startDate: String?,
        endDate: String?,
        includeEstimates: Boolean,
        contractDo: UserProfile.ContractDo,
        requestType: Usage.RequestType
    ): Flow<Result<BillCycleUsage>> {
        // Account identities sit at the top level of the request, while contract, esiId and date
        // fields go into a nested Body; for example includeEstimates = true with startDate = null
        // sends currentBillCycle = true and a null previousBillStartDate.
        val request = BillCycleUsageRequest(
            businessPartnerNumber = contractDo.businessPartnerNumber,
            contractAccountNumber = contractDo.contractAccountNumber,
            body = BillCycleUsageRequest.Body(
                esiId = contractDo.esiId,
                contractId = contractDo.contractId,
                currentBillStartDate = currentBillStartDate,
                currentBillEndDate = currentBillEndDate,
                previousBillStartDate = startDate,
                previousBillEndDate = endDate,
                currentBillCycle = includeEstimates
            )
        )
        // The cache helper is given the same request instance as the network branch below, so both
        // branches describe the same query.
        val repositoryRequest = CachedBillCycleUsageFlow(
            requestType = requestType,
            repository = repository,
            request = request
        ).asFlow()
        // The bound reference ::fetch hands fetchUsage a function rather than a result, so nothing
        // is fetched on this line.
        val networkRequest = repository.fetchUsage(
            requestType = requestType, requestFetcher = BillCycleUsageFetcher(
                repository = repository,
                request = request
            )::fetch
        )
        // merge collects both branches concurrently and forwards each value as it arrives, so a
        // collector may see the cached and network Results in either order; the merged flow
        // completes only after both branches complete.
        return BillCycleUsageFlow(
            flow = merge(repositoryRequest, networkRequest)
        )
    }

    override fun getBillingEnergyInsights(
        startDate: String?,
        endDate: String?,
        companyCode: String,
        brandName: String,
        contractDo: UserProfile.ContractDo,
        requestType: Usage.RequestType
    ): Flow<Result<BillingEnergyInsights>> {
        // Unlike bill-cycle usage, this request is flat and also carries companyCode and
        // brandName.
        val request = BillingEnergyInsightsRequest(
            businessPartnerNumber = contractDo.businessPartnerNumber,
            contractAccountNumber = contractDo.contractAccountNumber,
            esiId = contractDo.esiId,
            contractId = contractDo.contractId,
            companyCode = companyCode,
            brandName = brandName,
            currentBillStartDate = startDate,
            currentBillEndDate = endDate
        )

        // Insights use currentBillStartDate and currentBillEndDate on the request, fed from
        // startDate and endDate. Either one may be null and is passed through unchanged.
        val repositoryRequest = flow(
            BillingInsightsCacheFlow(
                requestType = requestType,
                repository = repository,
                request = request
            )::invoke
        )
        // The remote fetch object is built once per call, and its invoke is the fetcher that
        // fetchUsage receives.
        val networkRequest = repository.fetchUsage(
            requestType = requestType,
            requestFetcher = BillingInsightsRemoteFetch(repository, request)::invoke
        )

        return BillingEnergyInsightsFlow(
            flow = merge(repositoryRequest, networkRequest)
        )
    }

    /**
     * Only account identities, company and brand are sent; the contractId and esiId of contractDo
     * are not part of this request.
     */
    override fun getBillingProjectedBill(
        companyCode: String,
        brandName: String,
        contractDo: UserProfile.ContractDo,
        requestType: Usage.RequestType
    ): Flow<Result<BillingProjectedBill>> {
        val request = BillingProjectedBillRequest(
            businessPartnerNumber = contractDo.businessPartnerNumber,
            contractAccountNumber = contractDo.contractAccountNumber,
            companyCode = companyCode,
            brandName = brandName
        )

        // The cache fetcher is created inside the flow builder, so a new one is built on each
        // collection and fetch runs within the flow's body.
        val repositoryRequest = flow {
            with(
                CachedBillingFetcher(
                    requestType = requestType,
                    repository = repository,
                    request = request
                )
            ) { fetch() }
        }
        val networkRequest = repository.fetchUsage(
            requestType = requestType,
            requestFetcher = BillingProjectedBillFetcher(repository, request)::fetch
        )

        return ProjectedBillFlow(
            flow = merge(repositoryRequest, networkRequest)
        )
    }

    /**
     * date may be null and is passed through unchanged as actualDay.
     */
    override fun getDailyUsage(
        date: String?,
        contractDo: UserProfile.ContractDo,
        requestType: Usage.RequestType
    ): Flow<Result<DailyUsage>> {
        val request = DailyUsageRequest(
            businessPartnerNumber = contractDo.businessPartnerNumber,
            contractAccountNumber = contractDo.contractAccountNumber,
            contractId = contractDo.contractId,
            esiId = contractDo.esiId,
            actualDay = date
        )
        // Using the helper's invoke as the flow body means each collection calls invoke with the
        // collector, so the helper decides what the cache branch emits.
        val repositoryRequest =
            flow(
                CachedDailyUsageFlow(
                    requestType = requestType,
                    repository = repository,
                    request = request
                )::invoke
            )
        val networkRequest = repository.fetchUsage(
            requestType = requestType,
            requestFetcher = DailyUsageFetch(repository, request)::invoke
        )

        return DailyUsageFlow(
            flow = merge(repositoryRequest, networkRequest)
        )
    }

    /**
     * Extended variant of bill-cycle usage with a flat request and no estimates flag; the previous
     * cycle dates may be null.
     */
    override fun getExtendedBillCycleUsage(
        currentBillStartDate: String,
        currentBillEndDate: String,
        startDate: String?,
        endDate: String?,
        contractDo: UserProfile.ContractDo,
        requestType: Usage.RequestType
    ): Flow<Result<ExtendBillCycleUsage>> {
        val request = ExtendedBillCycleUsageRequest(
            businessPartnerNumber = contractDo.businessPartnerNumber,
            contractAccountNumber = contractDo.contractAccountNumber,
            contractId = contractDo.contractId,
            esiId = contractDo.esiId,
            currentBillCycleStartDate = currentBillStartDate,
            currentBillCycleEndDate = currentBillEndDate,
            prevBillCycleStartDate = startDate,
            prevBillCycleEndDate = endDate
        )
        // Passed to merge as it stands, so this helper object is itself the Flow, with no asFlow
        // or flow builder around it.
        val repositoryRequest = CachedExtendedBillCycleUsageFlow(
            type = requestType,
            repository = repository,
            request = request
        )
        // The lambda defers the call: ExtendedBillCycleUsageFetch runs only when fetchUsage
        // invokes this fetcher.
        val networkRequest = repository.fetchUsage(
            requestType = requestType,
            requestFetcher = { ExtendedBillCycleUsageFetch(repository, request) }
        )

        return ExtendedBillCycleUsageFlow(
            flow = merge(repositoryRequest, networkRequest)
        )
    }

    /**
     * noOfMonths is a String and is copied into the request unchanged; no esiId is sent for bill
     * cycle dates.
     */
    override fun getHistoryBillCycleDates(
        companyCode: String,
        brandName: String,
        noOfMonths: String,
        contractDo: UserProfile.ContractDo,
        requestType: Usage.RequestType
    ): Flow<Result<HistoryBillCycleDates>> {
        val request = HistoryBillCycleDatesRequest(
            businessPartnerNumber = contractDo.businessPartnerNumber,
            contractAccountNumber = contractDo.contractAccountNumber,
            companyCode = companyCode,
            brandName = brandName,
            contractId = contractDo.contractId,
            noOfMonths = noOfMonths
        )
        // Here the cache helper's collect serves as the flow body, receiving the collector the
        // same way the invoke references do in the other getters.
        val repositoryRequest = flow(
            CachedResponseFlow(
                requestType = requestType,
                usageRepository = repository,
                request = request
            )::collect
        )
        // The fetcher takes the repository under the parameter name usageRepository, like the
        // cache helper above.
        val networkRequest = repository.fetchUsage(
            requestType = requestType, requestFetcher = BillCycleDatesFetcher(
                usageRepository = repository,
                request = request
            )::fetch
        )

        return HistoryBillCycleDatesFlow(
            flow = merge(repositoryRequest, networkRequest)
        )
    }

    /**
     * date feeds actualDay, as in getDailyUsage.
     */
    override fun getMonthlyUsage(
        date: String?,
        contractDo: UserProfile.ContractDo,
        requestType: Usage.RequestType
    ): Flow<Result<MonthlyUsage>> {
        val request = MonthlyUsageRequest(
            businessPartnerNumber = contractDo.businessPartnerNumber,
            contractAccountNumber = contractDo.contractAccountNumber,
            contractId = contractDo.contractId,
            esiId = contractDo.esiId,
            actualDay = date
        )
        // The cache branch is a plain function call inside a flow builder, so cachedMonthlyUsage
        // runs only when the flow is collected.
        val repositoryRequest =
            flow {
                cachedMonthlyUsage(
                    requestType = requestType,
                    repository = repository,
                    request = request
                )
            }
        // fetchMonthlyUsage is wrapped in a lambda, so it runs only when fetchUsage calls the
        // fetcher.
        val networkRequest = repository.fetchUsage(
            requestType = requestType,
            requestFetcher = { fetchMonthlyUsage(repository, request) }
        )

        return MonthlyUsageFlow(
            flow = merge(repositoryRequest, networkRequest)
        )
    }

    /**
     * The request type is fixed to NETWORK, so no cache branch is built and callers cannot choose
     * one.
     */
    override fun getUserProfile(
        companyCode: String,
        brandName: String,
        useFirst: Boolean?
    ): Flow<Result<UserProfile>> {
        val request = UserProfileRequest(
            companyCode = companyCode,
            brandName = brandName,
        )
        // The elvis expression sits inside the lambda, so firstContract is read when the fetcher
        // runs, not when this method returns. For example, useFirst = null after
        // useFirstContract(true) passes true, useFirst = false passes false whatever was set, and
        // both null pass null.
        val userProfileFlow = repository.fetchUsage(
            requestType = Usage.RequestType.NETWORK,
            requestFetcher = {
                selectProfileContract(
                    repository = repository,
                    request = request,
                    allowMultipleContracts = useFirst ?: firstContract
                )
            }
        )
        return UserProfileFlow(
            flow = userProfileFlow
        )
    }

    /**
     * The flow is cold: fetchToken runs each time the flow is collected, with no cache branch and
     * no requestType.
     */
    override fun getUserToken(): Flow<Result<UserToken>> {
        return UserTokenFlow(
            flow = flow {
                fetchToken(
                    repository = repository
                )
            }
        )
    }

    /**
     * date is sent as yearWeekNumber exactly as the caller passes it.
     */
    override fun getWeeklyUsage(
        date: String?,
        contractDo: UserProfile.ContractDo,
        requestType: Usage.RequestType
    ): Flow<Result<WeeklyUsage>> {
        val request = WeeklyUsageRequest(
            businessPartnerNumber = contractDo.businessPartnerNumber,
            contractAccountNumber = contractDo.contractAccountNumber,
            contractId = contractDo.contractId,
            esiId = contractDo.esiId,
            yearWeekNumber = date
        )
        // Same cache-helper pattern as daily usage: invoke becomes the body of the flow.
        val repositoryRequest = flow(
            CachedWeeklyUsageFlow(
                requestType = requestType,
                repository = repository,
                request = request
            )::invoke
        )
        val networkRequest = repository.fetchUsage(
            requestType = requestType,
            requestFetcher = WeeklyUsageFetcher(repository, request)::invoke
        )

        return WeeklyUsageFlow(
            flow = merge(repositoryRequest, networkRequest)
        )
    }

    /**
     * date is sent as year exactly as the caller passes it.
     */
    override fun getYearlyUsage(
        date: String?,
        contractDo: UserProfile.ContractDo,
        requestType: Usage.RequestType
    ): Flow<Result<YearlyUsage>> {
        val request = YearlyUsageRequest(
            businessPartnerNumber = contractDo.businessPartnerNumber,
            contractAccountNumber = contractDo.contractAccountNumber,
            contractId = contractDo.contractId,
            esiId = contractDo.esiId,
            year = date
        )
        // Both branches here are extensions on the repository, and cachedYearlyUsageFlow already
        // returns a Flow, so no builder is needed.
        val repositoryRequest = repository.cachedYearlyUsageFlow(
            requestType = requestType,
            params = request
        )
        val networkRequest = repository.fetchUsage(
            requestType = requestType,
            requestFetcher = { repository.fetchYearlyUsage(request) }
        )

        return YearlyUsageFlow(
            flow = merge(repositoryRequest, networkRequest)
        )
    }

    /**
     * Survey answers go out with no cache branch; the returned flow wraps exactly what
     * fetchDisaggSurvey builds.
     */
    override fun postDisaggSurvey(
        disaggOptIn: Boolean?,
        optIn: Boolean?,
        optInEmail: Boolean?,
        userEmail: String,
        companyCode: String,
        brandName: String,
        contractDo: UserProfile.ContractDo,
        requestType: Usage.RequestType
    ): Flow<Result<DisaggSurvey>> {
        // source is always the literal APP and modifiedBy is the caller's email; the three
        // nullable answers go into the body unchanged, so a null stays null.
        val request = DisaggSurveyRequest(
            businessPartnerNumber = contractDo.businessPartnerNumber,
            contractAccountNumber = contractDo.contractAccountNumber,
            body = DisaggSurveyRequest.Body(
                contractId = contractDo.contractId,
                esiId = contractDo.esiId,
                companyCode = companyCode,
                brandName = brandName,
                electricVehicle = disaggOptIn,
                poolPump = optIn,
                electricWaterHeater = optInEmail,
                modifiedBy = userEmail,
                source = "APP"
            )
        )
        return DisaggSurveyFlow(
            flow = repository.fetchDisaggSurvey(
                params = request
            )
        )
    }

    /**
     * Each call overwrites the previous value, and a profile fetcher that has not yet run will
     * read the new one.
     */
    override fun useFirstContract(useFirst: Boolean) {
        this.firstContract = useFirst
    }
}
