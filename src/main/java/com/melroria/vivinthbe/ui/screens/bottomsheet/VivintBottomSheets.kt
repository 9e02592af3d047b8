/*
 * Builds the text and image data for each informational or action sheet in the home-essentials
 * enrollment flow and opens it in a modal bottom sheet. Every entry point follows the same path.
 * It fills a SheetData with a title, a subtitle and a list of heading-to-description pairs, then
 * passes that data, a content lambda and the caller's dismiss callback to a shared modal wrapper.
 * The call-support sheet is the exception and uses a separate call modal. Each entry point is a
 * composable, so it has to be called from composition, where stringResource resolves text for the
 * current configuration.
 */
package com.melroria.vivinthbe.ui.screens.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.melroria.vivinthbe.R
import com.melroria.vivinthbe.data.models.availabledates.AvailableWindow
import com.melroria.vivinthbe.preference.VivHbePreferences

/**
 * Holds the sheet entry points as stateless composables. The object keeps no fields, and every
 * value comes from resources, literals or the caller's parameters on each composition.
 */
object VivintBottomSheets {
    @Composable
    fun VivintDoorbellCameraModalBottomSheet(onDismiss: () -> Unit) {
        // Pairs each heading with its description in the order listed, and hands the same
        // SheetData to both the wrapper and the content slot so the two work from one copy of the
        // text.
        val sheetData = SheetData(
            titleText = stringResource(id = R.string.vivint_doorbell_camera_pro),
            subTitleText = stringResource(id = R.string.vivint_doorbell_camera_pro_header),
            bullList = listOf(
                stringResource(id = R.string.smart_deter) to stringResource(id = R.string.smart_deter_des),
                stringResource(id = R.string.wide_angle_lens) to stringResource(id = R.string.wide_angle_lens_des),
                stringResource(id = R.string.smart_detection) to stringResource(id = R.string.smart_detection_des),
                stringResource(id = R.string.detection_zone) to stringResource(id = R.string.detection_zone_des),
                stringResource(id = R.string.way_talk_way_video) to stringResource(id = R.string.way_talk_way_video_des),
                stringResource(id = R.string.playback) to stringResource(id = R.string.playback_des)
            )
        )

        SimpleModalBottomSheet(
            sheetData = sheetData,
            content = { VivintDoorbellCameraModalBottomSheetContent(sheetData)() },
            onDismissRequest = onDismiss
        )
    }

    @Composable
    fun VivintSmartThermostatListStyleContent(onDismiss: () -> Unit) {
        // Four heading and description pairs are resolved from resources, and the same
        // heading-first, description-second shape is used for every list in this object.
        val sheetData = SheetData(
            titleText = stringResource(id = R.string.vivint_smart_thermostat_tc),
            subTitleText = stringResource(id = R.string.vivint_smart_thermostat_header),
            bullList = listOf(
                stringResource(id = R.string.consistent) to stringResource(id = R.string.consistent_des),
                stringResource(id = R.string.automation) to stringResource(id = R.string.automation_des),
                stringResource(id = R.string.simple_design) to stringResource(id = R.string.simple_design_des),
                stringResource(id = R.string.aware_touch) to stringResource(id = R.string.aware_touch_des)
            )
        )
        SimpleModalBottomSheet(
            sheetData = sheetData,
            content = { VivintSmartThermostatListStyleContentSlot(sheetData)() },
            onDismissRequest = onDismiss
        )
    }

    @Composable
    fun SeeHowItWorksModalBottomSheet(onDismiss: () -> Unit) {
        // Four image names sit beside four step pairs. The content slot receives both lists, so
        // adding a step without adding an image makes the two lengths differ.
        val imageList = listOf("dod_step1", "dod_step2", "dod_step3", "dod_step4")
        val sheetData = SheetData(
            titleText = stringResource(id = R.string.how_does_degrees_difference_work),
            subTitleText = "",
            bullList = listOf(
                stringResource(id = R.string.step1) to stringResource(id = R.string.step1_des),
                stringResource(id = R.string.step2) to stringResource(id = R.string.step2_des),
                stringResource(id = R.string.step3) to stringResource(id = R.string.step3_des),
                stringResource(id = R.string.step4) to stringResource(id = R.string.step4_des)
            )
        )
        SimpleModalBottomSheet(
            sheetData = sheetData,
            content = { SeeHowItWorksModalBottomSheetContent(sheetData, imageList)() },
            onDismissRequest = onDismiss
        )
    }

