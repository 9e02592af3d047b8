package com.melroria.shared.demandresponse.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.melroria.shared.demandresponse.core.theme.DemandResponseTheme
import com.melroria.shared.demandresponse.core.theme.LocalDrawables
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
 * Wraps preview content in the demand response theme with every theme part taken from
 * PreviewsUtils, so composables render in previews without the app supplying a theme. Drawables
 * are the one exception: they are read from LocalDrawables at the call site rather than from
 * PreviewsUtils.
 */
@Composable
fun PreviewDemandResponseTheme(content: @Composable () -> Unit) {
    // These setup calls run on every recomposition of the preview, before the theme is built, so
    // the exported values below already reflect the replacements and icons they install.
    with(PreviewsUtils) {
        // The context has to come from LocalContext here because this is the only place inside a
        // composable where the preview's context is available to hand to setReplacements.
        val context = LocalContext.current
        // Replacements must be set before DemandResponseTheme reads the exported values; moving
        // this below the theme call would let the first frame render without them.
        setReplacements(context)
        setIcons()
    }

    // Each argument is read from PreviewsUtils after setup has run, so any value changed by
    // setReplacements or setIcons is what the theme receives.
    DemandResponseTheme(
        colors = PreviewsUtils.colorsToExport,
        drawables = LocalDrawables.current,
        typography = PreviewsUtils.typographyToExport,
        spacing = PreviewsUtils.spacingToExport,
        padding = PreviewsUtils.paddingsToExport,
        shapes = PreviewsUtils.shapesToExport,
        border = PreviewsUtils.bordersToExport,
        buttons = PreviewsUtils.buttonsToExport,
        content = content,
    )
}

/**
 * One staging image address shared as a background by the sample screens. Many fixtures below
 * repeat the same address inline instead of calling this.
 */
internal fun getBackgroundImage() =
    "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png"

/**
 * Sample "How your program works" data. The timer entry has an empty header and a body marked with
 * {{bold}} tags, and its image address carries a %%mode%% placeholder meant to be filled with a
 * light or dark mode segment before loading. The subtitle is Plaintext(null) to exercise the
 * no-subtitle case.
 */
internal fun getHowYourProgramWorks() = HowYourProgramWorks(
    title = Plaintext("How your program works"),
    subTitle = Plaintext(null),
    timerIconWithTextDetails = HeaderTextFontIconImage(
        Plaintext(""),
        Plaintext("Degrees of Difference events can last {{bold}}up to 4 hours{{/bold}}, and your thermostat may be adjusted by {{bold}}up to 4 degrees{{/bold}}"),
        null,
        Url(
            desktop = "https://www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/dod-four-hour-clock/%%mode%%/demand-response-four-hr-clock.svg",
        )
    ),
    iconWithTextDetails = listOf(
        HeaderTextFontIconImage(
            Plaintext("Get an event notification"),
            Plaintext("When high electricity demand is anticipated, an event is called to help reduce the impact of higher-than-normal usage"),
            null,
            Url(
                desktop = "https://www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/dod-four-hour-clock/%%mode%%/demand-response-four-hr-clock.svg",
            )
        ),
    )
)

/**
 * Four sample benefit rows; each icon is a name string rather than a resource id, so rendering
 * depends on the icon lookup that setIcons installs.
 */
internal fun getBenefitListBenefits() =
    listOf(
        RewardsInformationModel(
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
            title = "Help reduce energy use without even lifting a finger",
            icon = "nest_eco_leaf",
        ),
        RewardsInformationModel(
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
            title = "Smart thermostat automatically adjusts to reduce energy use",
            icon = "bolt",
        ),
        RewardsInformationModel(
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
            title = "You’re always in control and can opt out by changing the temperature",
            icon = "settings",
        ),
        RewardsInformationModel(
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
            title = "A free energy management tool for your home",
            icon = "savings",
        ),
    )

/**
 * Four sample feature rows that all share the same staging image, so only the titles tell them
 * apart in a preview.
 */
internal fun getFeaturesItems() =
    listOf(
        FeatureItem(
            title = "Enroll in the Degrees of Difference program — it’s free, quick and easy",
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        ),
        FeatureItem(
            title = "Degrees of Difference event may be called to help reduce your electricity usage",
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        ),
        FeatureItem(
            title = "Your registered smart thermostat will automatically adjust to help reduce your energy use and return to its original setting after the event",
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        ),
        FeatureItem(
            title = "You’re always in control of your thermostat and can opt out of an event by changing the temperature back to your preferred setting",
            image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        ),
    )

/**
 * Sample FAQ entries whose answers use the inline markup the FAQ renderer understands: {{bold}},
 * {{appLink=...}} with a target address, and {{list=*}} whose lines are split on "\n". Ids run 1
 * to 4 and are kept distinct. Each topic string is an identifier, not display text. The long
 * answer is built with "+" so every list item keeps its own trailing "\n".
 */
