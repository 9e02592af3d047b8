/*
 * Shows a promotional offer in a bottom sheet that the user cannot dismiss, with a countdown fed
 * by a TimerViewModel, and records analytics each time the sheet is composed and for each of its
 * three choices. Two saved flags decide which sheet is on screen. Enrolling clears openBottomSheet
 * and then sets showConfirmationPopUp, which replaces the offer sheet with a separate confirmation
 * sheet. Remind-me and not-interested only clear openBottomSheet, so nothing is shown afterwards.
 * The analytics helpers follow one pattern: a page-name event chosen from the session's promo
 * flags, then sweepstakes variables built from the account's TDSP data, then click, flow or page
 * tracking.
 */
package com.melroria.framework.promos.ui.promooffers

import analytics.enums.ClickActionDescription
import analytics.enums.ClickInteractionType
import analytics.enums.ClickType
import analytics.enums.EsiId
import analytics.enums.Tdsp
import analytics.events.AnalyticsFlowNames
import analytics.events.AnalyticsPageNames
import analytics.events.CommonAnalyticsEvents

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.analytics.ActionName
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.models.ContentPackage
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.compose.modal.NflPromoEnrolledStatus
import com.melroria.framework.common.ui.compose.modal.SavedSweepStakesRecord
import com.melroria.framework.common.ui.compose.modal.Status
import com.melroria.framework.common.ui.compose.modal.TimerModel
import com.melroria.framework.common.ui.compose.modal.TimerViewModel
import com.melroria.framework.promos.R

import java.time.Duration

