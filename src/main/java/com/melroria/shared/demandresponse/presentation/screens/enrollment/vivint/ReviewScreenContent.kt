/*
 * Renders the review step of an enrollment flow. A scrollable column shows a header, an optional
 * logo, title and confirmation text, an incentive box, a review card and a terms card, and a
 * full-width submit button sits below it. Text comes from the thermostat's enrollment content and
 * becomes an empty string wherever that nullable chain breaks. Both MutableState flags are handed
 * to TermsCardContent. The button reads termsAndConditionsChecked during composition, so it is
 * enabled only while that state holds true.
 */
package com.melroria.shared.demandresponse.presentation.screens.enrollment.vivint

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.melroria.shared.demandresponse.analytics.AnalyticsLogger
import com.melroria.shared.demandresponse.core.theme.LocalAppColors
import com.melroria.shared.demandresponse.core.theme.LocalBorders
import com.melroria.shared.demandresponse.core.theme.LocalShapes
import com.melroria.shared.demandresponse.core.theme.LocalSpacing
import com.melroria.shared.demandresponse.core.theme.widgets.Header3
import com.melroria.shared.demandresponse.core.theme.widgets.Header4
import com.melroria.shared.demandresponse.core.theme.widgets.LargePrimaryButton
import com.melroria.shared.demandresponse.core.theme.widgets.Paragraph
import com.melroria.shared.demandresponse.core.theme.widgets.Subtext
import com.melroria.shared.demandresponse.core.theme.widgets.VSpacer
import com.melroria.shared.demandresponse.models.AccountInfo
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.presentation.components.RemoteImage
import com.melroria.shared.demandresponse.utils.Replacements
import com.melroria.shared.demandresponse.utils.Tags
import com.melroria.shared.demandresponse.utils.asTag

internal class ReviewScreenContent(
    private val thermostat: ThermostatBrand,
    private val vivintLogo: String?,
    private val accountInfo: AccountInfo,
    private val thermostatLogo: String?,
    private val termsAndConditionsChecked: MutableState<Boolean>,
    private val termsAndConditionsCheckedAlreadyTracked: MutableState<Boolean>,
    private val analyticsLogger: AnalyticsLogger?,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The outer column fills the screen and holds only two children, the scrolling content and
        // the button box.
        Column(
            modifier = Modifier
                .padding(LocalSpacing.current.spacing3)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // weight(1f) gives this column whatever height the button box leaves. verticalScroll
            // then scrolls long content inside that space, so the button stays visible at the
            // bottom instead of being pushed off screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The elvis fallback means Header3 is always composed, with empty text when
                // enrollment or any link after it is null.
                Header3(text = thermostat.enrollment?.signupContent?.header?.plaintext ?: "")
                // The subheader paragraph is composed only when the text is neither null nor
                // empty, so no top padding is added for a blank subheader.
                thermostat.enrollment?.signupContent?.subHeader?.plaintext
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        Paragraph(
                            it,
                            modifier = Modifier.padding(top = LocalSpacing.current.spacing2)
                        )
                    }

                VSpacer(LocalSpacing.current.componentSpacing)

                // The logo and its trailing spacer appear only for a non-null URL. With a logo,
                // the line-82 spacer makes two componentSpacing gaps after the image; without one,
                // the spacers at 74 and 82 stack directly.
                vivintLogo?.let {
                    // vivintLogo is a val checked non-null by the let, so it can be passed
                    // directly in place of it.
                    RemoteImage(url = vivintLogo, null)
                    VSpacer(LocalSpacing.current.componentSpacing)
                }


                VSpacer(LocalSpacing.current.componentSpacing)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Header4(text = thermostat.enrollment?.signupContent?.title?.plaintext ?: "")
                    VSpacer(LocalSpacing.current.spacing1)
                    // This detail text comes from confirmationContent, while the title above comes
                    // from signupContent.
                    Paragraph(thermostat.enrollment?.confirmationContent?.confirmationDetail?.text?.plaintext ?: "")
                }
                VSpacer(LocalSpacing.current.spacing3)

                //  Incentive Info
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(LocalAppColors.current.impactMattersBackground)
                        .padding(LocalSpacing.current.spacing3),
                    contentAlignment = Alignment.TopStart
                ) {
                    // If the incentive is missing, the box is still drawn with its background and
                    // spacing3 padding, just with empty text.
                    Subtext(
                        text = thermostat.enrollment?.signupContent?.incentive?.plaintext ?: "",
                        color = LocalAppColors.current.greenUi
                    )
                }

                VSpacer(LocalSpacing.current.spacing2)

                // Review Info Card
                Card(
                    shape = LocalShapes.current.card4,
                    colors = CardDefaults.cardColors().copy(
                        containerColor = LocalAppColors.current.gray1,
                    ),
                    border = LocalBorders.current.gray6CardBorder,
                ) {
                    // The thermostat logo URL goes only to the review card; the Vivint logo is
                    // shown above.
                    ReviewInfoCardContent(thermostat, accountInfo, logoUrl = thermostatLogo)
                }
                VSpacer(LocalSpacing.current.componentSpacing)

                //  Terms and conditions
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Header4(text = thermostat.enrollment?.signupContent?.termsConditionContent?.header?.plaintext ?: "")
                    VSpacer(LocalSpacing.current.spacing2)
                    Card(
                        shape = LocalShapes.current.card4,
                        colors = CardDefaults.cardColors().copy(
                            containerColor = LocalAppColors.current.gray1
                        ),
                        border = LocalBorders.current.gray6CardBorder,
                    ) {
                        // Both state holders and the logger are passed through unchanged, and the
                        // logger may be null.
                        TermsCardContent(
                            termsAndConditionsChecked,
                            termsAndConditionsCheckedAlreadyTracked,
                            analyticsLogger,
                            thermostat
                        )
                    }
                }
            }

            //  The Submit Button
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // The elvis replaces only a null confirmButton text; an empty string is kept as
                // is. asTag(Tags.Submit) wraps whichever label is chosen. Because enabled reads
                // termsAndConditionsChecked.value, a change to that state recomposes the button,
                // for example from disabled to enabled once it turns true.
                LargePrimaryButton(
                    text = (thermostat.enrollment?.signupContent?.confirmButton?.plaintext
                        ?: Replacements.Confirm.replaced()).asTag(Tags.Submit),
                    modifier = Modifier.fillMaxWidth(),
                    enabled = termsAndConditionsChecked.value
                )
            }
        }
    }
}