internal fun getFaqTopicFaqTopics() = listOf(
    FaqPair(
        question = "Does Brightline sell smart thermostats?",
        answer = "Yes. And, as a Brightline customer, you can enjoy special pricing if you buy one through the {{appLink=https://www.brightline-energy.example/en/residential/electricity/energy-management/brightline-smart-home-store}}Brightline Smart Home Store{{/appLink}}.",
        topic = "app:support:faqs:demandresponse:what-is-smart-dod",
        id = 1
    ),
    FaqPair(
        question = "How are the two Degrees of Difference programs different?",
        answer = "{{bold}}The Degrees of Difference with Smart Thermostats Program{{/bold}} allows customers with an eligible smart thermostat from Google Nest, Honeywell Home or Sensi to conserve electricity automatically during periods of high demand. Plus, you’ll get a one-time $50 bill credit for joining.\n\n" +
                "{{bold}}The Degrees of Difference with Manual Thermostats Program{{/bold}} allows customers without a smart thermostat to earn bill credits of $0.60 per kWh for making small changes to use less electricity during requested periods of high demand.",
        topic = "app:support:faqs:demandresponse:how-does-smart-dod-work",
        id = 2
    ),
    FaqPair(
        question = "I'm enrolled in the Degrees of Difference with Manual Thermostats Program. Can I join the Degrees of Difference with Smart Thermostats Program?",
        answer = "Yes, if you have an eligible smart thermostat from Google Nest, Honeywell Home or Sensi, you can join the {{bold}}Degrees of Difference with Smart Thermostats Program.{{/bold}}",
        topic = "app:support:faqs:demandresponse:manual-to-smart",
        id = 3
    ),
    FaqPair(
        question = "What is required to participate in the Degrees of Difference with Smart Thermostats Program?",
        answer = "An eligible smart thermostat from Google Nest, Honeywell Home or Sensi is required to participate in the {{bold}}Brightline Degrees of Difference with Smart Thermostats Program{{/bold}}, along with Wi-Fi and an active account with your smart thermostat’s app. A smart electric meter is also required. " +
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
        topic = "app:support:faqs:demandresponse:duration",
        id = 4
    )
)

/**
 * Three sample enrollment steps. Step 3's text keeps the %%reward%% placeholder so previews show
 * where the reward amount is substituted.
 */
internal fun getStepsSteps() = listOf(
    Step(
        customStepText = "Step 1",
        text = "Ensure your smart thermostat is eligible to participate and is connected to your home’s WiFi",
        icon = "nest_eco_leaf",
        image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png"
    ),
    Step(
        customStepText = "Step 2",
        text = "Link your thermostat to the Degrees of Difference program with a just few easy steps",
        icon = "nest_eco_leaf",
        image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png"
    ),
    Step(
        customStepText = "Step 3",
        text = "Receive a %%reward%% bill credit within 2 billing cycles from when you enroll",
        icon = "nest_eco_leaf",
        image = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png"
    ),
)

/**
 * Sample thermostat brands. Only Vivint carries a vivintEnrollment block and a tcTitle, so it is
 * the entry that exercises the Vivint sign-up, confirmation and both error screens; the other
 * three leave tcTitle null. Each brand has its own partnerID, programId and optInCode. Honeywell
 * Home and Sensi share a sign-up link, and all three non-Vivint brands reuse the Google Nest
 * description text. Vivint's logo address carries both %%mode%% and %%scale%% placeholders. Its
 * signUpLink is percent-encoded and keeps the literal PARTNER_ENROLLMENT_ID token for later
 * substitution.
 */
