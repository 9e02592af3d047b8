/*
 * Screen that only inflates its layout binding and sets it as the content view; it reports no
 * analytics page, returning null from getAnalyticsPageName.
 */
package com.melroria.framework.billing.ui.paymentmethods

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.framework.billing.databinding.ActivityPaymentMethodsBinding
import com.melroria.framework.common.ui.base.BaseActivity

class PaymentMethodsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityPaymentMethodsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null
}
