/*
 * One serializable FAQ entry with a question, a PlainText answer and an analytics page name.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class FaqTopicQAndA(
    val faqQuestion: String,
    val faqAnswer: PlainText,
    val analyticsPageName: String,
)
