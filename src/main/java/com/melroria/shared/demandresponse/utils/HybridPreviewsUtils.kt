/*
 * Builds a fixed set of theme tokens and fills two shared lookup stores with sample strings and
 * content models, then wraps a composable in that theme. The companion builds colors, spacings,
 * shapes, borders, typography, paddings and buttons as vals whose initializers run top to bottom,
 * so later tokens can read earlier ones. PreviewHybridDemandResponseTheme first calls
 * setReplacements with the current Context and then setIcons. After that it hands every token set
 * to DemandResponseTheme around the caller's content. setReplacements writes into replacements,
 * keyed by Replacements constants, using localized resource strings, literal URLs and model lists
 * returned by the file-level builder functions. setIcons writes icon definitions into icons, and
 * each builder creates a new list every time it is called.
 */
package com.melroria.shared.demandresponse.utils

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.melroria.shared.demandresponse.R
import com.melroria.shared.demandresponse.core.theme.Borders
import com.melroria.shared.demandresponse.core.theme.ButtonDefinition
import com.melroria.shared.demandresponse.core.theme.Buttons
import com.melroria.shared.demandresponse.core.theme.Colors
import com.melroria.shared.demandresponse.core.theme.DemandResponseTheme
import com.melroria.shared.demandresponse.core.theme.LocalDrawables
import com.melroria.shared.demandresponse.core.theme.Paddings
import com.melroria.shared.demandresponse.core.theme.Shapes
import com.melroria.shared.demandresponse.core.theme.Spacings
import com.melroria.shared.demandresponse.core.theme.Typography
import com.melroria.shared.demandresponse.hybridmodel.ApiError
import com.melroria.shared.demandresponse.hybridmodel.Authorization
import com.melroria.shared.demandresponse.hybridmodel.ConfirmationContent
import com.melroria.shared.demandresponse.hybridmodel.EnrollmentContent
import com.melroria.shared.demandresponse.hybridmodel.Error
import com.melroria.shared.demandresponse.hybridmodel.ExitModal
import com.melroria.shared.demandresponse.hybridmodel.FallbackAsset
import com.melroria.shared.demandresponse.hybridmodel.FaqTopicQAndA
import com.melroria.shared.demandresponse.hybridmodel.HeaderText
import com.melroria.shared.demandresponse.hybridmodel.HeaderTextSubtextImageStep
import com.melroria.shared.demandresponse.hybridmodel.Image
import com.melroria.shared.demandresponse.hybridmodel.ImageHeaderText
import com.melroria.shared.demandresponse.hybridmodel.ImageText
import com.melroria.shared.demandresponse.hybridmodel.ItemsIncentive
import com.melroria.shared.demandresponse.hybridmodel.LinkingInstructions
import com.melroria.shared.demandresponse.hybridmodel.MoreBenefit
import com.melroria.shared.demandresponse.hybridmodel.PlainText
import com.melroria.shared.demandresponse.hybridmodel.ReviewDetails
import com.melroria.shared.demandresponse.hybridmodel.SmartThermostatItem
import com.melroria.shared.demandresponse.hybridmodel.SuccessMessage
import com.melroria.shared.demandresponse.hybridmodel.ThermostatMisMatch
import com.melroria.shared.demandresponse.hybridmodel.Vpp2IncentiveItem
import com.melroria.shared.demandresponse.models.FaqPair
import com.melroria.shared.demandresponse.models.FeatureItem
import com.melroria.shared.demandresponse.models.HeaderTextFontIconImage
import com.melroria.shared.demandresponse.models.HowYourProgramWorks
import com.melroria.shared.demandresponse.models.Impact
import com.melroria.shared.demandresponse.models.Plaintext
import com.melroria.shared.demandresponse.models.RewardsInformationModel
import com.melroria.shared.demandresponse.models.SimpleContent
import com.melroria.shared.demandresponse.models.Step
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.models.Url
import com.melroria.shared.demandresponse.models.VivintEnrollment
import com.melroria.shared.demandresponse.presentation.components.FontIconDefinition

/**
 * Holds only a companion object; callers reach its members through the class name, as
 * PreviewHybridDemandResponseTheme does with run.
 */
