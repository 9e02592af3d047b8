/*
 * Pairs a __typename string with a CommonItem in one immutable value.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class CommonTagJsonbyPath(

    val __typename: String,
    val item: CommonItem

)
