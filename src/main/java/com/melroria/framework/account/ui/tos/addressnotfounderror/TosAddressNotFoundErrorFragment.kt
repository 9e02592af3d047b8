/*
 * Shows the service address the user entered and asks them to confirm whether it is correct, in a
 * screen reached when that address was not found. Each tap is forwarded to this screen's view
 * model, which is initialized with a parent view model shared across the activity. Emitted state
 * selects one of the two choices, and emitted events drive navigation, an error dialog or a FAQ
 * request. Lifecycle callbacks hand the fragment to BaseScreenDelegate, with the Screen members
 * supplying the binding, view model, UI setup and rendering.
 */
package com.melroria.framework.account.ui.tos.addressnotfounderror

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosAddressNotFoundBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.ui.base.BaseScreenDelegate

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosAddressNotFoundErrorFragment : BaseDetailFragment(), BaseScreenDelegate.Screen<TosAddressNotFoundErrorViewModel.State, TosAddressNotFoundErrorViewModel.Events, FragmentTosAddressNotFoundBinding> {

    override var binding: FragmentTosAddressNotFoundBinding? = null

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets the
     * same TosParentViewModelImpl instance.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()

    /**
     * Scoped to this fragment, unlike parentVm, so its state lives only as long as this screen.
     */
    override val vm: TosAddressNotFoundErrorViewModel by viewModels<TosAddressNotFoundErrorViewModelImpl>()

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.transferServiceAddressNotFound

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = BaseScreenDelegate.onCreateFragment(this, inflater, container)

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

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) = FragmentTosAddressNotFoundBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentTosAddressNotFoundBinding.initializeUi() {
        // "back" pops one destination and "close" finishes the whole host activity; any other id
        // goes to the base class handling.
        incHeaderView.setListener { id ->
            when (id) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(id)
            }
        }
        thisIsCorrect.setOnClickListener {
            vm.thisIsCorrectClicked()
        }
        thisIsNotCorrect.setOnClickListener {
            vm.thisIsNotCorrectClicked()
        }
        btnContinue.setOnClickListener {
            vm.continueButtonClicked()
        }
        tosFooter.exception.setOnClickListener {
            vm.exceptionsClick()
        }
        tosFooter.movingFaq.setOnClickListener {
            vm.movingFaqClick()
        }
    }

    override suspend fun initializeVm() {
        // Hands the shared activity-scoped parent view model to this screen's view model.
        vm.initialize(parentVm)
    }

    override fun FragmentTosAddressNotFoundBinding.onStateEmitted(state: TosAddressNotFoundErrorViewModel.State) {
        // Masking is applied right after the text is set, so the displayed address is always the
        // masked view.
        tvNewServiceAddressLine2.replaceTextIfNeeded(state.enteredAddress.formattedOnOneLine)
        tvNewServiceAddressLine2.enableMasking()
        // Both rows and both radio buttons are set on every emission, so exactly one choice
        // appears selected. For example, correctAddress = false gives the "not correct" row the
        // primary border and a checked radio, and the other row the gray border.
        state.correctAddress.let { correctAddress ->
            if (correctAddress) {
                thisIsCorrect.setBackgroundResource(R.drawable.bg_border_primary_transparent_background)
                with (rbThisIsCorrect) {
                    isChecked = true
                }
                thisIsNotCorrect.setBackgroundResource(R.drawable.bg_border_gray6)
                with (rbThisIsNotCorrect) {
                    isChecked = false
                }
            } else {
                thisIsCorrect.background = null
                with (rbThisIsCorrect) {
                    isChecked = false
                }
                thisIsCorrect.setBackgroundResource(R.drawable.bg_border_gray6)
                thisIsNotCorrect.setBackgroundResource(R.drawable.bg_border_primary_transparent_background)
                with (rbThisIsNotCorrect) {
                    isChecked = true
                }
            }
        }
    }

    override fun onEventEmitted(event: TosAddressNotFoundErrorViewModel.Events) {
        when (event) {
            is TosAddressNotFoundErrorViewModel.Events.DisplayErrorCode -> DialogHelper.showErrorDialog(baseActivity)
            is TosAddressNotFoundErrorViewModel.Events.GoToEditAddress -> findNavController().navigateUp()
            is TosAddressNotFoundErrorViewModel.Events.GoToOutOfServiceArea -> {
                findNavController().navigate(TosAddressNotFoundErrorFragmentDirections.actionTosAddressNotFoundToTosOutOfServiceAreaFragment())
            }
            is TosAddressNotFoundErrorViewModel.Events.GoToTosMovingFaq -> {
                // Instead of navigating, a FAQ request for the "transfer_of_service" topic is
                // posted on the activity's event bus.
                baseActivity.eventBus.post(OnRequestFaqsEvent(baseActivity, "transfer_of_service"))
            }
            is TosAddressNotFoundErrorViewModel.Events.GoToTosExceptions -> {
                // Uses a global action, so the exceptions screen is reachable from here without a
                // screen-specific action.
                findNavController().navigate(TosAddressNotFoundErrorFragmentDirections.actionGlobalTosExceptions())
            }
        }
    }
}