    @Composable
    fun WhatCostModalBottomSheet(onDismiss: () -> Unit) {
        // The description list is null here rather than empty. SheetData must therefore accept a
        // missing list, and only the title and subtitle describe this sheet.
        val sheetData = SheetData(
            titleText = stringResource(id = R.string.what_the_cost),
            subTitleText = stringResource(id = R.string.what_the_cost_des),
            bullList = null,
        )
        // Unlike the other sheets, the content is a direct call that takes no arguments, so
        // sheetData reaches only the wrapper and not the cost content.
        SimpleModalBottomSheet(
            sheetData = sheetData,
            content = { WhatsCostBottomSheet() },
            onDismissRequest = onDismiss
        )
    }

    @Composable
    fun WhyChooseVheModalBottomSheet(
        onDismiss: () -> Unit,
        onCarouselPageChanged: (String) -> Unit
    ) {
        // Four frame names match the four benefit entries below by count, and the carousel slot
        // receives both.
        val imageList = listOf("frame1", "frame2", "frame3", "frame4")
        // Title, subtitle and bullets are inline literals rather than resources, so they do not
        // follow the device locale. Bullets use "•" with embedded newlines and indentation, and
        // the trailing newline runs on the last two entries add blank lines to those texts. In
        // "$40", a "$" followed by a digit is not a Kotlin template, because templates need an
        // identifier or a brace, so it prints literally.
        val sheetData = SheetData(
            titleText = "Why choose Vivint HomeEssentials?",
            subTitleText = "As the smarter energy partner of Vivint, Reliant customers can enjoy:",
            bullList = listOf(
                "Comfort" to "• Rest easy knowing your doorbell camera\n" +
                        "   will alert you before someone\n" +
                        "   approaches your door\n" +
                        "• Set a temperature schedule to keep you\n" +
                        "   comfortable at home and conserve\n" +
                        "   usage while you’re  away to maximize\n" +
                        "   energy savings all year long\n",
                "Savings" to "• Receive a Vivint Doorbell Camera Pro,\n" +
                        "   Smart Thermostat, professional\n" +
                        "   installation, and access to the Vivint app\n" +
                        "   — all at no cost to you as a Reliant\n" +
                        "   electricity customer\n" +
                        "• Earn an annual $40 bill credit and reduce\n" +
                        "   usage without lifting a finger during\n" +
                        "   times of high electricity demand with\n" +
                        "   Degrees of Difference",
                "Control" to "• Manage your smart home devices from\n" +
                        "   anywhere with the Vivint app\n" +
                        "• Know you’re always in control of your\n" +
                        "   thermostat and can opt out of a Degrees\n" +
                        "   of Difference event at any time\n\n\n\n",
                "Simplicity" to "• Count on Vivint for a personalized and\n" +
                        "   professional installation process,\n" +
                        "   complete with expert setup to ensure\n" +
                        "   your devices perform at peak efficiency\n\n\n\n\n",
            )
        )
        // The carousel callback is passed through unchanged, and it receives a String each time
        // the slot reports a page change.
        SimpleModalBottomSheet(
            sheetData = sheetData,
            content = {
                VivintWhyChooseVheModalBottomSheetSlot(
                    sheetData, imageList,
                    onCarouselPageChanged = onCarouselPageChanged
                )()
            },
            onDismissRequest = onDismiss,
        )
    }

    @Composable
    fun WhenEnrollModalBottomSheet(onDismiss: () -> Unit) {
        // Three identical checkmark names give one icon for each of the three enrollment steps.
        val imageList = listOf("ic_checkmark_green", "ic_checkmark_green", "ic_checkmark_green")
        val sheetData = SheetData(
            titleText = stringResource(id = R.string.what_should_expect_when_enroll_vivint),
            subTitleText = "",
            bullList = listOf(
                stringResource(id = R.string.review_accept_terms_conditions) to stringResource(id = R.string.review_accept_terms_conditions_des),
                stringResource(id = R.string.schedule_your_free_installation) to stringResource(id = R.string.schedule_your_free_installation_des),
                stringResource(id = R.string.vivint_will_confirm_your_service_appointment) to stringResource(id = R.string.vivint_will_confirm_your_service_appointment_des)
            )
        )
        SimpleModalBottomSheet(
            sheetData = sheetData,
            content = { VivintWhenEnrollModalBottomSheetSlot(sheetData, imageList)() },
            onDismissRequest = onDismiss
        )
    }

