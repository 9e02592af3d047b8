/*
 * Base class for fragments in the DPP navigation graph. All of them share one DppViewModel scoped
 * to that graph. On view creation, it attaches the header listener, feeds the customer name,
 * account number and address into an optional account-info view, and turns request error codes
 * into a call to the subclass's navigateToError.
 */
package com.melroria.framework.billing.ui.payment.dpp

import android.os.Bundle
import android.view.View

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController

import clog.Clog

import com.melroria.framework.billing.NavGraphDppDirections
import com.melroria.framework.billing.R
import com.melroria.framework.billing.ui.BaseCareProgramFragment
import com.melroria.framework.common.CommonLibraryUtil
import com.melroria.framework.common.ui.header.AccountInfoView
import com.melroria.framework.common.ui.header.HeaderView

import javax.inject.Inject

abstract class BaseDppFragment : BaseCareProgramFragment() {
    /**
     * Scoping to nav_graph_dpp gives every destination in that graph the same view model instance,
     * so data loaded on one screen is visible on the next.
     */
    protected val vm by hiltNavGraphViewModels<DppViewModel>(R.id.nav_graph_dpp)

    @Inject lateinit var util: CommonLibraryUtil

    override fun navigateToParent() {
        // Leaves the whole DPP flow rather than popping a single screen.
        findNavController().navigate(NavGraphDppDirections.actionBackToRootFromDppFlow())
    }

    abstract fun navigateToError(title: String? = null, message: String)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<HeaderView>(R.id.incHeaderView)?.apply {
            setListener(this@BaseDppFragment)
        }

        // May be null; the safe calls below let layouts without this view still register observers
        // harmlessly.
        val accountInfoView = view.findViewById<AccountInfoView>(R.id.incAccountInfoView)

        Clog.d("Attaching observer to ${vm.customerName}")
        vm.customerName.observe(viewLifecycleOwner) {
            // Null emissions are logged and skipped, so the view only ever receives non-null
            // values.
            if (it == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            accountInfoView?.setCustomerName(it)
        }

        Clog.d("Attaching observer to ${vm.customerAccountNumber}")
        vm.customerAccountNumber.observe(viewLifecycleOwner) {
            if (it == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            accountInfoView?.setAccountNumber(it)
        }

        Clog.d("Attaching observer to ${vm.customerAddressFull}")
        vm.customerAddressFull.observe(viewLifecycleOwner) {
            if (it == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            accountInfoView?.setAddress(it)
        }

        Clog.d("Attaching observer to ${vm.requestErrorCode}")
        vm.requestErrorCode.observe(viewLifecycleOwner) {
            if (it == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            // The view model is notified before navigation runs.
            vm.handledRequestError()

            // The title is always something_went_wrong; the message is derived from the error
            // code, with dpp_fallback_error_message as the fallback.
            navigateToError(
                resources.getString(R.string.something_went_wrong),
                messageFromContentPackage(it, resources.getString(R.string.dpp_fallback_error_message)))
        }
    }
}
