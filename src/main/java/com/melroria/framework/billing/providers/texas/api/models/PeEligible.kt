/*
 * Holds five nullable String fields, each defaulting to null, so PeEligible() builds with no
 * arguments.
 */
package com.melroria.framework.billing.providers.texas.api.models

data class PeEligible(
    val extensionEligible: String? = null,
    val extensionActive: String? = null,
    val pendingExtensionActive: String? = null,
    val pmTextDiffDate: String? = null,
    val pmTextDueAmount: String? = null,
)
