package com.melroria.shared.demandresponse.utils

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.melroria.shared.demandresponse.core.theme.DemandResponseTheme
import com.melroria.shared.demandresponse.core.theme.LocalDrawables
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
import com.melroria.shared.demandresponse.models.Plaintext
import com.melroria.shared.demandresponse.models.RewardsInformationModel
import com.melroria.shared.demandresponse.models.SimpleContent
import com.melroria.shared.demandresponse.models.Step
import com.melroria.shared.demandresponse.models.ThermostatBrand
import com.melroria.shared.demandresponse.models.Url
import com.melroria.shared.demandresponse.models.VivintEnrollment

/**
 * Preview wrapper that builds a DemandResponseTheme from the values held by HybridPreviewsUtils,
 * so previews can render without the app's own theme setup. As a composable, it repeats the whole
 * setup on every recomposition.
 */
@Composable
fun PreviewHybridDemandResponseTheme(content: @Composable () -> Unit) {
  // Inside run, HybridPreviewsUtils is the receiver. The bare colorsToExport below resolves to the
  // same object as the this.-prefixed properties.
  HybridPreviewsUtils.run {
    // setReplacements needs a Context, so it has to run inside composition, where
    // LocalContext.current can be read. It runs before setIcons and before the exported values are
    // read into the theme, and that order is kept here.
    this.setReplacements(LocalContext.current)
    this.setIcons()

    // drawables comes from LocalDrawables.current, the drawables already provided above this
    // point. It does not come from HybridPreviewsUtils like the other arguments.
    DemandResponseTheme(
      colors = colorsToExport,
      drawables = LocalDrawables.current,
      typography = this.typographyToExport,
      spacing = this.spacingToExport,
      paddings = this.paddingsToExport,
      shapes = this.shapesToExport,
      borders = this.bordersToExport,
      buttons = this.buttonsToExport,
      content = content
    )
  }
}

/**
 * Reads night mode from this Context's resources configuration. The result follows that Context's
 * configuration, which is not necessarily the system-wide setting.
 */
internal fun isDarkModeOn(context: Context): Boolean {
  val uiMode = context.resources.configuration.uiMode
  // Kotlin gives the infix call and a higher precedence than ==, so this parses as (uiMode and
  // UI_MODE_NIGHT_MASK) == UI_MODE_NIGHT_YES. The mask drops the UI_MODE_TYPE bits before the
  // comparison. Any value whose night bits equal UI_MODE_NIGHT_YES gives true. UI_MODE_NIGHT_NO
  // and UI_MODE_NIGHT_UNDEFINED both give false.
  return uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}
/**
 * Returns the same fixed image URL on every call. Many sample items below use it as their image,
 * so changing it changes all of them at once.
 */
internal fun getBackgroundImage(): String {
  return  "https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png"
}

/**
 * Sample benefit rows for previews. Each row pairs the shared background image with a text and a
 * plain icon name string.
 */
internal fun getBenefitListBenefits(): List<RewardsInformationModel> = listOf(
  RewardsInformationModel(getBackgroundImage(), "Help reduce energy use without even lifting a finger", "nest_eco_leaf"),
  RewardsInformationModel(getBackgroundImage(), "Smart thermostat automatically adjusts to reduce energy use", "bolt"),
  RewardsInformationModel(getBackgroundImage(), "You’re always in control and can opt out by changing the temperature", "settings"),
  RewardsInformationModel(getBackgroundImage(), "A free energy management tool for your home", "savings")
)

/**
 * Sample steps for previews. The %%reward%% token in Step 3 is kept literally and is never
 * substituted here.
 */
internal fun getStepsSteps(): List<Step> = listOf(
  Step("Step 1", "Ensure your smart thermostat is eligible to participate and is connected to your home’s WiFi", "nest_eco_leaf", getBackgroundImage()),
  Step("Step 2", "Link your thermostat to the Degrees of Difference program with a just few easy steps", "nest_eco_leaf", getBackgroundImage()),
  Step("Step 3", "Receive a %%reward%% bill credit within 2 billing cycles from when you enroll", "nest_eco_leaf", getBackgroundImage())
)

/**
 * Sample program description for previews. leadText is built with Plaintext(null) while
 * eventStep's title uses an empty string. Both forms are kept as they stand, because text holders
 * here are given either null or "".
 */
internal fun getHowYourProgramWorks() = HowYourProgramWorks(
  title = Plaintext("How your program works"),
  leadText = Plaintext(null),
  eventStep = HeaderTextFontIconImage(
    title = Plaintext(""),
    description = Plaintext("Degrees of Difference events can last {{bold}}up to 4 hours{{/bold}}, and your thermostat may be adjusted by {{bold}}up to 4 degrees{{/bold}}"),
    iconImage = Url("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/dod-four-hour-clock/%%mode%%/demand-response-four-hr-clock.svg"),
    image = null
  ),
  eventSteps = listOf(
    HeaderTextFontIconImage(
      title = Plaintext("Get an event notification"),
      description = Plaintext("When high electricity demand is anticipated, an event is called to help reduce the impact of higher-than-normal usage"),
      image = null,
      iconImage = Url("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/dod-four-hour-clock/%%mode%%/demand-response-four-hr-clock.svg")
    )
  )
)


