/*
 * Shows a list of FAQ questions, choosing which topic list and title to use from the shared
 * replacements map based on where the screen was opened, the account's hybrid status, its Google
 * VPP2 flag and the thermostat code. The choice is made once per composition in a prioritized when
 * block, and then drawn as a lazy list inside an inner scaffold. If the chosen replacements entry
 * is missing or is not a list, the function returns before drawing anything. Tapping a question
 * calls onNavigate with that question's id and the same code.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.faq

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.FaqPair
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.ThermostatType

/**
 * The code parameter is used for thermostat detection, for one direct VPP2 match, and is forwarded
 * unchanged to onNavigate.
 */
@Composable
fun HybridFaqListScreen(
    accountInfo: AccountInfo,
    code: String,
    screen: String?,
    onNavigate: (topicId: Int, code: String) -> Unit,
) {

    // A missing or blank hybrid status is treated as VPP1
    val type = ProgramType.from((accountInfo.hybridStatus ?: "").ifBlank { ProgramType.VPP1.value })
    // This can be null, which is why later checks use safe calls on its fullName.
    val thermostatType = ThermostatType.from(code)
    // Dashboard is the first branch below, so it overrides every program and thermostat rule.
    val isDashboard = screen == Replacements.DASHBOARD.value

    // Branches are tried in order and the first match wins; for example, a DIY account opened from
    // the dashboard still gets the dashboard topics.
    val (questionAnswersList, title) =
        when {
            isDashboard -> {
                val list =
                    replacements[Replacements.FaqTopicFaqTopics] as? List<FaqPair>
                        ?: return
                val titleText = Replacements.FaqTopicFaqTitle.replaced()
                list to titleText
            }

            // DIY has its own topic list but reuses the Google VPP2 title.
            type == ProgramType.DIY -> {
                val list =
                    replacements[Replacements.FaqDIYTopicFaqTopics] as? List<FaqPair>
                        ?: return
                val titleText = Replacements.FaqGoogleVPP2TopicFaqTitle.replaced()
                list to titleText
            }

            // Because && binds tighter than ||, any one of these is enough: VPP2 type, Google VPP2
            // with Google status or thermostat, a Vivint code or status, DOD eligible with Google
            // VPP2 and a Google thermostat, DOD eligible with a Vivint thermostat, or code equal
            // to the VPP2 value.
            type == ProgramType.VPP2 ||
                    accountInfo.isGoogleVPP2 && (accountInfo.hybridStatus == ThermostatType.GOOGLE.fullName ||
                            thermostatType == ThermostatType.GOOGLE) ||
                    ThermostatType.from(code) == ThermostatType.VIVINT
                    || accountInfo.hybridStatus == ThermostatType.VIVINT.fullName
                    || accountInfo.hybridStatus == ProgramType.DOD_ELIGIBLE.value && accountInfo.isGoogleVPP2
                    && thermostatType?.fullName == ThermostatType.GOOGLE.fullName
                    || accountInfo.hybridStatus == ProgramType.DOD_ELIGIBLE.value
                    && thermostatType?.fullName == ThermostatType.VIVINT.fullName || code == ProgramType.VPP2.value -> {
                val list =
                    replacements[Replacements.FaqGoogleVPP2TopicFaqTopics] as? List<FaqPair>
                        ?: return
                val titleText = Replacements.FaqGoogleVPP2TopicFaqTitle.replaced()
                list to titleText
            }

            else -> {
                val list =
                    replacements[Replacements.FaqVSHWVPP1TopicFaqTopics] as? List<FaqPair>
                        ?: return
                val titleText = Replacements.FaqVSHWVPP1TopicFaqTitle.replaced()
                list to titleText
            }
        }

    // All spacing is zero so the list runs edge to edge.
    InnerScaffold(
        title = title,
        extendBottom = false,
        startSpacing = 0.dp,
        endSpacing = 0.dp,
        topSpacing = 0.dp,
        bottomSpacing = 0.dp
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize()
        ) {
            // The index is ignored; each row's tap sends only its own id along with the code.
            itemsIndexed(questionAnswersList) { _, item ->
                HybridQuestionComponent(
                    onQuestionSelected = {
                        onNavigate(
                            item.id,
                            code
                        )
                    },
                    faqPair = item
                )
            }
        }
    }
}

@Preview
@Composable
fun HybridFaqListScreenPreview() {
    // The preview wraps empty content, so the screen itself is not drawn.
    PreviewHybridDemandResponseTheme { }
}
