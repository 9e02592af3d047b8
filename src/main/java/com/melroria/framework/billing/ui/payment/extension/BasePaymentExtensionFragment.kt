/*
 * Base for the screens of the payment extension flow: it injects the user session and billing
 * manager and shares one view model scoped to the payment extension nav graph. Because of that
 * scope, every screen in the graph reads the same state. Leaving via the parent exits the whole
 * flow, and onViewCreated fills the shared header and account info views, so subclasses must call
 * super.onViewCreated.
 */
package com.melroria.framework.billing.ui.payment.extension

import android.os.Bundle
import android.view.View

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import com.melroria.framework.billing.NavGraphPaymentExtensionDirections
import com.melroria.framework.billing.R
import com.melroria.framework.billing.managers.BillingManager
import com.melroria.framework.billing.ui.BaseCareProgramFragment
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.header.AccountInfoView
import com.melroria.framework.common.ui.header.HeaderView

import javax.inject.Inject

abstract class BasePaymentExtensionFragment : BaseCareProgramFragment() {

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var billingManager: BillingManager

    // Shared across the payment extension nav graph
    protected val vm: PaymentExtensionViewModel
            by hiltNavGraphViewModels(R.id.nav_graph_payment_extension)

    /**
     * Uses the generated back-to-root action of the payment extension graph, so going up leaves
     * the flow instead of one step back.
     */
    override fun navigateToParent() {
        findNavController().navigate(
            NavGraphPaymentExtensionDirections.actionBackToRootFromPaymentExtensionFlow()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // Both lookups are nullable, so a layout without the header or account view just skips
        // those bindings.
        view.findViewById<HeaderView>(R.id.incHeaderView)?.setListener(this)

        val accountView = view.findViewById<AccountInfoView>(R.id.incAccountInfoView)

        // Each observer copies one customer field from the shared view model into the account view
        // whenever that value changes.
        vm.customerName.observe { customerName ->
            accountView?.setCustomerName(customerName)
        }

        vm.customerAccountNumber.observe { accNum ->
            accountView?.setAccountNumber(accNum)
        }

        vm.customerAddressFull.observe { addrFull ->
            accountView?.setAddress(addrFull)
        }
    }
}
