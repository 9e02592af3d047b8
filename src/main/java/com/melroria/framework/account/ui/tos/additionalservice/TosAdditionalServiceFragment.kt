/*
 * Runs one screen of a terms-of-service flow. It shows an estimated average bill, a deferred
 * balance with an info sheet, and three expandable option cards the user picks from before
 * continuing. Lifecycle calls go to BaseScreenDelegate, and this class supplies the Screen hooks:
 * binding creation, UI setup, view-model setup, and handlers for state and events. Each emitted
 * state is copied into Compose mutable states that the composables read, and the chosen option is
 * written to CommonSharedPreferences during composition. Continue hands control to the view model,
 * whose events either navigate onward or show an error dialog.
 */
package com.melroria.framework.account.ui.tos.additionalservice

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.solraren.android.compose.sessionreplay.masking.sessionReplayMask
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentTosAdditionalServiceBinding
import com.melroria.framework.account.ui.tos.TosParentViewModel
import com.melroria.framework.account.ui.tos.TosParentViewModelImpl
import com.melroria.framework.account.ui.tos.additionalservice.TosAdditionalServiceViewModel.Events
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.compose.theme.paragraphTextBoldStyle
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.AppButton
import com.melroria.framework.common.ui.compose.widgets.ButtonType
import com.melroria.framework.common.ui.compose.widgets.Label
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.Spacing
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TosAdditionalServiceFragment : Hilt_TosAdditionalServiceFragment(),
    BaseScreenDelegate.Screen<
        TosAdditionalServiceViewModel.State,
        TosAdditionalServiceViewModel.Events,
        FragmentTosAdditionalServiceBinding
    > {

    // Required by the Screen contract; it is nullable because the binding only exists while the
    // view does, and this class never assigns it directly.
    override var binding: FragmentTosAdditionalServiceBinding? = null

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    private var progressIndicator: ProgressIndicator? = null

    // Scoped to the activity, so every fragment of the flow hosted by that activity shares one
    // instance; it is passed into vm.initialize.
    val parentVm: TosParentViewModel by activityViewModels<TosParentViewModelImpl>()
    // Scoped to this fragment, unlike parentVm, so it is recreated together with the fragment.
    override val vm: TosAdditionalServiceViewModel by viewModels<TosAdditionalServiceViewModelImpl>()

    // These states are fields rather than remember calls so that onStateEmitted, which runs
    // outside composition, can write them; composables reading .value then recompose. The value
    // "0.00" acts as the marker for an absent amount.
    private val dynAmbAmount = mutableStateOf("")
    private val dynDeferredBal = mutableStateOf("")
    val dynCurrentAddress = mutableStateOf("")
    val dynNewAddress = mutableStateOf("")

    val dynAcceptedTerms = mutableStateOf(false)

    override fun getAnalyticsPageName(): PageDescriptor {
        return AnalyticsPageNames.continueWithABMTOSFlow
    }

    // View inflation is delegated, which reaches createBinding below.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = BaseScreenDelegate.onCreateFragment(this, inflater, container)

    // super runs first and then the delegate, in each of the three lifecycle overrides.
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

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ): FragmentTosAdditionalServiceBinding = FragmentTosAdditionalServiceBinding.inflate(
        layoutInflater,
        parent,
        attachToRoot,
    )

    // Header buttons are matched by string key: "back" pops the navigation stack, "close" finishes
    // the whole activity, and any other key goes to the Screen's default handler.
    override fun FragmentTosAdditionalServiceBinding.initializeUi() {
        progressIndicator = ModalSpinnerProgressIndicator()
        incHeaderView.setListener {
            when (it) {
                "back" -> {
                    findNavController().navigateUp()
                }

                "close" -> {
                    baseActivity.finish()
                }

                else -> super.onHeaderButtonClicked(it)
            }
        }

        composeView.apply {
            // Ties disposal of the composition to the view tree's lifecycle, so it is torn down
            // with the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AvergeBillingSection()
            }
        }
    }

    // Hands the shared parent view model to this screen's view model; it is a suspend hook, so it
    // runs inside a coroutine.
    override suspend fun initializeVm() {
        vm.initialize(parentVm)
    }

    override fun FragmentTosAdditionalServiceBinding.onStateEmitted(
        state: TosAdditionalServiceViewModel.State,
    ) {
        // toString on a null value yields the text "null", which is why the check compares
        // strings. For example, a null ambAmount becomes "null" and is shown as "0.00", while a
        // non-null value keeps its raw toString form with no currency formatting.
        val ambTempAmount = state.ambAmount.toString()
        val ambAmount = if (ambTempAmount == "null") "0.00" else ambTempAmount

        val ambTempDeferredBal = state.deferredBalance.toString()
        val ambDeferredBal = if (ambTempDeferredBal == "null") "0.00" else ambTempDeferredBal

        dynAmbAmount.value = ambAmount
        dynDeferredBal.value = ambDeferredBal
        // Written on every state emission after the null mapping, so the stored value can be
        // "0.00" when the balance is absent.
        commonSharedPreferences.ambDeferredAmount = dynDeferredBal.value
        // String templates render a null field as "null", so an address missing a part still
        // produces a four-part, comma-joined line.
        dynCurrentAddress.value = "${state.currentServiceAddress.formattedLine1}, ${state.currentServiceAddress.city}, ${state.currentServiceAddress.state}, ${state.currentServiceAddress.zipCodeShort}"
        dynNewAddress.value = "${state.newServiceAddress.formattedLine1}, ${state.newServiceAddress.city}, ${state.newServiceAddress.state}, ${state.newServiceAddress.zipCodeShort}"
    }

    // The when covers the three events shown; GoToNonCommodity is matched by identity, so it is a
    // singleton, while the other two are matched by type.
    override fun onEventEmitted(event: TosAdditionalServiceViewModel.Events) {
        when (event) {
            is Events.GoToVerification -> {
                findNavController().navigate(TosAdditionalServiceFragmentDirections.actionTosAdditionalServiceToTosVerification())
            }

            is Events.DisplayGenericError -> {
                DialogHelper.showErrorDialog(baseActivity)
            }

            Events.GoToNonCommodity -> {
                findNavController().navigate(TosAdditionalServiceFragmentDirections.actionTosAdditionalServiceToTosNonCommodity())
            }
        }
    }

    @Composable
    fun AvergeBillingSection() {
        // Plain remember, not rememberSaveable, so an open info sheet closes after a configuration
        // change.
        var showSheet by remember { mutableStateOf(false) }

        if (showSheet) {
            // The dismiss callback only clears the flag, and that removes the sheet from
            // composition on the next recomposition.
            BottomSheet {
                showSheet = false
            }
        }

        Spacer(modifier = Modifier.height(Spacing.largest))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Hides the estimated bill row for the "0.00" marker, which includes the case where
            // ambAmount was null.
            if (dynAmbAmount.value != "0.00") {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, top = 15.dp, end = 25.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Label(stringResource(R.string.tos_amb_estimated_bill_label), style = paragraphTextBoldStyle)
                    // An asterisk is appended to the amount, for example "120.5*".
                    Label(
                        "${dynAmbAmount.value}*",
                        style = paragraphTextBoldStyle,
                    )
                }
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 5.dp, end = 15.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Label(stringResource(R.string.tos_amb_deferred_bal_title), style = paragraphTextBoldStyle)

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Label(dynDeferredBal.value, style = paragraphTextBoldStyle)
                    // The only way to open the info sheet.
                    IconButton(onClick = {
                        showSheet = true
                    }) {
                        Text(text = "i")
                    }
                }
            }
            Spacer(modifier = Modifier.height(Spacing.large))
            Label(stringResource(R.string.tos_amb_select_option), modifier = Modifier.padding(start = 5.dp, end = 5.dp), style = paragraphTextStyle)
            ExpandableListItem()
        }
    }

    @Composable
    fun ExpandableListItem() {
        // These keys are also matched literally in the when below, so renaming one here without
        // changing the other breaks the saved description.
        val items: List<String> = listOf("OPTION1", "OPTION2", "OPTION3")

        // Selected option key, shared with each card's content
        val state = remember { mutableStateOf("") }

        // Holds the index of the expanded card, with -1 meaning none. It uses rememberSaveable so
        // it survives configuration changes, unlike the selected option held in state, which
        // resets to empty.
        val expandedIndex = rememberSaveable { mutableIntStateOf(-1) }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            items.forEachIndexed { index,
                text ->

                val expanded = remember{mutableStateOf(false)}

                // One card per option; containerColor and contentColor come from color resources,
                // and the clip rounds the corners to 4dp.
                Card(  modifier = Modifier
                    .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 8.dp)
                    .clip(RoundedCornerShape(4.dp)),
                    colors= CardDefaults.cardColors(
                        containerColor = colorResource(R.color.gray1),
                        contentColor = colorResource(R.color.gray10),
                    ),
                    elevation = CardDefaults.cardElevation(
                        defaultElevation = 4.dp
                    ),
                    border = BorderStroke(1.dp, colorResource(R.color.gray6))
                ) {
                    // with makes the option-content object the receiver, so invoke() renders it
                    // inside the card. Every card receives the same selection state and
                    // expandedIndex plus its own index, key and expanded flag.
                    with(TosAdditionalServiceOptionContent(
                        expandedIndex,
                        index,
                        text,
                        this@TosAdditionalServiceFragment,
                        state,
                        expanded
                    )) { invoke() }
                }
            }

            // Runs on every recomposition of this Column rather than on click, so the preference
            // always mirrors the current selection, including "" when nothing is chosen.
            commonSharedPreferences.isAdditionalServiceOption = state.value

            // Options 1 and 2 format their subtitle with both addresses, while option 3 uses only
            // the current address. An empty selection leaves any earlier description in place.
            when(state.value){
                "OPTION1" -> commonSharedPreferences.isAdditionalServiceOptionDesc = getString(
                    R.string.tos_service_option1_subtitle, dynCurrentAddress.value, dynNewAddress.value)
                "OPTION2" -> commonSharedPreferences.isAdditionalServiceOptionDesc = getString(
                    R.string.tos_service_option2_subtitle, dynCurrentAddress.value, dynNewAddress.value)
                "OPTION3" -> commonSharedPreferences.isAdditionalServiceOptionDesc = getString(
                    R.string.tos_service_option3_subtitle, dynCurrentAddress.value)
                else -> {}
            }

            Spacer(modifier = Modifier.height(24.dp))

            // Enabled only after an option is selected; the tap passes the preferences holder
            // written above to the view model.
            AppButton(
                text = "Continue",
                onClick = { vm.continueTapped(commonSharedPreferences) },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                enabled = state.value != "",
                type = ButtonType.PRIMARY
            )

            Spacer(modifier = Modifier.height(24.dp))

            Paragraph(stringResource(R.string.tos_additional_service_footer),
                Modifier.padding(start =16.dp, end = 16.dp), style = paragraphTextStyle)


        }


    }


    // sessionReplayMask(true) keeps the subtitle text masked in session replay recordings.
    @Composable
    fun ExtraItem(item: Item) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = item.subTitle,
                modifier = Modifier.sessionReplayMask(true),
                color = colorResource(R.color.gray8)
            )
        }
    }


    // The title is masked in session replay like ExtraItem, and indented 5dp to line up with the
    // other labels.
    @Composable
    fun Title(title: String) {
        Column(
            modifier = Modifier
                .padding(start = 5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, modifier = Modifier.sessionReplayMask(true))
        }
    }

    // The empty dragHandle lambda removes the default handle. The same onDismiss is given to both
    // the sheet and its content, so either one can close it.
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun BottomSheet(onDismiss: () -> Unit) {
        // Preparing the ModalBottomSheet
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            dragHandle = {},
        ) {
            BottomSheetContent(onDismiss)
        }
    }

    // Renders fixed sample text with the paragraph style only; it reads no fragment state.
    @Preview
    @Composable
    fun ExtraItemPreview() {

        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.padding(16.dp)
        ) {

            Text(
                text = "Average Monthly Billing will continue at [Current Address] until the date the power is turned off, and the final deferred balance will be applied to your final bill.\nTo request payment arrangements for the deferred balance, you can call us after you receive the final bill.",
                style = paragraphTextStyle
            )
        }

    }

    // Carries the single subtitle that ExtraItem renders.
    data class Item(
        val subTitle: String
    )
}
