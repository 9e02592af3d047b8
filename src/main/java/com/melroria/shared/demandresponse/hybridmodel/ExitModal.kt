/*
 * Serializable exit modal content: header, text, yes and no, each possibly null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ExitModal(
    val header: PlainText?,
    val text: PlainText?,
    val yes: PlainText?,
    val no: PlainText?
)
