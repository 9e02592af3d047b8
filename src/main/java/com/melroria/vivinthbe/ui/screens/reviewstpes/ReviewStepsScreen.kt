/*
 * Builds the review step of an offer flow in Compose: a scrolling content list with a bottom panel
 * of terms links and a claim action, driven by three view-model flows for the claimed offer, the
 * available dates and the phone number. On entry it logs a review-page analytics event and asks
 * for phone info. The phone number that comes back is written into state shared with the content
 * list and sent to claimOffer when the schedule action is clicked. A claim result saves the
 * package id and NotScheduled status in preferences, notifies navigation and requests available
 * dates, and the dates result then leaves the screen through backAction; any Loading state shows a
 * blocking loader, and errors open a support dialog. The file also holds a header-and-pairs info
 * layout and a three-step progress indicator with its preview.
 */
package com.melroria.vivinthbe.ui.screens.reviewstpes

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.runtime.LaunchedEffect
import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.adapter.AnalyticsPage
import com.melroria.vivinthbe.adapter.VivHbeAccountInfo
import com.melroria.vivinthbe.adapter.VivHbeAnalyticsContract
import com.melroria.vivinthbe.adapter.navigation.VivHbeNavigationManager
import com.melroria.vivinthbe.domain.screenstates.VivHbePageState
import com.melroria.vivinthbe.domain.viewmodels.VivHbeViewModel
import com.melroria.vivinthbe.preference.VivHbePreferences
import com.melroria.vivinthbe.ui.dialogs.VivintHbeDialog
import com.melroria.vivinthbe.ui.widgets.PageHeader
import com.melroria.vivinthbe.utils.VivHbeStatus

/**
 * All three flows are collected as state, so each emission recomposes the screen and re-runs the
 * state checks below. The click callbacks are only passed on, but backAction is also called after
 * available dates arrive and from the system back handler.
 */
