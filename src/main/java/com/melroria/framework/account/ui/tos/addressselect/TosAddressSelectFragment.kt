/*
 * Shows the choice between a suggested address and the address the user entered, then moves the
 * flow on to date selection. The Android lifecycle callbacks hand off to BaseScreenDelegate. This
 * fragment supplies the pieces of the Screen contract: binding creation, click wiring, view-model
 * setup, state rendering and event handling. Clicks only call methods on the view model. The view
 * model answers with State, which redraws both address cards, and with Events, which navigate,
 * show an error dialog or ask for the FAQ. The activity-scoped parent view model carries flow data
 * shared with the other screens hosted by the same activity.
 */
package com.melroria.framework.account.ui.tos.addressselect

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosSelectAddressBinding
import com.melroria.framework.account.model.tos.CurrentlyEditing
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.account.ui.tos.addressselect.TosAddressSelectViewModel.Events
import com.melroria.framework.account.ui.tos.addressselect.TosAddressSelectViewModel.State
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.base.BaseScreenDelegate

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosAddressSelectFragment :
    Hilt_TosAddressSelectFragment(), BaseScreenDelegate.Screen<State, Events, FragmentTosSelectAddressBinding> {
    override var binding: FragmentTosSelectAddressBinding? = null
    override val vm: TosAddressSelectViewModel by viewModels<TosAddressSelectViewModelImpl>()
    private val args: TosAddressSelectFragmentArgs by navArgs()
    /**
     * Scoped to the activity rather than this fragment, so it is shared with the other screens in
     * the same activity and outlives this screen's back-stack entry.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.transferServiceSuggestedAddress

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = BaseScreenDelegate.onCreateFragment(this, inflater, container)

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentTosSelectAddressBinding = FragmentTosSelectAddressBinding.inflate(
        layoutInflater,
        parent,
        attachToRoot
    )

    override fun FragmentTosSelectAddressBinding.initializeUi() {
        // The header reports buttons by string id: "back" pops only this destination, "close"
        // finishes the whole activity, and any other id goes to the default header handling.
        incHeaderView.setListener {
            when (it) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }
        // These listeners do not change the views themselves; the new selection is drawn only
        // after the view model emits a State to onStateEmitted.
        suggestedAddress.setOnClickListener { vm.useSuggestedAddress() }
        enteredAddress.setOnClickListener { vm.useEnteredAddress() }
        btnUseAddress.setOnClickListener { vm.continueWithSelectedAddress() }
        btnEditAddress.setOnClickListener { vm.editAddressClick() }
        tosFooter.exception.setOnClickListener {
            vm.exceptionsClick()
        }
        tosFooter.movingFaq.setOnClickListener {
            vm.movingFaqClick()
        }
    }

    override suspend fun initializeVm() {
        // The parent view model and the suggested address from the navigation arguments are passed
        // together, so the arguments must carry suggestedAddress when this screen is opened.
        vm.initialize(parentVm, args.suggestedAddress)
    }

    override fun FragmentTosSelectAddressBinding.onStateEmitted(state: State) {

        tvSuggestedAddressLine1.text = state.suggestedAddress.formattedLine1
        tvSuggestedAddressLine2.text = state.suggestedAddress.formattedLine2
        tvEnteredAddressLine1.text = state.enteredAddress.formattedLine1
        tvEnteredAddressLine2.text = state.enteredAddress.formattedLine2

        // Masking is applied to all four address lines after their text is set.
        tvSuggestedAddressLine1.enableMasking()
        tvSuggestedAddressLine2.enableMasking()
        tvEnteredAddressLine1.enableMasking()
        tvEnteredAddressLine2.enableMasking()
        // The choice uses equals(), not identity. If selectedAddress equals suggestedAddress, the
        // suggested card gets the border and checked radio and the entered card is cleared. Any
        // other selection highlights the entered card. Each branch sets all four view properties,
        // so no highlight from an earlier emission is left behind.
        if(state.selectedAddress == state.suggestedAddress){

            suggestedAddress.setBackgroundResource(R.drawable.bg_border_primary_transparent_background)
            rbSuggestedAddress.isChecked = true
            enteredAddress.background = null
            rbEnteredAddress.isChecked = false
        }else{

            suggestedAddress.background = null
            rbSuggestedAddress.isChecked = false
            enteredAddress.setBackgroundResource(R.drawable.bg_border_primary_transparent_background)
            rbEnteredAddress.isChecked = true
        }
    }

    override fun onEventEmitted(event: Events) {
        when (event) {
            is Events.DisplayErrorCode -> DialogHelper.showErrorDialog(baseActivity, errorCode = event.errorCode)
            is Events.GoToEditAddress -> findNavController().navigateUp()
            is Events.GoToSelectDates -> findNavController()
                .navigate(
                    TosAddressSelectFragmentDirections.actionTosSelectAddressToTosSelectDates(
                        CurrentlyEditing.OffDate,
                        false
                    )
                )

            is Events.GoToTosExceptions -> {
                findNavController().navigate(
                    TosAddressSelectFragmentDirections.actionGlobalTosExceptions()
                )
            }
            is Events.GoToTosMovingFaq -> {
                // The FAQ is not a destination in this graph; it is requested by posting an event
                // with the fixed id "transfer_of_service" on the activity's event bus.
                baseActivity.eventBus.post(
                    OnRequestFaqsEvent(
                        baseActivity,
                        faqId = "transfer_of_service"
                    )
                )
            }
        }
    }
}
