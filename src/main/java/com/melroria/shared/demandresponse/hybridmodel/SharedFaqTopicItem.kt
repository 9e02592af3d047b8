/*
 * Serializable FAQ entry holding a question, its PlainText answer and an analytics page name.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class SharedFaqTopicItem(
    val faqQuestion: String,
    val faqAnswer: PlainText,
    val analyticsPageName: String
)
