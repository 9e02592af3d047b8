/*
 * Immutable FAQ entry: question, answer and clickable text, identified by an integer id.
 */
package com.melroria.framework.tos.ui.model

data class FaqPair(
    val id: Int,
    val faqQuestion: String,
    val faqAnswer: String,
    val clickableText : String
)
