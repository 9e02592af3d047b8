/*
 * Declares the data source for bill projection and weather forecast insights, both reported as
 * Result.
 */
package com.melroria.framework.usage.data.repository

import com.melroria.framework.usage.data.response.WeatherForecastResponse
import com.melroria.usage.dto.BillingProjectedBill
import kotlinx.coroutines.flow.Flow

interface BillWeatherInsightsRepository {
    val projectedBillInfo: Flow<Result<BillingProjectedBill>>

    /**
     * Suspends until the forecast arrives; failure comes back as a Result, not a throw.
     */
    suspend fun getWeatherForecastDetails(): Result<WeatherForecastResponse>
}
