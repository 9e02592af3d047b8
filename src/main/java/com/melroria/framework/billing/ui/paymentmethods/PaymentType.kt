/*
 * Lists the payment kinds, each constant overriding two abstract functions with fixed strings: a
 * display title and an institution code. PaymentMethod writes the constant to a Parcel by name, so
 * renaming one breaks reading names written earlier.
 */
package com.melroria.framework.billing.ui.paymentmethods

enum class PaymentType {
    AMEX {
        override fun institutionCode(): String = "005"
        override fun title(): String = "Amex"
    },
    MASTERCARD {
        override fun institutionCode(): String = "002"
        override fun title(): String = "Mastercard"
    },
    DISCOVER {
        override fun institutionCode(): String = "004"
        override fun title(): String = "Discover"
    },
    VISA {
        override fun institutionCode(): String = "001"
        override fun title(): String = "Visa"
    },
    BANK {
        override fun institutionCode(): String = ""
        override fun title(): String = "Bank Account"
    };

    abstract fun institutionCode(): String
    abstract fun title(): String
}
