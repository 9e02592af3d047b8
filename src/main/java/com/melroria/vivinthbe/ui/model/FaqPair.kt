/*
 * Read-only record of an id, question, answer and clickableText string.
 */
package com.melroria.vivinthbe.ui.model

data class FaqPair(
    val id: Int,
    val faqQuestion: String,
    val faqAnswer: String,
    val clickableText: String
)
