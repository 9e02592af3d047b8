/*
 * Builds the average-billing screen in Compose: a scrolling card list, a footer pinned to the
 * bottom, and a full-screen video overlay, all laid out from `ambLoadedEvent.ambType`. Enrolled
 * users get a tappable phone number and pay/history buttons. Other eligible types see the
 * difference card and a sign-up button. NotEligible gets no footer. One piece of state,
 * `isVideoPlaying`, is set by the video card and cleared by the overlay's close button; while it
 * is true the header is hidden and the overlay covers the list. `initiateDial` is called only from
 * the phone-number link.
 */
package com.melroria.framework.billing.ui.amb.screen

import analytics.events.AnalyticsPageNames
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.navigation.NavHostController
import com.melroria.framework.billing.R
import com.melroria.framework.billing.events.OnAmbLoadedEvent
import com.melroria.framework.billing.ui.history.bill.BillHistoryActivity
import com.melroria.framework.billing.ui.navigation.AmbNavItem
import com.melroria.framework.billing.ui.payment.PaymentActivity
import com.melroria.framework.common.analytics.AnalyticsTrackingManager
import com.melroria.framework.common.models.AmbType
import com.melroria.framework.common.ui.compose.theme.paragraphTextStyle
import com.melroria.framework.common.ui.compose.widgets.AppButton
import com.melroria.framework.common.ui.compose.widgets.ButtonType
import com.melroria.framework.common.ui.compose.widgets.PageHeader
import com.melroria.framework.common.ui.theme.BrandColors
import com.melroria.framework.common.ui.theme.LocalCustomPaddings
import com.melroria.shared.demandresponse.core.theme.widgets.ClickableText

/**
 * Renders the whole screen; the parent passes `onAmbExit`, which the header calls, and
 * `navController`, which the FAQ card and sign-up button use. A null `analyticsTrackingManager` is
 * accepted, and every tracking call made here is skipped in that case.
 */
