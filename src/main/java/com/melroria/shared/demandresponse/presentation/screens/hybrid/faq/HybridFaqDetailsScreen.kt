/*
 * Shows one FAQ question and answer, looked up by id in a list taken from the shared replacements
 * map and titled with a matching details title. The program type, thermostat type and topic choose
 * which list and title are used, and the composable returns early, drawing nothing, when no entry
 * with that id is found. Once an entry is found, its analytics page name is reported before the
 * question and answer are laid out inside the inner scaffold.
 */
package com.melroria.shared.demandresponse.presentation.screens.hybrid.faq

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.navigation.InnerScaffold
import com.melroria.shared.demandresponse.core.theme.widgets.Header3
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.FaqPair
import com.melroria.shared.demandresponse.utils.PreviewHybridDemandResponseTheme
import com.melroria.shared.demandresponse.utils.ProgramType
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.replacements
import com.melroria.shared.demandresponse.utils.ThermostatType

@Composable
fun HybridFaqDetailsScreen(
    accountInfo: AccountInfo,
    faqId: Int,
    code: String,
    topic: String?,
    faqAnalytics: (String?) -> Unit
) {
    // A null or blank hybrid status falls back to the VPP1 value, so an account with no status
    // (null becomes "" and then the VPP1 value) is handled as VPP1.
    val programType = ProgramType.from(accountInfo.hybridStatus.orEmpty().ifBlank { ProgramType.VPP1.value })
    val thermostatTypeEnum = ThermostatType.from(code)

    // Picks the FAQ list and title by topic, program and thermostat; nothing is shown if the id is not found
    val faqPair = when {
        // The dashboard topic is tested first, so it wins over any program or thermostat, and a
        // DIY account opened from the dashboard still gets the dashboard list.
        topic == Replacements.DASHBOARD.value -> (replacements[Replacements.FaqTopicFaqTopics] as? List<FaqPair>)?.firstOrNull { it.id == faqId }?.let { it to Replacements.FaqTopicFaqDetailsTitle.replaced() }
        programType == ProgramType.DIY -> (replacements[Replacements.FaqDIYTopicFaqTopics] as? List<FaqPair>)?.firstOrNull { it.id == faqId }?.let { it to Replacements.FaqDIYTopicFaqDetailsTitle.replaced() } ?: return
        // The branches are checked in order, so a DIY program with a VIVINT thermostat takes the
        // DIY branch above, not this one.
        programType == ProgramType.VPP2 || (accountInfo.isGoogleVPP2 && thermostatTypeEnum == ThermostatType.GOOGLE) || thermostatTypeEnum == ThermostatType.VIVINT -> (replacements[Replacements.FaqGoogleVPP2TopicFaqTopics] as? List<FaqPair>)?.firstOrNull { it.id == faqId }?.let { it to Replacements.FaqGoogleVPP2TopicFaqDetailsTitle.replaced() } ?: return
        else  -> (replacements[Replacements.FaqVSHWVPP1TopicFaqTopics] as? List<FaqPair>)?.firstOrNull { it.id == faqId }?.let { it to Replacements.FaqVSHWVPP1TopicFaqDetailsTitle.replaced() } ?: return
    } ?: return

    // This runs in an effect keyed on the page name, so it is reported once per page name shown.
    LaunchedEffect(faqPair.first.analyticsPageName) {
        faqAnalytics.invoke(faqPair.first.analyticsPageName)
    }
    // The second value of the pair, the title chosen with the list, becomes the scaffold title.
    InnerScaffold(faqPair.second) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VSpacer(LocalSpacing.current.spacing2)
            Header3(faqPair.first.faqQuestion)
            VSpacer(LocalSpacing.current.spacing3)
            Paragraph(faqPair.first.faqAnswer)
        }
    }
}

@Preview
@Composable
fun HybridFaqDetailsScreenPreview() {
    PreviewHybridDemandResponseTheme {
        // The default AccountInfo with the dashboard topic reads the dashboard list, so the
        // preview is empty unless that list has an entry with id 0.
        HybridFaqDetailsScreen(
            accountInfo = AccountInfo(),
            faqId = 0,
            code = "thermostatType",
            topic = Replacements.DASHBOARD.value
        ) { }
    }
}
