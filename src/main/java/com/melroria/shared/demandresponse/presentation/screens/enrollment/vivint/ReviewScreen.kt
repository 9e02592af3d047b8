/*
 * Renders the review step of an enrollment flow for the thermostat whose part number matches the
 * account's mpn, found in the shared replacements map. On each composition the screen puts Submit
 * and Cancel actions into the global tags map and logs a page view once per thermostat code. It
 * then passes its saveable flags to ReviewScreenView, so the two share that state. The
 * showBottomSheet flag controls a modal sheet: a resume event can set it, while the Cancel action
 * and the sheet's dismissal clear it. A small String extension turns color strings into Compose
 * colors.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.utils.PreviewDemandResponseTheme
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tag
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.tags
import com.melroria.shared.demandresponse.utils.OnLifecycleEvent

/**
 * If the thermostat lookup fails, the early return below means nothing is composed, not even the
 * scaffold. onUp drives the scaffold's up action, and onConfirmSignUp is reached only through the
 * Submit tag.
 */
@Composable
fun ReviewScreen(
    accountInfo: AccountInfo,
    onUp: () -> Unit,
        onConfirmSignUp: () -> Unit,
    logger: AnalyticsLogger? = null
) {
    // Find the selected thermostat among the replacement items
    val thermostats =
        replacements[Replacements.SmartThermostatsItems] as? List<ThermostatBrand>
    // find returns the first brand whose manufacturePartNo equals mpn. The result is null when the
    // map entry is missing, is not a List, or has no match.
    val selectedThermostat = thermostats?.find { it.manufacturePartNo == accountInfo.mpn }

    // Return early if we can't find the thermostat
    if (selectedThermostat == null) return

    // Extract data from thermostat brand
    val thermostatLogoUrl = selectedThermostat.enrollment?.applogo?.url

    // Internal state management
    var termsAndCondition = rememberSaveable { mutableStateOf(false) }

    val showTermsandcondition = rememberSaveable {
        mutableStateOf(
            value = false
        )
    }
    // Held with rememberSaveable, so an open sheet stays open when the activity is recreated. The
    // resume flag below uses plain remember and starts as false again.
    val showBottomSheet = rememberSaveable { mutableStateOf(false) }
    
    // When set, the bottom sheet is shown on the next resume
    var shouldShowBottomSheetOnResume by remember { mutableStateOf(false) }

    // Set up tag actions
    tags[Tags.Submit.tag] = Tag {
        onConfirmSignUp()
    }

    // Like the Submit entry, this is reassigned on every recomposition, so the stored lambda
    // captures the current thermostat and sheet state.
    tags[Tags.Cancel.tag] = Tag {
        logger?.trackFinishedModelNoClickAction("smart")
        logger?.trackReviewPage(selectedThermostat.code)
        // Setting this false removes the ModalBottomSheet from composition further down.
        showBottomSheet.value = false
    }

    // Track page view
    LaunchedEffect(selectedThermostat.code) {
        // Keyed on the thermostat code, so this page-view event fires once per thermostat shown,
        // not each time the screen recomposes.
        logger?.trackReviewPage(selectedThermostat.code)
    }

    // Main content
    InnerScaffold(
        title = Replacements.ScreenTitle.replaced(),
        onClick = onUp,
        // The review content scrolls on its own above the submit button
        extendBottom = false,
        topSpacing = 0.dp,
        bottomSpacing = 0.dp
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
                .background(color = MaterialTheme.colorScheme.onPrimary)
        ) {
            // The MutableState holders themselves are passed, not their values, so the view can
            // read and change the terms flags.
            ReviewScreenView(
                accountInfo = accountInfo,
                thermostatLogoUrl = thermostatLogoUrl,
                selectedImageUrl = selectedThermostat.selectionImgUrl,
                                termsAndCondtion = termsAndCondition, showTermsandcondition = showTermsandcondition,
                logger = logger
            )
        }
    }

    // Show the bottom sheet on resume if requested
    OnLifecycleEvent { _, event ->
        when (event) {
            androidx.lifecycle.Lifecycle.Event.ON_RESUME -> {
                // The flag is cleared once it is used, so later resumes do not reopen the sheet.
                if (shouldShowBottomSheetOnResume) {
                    showBottomSheet.value = true
                    shouldShowBottomSheetOnResume = false
                }
            }

            else -> {}
        }
    }

    // Bottom sheet
    if (showBottomSheet.value) {
        // The sheet state is created inside the if, so each showing of the sheet starts from a
        // fresh state.
        val sheetState = rememberModalBottomSheetState()
        
        // Dismissing the sheet, for example by swiping it down, logs the review page again and
        // hides it.
        ModalBottomSheet(
            onDismissRequest = {
                logger?.trackReviewPage(selectedThermostat.code)
                showBottomSheet.value = false 
            },
            sheetState = sheetState
        ) {
            BottomSheetSuccessView()
        }
    }
}


/**
 * android.graphics.Color.parseColor accepts strings such as "#FF0000" or "#80FF0000" and throws
 * IllegalArgumentException on text it cannot parse.
 */
fun String.toComposeColor(): Color {
    return Color(android.graphics.Color.parseColor(this))
}

@Preview(showBackground = true)
@Composable
private fun ReviewScreenPreview() {
    PreviewDemandResponseTheme {
        // With mpn "160", the preview shows content only if replacements holds a brand whose
        // manufacturePartNo is "160"; otherwise it renders empty.
        ReviewScreen(
           accountInfo = AccountInfo(
               mpn = "160"
           ),
            onUp = {},
            onConfirmSignUp = {}
        )
    }
}
