/*
 * Supplies the projected bill and the weather forecast for the current account by joining company
 * code and brand from UsageConfig with account identifiers from UsageAccountInfo. The bill is
 * delegated to Usage as a flow, and the forecast is a suspend call to UsageWeatherServicesApi
 * whose exceptions become Result.failure.
 */
package com.melroria.framework.usage.data.repository

import com.melroria.framework.usage.adapter.contract.UsageAccountInfo
import com.melroria.framework.usage.adapter.contract.UsageConfig
import com.melroria.framework.usage.data.api.UsageWeatherServicesApi
import com.melroria.framework.usage.data.request.WeatherForecastRequest
import com.melroria.framework.usage.data.response.WeatherForecastResponse
import com.melroria.usage.Usage
import com.melroria.usage.dto.BillingProjectedBill
import com.melroria.usage.dto.UserProfile
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class BillWeatherInsightsRepositoryImpl @Inject constructor(
    private val usage: Usage,
    private val usageConfig: UsageConfig,
    private val usageAccountInfo: UsageAccountInfo,
    private val usageWeatherServicesApi: UsageWeatherServicesApi,
) : BillWeatherInsightsRepository {

    /**
     * A getter, so each access builds a new request from the account values current at that
     * moment; no flow is cached here.
     */
    override val projectedBillInfo: Flow<Result<BillingProjectedBill>>
        get() = usage.getBillingProjectedBill(
            companyCode = usageConfig.companyCode,
            brandName = usageConfig.brandName,
            contractDo = UserProfile.ContractDo(
                usageAccountInfo.businessPartnerNumber,
                usageAccountInfo.contractAccountNumber,
                usageAccountInfo.contractId,
                usageAccountInfo.esiId,
                "",
                "",
            )
        )

    override suspend fun getWeatherForecastDetails(): Result<WeatherForecastResponse> {
        return try {
            // Partner and contract account numbers go as separate arguments, while company code,
            // esiId and address go in the request body.
            val result = usageWeatherServicesApi.getWeatherForecastDetails(
                businessPartnerNumber = usageAccountInfo.businessPartnerNumber,
                contractAccountNumber = usageAccountInfo.contractAccountNumber,
                weatherForecastRequest = WeatherForecastRequest(
                    usageConfig.companyCode,
                    usageAccountInfo.esiId,
                    usageAccountInfo.address,
                    // language code of the forecast
                    "en"
                )
            )
            Result.success(result)
        } catch (e: Exception) {
            // Any Exception from the call ends here instead of propagating, so callers must
            // inspect the Result.
            Result.failure(e)
        }
    }
}
