/*
 * Serializable popup body with a header, header-subheader items, and a footnote that may be null.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class PopUpContent(
    val header: PlainText,
    val items: List<HeaderSubHeaderText>,
    val footnote: PlainText?,
)
