/*
 * Holds a contact's phone list and email as mapped from JSON, with Gson renaming some email and
 * phone fields. The home and mobile numbers are derived by classifying each phone through its
 * remark text.
 */
package com.melroria.vivinthbe.data.models.phone

import com.google.gson.annotations.SerializedName

data class PhoneNoInfo(
    var phones: List<Phone>? = null,
    var email: Email? = null
) {
    /**
     * Finds the first phone whose remark resolves to HOME. It yields "" when the list is null,
     * when nothing matches, or when that phone's telephone is null.
     */
    val homePhone get() = phones.orEmpty().firstOrNull { it.type == Phone.PhoneType.HOME }?.telephone.orEmpty()
    /**
     * Does the same lookup for CELL, so a phone with the remark "cell" in any letter case counts
     * as mobile.
     */
    val mobilePhone get() = phones.orEmpty().firstOrNull { it.type == Phone.PhoneType.CELL }?.telephone.orEmpty()

    data class Email(
        @SerializedName("emailAddress")
        var address: String? = null,
        @SerializedName("externalId")
        var externalId: String? = null,
        @SerializedName("businessPartner")
        var bp: String? = null,
        @SerializedName("isBounce")
        var isBounce: String? = null
    )

    data class Phone(
        val telephone: String? = null,
        val remark: String? = null,
        val secureCodeSent: String? = null,
        @SerializedName("isSMSActive")
        val isSmsActive: String? = null
    ) {
        // Compares the remark, ignoring case, against the enum text. A null, empty or unknown
        // remark, such as "FAX", gives OTHER.
        val type: PhoneType
            get() = remark?.takeIf { it.isNotEmpty() }
                ?.let {
                    when {
                        it.equals(PhoneType.WORK.toString(), true) -> PhoneType.WORK
                        it.equals(PhoneType.HOME.toString(), true) -> PhoneType.HOME
                        it.equals(PhoneType.CELL.toString(), true) -> PhoneType.CELL
                        else -> PhoneType.OTHER
                    }
                } ?: PhoneType.OTHER

        enum class PhoneType {
            WORK, HOME, CELL, OTHER;

            /**
             * OTHER renders as "", but the type lookup compares only against WORK, HOME and CELL.
             */
            override fun toString(): String {
                return when (this) {
                    WORK -> "WORK"
                    HOME -> "HOME"
                    CELL -> "CELL"
                    else -> ""
                }
            }
        }
    }
}