/**
 * Sample brand logos for previews. Each Image repeats its own URL as the FallbackAsset, so the
 * fallback points at the same asset as the primary.
 */
internal fun getThermostatImageItems(): List<Image> = listOf(
  Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/google-nest-logo.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/google-nest-logo.svg")),
  Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/vivint-logo.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/vivint-logo.svg")),
  Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/honeywell-logo.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/honeywell-logo.svg")),
  Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/sensi-logo.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/logo/light/sensi-logo.svg"))
)

/**
 * Four sample how-it-works steps for previews. Only Step 3 has a non-null footer; the others pass
 * PlainText(textPlain = null).
 */
internal fun getHowItWorkSteps(): List<HeaderTextSubtextImageStep> = listOf(
  HeaderTextSubtextImageStep(
    header = PlainText(textPlain = "Step 1"),
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg")),
    title = PlainText(textPlain = "Enroll for FREE"),
    subtitle = PlainText(textPlain = "You enroll in the Degrees of Difference with Smart Thermostats program with a few quick and easy steps"),
    footer = PlainText(textPlain = null)
  ),
  HeaderTextSubtextImageStep(
    header = PlainText(textPlain = "Step 2"),
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg")),
    title = PlainText(textPlain = "Voltera will notify you of a peak demand event"),
    subtitle = PlainText(textPlain = "A Degrees of Difference event is called to help reduce usage during certain times, like when high demand or low electricity generation is expected"),
    footer = PlainText(textPlain = null)
  ),
  HeaderTextSubtextImageStep(
    header = PlainText(textPlain = "Step 3"),
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/enroll-screen/light/enroll-screen.svg")),
    title = PlainText(textPlain = "Voltera will notify you of a peak demand event"),
    subtitle = PlainText(textPlain = "A Degrees of Difference event is called to help reduce usage during certain times, like when high demand or low electricity generation is expected"),
    footer = PlainText(textPlain = "At the end of the event, your thermostat auto resets to pre event setting")
  ),
  HeaderTextSubtextImageStep(
    header = PlainText(textPlain = "Step 4"),
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/thumbs-up/light/thumbs-up.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/thumbs-up/light/thumbs-up.svg")),
    title = PlainText(textPlain = "Earn bill credits & support Texas energy"),
    subtitle = PlainText(textPlain = "Earn up to $40 annul bill credit when you participate in at least 50% of Degrees of Difference events during the year."),
    footer = PlainText(textPlain = null)
  )
)

/**
 * Sample image-and-text rows for previews. The %%mode%% token in the image URLs is left in place;
 * nothing in this file substitutes it.
 */
internal fun getBenefitsLitItemImageText(): List<ImageText> = listOf(
  ImageText(
    image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg")),
    description = PlainText(textPlain = "you're making a smart choice for your budget, your neighbors, and the energy needs of Texas.")
  ),
  ImageText(
    image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg")),
    description = PlainText(textPlain = "Your every small contribution adds up and creates a significant reduction in energy demand for your community.")
  )
)


/**
 * Two sample benefit groups for previews. sublistItems is null on some entries and true on others,
 * which gives previews both variants.
 */
