/*
 * Shows a thermostat enrollment picker in a bottom sheet that cannot be swiped or back-pressed
 * away. The brand list is read from the shared replacements map, excluded codes are removed, and
 * an optional manual "other device" entry is added. The user's pick is kept in saveable state.
 * Confirming does not happen inside the sheet: callbacks stored in the shared tags map under the
 * next-page and cancel tags drive it. A lifecycle watcher opens a second confirmation sheet when
 * the screen resumes after being stopped.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.screens.enrollment.components.ConfirmationDialog
import com.melroria.shared.demandresponse.presentation.screens.enrollment.components.EnrollmentModalBody
import com.melroria.shared.demandresponse.utils.OnLifecycleEvent
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.tags
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

@Composable
fun EnrollmentModalScreenPreview() {
    // The preview renders nothing unless the replacements map holds a list under the thermostat
    // items key, the same guard the screen itself applies.
    replacements[Replacements.SmartThermostatsItems] as? List<*> ?: return
    PreviewDemandResponseTheme {
        EnrollmentModalScreen(
            accountInfo = AccountInfo(),
            initialSelectedId = null,
            excludedCodes = listOf("3002"),
            onClose = { },
            manualThermostatSelected = { _ -> },
            onEnrollmentSelected = { _ -> },
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EnrollmentModalScreen(
    accountInfo: AccountInfo,
    initialSelectedId: String?,
    excludedCodes: List<String>? = emptyList(),
    analyticsLogger: AnalyticsLogger? = null,
    onClose: () -> Unit,
    manualThermostatSelected: (url: String) -> Unit,
    onEnrollmentSelected: (ThermostatBrand) -> Unit
) {
    // If the key is absent or its value is not a List, the composable returns before drawing
    // anything or registering any tag callbacks.
    val smartThermostatsOpt = replacements[Replacements.SmartThermostatsItems] as? List<ThermostatBrand>
    val smartThermostatBrands: List<ThermostatBrand> = smartThermostatsOpt ?: return

    // Null and empty both mean no filtering. For example, excluded ["3002"] drops every brand
    // whose code is "3002" and keeps the rest in their original order.
    val thermostats = if (excludedCodes.isNullOrEmpty()) smartThermostatBrands
    else smartThermostatBrands.filter { it.code !in excludedCodes }

    var showConfirmationDialog by rememberSaveable { mutableStateOf(false) }
    // Seeded from initialSelectedId only on first composition. Later changes to that parameter are
    // ignored because rememberSaveable keeps its stored value, including across configuration
    // changes.
    var selectedId by rememberSaveable { mutableStateOf(initialSelectedId) }

    val context = LocalContext.current
    // With confirmValueChange returning false, state changes proposed to the sheet, such as a
    // swipe down, are rejected. With onDismissRequest empty and back press disabled, the sheet is
    // left only through onClose or the tag callbacks.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { false }
    )
    val otherDeviceOpt = replacements[Replacements.OtherDeviceEnrollmentUrl]

    // Built only when the replacements map has an other-device URL. The synthetic entry carries
    // that URL as its enrollment link and is appended after the filtered brands.
    val otherDeviceBrand: ThermostatBrand? = otherDeviceOpt?.let {
        ThermostatBrand(
            code = "-1",
            productName = stringResource(R.string.other_device_text),
            enrollmentURL = it as String
        )
    }

    val options = if (otherDeviceBrand != null) {
        thermostats + otherDeviceBrand
    } else thermostats

    fun onConfirm() {
        // The lookup covers thermostats, not options. So a selectedId matching no real brand,
        // including null, takes the manual branch when the other-device entry exists. With
        // neither, confirming does nothing.
        val selectedBrand = thermostats.find { it.id == selectedId }
        if (selectedBrand != null) {
            onEnrollmentSelected(selectedBrand)
        } else if (otherDeviceBrand != null) {
            analyticsLogger?.trackEnrollSubmission("manual", accountInfo)
            manualThermostatSelected(otherDeviceBrand.enrollmentURL)
        }
    }

    // Reassigned on every recomposition, so the stored callback refers to this composition's lists
    // and state. Invoking the next-page tag runs onConfirm.
    tags[Tags.NextPage.tag] = Tag { _ -> onConfirm() }

    // Logs the manual cancel and the return to the selection form, then hides the confirmation
    // sheet.
    fun onCancel() {
        analyticsLogger?.trackFinishedModelNoClickAction("manual")
        analyticsLogger?.trackThermostatSelectionForm()
        showConfirmationDialog = false
    }

    tags[Tags.Cancel.tag] = Tag { _ -> onCancel() }

    val appColor = LocalAppColors.current

    Row(modifier = Modifier.fillMaxSize()) {
        ModalBottomSheet(
            onDismissRequest = { },
            containerColor = appColor.backgroundAlt,
            sheetState = sheetState,
            properties = ModalBottomSheetProperties(shouldDismissOnBackPress = false)
        ) {
            EnrollmentModalBody(
                options= options,
                selectedId = selectedId,
                onSelected = {
                    selectedId = it
                },
                onClose = onClose,
                accentColor = appColor.lightCyanPastel
            )
        }
    }

    // Show the confirmation sheet when the screen is resumed after having been stopped
    var shouldConfirmationDialogBeShown = false
    // ON_STOP sets the flag and the next ON_RESUME consumes it. So the first resume after opening
    // shows nothing, and each stop followed by a resume opens the confirmation sheet.
    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> shouldConfirmationDialogBeShown = true
            Lifecycle.Event.ON_RESUME -> if (shouldConfirmationDialogBeShown) {
                showConfirmationDialog = true
                shouldConfirmationDialogBeShown = false
            }

            else -> {}
        }
    }
    if (showConfirmationDialog) {
        // A separate sheet state that allows the partially expanded position, unlike the main
        // sheet. Dismissing it logs the selection-form event and clears the flag.
        val confirmationSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        // The finished-signup event is logged inside the content lambda, so it fires each time
        // that content composes, not just once per showing.
        ModalBottomSheet(
            onDismissRequest = {
                analyticsLogger?.trackThermostatSelectionForm()
                showConfirmationDialog = false
            },
            sheetState = confirmationSheetState,
            content = {
                analyticsLogger?.trackFinishedManualSignUp()
                ConfirmationDialog()
            }
        )
    }
}

/**
 * A sample entry point with a fixed account and brand id "2" preselected. Excluded codes default
 * to none and no analytics logger is passed.
 */
val enrollmentModalScreenSample: @Composable () -> Unit = {
    Column(
        modifier = Modifier.background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EnrollmentModalScreen(
            accountInfo =  AccountInfo(
                accountNumber = "12345678-9",
                address = "123 Main St apt. 215 Houston, TX, 77045",
                zipCode = "77452"
            ),
            initialSelectedId = "2",
            manualThermostatSelected = {},
            onClose = {},
            onEnrollmentSelected = {}
        )
    }
}
