/*
 * Implementers supply the stored properties, and the default methods turn them into higher-level
 * values: a security token checked for presence, and two dismissal dates stored as "yyyy-MM-dd"
 * strings and parsed back to LocalDate.
 */
package com.melroria.framework.common.ui.ocs

import com.melroria.framework.common.helpers.DateHelper
import java.time.LocalDate

interface ReliantAccountSharedPreferences {

    var securityToken: String?
    fun resetSecurity() {
        securityToken = null
    }
    fun isSecurityRegistered(): Boolean {
        // Whitespace-only tokens count as unregistered, the same as null.
        return !securityToken.isNullOrBlank()
    }

    var renewalDismissClickedDateString: String?
    fun setRenewalClickDate(date: LocalDate) {
        // Writes the same pattern the getter parses, so a date set here reads back unchanged.
        renewalDismissClickedDateString =
            DateHelper.formattedDateToString(date, "yyyy-MM-dd")
    }
    fun getRenewalClickedDate(): LocalDate? {
        // Null or blank text returns null without reaching the parser.
        return if (renewalDismissClickedDateString.isNullOrBlank()) {
            null
        } else {
            DateHelper.formattedStringToLocalDate(renewalDismissClickedDateString, "yyyy-MM-dd")
        }
    }


    var cdpEtDismissClickedDateString : String?
    fun setCdpEtClickDate(date: LocalDate) {
        cdpEtDismissClickedDateString =
            DateHelper.formattedDateToString(date, "yyyy-MM-dd")
    }
    fun getCdpEtClickedDate(): LocalDate? {
        return if (cdpEtDismissClickedDateString.isNullOrBlank()) {
            null
        } else {
            DateHelper.formattedStringToLocalDate(cdpEtDismissClickedDateString, "yyyy-MM-dd")
        }
    }

    var displayFeedbackOnOcsChange: Boolean
}
