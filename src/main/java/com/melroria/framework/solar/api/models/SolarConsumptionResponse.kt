/*
 * Holds a solar consumption reply: account, lifetime total and units, a list of data points, and
 * flags for whether earlier or later data exists, with every field defaulted.
 */
package com.melroria.framework.solar.api.models

import com.melroria.framework.common.models.BaseResponse

data class SolarConsumptionResponse(
        var accountId: String = "",
        var lifeTimeConsumption: Double = 0.0,
        var lifeTimeConsumptionUnits: String = "",
        var totalConsumption: String = "",
        var consumptionDataList: List<SolarDataPoint> = emptyList(),
        var nextDataAvailable: Boolean = false,
        var prevDataAvailable: Boolean = false,
) : BaseResponse()
