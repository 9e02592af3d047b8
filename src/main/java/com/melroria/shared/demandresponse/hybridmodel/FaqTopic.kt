/*
 * Serializable FAQ group made of an image, a title, a heading and its question-answer entries.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class FaqTopic(
    val image: Image,
    val faqTitle: String,
    val faqHeading: String,
    val faqTopics: List<FaqTopicQAndA>,
)