internal fun getMoreBenefitsListItem(): List<MoreBenefit> = listOf(
  MoreBenefit(
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/help-center/%%mode%%/help-center.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/help-center/%%mode%%/help-center.svg")),
    title = PlainText("Why join Degrees of Difference?"),
    benefits = listOf(
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg")),
        title = PlainText(textPlain = "FREE and easy to join"),
        description = PlainText("It's free and easy to join! Simply link your smart thermostat in a few quick steps and start enjoying the benefits."),
        sublistItems = null
      ),
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg")),
        title = PlainText(textPlain = "Earn bill credits"),
        description = PlainText("FREE and easy to join It's free and easy to join! Simply link your smart thermostat in a few quick steps and start enjoying the benefits."),
        sublistItems = null
      ),
      ImageHeaderText(
        image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/nest-thermostat-icon/%%mode%%/nest-thermostat-icon.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/nest-thermostat-icon/%%mode%%/nest-thermostat-icon.svg")),
        title = PlainText(textPlain = "Your in control"),
        description = PlainText("Automatic adjustments can be turned off anytime, and you can adjust your thermostat to opt out of an event."),
        sublistItems = true
      ),
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg")),
        title = PlainText(textPlain = "Support clean energy\n"),
        description = PlainText("Saving electricity keeps energy reliable and affordable for your community."),
        sublistItems = true
      )
    )
  ),
  MoreBenefit(
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/account/%%mode%%/account-box.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/account/%%mode%%/account-box.svg")),
    title = PlainText(textPlain = "Is Degrees of Difference right for you?"),
    benefits = listOf(
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg")),
        title = PlainText(textPlain = "Homeowners and Renters"),
        description = PlainText(textPlain = "Whether you own or rent, use a little less and save more."),
        sublistItems = null
      ),
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/savings-icon/%%mode%%/savings.svg")),
        title = PlainText(textPlain = "Save energy & be comfortable"),
        description = PlainText(textPlain = "Use your smart devices like Vivint, Google Nest, Honeywell Home or Sensi smart thermostats to manage energy effortlessly."),
        sublistItems = null
      ),
      ImageHeaderText(
        image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/nest-thermostat-icon/%%mode%%/nest-thermostat-icon.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/nest-thermostat-icon/%%mode%%/nest-thermostat-icon.svg")),
        title = PlainText(textPlain = "Environmentally friendly"),
        description = PlainText(textPlain = "Use less energy and shrink your carbon footprint with every action while"),
        sublistItems = null
      ),
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg")),
        title = PlainText(textPlain = "Support clean energy"),
        description = PlainText(textPlain = "Help prevent power outages and keep energy flowing during peak times."),
        sublistItems = null
      ),
      ImageHeaderText(
        image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/nest-eco-leaf/%%mode%%/nest_eco_leaf.svg")),
        title = PlainText(textPlain = "Earn rewards"),
        description = PlainText(textPlain = "Earn up to $40 in annual bill credits just for using energy more wisely."),
        sublistItems = null
      )
    )
  )
)


/**
 * Three sample enrollment steps for previews, in display order.
 */
internal fun getEnrollmentStepsItemList(): List<HeaderText> = listOf(
  HeaderText(
    header = PlainText(textPlain = "Select your smart thermostat"),
    subtext = PlainText(textPlain = "To join, click on the join program button and select your smart thermostat.")
  ),
  HeaderText(
    header = PlainText(textPlain = "Link your smart thermostat"),
    subtext = PlainText(textPlain = "Simply verify your smart thermostat login credentials and agree to our Terms & Conditions.")
  ),
  HeaderText(
    header = PlainText(textPlain = "Complete enrollment"),
    subtext = PlainText(textPlain = "Accept the Terms & Conditions and submit.")
  )
)

/**
 * Sample FAQ entries for previews. The answers use the doubled escape \\n, so each string holds a
 * literal backslash followed by n rather than a line break. This differs from
 * getFaqTopicFaqTopics, which uses real \n line breaks. The {{bold}}, {{list}} and {{appLink=...}}
 * tokens stay raw in the text.
 */