internal fun getSmartThermostatsItems() = listOf(
    ThermostatBrand(
        partnerID = "4",
        isTCFilled = null,
        programId = "3000918",
        optInCode = "D008",
        modalHeaderImageUrl = "Vivint header",
        name = "Vivint",
        description = "Brightline has partnered with Vivint so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will Sign up into your Vivint Account and select the thermostat you are linking to the program.\n\nHave your Brightline account number and address ready.",
        backgroundImageUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/vivint/thermostat/vivint-thermostat.png",
        logoUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/vivint/thermostat/%%mode%%/vivint-%%scale%%.png",
        logoDarkModeUrl = "https://www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/brightline-logo/%%mode%%/brightline-logo.svg",
        logoLightModeUrl = "https://www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/brightline-logo/%%mode%%/brightline-logo.svg",
        tcTitle = "Terms and Conditions",
        signUpLink = "https://home.nest.com/login/?next=%2Fenergy-partner-enrollment%3Fid%3DPARTNER_ENROLLMENT_ID",
        vivintEnrollment = VivintEnrollment(
            null,
            signupContent = VivintEnrollment.SignupContent(
                reviewDetailsTitle = Plaintext("Review details"),
                description = Plaintext("We found your Vivint service number for your Brightline service address which is required to join the program."),
                sectionDescription = Plaintext("Review the following information and accept the terms and conditions to submit."),
                programNameTitle = Plaintext("Program name"),
                programName = Plaintext("Degrees of Difference with Smart Thermostats"),
                incentiveDescription = Plaintext("You will receive a one-time <incentive>, on your Brightline electricity account with 2 billing cycles."),
                termsConditionContent = VivintEnrollment.SignupContent.TermsConditionContent(
                    title = Plaintext("Terms & conditions"),
                    catalogue = Plaintext("{{appLink=https://www.brightline-energy.example/content/dam/brightline/en/marketing/documents/pdfs/residential/help-support/customer-resources/vivint-demand-response-tcs/2334672-Brightline-Degrees-of-Difference-Terms-and-Conditions-w-Vivint-EN.pdf/}}View terms and conditions (PDF){{/appLink}}"),
                    acceptedTermsDescription = Plaintext("I have read, understood and agree to the Brightline Degrees of Difference enrollment " +
                            "{{appLink=https://www.brightline-energy.example/content/dam/brightline/en/marketing/documents/pdfs/residential/help-support/customer-resources/vivint-demand-response-tcs/2334672-Brightline-Degrees-of-Difference-Terms-and-Conditions-w-Vivint-EN.pdf/}}terms and conditions{{/appLink}}"),
                ),
                ctaButtonTitle = Plaintext("Confirm sign up"),
            ),
            confirmationContent = VivintEnrollment.ConfirmationContent(
                title = Plaintext("Thank you for signing up!"),
                description = Plaintext("We’re currently processing your enrollment and will notify you at {{email}} once you are enrolled in the program."),
                confirmationDetails = VivintEnrollment.ConfirmationContent.ConfirmationDetail(
                    title = Plaintext("Confirmation details"),
                    requestedSubmittedOn = Plaintext("Request submitted on"),
                    requestedSubmittedOnDate = Plaintext("Degrees of Difference with Smart Thermostats"),
                    programNameTitle = Plaintext("Program name"),
                ),
                serviceInformation = VivintEnrollment.ConfirmationContent.ServiceInformation(
                    serviceNameTitle = Plaintext("Service information"),
                    accountNumberTitle = Plaintext("Account Number"),
                    accountNumberDescription = Plaintext("Service Address"),
                ),
                ctaButtonTitle = Plaintext("Back to my dashboard"),
            ),
            errorContent = SimpleContent(
                title = "Something went wrong",
                description = "Unfortunately, we could not find a Vivint account that matches your Brightline service address at this time. \n\n" +
                        "If your Vivint service has started recently, check back soon to join the Degrees of Difference with Smart Thermostats program."
            ),
            notSupportedErrorContent = SimpleContent(
                title = "Something went wrong",
                description = "Only Vivint Element V2 thermostats can be enrolled on the Degrees of Difference program at this time. Please select another brand of thermostat to continue"
            ),
        ),
    ),
    ThermostatBrand(
        partnerID = "1",
        isTCFilled = null,
        programId = "3000180",
        optInCode = "D005",
        modalHeaderImageUrl = "Google Nest header",
        name = "Google Nest",
        description = "Brightline has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Brightline account number and address ready.",
        backgroundImageUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        logoUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        logoDarkModeUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        logoLightModeUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        tcTitle = null,
        signUpLink = "https://home.nest.com/energy-partner-enrollment?id=PARTNER_ENROLLMENT_ID",
    ),
    ThermostatBrand(
        partnerID = "2",
        isTCFilled = null,
        programId = "3000632",
        optInCode = "D006",
        modalHeaderImageUrl = "Honeywell Home header",
        name = "Honeywell Home",
        description = "Brightline has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Brightline account number and address ready.",
        backgroundImageUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        logoUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        logoDarkModeUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        logoLightModeUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        tcTitle = null,
        signUpLink = "https://brightline.registermythermostat.example/engage/users/sign_up",
    ),
    ThermostatBrand(
        partnerID = "3",
        isTCFilled = null,
        programId = "3000618",
        optInCode = "D007",
        modalHeaderImageUrl = "Sensi header",
        name = "Sensi",
        description = "Brightline has partnered with Google so you can easily link your smart thermostat to the Degrees of Difference program.\n\nOn the next screen, you will sign into your Google account and select the thermostat you are linking to the program.\n\nHave your Brightline account number and address ready.",
        backgroundImageUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        logoUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        logoDarkModeUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        logoLightModeUrl = "https://stg-www.brightline-energy.example/content/dam/brightline/en/mobile-app/multimedia---mobile-app/dod-mobile-imgs/smart-thermostats-hero/dod-generic-thermostat-d1-2x.png",
        tcTitle = null,
        signUpLink = "https://brightline.registermythermostat.example/engage/users/sign_up",
    ),
)

/**
 * True only when the night bits of uiMode equal UI_MODE_NIGHT_YES. UI_MODE_NIGHT_NO and
 * UI_MODE_NIGHT_UNDEFINED both give false.
 */
internal fun Context.isDarkModeOn(): Boolean {
    // In Kotlin, "and" is an infix call, and infix calls bind tighter than "==", so the mask is
    // applied before the comparison without extra parentheses.
    return resources.configuration.uiMode and android.content.res.Configuration.UI_MODE_NIGHT_MASK == android.content.res.Configuration.UI_MODE_NIGHT_YES
}
