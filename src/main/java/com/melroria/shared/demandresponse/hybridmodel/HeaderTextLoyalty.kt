/*
 * Serializable record holding a raw nullable string alongside two nullable PlainText values.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class HeaderTextLoyalty(
    val plainText: String?,
    val text: PlainText?,
    val textLoyalty: PlainText?
)
