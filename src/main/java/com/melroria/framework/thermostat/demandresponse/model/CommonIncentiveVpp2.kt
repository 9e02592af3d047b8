/*
 * Has the same shape as CommonIncentiveVpp1 but is a separate, non-interchangeable type.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class CommonIncentiveVpp2(
    val items: List<ImageHeaderIncentive>
)
