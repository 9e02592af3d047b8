/*
 * Holds one stored payment method, card or bank account, that can be sorted and passed through a
 * Parcel. Sorting puts the default method first and otherwise non-bank methods ahead of bank ones.
 * writeToParcel and createFromParcel must handle the same fields in the same order.
 */
package com.melroria.framework.billing.ui.paymentmethods

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethod(
    val paymentType: PaymentType? = null,
    val paymentNickName: String? = "",
    val lastDigits: String = "",
    val isDefault: Boolean = false,
    val isAutoPay: Boolean = false,
    val paymentAccountId: String? = "",
    val bankAccountToken: String? = "",
    val routingNumber: String? = "",
    val expirationDate: String = "",
    val paymentName: String? = "",
    val creditCardToken: String? = "",
    val zipCode: String? = "",
    val ccFirstTwo: String? = "",
    val ccLastFour: String? = "",
) : Parcelable, Comparable<PaymentMethod> {
    /**
     * Negative means this sorts first. Example: sorting [non-default BANK, non-default VISA,
     * default BANK] gives default BANK, VISA, BANK. A null paymentType counts as non-bank.
     */
    override fun compareTo(other: PaymentMethod): Int =
        when {
            this.isDefault && !other.isDefault -> -1
            !this.isDefault && other.isDefault -> 1
            // When neither side is default, a non-bank method is placed before any bank method,
            // and two methods of the same kind compare equal.
            this.paymentType != PaymentType.BANK && other.paymentType == PaymentType.BANK -> -1
            this.paymentType == PaymentType.BANK && other.paymentType != PaymentType.BANK -> 1
            else -> 0
        }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A 0 or 1 flag comes before the type name so a null type can be written;
            // createFromParcel reads the flag and only then the name.
            if (paymentType == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeString(paymentType.name)
            }
            writeString(paymentNickName)
            writeString(lastDigits)
            // Booleans are written as ints, 1 for true; reading treats any nonzero value as true.
            writeInt(if (isDefault) 1 else 0)
            writeInt(if (isAutoPay) 1 else 0)
            writeString(paymentAccountId)
            writeString(bankAccountToken)
            writeString(routingNumber)
            writeString(expirationDate)
            writeString(paymentName)
            writeString(creditCardToken)
            writeString(zipCode)
            writeString(ccFirstTwo)
            writeString(ccLastFour)
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            return parcel.run {
                // Reads follow writeToParcel's order exactly, or values land in the wrong fields.
                // lastDigits and expirationDate are asserted non-null to fit their non-nullable
                // types, so a null read there throws.
                PaymentMethod(
                    paymentType = if (readInt() == 0) null else PaymentType.valueOf(readString()!!),
                    paymentNickName = readString(),
                    lastDigits = readString()!!,
                    isDefault = readInt() != 0,
                    isAutoPay = readInt() != 0,
                    paymentAccountId = readString(),
                    bankAccountToken = readString(),
                    routingNumber = readString(),
                    expirationDate = readString()!!,
                    paymentName = readString(),
                    creditCardToken = readString(),
                    zipCode = readString(),
                    ccFirstTwo = readString(),
                    ccLastFour = readString(),
                )
            }
        }

        /**
         * Returns an array of nulls for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<PaymentMethod?> {
            return Array(size) { null }
        }
    }
}