    @Composable
    fun ThankYouBottomSheet(
        onDownloadVivintAppClick: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // As in the enrollment sheet, three checkmark names give one icon for each of the three
        // follow-up items below.
        val imageList = listOf("ic_checkmark_green", "ic_checkmark_green", "ic_checkmark_green")
        val sheetData = SheetData(
            titleText = "",
            subTitleText = "",
            bullList = listOf(
                stringResource(id = R.string.check_your_email) to stringResource(id = R.string.check_your_email_des),
                stringResource(id = R.string.vivint_will_contact_you) to stringResource(id = R.string.vivint_will_contact_you_des),
                stringResource(id = R.string.download_vivint_app) to stringResource(id = R.string.download_vivint_app_des)
            )

        )

        // The arguments are positional, so their order must stay sheetData, content, dismiss
        // callback, matching the named calls earlier in this object. The download callback goes
        // only to the content slot.
        SimpleModalBottomSheet(sheetData, { ThankYouBottomSheetContent(sheetData, imageList, onDownloadVivintAppClick)() }, onDismiss)
    }

    @Composable
    fun VivintOfferTermsAndAdditionalDetails(
        onTermsAndConditionsClick: () -> Unit,
        onDismiss: () -> Unit
    ) {
        // Both bodies are single literals joined with "+", with "\n" line breaks and leading
        // spaces kept inside the text. "$14.99" stays literal for the same digit-after-dollar
        // reason as above.
        val sheetData = SheetData(
            titleText = "Offer terms and additional details",
            subTitleText = "",
            bullList = listOf(
                "Offer terms:" to "You must accept all portions of the offer: the Vivint Doorbell Camera Pro, Vivint Smart Thermostat, Degrees of Difference enrollment and professional installation.\n" +
                        " Monitoring and other features available through the Vivint app are complimentary if you maintain electricity service through Reliant. If you leave Reliant, a monthly subscription fee of $14.99 (or the then-applicable fee) from Vivint for the app and its features will automatically apply. You will be required to provide a payment method to Vivint at the time of installation.\n" +
                        " Must have an active Wi-Fi network at the account service address.\n" +
                        " You must accept the Degrees of Difference terms and conditions.\n",
                "Additional offer details:" to "Offer includes a complimentary Vivint Smart Thermostat, Vivint Doorbell Camera Pro, professional installation and applicable services agreement, plus enrollment in the Reliant Degrees of Difference program. New Vivint customers only.\n\n" +
                        "Vivint HomeEssentials incentive is provided by Vivint, LLC. Offer valid for qualifying Reliant electricity customers located in the U.S."
            )
        )

        // The terms callback is given to the content slot so the sheet can open the full terms
        // while the wrapper keeps handling dismissal.
        SimpleModalBottomSheet(sheetData, { VivintOfferTermsAndAdditionalDetailsContent(sheetData, onTermsAndConditionsClick)() }, onDismiss)
    }

    @Composable
    fun VheTermsConditionsBottomSheet(onDismiss: () -> Unit) {
        // Six agreement paragraphs are stored as the description half of each pair, in the order
        // they appear in the list.
        val sheetData = SheetData(
            titleText = "Terms and Conditions",
            subTitleText = "Vivint HomeEssentials",
            bullList = listOf(
                "" to "I agree to enroll in the Vivint HomeEssentials offer. I understand that to participate in this offer, I must also enroll in the Reliant Degrees of Difference Smart Thermostat Program.",
                "" to "I understand and acknowledge that I also must accept all portions of the offer: the Doorbell Camera Pro, Smart Thermostat, and professional installation. I understand that the devices and installation are complementary for Reliant electricity customers, and that I will receive Monthly Vivint Smart Home Service at no cost as part of this promotion.",
                "" to "I also understand and agree that if I cancel my electricity service with Reliant, the promotional pricing will stop, and my Monthly Vivint Smart Home Service price will be $14.99 (plus any applicable taxes) starting on my next full month’s billing cycle.",
                "" to "I understand that I will be required to sign Vivint’s System Equipment Purchase and Services Agreement at the time of installation and provide Vivint with a method of payment to establish my account.",
                "" to "I understand that I may cancel the subscription to Monthly Vivint Smart Home Service at any time by contacting Vivint directly.",
                "" to "I agree that Reliant may share my contact information and Reliant account information with Vivint so that Vivint can contact me regarding my installation and to confirm my eligibility (including by email, phone and/or text message).",
            )
        )

        // Positional call with the same sheetData, content, dismiss order as the other sheets. The
        // content slot receives only the data.
        SimpleModalBottomSheet(sheetData, { VheTermsConditionsBottomSheetContent(sheetData)() }, onDismiss)
    }

