/*
 * Holds one step's text as a required, non-null plain string.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class Step(
    val plaintext: String
)
