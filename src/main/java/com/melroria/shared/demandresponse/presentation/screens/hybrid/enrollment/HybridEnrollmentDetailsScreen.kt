/*
 * Looks up the thermostat by rid and renders nothing when it is not found. Otherwise it picks the
 * VPP2 or VPP1 texts in each composition. One onResult callback is passed to every onVivintEnroll
 * call and turns host events into a toast state, which an effect pushes into the snackbar host.
 * The Submit tag handler and the button check the same condition, consent given and not capturing.
 * While capture runs, isCapturing disables the button and shows the busy indicator over the page.
 * A saveable flag drives the disclosure sheet and is shared with the disclosure link and with the
 * sheet content.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.BusyIndicatorLayout
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.core.theme.widgets.Header3
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.Header6
import com.melroria.shared.demandresponse.core.theme.widgets.HSpacer
import com.melroria.shared.demandresponse.core.theme.widgets.Label
import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.hybridmodel.SmartThermostatItem
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.ToastUiModel
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.presentation.events.EnrollEvent
import com.melroria.shared.demandresponse.presentation.screens.hybrid.commoncomponents.FaqImportantDisclosures
import com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.components.CustomSnackBar
import com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.components.HybridCallOut
import com.melroria.shared.demandresponse.presentation.screens.hybrid.enrollment.components.SequenceCircleWithBorder
import com.melroria.shared.demandresponse.utils.AppUtils
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.ThermostatType
import com.melroria.shared.demandresponse.utils.asTag
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.tags
import kotlinx.coroutines.launch

/**
 * Linking and enrollment page of a smart thermostat of the hybrid program; rid is the
 * thermostat's code ("google_nest", "vivint_ev2"). Vivint, and Google for a Google VPP2 account,
 * follow the VPP2 instructions, other thermostats the VPP1 ones.
 *
 * On entry the host is told of the page (INITIAL_LOAD). Submitting needs the affirmative consent:
 * it tells the host of the tap (USER_CLICK), then captures the scrolled page as the record of the
 * consent; the host enrolls, or opens the thermostat's sign-in page first (OpenWeb). The return
 * from that page (WebCompleted) and errors are shown as toasts.
 */
