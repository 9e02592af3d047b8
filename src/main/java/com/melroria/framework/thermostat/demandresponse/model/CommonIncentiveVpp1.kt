/*
 * Holds ImageHeaderIncentive items; equality compares the lists element by element, in order.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class CommonIncentiveVpp1(
    val items: List<ImageHeaderIncentive>
)
