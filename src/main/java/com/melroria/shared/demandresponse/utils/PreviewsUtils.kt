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
import com.melroria.shared.demandresponse.models.Impact
import com.melroria.shared.demandresponse.presentation.components.FontIconDefinition

/**
 * Sample theme values, replacements and icons used by the Compose previews.
 */
class PreviewsUtils {
    /**
     * Properties below are initialised top to bottom when the companion is first touched, so any
     * value read by a later one (colors, paddings, typography) must stay declared above it, or it
     * will be read before it has been set.
     */
    companion object {
        /**
         * Private palette entries; only the exported groups below are visible to previews.
         */
        private val backgroundColor = Color(0xFFF0F0F0)
        private val imageBackground = Color(0xFFC0E7F7)
        /**
         * gray1 is pure white and doubles as the surface colour in colorsToExport.
         */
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
         * Every Colors slot is filled from the private palette above, and primaryColor and
         * lightCyanUi share one value, so both change together.
         */
        val colorsToExport = Colors(
            primaryColor = lightCyanUi,
            onPrimaryColor = Color.White,
            imageBackground = imageBackground,
            surface = gray1,
            background = backgroundColor,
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
            philippineGold = philippineGold,
            floralWhite = floralWhite,
            success = success,
            cultured = cultured,
        )

        /**
         * The xxxs to lg steps double each time: 4, 8, 16, 32, 64, 128 dp.
         */
        val spacingToExport = Spacings(
            xxxs = 4.dp,
            xxs = 8.dp,
            xs = 16.dp,
            sm = 32.dp,
            md = 64.dp,
            lg = 128.dp,
            pageHorizontalMargin = 24.dp,
            pageTopMargin = 28.dp,
            pageBottomMargin = 24.dp,
            sectionSpacing = 24.dp,
        )

        /**
         * RoundedCornerShape(50) takes a percent, so small and buttonShape round to a pill at any
         * height; the others use fixed dp radii.
         */
        val shapesToExport = Shapes(
            small = RoundedCornerShape(50),
            buttonShape = RoundedCornerShape(50),
            promoCardShape = RoundedCornerShape(16.dp),
            cardShape = RoundedCornerShape(8.dp),
            featureIconShape = RoundedCornerShape(4.dp),
            footnoteShape = RoundedCornerShape(16.dp),
            iconBadgeShape = RoundedCornerShape(12.dp)
        )

        /**
         * Reads colorsToExport, so this must stay below it; moving it above would give the strokes
         * an unset colour.
         */
        val bordersToExport = Borders(
            buttonBorder = BorderStroke(2.dp, colorsToExport.lightCyanUi),
            buttonTertiaryBorder = BorderStroke(2.dp, colorsToExport.gray5),
            highlightBorder = BorderStroke(1.dp, colorsToExport.floralWhite),
            iconBackgroundBorder = BorderStroke(1.dp, colorsToExport.gray10),
        )

        /**
         * Every text style derives from this, so its black colour and 0.5 sp letter spacing carry
         * into all of them through copy().
         */
        private val fontBase = TextStyle(
            color = Color(0xFF000000),
            letterSpacing = 0.5.sp
        )
        /**
         * copy() leaves fontBase unchanged and keeps its colour and spacing, adding only the
         * weight.
         */
        private val fontRegular = fontBase.copy(fontWeight = FontWeight.W400)
        private val fontBold = fontBase.copy(fontWeight = FontWeight.W700)

        /**
         * Line heights run 4 to 6 sp above the font size, for example h1 at 22 sp on 26 sp lines
         * and h4 at 16 sp on 22 sp lines.
         */
        internal val typographyToExport = Typography(
            h1 = fontRegular.copy(fontSize = 22.sp, lineHeight = 26.sp),
            h2 = fontRegular.copy(fontSize = 20.sp, lineHeight = 24.sp),
            h3 = fontRegular.copy(fontSize = 18.sp, lineHeight = 22.sp),
            h4 = fontBold.copy(fontSize = 16.sp, lineHeight = 22.sp),
            h5 = fontRegular.copy(fontSize = 14.sp, lineHeight = 18.sp),
            h6 = fontBold.copy(fontSize = 13.sp, lineHeight = 18.sp),
            body = fontRegular.copy(fontSize = 13.sp, lineHeight = 18.sp),
            bodyBold = fontBold.copy(fontSize = 13.sp, lineHeight = 18.sp),
            description = fontRegular.copy(fontSize = 13.sp, lineHeight = 18.sp),
            small = fontRegular.copy(fontSize = 11.sp, lineHeight = 15.sp),
            buttonText = fontRegular.copy(fontSize = 18.sp, lineHeight = 22.sp)
        )

        /**
         * Declared before buttonsToExport, which reads largeButton as its content padding.
         */
        internal val paddingsToExport = Paddings(
            largeButton = PaddingValues(15.dp),
            wizardContentArea = PaddingValues(8.dp),
            secondaryButton = PaddingValues(4.dp),
        )
        /**
         * Depends on colorsToExport, paddingsToExport and typographyToExport, all of which must be
         * initialised earlier in this companion.
         */
        internal val buttonsToExport = Buttons(
            primary = ButtonDefinition(
                container = colorsToExport.primaryColor,
                content = colorsToExport.onPrimaryColor,
                disabledContainer = colorsToExport.gray5,
                disabledContent = colorsToExport.gray8,
                focusedBorder = colorsToExport.primaryColor,
                disabledFocusedBorder = colorsToExport.gray5
            ),
            secondary = ButtonDefinition(
                container = colorsToExport.lightCyanPastel,
                content = colorsToExport.primaryColor,
                focusedBorder = colorsToExport.lightCyanPastel
            ),
            tertiary = ButtonDefinition(
                container = colorsToExport.background,
                content = colorsToExport.lightCyanUi,
                focusedBorder = colorsToExport.primaryColor
            ),
            borderWidth = 1.dp,
            shape = RoundedCornerShape(50),
            contentPadding = paddingsToExport.largeButton,
            textStyle = typographyToExport.h5
        )

        /**
         * Fills the shared replacements map for previews; each call overwrites the same keys, so
         * calling it again with a new Context only refreshes the values.
         */
        internal fun setReplacements(context: Context) {
            // Resolved from the Context at call time, so a preview in dark mode gets "dark" and
            // any other gets "light".
            replacements[Replacements.Mode] = if (context.isDarkModeOn()) "dark" else "light"
            // getString throws Resources.NotFoundException if a listed string resource is absent.
            replacements[Replacements.Next] = context.getString(R.string.next_button)
            replacements[Replacements.Back] = context.getString(R.string.back_button)
            replacements[Replacements.ScreenTitle] = context.getString(R.string.screen_title)
            replacements[Replacements.Background] = backgroundImage

            replacements[Replacements.StartEnrollmentButton] = context.getString(R.string.start_enrollment_button)
            replacements[Replacements.BenefitListHeader] = context.getString(R.string.benefit_list_header)
            replacements[Replacements.BenefitListSubheader] = context.getString(R.string.benefit_list_subheader)
            replacements[Replacements.BenefitListRewardsLabel] = context.getString(R.string.benefit_list_rewards_label)
            replacements[Replacements.Reward] = context.getString(R.string.reward)
            replacements[Replacements.BenefitListFootnote] = context.getString(R.string.benefit_list_footnote)
            replacements[Replacements.BenefitListBenefits] = benefitListBenefits
            replacements[Replacements.FeatureHeader] = context.getString(R.string.feature_header)
            replacements[Replacements.FeatureText] = context.getString(R.string.feature_text)
            replacements[Replacements.FeatureCalloutText] = context.getString(R.string.feature_callout_text)
            replacements[Replacements.FeatureButton] = context.getString(R.string.feature_button)
            replacements[Replacements.FeaturePromoHeader] = context.getString(R.string.feature_promo_header)
            replacements[Replacements.FeaturePromoText] = context.getString(R.string.feature_promo_text)
            replacements[Replacements.FeaturePromoItems] = featuresItems
            replacements[Replacements.SmartThermostatsHeader] = context.getString(R.string.smart_thermostats_header)
            replacements[Replacements.SmartThermostatsText] = context.getString(R.string.smart_thermostats_text)
            replacements[Replacements.SmartThermostatsItems] = smartThermostatsItems
            replacements[Replacements.StepsHeader] = context.getString(R.string.steps_header)
            replacements[Replacements.StepsSteps] = stepsSteps
            replacements[Replacements.HowItWorksSteps] = howYourProgramWorks
            replacements[Replacements.ImpactHeader] = context.getString(R.string.impact_header)
            // Impact here reuses the header string as its first argument and passes null as its
            // third.
            replacements[Replacements.Impact] = Impact(context.getString(R.string.impact_header),context.getString(R.string.impact_text),null)
            replacements[Replacements.FaqTopicFaqTopics] = faqTopicFaqTopics
            replacements[Replacements.ImportantDisclosureHeader] = context.getString(R.string.important_disclosure_header)
            replacements[Replacements.ImportantDisclosureText] = context.getString(R.string.important_disclosure_text)

            replacements[Replacements.FaqButtonTitle] = context.getString(R.string.faqs_button_title)
            replacements[Replacements.FaqTopicFaqTitle] = context.getString(R.string.faq_topic_faq_title)
            replacements[Replacements.FaqTopicFaqDetailsTitle] = context.getString(R.string.faq_topic_faq_detail_title)
            replacements[Replacements.FaqTopicFaqTopics] = faqTopicFaqTopics

            replacements[Replacements.SelectDevice] = context.getString(R.string.select_device_message)
            replacements[Replacements.SmartThermostatNoBrand] = context.getString(R.string.dont_have_any_devices)
            replacements[Replacements.SmartThermostatNoBrandInfo] = context.getString(R.string.dont_have_any_devices_desc)

            replacements[Replacements.EnrollmentInfo] = context.getString(R.string.enrollment_info)
            // A fixed sample link; unlike the entries above it does not depend on the Context or
            // locale.
            replacements[Replacements.OtherDeviceEnrollmentUrl] = "https://www.provider.example/en/residential/electricity/energy-management/rewards-manual"
        }

        /**
         * Fills the shared icons map by name; calling it again overwrites the same keys with
         * identical values.
         */
        fun setIcons() {
            // All icons share one glyph and differ only in colour, so in previews they can be told
            // apart only by colour; strokeWidth is null throughout.
            icons["nest_eco_leaf"] = FontIconDefinition(
                text = "\uE2B9",
                color = Color.Red,
                strokeWidth = null
            )
            icons["bolt"] = FontIconDefinition(
                text = "\uE2B9",
                color = Color.Yellow,
                strokeWidth = null
            )
            icons["settings"] = FontIconDefinition(
                text = "\uE2B9",
                color = Color.Green,
                strokeWidth = null
            )
            icons["savings"] = FontIconDefinition(
                text = "\uE2B9",
                color = Color.Blue,
                strokeWidth = null
            )
            icons["checkmark_alt"] = FontIconDefinition(
                text = "\uE2B9",
                color = Color.Blue,
                strokeWidth = null
            )

            icons["bill"] = FontIconDefinition(
                text = "\uE2B9",
                color = Color.Red,
                strokeWidth = null
            )
            icons["info"] = FontIconDefinition(
                text = "\uE2B9",
                color = Color.Yellow,
                strokeWidth = null
            )
            icons["thermostat-1"] = FontIconDefinition(
                text = "\uE2B9",
                color = Color.Red,
                strokeWidth = null
            )
        }
    }
}
