/*
 * Runs the offer screen of the average-billing flow, handing each lifecycle callback to
 * BaseScreenDelegate along with this screen. The fragment forwards user input to its view model:
 * the header back/close buttons and the sign-up and FAQ buttons. It reacts to the Events the view
 * model emits by navigating to sign-up or posting a FAQ request. Before that, initializeVm passes
 * the activity-scoped parent view model into the fragment's own.
 */
package com.melroria.framework.billing.ui.amb.offer

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.melroria.framework.billing.databinding.FragmentAmbBinding
import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import com.melroria.framework.billing.ui.amb.AmbParentViewModelImpl
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.ui.base.BaseScreenDelegate

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmbOfferFragment :
    Hilt_AmbOfferFragment(),
    BaseScreenDelegate.Screen<AmbOfferViewModel.State, AmbOfferViewModel.Events, FragmentAmbBinding> {

    /**
     * Scoped to the host activity, so every fragment of that activity gets the same instance; it
     * is handed to vm in initializeVm.
     */
    val parentVm: AmbParentViewModel by activityViewModels<AmbParentViewModelImpl>()

    /**
     * Scoped to this fragment, unlike parentVm, so a new instance is created for each fragment
     * instance.
     */
    override val vm: AmbOfferViewModel by viewModels<AmbOfferViewModelImpl>()

    override fun getAnalyticsPageName(): PageDescriptor? = AnalyticsPageNames.averageBillingOfferEligibleCustomer

    override var binding: FragmentAmbBinding? = null
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentAmbBinding {
        return FragmentAmbBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? =
        BaseScreenDelegate.onCreateFragment(this, inflater, parent)

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    /**
     * Delegate teardown is tied to the view's destruction, not the fragment's.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }

    override fun FragmentAmbBinding.initializeUi() {
        // "back" pops a single destination, while "close" finishes the host activity and leaves
        // the whole flow; any other id goes to the default header handling.
        incHeaderView.setListener {
            when (it) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(it)
            }
        }

        ambSignUp.setOnClickListener {
            vm.signUpButtonClicked()
        }

        ambFaqs.setOnClickListener {
            vm.ambFaqButtonClicked()
        }

    }

    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    /**
     * The body is empty, so an emitted State changes nothing on screen.
     */
    override fun FragmentAmbBinding.onStateEmitted(state: AmbOfferViewModel.State) {

    }

    override fun onEventEmitted(event: AmbOfferViewModel.Events) {
        when (event) {
            AmbOfferViewModel.Events.GoToAmbSignup -> {
                findNavController().navigate(
                    AmbOfferFragmentDirections.actionAmbOfferToAmbSignup()
                )
            }
            AmbOfferViewModel.Events.GoToAmbFaq -> {
                // FAQs are requested through the activity's event bus rather than the nav graph,
                // with "average_billing" as the topic key.
                baseActivity.eventBus.post(OnRequestFaqsEvent(baseActivity, "average_billing"))
            }
        }
    }

}
