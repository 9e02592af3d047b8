/*
 * Serializable group of three PlainText values: a header, account number text and service address
 * text.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class ServiceInformation(
    val header: PlainText,
    val accountNumberText: PlainText,
    val serviceAddressText: PlainText
)