    @Composable
    fun VivintInfoDetails(onTermsAndConditionsClick: () -> Unit, onDismiss: () -> Unit) {
        // Six resource-backed points fill the description position of each pair, following the
        // same layout as the terms sheet.
        val sheetData = SheetData(
            titleText = stringResource(id = R.string.more_degrees_difference),
            subTitleText = "",
            bullList = listOf(
                "" to stringResource(id = R.string.more_degrees_difference_dot1),
                "" to stringResource(id = R.string.more_degrees_difference_dot2),
                "" to stringResource(id = R.string.more_degrees_difference_dot3),
                "" to stringResource(id = R.string.more_degrees_difference_dot4),
                "" to stringResource(id = R.string.more_degrees_difference_dot5),
                "" to stringResource(id = R.string.more_degrees_difference_dot6)
            )
        )

        // Same pattern as the offer-terms sheet: the terms callback goes to the content, and
        // dismissal goes to the wrapper.
        SimpleModalBottomSheet(sheetData, { VivintInfoDetailsContent(sheetData, onTermsAndConditionsClick)() }, onDismiss)
    }

    @Composable
    fun VivintSmoothInstallation(onDownloadVivintAppClick: () -> Unit, onDismiss: () -> Unit) {
        // Five resource-backed points list installation preparation steps, and again only the
        // description position of each pair carries text.
        val sheetData = SheetData(
            titleText = stringResource(id = R.string.to_ensure_smooth_installation),
            subTitleText = "",
            bullList = listOf(
                "" to stringResource(id = R.string.to_ensure_smooth_installation_dot1),
                "" to stringResource(id = R.string.to_ensure_smooth_installation_dot2),
                "" to stringResource(id = R.string.to_ensure_smooth_installation_dot3),
                "" to stringResource(id = R.string.to_ensure_smooth_installation_dot4),
                "" to stringResource(id = R.string.to_ensure_smooth_installation_dot5)
            )
        )

        // The download callback is routed into the slot, and dismissal goes through the wrapper's
        // third positional argument.
        SimpleModalBottomSheet(sheetData, { VivintSmoothInstallationSlot(sheetData, onDownloadVivintAppClick)() }, onDismiss)
    }

    @Composable
    fun VivintCallSupport(
        phoneNumber: String,
        onCancelClick: () -> Unit,
        onCallSupportClick: () -> Unit,
    ) {
        // No SheetData is built here. onCancelClick is handed both to the content and to the modal
        // as its cancel handler, so the cancel button and dismissing the modal run the same
        // callback.
        CallSheetWithModal(
            content = {
                VivintCallSupportContent(
                    phoneNumber,
                    onCancelClick,
                    onCallSupportClick
                )()
            },
            onCancelClick = onCancelClick
        )
    }

    /**
     * The available windows and preferences are passed to the calendar content without changes.
     */
    @Composable
    fun VivintCalendarBottomSheet(
        apiData: List<AvailableWindow>,
        vivHbePreferences: VivHbePreferences,
        onReviewPageVisibleChanged: (Boolean, Boolean) -> Unit,
        onConfirmClick: () -> Unit,
        onDissmiss: () -> Unit
    ) {
        // An empty description list is used here, not null, so the wrapper gets a list while the
        // calendar content draws its own body.
        val sheetData = SheetData(
            titleText = stringResource(id = R.string.schedule_free_professional_installation),
            subTitleText = "",
            bullList = listOf()
        )

        SimpleModalBottomSheet(
            sheetData = sheetData,
            content = {
                VivintCalendarBottomSheetContent(
                    apiData,
                    vivHbePreferences,
                    onConfirmClick,
                    onReviewPageVisibleChanged,
                )()
            },
            onDismissRequest = onDissmiss
        )
    }
}
