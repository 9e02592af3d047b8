/*
 * Serializable pair of PlainText values: a regular text and a loyalty text.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class CommonIncentive(
    val text: PlainText,
    val textLoyalty: PlainText,
)
