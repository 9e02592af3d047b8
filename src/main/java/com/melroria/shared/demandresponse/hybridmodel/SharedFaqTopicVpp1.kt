/*
 * Serializable FAQ section made of an image, a title, a heading and a list of SharedFaqTopicItem
 * entries.
 */
package com.melroria.shared.demandresponse.hybridmodel

import kotlinx.serialization.Serializable

@Serializable
data class SharedFaqTopicVpp1(
    val image: Image,
    val faqTitle: String,
    val faqHeading: String,
    val faqTopics: List<SharedFaqTopicItem>
)
