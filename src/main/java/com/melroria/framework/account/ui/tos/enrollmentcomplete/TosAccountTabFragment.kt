/*
 * Fragment for a terms-of-service account tab that shows the customer name, account number,
 * power-off and power-on dates, and the existing, new service and new billing addresses.
 * BaseScreenDelegate inflates the binding and receives the resume, pause and view-destroy
 * callbacks. Clicks on the two date fields go to the tab's view model, and the screen is redrawn
 * from each emitted state. The view model is initialized with a parent view model scoped to the
 * host activity, so fragments in that activity get the same parent instance.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosAccountTabBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosAccountTabFragment : Hilt_TosAccountTabFragment(),
    BaseScreenDelegate.Screen<TosAccountTabViewModel.State, TosAccountTabViewModel.Events, FragmentTosAccountTabBinding> {
    /**
     * Scoped to this fragment, unlike parentVm below, which comes from the activity's store.
     */
    override val vm: TosAccountTabViewModel by viewModels<TosAccountTabViewModelImpl>()

    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()

    override var binding: FragmentTosAccountTabBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return BaseScreenDelegate.onCreateFragment(this, inflater, container)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentTosAccountTabBinding {
        return FragmentTosAccountTabBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun FragmentTosAccountTabBinding.initializeUi() {
        datePowerOff.setOnClickListener {
            vm.powerOffDateClicked()
        }
        datePowerOn.setOnClickListener {
            vm.powerOnDateClicked()
        }
    }

    /**
     * Hands the activity-scoped parent to the tab view model; reading parentVm here also creates
     * it on first access.
     */
    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    override fun FragmentTosAccountTabBinding.onStateEmitted(state: TosAccountTabViewModel.State) {
        // The static labels are reapplied on every emission, alongside the state-driven fields.
        accountName.text = getString(R.string.account_name)
        customerName.replaceTextIfNeeded(state.currentAccountInfo.customerName)
        accountNumber.text = getString(R.string.account_number)
        customerAccountNumber.replaceTextIfNeeded(state.currentAccountInfo.accountNumber)
        // The pattern gives the full month name, a two-digit day and a four-digit year.
        tvDatePowerOff.replaceTextIfNeeded(DateHelper.formattedDateToString(state.powerOffDate, "MMMM dd, yyyy"))
        // Builds "\n<line1>\n<city>, <state>, <short zip>", so the address starts on a new line
        // below the label; the same string is reused for the new billing address.
        val addressLine1Location = "\n${state.serviceAddress.formattedLine1}" + "\n${state.serviceAddress.city}, ${state.serviceAddress.state}, ${state.serviceAddress.zipCodeShort}"
        tvNewServiceAddressLine1.replaceTextIfNeeded(addressLine1Location)
        val currentAccountInfoAddressLine1Location = "\n${state.currentAccountInfo.currentAddress.formattedLine1}" + "\n${state.currentAccountInfo.currentAddress.city}, ${state.currentAccountInfo.currentAddress.state}, ${state.currentAccountInfo.currentAddress.zipCodeShort}"
        tvExistingServiceAddressLine1.replaceTextIfNeeded(currentAccountInfoAddressLine1Location)
        tvDatePowerOn.replaceTextIfNeeded(DateHelper.formattedDateToString(state.powerOnDate, "MMMM dd, yyyy"))
        tvNewBillingAddressLine1.replaceTextIfNeeded(addressLine1Location)

        // Masking is applied after the text is set and again on every emission, covering only the
        // personal fields.
        customerName.enableMasking()
        customerAccountNumber.enableMasking()
        tvNewServiceAddressLine1.enableMasking()
        tvExistingServiceAddressLine1.enableMasking()
        tvNewBillingAddressLine1.enableMasking()
    }

    /**
     * Returns null, so this screen supplies no analytics page name.
     */
    override fun getAnalyticsPageName(): Nothing? = null
    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    /**
     * The delegate's onDestroy is tied to the view's destruction, not the fragment's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }
}
