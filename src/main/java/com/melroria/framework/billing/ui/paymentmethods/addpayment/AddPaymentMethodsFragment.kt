/*
 * Shows a screen that offers two ways to add a payment method, a credit card or a bank account.
 * Taps go to the view model, and the events it emits come back to onEventEmitted, which turns them
 * into navigation. Lifecycle callbacks hand this fragment to BaseScreenDelegate, and the fragment
 * implements that delegate's Screen contract for the view model's State and Events.
 */
package com.melroria.framework.billing.ui.paymentmethods.addpayment

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.billing.databinding.FragmentAddPaymentMethodsBinding
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator

internal class AddPaymentMethodsFragment :
    BaseFragment(),
    BaseScreenDelegate.Screen<AddPaymentMethodsViewModel.State, AddPaymentMethodsViewModel.Events, FragmentAddPaymentMethodsBinding> {

    /**
     * Assigned only in initializeUi, while onPause reads it, so initializeUi must have run before
     * the first pause or the lateinit read throws.
     */
    private lateinit var progressIndicator: ProgressIndicator

    /**
     * Typed as the interface but created from the Impl class, scoped to this fragment.
     */
    override val vm: AddPaymentMethodsViewModel by viewModels<AddPaymentMethodsViewModelImpl>()

    override var binding: FragmentAddPaymentMethodsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = BaseScreenDelegate.onCreateFragment(this, inflater, parent)

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
        // Dismisses any spinner still showing so it does not stay over the host activity after the
        // screen pauses.
        progressIndicator.dismissProgressIndicator(baseActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        BaseScreenDelegate.onDestroy(this)
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentAddPaymentMethodsBinding =
        FragmentAddPaymentMethodsBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun FragmentAddPaymentMethodsBinding.initializeUi() {
        progressIndicator = ModalSpinnerProgressIndicator()

        // The header reports a button id string: "back" pops one destination, "close" finishes the
        // whole host activity, and any other id goes to the inherited handler.
        incHeaderView.setListener {
            when {
                it == "back" -> {
                    findNavController().navigateUp()
                }

                it == "close" -> {
                    baseActivity.finish()
                }

                else -> {
                    super.onHeaderButtonClicked(it)
                }
            }
        }

        // Does not navigate directly: the view model is asked, and navigation happens only when it
        // emits GoToAddCreditCard.
        addACreditCard.setOnClickListener {
            vm.goToAddCreditCardFragment()
        }

        addABankAccount.setOnClickListener {
            vm.goToAddBankAccountFragment()
        }
    }

    /**
     * Left empty, so state changes, including loadingStatus, do not change this screen.
     */
    override fun FragmentAddPaymentMethodsBinding.onStateEmitted(
        state: AddPaymentMethodsViewModel.State
    ) {
    }

    /**
     * Returning null gives this screen no analytics page name.
     */
    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    override suspend fun initializeVm() {
        vm.initialize()
    }

    /**
     * Only the two navigation events act here; DisplayErrorCode falls into the empty else and is
     * dropped.
     */
    override fun onEventEmitted(event: AddPaymentMethodsViewModel.Events) {
        when (event) {
            is AddPaymentMethodsViewModel.Events.GoToAddCreditCard -> {
                findNavController().navigate(AddPaymentMethodsFragmentDirections.navigateToAddNewCreditCard())
            }

            is AddPaymentMethodsViewModel.Events.GoToBankAccount -> {
                findNavController().navigate(AddPaymentMethodsFragmentDirections.navigateToAddBankAccount())
            }

            else -> {}
        }
    }
}