class HybridPreviewsUtils {
    /**
     * Initializers in this companion run in declaration order on first access, so each token val
     * must stay below the vals it reads: bordersToExport reads colorsToExport, and buttonsToExport
     * reads colorsToExport, paddingsToExport and typographyToExport.
     */
    companion object {
        /**
         * The private color vals are used only by colorsToExport and bordersToExport, and their
         * names do not always match the Colors slot they fill, so trace a color through
         * colorsToExport before changing it. backgroundColor fills the backgroundAlt slot.
         */
        private val backgroundColor = Color(0xFFF0F0F0)
        /**
         * imageBackground fills the background slot, and through it the container color of
         * secondaryButton in buttonsToExport.
         */
        private val imageBackground = Color(0xFFC0E7F7)
        /**
         * gray1 fills both the gray1 slot and the onBackground slot.
         */
        private val gray1 = Color(0xFFFFFFFF)
        /**
         * gray2 and cultured are built from the same literal, so the gray2 slot and the Colors
         * slot named floralWhite start out equal.
         */
        private val gray2 = Color(0xFFF8F8F8)
        /**
         * gray5 reaches three places: the disabled content and disabled border colors of
         * primaryButton, and the selectedThermostatDevice stroke through colorsToExport.gray5.
         */
        private val gray5 = Color(0xFFD7D7D7)
        private val gray6 = Color(0xFFBFBFBF)
        /**
         * gray8 becomes the disabled container color of primaryButton through the gray8 slot.
         */
        private val gray8 = Color(0xFF707070)
        private val gray9 = Color(0xFF434343)
        /**
         * gray10 fills the gray10 slot and is also read directly as the color of the
         * gray6CardBorder stroke.
         */
        private val gray10 = Color(0xFF231F20)
        private val orangeUi = Color(0xFFFAB132)
        private val greenUi = Color(0xFF3A8232)
        private val violetUi = Color(0xFF333092)
        private val magentaUi = Color(0xFFCD007A)
        /**
         * orangePastel and floralWhite below are built from the same literal but feed different
         * slots: orangePastel fills orangePastel, while floralWhite fills stepTextColor.
         */
        private val orangePastel = Color(0xFFFFFBF4)
        /**
         * lightCyanUi fills both the primaryColor and lightCyanUi slots, so it reaches the primary
         * button's container and border, the content color of smallIconButton and secondaryButton,
         * secondaryButton's disabled container, and the primaryCardBorder stroke.
         */
        private val lightCyanUi = Color(0xFF0097D0)
        /**
         * lightCyanPastel is used by smallIconButton for both its normal and disabled container
         * color.
         */
        private val lightCyanPastel = Color(0xFFF2FBFF)
        private val impactMatterBackground = Color(0xFFF5FAF5)
        /**
         * philippineGold fills the successTitle slot, not a slot with its own name.
         */
        private val philippineGold = Color(0xFFAD6800)
        /**
         * floralWhite feeds the stepTextColor slot and the impactMattersUiBorder stroke, not the
         * Colors slot named floralWhite.
         */
        private val floralWhite = Color(0xFFFFFBF4)
        /**
         * success is read twice: once by the success slot of colorsToExport and once directly by
         * the defaultThermostatDevice border.
         */
        private val success = Color(0xFF35742C)
        /**
         * cultured is the value that fills the Colors slot named floralWhite.
         */
        private val cultured = Color(0xFFF8F8F8)

        /**
         * Maps the private colors onto the Colors slots, and several slots share one source, as
         * noted at each private val. buttonsToExport reads all of its colors from this object, and
         * bordersToExport reads two of its strokes from it. The other three strokes read private
         * vals directly, so editing a slot here does not reach them.
         */
        val colorsToExport = Colors(
            primaryColor = lightCyanUi,
            onPrimaryColor = Color.White,
            background = imageBackground,
            onBackground = gray1,
            backgroundAlt = backgroundColor,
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
            impactMattersBackground = impactMatterBackground,
            successTitle = philippineGold,
            stepTextColor = floralWhite,
            success = success,
            floralWhite = cultured
        )

        /**
         * In ascending order the spacing values are 4, 8, 12, 16, 24, 28, 32, 64 and 128 dp, but
         * the numbered names do not follow that order: spacing4 is 4 dp, spacing1 is 8 dp and
         * spacing7 is 12 dp. Pick a slot by the value set here, not by its suffix.
         * componentSpacing, pageTopSpacing and pageHorizontalSpacing all share 24 dp, while
         * pageBottomSpacing is 28 dp.
         */
        val spacingToExport = Spacings(
            spacing4 = 4.dp,
            spacing1 = 8.dp,
            spacing2 = 16.dp,
            spacing3 = 32.dp,
            spacing5 = 64.dp,
            spacing6 = 128.dp,
            spacing7 = 12.dp,
            componentSpacing = 24.dp,
            pageBottomSpacing = 28.dp,
            pageTopSpacing = 24.dp,
            pageHorizontalSpacing = 24.dp,
        )

        /**
         * RoundedCornerShape(50) uses the percent overload, so the badge and button corners are
         * half the shorter side, which gives fully rounded ends at any size. The card shapes use
         * fixed dp radii instead: card and navigationIcon use 16 dp, card8 uses 8 dp, card4 uses 4
         * dp and card16 uses 12 dp.
         */
        val shapesToExport = Shapes(
            badge = RoundedCornerShape(50),
            button = RoundedCornerShape(50),
            card = RoundedCornerShape(16.dp),
            card8 = RoundedCornerShape(8.dp),
            card4 = RoundedCornerShape(4.dp),
            navigationIcon = RoundedCornerShape(16.dp),
            card16 = RoundedCornerShape(12.dp)
        )

        /**
         * Stroke widths are 2 dp for primaryCardBorder and selectedThermostatDevice and 1 dp for
         * the other three. Only the first two read their color through colorsToExport.
         */
        val bordersToExport = Borders(
            primaryCardBorder = BorderStroke(2.dp, colorsToExport.lightCyanUi),
            selectedThermostatDevice = BorderStroke(2.dp, colorsToExport.gray5),
            defaultThermostatDevice = BorderStroke(1.dp, success),
            impactMattersUiBorder = BorderStroke(1.dp, floralWhite),
            gray6CardBorder = BorderStroke(1.dp, gray10)
        )

        /**
         * Every typography entry is derived from this base by copy, so all of them inherit 0.5 sp
         * letter spacing and black text; no copy below overrides either value.
         */
        private val fontBase = TextStyle(
            letterSpacing = 0.5.sp,
            color = Color.Black
        )

        /**
         * copy returns a new TextStyle and leaves fontBase unchanged; fontRegular and fontBold
         * differ only in font weight.
         */
        private val fontRegular = fontBase.copy(fontWeight = FontWeight.W400)

        /**
         * Bold is used below by h4, h6, label and paragraphBold; every other entry uses
         * fontRegular.
         */
        private val fontBold = fontBase.copy(fontWeight = FontWeight.Bold)

        /**
         * Each entry sets only size and line height on fontRegular or fontBold. For example, h4
         * resolves to bold 16 sp on a 22 sp line, with 0.5 sp spacing and black text. h3 and h5
         * are built from identical arguments, and so are h6, label and paragraphBold, so each of
         * those groups renders the same. buttonsToExport reads h5 for its large text style.
         */
        internal val typographyToExport = Typography(
            h1 = fontRegular.copy(fontSize = 22.sp, lineHeight = 26.sp),
            h2 = fontRegular.copy(fontSize = 20.sp, lineHeight = 24.sp),
            h3 = fontRegular.copy(fontSize = 18.sp, lineHeight = 22.sp),
            h4 = fontBold.copy(fontSize = 16.sp, lineHeight = 22.sp),
            body1 = fontRegular.copy(fontSize = 14.sp, lineHeight = 18.sp),
            h6 = fontBold.copy(fontSize = 13.sp, lineHeight = 18.sp),
            paragraph = fontRegular.copy(fontSize = 13.sp, lineHeight = 18.sp),
            label = fontBold.copy(fontSize = 13.sp, lineHeight = 18.sp),
            paragraphBold = fontBold.copy(fontSize = 13.sp, lineHeight = 18.sp),
            subtext = fontRegular.copy(fontSize = 11.sp, lineHeight = 15.sp),
            h5 = fontRegular.copy(fontSize = 18.sp, lineHeight = 22.sp)
        )

        /**
         * A PaddingValues with one argument applies that inset to all four sides: 8 dp for
         * selection buttons, 15 dp for small buttons and 4 dp for large buttons. buttonsToExport
         * reuses largeButton as largeContentPadding.
         */
        internal val paddingsToExport = Paddings(
            selectionButton = PaddingValues(8.dp),
            smallButton = PaddingValues(15.dp),
            largeButton = PaddingValues(4.dp)
        )

        /**
         * Defines three ButtonDefinition entries plus the settings for large buttons.
         * primaryButton sets every color argument, while smallIconButton and secondaryButton set
         * only some, so their omitted arguments take ButtonDefinition's defaults. largeShape uses
         * the same 50 percent rounding as shapesToExport.button, and largeTextStyle resolves to
         * regular 18 sp on a 22 sp line.
         */
        internal val buttonsToExport = Buttons(
            primaryButton = ButtonDefinition(
                containerColor = colorsToExport.primaryColor,
                contentColor = colorsToExport.onPrimaryColor,
                borderColor = colorsToExport.primaryColor,
                disabledContentColor = colorsToExport.gray5,
                disabledContainerColor = colorsToExport.gray8,
                disabledBorderColor = colorsToExport.gray5
            ),
            smallIconButton = ButtonDefinition(
                containerColor = colorsToExport.lightCyanPastel,
                contentColor = colorsToExport.primaryColor,
                disabledContainerColor = colorsToExport.lightCyanPastel
            ),
            secondaryButton = ButtonDefinition(
                containerColor = colorsToExport.background,
                contentColor = colorsToExport.lightCyanUi,
                disabledContainerColor = colorsToExport.primaryColor
            ),
            largeContentPadding = paddingsToExport.largeButton,
            largeBorderWidth = 1.dp,
            largeShape = RoundedCornerShape(50),
            largeTextStyle = typographyToExport.h5
        )

        /**
         * Writes each value into the shared replacements store, keyed by a Replacements constant.
         * Strings come from context.getString, so they follow the locale and configuration of the
         * Context passed in. Other keys receive literal URLs, an Impact, a PlainText or lists from
         * the builder functions below, so the value type varies by key. Nothing is cleared first,
         * and each call writes the same keys again with newly built lists.
         */
        internal fun setReplacements(context: Context) {
            // The Mode value is computed from the Context on every call, so a changed
            // configuration shows up the next time this runs. Night bits equal to
            // UI_MODE_NIGHT_YES store "dark"; UI_MODE_NIGHT_NO or an undefined night setting
            // stores "light".
            replacements.put(Replacements.Mode, if (isDarkModeOn(context)) "dark" else "light")
            // The navigation labels and the screen title are plain resource strings that resolve
            // against the Context given to this method.
            replacements.put(Replacements.Next, context.getString(R.string.next_button))
            replacements.put(Replacements.Back, context.getString(R.string.back_button))
            replacements.put(Replacements.ScreenTitle, context.getString(R.string.screen_title))
            // Background receives the same string that getBackgroundImage gives to many of the
            // model builders below, so editing that function changes this entry and those images
            // together.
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
            // The Reward key takes the resource string as is. The third step from getStepsSteps
            // contains a %%reward%% token in its text, and this method leaves that token as
            // written.
            replacements.put(Replacements.Reward, context.getString(R.string.reward))
            replacements.put(
                Replacements.BenefitListFootnote,
                context.getString(R.string.intro_benefit_list_footnote)
            )
            // Lists from the builder functions are stored as whole values, with a new list built
            // on every call. FeaturePromoItems, SmartThermostatsItems and StepsSteps below work
            // the same way.
            replacements.put(Replacements.BenefitListBenefits, getBenefitListBenefits())

            // The feature texts, the callout and the button label each come from their own
            // resource.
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
            // FeaturePromoItems holds four FeatureItem entries that share one image and differ
            // only in text.
            replacements.put(Replacements.FeaturePromoItems, getFeaturesItems())

            replacements.put(
                Replacements.SmartThermostatsHeader,
                context.getString(R.string.smart_thermostats_header)
            )
            replacements.put(
                Replacements.SmartThermostatsText,
                context.getString(R.string.smart_thermostats_text)
            )
            // SmartThermostatsItems holds the four ThermostatBrand entries from
            // getSmartThermostatsItems, in the order listed there, which is not id order.
            replacements.put(Replacements.SmartThermostatsItems, getSmartThermostatsItems())

            // StepsHeader is a resource string, and StepsSteps below holds the three Step values
            // that it heads.
            replacements.put(Replacements.StepsHeader, context.getString(R.string.steps_header))
            replacements.put(Replacements.StepsSteps, getStepsSteps())

            // HowItWorksSteps receives a single HowYourProgramWorks object, not a list, unlike the
            // other step keys.
            replacements.put(Replacements.HowItWorksSteps, getHowYourProgramWorks())
            replacements.put(Replacements.ImpactHeader, context.getString(R.string.impact_header))
            // The Impact is built inline from two resources and a null third argument. Its header
            // uses the same impact_header resource as the ImpactHeader entry above, so both change
            // together.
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
            // The three FAQ titles come from separate resources. The topic list they label is the
            // FaqPair list from getFaqTopicFaqTopics.
            replacements.put(Replacements.FaqButtonTitle, context.getString(R.string.faqs_button_title))
            replacements.put(Replacements.FaqTopicFaqTitle, context.getString(R.string.faq_topic_faq_title))
            replacements.put(Replacements.FaqTopicFaqDetailsTitle, context.getString(R.string.faq_topic_faq_detail_title))
            replacements.put(Replacements.FaqTopicFaqTopics, getFaqTopicFaqTopics())

            // The device selection message and the no-device header and description each come from
            // their own resource.
            replacements.put(Replacements.SelectDevice, context.getString(R.string.select_device_message))
            replacements.put(Replacements.SmartThermostatNoBrand, context.getString(R.string.dont_have_any_devices))
            replacements.put(
                Replacements.SmartThermostatNoBrandInfo,
                context.getString(R.string.dont_have_any_devices_desc)
            )
            // EnrollmentInfo comes from a resource, while the link stored next to it does not.
            replacements.put(Replacements.EnrollmentInfo, context.getString(R.string.enrollment_info))
            // Unlike its neighbours, this link is a literal rather than a resource string, so it
            // does not vary with the Context's locale.
            replacements.put(Replacements.OtherDeviceEnrollmentUrl,
                "https://www.energy-provider.example/en/residential/electricity/energy-management/degrees-of-difference-rewards-manual"
            )

            // Incentive
            replacements.put(
                Replacements.IntroductionIncentiveThermostatItemsImages,
                getThermostatImageItems()
            )
            // IntroductionIncentiveListHeader reads the same screen_title resource as the
            // ScreenTitle key, so after each call the two entries hold equal text.
            replacements.put(
                Replacements.IntroductionIncentiveListHeader,
                context.getString(R.string.screen_title)
            )
            replacements.put(
                Replacements.IntroductionIncentiveListSubheader,
                context.getString(R.string.introduction_incentive_list_sub_header)
            )
            // Each introduction incentive label reads the resource passed on its own line; the key
            // name and the resource name do not always share wording.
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
            // HybridHowItWorksSteps holds the four HeaderTextSubtextImageStep values from
            // getHowItWorkSteps.
            replacements.put(Replacements.HybridHowItWorksSteps, getHowItWorkSteps())
            replacements.put(Replacements.HybridHowItWorksCalloutText, context.getString(R.string.hybrid_how_it_works_callout_text))
            // The image entries in this group are literal URLs. All but this first one carry a
            // %%mode%% token, which is stored unexpanded next to the Mode entry whose value is
            // light or dark; this callout image has a fixed path with no token.
            replacements.put(Replacements.HybridHowItWorksCalloutImage, "https://stg-www.energy-provider.example/content/dam/energy-provider/en/mobile-app/multimedia---mobile-app/vpp2/shared/thermostat-control/light/thermostat-hand-control.svg")
            // HybridBenefitsImage and FewEasyStepCallOutImage below are given the identical
            // string.
            replacements.put(Replacements.HybridBenefitsImage, "https://stg-www.energy-provider.example/content/dam/energy-provider/en/mobile-app/multimedia---mobile-app/vpp2/shared/hugo/%%mode%%/hugo-with-bulb.svg")
            replacements.put(Replacements.HybridBenefitListRewardsLabel, context.getString(R.string.hybrid_benefit_list_rewards_label))
            // HybridBenefitsListItems holds two ImageText entries, and
            // HybridBenefitsListMoreBenefits holds two MoreBenefit groups; both are rebuilt by
            // their functions on every call.
            replacements.put(Replacements.HybridBenefitsListItems, getBenefitsLitItemImageText())
            replacements.put(Replacements.HybridBenefitsListMoreBenefits, getMoreBenefitsListItem())
            replacements.put(Replacements.HybridFewEasyStepsHeader, context.getString(R.string.easy_steps))
            // FewEasyStepItems holds the three HeaderText steps from getEnrollmentStepsItemList,
            // in list order.
            replacements.put(Replacements.FewEasyStepItems, getEnrollmentStepsItemList())
            replacements.put(Replacements.FewEasyStepCallOutText, context.getString(R.string.few_easy_step_call_out_text))
            replacements.put(
                Replacements.FewEasyStepCallOutImage,
                "https://stg-www.energy-provider.example/content/dam/energy-provider/en/mobile-app/multimedia---mobile-app/vpp2/shared/hugo/%%mode%%/hugo-with-bulb.svg"
            )
            replacements.put(Replacements.HybridImpactHeader, context.getString(R.string.hybrid_impact_header))
            replacements.put(Replacements.HybridImpactText, context.getString(R.string.hybrid_impact_text))
            // HybridImpactImage is also a literal URL with the %%mode%% token left in place.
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

            // The disclosure is stored as a PlainText built inline rather than as a resource
            // String. Its markup uses {{sup}} and {{bold}} tokens. Each \\n in the source is an
            // escaped backslash followed by n, so the stored text holds those two characters and
            // contains no real line breaks.
            replacements.put(
                Replacements.HybridImportantDisclosureText,
                PlainText("{{sup}}1{{/sup}}One-time incentive for new participants in the Degrees of Difference with Smart Thermostats program only. Incentive is not available to customers receiving smart thermostats pre-provisioned for the Degrees of Difference with Smart Thermostats program. Limit one Degrees of Difference incentive per customer. Incentive will be provided to the Example Energy electricity account enrolled within 2 billing cycles. Bill credit incentives (if applicable) are not redeemable for cash. The Example Energy electricity account must be active at the time of incentive award to receive incentive. Offer is not available to individuals enrolled in the Degrees of Difference with Manual Thermostats program. Recurring bill credits available to participants in the Degrees of Difference with Manual Thermostats program are not available to participants in the Degrees of Difference with Smart Thermostats program. Limited time offer. Example Energy reserves the right to discontinue or change this program without notice.\\n\\n{{sup}}2{{/sup}} Eligible smart thermostats include:\\n\\n{{bold}}Google Nest{{/bold}}\\n- Nest Learning Thermostat (all generations)\\n- Nest Thermostat\\n- Nest Thermostat E\\n\\n{{bold}}Honeywell{{/bold}}\\n- VisionPRO 8000 with RedLINK Gateway\\n- VisionPRO 8000 Smart\\n- 9000 Smart\\n- Prestige IAQ\\n- Wi-Fi FocusPRO 6000\\n- Wi-Fi 7-Day Programmable\\n- Wi-Fi 7-Day Programmable Touchscreen\\n- Wi-Fi Smart Thermostat\\n- Wi-Fi 9000\\n- T9 Pro Smart Thermostat\\n- T10 Pro Smart Thermostat\\n- T5+ Pro Smart Thermostat\\n- T6 Pro Smart Thermostat\\n- Round Smart Thermostat\\n\\nYou must set up your smart thermostat using the free Honeywell Total Connect Comfort app in order to register your device in the Degrees of Difference with Smart Thermostats Program.\\n\\n{{bold}}Emerson{{/bold}}\\n- Sensi Smart Thermostat\\n- Sensi Touch Smart Thermostat\\n\\nDegrees of Difference with Smart Thermostats program is not available to customers enrolled in prepaid electricity plans. Must be enrolled in the Degrees of Difference with Smart Thermostats program and have an eligible smart thermostat connected to Wi-Fi. Program terms and conditions apply. Enrollment in the Degrees of Difference with Smart Thermostats program will result in the termination of any existing enrollment in the Degrees of Difference with Manual Thermostats program (including termination of bill credits under the Degrees of Difference with Manual Thermostats program). Example Energy is not affiliated with Google, Honeywell Home or Sensi or the products and services they market. Google Nest and Rush Hour Rewards are trademarks of Google LLC. Honeywell Home is a trademark of Honeywell International Inc. The Copeland and Sensi logos are service marks and trademarks of Copeland Comfort Control LP.")
            )

            // The signup incentive text for this key is a resource string, unlike the structured
            // incentive items stored under HybridVPP2IncentiveItems.
            replacements.put(Replacements.HybridVPP2IncentiveVpp2IncentiveWithSignupIncentive,
                context.getString(R.string.hybrid_VPP2_incentive_Vpp2_incentive_with_signup_incentive))

            // HybridVPP2LinkingInstructionsText receives the List of SmartThermostatItem from
            // getSmartThermostatItems, not a string.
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

            // HybridVPP2IncentiveItems receives the one-element list from getVpp2IncentiveItems.
            replacements.put(Replacements.HybridVPP2IncentiveItems,
                getVpp2IncentiveItems()
            )

            // The electricity account labels below are resource strings, each resolved against the
            // same Context.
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

            // The last entry written by this method, the top incentive value, is a resource string
            // like most keys here.
            replacements.put(Replacements.HybridVPP2TopIncentiveItemValue,
                context.getString(R.string.hybrid_incentive_top)
            )
        }

        /**
         * Registers eight FontIconDefinition entries by name in the shared icons store. Every
         * entry uses the same unicode value and only the color varies: red for three keys, yellow
         * and blue for two each, and green for one. Unlike setReplacements it needs no Context, so
         * it writes equal values on every call.
         */
        fun setIcons() {
            // The four icon names that getBenefitListBenefits passes to its models, and the one
            // name used by every step in getStepsSteps, are all keys registered here.
            icons["nest_eco_leaf"] = FontIconDefinition(unicode = "\uE2B9", color = Color.Red)
            icons["bolt"] = FontIconDefinition(unicode = "\uE2B9", color = Color.Yellow)
            icons["settings"] = FontIconDefinition(unicode = "\uE2B9", color = Color.Green)
            icons["savings"] = FontIconDefinition(unicode = "\uE2B9", color = Color.Blue)
            icons["checkmark_alt"] = FontIconDefinition(unicode = "\uE2B9", color = Color.Blue)
            icons["bill"] = FontIconDefinition(unicode = "\uE2B9", color = Color.Red)
            icons["info"] = FontIconDefinition(unicode = "\uE2B9", color = Color.Yellow)
            icons["thermostat-1"] = FontIconDefinition(unicode = "\uE2B9", color = Color.Red)
        }
    }
}

