/*
 * Holds four nullable plain-text entries: a header, body text, and yes and no labels.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ExitModal(
    val header: PlainText?,
    val text: PlainText?,
    val yes: PlainText?,
    val no: PlainText?
)
