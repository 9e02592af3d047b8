/*
 * Holds a projected bill, its low and high range, the billing period, the actual and current usage
 * amounts, and the status fields that UsageData requires.
 */
package com.melroria.usage.dto

import kotlinx.serialization.Serializable

/**
 * The dates stay plain strings, so kotlinx serialization does no date parsing.
 */
@Serializable
data class BillingProjectedBill(
    val projectedBillAmount: Float,
    val projectedBillAmountLow: Float,
    val projectedBillAmountHigh: Float,
    val billPeriodStart: String,
    val billPeriodEnd: String,
    val actualBillAmount: Float,
    val dateOfMostRecentData: String,
    val currentUsageAmount: Float,
    override val dataAvailable: Boolean,
    override val errorCode: String,
    override val errorMessage: String,
    override val isFromCache: Boolean,
) : UsageData
