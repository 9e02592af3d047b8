/*
 * Shows the entry screen of the transfer-of-service flow and sends the user onward based on what
 * its view model reports. Lifecycle callbacks forward to BaseScreenDelegate. The fragment wires
 * the header, system back and the buttons in initializeUi, and hands the activity-scoped parent
 * view model to its own view model in initializeVm. Clicks are passed to the view model, which
 * replies with State, used only to toggle a modal spinner, and with Events, which become
 * navigation actions, an error dialog or an event-bus post.
 */
package com.melroria.framework.account.ui.tos.launch

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosLaunchBinding
import com.melroria.framework.account.ui.tos.TosActivity
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.LocalDateNavArg
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.utils.LoadingStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TosLaunchFragment :
    Hilt_TosLaunchFragment(),
    BaseScreenDelegate.Screen<TosLaunchViewModel.State, TosLaunchViewModel.Events, FragmentTosLaunchBinding> {

    /**
     * Assigned only in initializeUi; onPause and onStateEmitted use it, so initializeUi must run
     * before either or the lateinit access throws.
     */
    private lateinit var progressIndicator: ProgressIndicator
    /**
     * Activity-scoped, so every fragment in the hosting activity sees the same instance; it is
     * handed to vm in initializeVm.
     */
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
    override val vm: TosLaunchViewModel by viewModels<TosLaunchViewModelImpl>()

    override var binding: FragmentTosLaunchBinding? = null
    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.transferServiceWelcomeScreen

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        BaseScreenDelegate.onCreateFragment(this, inflater, container)

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
        // Dismissed on pause so the modal spinner does not stay on the activity while this screen
        // is not visible.
        progressIndicator.dismissProgressIndicator(baseActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean) =
        FragmentTosLaunchBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentTosLaunchBinding.initializeUi() {
        progressIndicator = ModalSpinnerProgressIndicator()

        // "back" goes through TosActivity's finishActivity, while "close" finishes the activity
        // directly; any other button id falls back to the default header handling.
        incHeaderView.setListener {
            when (it) {
                "back" -> (activity as TosActivity).finishActivity()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }

        // Registered with this fragment as lifecycle owner, so the callback goes away with the
        // fragment; it is enabled from the start, so system back takes the same path as the
        // header's "back" button.
        baseActivity.onBackPressedDispatcher.addCallback(
            this@TosLaunchFragment,
            object : OnBackPressedCallback(
                true
            ) {
                override fun handleOnBackPressed() {
                    (activity as TosActivity).finishActivity()
                }
            }
        )

        btnStart.setOnClickListener { vm.startButtonClick() }

        tosFooter.exception.setOnClickListener { vm.exceptionsClick() }

        tosFooter.movingFaq.setOnClickListener { vm.movingFaqClick() }
    }

    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    override fun FragmentTosLaunchBinding.onStateEmitted(state: TosLaunchViewModel.State) {
        // Only Loading shows the spinner; every other status, errors included, dismisses it.
        if (state.checkForTosInProgressLoadingStatus == LoadingStatus.Loading)
            progressIndicator.showProgressIndicator(baseActivity)
        else progressIndicator.dismissProgressIndicator(baseActivity)
    }

    override fun onEventEmitted(event: TosLaunchViewModel.Events) {
        when (event) {
            is TosLaunchViewModel.Events.GoToEnterAddress -> {
                findNavController().navigate(TosLaunchFragmentDirections.actionTosLaunchToTosEnterAddress())
            }

            is TosLaunchViewModel.Events.GoToTosBlockedInProgress -> {
                // The move-out date is wrapped in LocalDateNavArg to pass it as a navigation
                // argument, alongside the address.
                findNavController().navigate(
                    TosLaunchFragmentDirections
                        .actionTosLaunchToTosMoveOutPending(event.address, LocalDateNavArg(event.moveOutDate))
                )
            }

            is TosLaunchViewModel.Events.GoToTosBlockedBalanceDue -> {
                // The past-due amount is passed to the error screen as a Float.
                findNavController().navigate(
                    TosLaunchFragmentDirections.actionTosLaunchToTosPastDueError(
                        event.pastDueAmount.toFloat()
                    )
                )
            }

            is TosLaunchViewModel.Events.GoToTosBlockedRhs -> {
                findNavController().navigate(TosLaunchFragmentDirections.actionTosLaunchToTosRhsEnrolledErrorFragment())
            }

            is TosLaunchViewModel.Events.GoToTosBlockedPrepay -> {
                findNavController().navigate(TosLaunchFragmentDirections.actionTosLaunchToTosPrepayErrorFragment())
            }

            is TosLaunchViewModel.Events.GoToTosBlockedUnknownReasons -> {
                // The dialog's callback finishes the activity, so this case ends the whole flow
                // instead of staying on this screen.
                DialogHelper.showErrorDialog(baseActivity, R.string.tos_check_eligibility_unknown_error) {
                    baseActivity.finish()
                }
            }

            is TosLaunchViewModel.Events.GoToTosMovingFaq -> {
                // FAQs are not opened by navigation here; the request is posted on the activity's
                // event bus with a topic key for a subscriber to handle.
                baseActivity.eventBus.post(OnRequestFaqsEvent(baseActivity, "transfer_of_service"))
            }

            is TosLaunchViewModel.Events.GoToTosExceptions -> {
                // Uses a global action, unlike the other destinations, which use actions from this
                // screen.
                findNavController().navigate(TosLaunchFragmentDirections.actionGlobalTosExceptions())
            }

            is TosLaunchViewModel.Events.GoToTosAdditionalService -> {
                findNavController().navigate(TosLaunchFragmentDirections.actionTosLaunchToTosAdditionalServiceFragment())
            }
        }
    }
}