@Composable
fun AmbMainScreen(
    navController: NavHostController,
    ambLoadedEvent: OnAmbLoadedEvent,
    onAmbExit: () -> Unit,
    analyticsTrackingManager: AnalyticsTrackingManager?
) {
    // Spacing values come from a composition local, so the same sizes are shared by the cards,
    // footer and call text.
    val padding = LocalCustomPaddings.current
    // Held with `remember`, so it survives recomposition but resets to false if the composition is
    // recreated, for example on a configuration change.
    val isVideoPlaying = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Read here in composable scope because the click lambdas below are not composable and
        // cannot read `LocalContext` themselves.
        val context = LocalContext.current

        // Show Header at the top
        if (!isVideoPlaying.value) PageHeader(R.string.average_billing_title, onAmbExit)

        // Box children stack in order: the list first, then the footer aligned to the bottom over
        // it, then the video overlay on top.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.gray8)),
            contentAlignment = Alignment.TopStart
        ) {
            val lazyListBg = colorResource(id = R.color.gray2)
            // Bottom padding that keeps the last list content above the footer. Enrolled gets
            // 124dp for its two stacked buttons; every other type gets 64dp, NotEligible included
            // even though it shows no footer.
            val finalSpacerHeight = if (ambLoadedEvent.ambType is AmbType.Enrolled) 124.dp else 64.dp

            // Show content regardless of video playback
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(lazyListBg)
                    .padding(bottom = finalSpacerHeight)
            ) {
                // All content sits in one item, so it is composed as a single block and the
                // LazyColumn only supplies scrolling.
                item {
                    // Show Amb Card Image at the top
                    Image(
                        painter = painterResource(id = R.drawable.amb_card_image),
                        contentDescription = "Amb Top Background Image",
                        modifier = Modifier
                            .fillMaxWidth(),
                        contentScale = ContentScale.FillWidth,
                    )
                    // The negative offset pulls the card 50dp up over the bottom of the image.
                    // Offset moves only drawing, so the item keeps its full measured height.
                    Card(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = padding.large)
                            .offset(y = -50.dp),
                        colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.gray2))
                    ) {
                        Column {
                            AmbBillingCard(ambLoadedEvent, analyticsTrackingManager)
                            Spacer(modifier = Modifier.height(padding.xlarge))
                            // The difference card appears only for types that are not Enrolled.
                            if (ambLoadedEvent.ambType !is AmbType.Enrolled) {
                                AmbDifferenceCard(analyticsTrackingManager)
                                Spacer(modifier = Modifier.height(padding.xlarge))
                            }
                            // Setting the flag triggers a recomposition that shows the overlay and
                            // removes the header. The page view is tracked only when a manager was
                            // supplied.
                            AmbVideoCard(
                                onCardClick = {
                                    isVideoPlaying.value = true
                                    analyticsTrackingManager?.trackPage(
                                        page = AnalyticsPageNames.averageBillingScreenSupportVideo
                                    )
                                }
                            )

                            Spacer(modifier = Modifier.height(padding.xlarge))

                            AmbFaqsCard(navController, analyticsTrackingManager)

                            // Enrolled users get a call instruction line whose phone number is
                            // styled and tappable.
                            if (ambLoadedEvent.ambType is AmbType.Enrolled) {
                                // Provide some padding from the last card
                                Spacer(modifier = Modifier.height(padding.large))

                                val phoneNumber = stringResource(id = R.string.amb_phone_number)
                                // Example: with `amb_call_txt` = "Call us at" and number "555",
                                // the text is "Call us at 555". The number starts at index 11 and
                                // ends at 14, which is exclusive.
                                val callInstructionText =
                                    stringResource(id = R.string.amb_call_txt) + " " + phoneNumber
                                val callInstructionAnnotatedText =
                                    AnnotatedString.Builder(callInstructionText)
                                // `indexOf` returns the first match, so if the instruction text
                                // already contained the number, that earlier occurrence is the one
                                // styled and annotated.
                                val phoneNumberStartIndex =
                                    callInstructionText.indexOf(phoneNumber)
                                val phoneNumberEndIndex = phoneNumberStartIndex + phoneNumber.length

                                // Add a custom annotation to the phone number for click handling
                                if (phoneNumberStartIndex != -1) {
                                    // Colours only the number's range; the rest of the line keeps
                                    // the gray10 colour set in the style below.
                                    callInstructionAnnotatedText.addStyle(
                                        style = SpanStyle(
                                            color = BrandColors.cyanUi,
                                            textDecoration = TextDecoration.None
                                        ),
                                        start = phoneNumberStartIndex,
                                        end = phoneNumberEndIndex
                                    )
                                    // The tag must equal the one looked up in `onClick`, otherwise
                                    // taps on the number find nothing.
                                    callInstructionAnnotatedText.addStringAnnotation(
                                        tag = "PHONE_NUMBER",
                                        annotation = phoneNumber,
                                        start = phoneNumberStartIndex,
                                        end = phoneNumberEndIndex
                                    )
                                }

                                // The same immutable instance is both displayed and queried on
                                // click, so the tap offsets and annotation ranges refer to the
                                // same characters.
                                val finalCallInstructionAnnotatedText =
                                    callInstructionAnnotatedText.toAnnotatedString()

                                // `onClick` receives the character offset of the tap. Querying
                                // with start equal to end returns annotations covering that
                                // character, so taps outside the number give an empty list and do
                                // nothing.
                                ClickableText(
                                    text = finalCallInstructionAnnotatedText,
                                    modifier = Modifier
                                        .padding(padding.large),
                                    style = paragraphTextStyle.copy(
                                        color = colorResource(id = R.color.gray10)
                                    ),
                                    onClick = { offset ->
                                        val annotation = finalCallInstructionAnnotatedText
                                            .getStringAnnotations(
                                                tag = "PHONE_NUMBER", start = offset, end = offset
                                            )
                                            .firstOrNull()

                                        annotation?.let {
                                            // The annotation's item is the phone number string
                                            // stored at 150.
                                            initiateDial(context, it.item)
                                        }
                                    }
                                )
                            }
                        }
                    }
                }
            }

            // Resolved here because `colorResource` is composable and cannot be called inside the
            // `drawBehind` lambda.
            val bottomBoxLineColor = colorResource(id = R.color.gray5)

            // NotEligible users get no footer at all.
            if (ambLoadedEvent.ambType !is AmbType.NotEligible) {
                // Footer
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(BrandColors.gray1)
                        .drawBehind {
                            // Draws a 1dp divider along the footer's top edge; the padding that
                            // follows keeps the content from covering it.
                            drawLine(
                                color = bottomBoxLineColor,
                                start = Offset(0f, 0f),
                                end = Offset(size.width, 0f),
                                strokeWidth = 1.dp.toPx()
                            )
                        }
                        .padding(1.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Enrolled gets pay and bill-history buttons. Every other eligible type gets a
                    // single sign-up button that navigates within the same nav graph.
                    if (ambLoadedEvent.ambType is AmbType.Enrolled) {
                        Column(
                            modifier = Modifier
                                .padding(horizontal = padding.large, vertical = padding.large)
                                .fillMaxWidth()
                        ) {
                            // Opens `PaymentActivity` with an explicit intent from the captured
                            // context; this screen stays on the back stack.
                            AppButton(
                                text = stringResource(id = R.string.amb_pay_bill_now_button),
                                onClick = {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            PaymentActivity::class.java
                                        )
                                    )
                                },
                                modifier = Modifier.fillMaxWidth(),
                                type = ButtonType.PRIMARY
                            )
                            Spacer(modifier = Modifier.height(padding.large))
                            AppButton(
                                text = stringResource(id = R.string.amb_view_bill_history_button),
                                onClick = {
                                    context.startActivity(
                                        Intent(
                                            context,
                                            BillHistoryActivity::class.java
                                        )
                                    )
                                },
                                modifier = Modifier.fillMaxWidth(),
                                type = ButtonType.SECONDARY
                            )
                        }
                        Spacer(modifier = Modifier.height(padding.xlarge))
                    } else {
                        // Footer
                        AppButton(
                            text = stringResource(id = R.string.amb_cont_sign_up_button),
                            onClick = {
                                navController.navigate(AmbNavItem.AMBSIGNUP.route)
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(padding.large),
                            type = ButtonType.PRIMARY
                        )
                    }
                }
            }

            // Drawn last and raised with `zIndex` so it sits above both the list and the footer.
            if (isVideoPlaying.value) {
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .fillMaxSize()
                        .zIndex(2f)
                ) {
                    // Closing clears the flag, which removes the overlay and brings the header
                    // back on the next recomposition.
                    YoutubeVideoWithCloseButton(
                        onCloseClick = {
                            isVideoPlaying.value = false
                        },
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }


    }
}

/**
 * `ACTION_DIAL` opens the dialer with the number filled in and does not place the call. Any
 * exception from `startActivity`, such as no app handling the intent, is caught and printed, so
 * the tap simply has no visible effect.
 */
fun initiateDial(context: Context, phoneNumber: String) {
    // The number goes into the tel URI exactly as the string resource supplies it.
    val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