/**
 * Each time this wrapper composes, it rewrites both shared stores and then applies the theme. Both
 * setters finish before DemandResponseTheme composes the content, so content composed inside finds
 * the keys already present.
 */
@Composable
fun PreviewHybridDemandResponseTheme(content: @Composable () -> Unit) {
  // run makes the companion the receiver, so this and the unqualified colorsToExport both refer to
  // its members. The internal members are reachable because this function is in the same module.
  HybridPreviewsUtils.run {
    // LocalContext.current is read during composition, so the strings and the Mode value follow
    // whatever Context the surrounding composition provides.
    this.setReplacements(LocalContext.current)
    // setIcons needs no Context, so its entries are the same on every composition.
    this.setIcons()

    // Every token argument comes from the companion except drawables, which passes
    // LocalDrawables.current through unchanged. Images therefore follow whatever value the
    // enclosing composition, or the local's default, supplies.
    DemandResponseTheme(
      colors = colorsToExport,
      drawables = LocalDrawables.current,
      typography = this.typographyToExport,
      spacings = this.spacingToExport,
      paddings = this.paddingsToExport,
      shapes = this.shapesToExport,
      borders = this.bordersToExport,
      buttons = this.buttonsToExport,
      content = content
    )
  }
}

/**
 * Reads the night bits of the Context's current configuration, so the result follows that Context
 * rather than any global setting.
 */