/**
 * Composes the offer sheet and the confirmation sheet from two saved flags, so at most one of them
 * is driven by this function at a time. Every CTA callback records its analytics before it changes
 * a flag. Enrolling needs a non-null userSession because it is forced with !!. The promoRecord
 * callback turns an enrolled status into a SavedSweepStakesRecord for the current session.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SweepStakesNflOffer(
    viewModel: TimerViewModel,
    userSession: UserSession?,
    activity: BaseActivity?,
    analyticsTrackingManager: AnalyticsTrackingManager?,
    currentAccount: ProfileAccountRecord?
) {
    // confirmValueChange answers false to every requested value change, so swipe gestures cannot
    // move the sheet. Together with the empty onDismissRequest and shouldDismissOnBackPress =
    // false, the sheet leaves the screen only when openBottomSheet becomes false.
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false })
    // The CTA content receives this scope together with the sheet state and can launch sheet
    // animations tied to this composition.
    val scope = rememberCoroutineScope()
    // rememberSaveable keeps both flags across activity recreation, so a rotated screen does not
    // reopen an offer the user already answered. openBottomSheet starts true, so the offer appears
    // on first composition.
    var openBottomSheet by rememberSaveable { mutableStateOf(true) }
    var showConfirmationPopUp by rememberSaveable { mutableStateOf(false) }
    // The initialTimerModel is used until the LiveData emits, so the content always has a
    // TimerModel to render.
    val promoTimerViewState by viewModel.viewState.observeAsState(viewModel.initialTimerModel)
    // This is null when activity, its contentPackage or the lookup yields nothing. The helpers
    // then report the TDSP name as the string "null", because a nullable toString is used there.
    val tdspDetail = activity?.contentPackage?.getTdspDetails(currentAccount?.tdspCode)

    // popUpModalAnalytics is called in the composable body, not inside an effect, so it runs again
    // on every recomposition of this branch, for example each time promoTimerViewState changes.
    if (openBottomSheet) {
        popUpModalAnalytics(
            analyticsTrackingManager,
            userSession,
            activity,
            currentAccount,
            tdspDetail
        )
        ModalBottomSheet(
            onDismissRequest = {
                // Don't allow modal to be dismissed
            },
            sheetState = modalBottomSheetState,
            containerColor = colorResource(R.color.gray1),
            properties = ModalBottomSheetDefaults.properties(
                shouldDismissOnBackPress = false
            ),
            content = {
                SweepStakesNflOfferContent(
                    userSession = userSession,
                    activity = activity,
                    scope = scope,
                    modalBottomSheetState = modalBottomSheetState,
                    timerModel = promoTimerViewState,
                    onEnrollNow = {
                        confirmationPopUpModalAnalytics(
                            analyticsTrackingManager,
                            userSession!!,
                            activity,
                            currentAccount,
                            tdspDetail
                        )
                        openBottomSheet = false
                        showConfirmationPopUp = true
                    },
                    onRemindMe = {
                        remindMeCtaAnalytics(
                            analyticsTrackingManager,
                            userSession,
                            activity,
                            currentAccount,
                            tdspDetail
                        )
                        openBottomSheet = false
                    },
                    onNotInterested = {
                        notInterestedCtaAnalytics(
                            analyticsTrackingManager,
                            userSession,
                            activity,
                            currentAccount,
                            tdspDetail
                        )
                        openBottomSheet = false
                    },
                    promoRecord = { status -> updatePromoEnrolledStatus(userSession!!, status) }
                )
            }
        )
    }

    // The confirmation sheet keeps its own visibility state seeded from this flag. Once it closes
    // itself, showConfirmationPopUp here can still be true while nothing is shown.
    if (showConfirmationPopUp) {
        SweepStakesNflOfferConfirmation(
            activity,
            showConfirmationPopUp,
            analyticsTrackingManager = analyticsTrackingManager
        )
    }
}

/**
 * Hosts the confirmation sheet, which uses the same undismissable settings as the offer sheet. The
 * nullable parameters with defaults let previews call it with no activity or tracker.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SweepStakesNflOfferConfirmation(
    activity: BaseActivity? = null,
    showConfirmation: Boolean = false,
    analyticsTrackingManager: AnalyticsTrackingManager? = null
) {
    // Confirmation PopUp
    val modalBottomSheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false })
    // The scope and sheet state are handed to the content so that it can hide the sheet and clear
    // the visibility state it receives.
    val scope = rememberCoroutineScope()
    // The parameter is read only to seed this state. Later changes to showConfirmation do not open
    // or close the sheet; only the content clearing this state closes it.
    val showConfirmationPopUp = rememberSaveable { mutableStateOf(showConfirmation) }

    // The content call returns a lambda, which is then invoked with the sheet's ColumnScope as
    // this.
    if (showConfirmationPopUp.value) {
        ModalBottomSheet(
            onDismissRequest = {},
            sheetState = modalBottomSheetState,
            containerColor = colorResource(R.color.gray1),
            properties = ModalBottomSheetDefaults.properties(
                shouldDismissOnBackPress = false
            ),
            content = {
                SweepStakesNflOfferConfirmationContent(
                    scope = scope,
                    confirmationSheetState = modalBottomSheetState,
                    isNflConfirmationVisible = showConfirmationPopUp,
                    analyticsTrackingManager = analyticsTrackingManager,
                    baseActivity = activity
                )(this)
            }
        )
    }
}

// Builds the saved sweepstakes record for the current account with the given enrolled status
private fun updatePromoEnrolledStatus(
    userSession: UserSession,
    promoEnrolledStatus: NflPromoEnrolledStatus
): SavedSweepStakesRecord {
    // appContractAccountKey is null when the session has no current account. The user id, both
    // promo flags and the end date are read from the session at the moment the callback runs.
    return SavedSweepStakesRecord(
        userUniqueId = userSession.userAccountId,
        appContractAccountKey = userSession.currentAccount?.appContractAccountKey,
        isTexansPromo = userSession.isNflTexansPromoFlag,
        isCowboysPromo = userSession.isNflCowboysPromoFlag,
        promoEndDate = userSession.nflPromoEndDateTime(),
        enrolledStatus = promoEnrolledStatus
    )
}

/**
 * Records the offer being displayed, in this order: a page-name event, the start of the sign-up
 * flow, the sweepstakes variables and the promo page view. A missing tracker skips the tracker
 * calls, but the sweepstakes variables are still recorded through the shared analytics context.
 */
