/*
 * Pairs a header and body text, either of which may be null.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ReviewDetails(
    val header: PlainText?,
    val text: PlainText?
)
