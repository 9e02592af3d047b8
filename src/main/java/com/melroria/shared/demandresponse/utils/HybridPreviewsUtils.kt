package com.melroria.shared.demandresponse.utils

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.Borders
import com.melroria.shared.demandresponse.core.theme.ButtonDefinition
import com.melroria.shared.demandresponse.core.theme.Buttons
import com.melroria.shared.demandresponse.core.theme.Colors
import com.melroria.shared.demandresponse.core.theme.Paddings
import com.melroria.shared.demandresponse.core.theme.Shapes
import com.melroria.shared.demandresponse.core.theme.Spacings
import com.melroria.shared.demandresponse.core.theme.Typography
import com.melroria.shared.demandresponse.hybridmodel.PlainText
import com.melroria.shared.demandresponse.models.Impact
import com.melroria.shared.demandresponse.presentation.components.FontIconDefinition

class HybridPreviewsUtils {
    companion object {
        /**
         * Each value is 0xAARRGGBB, and all of them use FF alpha, so they are fully opaque.
         */
        private val backgroundColor = Color(0xFFF0F0F0)
        private val imageBackground = Color(0xFFC0E7F7)
        private val gray1 = Color(0xFFFFFFFF)
        private val gray2 = Color(0xFFF8F8F8)
        private val gray5 = Color(0xFFD7D7D7)
        private val gray6 = Color(0xFFBFBFBF)
        private val gray8 = Color(0xFF707070)
        private val gray9 = Color(0xFF434343)
        private val gray10 = Color(0xFF231F20)
        private val orangeUi = Color(0xFFFAB132)
        private val greenUi = Color(0xFF3A8232)
        private val violetUi = Color(0xFF333092)
        private val magentaUi = Color(0xFFCD007A)
        private val orangePastel = Color(0xFFFFFBF4)
        private val lightCyanUi = Color(0xFF0097D0)
        private val lightCyanPastel = Color(0xFFF2FBFF)
        private val impactMatterBackground = Color(0xFFF5FAF5)
        private val philippineGold = Color(0xFFAD6800)
        private val floralWhite = Color(0xFFFFFBF4)
        private val success = Color(0xFF35742C)
        private val cultured = Color(0xFFF8F8F8)

        /**
         * The primary color and lightCyanUi share one value, so changing lightCyanUi above moves
         * both.
         */
        val colorsToExport = Colors(
            primaryColor = lightCyanUi,
            onPrimaryColor = Color.White,
            background = imageBackground,
            onBackground = gray1,
            surface = backgroundColor,
            gray1 = gray1,
            gray2 = gray2,
            gray5 = gray5,
            gray6 = gray6,
            gray8 = gray8,
            gray9 = gray9,
            gray10 = gray10,
            orangeUi = orangeUi,
            greenUi = greenUi,
            violetUi = violetUi,
            magentaUi = magentaUi,
            orangePastel = orangePastel,
            lightCyanUi = lightCyanUi,
            lightCyanPastel = lightCyanPastel,
            impactMatterBackground = impactMatterBackground,
            signUpSuccessTitle = philippineGold,
            signUpSuccessText = floralWhite,
            signUpSuccessCta = success,
            offWhite = cultured
        )

        val spacingToExport = Spacings(
            spacing4 = 4.dp,
            spacing8 = 8.dp,
            spacing16 = 16.dp,
            spacing32 = 32.dp,
            spacing64 = 64.dp,
            spacing128 = 128.dp,
            spacing12 = 12.dp,
            spacing24 = 24.dp,
            spacing28 = 28.dp,
            spacing48 = 24.dp,
            spacing56 = 24.dp,
        )

        val shapesToExport = Shapes(
            radiusFull = RoundedCornerShape(50),
            xl = RoundedCornerShape(50),
            lg = RoundedCornerShape(16.dp),
            md = RoundedCornerShape(8.dp),
            sm = RoundedCornerShape(4.dp),
            xxl = RoundedCornerShape(16.dp),
            xxxl = RoundedCornerShape(12.dp)
        )

        /**
         * Reads colorsToExport, so this block must stay below it. Companion properties initialize
         * in declaration order.
         */
        val bordersToExport = Borders(
            primary = BorderStroke(2.dp, colorsToExport.lightCyanUi),
            primaryLight = BorderStroke(2.dp, colorsToExport.gray5),
            success = BorderStroke(1.dp, success),
            controlsHeader = BorderStroke(1.dp, floralWhite),
            priceLock = BorderStroke(1.dp, gray10)
        )

        /**
         * Base style that fontRegular and fontBold copy. It is not used directly in
         * typographyToExport.
         */
        private val fontBase = TextStyle(
            letterSpacing = 0.5.sp,
            color = Color.Black
        )

        /**
         * W400 is the normal weight, as opposed to Bold (W700) below.
         */
        private val fontRegular = fontBase.copy(fontWeight = FontWeight.W400)

        private val fontBold = fontBase.copy(fontWeight = FontWeight.Bold)

        /**
         * Declared after fontRegular and fontBold and before buttonsToExport, which reads h5 from
         * it. Each style copies the shared 0.5.sp letter spacing and black color from fontBase.
         */
        internal val typographyToExport = Typography(
            h1 = fontRegular.copy(fontSize = 22.sp, lineHeight = 26.sp),
            h2 = fontRegular.copy(fontSize = 20.sp, lineHeight = 24.sp),
            h3 = fontRegular.copy(fontSize = 18.sp, lineHeight = 22.sp),
            h4 = fontBold.copy(fontSize = 16.sp, lineHeight = 22.sp),
            body1 = fontRegular.copy(fontSize = 14.sp, lineHeight = 18.sp),
            button = fontBold.copy(fontSize = 13.sp, lineHeight = 18.sp),
            body2 = fontRegular.copy(fontSize = 13.sp, lineHeight = 18.sp),
            label = fontBold.copy(fontSize = 13.sp, lineHeight = 18.sp),
            caption = fontRegular.copy(fontSize = 13.sp, lineHeight = 18.sp),
            caption1 = fontRegular.copy(fontSize = 11.sp, lineHeight = 15.sp),
            h5 = fontRegular.copy(fontSize = 18.sp, lineHeight = 22.sp)
        )

        internal val paddingsToExport = Paddings(
            screenEdgesBody = PaddingValues(8.dp),
            screenEdgesHeader = PaddingValues(15.dp),
            largeButton = PaddingValues(4.dp)
        )

        /**
         * Companion initializers run top to bottom, so colorsToExport, paddingsToExport and
         * typographyToExport must stay declared above this block. Moving any of them below would
         * make these reads see null while the companion initializes.
         */
        internal val buttonsToExport = Buttons(
            primary = ButtonDefinition(
                backgroundColor = colorsToExport.primaryColor,
                textColor = colorsToExport.onPrimaryColor,
                backgroundPressed = colorsToExport.primaryColor,
                backgroundDisabled = colorsToExport.gray5,
                textDisabled = colorsToExport.gray8,
                rippleColor = colorsToExport.gray5
            ),
            scondayLt_IconBlue_LabelBlue = ButtonDefinition(
                backgroundColor = colorsToExport.lightCyanPastel,
                textColor = colorsToExport.primaryColor,
                backgroundPressed = colorsToExport.lightCyanPastel
            ),
            secondaryWhite_LabelBlue = ButtonDefinition(
                backgroundColor = colorsToExport.background,
                textColor = colorsToExport.lightCyanUi,
                backgroundPressed = colorsToExport.primaryColor
            ),
            largeButton = paddingsToExport.largeButton,
            borderWidth = 1.dp,
            borderShape = RoundedCornerShape(50),
            fontDefault = typographyToExport.h5
        )

        /**
         * Fills the shared replacements table from string resources in the given context. Strings
         * therefore follow that context's locale and configuration.
         */
        internal fun setReplacements(context: Context) {
            // Mode is set first and always holds exactly "dark" or "light". The image URLs below
            // carry a %%mode%% token spelled to match these two values.
            replacements.put(Replacements.Mode, if (isDarkModeOn(context)) "dark" else "light")
            replacements.put(Replacements.Next, context.getString(R.string.next_button))
            replacements.put(Replacements.Back, context.getString(R.string.back_button))
            replacements.put(Replacements.ScreenTitle, context.getString(R.string.screen_title))
            // Entries come from helpers such as getBackgroundImage and getBenefitListBenefits,
            // which need no context, alongside plain strings.
            replacements.put(Replacements.Background, getBackgroundImage())
            replacements.put(
                Replacements.StartEnrollmentButton,
                context.getString(R.string.start_enrollment_button)
            )

            replacements.put(
                Replacements.BenefitListHeader,
                context.getString(R.string.intro_list_header)
            )
            replacements.put(
                Replacements.BenefitListSubheader,
                context.getString(R.string.intro_benefit_list_subheader)
            )
            replacements.put(
                Replacements.BenefitListRewardsLabel,
                context.getString(R.string.benefit_list_rewards_label)
            )
            replacements.put(Replacements.Reward, context.getString(R.string.reward))
            replacements.put(
                Replacements.BenefitListFootnote,
                context.getString(R.string.intro_benefit_list_footnote)
            )
            replacements.put(Replacements.BenefitListBenefits, getBenefitListBenefits())

            replacements.put(Replacements.FeatureHeader, context.getString(R.string.feature_header))
            replacements.put(Replacements.FeatureText, context.getString(R.string.feature_text))
            replacements.put(
                Replacements.FeatureCalloutText,
                context.getString(R.string.intro_feature_callout_text)
            )
            replacements.put(Replacements.FeatureButton,
                context.getString(R.string.feature_button))
            replacements.put(
                Replacements.FeaturePromoHeader,
                context.getString(R.string.feature_promo_header)
            )
            replacements.put(
                Replacements.FeaturePromoText,
                context.getString(R.string.feature_promo_text)
            )
            replacements.put(Replacements.FeaturePromoItems, getFeaturesItems())

            replacements.put(
                Replacements.SmartThermostatsHeader,
                context.getString(R.string.smart_thermostats_header)
            )
            replacements.put(
                Replacements.SmartThermostatsText,
                context.getString(R.string.smart_thermostats_text)
            )
            replacements.put(Replacements.SmartThermostatsItems, getSmartThermostatsItems())

            replacements.put(Replacements.StepsHeader, context.getString(R.string.steps_header))
            replacements.put(Replacements.StepsSteps, getStepsSteps())

            replacements.put(Replacements.HowItWorksSteps, getHowYourProgramWorks())
            replacements.put(Replacements.ImpactHeader, context.getString(R.string.impact_header))
            // The Impact object is built from the same header string stored under ImpactHeader,
            // with impact_text as its body and null as its third argument.
            replacements.put(Replacements.Impact,
                Impact(context.getString(R.string.impact_header),
                    context.getString(R.string.impact_text), null))
            replacements.put(
                Replacements.HowItWorksHeader,
                context.getString(R.string.smart_thermostats_text)
            )

            // Faq
            replacements.put(Replacements.FaqTopicFaqTopics, getFaqTopicFaqTopics())

            // Disclosure
            replacements.put(Replacements.ImportantDisclosureHeader,
                context.getString(R.string.important_disclosure_header)
            )
            replacements.put(Replacements.ImportantDisclosureText,
                context.getString(R.string.important_disclosure_text)
            )
            replacements.put(Replacements.FaqButtonTitle, context.getString(R.string.faqs_button_title))
            replacements.put(Replacements.FaqTopicFaqTitle, context.getString(R.string.faq_topic_faq_title))
            replacements.put(Replacements.FaqTopicFaqDetailsTitle, context.getString(R.string.faq_topic_faq_detail_title))
            replacements.put(Replacements.FaqTopicFaqTopics, getFaqTopicFaqTopics())

            replacements.put(Replacements.SelectDevice, context.getString(R.string.select_device_message))
            replacements.put(Replacements.SmartThermostatNoBrand, context.getString(R.string.dont_have_any_devices))
            replacements.put(
                Replacements.SmartThermostatNoBrandInfo,
                context.getString(R.string.dont_have_any_devices_desc)
            )
            replacements.put(Replacements.EnrollmentInfo, context.getString(R.string.enrollment_info))
            replacements.put(Replacements.OtherDeviceEnrollmentUrl,
                "https://www.energy-provider.example/en/residential/electricity/energy-management/degrees-of-difference-rewards-manual"
            )

            // Incentive
            replacements.put(
                Replacements.IntroductionIncentiveThermostatItemsImages,
                getThermostatImageItems()
            )
            replacements.put(
                Replacements.IntroductionIncentiveListHeader,
                context.getString(R.string.screen_title)
            )
            replacements.put(
                Replacements.IntroductionIncentiveListSubheader,
                context.getString(R.string.introduction_incentive_list_sub_header)
            )
            replacements.put(
                Replacements.IntroductionIncentiveRewardsLabel,
                context.getString(R.string.introduction_incentive_thermostat_items_images)
            )
            replacements.put(
                Replacements.IntroductionEligibleThermostatListLabel,
                context.getString(R.string.introduction_eligible_thermostat_list_label)
            )
            replacements.put(
                Replacements.IntroductionCommonIncentiveListLabel,
                context.getString(R.string.introduction_incentive_reewards_label)
            )
            replacements.put(
                Replacements.IntroductionIncentiveViewEligibleThermostatLabel,
                context.getString(R.string.introduction_incentive_view_eligible_thermostat_label)
            )

            replacements.put(Replacements.HybridHowItWorksHeader, context.getString(R.string.hybrid_how_it_works_header))
            replacements.put(Replacements.HybridHowItWorksSubText, context.getString(R.string.hybrid_how_it_works_sub_text))
            replacements.put(Replacements.HybridHowItWorksSteps, getHowItWorkSteps())
            replacements.put(Replacements.HybridHowItWorksCalloutText, context.getString(R.string.hybrid_how_it_works_callout_text))
            replacements.put(Replacements.HybridHowItWorksCalloutImage, "https://stg-www.energy-provider.example/content/dam/energy-provider/en/mobile-app/multimedia---mobile-app/vpp2/shared/thermostat-control/light/thermostat-hand-control.svg")
            // The %%mode%% token is left unexpanded in the stored string. It corresponds to the
            // "dark" or "light" value stored under Mode.
            replacements.put(Replacements.HybridBenefitsImage, "https://stg-www.energy-provider.example/content/dam/energy-provider/en/mobile-app/multimedia---mobile-app/vpp2/shared/hugo/%%mode%%/hugo-with-bulb.svg")
            replacements.put(Replacements.HybridBenefitListRewardsLabel, context.getString(R.string.hybrid_benefit_list_rewards_label))
            replacements.put(Replacements.HybridBenefitsListItems, getBenefitsLitItemImageText())
            replacements.put(Replacements.HybridBenefitsListMoreBenefits, getMoreBenefitsListItem())
            replacements.put(Replacements.HybridFewEasyStepsHeader, context.getString(R.string.easy_steps))
            replacements.put(Replacements.FewEasyStepItems, getEnrollmentStepsItemList())
            replacements.put(Replacements.FewEasyStepCallOutText, context.getString(R.string.few_easy_step_call_out_text))
            replacements.put(
                Replacements.FewEasyStepCallOutImage,
                "https://stg-www.energy-provider.example/content/dam/energy-provider/en/mobile-app/multimedia---mobile-app/vpp2/shared/hugo/%%mode%%/hugo-with-bulb.svg"
            )
            replacements.put(Replacements.HybridImpactHeader, context.getString(R.string.hybrid_impact_header))
            replacements.put(Replacements.HybridImpactText, context.getString(R.string.hybrid_impact_text))
            replacements.put(Replacements.HybridImpactImage, "https://www.energy-provider.example/content/dam/energy-provider/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/environmental-impact/%%mode%%/impact-mobile-promo.svg")
            
            replacements.put(Replacements.HybridDoNotHaveSmartThermostatHeader,
                context.getString(R.string.hybrid_do_not_have_smart_thermostat_header))

            replacements.put(Replacements.HybridDoNotHaveSmartThermostatText,
                context.getString(R.string.hybrid_do_not_have_smart_thermostat_text))

            replacements.put(Replacements.HybridFAQImage,
                "https://stg-www.energy-provider.example/content/dam/energy-provider/en/mobile-app/multimedia---mobile-app/vpp2/shared/help-center/%%mode%%/help-center.svg")

            replacements.put(Replacements.HybridFAQLabelText,
                context.getString(R.string.hybrid_faq_label_text))

            replacements.put(Replacements.HybridFAQLabelHeading,
                context.getString(R.string.hybrid_faq_label_heading))

            replacements.put(Replacements.HybridFAQListItem,
                getFAQListItem())

            replacements.put(Replacements.HybridImportantDisclosureLabelHeader,
                context.getString(R.string.hybrid_important_disclosure_label_header))

            // Inside this Kotlin literal, "\\n" is a backslash followed by n, not a newline
            // character. The {{sup}}, {{/sup}}, {{bold}} and {{/bold}} markers are plain text in
            // the stored value.
            replacements.put(
                Replacements.HybridImportantDisclosureText,
                PlainText("{{sup}}1{{/sup}}One-time incentive for new participants in the Degrees of Difference with Smart Thermostats program only. Incentive is not available to customers receiving smart thermostats pre-provisioned for the Degrees of Difference with Smart Thermostats program. Limit one Degrees of Difference incentive per customer. Incentive will be provided to the Example Energy electricity account enrolled within 2 billing cycles. Bill credit incentives (if applicable) are not redeemable for cash. The Example Energy electricity account must be active at the time of incentive award to receive incentive. Offer is not available to individuals enrolled in the Degrees of Difference with Manual Thermostats program. Recurring bill credits available to participants in the Degrees of Difference with Manual Thermostats program are not available to participants in the Degrees of Difference with Smart Thermostats program. Limited time offer. Example Energy reserves the right to discontinue or change this program without notice.\\n\\n{{sup}}2{{/sup}} Eligible smart thermostats include:\\n\\n{{bold}}Google Nest{{/bold}}\\n- Nest Learning Thermostat (all generations)\\n- Nest Thermostat\\n- Nest Thermostat E\\n\\n{{bold}}Honeywell{{/bold}}\\n- VisionPRO 8000 with RedLINK Gateway\\n- VisionPRO 8000 Smart\\n- 9000 Smart\\n- Prestige IAQ\\n- Wi-Fi FocusPRO 6000\\n- Wi-Fi 7-Day Programmable\\n- Wi-Fi 7-Day Programmable Touchscreen\\n- Wi-Fi Smart Thermostat\\n- Wi-Fi 9000\\n- T9 Pro Smart Thermostat\\n- T10 Pro Smart Thermostat\\n- T5+ Pro Smart Thermostat\\n- T6 Pro Smart Thermostat\\n- Round Smart Thermostat\\n\\nYou must set up your smart thermostat using the free Honeywell Total Connect Comfort app in order to register your device in the Degrees of Difference with Smart Thermostats Program.\\n\\n{{bold}}Emerson{{/bold}}\\n- Sensi Smart Thermostat\\n- Sensi Touch Smart Thermostat\\n\\nDegrees of Difference with Smart Thermostats program is not available to customers enrolled in prepaid electricity plans. Must be enrolled in the Degrees of Difference with Smart Thermostats program and have an eligible smart thermostat connected to Wi-Fi. Program terms and conditions apply. Enrollment in the Degrees of Difference with Smart Thermostats program will result in the termination of any existing enrollment in the Degrees of Difference with Manual Thermostats program (including termination of bill credits under the Degrees of Difference with Manual Thermostats program). Example Energy is not affiliated with Google, Honeywell Home or Sensi or the products and services they market. Google Nest and Rush Hour Rewards are trademarks of Google LLC. Honeywell Home is a trademark of Honeywell International Inc. The Copeland and Sensi logos are service marks and trademarks of Copeland Comfort Control LP.")
            )

            replacements.put(Replacements.HybridVPP2IncentiveVpp2IncentiveWithSignupIncentive,
                context.getString(R.string.hybrid_VPP2_incentive_Vpp2_incentive_with_signup_incentive))

            replacements.put(
                Replacements.HybridVPP2LinkingInstructionsText,
                getSmartThermostatItems()
            )
            replacements.put(Replacements.HybridVPP2EnrollmentInformationText,
                context.getString(R.string.hybrid_VPP2_enrollment_information_text))

            replacements.put(Replacements.HybridVPP2ProgramNameTitleText,
                context.getString(R.string.hybrid_VPP2_program_name_title_text))

            replacements.put(Replacements.HybridVPP2ProgramNameTextValue,
                context.getString(R.string.hybrid_VPP2_program_name_text_value))

            replacements.put(Replacements.HybridVPP2IncentiveItems,
                getVpp2IncentiveItems()
            )

            replacements.put(
                Replacements.HybridElectricityAccountInformationAccountNumber,
                context.getString(R.string.hybrid_electricity_account_information_account_number_title)
            )

            replacements.put(
                Replacements.HybridElectricityAccountInformationServiceAddress,
                context.getString(R.string.hybrid_electricity_account_information_service_address)
            )

            replacements.put(
                Replacements.HybridElectricityAccountInformationHeader,
                context.getString(R.string.hybrid_electricity_account_information_header)
            )
            replacements.put(
                Replacements.HybridElectricityAccountInformationServiceAddress,
                context.getString(R.string.hybrid_electricity_account_information_service_address_title)
            )

            replacements.put(Replacements.HybridVPP2TopIncentiveItemValue,
                context.getString(R.string.hybrid_incentive_top)
            )
        }

        /**
         * Registers font icons by name in the shared icons map. Every entry uses the same glyph
         * code and differs only by color.
         */
        fun setIcons() {
            icons["nest_eco_leaf"] = FontIconDefinition(code = "\uE2B9", color = Color.Red)
            icons["bolt"] = FontIconDefinition(code = "\uE2B9", color = Color.Yellow)
            icons["settings"] = FontIconDefinition(code = "\uE2B9", color = Color.Green)
            icons["savings"] = FontIconDefinition(code = "\uE2B9", color = Color.Blue)
            icons["checkmark_alt"] = FontIconDefinition(code = "\uE2B9", color = Color.Blue)
            icons["bill"] = FontIconDefinition(code = "\uE2B9", color = Color.Red)
            icons["info"] = FontIconDefinition(code = "\uE2B9", color = Color.Yellow)
            icons["thermostat-1"] = FontIconDefinition(code = "\uE2B9", color = Color.Red)
        }
    }
}