internal fun isDarkModeOn(context: Context): Boolean {
  val uiMode = context.resources.configuration.uiMode
  // The infix and binds tighter than == in Kotlin, so the test is (uiMode and UI_MODE_NIGHT_MASK)
  // == UI_MODE_NIGHT_YES. For example, uiMode 0x21 (normal type with night yes) masked with 0x30
  // gives 0x20, which is true. 0x11 masks to 0x10 and an undefined night setting masks to 0, and
  // both give false.
  return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
/**
 * Returns one fixed image URL. The builders below call it wherever a model needs an image or
 * carousel URL, so all of those fields hold the same string.
 */
private fun getBackgroundImage(): String {
  return  "https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png"
}

/**
 * Builds four RewardsInformationModel entries, each pairing the image from getBackgroundImage with
 * a sentence and a third string that matches a key registered by setIcons.
 */
private fun getBenefitListBenefits(): List<RewardsInformationModel> = listOf(
  RewardsInformationModel(getBackgroundImage(), "Help reduce energy use without even lifting a finger", "nest_eco_leaf"),
  RewardsInformationModel(getBackgroundImage(), "Smart thermostat automatically adjusts to reduce energy use", "bolt"),
  RewardsInformationModel(getBackgroundImage(), "You’re always in control and can opt out by changing the temperature", "settings"),
  RewardsInformationModel(getBackgroundImage(), "A free energy management tool for your home", "savings")
)

/**
 * Builds three Step values from positional arguments: a label, a body, an icon name registered by
 * setIcons, and the shared image. The third body contains a %%reward%% token, which this function
 * does not fill in.
 */
private fun getStepsSteps(): List<Step> = listOf(
  Step("Step 1", "Ensure your smart thermostat is eligible to participate and is connected to your home’s WiFi", "nest_eco_leaf", getBackgroundImage()),
  Step("Step 2", "Link your thermostat to the Degrees of Difference program with a just few easy steps", "nest_eco_leaf", getBackgroundImage()),
  Step("Step 3", "Receive a %%reward%% bill credit within 2 billing cycles from when you enroll", "nest_eco_leaf", getBackgroundImage())
)

/**
 * Builds one HowYourProgramWorks from the models package types Plaintext and Url, which are
 * distinct from the hybridmodel PlainText used elsewhere in this file. The main text is
 * Plaintext(null) while the callout header is Plaintext(""), so the two empty cases differ.
 * fontIcon is null on both the callout and its single item, and both point at the same image URL,
 * which carries a %%mode%% token.
 */
private fun getHowYourProgramWorks() = HowYourProgramWorks(
  header = Plaintext("How your program works"),
  text = Plaintext(null),
  callout = HeaderTextFontIconImage(
    header = Plaintext(""),
    text = Plaintext("Degrees of Difference events can last {{bold}}up to 4 hours{{/bold}}, and your thermostat may be adjusted by {{bold}}up to 4 degrees{{/bold}}"),
    image = Url("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/dod-four-hour-clock/%%mode%%/demand-response-four-hr-clock.svg"),
    fontIcon = null
  ),
  items = listOf(
    HeaderTextFontIconImage(
      header = Plaintext("Get an event notification"),
      text = Plaintext("When high electricity demand is anticipated, an event is called to help reduce the impact of higher-than-normal usage"),
      fontIcon = null,
      image = Url("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/dod-four-hour-clock/%%mode%%/demand-response-four-hr-clock.svg")
    )
  )
)


/**
 * Builds four logo images. Each Image gets one URL as both its main value and its FallbackAsset,
 * so the fallback loads the same file. These paths are fixed and carry no %%mode%% token.
 */
internal fun getThermostatImageItems(): List<Image> = listOf(
  Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/google-nest-logo.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/google-nest-logo.svg")),
  Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/vivint-logo.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/vivint-logo.svg")),
  Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/honeywell-logo.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/honeywell-logo.svg")),
  Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/sensi-logo.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/sensi-logo.svg"))
)

/**
 * Builds four steps. Steps 1 to 3 share one image URL and step 4 uses another. Steps 2 and 3 have
 * the same subHeader and text and differ only in subtext, which is null everywhere except step 3.
 * The "$40" in step 4 stays literal because a dollar sign followed by a digit is not a Kotlin
 * string template.
 */
internal fun getHowItWorkSteps(): List<HeaderTextSubtextImageStep> = listOf(
  HeaderTextSubtextImageStep(
    header = PlainText(plaintext = "Step 1"),
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg")),
    subHeader = PlainText(plaintext = "Enroll for FREE"),
    text = PlainText(plaintext = "You enroll in the Degrees of Difference with Smart Thermostats program with a few quick and easy steps"),
    subtext = PlainText(plaintext = null)
  ),
  HeaderTextSubtextImageStep(
    header = PlainText(plaintext = "Step 2"),
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg")),
    subHeader = PlainText(plaintext = "Voltera will notify you of a peak demand event"),
    text = PlainText(plaintext = "A Degrees of Difference event is called to help reduce usage during certain times, like when high demand or low electricity generation is expected"),
    subtext = PlainText(plaintext = null)
  ),
  HeaderTextSubtextImageStep(
    header = PlainText(plaintext = "Step 3"),
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg")),
    subHeader = PlainText(plaintext = "Voltera will notify you of a peak demand event"),
    text = PlainText(plaintext = "A Degrees of Difference event is called to help reduce usage during certain times, like when high demand or low electricity generation is expected"),
    subtext = PlainText(plaintext = "At the end of the event, your thermostat auto resets to pre event setting")
  ),
  HeaderTextSubtextImageStep(
    header = PlainText(plaintext = "Step 4"),
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/thumbs-up/light/thumbs-up.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/thumbs-up/light/thumbs-up.svg")),
    subHeader = PlainText(plaintext = "Earn bill credits & support Texas energy"),
    text = PlainText(plaintext = "Earn up to $40 annul bill credit when you participate in at least 50% of Degrees of Difference events during the year."),
    subtext = PlainText(plaintext = null)
  )
)

/**
 * Builds two ImageText entries that share one checkmark URL with a %%mode%% token, used as both
 * the main and the fallback asset; only the text differs.
 */
internal fun getBenefitsLitItemImageText(): List<ImageText> = listOf(
  ImageText(
    image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg")),
    text = PlainText(plaintext = "you're making a smart choice for your budget, your neighbors, and the energy needs of Texas.")
  ),
  ImageText(
    image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg")),
    text = PlainText(plaintext = "Your every small contribution adds up and creates a significant reduction in energy demand for your community.")
  )
)


/**
 * Builds two MoreBenefit groups, each with its own header image and a list of ImageHeaderText
 * items: four in the first group and five in the second. showAccountInfo is true on the last two
 * items of the first group and null on every other item, so it is never false here. The fourth
 * header of the first group ends with a real newline, written as \n.
 */
internal fun getMoreBenefitsListItem(): List<MoreBenefit> = listOf(
  MoreBenefit(
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/help-center/%%mode%%/help-center.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/help-center/%%mode%%/help-center.svg")),
    header = PlainText("Why join Degrees of Difference?"),
    items = listOf(
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg")),
        header = PlainText(plaintext = "FREE and easy to join"),
        text = PlainText("It's free and easy to join! Simply link your smart thermostat in a few quick steps and start enjoying the benefits."),
        showAccountInfo = null
      ),
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg")),
        header = PlainText(plaintext = "Earn bill credits"),
        text = PlainText("FREE and easy to join It's free and easy to join! Simply link your smart thermostat in a few quick steps and start enjoying the benefits."),
        showAccountInfo = null
      ),
      ImageHeaderText(
        image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/nest-thermostat-icon/%%mode%%/nest-thermostat-icon.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/nest-thermostat-icon/%%mode%%/nest-thermostat-icon.svg")),
        header = PlainText(plaintext = "Your in control"),
        text = PlainText("Automatic adjustments can be turned off anytime, and you can adjust your thermostat to opt out of an event."),
        showAccountInfo = true
      ),
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg")),
        header = PlainText(plaintext = "Support clean energy\n"),
        text = PlainText("Saving electricity keeps energy reliable and affordable for your community."),
        showAccountInfo = true
      )
    )
  ),
  MoreBenefit(
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/account/%%mode%%/account-box.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/account/%%mode%%/account-box.svg")),
    header = PlainText(plaintext = "Is Degrees of Difference right for you?"),
    items = listOf(
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg")),
        header = PlainText(plaintext = "Homeowners and Renters"),
        text = PlainText(plaintext = "Whether you own or rent, use a little less and save more."),
        showAccountInfo = null
      ),
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg")),
        header = PlainText(plaintext = "Save energy & be comfortable"),
        text = PlainText(plaintext = "Use your smart devices like Vivint, Google Nest, Honeywell Home or Sensi smart thermostats to manage energy effortlessly."),
        showAccountInfo = null
      ),
      ImageHeaderText(
        image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/nest-thermostat-icon/%%mode%%/nest-thermostat-icon.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/nest-thermostat-icon/%%mode%%/nest-thermostat-icon.svg")),
        header = PlainText(plaintext = "Environmentally friendly"),
        text = PlainText(plaintext = "Use less energy and shrink your carbon footprint with every action while"),
        showAccountInfo = null
      ),
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg")),
        header = PlainText(plaintext = "Support clean energy"),
        text = PlainText(plaintext = "Help prevent power outages and keep energy flowing during peak times."),
        showAccountInfo = null
      ),
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg")),
        header = PlainText(plaintext = "Earn rewards"),
        text = PlainText(plaintext = "Earn up to $40 in annual bill credits just for using energy more wisely."),
        showAccountInfo = null
      )
    )
  )
)