internal fun getFAQListItem(): List<FaqTopicQAndA> = listOf(
  FaqTopicQAndA(
    question = "What is the Voltera Degrees of Difference with Smart Thermostats program?",
    answer = PlainText(
      textPlain = "The Degrees of Difference program is a free energy management tool that can help reduce electricity usage such as during periods of high electricity demand. Once you enroll and your smart thermostat is connected to the program, your thermostat will automatically adjust during a Degrees of Difference event to help reduce electricity use.\\n\\nEvents can be called at any time during the year, will only last up to 4 hours, and your thermostat will only be adjusted by up to 4 degrees. Rest assured—you’re always in control and can opt out of an event at any time by changing the temperature on your thermostat."
    ),
    contentDefinitionId = "app:support:faqs:demandresponse:what-is-smart-dod"
  ),
  FaqTopicQAndA(
    question = "How does the Degrees of Difference program work?",
    answer = PlainText(
      textPlain = "During a Degrees of Difference event, such as during a period of high electricity demand, your smart thermostat will automatically adjust by no more than 4 degrees to help reduce electricity usage and then return to its original setting after the event is over. Events can be called year-round and may last for up to 4 hours. Rest assured, you’re always in control and can opt out at any time by changing the temperature on your thermostat.\\n\\nBy participating, you can help make a difference without ever lifting a finger. Plus, you’ll be rewarded with a one-time bill credit just for enrolling."
    ),
    contentDefinitionId = "app:support:faqs:demandresponse:how-does-smart-dod-work"
  ),
  FaqTopicQAndA(
    question = "I'm enrolled in the Degrees of Difference with Manual Thermostats program. Can I join the Degrees of Difference with Smart Thermostats program?",
    answer = PlainText(
      textPlain = "Yes, if you have an eligible smart thermostat from Google Nest, Honeywell Home or Sensi, you can join the {{bold}}Degrees of Difference with Smart Thermostats program{{/bold}}. Your enrollment in the Manual Thermostats program will automatically be cancelled upon your enrollment in the {{bold}}Degrees of Difference with Smart Thermostats program{{/bold}}, along with any future bill credits or other incentives associated with the Manual Thermostats program."
    ),
    contentDefinitionId = "app:support:faqs:demandresponse:manual-to-smart"
  ),
  FaqTopicQAndA(
    question = "When are events called?",
    answer = PlainText(
      textPlain = "Degrees of Difference events can be called at any time of the year between 6 a.m. and 10 p.m. There can also be more than one Degrees of Difference event per day. Events are more likely to happen during the summer and winter months when electricity demand is typically higher.\\n\\nIf there is an energy emergency on the electric grid, Voltera may need to call a critical Degrees of Difference event, which may occur at any time of day."
    ),
    contentDefinitionId = "app:support:faqs:demandresponse:duration"
  ),
  FaqTopicQAndA(
    question = "What is required to participate in the program?",
    answer = PlainText(
      textPlain = "You must be a Voltera electricity account holder at the time of any Degrees of Difference event. An eligible smart thermostat from Google Nest, Honeywell Home or Sensi is required to participate in the Voltera {{bold}}Degrees of Difference with Smart Thermostats program{{/bold}}, along with working Wi-Fi and an active account with your smart thermostat’s app. The eligible smart thermostat must be installed, and you must complete the enrollment process for participation in the {{bold}}Degrees of Difference with Smart Thermostats program{{/bold}}. Google Nest thermostats must be registered with Google LLC. An active electricity Smart Meter at your service address is also required.\\n\\nEligible smart thermostats include: \\n\\n{{bold}}Google Nest{{/bold}}\\n{{list}}Nest Learning Thermostat (all generations) \\nNest Thermostat\\nNest Thermostat E{{/list}}\\n\\n{{bold}}Honeywell{{/bold}}\\n{{list}}VisionPRO 8000 with RedLINK Gateway\\nVisionPRO 8000 Smart\\n9000 Smart\\nPrestige IAQ\\nWi-Fi FocusPRO 6000\\nWi-Fi 7-Day Programmable\\nWi-Fi 7-Day Programmable Touchscreen\\nWi-Fi Smart Thermostat\\nWi-Fi 9000\\nT9 Pro Smart Thermostat\\nT10 Pro Smart Thermostat\\nT5+ Pro Smart Thermostat\\nT6 Pro Smart Thermostat\\nRound Smart Thermostat{{/list}}\\n\\nFor customers with a Honeywell Thermostat, you must set up your smart thermostat using the free Honeywell Total Connect Comfort app in order to register your device in the {{bold}}Degrees of Difference with Smart Thermostats program{{/bold}}.\\n\\n{{bold}}Sensi{{/bold}}\\n{{list}}Sensi Smart Thermostat  (WiFi Thermostat)\\nSensi Touch Smart Thermostat\\nSensi Touch 2 Smart Thermostat\\nSensi Lite Smart Thermostat{{/list}}"
    ),
    contentDefinitionId = "app:support:faqs:demandresponse:smart-dod-requirements"
  ),
  FaqTopicQAndA(
    question = "Does Voltera sell smart thermostats?",
    answer = PlainText(
      textPlain = "Yes. And, as a Voltera customer, you can enjoy special pricing if you buy one through the {{appLink=https://www.voltera.example/en/residential/electricity/energy-management/voltera-smart-home-store}}Voltera Smart Home Store{{/appLink}}."
    ),
    contentDefinitionId = "app:support:faqs:demandresponse:reliant-smart-thermostat-sales"
  ),
  FaqTopicQAndA(
    question = "How do I know when an event occurs?",
    answer = PlainText(
      textPlain = "Depending on your smart thermostat, notifications may appear on the smart thermostat display or in its mobile app when a {{bold}}Degrees of Difference with Smart Thermostats Program{{/bold}} event is in progress.\\n\\n{{bold}}Google Nest{{/bold}}: A gold gear icon will appear on the display of your Google Nest thermostat and your Nest app to let you know that an event is now taking place.\\n\\n{{bold}}Honeywell{{/bold}}: You will receive an Energy Savings Event notification in the Total Connect Comfort app to let you know that an event is taking place.\\n\\n{{bold}}Sensi{{/bold}}: On the Sensi thermostat, if you’re currently in an event, you'll see \\\"Active Savings Event\\\" on the thermostat display, along with the time that the event will end. The same information is available in the Sensi app.\\n\\nDuring the event, your smart thermostat will adjust your target temperature by no more than 4 degrees. You can override these automatic adjustments at any time by changing the temperature on your thermostat. The temperature will return to its original setting after the Degrees of Difference event has ended."
    ),
    contentDefinitionId = "app:support:faqs:demandresponse:smart-dod-notifications"
  ),
  FaqTopicQAndA(
    question = "How do I opt out of an event?",
    answer = PlainText(
      textPlain = "You can override the modified temperatures at any point by changing the temperature directly on your smart thermostat or in its app. Your smart thermostat will keep the temperatures you set and then return to your regular schedule."
    ),
    contentDefinitionId = "app:support:faqs:demandresponse:opt-out-of-event"
  ),
  FaqTopicQAndA(
    question = "Will participation in the program affect my enrollment in my current Voltera electricity plan?",
    answer = PlainText(
      textPlain = "Your participation in the Degrees of Difference with Smart Thermostats program does not affect your current Voltera electricity plan."
    ),
    contentDefinitionId = "app:support:faqs:demandresponse:impact-to-electricity-plan"
  )
)


