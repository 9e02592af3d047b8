/*
 * Carries user, account and identity fields as a Parcelable generated by @Parcelize, with the
 * Calendar date of birth parceled as a date string through CalendarParceler.
 */
package com.melroria.framework.login.models.registration

import android.os.Parcelable

import java.util.Calendar

import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
class ReliantRegistrationUserUnlockData(
    var username: String?,
    var email: String?,
    var password: String?,
    var contractAccount: String?,
    var checkDigit: String?,
    var identificationcode: String?,
    var identificationvalue: String?,
    var lastName: String?,
    var streetNumber: String?,
    var dateOfBirth: String?,
    @TypeParceler<Calendar?, CalendarParceler>()
    var dateOfBirthCalendar: Calendar? = null,
) : Parcelable {

    /**
     * The no-argument constructor sets every string field to an empty string and leaves
     * dateOfBirthCalendar at its null default.
     */
    constructor() : this("", "", "", "", "", "", "","","","")
}