/**
 * Builds three HeaderText steps from hybridmodel PlainText. No step number is stored, so position
 * in the list is the only ordering.
 */
internal fun getEnrollmentStepsItemList(): List<HeaderText> = listOf(
  HeaderText(
    header = PlainText(plaintext = "Select your smart thermostat"),
    text = PlainText(plaintext = "To join, click on the join program button and select your smart thermostat.")
  ),
  HeaderText(
    header = PlainText(plaintext = "Link your smart thermostat"),
    text = PlainText(plaintext = "Simply verify your smart thermostat login credentials and agree to our Terms & Conditions.")
  ),
  HeaderText(
    header = PlainText(plaintext = "Complete enrollment"),
    text = PlainText(plaintext = "Accept the Terms & Conditions and submit.")
  )
)

/**
 * Builds nine FaqTopicQAndA entries, each with a question string, an answer wrapped in PlainText
 * and a distinct analytics page name. Answers use {{bold}}, {{list}} and {{appLink=...}} markup.
 * Line breaks are written as \\n, which keeps a backslash and an n rather than a newline, and the
 * \\\" in one answer leaves a backslash before each quote.
 */
internal fun getFAQListItem(): List<FaqTopicQAndA> = listOf(
  FaqTopicQAndA(
    faqQuestion = "What is the Voltera Degrees of Difference with Smart Thermostats program?",
    faqAnswer = PlainText(
      plaintext = "The Degrees of Difference program is a free energy management tool that can help reduce electricity usage such as during periods of high electricity demand. Once you enroll and your smart thermostat is connected to the program, your thermostat will automatically adjust during a Degrees of Difference event to help reduce electricity use.\\n\\nEvents can be called at any time during the year, will only last up to 4 hours, and your thermostat will only be adjusted by up to 4 degrees. Rest assured—you’re always in control and can opt out of an event at any time by changing the temperature on your thermostat."
    ),
    analyticsPageName = "app:support:faqs:demandresponse:what-is-smart-dod"
  ),
  FaqTopicQAndA(
    faqQuestion = "How does the Degrees of Difference program work?",
    faqAnswer = PlainText(
      plaintext = "During a Degrees of Difference event, such as during a period of high electricity demand, your smart thermostat will automatically adjust by no more than 4 degrees to help reduce electricity usage and then return to its original setting after the event is over. Events can be called year-round and may last for up to 4 hours. Rest assured, you’re always in control and can opt out at any time by changing the temperature on your thermostat.\\n\\nBy participating, you can help make a difference without ever lifting a finger. Plus, you’ll be rewarded with a one-time bill credit just for enrolling."
    ),
    analyticsPageName = "app:support:faqs:demandresponse:how-does-smart-dod-work"
  ),
  FaqTopicQAndA(
    faqQuestion = "I'm enrolled in the Degrees of Difference with Manual Thermostats program. Can I join the Degrees of Difference with Smart Thermostats program?",
    faqAnswer = PlainText(
      plaintext = "Yes, if you have an eligible smart thermostat from Google Nest, Honeywell Home or Sensi, you can join the {{bold}}Degrees of Difference with Smart Thermostats program{{/bold}}. Your enrollment in the Manual Thermostats program will automatically be cancelled upon your enrollment in the {{bold}}Degrees of Difference with Smart Thermostats program{{/bold}}, along with any future bill credits or other incentives associated with the Manual Thermostats program."
    ),
    analyticsPageName = "app:support:faqs:demandresponse:manual-to-smart"
  ),
  FaqTopicQAndA(
    faqQuestion = "When are events called?",
    faqAnswer = PlainText(
      plaintext = "Degrees of Difference events can be called at any time of the year between 6 a.m. and 10 p.m. There can also be more than one Degrees of Difference event per day. Events are more likely to happen during the summer and winter months when electricity demand is typically higher.\\n\\nIf there is an energy emergency on the electric grid, Voltera may need to call a critical Degrees of Difference event, which may occur at any time of day."
    ),
    analyticsPageName = "app:support:faqs:demandresponse:duration"
  ),
  FaqTopicQAndA(
    faqQuestion = "What is required to participate in the program?",
    faqAnswer = PlainText(
      plaintext = "You must be a Voltera electricity account holder at the time of any Degrees of Difference event. An eligible smart thermostat from Google Nest, Honeywell Home or Sensi is required to participate in the Voltera {{bold}}Degrees of Difference with Smart Thermostats program{{/bold}}, along with working Wi-Fi and an active account with your smart thermostat’s app. The eligible smart thermostat must be installed, and you must complete the enrollment process for participation in the {{bold}}Degrees of Difference with Smart Thermostats program{{/bold}}. Google Nest thermostats must be registered with Google LLC. An active electricity Smart Meter at your service address is also required.\\n\\nEligible smart thermostats include: \\n\\n{{bold}}Google Nest{{/bold}}\\n{{list}}Nest Learning Thermostat (all generations) \\nNest Thermostat\\nNest Thermostat E{{/list}}\\n\\n{{bold}}Honeywell{{/bold}}\\n{{list}}VisionPRO 8000 with RedLINK Gateway\\nVisionPRO 8000 Smart\\n9000 Smart\\nPrestige IAQ\\nWi-Fi FocusPRO 6000\\nWi-Fi 7-Day Programmable\\nWi-Fi 7-Day Programmable Touchscreen\\nWi-Fi Smart Thermostat\\nWi-Fi 9000\\nT9 Pro Smart Thermostat\\nT10 Pro Smart Thermostat\\nT5+ Pro Smart Thermostat\\nT6 Pro Smart Thermostat\\nRound Smart Thermostat{{/list}}\\n\\nFor customers with a Honeywell Thermostat, you must set up your smart thermostat using the free Honeywell Total Connect Comfort app in order to register your device in the {{bold}}Degrees of Difference with Smart Thermostats program{{/bold}}.\\n\\n{{bold}}Sensi{{/bold}}\\n{{list}}Sensi Smart Thermostat  (WiFi Thermostat)\\nSensi Touch Smart Thermostat\\nSensi Touch 2 Smart Thermostat\\nSensi Lite Smart Thermostat{{/list}}"
    ),
    analyticsPageName = "app:support:faqs:demandresponse:smart-dod-requirements"
  ),
  FaqTopicQAndA(
    faqQuestion = "Does Voltera sell smart thermostats?",
    faqAnswer = PlainText(
      plaintext = "Yes. And, as a Voltera customer, you can enjoy special pricing if you buy one through the {{appLink=https://www.voltera.example/en/residential/electricity/energy-management/voltera-smart-home-store}}Voltera Smart Home Store{{/appLink}}."
    ),
    analyticsPageName = "app:support:faqs:demandresponse:reliant-smart-thermostat-sales"
  ),
  FaqTopicQAndA(
    faqQuestion = "How do I know when an event occurs?",
    faqAnswer = PlainText(
      plaintext = "Depending on your smart thermostat, notifications may appear on the smart thermostat display or in its mobile app when a {{bold}}Degrees of Difference with Smart Thermostats Program{{/bold}} event is in progress.\\n\\n{{bold}}Google Nest{{/bold}}: A gold gear icon will appear on the display of your Google Nest thermostat and your Nest app to let you know that an event is now taking place.\\n\\n{{bold}}Honeywell{{/bold}}: You will receive an Energy Savings Event notification in the Total Connect Comfort app to let you know that an event is taking place.\\n\\n{{bold}}Sensi{{/bold}}: On the Sensi thermostat, if you’re currently in an event, you'll see \\\"Active Savings Event\\\" on the thermostat display, along with the time that the event will end. The same information is available in the Sensi app.\\n\\nDuring the event, your smart thermostat will adjust your target temperature by no more than 4 degrees. You can override these automatic adjustments at any time by changing the temperature on your thermostat. The temperature will return to its original setting after the Degrees of Difference event has ended."
    ),
    analyticsPageName = "app:support:faqs:demandresponse:smart-dod-notifications"
  ),
  FaqTopicQAndA(
    faqQuestion = "How do I opt out of an event?",
    faqAnswer = PlainText(
      plaintext = "You can override the modified temperatures at any point by changing the temperature directly on your smart thermostat or in its app. Your smart thermostat will keep the temperatures you set and then return to your regular schedule."
    ),
    analyticsPageName = "app:support:faqs:demandresponse:opt-out-of-event"
  ),
  FaqTopicQAndA(
    faqQuestion = "Will participation in the program affect my enrollment in my current Voltera electricity plan?",
    faqAnswer = PlainText(
      plaintext = "Your participation in the Degrees of Difference with Smart Thermostats program does not affect your current Voltera electricity plan."
    ),
    analyticsPageName = "app:support:faqs:demandresponse:impact-to-electricity-plan"
  )
)


