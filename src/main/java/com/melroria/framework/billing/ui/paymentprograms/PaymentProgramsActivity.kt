/*
 * Hosts the payment programs screen by setting the inflated binding's root as the content view.
 */
package com.melroria.framework.billing.ui.paymentprograms

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.framework.billing.databinding.ActivityPaymentProgramsBinding
import com.melroria.framework.common.ui.base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentProgramsActivity : Hilt_PaymentProgramsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityPaymentProgramsBinding.inflate(layoutInflater).root)
    }

    override fun getAnalyticsPageName(): PageDescriptor? {
        // Returning null gives this screen no analytics page descriptor.
        return null
    }
}
