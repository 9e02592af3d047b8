/*
 * Holds a required question with an optional answer and analytics page name, keyed by id.
 */
package com.melroria.shared.demandresponse.models

data class FaqPair (
    val id: Int,
    val faqQuestion: String,
    val faqAnswer: String?,
    val analyticsPageName: String?
)
