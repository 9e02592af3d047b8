/*
 * Builds a stateless screen: a page header with a back action sits above a scrolling list that
 * shows a banner image, an enrolled card, two service cards and an outlined FAQs button. Every tap
 * is passed out through the four callbacks. String resources are resolved here, so callers receive
 * final text rather than resource ids. Both call cards send the same phone number and differ only
 * in the label passed as the first argument.
 */
package com.melroria.vivinthbe.ui.screens.enrolled

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.melroria.theme.ReliantTheme
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.ui.widgets.AppButton
import com.melroria.vivinthbe.ui.widgets.ButtonType
import com.melroria.vivinthbe.ui.widgets.PageHeader

/**
 * The caller decides what each action does; onCallClick receives a label followed by a phone
 * number, and onFaqsClick receives the URL read from resources.
 */
@Composable
fun EnrolledScreen(
    onOpenAppClick: () -> Unit,
    onCallClick: (String, String) -> Unit,
    onFaqsClick: (String) -> Unit,
    backAction: () -> Unit,
) {
    // These values are read during composition because stringResource is composable and cannot be
    // called inside the click lambdas, so the lambdas capture the resolved strings instead.
    val faqsUrl = stringResource(R.string.vivint_faqs_url)
    val phoneNumber = stringResource(id = R.string.vivint_service_phone_number)
    val upgradeCall = stringResource(id = R.string.upgrade_call)
    val serviceCall = stringResource(id = R.string.service_call)

    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            PageHeader(
                title = stringResource(id = R.string.vivint),
                onBackClick = { backAction() },
            )

            // The gray8 background shows only where the LazyColumn does not paint, since the list
            // fills the same size with its own gray2 background.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ReliantTheme.colors.gray8),
            ) {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = ReliantTheme.colors.gray2),
                ) {
                    // All content sits in one item, so the list scrolls it as a single block
                    // instead of composing each card lazily.
                    item {
                        Image(
                            painter = painterResource(com.melroria.vivinthbe.R.drawable.vivint_header1),
                            contentDescription = "VHE Top Background Image",
                            modifier = Modifier
                                .fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )

                        // The negative offset draws the cards 50 dp up over the bottom of the
                        // banner. Offset moves only the drawing, not the measured layout, so the
                        // item keeps its full height and leaves about 50 dp of blank space at its
                        // end.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = ReliantTheme.spacings.medium)
                                .offset(y = (-50).dp),
                        ) {
                            EnrolledCard(
                                onOpenAppClick = onOpenAppClick,
                            )

                            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                shape = ReliantTheme.shapes.card,
                                elevation = CardDefaults.cardElevation(
                                    defaultElevation = 2.dp,
                                ),
                                colors = CardDefaults.cardColors(
                                    containerColor = ReliantTheme.colors.gray1,
                                ),
                            ) {
                            }

                            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

                            // Call to Upgrade Card
                            VivintServiceCard(
                                title = stringResource(id = R.string.upgrade_vivint_service),
                                text = stringResource(id = R.string.upgrade_vivint_service_call),
                                image = painterResource(id = R.drawable.phone_24_7_call_to_upgrade_1),
                                onCallClick = { onCallClick(upgradeCall, phoneNumber) },
                            )

                            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

                            // This card passes the same phone number as the upgrade card; only the
                            // label from service_call differs, so the caller can tell the two taps
                            // apart.
                            VivintServiceCard(
                                title = stringResource(id = R.string.schedule_service_call),
                                text = stringResource(id = R.string.schedule_service_call_text),
                                image = painterResource(id = R.drawable.headphones_customer_service_1),
                                onCallClick = { onCallClick(serviceCall, phoneNumber) },
                            )

                            Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))

                            // The button hands the FAQs URL from resources to onFaqsClick and
                            // spans the full width of the padded column.
                            AppButton(
                                text = stringResource(id = R.string.faqs),
                                onClick = { onFaqsClick(faqsUrl) },
                                modifier = Modifier.fillMaxWidth(),
                                type = ButtonType.OUTLINED,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * All four callbacks are no-ops here, so taps in the preview do nothing while the layout renders
 * with the app's resources.
 */
@Preview(showBackground = true)
@Composable
fun PreviewEnrolledScreen() {
    EnrolledScreen(
        onOpenAppClick = {},
        onCallClick = { _, _ -> },
        onFaqsClick = {},
        backAction = {},
    )
}
