/*
 * Shows the confirmation screen that ends the transfer-of-service enrollment. It combines a tabbed
 * ViewPager2 of account, optional additional-service and documents pages, a confirmation message
 * built from view-model state, and a Compose box with the submission date and confirmation number.
 * Lifecycle callbacks go to BaseScreenDelegate, and this class supplies the Screen hooks for
 * binding creation, view-model setup, UI setup, state rendering and event handling. The
 * isAmbEnrolled and isNonCommodity preference flags decide both which pages exist and how tab 1 is
 * labelled, so the two checks must stay in step. UI setup also records the confirmation analytics
 * and reports the current plan's product strings.
 */
package com.melroria.framework.account.ui.tos.enrollmentcomplete

import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.ElectricityPlan
import analytics.enums.PlanType
import analytics.enums.RateType
import analytics.enums.TosPlan
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents
import analytics.framework.context.AnalyticsContext
import analytics.framework.context.AnalyticsSessionStoreType
import analytics.framework.events.AddPendingEventIdStep
import analytics.framework.events.AnalyticsEvent
import analytics.framework.events.UpdateSessionStep
import analytics.products.ProductEvent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2

import com.solraren.android.compose.analytics.TriggeredOnResume
import com.solraren.android.compose.sessionreplay.masking.sessionReplayMask
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosEnrollmentCompleteBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.analytics.SolraRenAnalytics
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.FeedbackTriggerType
import com.melroria.framework.common.events.OnFeedbackPromptEvent
import com.melroria.framework.common.helpers.DateHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.models.Plan
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.compose.theme.paragraphTextBoldStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate

import javax.inject.Inject

/**
 * Hilt injects the preferences and session fields, so they are usable from onViewCreated onward.
 * The generic arguments tie the Screen contract to the view model's State and Events types and to
 * the generated binding.
 */
