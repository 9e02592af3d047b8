/*
 * Holds optional subtext; unlike Step, plaintext may be null and must be checked.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class Subtext(
    val plaintext: String?
)
