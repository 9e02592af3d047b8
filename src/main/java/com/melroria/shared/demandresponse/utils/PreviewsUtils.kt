/*
 * Supplies what a Compose preview needs to draw the demand-response screens without live data. The
 * companion of PreviewsUtils holds a fixed theme (colours, spacings, shapes, borders, typography,
 * paddings, buttons), and later values in it are built from earlier ones. setReplacements and
 * setIcons fill the shared replacements and icons maps with localized strings, sample model lists
 * from the private builders below, and icon definitions. PreviewDemandResponseTheme fills both
 * maps on each composition, then wraps the preview content in DemandResponseTheme with the fixed
 * values. isDarkModeOn picks the Mode entry from the context's night-mode bits.
 */
package com.melroria.shared.demandresponse.utils

import android.content.Context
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
 * Sample theme values, replacements and icons used by the Compose previews.
 */
class PreviewsUtils {
    /**
     * Companion properties are initialized in declaration order. Every value that reads another
     * one (borders, text styles, buttons) is therefore declared below the values it reads. Moving
     * one above its sources would make it read them before they are set.
     */
    companion object {
        /**
         * Each literal is ARGB with the alpha byte first, so the leading 0xFF makes every colour
         * in this palette fully opaque. These values are private and reach callers only through
         * colorsToExport.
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
         * Maps the private palette onto the theme's Colors slots, and one palette value may fill
         * several slots. For example, lightCyanUi backs both primaryColor and lightCyanUi, and
         * gray1 backs both primaryLight and gray1, so changing one private value changes every
         * slot built from it.
         */
        val colorsToExport = Colors(
            primaryColor = lightCyanUi,
            onPrimaryColor = Color.White,
            backgroundAlt = imageBackground,
            primaryLight = gray1,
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
            impactMattersBackground = impactMatterBackground,
            philippineGray = philippineGold,
            floralWhite = floralWhite,
            success = success,
            red = cultured,
        )

        /**
         * The numbered spacings double at each step (4, 8, 16, 32, 64, 128 dp), so spacingN is 2
         * to the power N+1 in dp. The page and component spacings sit outside that scale at 24 and
         * 28 dp.
         */
        val spacingToExport = Spacings(
            spacing1 = 4.dp,
            spacing2 = 8.dp,
            spacing3 = 16.dp,
            spacing4 = 32.dp,
            spacing5 = 64.dp,
            spacing6 = 128.dp,
            pageHorizontalSpacing = 24.dp,
            pageTopSpacing = 28.dp,
            pageBottomSpacing = 24.dp,
            componentSpacing = 24.dp,
        )

        /**
         * RoundedCornerShape with a bare Int is a percentage of the shape's shorter side. The 50
         * used for button and card4 therefore gives fully rounded ends at any size: a 48 dp tall
         * button gets 24 dp corners. The other shapes use fixed dp radii, and card and card16 are
         * equal at 16 dp.
         */
        val shapesToExport = Shapes(
            card4 = RoundedCornerShape(50),
            button = RoundedCornerShape(50),
            card = RoundedCornerShape(16.dp),
            card8 = RoundedCornerShape(8.dp),
            navigationIcon = RoundedCornerShape(4.dp),
            card16 = RoundedCornerShape(16.dp),
            badge = RoundedCornerShape(12.dp)
        )

        /**
         * Border colours are read from colorsToExport, not the private palette, so each follows
         * the Colors slot it names. howItWorksSubTextCardBorder and primaryCardBorder are 2 dp
         * wide; the other two are 1 dp.
         */
        val bordersToExport = Borders(
            howItWorksSubTextCardBorder = BorderStroke(2.dp, colorsToExport.lightCyanUi),
            primaryCardBorder = BorderStroke(2.dp, colorsToExport.gray5),
            gray6CardBorder = BorderStroke(1.dp, colorsToExport.floralWhite),
            impactMattersUiBorder = BorderStroke(1.dp, colorsToExport.gray10),
        )

        /**
         * Shared base for every text style: black text with 0.5 sp letter spacing. Size and line
         * height are left unset here, and each style in typographyToExport supplies its own
         * through copy.
         */
        private val fontBase = TextStyle(
            color = Color(0xFF000000),
            letterSpacing = 0.5.sp
        )
        /**
         * copy returns a new TextStyle with only the named fields replaced. fontRegular and
         * fontBold thus keep the base colour and letter spacing and differ only in weight, 400
         * against 700.
         */
        private val fontRegular = fontBase.copy(fontWeight = FontWeight.W400)
        private val fontBold = fontBase.copy(fontWeight = FontWeight.W700)

        /**
         * Only h4, h6 and paragraphBold start from the bold base; all other styles are regular
         * weight. Each style pairs a size with an explicit line height: body1 and paragraph are 13
         * sp text on 18 sp lines, and subtext is 11 sp on 15 sp.
         */
        internal val typographyToExport = Typography(
            h1 = fontRegular.copy(fontSize = 22.sp, lineHeight = 26.sp),
            h2 = fontRegular.copy(fontSize = 20.sp, lineHeight = 24.sp),
            h3 = fontRegular.copy(fontSize = 18.sp, lineHeight = 22.sp),
            h4 = fontBold.copy(fontSize = 16.sp, lineHeight = 22.sp),
            h5 = fontRegular.copy(fontSize = 14.sp, lineHeight = 18.sp),
            h6 = fontBold.copy(fontSize = 13.sp, lineHeight = 18.sp),
            body1 = fontRegular.copy(fontSize = 13.sp, lineHeight = 18.sp),
            paragraphBold = fontBold.copy(fontSize = 13.sp, lineHeight = 18.sp),
            paragraph = fontRegular.copy(fontSize = 13.sp, lineHeight = 18.sp),
            subtext = fontRegular.copy(fontSize = 11.sp, lineHeight = 15.sp),
            label = fontRegular.copy(fontSize = 18.sp, lineHeight = 22.sp)
        )

        /**
         * PaddingValues with one argument applies that amount to all four sides, so a large button
         * gets 15 dp on its left, top, right and bottom.
         */
        internal val paddingsToExport = Paddings(
            largeButton = PaddingValues(15.dp),
            smallButton = PaddingValues(8.dp),
            selectionButton = PaddingValues(4.dp),
        )
        /**
         * Declared last because it reads colorsToExport, paddingsToExport and typographyToExport.
         * Its large padding and text style are taken from paddingsToExport.largeButton and
         * typographyToExport.h5, so editing those changes large buttons too. The secondary and
         * tertiary definitions name no disabled colours, so those fall back to ButtonDefinition's
         * defaults. largeShape repeats the 50 percent rounding of shapesToExport.button.
         */
        internal val buttonsToExport = Buttons(
            primaryButton = ButtonDefinition(
                containerColor = colorsToExport.primaryColor,
                contentColor = colorsToExport.onPrimaryColor,
                disabledContainerColor = colorsToExport.gray5,
                disabledContentColor = colorsToExport.gray8,
                borderColor = colorsToExport.primaryColor,
                disabledBorderColor = colorsToExport.gray5
            ),
            secondaryButton = ButtonDefinition(
                containerColor = colorsToExport.lightCyanPastel,
                contentColor = colorsToExport.primaryColor,
                borderColor = colorsToExport.lightCyanPastel
            ),
            tertiaryButton = ButtonDefinition(
                containerColor = colorsToExport.background,
                contentColor = colorsToExport.lightCyanUi,
                borderColor = colorsToExport.primaryColor
            ),
            largeBorderWidth = 1.dp,
            largeShape = RoundedCornerShape(50),
            largeContentPadding = paddingsToExport.largeButton,
            largeTextStyle = typographyToExport.h5
        )

        /**
         * Writes preview values into the shared replacements map under Replacements keys. Strings
         * are resolved from the context's resources in its current locale; model objects come from
         * the private builders in this file. The method only assigns keys and never clears the
         * map, so keys set elsewhere survive, and a second call overwrites the same keys with
         * fresh values. getString throws Resources.NotFoundException for a missing resource id.
         */
        internal fun setReplacements(context: Context) {
            // Mode is the only entry that depends on device configuration. It is "dark" when
            // isDarkModeOn sees the night bit set, and "light" otherwise, which includes an
            // undefined night mode.
            replacements[Replacements.Mode] = if (context.isDarkModeOn()) "dark" else "light"
            replacements[Replacements.Next] = context.getString(R.string.next_button)
            replacements[Replacements.Back] = context.getString(R.string.back_button)
            replacements[Replacements.ScreenTitle] = context.getString(R.string.screen_title)
            // Background and the list-valued entries below are not localized. They come from the
            // private builders and are the same in every locale.
            replacements[Replacements.Background] = getBackgroundImage()

            replacements[Replacements.StartEnrollmentButton] = context.getString(R.string.start_enrollment_button)
            replacements[Replacements.BenefitListHeader] = context.getString(R.string.benefit_list_header)
            replacements[Replacements.BenefitListSubheader] = context.getString(R.string.benefit_list_subheader)
            replacements[Replacements.BenefitListRewardsLabel] = context.getString(R.string.benefit_list_rewards_label)
            replacements[Replacements.Reward] = context.getString(R.string.reward)
            replacements[Replacements.BenefitListFootnote] = context.getString(R.string.benefit_list_footnote)
            // From here the map holds values of mixed types: strings sit beside lists and model
            // objects such as Impact. Each key's value type is fixed only by what is assigned
            // here. The benefit list's fontIcon keys (nest_eco_leaf, bolt, settings, savings) are
            // all registered by setIcons.
            replacements[Replacements.BenefitListBenefits] = getBenefitListBenefits()
            replacements[Replacements.FeatureHeader] = context.getString(R.string.feature_header)
            replacements[Replacements.FeatureText] = context.getString(R.string.feature_text)
            replacements[Replacements.FeatureCalloutText] = context.getString(R.string.feature_callout_text)
            replacements[Replacements.FeatureButton] = context.getString(R.string.feature_button)
            replacements[Replacements.FeaturePromoHeader] = context.getString(R.string.feature_promo_header)
            replacements[Replacements.FeaturePromoText] = context.getString(R.string.feature_promo_text)
            replacements[Replacements.FeaturePromoItems] = getFeaturesItems()
            replacements[Replacements.SmartThermostatsHeader] = context.getString(R.string.smart_thermostats_header)
            replacements[Replacements.SmartThermostatsText] = context.getString(R.string.smart_thermostats_text)
            // Four ThermostatBrand entries; getSmartThermostatsItems shows which of them carry
            // enrollment content.
            replacements[Replacements.SmartThermostatsItems] = getSmartThermostatsItems()
            replacements[Replacements.StepsHeader] = context.getString(R.string.steps_header)
            // StepsSteps and HowItWorksSteps hold model objects, not text. StepsSteps is a list of
            // three Step values; HowItWorksSteps is a single HowYourProgramWorks.
            replacements[Replacements.StepsSteps] = getStepsSteps()
            replacements[Replacements.HowItWorksSteps] = getHowYourProgramWorks()
            replacements[Replacements.ImpactHeader] = context.getString(R.string.impact_header)
            // Impact reuses impact_header as its first argument, so it carries the same text as
            // the ImpactHeader entry above. Its third argument is left null.
            replacements[Replacements.Impact] = Impact(context.getString(R.string.impact_header),context.getString(R.string.impact_text),null)
            replacements[Replacements.FaqTopicFaqTopics] = getFaqTopicFaqTopics()
            replacements[Replacements.ImportantDisclosureHeader] = context.getString(R.string.important_disclosure_header)
            replacements[Replacements.ImportantDisclosureText] = context.getString(R.string.important_disclosure_text)

            replacements[Replacements.FaqButtonTitle] = context.getString(R.string.faqs_button_title)
            replacements[Replacements.FaqTopicFaqTitle] = context.getString(R.string.faq_topic_faq_title)
            replacements[Replacements.FaqTopicFaqDetailsTitle] = context.getString(R.string.faq_topic_faq_detail_title)
            replacements[Replacements.FaqTopicFaqTopics] = getFaqTopicFaqTopics()

            // Device selection strings, including the title and description drawn from the two
            // dont_have_any_devices resources.
            replacements[Replacements.SelectDevice] = context.getString(R.string.select_device_message)
            replacements[Replacements.SmartThermostatNoBrand] = context.getString(R.string.dont_have_any_devices)
            replacements[Replacements.SmartThermostatNoBrandInfo] = context.getString(R.string.dont_have_any_devices_desc)

            replacements[Replacements.EnrollmentInfo] = context.getString(R.string.enrollment_info)
            // This entry is a literal, not a string resource, so unlike the strings above it does
            // not change with locale.
            replacements[Replacements.OtherDeviceEnrollmentUrl] = "https://www.provider.example/en/residential/electricity/energy-management/rewards-manual"
        }

        /**
         * Registers preview icon definitions in the shared icons map under eight string keys.
         * Every key named by the sample lists (nest_eco_leaf for the steps and the first benefit;
         * bolt, settings and savings for the other benefits) appears here. Repeated calls reassign
         * the same keys with equal values.
         */
        fun setIcons() {
            // All icons share one glyph and differ only in colour, so in previews they can be told
            // apart only by colour.
            icons["nest_eco_leaf"] = FontIconDefinition(
                unicode = "\uE2B9",
                color = Color.Red
            )
            icons["bolt"] = FontIconDefinition(
                unicode = "\uE2B9",
                color = Color.Yellow
            )
            icons["settings"] = FontIconDefinition(
                unicode = "\uE2B9",
                color = Color.Green
            )
            icons["savings"] = FontIconDefinition(
                unicode = "\uE2B9",
                color = Color.Blue
            )
            // savings and checkmark_alt share both glyph and colour, so in a preview these two
            // look identical.
            icons["checkmark_alt"] = FontIconDefinition(
                unicode = "\uE2B9",
                color = Color.Blue
            )

            // bill and thermostat-1 share red with nest_eco_leaf, and info shares yellow with
            // bolt, so within each group the icons look the same on screen.
            icons["bill"] = FontIconDefinition(
                unicode = "\uE2B9",
                color = Color.Red
            )
            icons["info"] = FontIconDefinition(
                unicode = "\uE2B9",
                color = Color.Yellow
            )
            icons["thermostat-1"] = FontIconDefinition(
                unicode = "\uE2B9",
                color = Color.Red
            )
        }
    }
}

