/*
 * Builds a scrollable Compose page whose greeting, badge, benefit grid and action cards switch on
 * a single flag, vivintCustomer. VivintScreen puts a header with back navigation above
 * CoverDisplay. CoverDisplay uses OverlappingBoxes to layer a rounded panel over a header image
 * and ends the panel with CardsDisplay. CardsDisplay builds VivintCards whose buttons are chosen
 * by a key string. Each button goes to a private handler that first records an analytics click and
 * then opens a deep link, a browser tab or a phone call. The flag, the activity and the tracking
 * manager are passed down through every level as parameters rather than kept in shared state.
 */
package com.melroria.framework.vivint.ui.screen

import analytics.enums.ClickType
import analytics.events.AnalyticsPageNames
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.ui.compose.widgets.AppButton
import com.melroria.framework.common.ui.compose.widgets.ButtonType
import com.melroria.framework.common.ui.compose.widgets.H6
import com.melroria.framework.common.ui.compose.widgets.PageHeader
import com.melroria.framework.common.ui.compose.widgets.ParagraphSmall
import com.melroria.framework.common.ui.compose.widgets.Subtitle2
import com.melroria.framework.common.ui.theme.Spacing
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.vivint.R
import com.melroria.framework.vivint.ui.VivintActivity

@Composable
fun VivintScreen(
    vivintCustomer: Boolean,
    vivintActivity: VivintActivity,
    analyticsTrackingManager: AnalyticsTrackingManager,
    backAction: () -> Unit)
{
    // verticalScroll lets the whole page, header included, scroll once the cards grow taller than
    // the screen. rememberScrollState keeps the scroll position across recompositions.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())

    ) {
        PageHeader(titleRes = R.string.vivint_title, onBackClick = {
            backAction()
        })
        // CoverDisplay gets a bare Modifier and adds fillMaxWidth itself.
        CoverDisplay(Modifier, vivintCustomer, vivintActivity, analyticsTrackingManager)
    }
}

/**
 * Renders one titled card whose single button is picked by comparing onCallClick with three string
 * resources. The playstore key opens the launch-app link, the call-click key places a call, and
 * the plan key places a call tracked as a customer-service request. A value that matches none of
 * the three shows the title and text with no button. Because keys are compared as resolved
 * strings, callers must pass these same resources resolved in the same configuration.
 */
@Composable
fun VivintCard(title: String, description: String, buttonText: String, onCallClick: String, vivintActivity: VivintActivity,
               analyticsTrackingManager: AnalyticsTrackingManager, vivintCustomer: Boolean
) {
    // Both values are resolved here, during composition, and captured by the click lambdas,
    // because the handlers run outside composition where stringResource cannot be called.
    val vivintPhoneNumber = stringResource(id = R.string.vivint_phone_number)
    val vivintUrl = stringResource(id = R.string.vivint_launch_app_url)
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .wrapContentHeight(),
        shape = (RoundedCornerShape(16.dp)),
        backgroundColor = colorResource(id = R.color.gray1),
        border = BorderStroke(1.dp, colorResource(R.color.gray5)),
        elevation = 1.dp
    ) {
        Column(
            modifier = Modifier.padding(18.dp)
        ) {
            H6(title, Modifier.padding(bottom = 2.dp))
            Subtitle2(text = description)
            Spacer(Modifier.height(Spacing.large))
            Column(
                modifier = Modifier
                    .padding(start = Spacing.medium, end = Spacing.medium),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each condition resolves its key again, so the comparison uses the same
                // configuration as the keys CardsDisplay resolved before passing them in.
                if (onCallClick == stringResource(R.string.vivint_playstore)) {
                    AppButton(
                        text = buttonText,
                        onClick = {
                            playStoreButtonClicked(
                                vivintCustomer,
                                vivintUrl,
                                vivintActivity,
                                analyticsTrackingManager
                            )
                        },
                        type = ButtonType.SECONDARY)
                } else if (onCallClick == stringResource(R.string.vivint_call_click)) {
                    AppButton(
                        text = buttonText,
                        onClick = {
                            callButtonClicked(
                                vivintCustomer,
                                vivintPhoneNumber,
                                vivintActivity,
                                analyticsTrackingManager
                            )
                        },
                        type = ButtonType.SECONDARY)
                }  else if (onCallClick == stringResource(R.string.vivint_plan)) {
                    // planButtonClicked takes no customer flag and logs a fixed page; CardsDisplay
                    // only shows this card to customers.
                    AppButton(
                        text = buttonText,
                        onClick = {
                            planButtonClicked(
                                vivintPhoneNumber,
                                vivintActivity,
                                analyticsTrackingManager
                        )
                    },
                        type = ButtonType.SECONDARY)
                }
            }
        }
    }
}

