/*
 * Maps promo flags read from shared preferences to one state, and maps each state to optional
 * string resources for a pill, a button label and analytics. fetchState picks the state. The
 * composable getters then turn that state's resources into text.
 */
package com.melroria.uicomponents.enums

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.uicomponents.R

enum class VivintPromoState(
    @StringRes val pillTextRes: Int? = null,
    @StringRes val buttonLabelRes: Int? = null,
    @StringRes val analyticsLabelRes: Int? = null
) {
    ELIGIBLE_NOT_CLAIMED(
        pillTextRes = null,
        buttonLabelRes = R.string.vivint_view_offer,
        analyticsLabelRes = R.string.vivint_view_offer
    ),
    SCHEDULE_PENDING(
        pillTextRes = R.string.vivint_pending_schedule_pill,
        buttonLabelRes = R.string.hbe_schedule_now,
        analyticsLabelRes = R.string.vivint_pending_schedule_analytics
    ),
    INSTALL_PENDING(
        pillTextRes = R.string.vivint_pending_install_pill,
        buttonLabelRes = R.string.vivint_check_status,
        analyticsLabelRes = R.string.vivint_pending_install_analytics
    ),
    ENROLLED(
        pillTextRes = R.string.vivint_enrolled_pill,
        buttonLabelRes = R.string.vivint_manage,
        analyticsLabelRes = R.string.vivint_pending_enrolled_analytics
    ),
    INVALID();

    companion object {
        fun fetchState(commonSharedPreferences: CommonSharedPreferences?): VivintPromoState {
            // Flags are checked in order and the first true one wins. For example, if both
            // hbeEligibleNotClaimed and hbeEnrolled are true, the result is ELIGIBLE_NOT_CLAIMED.
            // Null preferences or no true flag yields INVALID.
            return when {
                commonSharedPreferences?.hbeEligibleNotClaimed == true -> ELIGIBLE_NOT_CLAIMED
                commonSharedPreferences?.hbeClaimedNotScheduled == true -> SCHEDULE_PENDING
                commonSharedPreferences?.hbeInstallationPending == true -> INSTALL_PENDING
                commonSharedPreferences?.hbeEnrolled == true -> ENROLLED
                else -> INVALID
            }
        }
    }

    /**
     * Returns an empty string when the resource is null, as for ELIGIBLE_NOT_CLAIMED's pill and
     * both of INVALID's texts.
     */
    @Composable
    fun getPillText(): String = pillTextRes?.let { stringResource(it) } ?: ""

    @Composable
    fun getButtonLabel(): String = buttonLabelRes?.let { stringResource(it) } ?: ""
}