/**
 * Runs setReplacements and setIcons directly in the composable body, so they execute on every
 * composition and recomposition, and then applies the fixed theme. Drawables are the only theme
 * part not taken from PreviewsUtils.
 */
@Composable
fun PreviewDemandResponseTheme(content: @Composable () -> Unit) {
    // with makes the companion the receiver, so setReplacements and setIcons are called on
    // PreviewsUtils without a prefix. The internal setReplacements is reachable because this
    // function is in the same module.
    with(PreviewsUtils) {
        // LocalContext.current supplies the context whose resources and configuration
        // setReplacements reads. Its locale and night mode decide the strings and the Mode entry.
        val context = LocalContext.current
        // Both maps are filled before DemandResponseTheme is called, so content composed inside
        // the theme runs after the values are in place.
        setReplacements(context)
        setIcons()
    }

    // LocalDrawables.current passes through whatever drawables the surrounding composition already
    // provides. Every other argument comes from the fixed values in PreviewsUtils.
    DemandResponseTheme(
        colors = PreviewsUtils.colorsToExport,
        drawables = LocalDrawables.current,
        typography = PreviewsUtils.typographyToExport,
        spacings = PreviewsUtils.spacingToExport,
        paddings = PreviewsUtils.paddingsToExport,
        shapes = PreviewsUtils.shapesToExport,
        borders = PreviewsUtils.bordersToExport,
        buttons = PreviewsUtils.buttonsToExport,
        content = content,
    )
}

