/*
 * Renders the report-outage screen: a header, an intro paragraph, then one card per entry in the
 * shared SupportData.tdspDetailList, each card offering a call button and, when the entry has an
 * id, a link to an outage map. Entering the screen clears that list and starts a fetch to refill
 * it. Logged-out users get a whole list through FetchLoggedOutTdspDataCompletion. Logged-in users
 * get the single detail for the code taken from their profile account record. OutageDetails only
 * reads the list, and any fetch failure shows an error dialog whose OK button leaves the activity.
 */
package com.melroria.framework.support.ui.screen

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.melroria.framework.common.CommonLibraryConfig
import com.melroria.framework.common.Completion
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.models.ContentPackage
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.AppButton
import com.melroria.framework.common.ui.compose.widgets.ButtonType
import com.melroria.framework.common.ui.compose.widgets.H5
import com.melroria.framework.common.ui.compose.widgets.PageHeader
import com.melroria.framework.common.ui.compose.widgets.Paragraph
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.Spacing
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.support.R
import com.melroria.framework.support.managers.SupportManager
import com.melroria.framework.support.ui.SupportActivity
import com.melroria.shared.demandresponse.core.theme.widgets.ClickableText

@Composable
fun ReportOutageScreen(
    supportManager: SupportManager,
    supportActivity: SupportActivity,
    userSession: UserSession,
    analyticsTrackingManager: AnalyticsTrackingManager,
    backAction: () -> Unit
) {
    // This is called straight from the composable body rather than from an effect, so it fires on
    // every composition of this screen, not once per visit.
    analyticsTrackingManager.trackPage(AnalyticsPageNames.reportAnOutage)
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        PageHeader(R.string.support_report_outage, onBackClick = { backAction.invoke() })
        // The scroll state is remembered so the scroll position survives recomposition.
        val verticalScroll = rememberScrollState()
        Column(
                modifier = Modifier
                        .fillMaxHeight()
                        .verticalScroll(verticalScroll)
                        .padding(horizontal = Spacing.Forms.horizontalPadding, vertical = Spacing.Forms.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            Paragraph(text = stringResource(id = R.string.outage_para), style = MaterialTheme.typography.body2)
            Spacer(modifier = Modifier.height(Spacing.Forms.medium))
            DisplayOutageDetails(userSession, supportManager, supportActivity, analyticsTrackingManager)
        }
    }
}

@Composable
fun DisplayOutageDetails(userSession: UserSession, supportManager: SupportManager, supportActivity: SupportActivity, analyticsTrackingManager: AnalyticsTrackingManager ) {
    Column(
        modifier = Modifier.fillMaxWidth().fillMaxHeight().padding(0.dp, 0.dp, 0.dp, 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The branch only decides which fetch fills the shared list; both paths draw the same
        // OutageDetails cards from it.
        if (userSession.isLoggedIn()) {
            InitializeLoggedInUi(userSession, supportManager, supportActivity, analyticsTrackingManager)
        } else {
            InitializeLoggedOutUi(supportManager, supportActivity, analyticsTrackingManager)
        }
    }
}

@Composable
private fun InitializeLoggedOutUi(
    supportManager: SupportManager,
    supportActivity: SupportActivity,
    analyticsTrackingManager: AnalyticsTrackingManager
) {
    // LaunchedEffect bodies run after the composition is applied. OutageDetails therefore first
    // reads whatever the list held before this effect clears and refills it.
    FetchLoggedOutTdspData(supportActivity = supportActivity, supportManager = supportManager)
    OutageDetails(supportActivity, analyticsTrackingManager)
}

@Composable
fun InitializeLoggedInUi(userSession: UserSession, supportManager: SupportManager, supportActivity: SupportActivity, analyticsTrackingManager: AnalyticsTrackingManager) {
    // Keyed on Unit, the fetch starts once while this composable stays in the composition and is
    // not repeated on recomposition.
    LaunchedEffect(key1 = Unit) {
        getTdspDetails(userSession, supportActivity, supportManager)
    }
    OutageDetails(supportActivity, analyticsTrackingManager)
}

@Composable
fun OutageInformation(mTdspId: String? = "", supportActivity: SupportActivity, analyticsTrackingManager: AnalyticsTrackingManager) {

    Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top,
    ) {
        // The visible text is "View", then a space, then the outage_map string, with only the part
        // after "View" drawn in the cyan brand colour.
        val linkText = stringResource(R.string.outage_map)
        val spannedString = buildAnnotatedString {
            append("View")
            withStyle(style = SpanStyle(textDecoration = TextDecoration.None, color = BrandColors.cyanUi)) {
                append(" $linkText")
            }
        }

        ClickableText(
                text = spannedString,
                modifier = Modifier.padding(16.dp),
                style = paragraphTextStyle,
                textAlign = TextAlign.Center,
                color = colorResource(id = R.color.gray10)
        ) {
            // The whole text is one click target; the detail's id decides both the analytics label
            // and the URL opened.
            onOutageMapButtonClicked(mTdspId, supportActivity, analyticsTrackingManager)
        }
    }
}

