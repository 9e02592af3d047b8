/*
 * Holds a required __typename string paired with a required TagContent value.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class Item(
    val __typename: String,
    val tagContent: TagContent
)
