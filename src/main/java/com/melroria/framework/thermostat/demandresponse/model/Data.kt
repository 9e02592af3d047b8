/*
 * Wraps one non-null TagJsonbyPath value in an immutable data holder with value-based equality.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class Data(
    val tagJSONByPath: TagJsonbyPath
)
