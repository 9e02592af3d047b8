/*
 * Wraps one nullable string, so a present PlainText may still hold no text.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class PlainText(
    val plaintext: String?
)