/**
 * One sample thermostat entry for previews. It mixes filled text, empty strings and null text
 * across its sections, so previews can show each of these cases.
 */
internal fun getSmartThermostatItems(): List<SmartThermostatItem> = listOf(
  SmartThermostatItem(
    name = "google_nest",
    thermostatImageIcon = true,
    programId = "3000180",
    displayName = "Google Nest",
    eapId = "D001",
    thermostatImage = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/google-nest/logo/%%mode%%/google-nest-logo-%%scale%%.png", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/google-nest/logo/%%mode%%/google-nest-logo-%%scale%%.png")),
    thermostatImageFilled = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/google-nest/logo/%%mode%%/google-nest-logo-%%scale%%.png", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/google-nest/logo/%%mode%%/google-nest-logo-%%scale%%.png")),
    enrollmentSuccess = HeaderText(
      header = PlainText(textPlain = "Success!"),
      subtext = PlainText(textPlain = "You've successfully linked your Google account")
    ),
    exitModal = ExitModal(
      title = PlainText(textPlain = "Are you sure you want to leave this page?"),
      message = PlainText(textPlain = "You’ve successfully linked your Google account and by going back you would have to re-link again."),
      confirmLabel = PlainText(textPlain = "Yes"),
      cancelLabel = PlainText(textPlain = "No")
    ),
    enrollmentContent = EnrollmentContent(
      linkInstructions = LinkingInstructions(
        title = PlainText(textPlain = "Link your smart thermostat"),
        description = PlainText(textPlain = "Voltera has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program next."),
        linkingInstructions = getEnrollmentContentItem()
      ),
      signInIntro = LinkingInstructions(
        title = PlainText(textPlain = "Google VPP1 Link your smart thermostat"),
        description = PlainText(textPlain = "Voltera has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program next."),
        linkingInstructions = getEnrollmentContentItem()
      ),
      enrollmentPreSubmitSuccessMessage = SuccessMessage(
        title = PlainText(textPlain = null),
        message = PlainText(textPlain = null),
      ),
      preReviewEnrollment = ReviewDetails(
        title = PlainText(textPlain = "Review details"),
        description = PlainText(textPlain = "Review the following information and accept the terms and conditions to submit your enrollment.")
      ),
      reviewEnrollment = ReviewDetails(
        title = PlainText(textPlain = "Review details"),
        description = PlainText(textPlain = "Review the following information and accept the terms and conditions to submit your enrollment.")
      ),
      vpp1Signup = ReviewDetails(
        title = PlainText(textPlain = "Google VPP1.0 Review details"),
        description = PlainText(textPlain = "Review the following information and accept the terms and conditions to submit your enrollment.")
      ),
      signInExit = ExitModal(
        title = PlainText(textPlain = ""),
        message = PlainText(textPlain = ""),
        confirmLabel = PlainText(textPlain = ""),
        cancelLabel = PlainText(textPlain = ""),
      ),
      termsAndConditionsLink = PlainText(textPlain = "{{appLink=https://www.auto-grid.com/privacy-policy/}}Google Privacy Statement{{/appLink}} and {{appLink=https://www.voltera.example/en/about/legal/privacy-statement}}Voltera Privacy Statement{{/appLink}}"),
      additionalConfirmationContent = null
    ),
    enrollmentConfirmation = ConfirmationContent(
      image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/%%mode%%/task_alt.svg")),
      confirmationLabelText = PlainText(textPlain = ""),
      headerText = PlainText(textPlain = "Thank you for signing up!"),
      subtitleText = PlainText(textPlain = "We’re currently processing your enrollment and will notify you at {{email}} once you are enrolled in the program."),
      confirmationDetailLabel = PlainText(textPlain = "Confirmation details"),
      requestSubmittedLabel = PlainText(textPlain = "Request submitted on"),
      keyThingsToRememberLabel = PlainText(textPlain = "Key things to remember"),
    ),
    enrollmentAuth = Authorization(
      eapTitle = PlainText(textPlain = "Enrollment authorization\n"),
      defaultText = PlainText(textPlain = "I have read, understood and agree to the Voltera Degrees of Difference with Smart Thermostats program terms and conditions and consent to enrollment in the program at the service address above. "),
      vppText = PlainText(textPlain = "I have read, understood and agree to the Voltera Degrees of Difference with Smart Thermostats program {{appLink=https://www.voltera.example/content/dam/voltera/en/shared/disclaimer/residential/electricity/energy-management/vpp-degrees-of-difference/VPP%202.0%20-%20Voltera%20Degrees%20of%20Difference%20Terms%20and%20Conditions%20FINAL%2020250602_EN.pdf}}terms and conditions{{/appLink}} and consent to enrollment in the program at the service address above."),
    ),
    error = Error(
      enrollmentFailedHeadline = HeaderText(
        header = PlainText(textPlain = null),
        subtext = PlainText(textPlain = null)
      ),
      deviceApiLinkFailedHeadline = HeaderText(
        header = PlainText(textPlain = null),
        subtext = PlainText(textPlain = null)
      ),
      thermostatMismatchError = ThermostatMisMatch(
        headline = PlainText(textPlain = null),
        message = PlainText(textPlain = null),
        reLinkText = PlainText(textPlain = null)
      ),
      apiError = ApiError(
        errorTitleText = PlainText(textPlain = "Something went wrong!"),
        errorTextComponents = PlainText(textPlain = "We're sorry, but there was an error processing your request. Please try again."),
      ),
      offerRecoveryHeading = HeaderText(
        header = PlainText(textPlain = ""),
        subtext = PlainText(textPlain = "")
      ),
      offerRecoverySubHeading = HeaderText(
        header = PlainText(textPlain = ""),
        subtext = PlainText(textPlain = "")
      ),
      offerRecoverySuccessMessage = HeaderText(
        header = PlainText(textPlain = ""),
        subtext = PlainText(textPlain = "")
      )
    ),
    signUpUrl = "https://voltera.registermythermostat.example/engage/users/sign_up",
    deauthMessage = PlainText(textPlain = "{{appLink=https://www.voltera.example/en/about/legal/privacy-statement}}Voltera Privacy Statement{{/appLink}}"),
    deauthDestination = PlainText(textPlain = "{{appLink=https://www.voltera.example/en/about/legal/privacy-statement}}Voltera Privacy Statement{{/appLink}}")
  )
)


