/*
 * Pairs an image, a title and a heading with a non-null list of question-and-answer entries.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Image

data class FaqTopic(
    val image: Image,
    val faqTitle: String,
    val faqHeading: String,
    val faqTopics: List<FaqTopicQAndA>
)
