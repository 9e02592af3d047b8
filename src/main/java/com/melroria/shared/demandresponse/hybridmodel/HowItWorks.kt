/*
 * Serializable section with a required header and text, an ordered list of steps and an optional
 * callout.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class HowItWorks(
    val header: PlainText,
    val text: PlainText,
    val items: List<HeaderTextSubtextImageStep>,
    val callout: Callout?
)