/**
 * Sample hero image address used as the Background replacement. The same address also fills the
 * image fields of most sample items below.
 */
private fun getBackgroundImage() =
    "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png"

/**
 * Sample for the how-it-works screen: a header, a null body, and a callout with an empty header
 * and text marked up with {{bold}} tags. It has a single step item. The callout and the item both
 * point to an image address containing a %%mode%% token, which this file leaves as written.
 */
private fun getHowYourProgramWorks() = HowYourProgramWorks(
    header = Plaintext("How your program works"),
    text = Plaintext(null),
    callout = HeaderTextFontIconImage(
        Plaintext(""),
        Plaintext("Degrees of Difference events can last {{bold}}up to 4 hours{{/bold}}, and your thermostat may be adjusted by {{bold}}up to 4 degrees{{/bold}}"),
        null,
        Url(
            url = "https://www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/dod-four-hour-clock/%%mode%%/demand-response-four-hr-clock.svg",
        )
    ),
    items = listOf(
        HeaderTextFontIconImage(
            Plaintext("Get an event notification"),
            Plaintext("When high electricity demand is anticipated, an event is called to help reduce the impact of higher-than-normal usage"),
            null,
            Url(
                url = "https://www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/dod-four-hour-clock/%%mode%%/demand-response-four-hr-clock.svg",
            )
        ),
    )
)