private fun popUpModalAnalytics(
    analyticsTrackingManager: AnalyticsTrackingManager?,
    userSession: UserSession?,
    baseActivity: BaseActivity?,
    currentAccount: ProfileAccountRecord?,
    tdspDetail: ContentPackage.TdspDetail?
) {
    analyticsTrackingManager?.trackEvent(
        ActionName.CURRENT_PAGE_NAME_EXT,
        when {
            // The cowboys flag is checked first, so a session with both flags true reports only
            // the cowboys string. baseActivity is forced only when a flag is true; with both flags
            // false the description is "" and a null activity is never touched.
            userSession?.isNflCowboysPromoFlag == true -> baseActivity!!.getString(R.string.sweepstakes_cowboys_analytics)
            userSession?.isNflTexansPromoFlag == true -> baseActivity!!.getString(R.string.sweepstakes_texans_analytics)
            else -> ""
        }.toString()
    )
    analyticsTrackingManager?.trackFlowStarted(
        AnalyticsFlowNames.sweepstakesPromoSignUp,
        isReliantEvent = true
    )
    // A missing tdspCode becomes "", which maps to an empty CCS code and an empty TDSP code. For
    // example, tdspCode "D0004" gives the CCS code "03278" alongside "D0004".
    CommonAnalyticsEvents.sweepStakesVariables(
        tdsp = Tdsp(
            tdspDetail?.name.toString(),
            getTdspCcsCodeForSweepStakes(currentAccount?.tdspCode ?: ""),
            currentAccount?.tdspCode ?: ""
        ),
        esiId = EsiId(
            currentAccount?.esId ?: ""
        ),
        contractAccountNumber = currentAccount?.contractAccountId ?: ""
    )
        .record(CommonLibraryComponent.get().analyticsContext())
    analyticsTrackingManager?.trackPage(AnalyticsPageNames.sweepstakesPromo)
}

// participants will take action to remind me - record
private fun remindMeCtaAnalytics(
    analyticsTrackingManager: AnalyticsTrackingManager?,
    userSession: UserSession?,
    baseActivity: BaseActivity?,
    currentAccount: ProfileAccountRecord?,
    tdspDetail: ContentPackage.TdspDetail?,
) {
    analyticsTrackingManager?.trackEvent(
        actionName = ActionName.CURRENT_PAGE_NAME_EXT,
        eventDescription = when {
            userSession?.isNflCowboysPromoFlag == true -> baseActivity!!.getString(R.string.sweepstakes_cowboys_analytics)
            userSession?.isNflTexansPromoFlag == true -> baseActivity!!.getString(R.string.sweepstakes_texans_analytics)
            else -> ""
        }.toString()
    )

    CommonAnalyticsEvents.sweepStakesVariables(
        tdsp = Tdsp(
            tdspDetail?.name.toString(),
            getTdspCcsCodeForSweepStakes(currentAccount?.tdspCode ?: ""),
            currentAccount?.tdspCode ?: ""
        ),
        esiId = EsiId(
            currentAccount?.esId ?: ""
        ),
        contractAccountNumber = currentAccount?.contractAccountId ?: ""
    )
        .record(CommonLibraryComponent.get().analyticsContext())
    // Unlike the calls above, this one forces the tracker and the activity with !!, so both must
    // be non-null when remind-me is tapped.
    analyticsTrackingManager!!.trackOnClickAction(
        type = ClickType.Button,
        page = AnalyticsPageNames.sweepstakesPromo.newPageName,
        cta = baseActivity!!.getString(R.string.sweepstakes_remind_analytics)
    )
    // This reuses the tracker that was forced non-null on the previous call, so no null check is
    // needed here.
    analyticsTrackingManager.trackPage(AnalyticsPageNames.dashboardHomePage)
}

// participants will take action as not interested - record
private fun notInterestedCtaAnalytics(
    analyticsTrackingManager: AnalyticsTrackingManager?,
    userSession: UserSession?,
    baseActivity: BaseActivity?,
    currentAccount: ProfileAccountRecord?,
    tdspDetail: ContentPackage.TdspDetail?,
) {
    analyticsTrackingManager?.trackEvent(
        actionName = ActionName.CURRENT_PAGE_NAME_EXT,
        eventDescription = when {
            userSession?.isNflCowboysPromoFlag == true -> baseActivity!!.getString(R.string.sweepstakes_cowboys_analytics)
            userSession?.isNflTexansPromoFlag == true -> baseActivity!!.getString(R.string.sweepstakes_texans_analytics)
            else -> ""
        }.toString()
    )

    CommonAnalyticsEvents.sweepStakesVariables(
        tdsp = Tdsp(
            tdspDetail?.name.toString(),
            getTdspCcsCodeForSweepStakes(currentAccount?.tdspCode ?: ""),
            currentAccount?.tdspCode ?: ""
        ),
        esiId = EsiId(
            currentAccount?.esId ?: ""
        ),
        contractAccountNumber = currentAccount?.contractAccountId ?: ""
    )
        .record(CommonLibraryComponent.get().analyticsContext())
    // The tracker and the activity must be non-null here for the same reason as in the remind-me
    // path.
    analyticsTrackingManager!!.trackOnClickAction(
        type = ClickType.Button,
        page = AnalyticsPageNames.sweepstakesPromo.newPageName,
        cta = baseActivity!!.getString(R.string.sweepstakes_not_interested_analytics)
    )
    analyticsTrackingManager.trackPage(AnalyticsPageNames.dashboardHomePage)
}

