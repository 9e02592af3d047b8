/*
 * A serializable record of three nullable PlainText fields: a header, text and affirmative
 * consent.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class Authorization(
    val header: PlainText?,
    val text: PlainText?,
    val affirmativeConsent: PlainText?
)