/**
 * Four sample benefit rows. All share one image, and each names an icon key registered in
 * setIcons.
 */
private fun getBenefitListBenefits() =
    listOf(
        RewardsInformationModel(
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
            text = "Help reduce energy use without even lifting a finger",
            fontIcon = "nest_eco_leaf",
        ),
        RewardsInformationModel(
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
            text = "Smart thermostat automatically adjusts to reduce energy use",
            fontIcon = "bolt",
        ),
        RewardsInformationModel(
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
            text = "You’re always in control and can opt out by changing the temperature",
            fontIcon = "settings",
        ),
        RewardsInformationModel(
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
            text = "A free energy management tool for your home",
            fontIcon = "savings",
        ),
    )

/**
 * Four sample feature rows holding only text and an image; all four reuse one image address.
 */
private fun getFeaturesItems() =
    listOf(
        FeatureItem(
            text = "Enroll in the Degrees of Difference program — it’s free, quick and easy",
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        ),
        FeatureItem(
            text = "Degrees of Difference event may be called to help reduce your electricity usage",
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        ),
        FeatureItem(
            text = "Your registered smart thermostat will automatically adjust to help reduce your energy use and return to its original setting after the event",
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        ),
        FeatureItem(
            text = "You’re always in control of your thermostat and can opt out of an event by changing the temperature back to your preferred setting",
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        ),
    )