@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HybridEnrollmentDetailsScreen(
    accountInfo: AccountInfo,
    rid: String,
    onImportantDisclosureClick: () -> Unit,
    onVivintEnroll: (action: EnrollAction, displayText: String, onResult: (event: EnrollEvent) -> Unit) -> Unit,
    analyticsLogger: AnalyticsLogger? = null,
    onEnrollAuthCapture: suspend (ScrollState, LayoutCoordinates?, (Boolean) -> Unit) -> Unit = { _, _, _ -> },
    onFaqClick: (code: String) -> Unit,
) {
    // The cast is unchecked. If the replacement is not a list, or no item's code equals rid, the
    // function returns early: no page tracking, no INITIAL_LOAD call and no UI. When codes repeat,
    // the first match wins.
    val thermostat = (replacements[Replacements.HybridVPP2LinkingInstructionsText] as? List<SmartThermostatItem>)
        ?.firstOrNull { it.code == rid } ?: return
    val type = ThermostatType.from(thermostat.code)
    // For example, VIVINT is always VPP2, while GOOGLE with isGoogleVPP2 false, or any other type,
    // uses VPP1.
    val isVpp2 = type == ThermostatType.VIVINT || (type == ThermostatType.GOOGLE && accountInfo.isGoogleVPP2)
    val content = thermostat.enrollmentContent
    // A null enrollmentContent leaves linking null, so the header, the text and all steps render
    // empty or are skipped.
    val linking = if (isVpp2) content?.linkingInstructions else content?.linkingInstructionsVpp1
    val privacy = if (isVpp2) thermostat.privacyStatements else thermostat.privacyStatementsVpp1

    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val spacing = LocalSpacing.current
    val scrollState = rememberScrollState()
    // The scrolling column fills this in through onGloballyPositioned. It stays null until the
    // first layout and is handed to the capture.
    val scrollableCoordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val snackBarHostState = remember { SnackbarHostState() }
    val toastUiModel = remember { mutableStateOf<ToastUiModel?>(null) }
    val isCapturing = remember { mutableStateOf(false) }
    // The disclosure flag and the consent use rememberSaveable, so they survive recreation. The
    // toast and isCapturing use plain remember and reset.
    val isDisclosureShown = rememberSaveable { mutableStateOf(false) }
    val consentGiven = rememberSaveable { mutableStateOf(false) }

    // This handler is recreated on each composition and passed to both the INITIAL_LOAD and the
    // USER_CLICK calls.
    val onResult: (EnrollEvent) -> Unit = { event ->
        when (event) {
            is EnrollEvent.OpenWeb -> AppUtils.openLinkInCustomTab(context, event.url)
            is EnrollEvent.WebCompleted -> {
                // The sign-in page returns with status=success, or with failed/failure/error.
                val linked = event.uri.getQueryParameter("status").equals("success", ignoreCase = true)
                // A missing success or failure message gives an empty title and body through
                // orEmpty.
                val message = if (linked) thermostat.successMessage else thermostat.errors?.linkingFailed
                toastUiModel.value = ToastUiModel(
                    title = message?.header?.plaintext.orEmpty(),
                    message = message?.text?.plaintext.orEmpty(),
                    brand = thermostat.code,
                    isSuccessToast = linked,
                )
            }
            is EnrollEvent.Error -> {
                // The account number is sent along with the error details to the analytics logger.
                analyticsLogger?.trackVivintEnrollErroneousPage(event.errorCode, event.errorMessage, accountInfo.accountNumber)
                // If the configured API error text is missing, the message falls back to the
                // event's errorMessage and the title to an empty string.
                toastUiModel.value = ToastUiModel(
                    title = thermostat.errors?.apiError?.header?.plaintext.orEmpty(),
                    message = thermostat.errors?.apiError?.text?.plaintext ?: event.errorMessage,
                    brand = thermostat.code,
                )
            }
        }
    }

    // Keyed on the thermostat code, this effect runs once per code. A different rid that resolves
    // to another code repeats the page tracking and the INITIAL_LOAD call.
    LaunchedEffect(thermostat.code) {
        analyticsLogger?.trackLinkAccountAnalyticsPageName()
        onVivintEnroll(EnrollAction.INITIAL_LOAD, thermostat.code, onResult)
    }
    // This reruns each time toastUiModel holds a different value, and the change of key cancels a
    // run that is still in progress.
    LaunchedEffect(toastUiModel.value) { showToastSnackbar(toastUiModel, snackBarHostState) }

    // Re-registered on each recomposition, so the handlers see the current consent and states.
    tags[Tags.Submit.tag] = Tag {
        // The same condition enables the button, so a tag fired while the button is disabled, or a
        // second tap during capture, does nothing.
        if (consentGiven.value && !isCapturing.value) {
            analyticsLogger?.trackEnrollSubmission(thermostat.code, accountInfo)
            // The host is told of the tap before the capture starts.
            onVivintEnroll(EnrollAction.USER_CLICK, thermostat.code, onResult)
            // The capture runs in the composition's coroutine scope, so it is cancelled if the
            // screen leaves composition.
            scope.launch {
                // The callback writes isCapturing. True disables Submit and shows the busy
                // indicator until the capture reports false.
                captureScrollCoordinatesFirst(onEnrollAuthCapture, scrollState, { isCapturing.value = it }, scrollableCoordinates)
            }
        }
    }

    // The busy indicator wraps the whole scaffold, so the page, the button and the snackbar all
    // sit under it while capture runs.
    BusyIndicatorLayout(busy = isCapturing.value) {
        InnerScaffold(title = Replacements.ScreenTitle.replaced(), extendBottom = false) {
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    // weight(1f) leaves room below for the button. onGloballyPositioned comes
                    // before verticalScroll, so it reports the viewport's bounds rather than the
                    // scrolled content.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxWidth()
                            .onGloballyPositioned { scrollableCoordinates.value = it }
                            .verticalScroll(scrollState),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        RemoteImage(url = thermostat.logoLockup.url, contentDescription = null)
                        VSpacer(spacing.spacing3)
                        Header3(text = linking?.header?.plaintext)
                        VSpacer(spacing.spacing2)
                        Paragraph(text = linking?.text?.plaintext)
                        // The program name block appears only for VPP2 and only when the title
                        // replacement exists.
                        if (isVpp2 && replacements[Replacements.HybridVPP2ProgramNameTitleText] != null) {
                            VSpacer(spacing.spacing3)
                            Label(key = Replacements.HybridVPP2ProgramNameTitleText)
                            Paragraph(key = Replacements.HybridVPP2ProgramNameTextValue)
                        }
                        // Any non-null incentive replacement is shown, converted to text with
                        // toString().
                        replacements[Replacements.HybridVpp2SignupIncentive]?.let {
                            VSpacer(spacing.spacing3)
                            HybridCallOut(Replacements.HybridIncentiveIcon, it.toString())
                        }
                        // Steps are numbered from 1; for example, index 0 draws circle 1.
                        linking?.items?.forEachIndexed { index, step ->
                            VSpacer(spacing.componentSpacing)
                            Row(verticalAlignment = Alignment.Top) {
                                SequenceCircleWithBorder(index + 1)
                                HSpacer(spacing.spacing2)
                                Column(modifier = Modifier.weight(1f)) {
                                    Header6(label = step.header?.plaintext)
                                    VSpacer(spacing.spacing1)
                                    Paragraph(text = step.text?.plaintext)
                                    // A step image is drawn only when its url is non-null.
                                    step.image?.url?.let { RemoteImage(url = it, contentDescription = null) }
                                    // showAccountInfo is nullable, and only true shows the account
                                    // block; null and false both hide it.
                                    if (step.showAccountInfo == true) {
                                        VSpacer(spacing.spacing3)
                                        AccountAndBillingVerticalCodeComponent(accountInfo)
                                    }
                                }
                            }
                        }
                        VSpacer(spacing.componentSpacing)
                        Header4(text = thermostat.authorization?.header?.plaintext)
                        VSpacer(spacing.spacing2)
                        Paragraph(text = thermostat.authorization?.text?.plaintext)
                        Row(verticalAlignment = Alignment.Top) {
                            // Only checking the box is tracked, not unchecking it. The value is
                            // saved and drives both Submit and the tag handler.
                            Checkbox(
                                checked = consentGiven.value,
                                onCheckedChange = {
                                    if (it) analyticsLogger?.trackTermsConditionClickAction(thermostat.code)
                                    consentGiven.value = it
                                },
                            )
                            Paragraph(
                                text = thermostat.authorization?.affirmativeConsent?.plaintext,
                                modifier = Modifier.padding(top = spacing.spacing2),
                            )
                        }
                        VSpacer(spacing.spacing2)
                        Subtext(text = privacy?.plaintext)
                        VSpacer(spacing.componentSpacing)
                        // The FAQ callback receives the thermostat's code rather than anything
                        // from the tapped item.
                        FaqImportantDisclosures(
                            accountInfo = accountInfo,
                            onFaqClick = { onFaqClick(thermostat.code) },
                            onDisclosureClick = {
                                onImportantDisclosureClick()
                                isDisclosureShown.value = true
                            },
                        )
                        VSpacer(spacing.componentSpacing)
                    }
                    VSpacer(spacing.spacing3)
                    // The enabled condition matches the guard in the Submit tag handler.
                    LargePrimaryButton(
                        text = Replacements.Submit.replaced().asTag(Tags.Submit),
                        modifier = Modifier.fillMaxWidth(),
                        enabled = consentGiven.value && !isCapturing.value,
                    )
                }
                // The snackbar content is drawn from toastUiModel rather than the snackbar's own
                // data, so it always shows the latest toast.
                SnackbarHost(hostState = snackBarHostState, modifier = Modifier.align(Alignment.BottomCenter)) {
                    toastUiModel.value?.let { toast ->
                        CustomSnackBar(
                            title = toast.title,
                            message = toast.message,
                            icon = painterResource(if (toast.isSuccessToast) R.drawable.ic_check else R.drawable.warning),
                        )
                    }
                }
            }
        }
    }

    // The sheet sits outside the busy layout. Dismissing it clears the flag, and
    // DisclosureSheetContent receives the same flag, so it can close the sheet too.
    if (isDisclosureShown.value) {
        ModalBottomSheet(onDismissRequest = { isDisclosureShown.value = false }) {
            with(DisclosureSheetContent(accountInfo, thermostat, isDisclosureShown)) { Content() }
        }
    }
}
