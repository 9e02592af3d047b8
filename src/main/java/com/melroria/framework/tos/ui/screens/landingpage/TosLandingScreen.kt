/*
 * Landing screen of the transfer flow. It reads account data and analytics from TosViewModel and
 * hands each navigation either to a view model method or to one of its callbacks. A fixed header
 * sits above a LazyColumn of two items: the banner, and a column holding the address card, the
 * explanation cards, five FAQ entries and the chat text. The page view is tracked when the screen
 * enters composition, and clicks on the transfer start and on chat are tracked just before they
 * navigate.
 */
package com.melroria.framework.tos.ui.screens.landingpage

import androidx.compose.foundation.background
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.melroria.framework.tos.R
import com.melroria.framework.tos.adapter.contract.TosAnalyticsPage
import com.melroria.framework.tos.domain.model.TosQuestions
import com.melroria.framework.tos.domain.viewmodels.TosViewModel
import com.melroria.framework.tos.ui.screens.components.AddressSectionCard
import com.melroria.framework.tos.ui.screens.components.HowTosWorks
import com.melroria.framework.tos.ui.screens.components.TosFaqSectionCard
import com.melroria.framework.tos.ui.screens.components.TosHelpText
import com.melroria.framework.tos.ui.screens.components.WhyTosCard
import com.melroria.theme.ReliantTheme
import com.melroria.theme.widgets.PageHeader

/**
 * Start of the transfer: the current address with the entry to the new one, why and how a
 * transfer works, the FAQs and the chat link.
 */
@Composable
fun TosLandingScreen(
    tosViewModel: TosViewModel,
    onAddressTypeAhead: (Boolean) -> Unit,
    onFaqList: () -> Unit,
    onCheckStatusFaq: () -> Unit,
    onTosCostFaq: () -> Unit,
    onDateFaq: () -> Unit,
    onMeterFaq: () -> Unit,
    onViewAdditionalDetails: () -> Unit,
) {
    // Account info may be null, in which case the address card gets an empty address and the
    // single-account form.
    val accountInfo = tosViewModel.tosAccountInfo
    val analytics = tosViewModel.tosAnalyticsManager

    // Keyed on Unit, so the page is tracked once per entry into composition, not on each
    // recomposition. Coming back after the screen has left composition tracks it again.
    LaunchedEffect(Unit) {
        analytics.trackPage(TosAnalyticsPage.LandingScreen)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // Back is handed to the view model's finishActivity, not to a navigation callback.
        PageHeader(
            title = stringResource(id = R.string.tos_page_title_txt),
            onBackClick = { tosViewModel.finishActivity() },
        )
        // All the cards form one large item, so they are composed together once that item scrolls
        // into view.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(ReliantTheme.colors.gray4),
        ) {
            item {
                Image(
                    painter = painterResource(id = R.drawable.tos_banner_image),
                    contentDescription = "Tos Top Background Image",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }

            // offset moves the column 50 dp up only when drawn and leaves its measured height
            // unchanged. The item still fills its full slot, so the last 50 dp of that slot stay
            // empty.
            item {
                // Pulled up over the banner like the pending screen's card.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = ReliantTheme.spacings.medium)
                        .offset(y = (-50).dp),
                ) {
                    // The new-address click tracks first and resets the address state before
                    // onAddressTypeAhead runs. Whatever that callback opens therefore sees the
                    // state after the reset.
                    AddressSectionCard(
                        isMultiCa = accountInfo?.isMultiCa == true,
                        currentAddress = accountInfo?.address.orEmpty(),
                        onNewAddressClick = {
                            analytics.trackStartYourTransferClick()
                            // A new service address, not a billing address change.
                            tosViewModel.resetAddressState()
                            onAddressTypeAhead(false)
                        },
                        onViewAdditionalDetailsClick = onViewAdditionalDetails,
                        onSwitchAddressCtaClick = { tosViewModel.goToAccountSelectorPage() },
                    )
                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                    WhyTosCard()
                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                    HowTosWorks()
                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.large))
                    // Five fixed entries, shown in this order, each question coming from a string
                    // resource. The first four open a single topic through their own callbacks,
                    // and the last opens the full list through onFaqList.
                    TosFaqSectionCard(
                        questions = listOf(
                            TosQuestions(
                                iconRes = R.drawable.ic_help_center,
                                iconTint = ReliantTheme.colors.violetLight,
                                question = stringResource(R.string.tos_faq_1),
                                onClick = onCheckStatusFaq,
                            ),
                            TosQuestions(
                                iconRes = R.drawable.ic_request_quote,
                                iconTint = ReliantTheme.colors.orangeLight,
                                question = stringResource(R.string.tos_faq_2),
                                onClick = onTosCostFaq,
                            ),
                            TosQuestions(
                                iconRes = R.drawable.ic_calendar_today,
                                iconTint = ReliantTheme.colors.cyanUi,
                                question = stringResource(R.string.tos_faq_3),
                                onClick = onDateFaq,
                            ),
                            TosQuestions(
                                iconRes = R.drawable.ic_meter_icon,
                                iconTint = ReliantTheme.colors.magentaUi,
                                question = stringResource(R.string.tos_faq_4),
                                onClick = onMeterFaq,
                            ),
                            TosQuestions(
                                iconRes = R.drawable.ic_help_center_question,
                                iconTint = ReliantTheme.colors.greenUi,
                                question = stringResource(R.string.tos_faq_5),
                                onClick = onFaqList,
                            ),
                        )
                    )
                    Spacer(modifier = Modifier.height(ReliantTheme.spacings.medium))
                    // The chat click is tracked with this page as its source before the view model
                    // opens the chat page.
                    TosHelpText(
                        onChatWithUsClick = {
                            analytics.trackClickToChat(TosAnalyticsPage.LandingScreen)
                            tosViewModel.goToChatWithUsPage()
                        }
                    )
                }
            }
        }
    }
}
