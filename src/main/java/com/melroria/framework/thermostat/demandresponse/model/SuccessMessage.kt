/*
 * Pairs an optional heading with optional body text; either one or both may be null.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class SuccessMessage(
    val heading: PlainText?,
    val text: PlainText?
)
