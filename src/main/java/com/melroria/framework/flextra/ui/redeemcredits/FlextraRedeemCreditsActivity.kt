/*
 * Runs a bill-credit redemption screen. An Android activity is wired through BaseScreenDelegate to
 * FlextraCreditsViewModel, which emits State objects that redraw the view-binding layout and
 * Events that open dialogs or post bus events. Each emitted state toggles the progress indicator,
 * re-sets a Compose radio list of credits, fills the balance and payment texts when credits are
 * available, and can open a bottom confirmation dialog. CreditsRadioGroup sorts the credits by
 * amount, preselects the first undated credit through the view model, and reports each tap back to
 * it. Selection therefore flows from the list to the view model, then to the next State, then to
 * the confirm button and the applied-credit text.
 */
package com.melroria.framework.flextra.ui.redeemcredits

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.events.OnRequestFaqsEvent
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.replaceTextIfNeeded
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.utils.LoadingStatus
import com.melroria.framework.flextra.R
import com.melroria.framework.flextra.databinding.ActivityFlextraRedemptionBinding
import com.melroria.framework.flextra.databinding.RedeemConfirmPopUpBinding
import com.melroria.framework.flextra.ui.redeemcredits.FlextraCreditsViewModel.Events
import com.melroria.framework.flextra.ui.redeemcredits.FlextraCreditsViewModel.State
import utils.NumberUtils
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melroria.framework.common.ui.compose.widgets.Paragraph

