/*
 * Models a contact-info response made of phone entries and an email record, with Gson annotations
 * mapping JSON keys to differently named properties. The home and mobile numbers are derived by
 * sorting each phone into a type based on its remark.
 */
package com.melroria.framework.account.model

import com.google.gson.annotations.SerializedName
import com.melroria.framework.common.models.BaseResponse

data class ContactInfoResponse(var phones: List<Phone>? = null, var email: Email? = null) : BaseResponse() {

    data class Phone(
        val telephone: String? = null,
        val remark: String? = null,
        val secureCodeSent: String? = null,
        @SerializedName("isSMSActive") val isSmsActive: String? = null
    ) {
        enum class PhoneType {
            WORK,
            HOME,
            CELL,
            OTHER;

            /**
             * OTHER renders as an empty string, so getType never matches a remark to OTHER
             * directly and uses it only as the fallback.
             */
            override fun toString(): String {
                return when (this) {
                    WORK -> "WORK"
                    HOME -> "HOME"
                    CELL -> "CELL"
                    else -> ""
                }
            }

            fun abreviation(): String {

                return when (this) {
                    WORK -> "W"
                    HOME -> "H"
                    CELL -> "C"
                    OTHER -> "O"
                    else -> ""
                }
            }
        }

        /**
         * Compares remark with the WORK, HOME and CELL names, ignoring case. For example, "cell"
         * gives CELL, while "Mobile", any other text or a null remark gives OTHER.
         */
        fun getType(): PhoneType {

            remark?.let {

                return when {
                    it.equals(PhoneType.WORK.toString(), true) -> PhoneType.WORK
                    it.equals(PhoneType.HOME.toString(), true) -> PhoneType.HOME
                    it.equals(PhoneType.CELL.toString(), true) -> PhoneType.CELL
                    else -> PhoneType.OTHER
                }
            } ?: run { return PhoneType.OTHER }
        }
    }

    data class Email(
        @SerializedName("emailAddress") var address: String? = null,
        @SerializedName("externalId") var externalId: String? = null,
        @SerializedName("businessPartner") var bp: String? = null,
        @SerializedName("isBounce") var isBounce: String? = null
    )

    /**
     * Takes the telephone of the first phone classed as HOME. A null phone list, no match or a
     * null telephone all give an empty string, and mobilePhone below does the same for CELL.
     */
    val homePhone: String
        get() = phones?.firstOrNull { it.getType() == Phone.PhoneType.HOME }?.telephone ?: ""

    val mobilePhone: String
        get() = phones?.firstOrNull { it.getType() == Phone.PhoneType.CELL }?.telephone ?: ""
}