@Composable
fun OutageDetails(supportActivity: SupportActivity, analyticsTrackingManager: AnalyticsTrackingManager) {
    // An empty list draws no cards at all, not even a placeholder.
    if(SupportData.tdspDetailList.isNotEmpty()) {
        // toSet keeps the first of each group of entries that are equal under
        // ContentPackage.TdspDetail's own equality, in insertion order. Equal entries added by
        // repeated fetches therefore show as one card.
        val tdspDetailLists = SupportData.tdspDetailList.toSet().toList()
        for ( i in tdspDetailLists){
            Card(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(0.dp, 0.dp, 0.dp, 16.dp),
                    shape = RoundedCornerShape(Spacing.smallest),
                    backgroundColor = colorResource(id = R.color.gray1),
                    border = BorderStroke(1.dp, color = colorResource(id = R.color.gray1)),
                    elevation = 1.dp
            ) {
                Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    H5(i.name.toString())
                    Spacer(modifier = Modifier.padding(4.dp))
                    // An entry with a null or empty phone number gets a card with only its name,
                    // and no call button or outage link.
                    if(i.phoneNumber?.isNotEmpty() == true) {
                        Column(modifier = Modifier.padding(start = Spacing.medium, end = Spacing.medium),
                            horizontalAlignment = Alignment.Start) {
                            AppButton(
                                text = i.phoneNumber.toString(),
                                onClick = {UIUtils.call(supportActivity, i.phoneNumber.toString()) },
                                type = ButtonType.PRIMARY,
                                modifier = Modifier.fillMaxWidth()
                                )
                            // A null id hides the outage link. An id that getOutageUrlFromID does
                            // not match still shows the link, but clicking it passes an empty URL
                            // and an empty analytics label.
                            i.id?.let { OutageInformation(it,supportActivity, analyticsTrackingManager) }
                        }


                    }
                }
            }
        }
    }
}

@Composable
private fun FetchLoggedOutTdspData(supportActivity: SupportActivity, supportManager: SupportManager) {
    //region Fetch TDSP data for Logged Out user
    LaunchedEffect(key1 = Unit) {
        // Clearing first removes entries left from an earlier visit or from the logged-in path
        // before the completion adds the new ones.
        SupportData.tdspDetailList.clear()
        supportManager.fetchTdspData(FetchLoggedOutTdspDataCompletion(supportActivity))
    }
    //endregion
}

private fun fetchLoggedInTdspData(tdspCode: String, supportActivity: SupportActivity, supportManager: SupportManager) {
    // mutableStateOf returns, through value, the same object it was given. The assignments below
    // therefore write onto whatever SupportData.detail returned, and that same object is added to
    // the list.
    val tdspDetail = mutableStateOf(SupportData.detail)
    supportManager.fetchTdspData(tdspCode, object : Completion<ContentPackage.TdspDetail> {
        override fun onSuccess(completed: ContentPackage.TdspDetail) {
            tdspDetail.value.id = completed.id
            tdspDetail.value.name = completed.name.toString()
            tdspDetail.value.phoneNumber = completed.phoneNumber.toString()
            //region Cache the TDSP detail
            SupportData.tdspDetailList.add(tdspDetail.value)
            //endregion
        }

        override fun onFailure(errorCode: String?) {
            showErrorDialog(supportActivity)
        }
    })
}

/**
 * This is also used by FetchLoggedOutTdspDataCompletion. Pressing OK calls onBackPressed, so a
 * failed fetch backs out of the screen instead of leaving it empty.
 */
internal fun showErrorDialog(supportActivity: SupportActivity) {
    DialogHelper.showErrorDialog(
            supportActivity,
            R.string.unexpected_error,
            onOkClicked = {
                supportActivity.onBackPressed()
            })
}

private fun getTdspDetails(userSession: UserSession?, supportActivity: SupportActivity, supportManager: SupportManager) {
    // Clearing happens before the profile lookup, so the list stays empty if the lookup or the
    // fetch never succeeds.
    SupportData.tdspDetailList.clear()
    userSession?.getProfileAccountRecord { profileAccountRecord ->
        val tdspCode: String? = profileAccountRecord.tdspCode?.let { it.ifBlank { profileAccountRecord.providerId } } ?: profileAccountRecord.providerId
        // If both sources are null, no fetch starts and no cards are drawn.
        tdspCode?.let { fetchLoggedInTdspData(tdspCode, supportActivity, supportManager) }
    }
}

private fun onOutageMapButtonClicked(id: String?, supportActivity: SupportActivity, analyticsTrackingManager: AnalyticsTrackingManager){
    // The click is tracked before the browser opens, using the same id that picks the URL.
    analyticsTrackingManager.trackOnClickAction(
            type = ClickType.Link,
            page = AnalyticsPageNames.reportAnOutage.pageTitle,
            cta = getAnalyticsNameFromID(id)
    )
    UIUtils.openDefaultBrowserTab(supportActivity, getOutageUrlFromID(id, supportActivity.localConfig))
}

/**
 * Each known id maps to its own outage-map entry in the local config, while D0004 and D0005 share
 * one entry. For example, "D0002" returns localConfig.outageMapOncor. Any other id, including
 * null, yields an empty string.
 */
private fun getOutageUrlFromID(id: String?, localConfig: CommonLibraryConfig): String {
    return when (id) {
        "D0001" -> {
            localConfig.outageMapCenterpoint
        }
        "D0002" -> {
            localConfig.outageMapOncor
        }
        "D0003" -> {
            localConfig.outageMapTNMP
        }
        "D0004", "D0005" -> {
            localConfig.outageMapAEP
        }
        "D0011" -> {
            localConfig.outageMapLPL
        }
        else -> ""
    }
}

/**
 * This covers the same ids as getOutageUrlFromID, so each URL is paired with a fixed analytics
 * label. An id added to one mapping needs a matching branch here, or its clicks are tracked with
 * an empty label.
 */
private fun getAnalyticsNameFromID(id: String?): String {
    return when (id) {
        "D0001" -> {
            "CenterPoint Energy Outage Map"
        }
        "D0002" -> {
            "Oncor Electric Delivery Outage Map"
        }
        "D0003" -> {
            "Texas New Mexico Power Outage Map"
        }
        "D0004", "D0005" -> {
            "CPL – South Texas Service Area Outage Map"
        }
        "D0011" -> {
            "LP&L Outage Map"
        }
        else -> ""
    }
}
