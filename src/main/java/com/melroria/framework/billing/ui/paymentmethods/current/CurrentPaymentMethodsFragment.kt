/*
 * Shows the user's stored payment methods and lets them open, add or edit one. The screen's
 * lifecycle and view binding go through BaseScreenDelegate, which is handed this fragment so it
 * can call the Screen overrides below. UI clicks go either to the view model or, for the Vanilla
 * Direct row, to the event bus. Each State emission updates the spinner, the empty-list text and
 * the list. Each Events emission shows an error dialog or navigates.
 */
package com.melroria.framework.billing.ui.paymentmethods.current

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.billing.databinding.FragmentCurrentPaymentMethodsBinding
import com.melroria.framework.billing.ui.payment.vanilladirect.VanillaDirectActivity
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.utils.LoadingStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects eventBus into this class, so eventBus can be used once the fragment is attached.
 */
@AndroidEntryPoint
internal class CurrentPaymentMethodsFragment : Hilt_CurrentPaymentMethodsFragment(),
    BaseScreenDelegate.Screen<CurrentPaymentMethodsViewModel.State, CurrentPaymentMethodsViewModel.Events, FragmentCurrentPaymentMethodsBinding> {

    // Binding
    override var binding: FragmentCurrentPaymentMethodsBinding? = null

    // Injections
    @Inject
    lateinit var eventBus: EventBus

    // ViewModel
    override val vm: CurrentPaymentMethodsViewModel by viewModels<CurrentPaymentMethodsViewModelImpl>()

    // Properties
    private lateinit var progressIndicator: ProgressIndicator

    // Base fragment override
    override fun getAnalyticsPageName(): PageDescriptor? = null

    // Lifecycle Override
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The fragment passes itself, so createBinding and the other Screen hooks are the
        // delegate's entry points.
        return BaseScreenDelegate.onCreateFragment(this, inflater, container)
    }

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
        // progressIndicator is a lateinit, so this line needs initializeUi to have run first.
        // Dismissing here keeps a modal spinner from staying up after the screen leaves the
        // foreground.
        progressIndicator.dismissProgressIndicator(baseActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleanup is tied to the view's destruction, not the fragment's, which matches the life of
        // the binding.
        BaseScreenDelegate.onDestroy(this)
    }

    //region Screen interface
    override fun createBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?,
        isAttachedToRoot: Boolean
    ): FragmentCurrentPaymentMethodsBinding {
        return FragmentCurrentPaymentMethodsBinding.inflate(
            layoutInflater,
            container,
            isAttachedToRoot
        )
    }

    /**
     * progressIndicator is created here because onStateEmitted and onPause both read it and it has
     * no other initializer.
     */
    override fun FragmentCurrentPaymentMethodsBinding.initializeUi() {
        // Properties
        progressIndicator = ModalSpinnerProgressIndicator()

        // "back" pops one destination off this nav graph, while "close" finishes the whole hosting
        // activity. Any other id falls through to the inherited handler.
        incHeaderView.setListener { os ->
            when (os) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(os)
            }
        }

        // This only tells the view model. The actual navigation comes back as a GoToAddPayment
        // event in onEventEmitted.
        addPaymentLinearLayout.setOnClickListener {
            vm.goToAddPaymentMethodsFragment()
        }

        // The activity is started through the event bus with this fragment's context, not by
        // calling startActivity here.
        rowVanillaDirect.setOnClickListener {
            eventBus.post(
                StartActivityEvent(
                    requireContext(),
                    VanillaDirectActivity::class.java
                )
            )
        }
    }

    override suspend fun initializeVm() {
        vm.initialize()
    }

    /**
     * Each emission redraws the screen. The spinner shows only for Loading and any other status
     * hides it. The empty-text view shows only when the list is empty. A new adapter is built from
     * the full list every time, and it gets vm so that rows can call back into it.
     */
    override fun FragmentCurrentPaymentMethodsBinding.onStateEmitted(
        state: CurrentPaymentMethodsViewModel.State
    ) {
        // Progress indicator
        if (state.loadingStatus == LoadingStatus.Loading) {
            progressIndicator.showProgressIndicator(baseActivity)
        } else progressIndicator.dismissProgressIndicator(baseActivity)

        // "No stored payment methods" text view
        noStoredPaymentMethods.visibility =
            if (state.paymentMethods.isEmpty()) View.VISIBLE else View.GONE

        // Payment methods recycler view
        rvPaymentMethods.adapter = PaymentMethodAdapter(state.paymentMethods, vm)
    }

    /**
     * Each branch matches one Events subtype. The navigation branches use the generated Directions
     * actions from this fragment.
     */
    override fun onEventEmitted(event: CurrentPaymentMethodsViewModel.Events) {
        when (event) {
            is CurrentPaymentMethodsViewModel.Events.DisplayErrorCode -> {
                DialogHelper.showErrorDialog(baseActivity, errorCode = event.errorCode)
            }

            is CurrentPaymentMethodsViewModel.Events.GoToAddPayment -> {
                findNavController().navigate(
                    CurrentPaymentMethodsFragmentDirections.actionPaymentMethodsToAddPaymentMethodsFragment()

                )
            }

            is CurrentPaymentMethodsViewModel.Events.GoToEditCreditCard -> {
                // The chosen payment method is passed as the action's argument, so the edit screen
                // receives it directly.
                findNavController().navigate(
                    CurrentPaymentMethodsFragmentDirections.actionPaymentMethodsToEditCreditCard(
                        event.paymentMethod
                    )
                )
            }

            is CurrentPaymentMethodsViewModel.Events.GoToEditBankAccount -> {
                // This mirrors the credit-card case, but goes to the bank-account editor.
                findNavController().navigate(
                    CurrentPaymentMethodsFragmentDirections.actionPaymentMethodsToEditBankAccount(
                        event.paymentMethod
                    )
                )
            }
        }
    }
    //endregion
}