class FlextraRedeemCreditsActivity :
    BaseActivity(),
    BaseScreenDelegate.Screen<State, Events, ActivityFlextraRedemptionBinding> {

    /**
     * The view model is requested as the Impl type through androidx viewModels, so it is scoped to
     * this activity and kept across configuration changes.
     */
    override val vm: FlextraCreditsViewModel by viewModels<FlextraCreditsViewModelImpl>()
    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.flextra

    override var binding: ActivityFlextraRedemptionBinding? = null

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): ActivityFlextraRedemptionBinding =
        ActivityFlextraRedemptionBinding.inflate(layoutInflater, parent, attachToRoot)

    /**
     * Each lifecycle callback runs the framework super call first and then forwards the same
     * activity to BaseScreenDelegate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BaseScreenDelegate.onCreateActivity(this)
    }

    override fun onResume() {
        super.onResume()
        BaseScreenDelegate.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        BaseScreenDelegate.onPause(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseScreenDelegate.onDestroy(this)
    }

    /**
     * Wires the clicks to view model calls. The header ids "back" and "close" both finish the
     * activity, and any other id goes to BaseActivity's onHeaderButtonClicked through the
     * qualified super call.
     */
    override fun ActivityFlextraRedemptionBinding.initializeUi() {
        confirmButton.setOnClickListener {
            vm.onRedemptionConfirmClicked()
        }

        flextraFaqButton.setOnClickListener {
            vm.flextraFaqClick()
        }

        incHeaderView.setListener {
            when (it) {
                "back" -> finish()
                "close" -> finish()
                else -> super@FlextraRedeemCreditsActivity.onHeaderButtonClicked(it)
            }
        }
    }

    override suspend fun initializeVm() {
        vm.initialize()
    }

    override fun ActivityFlextraRedemptionBinding.onStateEmitted(
        state: State,
    ) {
        // Only the Loading status shows the spinner. Every other status dismisses it, so each
        // emission leaves the indicator in a settled state.
        if (state.loadingStatus == LoadingStatus.Loading) {
            progressIndicator.showProgressIndicator(this@FlextraRedeemCreditsActivity)
        } else {
            progressIndicator.dismissProgressIndicator(this@FlextraRedeemCreditsActivity)
        }

        // setContent runs on every emitted state and hands the whole State to the radio list. The
        // strategy keeps the composition until the view tree's lifecycle is destroyed.
        composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        }.setContent {
            CreditsRadioGroup(state = state, model = vm)
        }

        if (state.billCreditAvailable) {
            creditsAvailableLayout.visibility = View.VISIBLE
            noCreditsText.visibility = View.GONE

            // Confirm stays disabled until a credit is selected, which the radio list triggers
            // through updateSelectedBillCredit.
            confirmButton.isEnabled = state.selectedBillCredit != null

            accountBalance.replaceTextIfNeeded(DataHelper.toDollarsDisplayFormat(state.currentARBalance))
            // With no selection, the applied credit falls back to 0.0 and is formatted with two
            // decimal places.
            appliedCredit.replaceTextIfNeeded(
                getString(
                    R.string.applied_credit,
                    NumberUtils.formatDecimal(state.selectedBillCredit?.amount ?: 0.0, 2, true, true),
                ),
            )

            // For example, a balance of 120.0 with a selected credit of 25.0 gives 95.0. The value
            // is pushed to the view model during rendering, while balanceCredit shows
            // state.totalBalanceAmount rather than this local value.
            val amountAfterRedemption = state.currentARBalance - (state.selectedBillCredit?.amount ?: 0.0)
            vm.updateBalanceAfterRedemption(amountAfterRedemption)
            balanceCredit.replaceTextIfNeeded(DataHelper.toDollarsDisplayFormat(state.totalBalanceAmount))
            paymentDueRemainder.replaceTextIfNeeded(getString(R.string.payment_due_text, state.currentDueDate))
            lastPaymentInfo.replaceTextIfNeeded(
                getString(
                    R.string.last_payment_info_text,
                    DataHelper.toDollarsDisplayFormat(state.lastPaymentAmount),
                    state.lastPaymentDate,
                ),
            )
        } else {
            // Without available credits the detail layout is hidden, the message is shown and
            // confirm is forced off, whatever the selection is.
            creditsAvailableLayout.visibility = View.GONE
            noCreditsText.visibility = View.VISIBLE

            confirmButton.isEnabled = false
        }

        // The dialog opens for any state that carries the flag. showRedeemConfirmationPopUp calls
        // dismissAlertDialog before registering the new dialog.
        if (state.showConfirmationPopUp) {
            showRedeemConfirmationPopUp(this@FlextraRedeemCreditsActivity, state)
        }
    }

    /**
     * The when covers the three Events cases shown here. Both error dialogs dismiss themselves and
     * finish the activity from their button callback.
     */
    override fun onEventEmitted(event: Events) {
        when (event) {
            is Events.DisplayRedeemError -> {
                // The error text comes from the content package under the "flextraUnknownError"
                // key rather than from the event.
                DialogHelper.showErrorDialogFromContentPackage(this, "flextraUnknownError") {
                    dismissAlertDialog()
                    finish()
                }
            }
            Events.GoToFlextraFaq -> {
                // Posts a FAQ request for the "flextra_bill_credit" topic on the event bus. The
                // activity stays open.
                eventBus.post(OnRequestFaqsEvent(this, "flextra_bill_credit"))
            }
            is Events.GoToFlextraExceptions -> {
                // The event's errorCode is passed as the dialog's message text.
                DialogHelper.showErrorDialog(this, errorMessage = event.errorCode) {
                    dismissAlertDialog()
                    finish()
                }
            }
        }
    }

    /**
     * Records a button-click analytics event, then builds a dialog that only the OK button can
     * close, because cancel is turned off and the back key is consumed.
     */
    private fun showRedeemConfirmationPopUp(activity: BaseActivity, state: State) {
        activity.analyticsTrackingManager.trackOnClickAction(
            type = ClickType.Button,
            page = analyticsPageName.pageTitle,
            cta = getString(R.string.analytics_tag_for_flextra),
        )
        val dialog =
            Dialog(activity, com.melroria.framework.common.R.style.ModalDialogStyleSquareCorners)

        val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogBinding = RedeemConfirmPopUpBinding.inflate(layoutInflater).apply {

            // OK dismisses the dialog and posts a dashboard request. The activity itself is not
            // finished here.
            okButton.setOnClickListener {
                dialog.dismiss()
                eventBus.post(OnRequestDashboardEvent())
            }

            accountDetail.replaceTextIfNeeded(getString(R.string.account_detail_text, state.accountDetail))

            username.text = state.customerName
            address.text = state.currentAddress
            addressZipCode.text = state.currentZipCode
            paymentDate.text = state.currentDueDate
            // The customer, address, date and amount views are all marked with the analytics
            // enableMasking extension.
            username.enableMasking()
            address.enableMasking()
            addressZipCode.enableMasking()
            paymentDate.enableMasking()
            accountBalance.enableMasking()
            appliedCredit.enableMasking()
            totalAmount.enableMasking()

            accountBalance.text = (DataHelper.toDollarsDisplayFormat(state.currentARBalance))
            appliedCredit.text = (DataHelper.toDollarsDisplayFormat(state.appliedCredit, true))
            totalAmount.text = (DataHelper.toDollarsDisplayFormat(state.totalBalanceAmount))
        }

        dialog.setContentView(dialogBinding.root)
        dialog.setCancelable(false)
        // The window can be null, so gravity is set only when it exists.
        dialog.window?.setGravity(Gravity.BOTTOM)
        // Returning true for KEYCODE_BACK consumes the back press. All other keys return false and
        // get default handling.
        dialog.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                true
            } else {
                false
            }
        }

        // Any current alert dialog is dismissed before this one is registered through
        // setAlertDialog and shown.
        activity.apply {
            dismissAlertDialog()
            setAlertDialog(dialog)
            dialog.show()
        }
    }
}

/**
 * Draws one selectable row per bill credit. It stays stateless toward the caller apart from the
 * optional model, which gets the initial and tapped selections.
 */
