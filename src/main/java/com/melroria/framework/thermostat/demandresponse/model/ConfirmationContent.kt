/*
 * Immutable holder for an optional image and five optional PlainText fields; none has a default,
 * so callers must pass each one, even when it is null.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class ConfirmationContent (

    val image: Image?,

    val header: PlainText?,

    val text: PlainText?,

    val confirmationHeader: PlainText?,

    val requestSubmittedDateTitle: PlainText?,

    val keyheader: PlainText?
)
