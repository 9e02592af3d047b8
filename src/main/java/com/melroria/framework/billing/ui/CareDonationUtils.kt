/*
 * Builds donation text: whole balances get a fixed message, others a round-up message in cents.
 */
@file:JvmName("CareDonationUtils")

package com.melroria.framework.billing.ui

import android.content.Context
import com.melroria.framework.billing.R
import com.melroria.framework.billing.getRoundUpAmount
import kotlin.math.floor
import kotlin.math.round

fun Context.getCareDonationAmount(currentBalanceAmount: Double): String =
    if (floor(currentBalanceAmount) - currentBalanceAmount == 0.0)
        getString(R.string.postPay_expressPay_donation_text)
    else getString(
        R.string.postPay_expresspay_roundup_donation_text,
        "${round(currentBalanceAmount.getRoundUpAmount() * 100.0).toInt()}\u00A2"
    )