@AndroidEntryPoint
class TosEnrollmentCompleteFragment : Hilt_TosEnrollmentCompleteFragment(), BaseScreenDelegate.Screen<
        TosEnrollmentCompleteViewModel.State,
        TosEnrollmentCompleteViewModel.Events,
        FragmentTosEnrollmentCompleteBinding> {
    /**
     * Both views are looked up in onViewCreated and stay nullable, so the tab setup runs only when
     * both ids resolve.
     */
    private var mViewPager: ViewPager2? = null
    private var tabLayout: TabLayout? = null

    @Inject lateinit var commonSharedPreferences: CommonSharedPreferences
    @Inject lateinit var userSession: UserSession
    /**
     * These four fields are filled from the user session in tosConfirmationAnalytics and are used
     * only for the tosConfirm event; until then they hold the empty and zero defaults.
     */
    private var planName = ""
    private var sku = ""

    private var term: Int = 0
    private var price: Double = 0.0

    /**
     * vm is scoped to this fragment, while parentVm is scoped to the hosting activity, so other
     * screens in the same activity share it; it is handed to vm in initializeVm.
     */
    override val vm: TosEnrollmentCompleteViewModel by viewModels<TosEnrollmentCompleteViewModelImpl>()
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()

    override var binding: FragmentTosEnrollmentCompleteBinding? = null

    /**
     * Inflation is delegated, and the delegate uses createBinding below to build the view binding.
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return BaseScreenDelegate.onCreateFragment(this, inflater, parent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tabLayout = view.findViewById(R.id.confirmation_tab_layout)
        mViewPager = view.findViewById(R.id.tos_confirmation_pager)
        // Pages are added in order, so their positions are fixed: account at 0, additional service
        // at 1 only when either flag is set, and documents last. That gives two or three pages.
        val adapter = TosConfirmationTabAdapter(this)
        adapter.addFragment(TosAccountTabFragment())
        if(commonSharedPreferences.isAmbEnrolled || commonSharedPreferences.isNonCommodity) {
            adapter.addFragment(TosAdditionalServiceTabFragment())
        }
        adapter.addFragment(TosDocumentsTabFragment())
        mViewPager?.adapter = adapter

        tabLayout?.let { tabLayout ->
            mViewPager?.let { mViewPager ->
                TabLayoutMediator(tabLayout, mViewPager) { tab, position ->
                    when(position) {
                        0 -> {
                            tab.text = getString(R.string.tos_account)
                        }
                        1 -> {
                            if (commonSharedPreferences.isAmbEnrolled || commonSharedPreferences.isNonCommodity) {
                                tab.text = getString(R.string.tos_additional_service_header)
                            } else {
                                tab.text = getString(R.string.tos_docs)
                            }
                        }
                        2 -> {
                            tab.text = getString(R.string.tos_docs)
                        }
                    }
                }.attach()

                // The mediator creates one tab per adapter page, so the tab at a selected page
                // position is expected to exist for the non-null assertion.
                mViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        tabLayout.getTabAt(position)!!.select()
                    }
                })
            }
        }
    }

    /**
     * Pause, resume and destroy are forwarded after the framework call; destroy is tied to
     * onDestroyView, so delegate cleanup follows the view rather than the fragment.
     */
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

    override fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentTosEnrollmentCompleteBinding {
        return FragmentTosEnrollmentCompleteBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    /**
     * Gives the fragment-scoped view model the activity-scoped parent so it can build its state
     * from the shared enrollment data.
     */
    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }


    /**
     * The header's "close" id finishes the whole activity, and any other id goes to the Screen's
     * default header handling. Analytics is recorded once here, then the Compose box is set, and
     * finally the view model is asked about a feedback prompt, which the ShowFeedBackForm event
     * below carries out.
     */
    override fun FragmentTosEnrollmentCompleteBinding.initializeUi() {
        incHeaderView.setListener {
            if(it == "close") {
                baseActivity.finish()
            } else {
                super.onHeaderButtonClicked(it)
            }
        }

        tosConfirmationAnalytics()

        requestNumberComposeView.setContent {
            SubmissionBox()
        }

        vm.promptForFeedback()
    }

    /**
     * Masking is applied to the view before the email address is written into it, so the address
     * is covered by session-replay masking.
     */
    override fun FragmentTosEnrollmentCompleteBinding.onStateEmitted(state: TosEnrollmentCompleteViewModel.State) {
        tvConfirmationMsg.run {
            enableMasking(this)
            text = getString(R.string.tos_confirmation_msg, state.currentAccountInfo.emailAddress)
        }
    }

    /**
     * An error code shows a generic error dialog, and leaving for the account screen finishes the
     * activity. The feedback prompt is posted on the activity's event bus as an automatic trigger.
     */
    override fun onEventEmitted(event: TosEnrollmentCompleteViewModel.Events) {
        when (event) {
            is TosEnrollmentCompleteViewModel.Events.DisplayErrorCode -> {
                DialogHelper.showErrorDialog(baseActivity)
            }
            is TosEnrollmentCompleteViewModel.Events.GoToAccountScreen -> {
                baseActivity.finish()
            }
            is TosEnrollmentCompleteViewModel.Events.ShowFeedBackForm -> {
                baseActivity
                    .eventBus
                    .post(OnFeedbackPromptEvent(baseActivity, FeedbackTriggerType.AUTO, false))
            }
        }
    }

    /**
     * The click description stays empty unless the user is AMB-enrolled and the stored option is
     * exactly one of the three strings matched below. Each option sets only a different CTA text;
     * any other value also leaves it empty.
     */
    private fun tosConfirmationAnalytics(){
        var clickActionDescription = ClickActionDescription.empty()
        if (commonSharedPreferences.isAmbEnrolled) {
            when (commonSharedPreferences.isAdditionalServiceOption) {
                "OPTION1" -> {
                    clickActionDescription = ClickActionDescription(
                        AnalyticsPageNames.continueWithABMTOSFlow.pageSiteSection,
                        ClickType.Checkbox,
                        ClickInteractionType.ClickAction,
                        cta = getString(R.string.tos_additional_service_transfer)
                    )
                }
                "OPTION2" -> {
                    clickActionDescription = ClickActionDescription(
                        AnalyticsPageNames.continueWithABMTOSFlow.pageSiteSection,
                        ClickType.Checkbox,
                        ClickInteractionType.ClickAction,
                        cta = getString(R.string.tos_additional_service_settle)
                    )
                }
                "OPTION3" -> {
                    clickActionDescription = ClickActionDescription(
                        AnalyticsPageNames.continueWithABMTOSFlow.pageSiteSection,
                        ClickType.Checkbox,
                        ClickInteractionType.ClickAction,
                        cta = getString(R.string.tos_additional_service_discontinue)
                    )
                }
            }

        }
        // The fetch is started before observing, and the observer is bound to viewLifecycleOwner
        // so it stops with the view. Each emitted plan produces one product-string report carrying
        // both the enroll-confirm and confirm product events.
        vm.fetchCurrentPlanForTos()
        vm.currentPlan.observe(viewLifecycleOwner) { plan ->
            // a term of 0 or 1 marks an unknown or variable rate, any other term a fixed one
            val finalTermValue = when(plan?.term) {
                0 -> RateType.Unknown
                1 -> RateType.Variable
                else -> RateType.Fixed

            }
            // A fresh Plan copies the emitted fields but replaces rateType with the value derived
            // above: a term of 12 gives Fixed, and a term of 1 gives Variable.
            val currentPlan = Plan().apply {
                this.planName = plan.planName
                this.sku = plan.sku
                this.planType = plan.planType
                this.rateType = finalTermValue
                this.term = plan.term
                this.price = plan.price
                this.contractPenalty = plan.contractPenalty
            }

            vm.productStringTos(listOf(currentPlan), listOf(
                    ProductEvent.TosEnrollConfirm,
                    ProductEvent.TosConfirm,
                ))
        }

        // Kotlin's toString on a null receiver yields the text "null", so with no current account
        // the name and SKU become that text. The term and price fall back to 0 and 0.0.
        planName = userSession.currentAccount?.electricityPlanName.toString()
        sku = userSession.currentAccount?.electricityPlanSku.toString()
        term = userSession.currentAccount?.electricityPlanPricingTerm?.toInt()?: 0
        price = userSession.currentAccount?.electricityPlanPrice?.toDouble()?:0.0


        // Address entry method and order id are passed as "UNKNOWN". This plan is always recorded
        // as an electricity plan with a Fixed rate, whatever its term, unlike the term-based rate
        // used for the product strings above.
        tosConfirm("UNKNOWN", "UNKNOWN", TosPlan(
                ElectricityPlan(planName, sku, PlanType.Electricity, RateType.Fixed, term, price)
            ), clickActionDescription).record(CommonLibraryComponent.get().analyticsContext())
        // The flow confirmation is recorded after tosConfirm, against the same analytics context.
        CommonAnalyticsEvents.flowConfirmation(AnalyticsFlowNames.tOS.newFlowName).record(CommonLibraryComponent.get().analyticsContext())

        // page event
        analyticsTrackingManager.trackPage(
            AnalyticsPageNames.transferServiceConfirmation)

    }
    /**
     * Builds the event with the name and id passed below. It updates the app, page and flow
     * session stores in that order, then writes four pending variables, with null strings becoming
     * empty through orEmpty. Finally it queues a pending event id for the click action. The
     * variables lambda ignores its context and reads the captured arguments.
     */
    private fun tosConfirm(
        addressEntryMethod: String?,
        orderId: String?,
        tosPlan: TosPlan,
        clickActionDescription: ClickActionDescription,
    ): AnalyticsEvent =
        AnalyticsEvent(
            "tosConfirm",
            "e240",
            UpdateSessionStep(AnalyticsSessionStoreType.App),
            UpdateSessionStep(AnalyticsSessionStoreType.Page),
            UpdateSessionStep(AnalyticsSessionStoreType.Flow),
            UpdateSessionStep(AnalyticsSessionStoreType.PendingVariables, sessionVariables = { _: AnalyticsContext ->
                mapOf(
                    "e.addressEntryMethod" to addressEntryMethod.orEmpty(),
                    "e.orderID" to orderId.orEmpty(),
                    "e.tosPlan" to tosPlan.toString(),
                    "p.clickActionDescription" to clickActionDescription.toString()
                )
            }),
            AddPendingEventIdStep("tosConfirm", "clickAction")
        )

    /**
     * The screen tag fires on each resume rather than once per composition, while the layout is a
     * rounded gray card with two label-value pairs.
     */
    @Composable
    fun SubmissionBox() {
        TriggeredOnResume { SolraRenAnalytics.tagScreen(AnalyticsPageNames.transferServiceConfirmation.newPageName) }
        // The date is the device's current date, formatted when the box composes, not a stored
        // submission time; it is shown in month/day/year order with zero-padded fields.
        val requestSubmittedOnDate = DateHelper.formattedDateToString(LocalDate.now(), "MM/dd/yyyy")
        Box(modifier = Modifier
            .padding(16.dp)
            .background(colorResource(id = R.color.gray2), RoundedCornerShape(16.dp)),
            contentAlignment = Alignment.TopStart) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The labels and the confirmation number carry the session-replay mask, while the
                // date value text does not.
                Text(
                    text = getString(R.string.request_submitted_on),
                    modifier = Modifier
                        .padding(top = 16.dp, start = 16.dp, bottom = 8.dp)
                        .sessionReplayMask(true),
                    color = colorResource(id = R.color.gray10), style = paragraphTextBoldStyle
                )

                Text(
                    text = "$requestSubmittedOnDate",
                    modifier = Modifier.padding(start = 16.dp),
                    color = colorResource(id = R.color.gray10), style = paragraphTextStyle
                )

                Spacer(modifier = Modifier.height(16.dp))

                Text(
                    text = getString(R.string.confirmation_number),
                    modifier = Modifier
                        .padding(start = 16.dp,
                            bottom = 8.dp)
                        .sessionReplayMask(true),
                    color = colorResource(id = R.color.gray10), style = paragraphTextBoldStyle
                )

                // The confirmation number is read from preferences each time the box composes.
                Text(
                    text = commonSharedPreferences.confirmationNumber,
                    modifier = Modifier
                        .padding(start = 16.dp,
                            bottom = 16.dp)
                        .sessionReplayMask(true),
                    color = colorResource(id = R.color.gray10), style = paragraphTextStyle
                )
            }
        }
    }

    @Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
    @Composable
    fun PreviewSubmissionsBox() {
        SubmissionBox()
    }

    /**
     * No page name is given through this hook; page tagging for this screen happens in
     * tosConfirmationAnalytics and in SubmissionBox instead.
     */
    override fun getAnalyticsPageName(): Nothing? = null
}