/**
 * Builds one SmartThermostatItem that carries the whole enrollment flow: logos with %%mode%% and
 * %%scale%% tokens, linking instructions, review and signup details, confirmation, authorization,
 * errors, a sign-up URL and privacy statements. getEnrollmentContentItem is called for both
 * linkingInstructions and linkingInstructionsVpp1, so they hold separate but equal lists. The
 * first two error entries and thermostatMisMatch use PlainText(null) throughout, while
 * successMessage, addressMisMatch, reenrollError and the nested exitModal use empty strings
 * instead.
 */
internal fun getSmartThermostatItems(): List<SmartThermostatItem> = listOf(
  SmartThermostatItem(
    productName = "google_nest",
    vpp2 = true,
    productId = "3000180",
    code = "Google Nest",
    manufacturePartNo = "D001",
    logo = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/google-nest/logo/%%mode%%/google-nest-logo-%%scale%%.png", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/google-nest/logo/%%mode%%/google-nest-logo-%%scale%%.png")),
    logoLockup = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/google-nest/logo/%%mode%%/google-nest-logo-%%scale%%.png", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/google-nest/logo/%%mode%%/google-nest-logo-%%scale%%.png")),
    successMessage = HeaderText(
      header = PlainText(plaintext = "Success!"),
      text = PlainText(plaintext = "You've successfully linked your Google account")
    ),
    exitModal = ExitModal(
      header = PlainText(plaintext = "Are you sure you want to leave this page?"),
      text = PlainText(plaintext = "You’ve successfully linked your Google account and by going back you would have to re-link again."),
      yes = PlainText(plaintext = "Yes"),
      no = PlainText(plaintext = "No")
    ),
    enrollmentContent = EnrollmentContent(
      linkingInstructions = LinkingInstructions(
        header = PlainText(plaintext = "Link your smart thermostat"),
        text = PlainText(plaintext = "Voltera has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program next."),
        items = getEnrollmentContentItem()
      ),
      linkingInstructionsVpp1 = LinkingInstructions(
        header = PlainText(plaintext = "Google VPP1 Link your smart thermostat"),
        text = PlainText(plaintext = "Voltera has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program next."),
        items = getEnrollmentContentItem()
      ),
      successMessage = SuccessMessage(
        heading = PlainText(plaintext = null),
        text = PlainText(plaintext = null),
      ),
      reviewDetails = ReviewDetails(
        header = PlainText(plaintext = "Review details"),
        text = PlainText(plaintext = "Review the following information and accept the terms and conditions to submit your enrollment.")
      ),
      signupDetails = ReviewDetails(
        header = PlainText(plaintext = "Review details"),
        text = PlainText(plaintext = "Review the following information and accept the terms and conditions to submit your enrollment.")
      ),
      signupDetailsVpp1 = ReviewDetails(
        header = PlainText(plaintext = "Google VPP1.0 Review details"),
        text = PlainText(plaintext = "Review the following information and accept the terms and conditions to submit your enrollment.")
      ),
      exitModal = ExitModal(
        header = PlainText(plaintext = ""),
        text = PlainText(plaintext = ""),
        yes = PlainText(plaintext = ""),
        no = PlainText(plaintext = ""),
      ),
      privacyStatements = PlainText(plaintext = "{{appLink=https://www.auto-grid.com/privacy-policy/}}Google Privacy Statement{{/appLink}} and {{appLink=https://www.voltera.example/en/about/legal/privacy-statement}}Voltera Privacy Statement{{/appLink}}"),
      url = null
    ),
    confirmationContent = ConfirmationContent(
      image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg")),
      subHeader = PlainText(plaintext = ""),
      header = PlainText(plaintext = "Thank you for signing up!"),
      text = PlainText(plaintext = "We’re currently processing your enrollment and will notify you at {{email}} once you are enrolled in the program."),
      confirmationHeader = PlainText(plaintext = "Confirmation details"),
      requestSubmittedDateTitle = PlainText(plaintext = "Request submitted on"),
      keyheader = PlainText(plaintext = "Key things to remember"),
    ),
    authorization = Authorization(
      header = PlainText(plaintext = "Enrollment authorization\n"),
      text = PlainText(plaintext = "I have read, understood and agree to the Voltera Degrees of Difference with Smart Thermostats program terms and conditions and consent to enrollment in the program at the service address above. "),
      affirmativeConsent = PlainText(plaintext = "I have read, understood and agree to the Voltera Degrees of Difference with Smart Thermostats program {{appLink=https://www.voltera.example/content/dam/voltera/en/shared/disclaimer/residential/electricity/energy-management/vpp-degrees-of-difference/VPP%202.0%20-%20Voltera%20Degrees%20of%20Difference%20Terms%20and%20Conditions%20FINAL%2020250602_EN.pdf}}terms and conditions{{/appLink}} and consent to enrollment in the program at the service address above."),
    ),
    errors = Error(
      linkingFailed = HeaderText(
        header = PlainText(plaintext = null),
        text = PlainText(plaintext = null)
      ),
      linkingIncomplete = HeaderText(
        header = PlainText(plaintext = null),
        text = PlainText(plaintext = null)
      ),
      thermostatMisMatch = ThermostatMisMatch(
        heading = PlainText(plaintext = null),
        button = PlainText(plaintext = null),
        text = PlainText(plaintext = null)
      ),
      apiError = ApiError(
        header = PlainText(plaintext = "Something went wrong!"),
        text = PlainText(plaintext = "We're sorry, but there was an error processing your request. Please try again."),
      ),
      successMessage = HeaderText(
        header = PlainText(plaintext = ""),
        text = PlainText(plaintext = "")
      ),
      addressMisMatch = HeaderText(
        header = PlainText(plaintext = ""),
        text = PlainText(plaintext = "")
      ),
      reenrollError = HeaderText(
        header = PlainText(plaintext = ""),
        text = PlainText(plaintext = "")
      )
    ),
    url = "https://voltera.registermythermostat.example/engage/users/sign_up",
    privacyStatements = PlainText(plaintext = "{{appLink=https://www.voltera.example/en/about/legal/privacy-statement}}Voltera Privacy Statement{{/appLink}}"),
    privacyStatementsVpp1 = PlainText(plaintext = "{{appLink=https://www.voltera.example/en/about/legal/privacy-statement}}Voltera Privacy Statement{{/appLink}}")
  )
)


