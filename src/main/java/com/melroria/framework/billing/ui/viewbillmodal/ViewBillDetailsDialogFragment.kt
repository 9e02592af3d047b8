/*
 * Shows a bottom-sheet dialog with bill details, filling its container with one expanded view
 * chosen from a fixed list of section factories. When the view is created, the fragment asks the
 * view model to load bill details. It then awaits the profile account record, picks the section,
 * and collects the view model's state while started. Each success state rebuilds the container
 * from the picked section. The section is picked before collection begins, so a success seen by
 * this collector finds it already chosen or left null. Drags on the sheet are turned back into the
 * expanded state.
 */
package com.melroria.framework.billing.ui.viewbillmodal

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melroria.framework.billing.BillingLibraryKotlinUtil
import com.melroria.framework.billing.databinding.FragmentBillDetailsBottomSheetBinding
import com.melroria.framework.billing.ui.tile.BillTileExpandedSectionFactory
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayAutopayExpandedView
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayExpandedView
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayNewCustomerView
import com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayPastDueExpandedView
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepayAutopayExpandedView
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepayExpandedView
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepayLowBalanceExpandedView
import com.melroria.framework.billing.ui.tile.expanded.prepay.PrepaySubjectToDisconnectionExpandedView
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.speks.TrellisContext
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

@AndroidEntryPoint
internal class ViewBillDetailsDialogFragment : Hilt_ViewBillDetailsDialogFragment() {

    /**
     * Passed to checkCurrentState together with the section list and account record.
     */
    @Inject
    lateinit var trellisContext: TrellisContext

    @Inject
    lateinit var userSession: UserSession

    val viewBillDetailsViewModel by viewModels<ViewBillDetailsViewModel>()
    /**
     * Set in onCreateView and read through binding.
     */
    private var _binding: FragmentBillDetailsBottomSheetBinding? = null
    /**
     * Candidate sections, each with a name, priority, specification text and a lambda that builds
     * its view from a Context. The whole list goes to checkCurrentState, which returns the factory
     * to show, or null.
     */
    val billTileExpandedSectionFactories = mutableListOf(
        BillTileExpandedSectionFactory(
            name = "PostpayAutopayExpandedView",
            priority = 30,
            specification = "isPostpay and isAutoPay",
            expandedView = { PostpayAutopayExpandedView(it) }),
        BillTileExpandedSectionFactory(
            name = "PostpayExpandedView",
            priority = 30,
            specification = "isPostpay and !isAutoPay",
            expandedView = { PostpayExpandedView(it) }),
        BillTileExpandedSectionFactory(
            name = "PostpayNewCustomerView",
            priority = 40,
            specification = "isPostpay and isNewCustomer",
            expandedView = { PostpayNewCustomerView(it) }),
        BillTileExpandedSectionFactory(
            name = "PostpayPastDueExpandedView",
            priority = 40,
            specification = "isPostpay and isPastDue",
            expandedView = { PostpayPastDueExpandedView(it) }),
        BillTileExpandedSectionFactory(
            name = "PrepayAutopayExpandedView",
            priority = 10,
            specification = "isPrepay and isAutoPay",
            expandedView = { PrepayAutopayExpandedView(it) }),
        BillTileExpandedSectionFactory(
            name = "PrepayExpandedView",
            priority = 10,
            specification = "isPrepay and !isAutoPay",
            expandedView = { PrepayExpandedView(it) }),
        BillTileExpandedSectionFactory(
            name = "PrepayLowBalanceExpandedView",
            priority = 30,
            specification = "isPrepay and (isLowBalance or (isHighBalance and hasFewDaysRemaining))",
            expandedView = { PrepayLowBalanceExpandedView(it) }),
        BillTileExpandedSectionFactory(
            name = "PrepaySubjectToDisconnectionExpandedView",
            priority = 30,
            specification = "isPrepay and isCriticalBalance",
            expandedView = { PrepaySubjectToDisconnectionExpandedView(it) })
    )
    /**
     * Cached choice, read by addBillDetailsView and filled only by checkCurrentExpandedSection.
     */
    private var currentExpandedSection: BillTileExpandedSectionFactory? = null

    /**
     * Throws NullPointerException if read before onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        _binding = FragmentBillDetailsBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBillDetailsViewModel.loadBillDetails()

        lifecycleScope.launch {
            // await suspends until the Rx Single emits. If the Single errors, await throws, so no
            // section is picked and no state is collected.
            val profileAccount = userSession.profileAccountRecordSingle.await()
            checkCurrentExpandedSection(profileAccountRecord = profileAccount)
            // Collection is cancelled when the lifecycle drops below STARTED and restarted on
            // return, so the same Success can reach addBillDetailsView more than once.
            repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                viewBillDetailsViewModel.billDetailsState.collect { state ->
                    when (state) {
                        BillDetailsState.Success -> {
                            addBillDetailsView()
                        }
                        // Loading and Error leave the container as it is.
                        BillDetailsState.Loading -> {
                        }
                        BillDetailsState.Error -> {
                        }
                    }
                }
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // The cast throws ClassCastException for any dialog that is not a BottomSheetDialog.
        val bottomSheetDialog: BottomSheetDialog = dialog as BottomSheetDialog
        bottomSheetDialog.behavior.apply {
            setState(BottomSheetBehavior.STATE_EXPANDED)
            // Zero peek height leaves no partially collapsed resting size.
            peekHeight = 0
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any drag is answered by forcing the expanded state, so swipes are countered
                    // and the close icon dismisses the sheet.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING)
                        this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    fun addBillDetailsView() {
        // Clearing first means repeated Success states leave one child rather than a stack of
        // copies.
        binding.llViewBillDetailsContainer.removeAllViews()

        //Add corresponding Expanded view
        currentExpandedSection?.expandedView?.let {
            binding.llViewBillDetailsContainer.addView(
                it.invoke(this.requireContext())
            )
        }

        // Setting the listener again on each call replaces the earlier one rather than adding
        // another.
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }

    private fun checkCurrentExpandedSection(profileAccountRecord: ProfileAccountRecord) {
        // The lookup runs only while nothing is cached. A section found earlier survives view
        // recreation, and a null result is retried on the next onViewCreated.
        if (currentExpandedSection == null) {
            currentExpandedSection =
                BillingLibraryKotlinUtil.checkCurrentState(
                    billTileExpandedSections = billTileExpandedSectionFactories,
                    record = profileAccountRecord,
                    context = trellisContext
                )
        }
    }
}
