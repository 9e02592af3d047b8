/*
 * Models one contract account as Gson parses it. Every property is nullable and defaults to null,
 * so a missing JSON key leaves that property null. Only contracts, autoPayDetails and planDetails
 * read capitalized keys; the other keys match the property names.
 */
package com.melroria.framework.login.models

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor for this
 * class.
 */
data class ReliantContractAccount (
    val strBPID:String? = null,
    val contractAccountName: String? = null,
    val contractAccountNumber : String? = null,
    val prePayFlag : String? = null,
    val autoPayFlag : String? = null,
    val emailId : String? = null,
    val checkDigit : String? = null,
    val firstName : String? = null,
    val lastName : String? = null,
    val strCurrentInvoiceId : String? = null,
    val strReferralId : String? =null,
    val billingAddress: BillingAddress? = null,
    @SerializedName("Contracts") val contracts: List<ReliantContract>? = null,
    @SerializedName("AutoPayDetails") val autoPayDetails: ReliantAutoPayDetails? = null,
    @SerializedName("PlanDetails") val planDetails: ReliantPlanDetails? = null
)
