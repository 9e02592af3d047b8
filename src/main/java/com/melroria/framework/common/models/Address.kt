/*
 * Holds a parcelable postal address and, in its init block, derives every display and zip-code
 * field once at construction from the constructor values. The companion's parsers turn one or two
 * free-text lines into an Address by regex, and isComplete checks that the fields needed for
 * mailing are filled in.
 */
package com.melroria.framework.common.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Address(
    val streetLine1: String = "",
    val streetLine2: String? = null,
    val poBox: String? = null,
    val city: String = "",
    val state: String = "",
    private val zip: String = "",
    val country: String = "US"
) : Parcelable {

    val streetNumber: String
    val streetName: String
    val formattedLine1: String
    val formattedLine2: String
    val formattedOnOneLine: String
    val formattedOnTwoLines: String
    val zipCodeShort: String
    val zipCodeExtension: String
    val zipCodeComplete: String

    init {
        // The optional leading digit run becomes the street number and the rest the name, so "123
        // Main St" gives "123" and "Main St". A line that does not match, such as one containing a
        // newline, leaves both empty.
        val groups = "^(\\d+)?(.*)?$".toRegex().matchEntire(streetLine1)?.destructured

        streetNumber = groups?.component1() ?: ""
        streetName = (groups?.component2() ?: "").trim()
        // A non-blank streetLine2 is used ahead of poBox. This branch is not trimmed, but the
        // poBox branch is.
        formattedLine1 = if (streetLine2.isNullOrBlank().not()) {
            "$streetLine1 $streetLine2"
        } else {
            when {
                poBox.isNullOrBlank().not() -> "$streetLine1 PO Box $poBox"
                else -> streetLine1
            }.trim()
        }
        formattedLine2 = if (listOf(city, state, zip).any { it.isBlank() }) {
            ""
        } else {
            "$city $state, $zip".trim()
        }
        formattedOnOneLine = "$formattedLine1, $formattedLine2"
        formattedOnTwoLines = "$formattedLine1\n$formattedLine2"

        // "75001-1234" splits into "75001" and "1234". Any parts after a second hyphen are
        // dropped.
        if (zip.contains("-")) {
            zip.split("-").let {
                zipCodeShort = it[0].trim()
                zipCodeExtension = it[1].trim()
                zipCodeComplete = "$zipCodeShort-$zipCodeExtension"
            }
        } else {
            zipCodeShort = zip
            zipCodeExtension = ""
            zipCodeComplete = zip
        }
    }
    companion object {
        @JvmStatic fun parseFrom1LineAddress(input: String?): Address {
            val split = input?.split(",")
            val line1 = split?.first()?.trim() ?: ""
            val line2 = split?.drop(1)?.joinToString(",") ?: ""
            return parseFrom2LineAddress(line1, line2)
        }

        @JvmStatic fun parseFrom2LineAddress(line1: String, line2: String): Address {
            // The city is taken lazily up to the first ", ", the state is the next two characters,
            // and the zip is the rest. " Dallas, TX 75001" gives "Dallas", "TX" and "75001". A
            // line with no match leaves all three empty.
            val lineParts = "^(.+?),\\s+(.{2})(.*?)$".toRegex().matchEntire(line2)?.destructured
            val city = (lineParts?.component1() ?: "").trim()
            val state = (lineParts?.component2() ?: "").trim()
            val zip = (lineParts?.component3() ?: "").trim()

            return Address(streetLine1 = line1, streetLine2 = "", city = city, state = state, zip = zip)
        }

        /**
         * Declared inside the companion, so callers need that scope to call it. A non-blank poBox
         * drops the streetLine1 requirement.
         */
        fun Address.isComplete(): Boolean {
            return if (poBox.isNullOrBlank().not()) {
                // P.O. Box
                city.isNotBlank() &&
                        state.isNotBlank() &&
                        zipCodeComplete.isNotBlank()
            } else {
                // Street address
                streetLine1.isNotBlank() &&
                        city.isNotBlank() &&
                        state.isNotBlank() &&
                        zipCodeComplete.isNotBlank()
            }
        }
    }
}
