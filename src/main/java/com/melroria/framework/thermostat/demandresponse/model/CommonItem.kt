/*
 * Pairs a raw __typename string with tag content; nothing here checks they match.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class CommonItem(
    val __typename: String,
    val tagContent: CommonTagContent
)
