/*
 * Holds one non-null CommonTagJsonbyPath value, mirroring the shape of Data.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class DataCommon(
    val tagJSONByPath: CommonTagJsonbyPath,
)