@Composable
fun ReviewStepsScreen(
    vivHbeNavigationManager: VivHbeNavigationManager,
    vivHbeAccountInfo: VivHbeAccountInfo,
    vivHbeViewModel: VivHbeViewModel,
    vivHbePreferences: VivHbePreferences,
    vivHbeAnalyticsContract: VivHbeAnalyticsContract,
    onClickVheTermsAndConditions: () -> Unit,
    onClickDodTermsAndConditions: () -> Unit,
    backAction: () -> Unit,
) {
    // Kept in remembered state apart from the flows, so the error dialog stays open after the
    // flows that caused it have been reset.
    var showError by remember { mutableStateOf(false) }
    // The holder object itself goes to ReviewStepsContent, so that content and this screen share
    // one state. The delegated phoneNumber below reads and writes the same value, which stays an
    // empty string until phone info arrives.
    val phoneNumberHolder = remember { mutableStateOf("") }
    var phoneNumber by phoneNumberHolder
    // Chooses which analytics page a support-call click is reported under: OffersVerify until a
    // claim result switches it to OffersConfirm.
    var currentPage: AnalyticsPage by remember { mutableStateOf(AnalyticsPage.OffersVerify) }

    // Each flow is read into a local val, which lets the is-checks further down smart-cast to
    // Results and reach data.
    val claimOfferState = vivHbeViewModel.claimOfferStateFlow.collectAsState().value
    val availableDatesState = vivHbeViewModel.availableDatesStateFlow.collectAsState().value
    val phoneNumberState = vivHbeViewModel.phoneNumberStateFlow.collectAsState().value

    // Keyed on Unit, so this runs once each time the screen enters composition and not on
    // recomposition; setting currentPage here restores OffersVerify on every new entry.
    LaunchedEffect(Unit) {
        currentPage = AnalyticsPage.OffersVerify
        // view review
        vivHbeAnalyticsContract.trackReviewPage()
        vivHbeViewModel.getPhoneInfo()
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
        ) {
            PageHeader(
                title = stringResource(R.string.vivint_home_essentials),
                onBackClick = { backAction.invoke() },
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = ReliantTheme.colors.gray8),
            ) {
                // The bottom panel is drawn on top of this list in the same Box, so the 300.dp
                // bottom padding makes the list end above the area the panel covers.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = ReliantTheme.colors.gray2)
                        .padding(bottom = 300.dp),
                ) {
                    item {
                        ReviewStepsContent(
                            accountInfo = vivHbeAccountInfo,
                            phoneNumber = phoneNumberHolder,
                        )
                    }
                }
                // Aligned to BottomCenter inside the Box that holds the list, so it overlays the
                // list instead of following it. With clip = false, the 20.dp shadow is drawn
                // outside the panel's bounds.
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .shadow(elevation = 20.dp, clip = false)
                        .background(color = ReliantTheme.colors.gray1),
                ) {
                    Column(
                        modifier = Modifier,
                    ) {
                        HorizontalDivider(thickness = 1.dp, color = ReliantTheme.colors.gray5)
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(ReliantTheme.spacings.medium),
                        ) {
                            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
                            // onAccessScheduleClick reads phoneNumber when it is clicked, so it
                            // sends whatever the holder has then, which is "" if the lookup has
                            // not returned yet.
                            TermsAndConditionsScreen(
                                onClickVheTermsAndConditions = {
                                    onClickVheTermsAndConditions.invoke()
                                },
                                onClickDodTermsAndConditions = {
                                    onClickDodTermsAndConditions.invoke()
                                },
                                onAccessScheduleClick = {
                                    vivHbeViewModel.claimOffer(phoneNumber)
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    // The loader shows while any one of the three flows is Loading. Back-press and outside-click
    // dismissal are off and onDismissRequest does nothing, so it goes away only when none of them
    // is Loading.
    if (claimOfferState is VivHbePageState.Loading || availableDatesState is VivHbePageState.Loading || phoneNumberState is VivHbePageState.Loading) {
        Dialog(
            onDismissRequest = {},
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false,
            ),
            content = reviewStepsLoader,
        )
    }

    if (phoneNumberState is VivHbePageState.Results) {
        // Keyed on the data, so recomposing with the same Results does not write to the holder
        // again, while a new number from the view model does.
        LaunchedEffect(phoneNumberState.data) {
            phoneNumber = phoneNumberState.data
        }
    }

    if (claimOfferState is VivHbePageState.Results) {
        // Keyed on the claim data, so each new result runs these steps once. For packageId P, the
        // page becomes OffersConfirm, P is logged with the account number, P and the NotScheduled
        // value are saved, navigation is told the new status, and getAvailableDates(P, "3") is
        // called. The claim state is reset last, after P has been read from the result.
        LaunchedEffect(claimOfferState.data) {
            currentPage = AnalyticsPage.OffersConfirm
            // offer confirmation
            vivHbeAnalyticsContract.trackOfferConfirmPage(
                packageId = claimOfferState.data.packageId,
                ca = vivHbeAccountInfo.contractAccountNumber
            )
            vivHbePreferences.packageId = claimOfferState.data.packageId
            vivHbePreferences.status = VivHbeStatus.NotScheduled.value
            vivHbeNavigationManager.onHbeStatusChanges(VivHbeStatus.NotScheduled)
            vivHbeViewModel.getAvailableDates(claimOfferState.data.packageId, "3")
            vivHbeViewModel.resetClaimOfferState()
        }
    }
    if (availableDatesState is VivHbePageState.Results) {
        // Keyed on Unit, so it fires once while availableDatesState stays Results. If the flow
        // leaves Results and comes back, the effect leaves composition and runs again. It resets
        // only the claim state before going back, and the NotScheduled status saved earlier is
        // left in place.
        LaunchedEffect(Unit) {
            vivHbeViewModel.resetClaimOfferState()
            backAction()
        }
    }

    // Resetting both flows here takes them out of Error; the phone lookup's Error stays, so this
    // runs only when a flow enters Error, not on each recomposition or request. The dialog still
    // stays up because showError lives in remembered state, and only the cancel button clears it.
    if ((claimOfferState is VivHbePageState.Error) || (availableDatesState is VivHbePageState.Error) || (phoneNumberState is VivHbePageState.Error)) {
        // The keys are the three Error flags. For example, if the phone lookup is already in Error
        // (false, false, true) and the claim then fails, the keys become (true, false, true) and
        // the block runs again, setting showError even if the user cancelled it before.
        LaunchedEffect(claimOfferState is VivHbePageState.Error, availableDatesState is VivHbePageState.Error, phoneNumberState is VivHbePageState.Error) {
            vivHbeViewModel.resetClaimOfferState()
            vivHbeViewModel.resetAvailableDatesState()
            showError = true
        }
    }

    // The same support number goes to the dialog, to callSupport and to the click analytics.
    // Cancel is the only path here that sets showError back to false, and it also resets the claim
    // state.
    if (showError) {
        val supportCall = stringResource(R.string.support_call)
        VivintHbeDialog(
            title = stringResource(R.string.error_txt),
            phoneNumber = "1-800-555-0100",
            text = stringResource(R.string.review_error_message),
            dismissText = stringResource(R.string.cancel),
            onConfirmInfoModal = {
                vivHbeNavigationManager.callSupport("1-800-555-0100")
                vivHbeAnalyticsContract.trackOnCallClick(
                    analyticsPage = currentPage,
                    clickType = "Link",
                    clickDescription = supportCall,
                    phoneNumber = "1-800-555-0100"
                )
            },
            onDismissInfoModal = {
                vivHbeViewModel.resetClaimOfferState()
                showError = false
            },
        )
        vivHbeAnalyticsContract.trackError(errorCode = "", errorDescription = stringResource(R.string.review_error_message))
    }

    // System back resets the claim state before leaving, while the header back arrow calls
    // backAction alone.
    BackHandler {
        vivHbeViewModel.resetClaimOfferState()
        backAction.invoke()
    }
}

/**
 * Shows the header, then a small spacer, a label and a value for each pair; an empty list shows
 * only the header.
 */
@Composable
fun InfoSection(header: String, infoItems: List<Pair<String, String>>) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Text(
            text = header,
            style = ReliantTheme.typography.header4,
            color = ReliantTheme.colors.gray10,
        )
        // The spacer comes before each pair, so n pairs give n spacers, and the first one also
        // separates the header from the first label.
        infoItems.forEach { (label, value) ->
            Spacer(modifier = Modifier.height(ReliantTheme.spacings.small))
            Text(
                text = label,
                style = ReliantTheme.typography.labelMedium,
                color = ReliantTheme.colors.gray10,
            )
            Text(
                text = value,
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray10,
            )
        }
    }
}

