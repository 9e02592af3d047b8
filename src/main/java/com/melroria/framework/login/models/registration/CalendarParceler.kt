/*
 * Writes a nullable Calendar into a parcel as a string in the "MM/dd/yyyy" pattern, and reads it
 * back by parsing that string into a new Calendar.
 */
package com.melroria.framework.login.models.registration

import android.os.Parcel

import com.zenvivik.common.util.EdenUtils
import com.melroria.framework.common.helpers.DateHelper

import java.util.Calendar

import kotlinx.parcelize.Parceler

object CalendarParceler: Parceler<Calendar?> {
    override fun create(parcel: Parcel): Calendar? {
        var calendar: Calendar? = null
        parcel.readString()?.let { dateStr ->

           if (!EdenUtils.isEmpty(dateStr)) {
               val temp = Calendar.getInstance()
               // If parsing returns null, calendar stays null, so an unparseable string reads back
               // as no date.
               DateHelper.formattedStringToDate(dateStr, "MM/dd/yyyy")?.let { dateOfBirth ->
                   calendar = temp
                   temp.timeInMillis = dateOfBirth.time
               }
           }
        }
        return calendar
    }

    override fun Calendar?.write(parcel: Parcel, flags: Int) {
        // A null Calendar is written as an empty string, which create's emptiness check reads back
        // as null.
        var str = ""
        this?.let {
            str = DateHelper.formattedDateToString(this.time, "MM/dd/yyyy")
        }
        parcel.writeString(str)
    }
}
