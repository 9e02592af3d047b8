/*
 * Holds one FAQ entry with optional strings and sends it through an Android Parcel as five strings
 * written and read in the same fixed order.
 */
package com.melroria.framework.support.models

import android.os.Parcel
import android.os.Parcelable

data class FAQItem(val id: String? = null, val question: String? = null,
                   val answer: String? = null, val enabledWhen: String? = null,
                   val analyticsPageName: String? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(question)
        dest.writeString(answer)
        dest.writeString(enabledWhen)
        dest.writeString(analyticsPageName)
    }

    companion object CREATOR : Parcelable.Creator<FAQItem> {
        override fun createFromParcel(parcel: Parcel): FAQItem {
            // Kotlin evaluates arguments from left to right, so the five reads fill id, question,
            // answer, enabledWhen and analyticsPageName in write order.
            return FAQItem(parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<FAQItem?> {
            return arrayOfNulls(size)
        }
    }
}
