/*
 * Shows a fixed error screen for the payment extension flow; its only action is a cancel button
 * that posts an OpenAccountTabEvent on the injected EventBus rather than navigating itself.
 */
package com.melroria.framework.billing.ui.payment.extension

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.melroria.framework.billing.R
import com.melroria.framework.common.events.OpenAccountTabEvent
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentExtensionErrorFragment : Hilt_PaymentExtensionErrorFragment() {

    /**
     * Hilt fills this in when the fragment attaches, so it is set before onViewCreated attaches
     * the click listener.
     */
    @Inject
    lateinit var eventBus: EventBus

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_payment_extension_error,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ?. call means a layout without btn_cancel gets no listener instead of crashing.
        view.findViewById<Button>(R.id.btn_cancel)?.setOnClickListener {
            eventBus.post(OpenAccountTabEvent())
        }
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null
}
