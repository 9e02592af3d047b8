/*
 * Presents a quick-pay flow as a bottom sheet whose content is inflated from a view binding and
 * whose work is done by a subclass-supplied QuickPayViewModel. In onViewCreated, the loading-state
 * observer is registered before startQuickPay is called. While the state is Loading or Submitting,
 * a modal spinner is shown; any other state dismisses it. Analytics fire when a Loading state is
 * followed by a different one. setupDialog opens the sheet expanded and pushes it back to expanded
 * whenever the user starts dragging it.
 */
package com.melroria.framework.billing.ui.payment

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melroria.framework.billing.databinding.FragmentBillPostPayQuickPayBinding
import com.melroria.framework.billing.ui.payment.dpp.LoadingState
import com.melroria.framework.billing.ui.payment.dpp.QuickPayViewModel
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator

abstract class PostPayExpressPayDialogFragment<T : QuickPayViewModel> : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding getter throws if it is used
     * outside that window.
     */
    private var _binding: FragmentBillPostPayQuickPayBinding? = null
    private val binding: FragmentBillPostPayQuickPayBinding get() = _binding!!
    /**
     * Holds the state from the previous emission, so initialization is detected only on a change
     * out of Loading, never out of Submitting.
     */
    private var previousState: LoadingState? = null
    abstract val viewModel: T
    private lateinit var progressBar: ProgressIndicator

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentBillPostPayQuickPayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true

        // A new indicator is created each time the view is created; show or dismiss calls made
        // before this point would hit an uninitialized lateinit.
        progressBar = ModalSpinnerProgressIndicator()

        viewModel.loadingState.observe {
            when (it) {
                LoadingState.Loading,
                LoadingState.Submitting -> showProgressIndicator()
                else -> {
                    dismissProgressIndicator()

                    // For example, Loading followed by a result state runs
                    // onInitializationComplete once, while Submitting followed by a result state
                    // does not.
                    if (previousState == LoadingState.Loading) {
                        onInitializationComplete()
                    }
                }
            }

            // Updated after the when block, so the check above always compares against the prior
            // emission.
            previousState = it
        }

        viewModel.startQuickPay()
        viewModel.updateCareDonationCheck( false)         // reset the care donation checkbox
    }

    /**
     * Set the BottomSheet height.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        // The cast throws if the framework supplies a dialog other than a BottomSheetDialog.
        val dialog = dialog as BottomSheetDialog
        val behavior = dialog.behavior
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0

        val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Prevent the bottom sheet from collapsing once it's opened.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Snapping back to expanded as soon as a drag starts keeps the sheet from
                    // being pulled down.
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
        behavior.addBottomSheetCallback(bottomSheetCallback)
    }

    /**
     * Simplify LiveData observation inside Fragments.
     */
    fun <T> LiveData<T>.observe(onChanged: (T) -> Unit) {
        // Binding to viewLifecycleOwner ties each observer to the current view, so observers from
        // a destroyed view stop receiving updates.
        observe(viewLifecycleOwner,
                Observer<T> { t -> onChanged(t) })
    }

    /**
     * Records the flow-start, payment-initiated and express-pay page-start events, in that order,
     * against the shared analytics context.
     */
    fun onInitializationComplete() {
        CommonAnalyticsEvents
            .flowInitiated(AnalyticsFlowNames.makePayment)
            .record(CommonLibraryComponent.get().analyticsContext())

        CommonAnalyticsEvents
            .paymentInitiated.record(CommonLibraryComponent.get().analyticsContext())

        CommonAnalyticsEvents.controllerStart(
            AnalyticsPageNames.expressPayScreen
        ).record(CommonLibraryComponent.get().analyticsContext())
    }

    private fun showProgressIndicator() {
        // Requires the host activity to be a BaseActivity; a null or different activity makes the
        // cast throw.
        progressBar.showProgressIndicator(activity as BaseActivity)
    }

    private fun dismissProgressIndicator() {
        progressBar.dismissProgressIndicator(activity as BaseActivity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }


}
