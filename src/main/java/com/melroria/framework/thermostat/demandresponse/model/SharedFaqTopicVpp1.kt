/*
 * Bundles an image, an FAQ title and heading, and a List of SharedFaqTopicItem entries kept in
 * order.
 */
package com.melroria.framework.thermostat.demandresponse.model

import com.melroria.shared.demandresponse.hybridmodel.Image

data class SharedFaqTopicVpp1(
    val image: Image,
    val faqTitle: String,
    val faqHeading: String,
    val faqTopics: List<SharedFaqTopicItem>
)
