/*
 * Describes one FAQ entry: a String question, a PlainText answer and an analytics page name.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class SharedFaqTopicItem(
    val faqQuestion: String,
    val faqAnswer: PlainText,
    val analyticsPageName: String
)