@Composable
fun CreditsRadioGroup(
    state: FlextraCreditsViewModel.State,
    modifier: Modifier = Modifier,
    model: FlextraCreditsViewModel? = null
) {
    // An empty credit list emits nothing, so no group is drawn.
    if (state.billCredit.isNotEmpty()) { // Hide if no credits
        // sortedBy is stable and ascending, so amounts [50, 10, 25] are shown as [10, 25, 50].
        val sortedCreditList = state.billCredit.sortedBy { it.amount }
        // Credits with a null or empty date count as usable. For [10 dated, 25 undated, 50
        // undated] this picks 25, at index 1.
        val firstValidItem = sortedCreditList.firstOrNull { it.date.isNullOrEmpty() }
        // indexOf returns the first equal element, and -1 when every credit is dated, which leaves
        // no radio selected.
        val index = firstValidItem?.let { sortedCreditList.indexOf(it) } ?: -1

        // Think of this as initialValue in other composables
        if (firstValidItem != null && state.selectedBillCredit == null) model?.updateSelectedBillCredit(
            firstValidItem
        )
        // remember computes the initial index only on first composition, and later taps update
        // only this local index. The view model's selectedBillCredit is not read back into it.
        val (selectedIndex, setSelectedIndex) = remember { mutableStateOf(index) }

        Column(
            modifier = Modifier.selectableGroup(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // Each row's selected flag compares its position in the sorted list with the
            // remembered index.
            sortedCreditList.forEachIndexed { i, creditSpecific ->
                val selected = (i == selectedIndex)
                // Dated credits are disabled, so selectable ignores taps on them and they are
                // greyed out.
                val enabled = creditSpecific.date.isNullOrEmpty()
                // The caller's modifier is applied to every row, not to the Column, which uses its
                // own selectableGroup modifier.
                val currentModifier = modifier
                    .fillMaxWidth()
                    .selectable(
                        selected = selected,
                        enabled = enabled,
                        role = Role.RadioButton,
                        onClick = {
                            setSelectedIndex(i)
                            model?.updateSelectedBillCredit(creditSpecific)
                        }
                    )

                // The border is cyan only for the selected usable row. Disabled and unselected
                // rows both get gray6.
                val color = if (!enabled) androidx.compose.ui.res.colorResource(id = R.color.gray6)
                else if (i == selectedIndex) androidx.compose.ui.res.colorResource(id = R.color.cyanUi)
                else androidx.compose.ui.res.colorResource(id = R.color.gray6)
                Row(
                    modifier = currentModifier
                        .border(
                            width = 1.dp,
                            color = color,
                            shape = RoundedCornerShape(4.dp)
                        )
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onClick is null, so the tap is handled by the row's selectable modifier and
                    // the whole row is the touch target.
                    RadioButton(
                        selected = (i == selectedIndex),
                        onClick = null, //handled at row
                        modifier = Modifier.padding(end = 12.dp),
                        colors = RadioButtonDefaults.colors(
                            selectedColor = androidx.compose.ui.res.colorResource(id = R.color.gray10),
                            unselectedColor = androidx.compose.ui.res.colorResource(id = R.color.gray6)
                        ),

                    )
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // Builds three styled spans: the apply text, the bold amount and the
                        // bill-credit text. All three dim to gray6 when the row is disabled.
                        val annotatedString = buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = if (enabled) androidx.compose.ui.res.colorResource(
                                        id = R.color.gray10
                                    ) else androidx.compose.ui.res.colorResource(id = R.color.gray6),
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(stringResource(id = R.string.apply_text))
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = if (enabled) androidx.compose.ui.res.colorResource(
                                        id = R.color.gray10
                                    ) else androidx.compose.ui.res.colorResource(id = R.color.gray6),
                                    fontWeight = FontWeight.Bold
                                )
                            ) {
                                // The amount is the raw Double string with spaces around it, so
                                // 25.0 appears as " 25.0 ", not a currency format.
                                append(" ${creditSpecific.amount} ")
                            }

                            withStyle(
                                style = SpanStyle(
                                    color = if (enabled) androidx.compose.ui.res.colorResource(
                                        id = R.color.gray10
                                    ) else androidx.compose.ui.res.colorResource(id = R.color.gray6),
                                    fontWeight = FontWeight.Normal
                                )
                            ) {
                                append(stringResource(id = R.string.bill_credit_text))
                            }
                        }

                        Text(
                            text = annotatedString,
                            fontSize = 13.sp,
                        )
                        // Disabled rows also show the used label at the end, overlapping the right
                        // side of the description box.
                        if (!enabled) Paragraph(
                            text = stringResource(id = R.string.used_text),
                            modifier = Modifier.align(Alignment.CenterEnd),
                            color = androidx.compose.ui.res.colorResource(id = R.color.gray8),
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
        }
    }
}
