package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.screens.enrollment.components.ConfirmationDialog
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements

/**
 * The review step of the Vivint sign-up for the account's thermostat (the item whose
 * manufacturePartNo is the account's mpn): the app logo on top, the review card with the
 * thermostat's own image, the terms card and the submit button. The two states belong to the
 * caller: the terms checkbox and whether its first check was already tracked.
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun ReviewScreenView(
    accountInfo: AccountInfo,
    thermostatLogoUrl: String?,
    selectedImageUrl: String?,
    termsAndCondtion: MutableState<Boolean>,
    showTermsandcondition: MutableState<Boolean>,
    logger: AnalyticsLogger?,
) {
    val thermostat = (replacements[Replacements.SmartThermostatsItems] as? List<ThermostatBrand>)
        ?.find { it.manufacturePartNo == accountInfo.mpn } ?: return
    ReviewScreenContent(
        thermostat = thermostat,
        vivintLogo = thermostatLogoUrl,
        accountInfo = accountInfo,
        thermostatLogo = selectedImageUrl,
        termsAndConditionsChecked = termsAndCondtion,
        termsAndConditionsCheckedAlreadyTracked = showTermsandcondition,
        analyticsLogger = logger,
    )()
}

/** Review card body: the sign-up text, the service address and the thermostat's logo. */
@Composable
internal fun ColumnScope.ReviewInfoCardContent(
    thermostat: ThermostatBrand?,
    accountInfo: AccountInfo,
    logoUrl: String?,
) = with(ReviewThermostatContent(thermostat, accountInfo, logoUrl)) { Content() }

/** Terms card body: the checkbox and the terms statement. */
@Composable
internal fun ColumnScope.TermsCardContent(
    termsAndConditionsChecked: MutableState<Boolean>,
    termsAndConditionsCheckedAlreadyTracked: MutableState<Boolean>,
    analyticsLogger: AnalyticsLogger?,
    thermostat: ThermostatBrand?,
) = with(
    ReviewScreenTermsContent(
        termsAndConditionsChecked,
        termsAndConditionsCheckedAlreadyTracked,
        analyticsLogger,
        thermostat,
    )
) { Content() }

/**
 * Sheet shown after the sign-up page was left: asks whether the sign-up is finished; its buttons
 * are tagged Cancel (closes the sheet) and Confirm (back to the host).
 */
@Composable
internal fun BottomSheetSuccessView() {
    ConfirmationDialog()
}
