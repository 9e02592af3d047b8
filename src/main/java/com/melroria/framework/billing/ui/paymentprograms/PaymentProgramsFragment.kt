/*
 * Shows the payment programs screen, which has boxes for a payment extension, a deferred payment
 * plan (DPP) and a care program. onCreateView inflates a view binding. onViewCreated starts two
 * view models shared across the care program nav graph and observes their LiveData to set button,
 * banner and support-text visibility. The eligibility buttons navigate into the extension or DPP
 * nav graphs. The DPP enrolled button asks the DPP view model to show a sheet.
 * DppBottomSheetContent renders that sheet while the model's isDppSheetVisible stream is true,
 * filling it from a sticky event on the event bus. The binding exists only between onCreateView
 * and onDestroyView.
 */
package com.melroria.framework.billing.ui.paymentprograms

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import clog.Clog
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentPaymentProgramsBinding
import com.melroria.framework.billing.events.OnDeferredPaymentPlanDetailsLoaded
import com.melroria.framework.billing.getDppDetails
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse
import com.melroria.framework.billing.ui.BaseCareProgramFragment
import com.melroria.framework.billing.ui.payment.dpp.DppViewModel
import com.melroria.framework.billing.ui.payment.extension.PaymentExtensionViewModel
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.LocalCustomPaddings
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaymentProgramsFragment : Hilt_PaymentProgramsFragment() {

    /**
     * Holds the binding only while the view exists; onDestroyView clears it.
     */
    private var _binding: FragmentPaymentProgramsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so every binding access must
     * happen inside the view lifecycle.
     */
    private val binding get() = _binding!!

    /**
     * Nullable injected field, but DppBottomSheetContent dereferences it with !!, so injection
     * must have happened before the sheet is shown.
     */
    @Inject
    @JvmField
    var eventBus: EventBus? = null

    @Inject
    lateinit var userSession: UserSession

    /**
     * Both view models are scoped to the nav_graph_care_program back stack entry, so the extension
     * and DPP destinations in that graph share the same instances.
     */
    private val paymentExtensionVm: PaymentExtensionViewModel by hiltNavGraphViewModels(R.id.nav_graph_care_program)
    internal val deferredPaymentPlanVm: DppViewModel by hiltNavGraphViewModels(R.id.nav_graph_care_program)

    /**
     * Routes the header's "back" key through the activity's back dispatcher; any other key goes to
     * the base class.
     */
    override fun onHeaderButtonClicked(key: String?) {
        when (key) {
            "back" -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            else -> super.onHeaderButtonClicked(key)
        }
    }

    /**
     * Returns null, so this screen supplies no analytics page descriptor.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentPaymentProgramsBinding.inflate(inflater, container, false)
        return binding.root
    }

    // Logs the attachment and observes on the view lifecycle, skipping null values
    private inline fun <R : Any, T : R?> LiveData<T>.observeNonNull(crossinline onChanged: (R) -> Unit) {
        Clog.d("Attaching observer to $this")
        // Bound to viewLifecycleOwner, so observers are removed when the view is destroyed and
        // never touch a cleared binding. The R/T bounds let a nullable LiveData type arrive at
        // onChanged as non-null R.
        observe(viewLifecycleOwner) { value ->
            if (value == null) {
                Clog.e("Skipping call to onChanged to avoid NPE")
                return@observe
            }
            onChanged(value)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Header button clicks come back to onHeaderButtonClicked above.
        binding.incHeaderView.setListener(this)
        binding.incHeaderView.enableMasking()

        binding.paymentExtensionBoxLayout.paymentExtensionButton.setOnClickListener {
            findNavController().navigate(PaymentProgramsFragmentDirections.actionPaymentProgramsFragmentToNavGraphPaymentExtension())
        }
        binding.deferredPaymentPlanBoxLayout.deferredPaymentPlanButton.setOnClickListener {
            findNavController().navigate(PaymentProgramsFragmentDirections.actionPaymentProgramsFragmentToNavGraphDpp())
        }
        binding.deferredPaymentPlanBoxLayout.dppEnrolledButton.setOnClickListener {
            deferredPaymentPlanVm.showDppBottomSheet()
        }

        // start() runs on every view creation, including after returning from a pushed
        // destination, because the view model outlives the view.
        paymentExtensionVm.start()

        // Eligible shows the extension button and qualify banner and switches the support text to
        // the "with or" wording; ineligible hides both and uses the plain wording.
        paymentExtensionVm.isEligible.observeNonNull { isEligible ->
            binding.paymentExtensionBoxLayout.paymentExtensionButton.visibility = if (isEligible) View.VISIBLE else View.GONE
            binding.paymentExtensionBoxLayout.paymentExtensionQualifyBanner.visibility = if (isEligible) View.VISIBLE else View.GONE
            val text = if (isEligible) {
                resources.getString(R.string.payment_programs_support_text_with_or)
            } else {
                resources.getString(R.string.payment_programs_support_text)
            }
            binding.paymentExtensionBoxLayout.paymentExtensionSupport.text = text
        }
        paymentExtensionVm.isUnqualifiedBannerVisible.observeNonNull { unqualified ->
            binding.paymentExtensionBoxLayout.paymentExtensionUnqualifiedBanner.visibility =
                if (unqualified) View.VISIBLE else View.GONE
        }
        paymentExtensionVm.isActive.observeNonNull { enrolled ->
            binding.paymentExtensionBoxLayout.paymentExtensionEnrolledBanner.visibility =
                if (enrolled) View.VISIBLE else View.GONE
        }

        deferredPaymentPlanVm.start()

        // Same visibility and text rules as the extension box, applied to the DPP box.
        deferredPaymentPlanVm.isEligible.observeNonNull { isEligible ->
            binding.deferredPaymentPlanBoxLayout.deferredPaymentPlanButton.visibility = if (isEligible) View.VISIBLE else View.GONE
            binding.deferredPaymentPlanBoxLayout.deferredPaymentPlanQualifyBanner.visibility = if (isEligible) View.VISIBLE else View.GONE
            val text = if (isEligible) {
                resources.getString(R.string.payment_programs_support_text_with_or)
            } else {
                resources.getString(R.string.payment_programs_support_text)
            }
            binding.deferredPaymentPlanBoxLayout.deferredPaymentPlanSupport.text = text
        }
        deferredPaymentPlanVm.isActive.observeNonNull { enrolled ->
            // Show Enroll in DPP if not enrolled, show Dpp Enrolled if dpp is active
            binding.deferredPaymentPlanBoxLayout.deferredPaymentPlanButton.visibility = if (!enrolled) View.VISIBLE else View.GONE
            binding.deferredPaymentPlanBoxLayout.dppEnrolledButton.visibility = if (enrolled) View.VISIBLE else View.GONE
            binding.deferredPaymentPlanBoxLayout.dppEnrolledTag.visibility = if (enrolled) View.VISIBLE else View.GONE

            // The payment extension unqualified banner is re-applied here from its own view
            // model's value, so this observer never contradicts isUnqualifiedBannerVisible.
            binding.paymentExtensionBoxLayout.paymentExtensionUnqualifiedBanner.visibility =
                if (paymentExtensionVm.isUnqualifiedBannerVisible.value == true) View.VISIBLE else View.GONE
            // Compose content is set only on a true emission. A later false leaves the last
            // content in place, though the enrolled button that opens the sheet is then hidden.
            if (enrolled) {
                binding.dppBottomSheetComposeView.setContent {
                    DppBottomSheetScreen(this@PaymentProgramsFragment)
                }
            }
        }
        // Uses plain observe rather than observeNonNull, so a null value hides the banner instead
        // of being skipped.
        deferredPaymentPlanVm.isUnqualifiedBannerVisibleCombined.observe(viewLifecycleOwner) { value ->
            binding.deferredPaymentPlanBoxLayout.deferredPaymentPlanUnqualifiedBanner.visibility =
                if (value == true) View.VISIBLE else View.GONE
        }
        binding.careProgramBoxLayout.careProgramSupport.text = resources.getString(R.string.care_program_box_support)
        binding.careProgramBoxLayout.careProgramWebsite.text = resources.getString(R.string.care_program_box_website)

        // LiveData delivers values only once the view lifecycle reaches STARTED, after this method
        // returns, so the banner stays hidden until its observer first runs.
        binding.deferredPaymentPlanBoxLayout.deferredPaymentPlanUnqualifiedBanner.visibility = View.GONE
    }

    override fun navigateToParent() {

    }

    /**
     * Shows a modal bottom sheet whenever isDppSheetVisible emits true. LaunchedEffect(Unit)
     * starts collecting once per composition and keeps collecting until the composable leaves. The
     * sticky event is read on each recomposition while the sheet is open; if no event was posted,
     * details become an empty list and eventData stays null. onDismiss is passed both to the
     * sheet's dismiss request and to the body, so the caller decides how the visibility flow is
     * reset.
     */
    @Composable
    fun DppBottomSheetContent(
        onDismiss: () -> Unit
    ) {
        val sheetState = rememberModalBottomSheetState()
        val showBottomSheet = remember { mutableStateOf(false) }
        LaunchedEffect(Unit) {
            deferredPaymentPlanVm.isDppSheetVisible.collect {
                showBottomSheet.value = it
            }
        }

        if (showBottomSheet.value) {
            // Read here, inside composition, because CompositionLocals are only available in a
            // composable scope.
            val paddings = LocalCustomPaddings.current
            val eventData: DeferredPaymentPlanDetailResponse? =
                eventBus!!.getStickyEvent(OnDeferredPaymentPlanDetailsLoaded::class.java)?.uiModel
            val details = if (eventData != null) {
                getDppDetails(eventData)
            }
            else {
                listOf()
            }
            ModalBottomSheet(
                onDismissRequest = {
                    onDismiss()
                },
                sheetState = sheetState,
                containerColor = BrandColors.gray1
            ) {
                DppBottomSheetBody(paddings, onDismiss, eventData, details)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the inflated views can be collected while the fragment instance
        // remains on the back stack.
        _binding = null
    }
}
