/*
 * Holds a popup-shown flag and date helpers for the home activity: a check on the day gap between
 * two yyyy-MM-dd dates, plus reading and writing per-account strings through SharedPreference.
 */
package com.melroria.framework.common.viewmodel

import androidx.lifecycle.ViewModel

import com.melroria.framework.common.SharedPreference
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.HomeActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord

import java.time.LocalDate
import java.time.format.DateTimeFormatter

class MainActivityViewModel : ViewModel(){

    var isOcsPopUpDisplayed = false

    fun isCurrentDayDateNotExceedsMaxDaysLimit(dateString1: String, dateString2: String): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // A string not in yyyy-MM-dd form throws a DateTimeParseException, and this method does
        // not catch it.
        val date1 = LocalDate.parse(dateString1, formatter)
        val date2 = LocalDate.parse(dateString2, formatter)
        // Subtracting epoch days counts whole calendar days. A gap of 14 returns true, while the
        // same day (0), a reversed order (negative) or a gap of 15 returns false.
        val daysBetween = date2.toEpochDay() - date1.toEpochDay()
        return if (daysBetween in 1..14) {
            true
        } else {
            false
        }
    }


    fun getCurrentDateUsingLocalDate(): LocalDate {
        return LocalDate.now()
    }

         fun remindMeIntervalDate(activity: HomeActivity, record : ProfileAccountRecord ): String {
             val prefs = SharedPreference(activity)
             // Leading zeros are stripped from the account number. A null result falls back to an
             // empty key, and a key with nothing stored returns an empty string.
             val accountNumber = DataHelper.removeLeadingZeros(record.accountNumber)
             return prefs.getStringData(accountNumber?:"", "")
    }

    fun saveOcsPopUpDisplayedTime(activity: HomeActivity,userSession: UserSession) {
        userSession.getProfileAccountRecord{
            profileAccountRecord ->
            val prefs = SharedPreference(activity)
            // LocalDate.toString gives the ISO yyyy-MM-dd form, which is the pattern the day-gap
            // check parses.
            val todaydefaultformat = LocalDate.now().toString()
            prefs.saveStringData(todaydefaultformat,DataHelper.removeLeadingZeros(profileAccountRecord.accountNumber).toString())
        }
    }

}
