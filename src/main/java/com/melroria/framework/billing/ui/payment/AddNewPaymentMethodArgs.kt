/*
 * Typed arguments for the add-payment-method screen. Each property is delegated to the wrapped
 * Bundle, so reads and writes go through it, and unset keys return the default given here.
 */
package com.melroria.framework.billing.ui.payment

import android.os.Bundle
import com.melroria.framework.common.helpers.BundleArgsHolder
import com.melroria.framework.common.helpers.primitive

class AddNewPaymentMethodArgs(bundle: Bundle = Bundle()) : BundleArgsHolder<AddNewPaymentMethodArgs>(bundle) {

    var isAutoPay: Boolean by bundleArgs.primitive(false)
    var isNewCreditCard: Boolean by bundleArgs.primitive(false)
    var deleteOldCard: Boolean by bundleArgs.primitive(false)
    var oldCardPaymentAccountId: String by bundleArgs.primitive("")

}