// participants will take action to enroll - record
private fun confirmationPopUpModalAnalytics(
    analyticsTrackingManager: AnalyticsTrackingManager?,
    userSession: UserSession,
    baseActivity: BaseActivity?,
    currentAccount: ProfileAccountRecord?,
    tdspDetail: ContentPackage.TdspDetail?
) {
    // The variables are recorded before the pending click and the flow confirmation, so both of
    // those events carry the same TDSP, ESI ID and contract account values.
    CommonAnalyticsEvents.sweepStakesVariables(
        tdsp = Tdsp(
            tdspDetail?.name.toString(),
            getTdspCcsCodeForSweepStakes(currentAccount?.tdspCode ?: ""),
            currentAccount?.tdspCode ?: ""
        ),
        esiId = EsiId(
            currentAccount?.esId ?: ""
        ),
        contractAccountNumber = currentAccount?.contractAccountId ?: ""
    )
        .record(CommonLibraryComponent.get().analyticsContext())
    // participants will see click event confirming they are entering
    CommonAnalyticsEvents.pendingClickAction(
        ClickActionDescription(
            AnalyticsPageNames.sweepstakesPromo.newPageName,
            ClickType.Button,
            ClickInteractionType.ClickAction,
            baseActivity!!.getString(R.string.sweepstakes_enter_cta_analytics)
        )
    )
        .record(CommonLibraryComponent.get().analyticsContext())

    // Uses the same flow name as the trackFlowStarted call in popUpModalAnalytics, pairing the
    // sign-up flow's start with its confirmation.
    CommonAnalyticsEvents.flowConfirmation(AnalyticsFlowNames.sweepstakesPromoSignUp.newFlowName)
        .record(CommonLibraryComponent.get().analyticsContext())

    analyticsTrackingManager?.trackEvent(
        actionName = ActionName.CURRENT_PAGE_NAME_EXT,
        eventDescription = when {
            // userSession is non-null in this function, so the flags are read directly, with the
            // same cowboys-first precedence as the other helpers.
            userSession.isNflCowboysPromoFlag -> baseActivity.getString(R.string.sweepstakes_cowboys_analytics)
            userSession.isNflTexansPromoFlag -> baseActivity.getString(R.string.sweepstakes_texans_analytics)
            else -> ""
        }.toString()
    )
    // The confirmation page is reported here, although the confirmation sheet is composed only
    // after this function returns and the flags change.
    analyticsTrackingManager?.trackPage(AnalyticsPageNames.sweepStakesPromoConfirm)
}

// returns the CCS codes for each offered TDSP
fun getTdspCcsCodeForSweepStakes(tdspCode: String) =
    when (tdspCode) {
        "D0001" -> "08901"
        "D0002" -> "44372"
        "D0003" -> "40051"
        "D0004" -> "03278"
        "D0005" -> "20404"
        "D0009" -> "03109"
        "D0011" -> "11292"
        else -> ""
    }

/**
 * Previews the offer sheet with a 30-minute timer in STARTED state and every dependency null.
 * Analytics on display are skipped through the null checks, but enrolling in this setup would
 * throw on userSession!!.
 */
@Preview
@Composable
private fun Preview() {
    val timerModel = TimerModel(Duration.ofMinutes(30), status = Status.STARTED)
    val timerViewModel = TimerViewModel(timerModel)

    SweepStakesNflOffer(timerViewModel, null, null, null, null)

}

@Preview
@Composable
private fun ConfirmationPreview() {
    // Passes true so that the confirmation sheet is open as soon as the preview is composed.
    SweepStakesNflOfferConfirmation(null, true, null)
}

/**
 * A shared close icon that draws ic_header_close tinted gray9. Its internal visibility makes it
 * available to other files in this module.
 */
internal val closeIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_header_close),
        contentDescription = "close",
        tint = colorResource(id = R.color.gray9)
    )
}
