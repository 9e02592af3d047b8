/*
 * Drives the transfer-of-service verification screen, where the user reviews account, address,
 * date, add-on and billing details, accepts the terms and submits. User actions go to the
 * fragment-scoped view model. Each emitted state redraws the views. One-shot events open error
 * dialogs, navigation, PDF or web pages. The fragment lifecycle callbacks hand off to
 * BaseScreenDelegate, and initializeVm passes the activity-scoped parent view model to the screen
 * view model. Analytics are recorded from an observer on the current plan, which is set up during
 * UI initialization.
 */
package com.melroria.framework.account.ui.tos.verification

import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.RateType
import analytics.enums.TosPlan
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.products.ProductEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosVerificationBinding
import com.melroria.framework.account.databinding.TosSelectedNonCommodityBinding
import com.melroria.framework.account.model.tos.SelectableCommodityProduct
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.utils.LoadingStatus
import com.melroria.framework.common.ui.utils.UIUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements the BaseScreenDelegate.Screen contract with this screen's state, event and binding
 * types; the binding, initialization and rendering members below are the hooks that contract
 * declares.
 */
@AndroidEntryPoint
class TosVerificationFragment :
    Hilt_TosVerificationFragment(),
    BaseScreenDelegate.Screen<TosVerificationViewModel.State, TosVerificationViewModel.Events, FragmentTosVerificationBinding> {

    // region Properties
    override var binding: FragmentTosVerificationBinding? = null

    /**
     * Read by updateAmbBillingSection for the additional service option, its description, the
     * deferred amount and whether the user is enrolled in that billing program.
     */
    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    /**
     * Assigned only in initializeUi, so initializeUi must run before the first state is rendered,
     * or reading it in onStateEmitted throws UninitializedPropertyAccessException.
     */
    private lateinit var progressIndicator: ProgressIndicator

    @Inject
    lateinit var userSession: UserSession

    // endregion Properties

    // region Base Lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = BaseScreenDelegate.onCreateFragment(this, inflater, container)

    /**
     * Returns no page name; the page view is instead tracked from tosVerificationAnalyticsData
     * whenever the current plan is observed.
     */
    override fun getAnalyticsPageName(): Nothing? = null

    // endregion

    // region ViewModels, Delegates, Adapters
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
    /**
     * Scoped to this fragment, while parentVm is scoped to the activity and so is shared with
     * other fragments of the same activity; initializeVm links the two.
     */
    override val vm: TosVerificationViewModel by viewModels<TosVerificationViewModelImpl>()

    // endregion ViewModels, Delegates, Adapters

    // region Base Lifecycle
    override fun onResume() {
        super.onResume()
        // Each lifecycle hook calls the superclass first and then forwards the fragment to the
        // matching BaseScreenDelegate step.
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
    // endregion

    // region Binding
    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentTosVerificationBinding = FragmentTosVerificationBinding.inflate(layoutInflater, parent,
        attachToRoot
    )
    // endregion Binding

    // region Initialization

    override fun FragmentTosVerificationBinding.initializeUi() {
        // Created before the listeners below, because every later state emission shows or
        // dismisses it.
        progressIndicator = ModalSpinnerProgressIndicator()
        // The header reports buttons by string id: back pops one navigation step, close finishes
        // the whole activity, and any other id falls through to the default header handling.
        incHeaderView.setListener { id ->
            when (id) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else -> super.onHeaderButtonClicked(id)
            }
        }
        // Registers its observer with viewLifecycleOwner, so it relies on initializeUi being
        // called once the view exists.
        tosVerificationAnalyticsData()
        datePowerOff.setOnClickListener { vm.powerOffDateClicked() }
        datePowerOn.setOnClickListener { vm.powerOnDateClicked() }
        // The checked value goes to the view model, and onStateEmitted writes state.acceptedTerms
        // back; Android only calls this listener when the checked state actually changes, so the
        // write-back does not loop.
        checkboxAcceptTerms.setOnCheckedChangeListener { _, isChecked ->
            vm.acceptTerms(isChecked)
        }
        btnSubmitTos.setOnClickListener {
            vm.submitTos()

        }

    }

    /**
     * Suspends while the screen view model is initialized with the parent view model, which holds
     * the data shared across the flow.
     */
    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    // endregion Initialization

    // region Rendering
    override fun FragmentTosVerificationBinding.onStateEmitted(
        state: TosVerificationViewModel.State,
    ) {
        accountName.text = getString(R.string.account_name)
        customerName.replaceTextIfNeeded(state.currentAccountInfo.customerName)
        accountNumber.text = getString(R.string.account_number)
        customerAccountNumber.replaceTextIfNeeded(state.currentAccountInfo.accountNumber)
        // The pattern gives the full month name, a two-digit day and a four-digit year.
        tvDatePowerOff.replaceTextIfNeeded(
            DateHelper.formattedDateToString(
                state.powerOffDate,
                "MMMM dd, yyyy",
            ),
        )
        val city = state.serviceAddress.city
        val addressState = state.serviceAddress.state
        val zip = state.serviceAddress.zipCodeShort
        val serviceAddress =
            "\n${state.serviceAddress.formattedLine1}" + "\n" + "$city" + ", " + "$addressState" + ", " + "$zip"
        tvNewServiceAddressLine1.replaceTextIfNeeded(serviceAddress)

        val currentCity = state.currentAccountInfo.currentAddress.city
        val currentState = state.currentAccountInfo.currentAddress.state
        val currentZip = state.currentAccountInfo.currentAddress.zipCodeShort
        val currentServiceAddress =
            "\n${state.currentAccountInfo.currentAddress.formattedLine1}" + "\n" + "$currentCity" + ", " + "$currentState" + ", " + "$currentZip"
        tvExistingServiceAddressLine1.replaceTextIfNeeded(currentServiceAddress)
        tvDatePowerOn.replaceTextIfNeeded(
            DateHelper.formattedDateToString(
                state.powerOnDate,
                "MMMM dd, yyyy",
            ),
        )
        // The billing address shown is the same string built for the new service address.
        tvNewBillingAddressLine1.replaceTextIfNeeded(serviceAddress) // same as service address
        checkboxAcceptTerms.isChecked = state.acceptedTerms
        // The submit button mirrors the accepted-terms flag, so it stays disabled until the
        // checkbox is ticked.
        btnSubmitTos.isEnabled = state.acceptedTerms
        updateEligibleServices(this, state.nonCommodityProducts)
        updateAmbBillingSection(this)
        // Content is set again on every state emission; the composition is disposed when the view
        // tree lifecycle is destroyed. Whether the sheet is shown is kept only as local Compose
        // state, not in the view model state.
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                var showSheet by remember { mutableStateOf(false) }

                if (showSheet) {
                    BottomSheet(
                        onDismiss = { showSheet = false },
                    )
                }

                TermsAndConditionsText(
                    modifier = Modifier.padding(top = 12.dp),
                    onClick = { showSheet = true },
                )
            }
        }

        // Any status other than Loading dismisses the modal spinner.
        if (state.loadingStatus == LoadingStatus.Loading) {
            progressIndicator.showProgressIndicator(baseActivity)
        } else {
            progressIndicator.dismissProgressIndicator(baseActivity)
        }
        // Masking is applied to every view holding customer name, account number, address or
        // enrollment text, after that text has been set.
        customerName.enableMasking()
        customerAccountNumber.enableMasking()
        tvNewServiceAddressLine1.enableMasking()
        tvExistingServiceAddressLine1.enableMasking()
        tvNewBillingAddressLine1.enableMasking()
        tvEnrollNewAddress.enableMasking()
    }



    /**
     * Shows BottomSheetContent in a modal sheet with the standard drag handle; onDismiss is called
     * both on a dismiss request and from the content, which lets the caller clear its visibility
     * flag.
     */
    @Composable
    fun BottomSheet(onDismiss: () -> Unit) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            dragHandle = { BottomSheetDefaults.DragHandle() },
        ) {
            BottomSheetContent(onDismiss)
        }
    }

    /**
     * Builds one annotated string: the first resource is plain gray paragraph text, and the second
     * is a cyan clickable link with no underline. Tapping the link calls onClick, which here opens
     * the terms sheet. The listener is remembered per onClick instance, so it is not recreated on
     * every recomposition.
     */
    @Composable
    private fun TermsAndConditionsText(
        modifier: Modifier = Modifier,
        onClick: () -> Unit,
    ) {
        val first = stringResource(id = R.string.terms_and_conditions_first_str)
        val second = stringResource(id = R.string.terms_and_conditions_sec_str)

        val annotatedString = buildAnnotatedString {
            append(first)

            pushLink(
                LinkAnnotation.Clickable(
                    tag = second,
                    linkInteractionListener = remember(onClick) {
                        LinkInteractionListener { onClick() }
                    },
                    styles = TextLinkStyles(
                        style = SpanStyle(
                            color = colorResource(id = R.color.cyanUi),
                            textDecoration = TextDecoration.None
                        )
                    ),
                )
            )
            append(second)
            pop()
        }

        Text(
            text = annotatedString,
            modifier = modifier,
            color = colorResource(id = R.color.gray10),
            style = paragraphTextStyle,
        )
    }

    /**
     * Each view model event maps to exactly one UI action: an error dialog with text or with a
     * code, navigation, a PDF popup or a browser tab.
     */
    override fun onEventEmitted(event: TosVerificationViewModel.Events) {
        when (event) {
            is TosVerificationViewModel.Events.DisplayApiError -> {
                DialogHelper.showErrorDialog(baseActivity, event.errorText)
            }

            is TosVerificationViewModel.Events.DisplayGenericError -> {
                DialogHelper.showErrorDialog(baseActivity, errorCode = event.errorCode)
            }

            is TosVerificationViewModel.Events.GoToEnrollmentComplete -> {
                // Moves forward to the enrollment-complete destination once submission succeeds in
                // the view model.
                findNavController().navigate(
                    TosVerificationFragmentDirections.actionTosVerificationToTosEnrollmentComplete(),
                )
            }

            is TosVerificationViewModel.Events.OpenPdf -> {
                // Shows the PDF at the event URL in a popup hosted by this fragment.
                FileUtil.instance.showPdfInPopup(this, null, event.url)
            }

            is TosVerificationViewModel.Events.OpenWebpage -> {
                UIUtils.openChromeTab(baseActivity, event.url)
            }

            is TosVerificationViewModel.Events.GoToDateSelection -> {
                // Open the date selection page for the date being edited.
                findNavController().navigate(
                    TosVerificationFragmentDirections.actionTosVerificationToTosSelectDates(
                        event.currentlyEditing,
                        true
                    ),
                )
            }
        }
    }

    // endregion Rendering

    // region Helpers

    private fun updateEligibleServices(
        binding: FragmentTosVerificationBinding,
        products: List<SelectableCommodityProduct>,
    ) {
        // Cleared first because this runs on every state emission; without it, the product rows
        // would be duplicated on each redraw.
        binding.selectedNonCommodity.removeAllViews()

        // Keeps only products whose selected flag is exactly true, so false and null are both left
        // out.
        val selectedProducts = products.filter { product -> product.selected == true }

        for (product in selectedProducts) {
            // Each row is inflated without a parent and attached by addView below, one row per
            // selected product, showing its name and formatted price.
            val itemBinding = TosSelectedNonCommodityBinding.inflate(layoutInflater)
            itemBinding.tvNonCommodityName.text = product.commodityProduct.productName
            itemBinding.tvNonCommodityNamePrice.text = getString(
                R.string.tos_noncommodity_price,
                product.commodityProduct.price,
            )
            binding.selectedNonCommodity.addView(itemBinding.root)
        }

        // The whole add-on section is hidden when no product is selected.
        binding.nonCommoditySection.visibility =
            if (selectedProducts.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun updateAmbBillingSection(binding: FragmentTosVerificationBinding) {
        // The subtitle starts from the stored option description; only OPTION1 appends an extra
        // message to it.
        var amdDeferBalExtra = commonSharedPreferences.isAdditionalServiceOptionDesc
        
        // OPTION1 shows enrollment text and the deferred balance label. OPTION2 shows enrollment
        // text with the settle-balance label. OPTION3 shows discontinue text with the
        // settle-balance label. Any other value leaves both texts as they were.
        when (commonSharedPreferences.isAdditionalServiceOption) {
            "OPTION1" -> {
                binding.tvEnrollNewAddress.text = getString(R.string.tos_enroll_new_address)
                binding.tvAmbDeferredBalance.text =
                    getString(R.string.tos_amb_deferred_bal_label_review,
                        commonSharedPreferences.ambDeferredAmount)
                
                amdDeferBalExtra += getString(R.string.tos_option1_extra_msg)
            }

            "OPTION2" -> {
                binding.tvEnrollNewAddress.text = getString(R.string.tos_enroll_new_address)
                binding.tvAmbDeferredBalance.text =
                    getString(R.string.tos_amb_settle_deferred_bal_label,
                        commonSharedPreferences.ambDeferredAmount)
            }

            "OPTION3" -> {
                binding.tvEnrollNewAddress.text =
                    getString(R.string.tos_discontinue_new_address)
                binding.tvAmbDeferredBalance.text =
                    getString(R.string.tos_amb_settle_deferred_bal_label,
                        commonSharedPreferences.ambDeferredAmount)
            }

            else -> {
            }
        }
        // update subtitle
        binding.ambOptionSubtitle.text = amdDeferBalExtra
        // The billing section is only ever made visible here, when the user is enrolled; otherwise
        // it keeps whatever visibility it already had.
        if (commonSharedPreferences.isAmbEnrolled) {
            binding.ambBillingSection.visibility = View.VISIBLE
        }
        binding.ambOptionSubtitle.enableMasking()
        
    }

    /**
     * Provides analytics tracking for the Transfer Service Verification page.
     *
     * Fetches the current plan and derives the appropriate
     * [RateType] based on the plan's term. The resolved plan is then used to
     * record a [CommonAnalyticsEvents.tosVerification] event and track page view.
     *
     * Rate type mapping based on plan term:
     *   - `0`:       [RateType.Unknown]
     *   - `1`:       [RateType.Variable]
     *   - All other:  [RateType.Fixed]
     */
    private fun tosVerificationAnalyticsData() {
        // Requests the plan first and then observes it, so the analytics below run each time
        // currentPlan emits, not just once.
        vm.fetchCurrentPlanForTos()
        vm.currentPlan.observe(viewLifecycleOwner) { plan ->
            val derivedRateType = when (plan?.term) {
                0 -> RateType.Unknown
                1 -> RateType.Variable
                else -> RateType.Fixed
            }

            // Copies the plan fields into a new Plan with the derived rate type; it is reported to
            // productStringTos along with both verification product events.
            val planForTos = Plan().apply {
                planName = plan.planName
                sku = plan.sku
                planType = plan.planType
                rateType = derivedRateType
                term = plan.term
                price = plan.price
                contractPenalty = plan.contractPenalty
            }

            vm.productStringTos(
                listOf(planForTos),
                listOf(ProductEvent.TosPlanEnrollVerifications, ProductEvent.TosVerification),
            )

            // The analytics event carries the plan name, sku, term and price, with a constant
            // electricity plan type and a fixed rate type.
            val tosPlan = TosPlan(
                ElectricityPlan(
                    plan.planName,
                    plan.sku,
                    PlanType.Electricity,
                    RateType.Fixed,
                    plan.term,
                    plan.price,
                )
            )
            // Records the event using the analytics context taken from the common library
            // component.
            CommonAnalyticsEvents.tosVerification(
                tosPlan
            ).record(CommonLibraryComponent.get().analyticsContext())
            // The page view is tracked inside the observer, so it is sent again on every plan
            // emission.
            analyticsTrackingManager.trackPage(
                AnalyticsPageNames.transferServiceVerification,
            )
        }

    }
    // endregion Helpers
}