/**
 * Builds four FeatureItem entries with named text and image arguments. Every image is
 * getBackgroundImage, so only the text tells them apart.
 */
private fun getFeaturesItems(): List<FeatureItem> = listOf(
  FeatureItem(
    text = "Enroll in the Degrees of Difference program — it’s free, quick and easy",
    image = getBackgroundImage(),
  ),
  FeatureItem(
    text = "Degrees of Difference event may be called to help reduce your electricity usage",
    image = getBackgroundImage()
  ),
  FeatureItem(
    text = "Your registered smart thermostat will automatically adjust to help reduce your energy use and return to its original setting after the event",
    image = getBackgroundImage()
  ),
  FeatureItem(
    text = "You’re always in control of your thermostat and can opt out of an event by changing the temperature back to your preferred setting",
    image = getBackgroundImage()
  )
)

/**
 * Builds four ThermostatBrand entries listed with ids "4", "1", "2" and "3", so list position and
 * id do not match; ids and codes are strings. Only the first entry passes an enrollment argument
 * and a non-null termsAndCondition, and its texts keep an <incentive> token and {{email}} as
 * written. The other three omit enrollment, take the constructor's default, and set
 * carouselImgUrl, image, text and selectionImgUrl all to getBackgroundImage.
 */
private fun getSmartThermostatsItems(): List<ThermostatBrand> = listOf(
  ThermostatBrand(
    id = "4",
    code = "3000918",
    productId = "D008",
    header = "Vivint header",
    productName = "Vivint",
    manufacturePartNo = "Voltera has partnered with Vivint so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will Sign up into your Vivint Account and select the thermostat you are linking to the program.\n\nHave your Voltera account number and address ready.",
    carouselImgUrl = "https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/vivint/thermostat/vivint-thermostat.png",
    image = "https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/vivint/thermostat/%%mode%%/vivint-%%scale%%.png",
    text = "https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/voltera-logo/%%mode%%/voltera-logo.svg",
    selectionImgUrl = "https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/voltera-logo/%%mode%%/voltera-logo.svg",
    brandIcon = null,
    termsAndCondition = "Terms and Conditions",
    fontIcon = "https://home.nest.com/login/?next=%2Fenergy-partner-enrollment%3Fid%3DYOUR_PARTNER_ID",
    enrollment = VivintEnrollment(
      applogo = null,
      signupContent = VivintEnrollment.SignupContent(
        title = Plaintext("Review details"),
        subHeader = Plaintext("We found your Vivint service number for your Voltera service address which is required to join the program."),
        text = Plaintext("Review the following information and accept the terms and conditions to submit."),
        header = Plaintext("Program name"),
        subText = Plaintext("Degrees of Difference with Smart Thermostats"),
        incentive = Plaintext("You will receive a one-time <incentive>, on your Voltera electricity account with 2 billing cycles."),
        termsConditionContent = VivintEnrollment.SignupContent.TermsConditionContent(
          header = Plaintext("Terms & conditions"),
          linkTitle = Plaintext("{{appLink=https://www.voltera.example/content/dam/voltera/en/marketing/documents/pdfs/residential/help-support/customer-resources/vivint-demand-response-tcs/2334672-Voltera-Degrees-of-Difference-Terms-and-Conditions-w-Vivint-EN.pdf/}}View terms and conditions (PDF){{/appLink}}"),
          termsStatement = Plaintext("I have read, understood and agree to the Voltera Degrees of Difference enrollment {{appLink=https://www.voltera.example/content/dam/voltera/en/marketing/documents/pdfs/residential/help-support/customer-resources/vivint-demand-response-tcs/2334672-Voltera-Degrees-of-Difference-Terms-and-Conditions-w-Vivint-EN.pdf/}}terms and conditions{{/appLink}}")
        ),
        confirmButton = Plaintext("Confirm sign up")
      ),
      confirmationContent = VivintEnrollment.ConfirmationContent(
        header = Plaintext("Thank you for signing up!"),
        text = Plaintext("We’re currently processing your enrollment and will notify you at {{email}} once you are enrolled in the program."),
        confirmationDetail = VivintEnrollment.ConfirmationContent.ConfirmationDetail(
          title = Plaintext("Confirmation details"),
          requestSubmittedDateTitle = Plaintext("Request submitted on"),
          text = Plaintext("Degrees of Difference with Smart Thermostats"),
          header = Plaintext("Program name")
        ),
        serviceInformation = VivintEnrollment.ConfirmationContent.ServiceInformation(
          header = Plaintext("Service information"),
          accountNumberText = Plaintext("Account Number"),
          serviceAddressText = Plaintext("Service Address")
        ),
        backDashboardButton = Plaintext("Back to my dashboard")
      ),
      eligibleNoAddressMatchContent = SimpleContent(
        title = "Something went wrong",
        description = "Unfortunately, we could not find a Vivint account that matches your Voltera service address at this time. \n\nIf your Vivint service has started recently, check back soon to join the Degrees of Difference with Smart Thermostats program."
      ),
      notEligibleContent = SimpleContent(
        title = "Something went wrong",
        description = "Only Vivint Element V2 thermostats can be enrolled on the Degrees of Difference program at this time. Please select another brand of thermostat to continue"
      )
    )
  ),
  ThermostatBrand(
    id = "1",
    code = "3000180",
    productId = "D005",
    header = "Google Nest header",
    productName = "Google Nest",
    manufacturePartNo = "Voltera has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Voltera account number and address ready.",
    carouselImgUrl = getBackgroundImage(),
    image = getBackgroundImage(),
    text =  getBackgroundImage(),
    selectionImgUrl =  getBackgroundImage(),
    brandIcon = null,
    termsAndCondition = null,
    fontIcon = "https://home.nest.com/energy-partner-enrollment?id=YOUR_PARTNER_ID"
  ),
  ThermostatBrand(
    id = "2",
    code = "3000632",
    productId = "D006",
    header = "Honeywell Home header",
    productName = "Honeywell Home",
    manufacturePartNo = "Voltera has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Voltera account number and address ready.",
    carouselImgUrl =  getBackgroundImage(),
    image = getBackgroundImage(),
    text =  getBackgroundImage(),
    selectionImgUrl =  getBackgroundImage(),
    brandIcon = null,
    termsAndCondition = null,
    fontIcon = "https://voltera.registermythermostat.example/engage/users/sign_up"
  ),
  ThermostatBrand(
    id = "3",
    code = "3000618",
    productId = "D007",
    header = "Sensi header",
    productName = "Sensi",
    manufacturePartNo = "Voltera has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Voltera account number and address ready.",
    carouselImgUrl =  getBackgroundImage(),
    image = getBackgroundImage(),
    text = getBackgroundImage(),
    selectionImgUrl =  getBackgroundImage(),
    brandIcon = null,
    termsAndCondition = null,
    fontIcon = "https://voltera.registermythermostat.example/engage/users/sign_up"
  )
)