/**
 * Sample feature rows for previews. Every row uses the shared background image as its button
 * image.
 */
internal fun getFeaturesItems(): List<FeatureItem> = listOf(
  FeatureItem(
    header = "Enroll in the Degrees of Difference program — it’s free, quick and easy",
    buttonImage = getBackgroundImage(),
  ),
  FeatureItem(
    header = "Degrees of Difference event may be called to help reduce your electricity usage",
    buttonImage = getBackgroundImage()
  ),
  FeatureItem(
    header = "Your registered smart thermostat will automatically adjust to help reduce your energy use and return to its original setting after the event",
    buttonImage = getBackgroundImage()
  ),
  FeatureItem(
    header = "You’re always in control of your thermostat and can opt out of an event by changing the temperature back to your preferred setting",
    buttonImage = getBackgroundImage()
  )
)

/**
 * Sample thermostat brands for previews. Only the first brand supplies vivintSignup; the other
 * three rely on that parameter's default.
 */
internal fun getSmartThermostatsItems(): List<ThermostatBrand> = listOf(
  ThermostatBrand(
    vendorId = "4",
    label = "3000918",
    value = "D008",
    vppHeader = "Vivint header",
    displayName = "Vivint",
    description = "Voltera has partnered with Vivint so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will Sign up into your Vivint Account and select the thermostat you are linking to the program.\n\nHave your Voltera account number and address ready.",
    imageUrl = "https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/vivint/thermostat/vivint-thermostat.png",
    thermostatImage = "https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/vivint/thermostat/%%mode%%/vivint-%%scale%%.png",
    logo = "https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/voltera-logo/%%mode%%/voltera-logo.svg",
    alt = "https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/voltera-logo/%%mode%%/voltera-logo.svg",
    termsLink = null,
    termsTitle = "Terms and Conditions",
    enrollContinue = "https://home.nest.com/login/?next=%2Fenergy-partner-enrollment%3Fid%3DYOUR_PARTNER_ID",
    vivintSignup = VivintEnrollment(
      trigger = null,
      signup = VivintEnrollment.SignupContent(
        title = Plaintext("Review details"),
        subTitle = Plaintext("We found your Vivint service number for your Voltera service address which is required to join the program."),
        description = Plaintext("Review the following information and accept the terms and conditions to submit."),
        programNameLabel = Plaintext("Program name"),
        programName = Plaintext("Degrees of Difference with Smart Thermostats"),
        incentiveMessage = Plaintext("You will receive a one-time <incentive>, on your Voltera electricity account with 2 billing cycles."),
        termsAndConditions = VivintEnrollment.SignupContent.TermsConditionContent(
          title = Plaintext("Terms & conditions"),
          link = Plaintext("{{appLink=https://www.voltera.example/content/dam/voltera/en/marketing/documents/pdfs/residential/help-support/customer-resources/vivint-demand-response-tcs/2334672-Voltera-Degrees-of-Difference-Terms-and-Conditions-w-Vivint-EN.pdf/}}View terms and conditions (PDF){{/appLink}}"),
          authorization = Plaintext("I have read, understood and agree to the Voltera Degrees of Difference enrollment {{appLink=https://www.voltera.example/content/dam/voltera/en/marketing/documents/pdfs/residential/help-support/customer-resources/vivint-demand-response-tcs/2334672-Voltera-Degrees-of-Difference-Terms-and-Conditions-w-Vivint-EN.pdf/}}terms and conditions{{/appLink}}")
        ),
        confirmButton = Plaintext("Confirm sign up")
      ),
      confirmation = VivintEnrollment.ConfirmationContent(
        title = Plaintext("Thank you for signing up!"),
        subTitle = Plaintext("We’re currently processing your enrollment and will notify you at {{email}} once you are enrolled in the program."),
        confirmationDetail = VivintEnrollment.ConfirmationContent.ConfirmationDetail(
          title = Plaintext("Confirmation details"),
          requestSubmittedLabel = Plaintext("Request submitted on"),
          program = Plaintext("Degrees of Difference with Smart Thermostats"),
          programLabel = Plaintext("Program name")
        ),
        serviceInformation = VivintEnrollment.ConfirmationContent.ServiceInformation(
          title = Plaintext("Service information"),
          accountNumber = Plaintext("Account Number"),
          serviceAddress = Plaintext("Service Address")
        ),
        backButton = Plaintext("Back to my dashboard")
      ),
      noVivintServices = SimpleContent(
        title = "Something went wrong",
        description = "Unfortunately, we could not find a Vivint account that matches your Voltera service address at this time. \n\nIf your Vivint service has started recently, check back soon to join the Degrees of Difference with Smart Thermostats program."
      ),
      unsupportedThermostat = SimpleContent(
        title = "Something went wrong",
        description = "Only Vivint Element V2 thermostats can be enrolled on the Degrees of Difference program at this time. Please select another brand of thermostat to continue"
      )
    )
  ),
  ThermostatBrand(
    vendorId = "1",
    label = "3000180",
    value = "D005",
    vppHeader = "Google Nest header",
    displayName = "Google Nest",
    description = "Voltera has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Voltera account number and address ready.",
    imageUrl = getBackgroundImage(),
    thermostatImage = getBackgroundImage(),
    logo =  getBackgroundImage(),
    alt =  getBackgroundImage(),
    termsLink = null,
    termsTitle = null,
    enrollContinue = "https://home.nest.com/energy-partner-enrollment?id=YOUR_PARTNER_ID"
  ),
  ThermostatBrand(
    vendorId = "2",
    label = "3000632",
    value = "D006",
    vppHeader = "Honeywell Home header",
    displayName = "Honeywell Home",
    description = "Voltera has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Voltera account number and address ready.",
    imageUrl =  getBackgroundImage(),
    thermostatImage = getBackgroundImage(),
    logo =  getBackgroundImage(),
    alt =  getBackgroundImage(),
    termsLink = null,
    termsTitle = null,
    enrollContinue = "https://voltera.registermythermostat.example/engage/users/sign_up"
  ),
  ThermostatBrand(
    vendorId = "3",
    label = "3000618",
    value = "D007",
    vppHeader = "Sensi header",
    displayName = "Sensi",
    description = "Voltera has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Voltera account number and address ready.",
    imageUrl =  getBackgroundImage(),
    thermostatImage = getBackgroundImage(),
    logo = getBackgroundImage(),
    alt =  getBackgroundImage(),
    termsLink = null,
    termsTitle = null,
    enrollContinue = "https://voltera.registermythermostat.example/engage/users/sign_up"
  )
)