/**
 * Four sample FAQ entries with ids 1 to 4. Answers carry inline markup that is left unrendered
 * here: {{bold}} spans, {{appLink=address}} links and {{list=*}} lists, with items separated by \n
 * and paragraphs by \n\n. Long answers are joined with + so each source line holds one item or
 * sentence, but the result is a single string.
 */
private fun getFaqTopicFaqTopics() = listOf(
    FaqPair(
        faqQuestion = "Does Brightline sell smart thermostats?",
        faqAnswer = "Yes. And, as a Brightline customer, you can enjoy special pricing if you buy one through the {{appLink=https://www.brightline-energy.example/en/residential/electricity/energy-management/brightline-smart-home-store}}Brightline Smart Home Store{{/appLink}}.",
        analyticsPageName = "app:support:faqs:demandresponse:what-is-smart-dod",
        id = 1
    ),
    FaqPair(
        faqQuestion = "How are the two Degrees of Difference programs different?",
        faqAnswer = "{{bold}}The Degrees of Difference with Smart Thermostats Program{{/bold}} allows customers with an eligible smart thermostat from Google Nest, Honeywell Home or Sensi to conserve electricity automatically during periods of high demand. Plus, you’ll get a one-time $50 bill credit for joining.\n\n" +
                "{{bold}}The Degrees of Difference with Manual Thermostats Program{{/bold}} allows customers without a smart thermostat to earn bill credits of $0.60 per kWh for making small changes to use less electricity during requested periods of high demand.",
        analyticsPageName = "app:support:faqs:demandresponse:how-does-smart-dod-work",
        id = 2
    ),
    FaqPair(
        faqQuestion = "I'm enrolled in the Degrees of Difference with Manual Thermostats Program. Can I join the Degrees of Difference with Smart Thermostats Program?",
        faqAnswer = "Yes, if you have an eligible smart thermostat from Google Nest, Honeywell Home or Sensi, you can join the {{bold}}Degrees of Difference with Smart Thermostats Program.{{/bold}}",
        analyticsPageName = "app:support:faqs:demandresponse:manual-to-smart",
        id = 3
    ),
    FaqPair(
        faqQuestion = "What is required to participate in the Degrees of Difference with Smart Thermostats Program?",
        faqAnswer = "An eligible smart thermostat from Google Nest, Honeywell Home or Sensi is required to participate in the {{bold}}Brightline Degrees of Difference with Smart Thermostats Program{{/bold}}, along with Wi-Fi and an active account with your smart thermostat’s app. A smart electric meter is also required. " +
                "If you have more than one eligible smart thermostat, you can enroll each one to participate in {{bold}}Degrees of Difference with Smart Thermostats Program{{/bold}} events. \n\n" +
                "Eligible smart thermostats include: \n\n" +
                "{{bold}}Google Nest{{/bold}}\n" +
                "{{list=*}}Nest Learning Thermostat (all generations) \n" +
                "Nest Thermostat\n" +
                "Nest Thermostat E{{/list}}\n\n" +
                "{{bold}}Honeywell{{/bold}}\n"
                + "{{list=*}}VisionPRO 8000 with RedLINK Gateway\n" + "VisionPRO 8000 Smart\n" + "9000 Smart\n" + "Prestige IAQ\n" + "Wi-Fi FocusPRO 6000\n"
                + "Wi-Fi 7-Day Programmable\n" + "Wi-Fi 7-Day Programmable Touchscreen\n" + "Wi-Fi Smart Thermostat\n" + "Wi-Fi 9000\n" + "T9 Pro Smart Thermostat\n"
                + "T10 Pro Smart Thermostat\n" + "T5+ Pro Smart Thermostat\n" + "T6 Pro Smart Thermostat\n" + "Round Smart Thermostat{{/list}}\n\n" +
                "You must set up your smart thermostat using the free Honeywell Total Connect Comfort app in order to register your device in the {{bold}}Degrees of Difference with Smart Thermostats Program. {{/bold}}" + "\n\n" +
                "{{bold}}Sensi{{/bold}}\n" + "{{list=*}}Sensi Smart Thermostat \n" +
                "Sensi Touch Smart Thermostat{{/list}}",
        analyticsPageName = "app:support:faqs:demandresponse:duration",
        id = 4
    )
)

