/*
 * Immutable FAQ entry keyed by a string tag, carrying question, answer, clickable text and a
 * showTosTransferDetails flag.
 */
package com.melroria.framework.tos.ui.model

data class OtherFaqPair(
    val tag: String,
    val faqQuestion: String,
    val faqAnswer: String,
    val clickableText : String,
    val showTosTransferDetails: Boolean
)
