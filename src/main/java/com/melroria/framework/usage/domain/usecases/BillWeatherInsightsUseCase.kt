/*
 * Passes billing-related reads straight through to the injected repository: a flow of
 * projected-bill results and a one-shot suspending weather-forecast fetch. Results and failures
 * are not transformed here.
 */
package com.melroria.framework.usage.domain.usecases

import com.melroria.framework.usage.data.repository.BillWeatherInsightsRepository
import com.melroria.framework.usage.data.response.WeatherForecastResponse
import com.melroria.usage.dto.BillingProjectedBill
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BillWeatherInsightsUseCase @Inject constructor(
    private val billWeatherInsightsRepository: BillWeatherInsightsRepository
) {
    /**
     * Returns the repository's flow property directly, so emissions and failures reach collectors
     * as the repository produces them.
     */
    fun getProjectedBillInfo(): Flow<Result<BillingProjectedBill>> {
        return billWeatherInsightsRepository.projectedBillInfo
    }
    suspend fun getWeatherForecastDetails(): Result<WeatherForecastResponse> {
        return billWeatherInsightsRepository.getWeatherForecastDetails()
    }
}
