/*
 * Holds optional text and an optional image string; either may be null.
 */
package com.melroria.shared.demandresponse.models

data class FeatureItem (
    val text: String?,
    val image: String?
)