/**
 * Sample FAQ pairs for previews. The ids run from 1 to 4, and the answers use real \n line breaks.
 */
internal fun getFaqTopicFaqTopics(): List<FaqPair> = listOf(
  FaqPair(
    id = 1,
    question = "Does Voltera sell smart thermostats?",
    answer = "Yes. And, as a Voltera customer, you can enjoy special pricing if you buy one through the {{appLink=https://www.voltera.example/en/residential/electricity/energy-management/voltera-smart-home-store}}Voltera Smart Home Store{{/appLink}}.",
    definition = "app:support:faqs:demandresponse:what-is-smart-dod"
  ),
  FaqPair(
    id = 2,
    question = "How are the two Degrees of Difference programs different?",
    answer = "{{bold}}The Degrees of Difference with Smart Thermostats Program{{/bold}} allows customers with an eligible smart thermostat from Google Nest, Honeywell Home or Sensi to conserve electricity automatically during periods of high demand. Plus, you’ll get a one-time $50 bill credit for joining.\n\n{{bold}}The Degrees of Difference with Manual Thermostats Program{{/bold}} allows customers without a smart thermostat to earn bill credits of $0.60 per kWh for making small changes to use less electricity during requested periods of high demand.",
    definition = "app:support:faqs:demandresponse:how-does-smart-dod-work"
  ),
  FaqPair(
    id = 3,
    question = "I'm enrolled in the Degrees of Difference with Manual Thermostats Program. Can I join the Degrees of Difference with Smart Thermostats Program?",
    answer = "Yes, if you have an eligible smart thermostat from Google Nest, Honeywell Home or Sensi, you can join the {{bold}}Degrees of Difference with Smart Thermostats Program.{{/bold}}",
    definition = "app:support:faqs:demandresponse:manual-to-smart"
  ),
  FaqPair(
    id = 4,
    question = "What is required to participate in the Degrees of Difference with Smart Thermostats Program?",
    answer = "An eligible smart thermostat from Google Nest, Honeywell Home or Sensi is required to participate in the {{bold}}Voltera Degrees of Difference with Smart Thermostats Program{{/bold}}, along with Wi-Fi and an active account with your smart thermostat’s app. A smart electric meter is also required. If you have more than one eligible smart thermostat, you can enroll each one to participate in {{bold}}Degrees of Difference with Smart Thermostats Program{{/bold}} events. \n\nEligible smart thermostats include: \n\n{{bold}}Google Nest{{/bold}}\n{{list=*}}Nest Learning Thermostat (all generations) \nNest Thermostat\nNest Thermostat E{{/list}}\n\n{{bold}}Honeywell{{/bold}}\n{{list=*}}VisionPRO 8000 with RedLINK Gateway\nVisionPRO 8000 Smart\n9000 Smart\nPrestige IAQ\nWi-Fi FocusPRO 6000\nWi-Fi 7-Day Programmable\nWi-Fi 7-Day Programmable Touchscreen\nWi-Fi Smart Thermostat\nWi-Fi 9000\nT9 Pro Smart Thermostat\nT10 Pro Smart Thermostat\nT5+ Pro Smart Thermostat\nT6 Pro Smart Thermostat\nRound Smart Thermostat{{/list}}\n\nYou must set up your smart thermostat using the free Honeywell Total Connect Comfort app in order to register your device in the {{bold}}Degrees of Difference with Smart Thermostats Program. {{/bold}}\n\n{{bold}}Sensi{{/bold}}\n{{list=*}}Sensi Smart Thermostat \nSensi Touch Smart Thermostat{{/list}}",
    definition = "app:support:faqs:demandresponse:duration"
  )
)


