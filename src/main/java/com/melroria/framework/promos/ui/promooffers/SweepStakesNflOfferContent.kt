/*
 * Builds the offer sheet as one centered column: a close icon, a title picked from the session's
 * Cowboys flag, the countdown, an enter button and two text buttons. All four clickable elements
 * go through the local answer helper, and the close icon and the remind-me text both give
 * RemindMeLater. The caller owns the scope and the sheet state. This composable only launches
 * hides on them and reads whether the sheet is still visible.
 */
package com.melroria.framework.promos.ui.promooffers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.compose.commoncomponents.CountDownTimerScreen
import com.melroria.framework.common.ui.compose.modal.ButtonState
import com.melroria.framework.common.ui.compose.modal.NflPromoEnrolledStatus
import com.melroria.framework.common.ui.compose.modal.SavedSweepStakesRecord
import com.melroria.framework.common.ui.compose.modal.TimerModel
import com.melroria.framework.promos.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The offer sheet's body: the time left on the offer and its three answers. Each answer hides the
 * sheet, saves the answer for the account and then hands over to its callback.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SweepStakesNflOfferContent(
    userSession: UserSession?,
    activity: BaseActivity?,
    scope: CoroutineScope,
    modalBottomSheetState: SheetState,
    timerModel: TimerModel,
    onEnrollNow: () -> Unit,
    onRemindMe: () -> Unit,
    onNotInterested: () -> Unit,
    promoRecord: (NflPromoEnrolledStatus) -> SavedSweepStakesRecord
) {
    // invokeOnCompletion fires however the launched hide ends, whether it finished, failed or was
    // cancelled. The isVisible check lets the status, the record and the callback go ahead only
    // when the sheet really ended hidden. For example, a hide cancelled part way leaves the sheet
    // visible, so nothing is saved and the callback never runs.
    fun answer(status: NflPromoEnrolledStatus, hide: suspend (SheetState) -> Unit, then: () -> Unit) {
        scope.launch { hide(modalBottomSheetState) }.invokeOnCompletion {
            if (!modalBottomSheetState.isVisible) {
                // With a null session both writes are skipped, but then() still runs once the
                // sheet is hidden.
                userSession?.setNflSweepStakesEnrolledStatus(status)
                // promoRecord gets the same status as the flag set just above, so the stored
                // record and flag agree.
                userSession?.updateSweepStakesUserRecord(promoRecord(status))
                then()
            }
        }
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The close icon stands for "remind me later": the offer comes back.
        IconButton(
            onClick = { answer(NflPromoEnrolledStatus.RemindMeLater, ::hideNflOfferSheetOnRemindMe, onRemindMe) },
            modifier = Modifier.align(Alignment.End),
            content = closeIcon
        )
        // Only a flag of exactly true picks the Cowboys title. A false flag or a null session
        // falls back to the Texans title.
        Text(
            text = stringResource(
                id = if (userSession?.isNflCowboysPromoFlag == true) R.string.sweepstakes_cowboys_title
                else R.string.sweepstakes_texans_title
            ),
            textAlign = TextAlign.Center
        )
        CountDownTimerScreen(timerModel)
        // Once the timer has run out the offer can no longer be entered.
        Button(
            onClick = { answer(NflPromoEnrolledStatus.Enrolled, ::hideNflOfferSheetOnEnroll, onEnrollNow) },
            enabled = timerModel.toggle == ButtonState.ENABLED,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp)
        ) {
            Text(text = stringResource(R.string.sweepstakes_enter_now))
        }
        // Gives the same answer as the close icon: RemindMeLater with the remind-me hide.
        TextButton(onClick = { answer(NflPromoEnrolledStatus.RemindMeLater, ::hideNflOfferSheetOnRemindMe, onRemindMe) }) {
            Text(text = stringResource(R.string.sweepstakes_remind_me))
        }
        // The only answer that stores NotInterested, through its own hide function.
        TextButton(
            onClick = { answer(NflPromoEnrolledStatus.NotInterested, ::hideNflOfferSheetOnNotInterested, onNotInterested) },
            modifier = Modifier.padding(bottom = 24.dp)
        ) {
            Text(text = stringResource(R.string.sweepstakes_not_interested))
        }
    }
}
