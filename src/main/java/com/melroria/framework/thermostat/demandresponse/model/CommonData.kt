/*
 * Wraps one DataCommon value in an immutable holder with value-based equality.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class CommonData(
    val data: DataCommon
)