/**
 * One sample incentive entry for previews. includedInSetting is passed as the string "true", not a
 * Boolean. Every ItemsIncentive text except details is PlainText(null).
 */
internal fun getVpp2IncentiveItems(): List<Vpp2IncentiveItem> = listOf(
  Vpp2IncentiveItem(
    includedInSetting = "true",
    ineligibleText = null,
    image = Image("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/help/%%mode%%/help.svg", FallbackAsset("https://stg-www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/vpp2/shared/help/%%mode%%/help.svg")),
    incentiveHeaderText = PlainText("How do you earn your incentive"),
    incentiveItems = ItemsIncentive(
      header = PlainText(null),
      step1 = PlainText(null),
      imageDescription = PlainText(null),
      finalSection = PlainText(null),
      details = "Participate in at least 50% of event hours between November 1st and October 31st to earn the $40 annual bill credit."
    )
  )
)


/**
 * Private helper. Both linkInstructions and signInIntro in getSmartThermostatItems use it, so an
 * edit here changes both sections.
 */
private fun getEnrollmentContentItem(): List<ImageHeaderText> {
  // A fresh list is built on each call. The image URLs here use a fixed light path instead of the
  // %%mode%% token.
  return listOf(
    ImageHeaderText(
      image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/light/task_alt.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/light/task_alt.svg")),
      title = PlainText("Sign into your Google account"),
      description = PlainText("On the next screen, you will sign into your Google account and select the thermostat you are linking to the program."),
      sublistItems = null
    ),
    ImageHeaderText(
      image = Image("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/light/task_alt.svg", FallbackAsset("https://www.voltera.example/content/dam/voltera/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/checkmark-alt/light/task_alt.svg")),
      title = PlainText("Lorem ipsum dolor emit"),
      description = PlainText("Lorem ipsum dolor sit amet, consectetur adipiscing elit. Donec vitae lectus in tellus."),
      sublistItems = null
    )
  )
}
