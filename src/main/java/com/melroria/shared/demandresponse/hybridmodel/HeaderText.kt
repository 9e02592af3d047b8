package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

/**
 * A header with its text below, as the content service sends it; either may be null.
 */
@Serializable
data class HeaderText(
    val header: PlainText?,
    val text: PlainText?,
)