/**
 * Stacks its children at one origin, like a simplified Box. Each child is measured with the
 * parent's constraints unchanged, and the layout takes the widest child width and the tallest
 * child height. For example, children of 360×210 and 360×900 give a 360×900 layout.
 */
@Composable
fun OverlappingBoxes(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(content = content, modifier = modifier) { measurables, constraints ->
        // Every child gets the same constraints and is drawn on top of the previous ones
        val placeables = measurables.map { it.measure(constraints) }
        // maxOfOrNull returns null only when there are no children; the layout then falls back to
        // the minimum constraints for its size.
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            // Children are placed in content order, so each later child draws on top of the ones
            // before it.
            placeables.forEach { it.place(0, 0) }
        }
    }
}

/**
 * Draws a 210dp header image and lays a rounded panel over it, inset by 16dp on each side. The
 * panel holds a status badge for customers, a greeting, a benefit grid for non-customers, and the
 * cards. The panel's height comes from its content, not from the image.
 */
@Composable
fun CoverDisplay(
    modifier: Modifier,
    vivintCustomer: Boolean,
    vivintActivity: VivintActivity,
    analyticsTrackingManager: AnalyticsTrackingManager
) {

    // The image Box is the first child, so it is placed first and sits beneath the Column that
    // follows.
    OverlappingBoxes(modifier = modifier.fillMaxWidth()) {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(210.dp),

            contentAlignment = Alignment.TopStart) {
            // FillWidth scales the drawable so its width matches the box, overriding ImageItem's
            // Crop default. The 210dp box sets the height.
            ImageItem(
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.FillWidth,
                painter = painterResource(R.drawable.vivint_header1),
            )
        }

        // Modifier order matters here. Padding comes first, so the 16dp inset lies outside the
        // panel. Clip comes before background and border, so both are drawn inside the rounded
        // 16dp corners.
        Column(
            Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .clip(RoundedCornerShape(16.dp))
                .background(colorResource(R.color.gray1))
                .border(BorderStroke(3.dp, colorResource(R.color.gray1)))
        ) {

            // The pill badge and the spacer under it appear only for customers, so non-customers
            // see the greeting at the top of the panel.
            if(vivintCustomer) {
                // The 200dp corner radius is larger than half of the badge's height. Compose
                // clamps it, so the badge gets fully rounded ends. Padding comes before
                // background, so the pill is offset 16dp from the start and 10dp from the top, and
                // its intrinsic size follows the text plus the text's own padding.
                Box(modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .height(IntrinsicSize.Max)
                    .padding(start = 16.dp, top = 10.dp)
                    .background(
                    color = colorResource(id = R.color.magentaUi),
                    shape = RoundedCornerShape(200.dp)
                ),
                    contentAlignment = Alignment.TopStart) {

                    ParagraphSmall(text = stringResource(id = R.string.vivint_enrolled),
                        modifier = Modifier.padding(start = 18.dp, end = 18.dp, top = 4.dp, bottom = 4.dp),
                        color = colorResource(id = R.color.usageSelectedLineInner))
                }
                Spacer(Modifier.height(Spacing.Forms.small))
            }

            Column(modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                //only show enrolled string if user is vivint customer
                val enrolledTitle = if (vivintCustomer) { R.string.vivint_enrolled_title} else {R.string.vivint_expl_welcome}
                // The title and the description below each pick one of two resources from the same
                // flag, so both agree with whether the badge above is shown.
                H6(stringResource(id = enrolledTitle))
                Spacer(Modifier.height(11.dp))

                //only show enrolled string if user is vivint customer
                val enrolledDesc = if (vivintCustomer) {R.string.vivint_enrolled_desc} else {R.string.non_vivint_hello_desc}
                Subtitle2(text = stringResource(id = enrolledDesc))
            }

            // Non-customers get a 2×2 grid of icon and caption pairs. The rows differ: the first
            // uses 16dp end padding and full 16dp padding, the second 26dp end padding and only
            // start and bottom padding.
            if(!vivintCustomer){
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Max)
                    .background(colorResource(R.color.gray1)),
                    horizontalAlignment = Alignment.Start
                ){
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                        .padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        Column(modifier = Modifier.padding(end = 16.dp),
                            horizontalAlignment = Alignment.Start,
                        ){
                            // A null contentDescription marks each grid icon as decorative, so
                            // accessibility services skip it and read only the caption below.
                            Image(painterResource(id = R.drawable.ic_vivint_paid), contentDescription = null)
                            ParagraphSmall(text = stringResource(id = R.string.non_vivint_desc1), modifier = Modifier.padding(top = 11.dp))
                        }
                        Column(horizontalAlignment = Alignment.Start){
                            Image(painterResource(id = R.drawable.ic_vivint_tool), contentDescription = null)
                            ParagraphSmall(text = stringResource(id = R.string.non_vivint_desc2), modifier = Modifier.padding(top = 11.dp))
                        }
                    }
                    Row(modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, bottom = 16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ){
                        Column(modifier = Modifier.padding(end = 26.dp),
                            horizontalAlignment = Alignment.Start,
                        ){
                            Image(painterResource(id = R.drawable.ic_vivint_shield), contentDescription = null)
                            ParagraphSmall(text = stringResource(id = R.string.non_vivint_desc3), modifier = Modifier.padding(top = 11.dp))
                        }
                        Column(horizontalAlignment = Alignment.Start){
                            Image(painterResource(id = R.drawable.ic_vivint_sensor), contentDescription = null)
                            ParagraphSmall(text = stringResource(id = R.string.non_vivint_desc4), modifier = Modifier.padding(top = 11.dp))
                        }
                    }
                }
            }

            Spacer(Modifier.height(Spacing.medium))

            // The cards are built inside the rounded panel, so they share its 16dp inset plus
            // CardsDisplay's own 4dp padding.
            CardsDisplay(vivintCustomer, vivintActivity, analyticsTrackingManager)
        }
    }
}

