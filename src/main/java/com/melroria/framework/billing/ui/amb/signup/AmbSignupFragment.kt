/*
 * Runs the average-billing signup screen. It wires the views and listeners once, then redraws the
 * whole screen from each state the view model emits, and handles the view model's one-off events.
 * The lifecycle callbacks pass this fragment to BaseScreenDelegate, which inflates the binding
 * through createBinding. The fragment-scoped signup view model is initialized with the
 * activity-scoped parent view model, so flow-wide data reaches it. Checkbox and button taps go to
 * the view model. Success records analytics and navigates to the thank-you screen, while failure
 * shows an error dialog.
 */
package com.melroria.framework.billing.ui.amb.signup

import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.events.AnalyticsEvent
import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentAmbsignUpBinding
import com.melroria.framework.billing.databinding.IncAmbHistoryBinding
import com.melroria.framework.billing.ui.amb.AmbParentViewModel
import com.melroria.framework.billing.ui.amb.AmbParentViewModelImpl
import com.melroria.framework.billing.ui.amb.info.AmbInfoFragment
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.utils.LoadingStatus

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AmbSignupFragment: Hilt_AmbSignupFragment(), BaseScreenDelegate.Screen<AmbSignupViewModel.State, AmbSignupViewModel.Events, FragmentAmbsignUpBinding> {
    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.averageBillingSignUpScreen

    override var binding: FragmentAmbsignUpBinding? = null
    /**
     * lateinit and assigned in initializeUi; onStateEmitted reads it, so a state that arrives
     * before initializeUi has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var progressIndicator: ProgressIndicator
    /**
     * Scoped to the hosting activity, so other screens of the flow share this instance; it is
     * handed to vm in initializeVm.
     */
    val parentVm: AmbParentViewModel by activityViewModels<AmbParentViewModelImpl>()
    /**
     * Scoped to this fragment, so it lives only as long as this fragment.
     */
    override val vm: AmbSignupViewModel by viewModels<AmbSignupViewModelImpl>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return BaseScreenDelegate.onCreateFragment(this, inflater, container)
    }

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

    override fun createBinding(layoutInflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) : FragmentAmbsignUpBinding {
        return FragmentAmbsignUpBinding.inflate(layoutInflater, container, attachToRoot)
    }

    override fun FragmentAmbsignUpBinding.initializeUi() {
        progressIndicator = ModalSpinnerProgressIndicator()
        // "back" pops the navigation stack and "close" finishes the whole hosting activity; any
        // other button type falls back to the Screen interface's default header handling.
        incHeaderView.setListener { buttonType ->
            when (buttonType) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(buttonType)
            }
        }
        ambSignup.setOnClickListener {
            vm.signupButtonClicked()
        }

        // onStateEmitted writes isChecked back from the state. CompoundButton fires this listener
        // only when the value actually changes, so that write does not call checkboxClicked again
        // once agreeToTerms already matches the box.
        cbAuthorizeAMB.setOnCheckedChangeListener { _, isChecked ->
            cbSeparator.visibility = if (isChecked) View.VISIBLE else View.GONE
            ambSignup.visibility = if (isChecked) View.VISIBLE else View.GONE
            vm.checkboxClicked(isChecked)
        }

        // This tap only records an analytics page view; nothing else happens here.
        imgCalcAMBInfo.setOnClickListener {
            analyticsTrackingManager.trackPage(AnalyticsPageNames.averageBillingMonthlyPaymentInfo)
        }
        // Recorded from initializeUi, so the flow-start event fires every time this setup runs.
        trackFlowStartedAnalytics()
    }

    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    override fun FragmentAmbsignUpBinding.onStateEmitted(state: AmbSignupViewModel.State) {
        // One flag, agreeToTerms, drives the button enablement, the checkbox and the confirmation
        // text together, which keeps them consistent.
        ambSignup.isEnabled = state.agreeToTerms
        cbAuthorizeAMB.isChecked = state.agreeToTerms
        signupConfirmationInfo.visibility = if (state.agreeToTerms) View.VISIBLE else View.GONE

        setupAccountInfo(state)
        setupHistoryData(state)

        // Every status other than Loading dismisses the spinner, failures included.
        if(state.loadingStatus == LoadingStatus.Loading) {
            progressIndicator.showProgressIndicator(baseActivity)
        } else {
            progressIndicator.dismissProgressIndicator(baseActivity)
        }
    }

    override fun onEventEmitted(event: AmbSignupViewModel.Events) {
        when(event) {
            is AmbSignupViewModel.Events.GoToAmbInfo -> {
                activity?.supportFragmentManager
                // Shown on the child fragment manager, so the dialog is tied to this fragment's
                // lifetime.
                AmbInfoFragment.newInstance().show(childFragmentManager, "AmbInfoFragment")
            }
            is AmbSignupViewModel.Events.SignupSucceeded -> {
                trackFlowCompletedSuccessfullyAnalytics()
                findNavController().navigate(AmbSignupFragmentDirections.actionAmbSignupToAmbThankYou())
            }
            is AmbSignupViewModel.Events.SignupFailed -> {
                // The callback posts OnRequestDashboardEvent on the activity's event bus.
                DialogHelper.showErrorDialogFromContentPackage(baseActivity, event.errorCode) {
                    baseActivity.eventBus.post(OnRequestDashboardEvent())
                }
            }
        }
    }

    private fun FragmentAmbsignUpBinding.setupAccountInfo(state: AmbSignupViewModel.State) {
        // The displayed number is this id, a hyphen and the trimmed check digit; if checkDigit is
        // null, the string template renders the text null after the hyphen.
        val contractAccId =  DataHelper.removeLeadingZeros(state.profileAccountRecord.contractAccountId)

        val profileAccRec = state.profileAccountRecord
        val checkDigit = profileAccRec.checkDigit?.trim()
        ambConfirmationAccountName.setText(profileAccRec.contractAccountName)
        ambConfirmationAccountNumber.setText("$contractAccId-$checkDigit")
        ambConfirmationAccountAddressLine1.setText(profileAccRec.address.formattedLine1)
        ambConfirmationAccountAddressLine2.setText(profileAccRec.address.formattedLine2)

        ambConfirmationAccountName.enableMasking()
        ambConfirmationAccountNumber.enableMasking()
        ambConfirmationAccountAddressLine1.enableMasking()
        ambConfirmationAccountAddressLine2.enableMasking()

        // A zero or negative amount gives empty text. setupHistoryData hides this view only when
        // the amount is exactly 0.0, so a negative amount stays visible but blank.
        tvAmbAvgVal.setText(if (state.ambInfo.ambAmount > 0.0) DataHelper.toDollarsAmountDisplayFormat(
            state.ambInfo.ambAmount
        ) else "", TextView.BufferType.SPANNABLE)
    }

    private fun FragmentAmbsignUpBinding.setupHistoryData(state: AmbSignupViewModel.State) {
        // Null details count as an empty list, which selects the amb_info2 text and hides the
        // average and history views.
        val historyList = state.ambInfo.ambDetails ?: listOf()
        if (historyList.isNotEmpty()) {
            tvAmbBodytext.setText(R.string.amb_info1)
            // With history present, a 0.0 average hides both average views while the history stays
            // visible.
            tvAmbAvg.visibility = if (state.ambInfo.ambAmount == 0.0) View.GONE else View.VISIBLE
            tvAmbAvgVal.visibility = if (state.ambInfo.ambAmount == 0.0) View.GONE else View.VISIBLE
            llBillHistory.visibility = View.VISIBLE

        } else {
            tvAmbBodytext.setText(R.string.amb_info2)
            tvAmbAvg.visibility = View.GONE
            tvAmbAvgVal.visibility = View.GONE
            llBillHistory.visibility = View.GONE
        }

        // States are emitted repeatedly, so the old rows are cleared first; otherwise each
        // emission would append a duplicate set.
        llAmbHistory.removeAllViews()

        val historyBindings = historyList.map { ambHistory ->
            val ambHistoryBinding = IncAmbHistoryBinding.inflate(LayoutInflater.from(baseActivity))
            ambHistoryBinding.tvAmbHistoryDate.text =
                DateHelper.formattedDateToString(ambHistory.billAllocDate, "MMM yyyy")
            ambHistoryBinding.tvAmbHistoryActual.text =
                DataHelper.toDollarsDisplayFormat(ambHistory.bbpBasis)

            // A zero or negative average shows "--" instead of a dollar value; bbpBasis is always
            // formatted, whatever its sign.
            val avgValue =
                if (ambHistory.avgBillAmt.toDouble() > 0)
                    DataHelper.toDollarsDisplayFormat(ambHistory.avgBillAmt)
                else
                    "--"

            ambHistoryBinding.tvAmbHistoryAvg.text = avgValue

            return@map ambHistoryBinding
        }
        // All rows are built first and then attached in list order, so the display order matches
        // ambDetails.
        for (binding in historyBindings) {
            llAmbHistory.addView(binding.root)
        }
    }

    private fun trackFlowStartedAnalytics() {
        // The analytics context is fetched from the shared library component at the moment of
        // recording.
        CommonAnalyticsEvents.flowInitiated(AnalyticsFlowNames.averageBilling).record(CommonLibraryComponent.get().analyticsContext())

    }

    private fun trackFlowCompletedSuccessfullyAnalytics() {
        // These four events are recorded in the order listed, and each call fetches the analytics
        // context again.
        val events = listOf<AnalyticsEvent>(
            CommonAnalyticsEvents.totalAmbConfirm,
            CommonAnalyticsEvents.ambConfirm,
            CommonAnalyticsEvents.flowConfirmation(AnalyticsFlowNames.averageBilling.newFlowName),
            CommonAnalyticsEvents.controllerStart(AnalyticsPageNames.averageBillingThankYouScreen)
        )
        events.forEach { it.record(CommonLibraryComponent.get().analyticsContext()) }
    }

}