/**
 * Builds four FaqPair entries with Int ids 1 to 4. Unlike getFAQListItem, the answers are plain
 * Strings, line breaks are real \n newlines, and lists use {{list=*}} markup. The "$50" and
 * "$0.60" in answer 2 stay literal because $ followed by a digit is not a template.
 */
private fun getFaqTopicFaqTopics(): List<FaqPair> = listOf(
  FaqPair(
    id = 1,
    faqQuestion = "Does Voltera sell smart thermostats?",
    faqAnswer = "Yes. And, as a Voltera customer, you can enjoy special pricing if you buy one through the {{appLink=https://www.voltera.example/en/residential/electricity/energy-management/voltera-smart-home-store}}Voltera Smart Home Store{{/appLink}}.",
    analyticsPageName = "app:support:faqs:demandresponse:what-is-smart-dod"
  ),
  FaqPair(
    id = 2,
    faqQuestion = "How are the two Degrees of Difference programs different?",
    faqAnswer = "{{bold}}The Degrees of Difference with Smart Thermostats Program{{/bold}} allows customers with an eligible smart thermostat from Google Nest, Honeywell Home or Sensi to conserve electricity automatically during periods of high demand. Plus, you’ll get a one-time $50 bill credit for joining.\n\n{{bold}}The Degrees of Difference with Manual Thermostats Program{{/bold}} allows customers without a smart thermostat to earn bill credits of $0.60 per kWh for making small changes to use less electricity during requested periods of high demand.",
    analyticsPageName = "app:support:faqs:demandresponse:how-does-smart-dod-work"
  ),
  FaqPair(
    id = 3,
    faqQuestion = "I'm enrolled in the Degrees of Difference with Manual Thermostats Program. Can I join the Degrees of Difference with Smart Thermostats Program?",
    faqAnswer = "Yes, if you have an eligible smart thermostat from Google Nest, Honeywell Home or Sensi, you can join the {{bold}}Degrees of Difference with Smart Thermostats Program.{{/bold}}",
    analyticsPageName = "app:support:faqs:demandresponse:manual-to-smart"
  ),
  FaqPair(
    id = 4,
    faqQuestion = "What is required to participate in the Degrees of Difference with Smart Thermostats Program?",
    faqAnswer = "An eligible smart thermostat from Google Nest, Honeywell Home or Sensi is required to participate in the {{bold}}Voltera Degrees of Difference with Smart Thermostats Program{{/bold}}, along with Wi-Fi and an active account with your smart thermostat’s app. A smart electric meter is also required. If you have more than one eligible smart thermostat, you can enroll each one to participate in {{bold}}Degrees of Difference with Smart Thermostats Program{{/bold}} events. \n\nEligible smart thermostats include: \n\n{{bold}}Google Nest{{/bold}}\n{{list=*}}Nest Learning Thermostat (all generations) \nNest Thermostat\nNest Thermostat E{{/list}}\n\n{{bold}}Honeywell{{/bold}}\n{{list=*}}VisionPRO 8000 with RedLINK Gateway\nVisionPRO 8000 Smart\n9000 Smart\nPrestige IAQ\nWi-Fi FocusPRO 6000\nWi-Fi 7-Day Programmable\nWi-Fi 7-Day Programmable Touchscreen\nWi-Fi Smart Thermostat\nWi-Fi 9000\nT9 Pro Smart Thermostat\nT10 Pro Smart Thermostat\nT5+ Pro Smart Thermostat\nT6 Pro Smart Thermostat\nRound Smart Thermostat{{/list}}\n\nYou must set up your smart thermostat using the free Honeywell Total Connect Comfort app in order to register your device in the {{bold}}Degrees of Difference with Smart Thermostats Program. {{/bold}}\n\n{{bold}}Sensi{{/bold}}\n{{list=*}}Sensi Smart Thermostat \nSensi Touch Smart Thermostat{{/list}}",
    analyticsPageName = "app:support:faqs:demandresponse:duration"
  )
)


/**
 * Builds one Vpp2IncentiveItem. isVisible is the string "true", not a Boolean, and
 * isCancelledVisible is null. All four signup incentive variants in ItemsIncentive are
 * PlainText(null), which leaves plaintext as the only filled incentive text.
 */
internal fun getVpp2IncentiveItems(): List<Vpp2IncentiveItem> = listOf(
  Vpp2IncentiveItem(
    isVisible = "true",
    isCancelledVisible = null,
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/help/%%mode%%/help.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/help/%%mode%%/help.svg")),
    header = PlainText("How do you earn your incentive"),
    incentive = ItemsIncentive(
      vpp2SignupIncentiveWithSignupIncentive = PlainText(null),
      vpp2LoyaltySignupIncentiveWithSignupIncentive = PlainText(null),
      vpp2SignupIncentiveWithoutSignupIncentive = PlainText(null),
      vpp2LoyaltySignupIncentiveWithoutSignupIncentive = PlainText(null),
      plaintext = "Participate in at least 50% of event hours between November 1st and October 31st to earn the $40 annual bill credit."
    )
  )
)


/**
 * Builds two ImageHeaderText linking steps with a fixed-path checkmark image, no %%mode%% token,
 * and null showAccountInfo. listOf creates a new list on each call, so the two LinkingInstructions
 * built in getSmartThermostatItems never share one list instance.
 */
private fun getEnrollmentContentItem(): List<ImageHeaderText> {
  return listOf(
    ImageHeaderText(
      image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/light/task_alt.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/light/task_alt.svg")),
      header = PlainText("Sign into your Google account"),
      text = PlainText("On the next screen, you will sign into your Google account and select the thermostat you are linking to the program."),
      showAccountInfo = null
    ),
    ImageHeaderText(
      image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/light/task_alt.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/light/task_alt.svg")),
      header = PlainText("Lorem ipsum dolor emit"),
      text = PlainText("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec vitae lectus in tellus."),
      showAccountInfo = null
    )
  )
}