/**
 * Three equal-width segments, each an icon between two dividers, with a row of labels below.
 * cyanUi dividers join the first and second icons, gray5 joins the second and third, and gray1 is
 * used on the two outer ends.
 */
@Composable
fun StepperView() {
    Column {
        /*Stepper views*/
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ReliantTheme.spacings.medium,
                    end = ReliantTheme.spacings.medium,
                ),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) on each of the three children splits the row into thirds. Inside a
            // segment, the two weighted dividers share whatever width the icon and spacers leave.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = ReliantTheme.colors.gray1,
                )
                Image(painter = painterResource(id = R.drawable.blue_right_check), contentDescription = "blue_right_check")
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    thickness = 1.dp,
                    color = ReliantTheme.colors.cyanUi,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    thickness = 1.dp,
                    color = ReliantTheme.colors.cyanUi,
                )
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
                Image(painter = painterResource(id = R.drawable.ic_stepper_2_icon), contentDescription = "ic_stepper_2_icon")
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    thickness = 1.dp,
                    color = ReliantTheme.colors.gray5,
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    thickness = 1.dp,
                    color = ReliantTheme.colors.gray5,
                )
                Spacer(modifier = Modifier.width(ReliantTheme.spacings.small))
                Image(painter = painterResource(id = R.drawable.ic_stepper_3_icon), contentDescription = "ic_stepper_3_icon")
                HorizontalDivider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = ReliantTheme.colors.gray1,
                )
            }
        }

        // The labels use the same three-way weight(1f) split and centred text, so each label lines
        // up with a segment column above.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = ReliantTheme.spacings.medium,
                    end = ReliantTheme.spacings.medium,
                    top = ReliantTheme.spacings.small,
                ),
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.view_offer),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray8,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(ReliantTheme.spacings.medium))
            Text(
                text = stringResource(R.string.review),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray8,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f),
            )
            Spacer(modifier = Modifier.width(ReliantTheme.spacings.medium))
            Text(
                text = stringResource(R.string.schedule),
                style = ReliantTheme.typography.paragraphRegular,
                color = ReliantTheme.colors.gray8,
                textAlign = TextAlign.Center,
                modifier = Modifier.weight(1f),
            )
        }
    }
}

/**
 * Renders only the stepper on a full system-UI preview background; it needs no view model or other
 * state.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun PreviewStepperView() {
    StepperView()
}