/**
 * Lays out up to three VivintCards followed by an outlined FAQ button. The first card always
 * carries the playstore key and the second the call-click key. The third card, with the plan key,
 * appears only for customers. The first card's description and button label, and the second card's
 * title and description, each switch on vivintCustomer.
 */
@Composable
fun CardsDisplay(
    vivintCustomer: Boolean,
    vivintActivity: VivintActivity,
    analyticsTrackingManager: AnalyticsTrackingManager
) {

    Column(modifier = Modifier
        .height(IntrinsicSize.Max)
        .padding(4.dp)
    ) {

        val demoTitle = stringResource(R.string.vivint_launch_title)
        val demoDesc = if (vivintCustomer) {R.string.vivint_launch_vivint_desc} else {R.string.non_vivint_demo_vivint_app}
        val playStoreButtonTitle = if (vivintCustomer) {R.string.vivint_open_app} else {R.string.vivint_download_demo}
        // Key strings are resolved here and resolved again inside VivintCard, where matching them
        // decides which handler the card's button calls.
        val onCallClickTitle = stringResource(R.string.vivint_playstore)

        VivintCard(demoTitle, stringResource(demoDesc), stringResource(playStoreButtonTitle), onCallClickTitle,
            vivintActivity, analyticsTrackingManager, vivintCustomer)

        Spacer(Modifier.height(24.dp))

        val scheduleCallTitle = if (vivintCustomer) {R.string.vivint_schedule_service_call_title} else {R.string.non_vivint_give_us_call_title}
        val scheduleCallDesc = if (vivintCustomer) {R.string.vivint_schedule_service_desc} else {R.string.non_vivint_give_us_call_desc}
        val scheduleCallClickTitle = stringResource(R.string.vivint_call_click)

        // The call card's button label is the same resource for both groups; only its title and
        // description change.
        VivintCard(stringResource(scheduleCallTitle), stringResource(scheduleCallDesc), stringResource(R.string.vivint_call), scheduleCallClickTitle,
            vivintActivity, analyticsTrackingManager, vivintCustomer)

        Spacer(Modifier.height(24.dp))

        if (vivintCustomer) {
            VivintCard(stringResource(R.string.vivint_change_my_plan_title), stringResource(
                R.string.vivint_change_plan_desc), stringResource(R.string.vivint_call), stringResource(R.string.vivint_plan), vivintActivity, analyticsTrackingManager, true)
        }

        // This spacer sits outside the if. Non-customers therefore get 48dp (24 + 24) between the
        // call card and the FAQ button, and customers get 24dp after the plan card.
        Spacer(Modifier.height(24.dp))

        val faqUrl = stringResource(id = R.string.vivint_faqs_url)
        val faqTitle = stringResource(R.string.vivint_faqs)
        // faqUrl is resolved during composition and captured by the lambda, because
        // faqsButtonClicked cannot call stringResource.
        AppButton(text = faqTitle, onClick = { faqsButtonClicked(faqUrl, vivintActivity, analyticsTrackingManager,
            vivintCustomer) }, type = ButtonType.OUTLINED)

        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Thin wrapper around Image. It defaults to Crop scaling and a null description, so the image
 * counts as decorative unless a caller passes text.
 */
@Composable
fun ImageItem(
    modifier: Modifier,
    contentDescription: String? = null,
    contentScale: ContentScale = ContentScale.Crop,
    painter: Painter,
) {
    Image(
        modifier = modifier,
        painter = painter,
        contentScale = contentScale,
        contentDescription = contentDescription
    )
}

/**
 * Like the other handlers, this logs the click before leaving the page. pageTitle is the
 * viewaccount page for customers and learnmore otherwise. The event name is the FAQ label,
 * resolved through the activity because this runs outside composition.
 */
private fun faqsButtonClicked(url: String, vivintActivity: VivintActivity,
                              analyticsTrackingManager: AnalyticsTrackingManager, vivintCustomer: Boolean) {
    val clickType = ClickType.Button
    val pageTitle = if (vivintCustomer) {AnalyticsPageNames.viewaccount.pageTitle} else {AnalyticsPageNames.learnmore.pageTitle}
    val clickEventName = vivintActivity.getString(R.string.vivint_faqs)
    analyticsTrackingManager.trackOnClickAction(clickType, pageTitle,  clickEventName)
    UIUtils.openDefaultBrowserTab(vivintActivity, url)
}

private fun playStoreButtonClicked(vivintCustomer: Boolean, url: String, vivintActivity: VivintActivity,
                                   analyticsTrackingManager: AnalyticsTrackingManager) {
    val clickType = ClickType.Button
    val pageTitle = if (vivintCustomer) {AnalyticsPageNames.viewaccount.pageTitle} else {AnalyticsPageNames.learnmore.pageTitle}
    var clickEventName = ""
    // The event name follows the flag. Customers are logged under the view-app label, which
    // differs from their open-app button text. Non-customers are logged under download-demo, which
    // is also their button's label.
    if(vivintCustomer) {clickEventName = vivintActivity.getString(R.string.vivint_view_app)} else {clickEventName = vivintActivity.getString(R.string.vivint_download_demo)}
    analyticsTrackingManager.trackOnClickAction(clickType, pageTitle, clickEventName)
    // The launch-app URL goes through openDeepLink, whereas the FAQ handler opens its URL in a
    // browser tab.
    UIUtils.openDeepLink(vivintActivity, url)
}

private fun callButtonClicked(vivintCustomer: Boolean, vivintPhoneNumber: String, vivintActivity: VivintActivity,
                              analyticsTrackingManager: AnalyticsTrackingManager) {
    val clickType = ClickType.Button
    val pageTitle = if (vivintCustomer) {AnalyticsPageNames.viewaccount.pageTitle} else {AnalyticsPageNames.learnmore.pageTitle}
    // Customer and non-customer calls share one event label, so only pageTitle tells the two
    // groups apart in analytics.
    val clickEventName = vivintActivity.getString(R.string.vivint_call_signup)
    analyticsTrackingManager.trackOnClickAction(clickType, pageTitle, clickEventName)
    UIUtils.call(vivintActivity, vivintPhoneNumber)
}


/**
 * Shares the phone number and call action with callButtonClicked. It logs under the
 * customer-service label and always under the viewaccount page.
 */
private fun planButtonClicked(vivintPhoneNumber: String, vivintActivity: VivintActivity,
                              analyticsTrackingManager: AnalyticsTrackingManager) {
    val clickType = ClickType.Button
    val pageTitle = AnalyticsPageNames.viewaccount.pageTitle
    val clickEventName = vivintActivity.getString(R.string.vivint_call_customer_service)
    analyticsTrackingManager.trackOnClickAction(clickType, pageTitle, clickEventName)
    UIUtils.call(vivintActivity, vivintPhoneNumber)
}

/**
 * Renders CoverDisplay with the flag set to false, so the preview shows the non-customer layout
 * with the benefit grid and only two cards.
 */
@Composable
@Preview
fun CoverAndCardDisplayPreview() {
    val vivintActivity = VivintActivity()
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    CoverDisplay(modifier = Modifier, false, vivintActivity, analyticsTrackingManager
    )
}