/**
 * Three sample steps headed Step 1 to Step 3, all using the nest_eco_leaf icon and the same image.
 * The third step's text holds a %%reward%% token, which is passed through unchanged.
 */
private fun getStepsSteps() = listOf(
    Step(
        header = "Step 1",
        text = "Ensure your smart thermostat is eligible to participate and is connected to your home’s WiFi",
        fontIcon = "nest_eco_leaf",
        image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png"
    ),
    Step(
        header = "Step 2",
        text = "Link your thermostat to the Degrees of Difference program with a just few easy steps",
        fontIcon = "nest_eco_leaf",
        image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png"
    ),
    Step(
        header = "Step 3",
        text = "Receive a %%reward%% bill credit within 2 billing cycles from when you enroll",
        fontIcon = "nest_eco_leaf",
        image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png"
    ),
)

/**
 * Four sample brands listed with ids "4", "1", "2", "3", so list position and id differ. Only the
 * first entry supplies an enrollment value, with signup, confirmation, no-address-match and
 * not-eligible content; the other three omit it and take ThermostatBrand's default. Every entry
 * sets vpp2 to null, and the first entry's image addresses contain %%mode%% and %%scale%% tokens
 * left as written.
 */
private fun getSmartThermostatsItems() = listOf(
    ThermostatBrand(
        id = "4",
        vpp2 = null,
        productId = "3000918",
        code = "D008",
        header = "Vivint header",
        productName = "Vivint",
        text = "Brightline has partnered with Vivint so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will Sign up into your Vivint Account and select the thermostat you are linking to the program.\n\nHave your Brightline account number and address ready.",
        image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/vivint/thermostat/vivint-thermostat.png",
        carouselImgUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/vivint/thermostat/%%mode%%/vivint-%%scale%%.png",
        selectionImgUrl = "https://www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/brightline-logo/%%mode%%/brightline-logo.svg",
        enrollmentURL = "https://www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/brightline-logo/%%mode%%/brightline-logo.svg",
        brandIcon = "Terms and Conditions",
        fontIcon = "https://home.nest.com/login/?next=%2Fenergy-partner-enrollment%3Fid%3DPARTNER_ENROLLMENT_ID",
        enrollment = VivintEnrollment(
            null,
            signupContent = VivintEnrollment.SignupContent(
                header = Plaintext("Review details"),
                text = Plaintext("We found your Vivint service number for your Brightline service address which is required to join the program."),
                subHeader = Plaintext("Review the following information and accept the terms and conditions to submit."),
                title = Plaintext("Program name"),
                subText = Plaintext("Degrees of Difference with Smart Thermostats"),
                incentive = Plaintext("You will receive a one-time <incentive>, on your Brightline electricity account with 2 billing cycles."),
                termsConditionContent = VivintEnrollment.SignupContent.TermsConditionContent(
                    linkTitle = Plaintext("Terms & conditions"),
                    header = Plaintext("{{appLink=https://www.brightline-energy.example/content/dam/brightline/en/marketing/documents/pdfs/residential/help-support/customer-resources/vivint-demand-response-tcs/2334672-Brightline-Degrees-of-Difference-Terms-and-Conditions-w-Vivint-EN.pdf/}}View terms and conditions (PDF){{/appLink}}"),
                    termsStatement = Plaintext("I have read, understood and agree to the Brightline Degrees of Difference enrollment " +
                            "{{appLink=https://www.brightline-energy.example/content/dam/brightline/en/marketing/documents/pdfs/residential/help-support/customer-resources/vivint-demand-response-tcs/2334672-Brightline-Degrees-of-Difference-Terms-and-Conditions-w-Vivint-EN.pdf/}}terms and conditions{{/appLink}}"),
                ),
                confirmButton = Plaintext("Confirm sign up"),
            ),
            confirmationContent = VivintEnrollment.ConfirmationContent(
                header = Plaintext("Thank you for signing up!"),
                text = Plaintext("We’re currently processing your enrollment and will notify you at {{email}} once you are enrolled in the program."),
                confirmationDetail = VivintEnrollment.ConfirmationContent.ConfirmationDetail(
                    title = Plaintext("Confirmation details"),
                    header = Plaintext("Request submitted on"),
                    requestSubmittedDateTitle = Plaintext("Degrees of Difference with Smart Thermostats"),
                    text = Plaintext("Program name"),
                ),
                serviceInformation = VivintEnrollment.ConfirmationContent.ServiceInformation(
                    serviceAddressText = Plaintext("Service information"),
                    accountNumberText = Plaintext("Account Number"),
                    header = Plaintext("Service Address"),
                ),
                backDashboardButton = Plaintext("Back to my dashboard"),
            ),
            eligibleNoAddressMatchContent = SimpleContent(
                title = "Something went wrong",
                description = "Unfortunately, we could not find a Vivint account that matches your Brightline service address at this time. \n\n" +
                        "If your Vivint service has started recently, check back soon to join the Degrees of Difference with Smart Thermostats program."
            ),
            notEligibleContent = SimpleContent(
                title = "Something went wrong",
                description = "Only Vivint Element V2 thermostats can be enrolled on the Degrees of Difference program at this time. Please select another brand of thermostat to continue"
            ),
        ),
    ),
    ThermostatBrand(
        id = "1",
        vpp2 = null,
        productId = "3000180",
        code = "D005",
        header = "Google Nest header",
        productName = "Google Nest",
        text = "Brightline has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Brightline account number and address ready.",
        image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        carouselImgUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        selectionImgUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        enrollmentURL = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        brandIcon = null,
        fontIcon = "https://home.nest.com/energy-partner-enrollment?id=PARTNER_ENROLLMENT_ID",
    ),
    ThermostatBrand(
        id = "2",
        vpp2 = null,
        productId = "3000632",
        code = "D006",
        header = "Honeywell Home header",
        productName = "Honeywell Home",
        text = "Brightline has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Brightline account number and address ready.",
        image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        carouselImgUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        selectionImgUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        enrollmentURL = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        brandIcon = null,
        fontIcon = "https://brightline.registermythermostat.example/engage/users/sign_up",
    ),
    ThermostatBrand(
        id = "3",
        vpp2 = null,
        productId = "3000618",
        code = "D007",
        header = "Sensi header",
        productName = "Sensi",
        text = "Brightline has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Brightline account number and address ready.",
        image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        carouselImgUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        selectionImgUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        enrollmentURL = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        brandIcon = null,
        fontIcon = "https://brightline.registermythermostat.example/engage/users/sign_up",
    ),
)

/**
 * Reports whether the configuration's night mode is on. uiMode packs the UI type and the night
 * mode into one Int, and the mask keeps only the night-mode bits.
 */
internal fun Context.isDarkModeOn(): Boolean {
    // Infix and binds tighter than ==, so the mask is applied before the comparison. With uiMode
    // 0x21 (night yes, normal type), 0x21 and 0x30 gives 0x20, which equals UI_MODE_NIGHT_YES, so
    // the result is true. A night-no value of 0x11 gives 0x10, and an undefined night mode gives
    // 0; both return false.
    return resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
}
