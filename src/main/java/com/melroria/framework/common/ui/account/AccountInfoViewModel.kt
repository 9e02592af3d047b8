/*
 * Turns the session's profile account record into display-ready LiveData text and flags for an
 * account screen. The record is requested once, at construction, and posted into a private
 * LiveData. Every public property is a map over that LiveData, so none of them emits until the
 * session callback has run. Null text fields become empty strings.
 */
package com.melroria.framework.common.ui.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.models.UserSession

open class AccountInfoViewModel(
    val session: UserSession
): ViewModel() {
    private val record = MutableLiveData<ProfileAccountRecord>()

    init {
        // postValue lets the callback run on any thread. Until it runs, observers of every mapped
        // property receive nothing.
        session.getProfileAccountRecord { record.postValue(it) }
    }

    val customerName: LiveData<String> = record.map { it.contractAccountName ?: "" }

    val customerAccountNumber: LiveData<String> = record.map { buildAccountNumber(it) }

    val customerAddressLine1: LiveData<String> = record.map { it.address.formattedLine1 ?: "" }

    val customerAddressLine2: LiveData<String> = record.map { it.address.formattedLine2 ?: "" }

    val customerAddressFull: LiveData<String> = record.map { buildFullAddress(it) }

    /**
     * Both strings come from the same record emission, so the number and the address always update
     * together.
     */
    val customerAccountNumberAndAddress: LiveData<Pair<String, String>> = record.map {
        val accountNumber = buildAccountNumber(it)
        val fullAddress = buildFullAddress(it)

        Pair(accountNumber, fullAddress)
    }

    val emailAddress: LiveData<String> = record.map { it.emailAddress ?: "" }

    val isAutoPay: LiveData<Boolean> = record.map { it.isAutoPay }

    private fun buildFullAddress(value: ProfileAccountRecord): String {
        val line1 = value.address.formattedLine1 ?: ""
        val line2 = value.address.formattedLine2 ?: ""

        return "$line1, $line2"
    }

    /**
     * If the trimmed number is "12345" and the check digit is "7", this returns "12345-7". A null
     * or blank check digit gives "12345". A null result from the trimming falls back to an empty
     * string.
     */
    private fun buildAccountNumber(value: ProfileAccountRecord): String {
        val accountNumber = DataHelper.removeLeadingZeros(value.accountNumber) ?: ""
        val checkDigit = value.checkDigit

        // The dash and check digit are added only when both parts are present; otherwise the number
        // is shown alone.
        return if (accountNumber.isNotBlank() && !checkDigit.isNullOrBlank()) "$accountNumber-${value.checkDigit}" else accountNumber
    }
}
