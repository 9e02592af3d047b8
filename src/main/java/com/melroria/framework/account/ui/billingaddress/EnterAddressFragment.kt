/*
 * Lets the user edit a billing address and submit it through EditBillingAddressViewModel. Each
 * text field and the state spinner send a small copy lambda to vm.updateAddress, so the view model
 * holds the working address. Emitted State is written back into the fields and shows or hides a
 * modal spinner while loading. Emitted Events show error dialogs, close the activity, or, on
 * success, record analytics and show a confirmation dialog. Lifecycle callbacks are passed on to
 * BaseScreenDelegate.
 */
package com.melroria.framework.account.ui.billingaddress

import analytics.enums.AccountChangeType
import analytics.events.AnalyticsFlowNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentEnterAddressBinding
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.models.Address
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.utils.LoadingStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterAddressFragment :
    Hilt_EnterAddressFragment(),
    BaseScreenDelegate.Screen<EditBillingAddressViewModel.State, EditBillingAddressViewModel.Events, FragmentEnterAddressBinding> {
    override var binding: FragmentEnterAddressBinding? = null
    /**
     * Assigned only in initializeUi, so onPause depends on initializeUi having run first, or
     * reading this lateinit throws.
     */
    private lateinit var progressIndicator: ProgressIndicator
    override val vm: EditBillingAddressViewModel by viewModels<EditBillingAddressViewModelImpl>()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? =
        BaseScreenDelegate.onCreateFragment(this, inflater, parent)

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
        // The modal spinner is dismissed on pause so it does not stay over the activity after the
        // screen leaves the foreground.
        progressIndicator.dismissProgressIndicator(baseActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        FragmentEnterAddressBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentEnterAddressBinding.initializeUi() {
        progressIndicator = ModalSpinnerProgressIndicator()
        // The "back" and "close" header ids both finish the activity. Any other id goes to the
        // superclass handler.
        incHeaderView.setListener {
            when (it) {
                "back" -> baseActivity.finish()
                "close" -> baseActivity.finish()
                else -> super@EnterAddressFragment.onHeaderButtonClicked(it)
            }
        }
        // Builds an address updater that sets the selected state
        val stateUpdate: (String) -> (Address) -> Address = { addressState -> { it -> it.copy(state = addressState) } }
        // Each edit sends only a change, not a whole address. Typing "12 Oak" gives
        // copy(streetLine1 = "12 Oak") applied to the view model's current address, so the city,
        // zip and other fields keep their values.
        streetAddress.doAfterTextChanged { editable -> vm.updateAddress { it.copy(streetLine1 = editable.toString()) } }
        poBox.doAfterTextChanged { editable -> vm.updateAddress { it.copy(poBox = editable.toString()) } }
        unit.doAfterTextChanged { editable -> vm.updateAddress { it.copy(streetLine2 = editable.toString()) } }
        city.doAfterTextChanged { editable -> vm.updateAddress { it.copy(city = editable.toString()) } }
        zipcode.doAfterTextChanged { editable -> vm.updateAddress { it.copy(zip = editable.toString()) } }
        // The spinner's choices come from the states_list array resource, using the platform's
        // plain row and dropdown layouts.
        ArrayAdapter.createFromResource(
            requireContext(),
            R.array.states_list,
            android.R.layout.simple_spinner_item,
        ).also { adapter ->
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            state.adapter = adapter
        }
        state.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // The selected item is cast to String and wrapped by stateUpdate. Picking an
                    // entry "X" sends { it.copy(state = "X") } to the view model.
                    vm.updateAddress(stateUpdate(parent.getItemAtPosition(position) as String))
                }

                override fun onNothingSelected(parent: AdapterView<*>) {
                    // When the selection is cleared, the first entry of the list is stored
                    // instead, so state keeps a value from the list.
                    vm.updateAddress(stateUpdate(parent.getItemAtPosition(0) as String))
                }
            }
        btnSave.setOnClickListener { vm.saveClicked() }
        btnCancel.setOnClickListener { vm.cancelClicked() }
    }

    override suspend fun initializeVm() {
        vm.initialize()
    }

    override fun FragmentEnterAddressBinding.onStateEmitted(states: EditBillingAddressViewModel.State) {
        // Typed text goes out through updateAddress, and this writes the view model's address back
        // into each field. The zip field shows zipCodeComplete, while typing in it sets zip.
        streetAddress.replaceTextIfNeeded(states.newBillingAddress.streetLine1)
        poBox.replaceTextIfNeeded(states.newBillingAddress.poBox)
        unit.replaceTextIfNeeded(states.newBillingAddress.streetLine2)
        city.replaceTextIfNeeded(states.newBillingAddress.city)
        zipcode.replaceTextIfNeeded(states.newBillingAddress.zipCodeComplete)
        // Only LoadingStatus.Loading shows the modal spinner. Every other status dismisses it.
        if (states.loadingStatus == LoadingStatus.Loading) {
            progressIndicator.showProgressIndicator(baseActivity)
        } else {
            progressIndicator.dismissProgressIndicator(baseActivity)
        }
    }

    override fun onEventEmitted(event: EditBillingAddressViewModel.Events) {
        // ShowGenericError passes the event's error code to the dialog. ShowAddressError always
        // shows the fixed billing_address_not_found message.
        when (event) {
            is EditBillingAddressViewModel.Events.ShowGenericError ->
                DialogHelper.showErrorDialog(baseActivity, errorCode = event.errorCode)
            is EditBillingAddressViewModel.Events.ShowAddressError ->
                DialogHelper.showErrorDialog(baseActivity, R.string.billing_address_not_found)
            is EditBillingAddressViewModel.Events.GoBack -> baseActivity.finish()
            is EditBillingAddressViewModel.Events.ShowSuccess -> {
                // On success, the account-updated event with type BillingAddress is recorded and
                // the change-billing-address flow is marked completed. Both happen before the
                // dialog appears.
                CommonAnalyticsEvents
                    .accountUpdated(AccountChangeType.BillingAddress)
                    .record(CommonLibraryComponent.get().analyticsContext())
                analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.changeBillingAddress, true)
                // The activity finishes only from the dialog's callback, so the screen stays open
                // until the user dismisses the message.
                DialogHelper.showMessageDialog(
                    baseActivity,
                    R.string.billing_address_success_title,
                    R.string.billing_address_success_body, { baseActivity.finish() },
                )
            }
        }
    }

    /**
     * Returns null, so this fragment gives no page descriptor for analytics.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null
}
