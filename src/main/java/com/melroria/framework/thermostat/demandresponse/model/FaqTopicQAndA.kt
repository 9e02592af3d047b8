/*
 * Holds one question string, its plain-text answer and an analytics page name, none of them
 * nullable.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.PlainText

data class FaqTopicQAndA(
    val faqQuestion: String,
    val faqAnswer: PlainText,
    val analyticsPageName: String
)
