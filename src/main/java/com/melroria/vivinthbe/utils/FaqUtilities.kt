/*
 * Holds a fixed, in-memory set of question-and-answer entries and serves them either as a whole
 * list or by id. The list is built once, on first access of the lazy property, and every later
 * read gets that same instance, so both lookup functions share it. Each entry carries a numeric
 * id, a question, an answer whose line breaks and bullet indentation are written into the string
 * itself, and a clickableText value. For two entries, clickableText is a substring of that entry's
 * answer; for the rest it is empty. Lookups by id scan the list in order and give null when
 * nothing matches.
 */
package com.melroria.vivinthbe.utils

import com.melroria.vivinthbe.ui.model.FaqPair

/**
 * A Kotlin object, so there is one process-wide instance and no constructor to call, and callers
 * need no setup before reading the data. Nothing here can be changed from outside, because the
 * list type is read-only, so adding, reordering or rewording entries means editing the literal
 * below. Ids are matched by value, so keep each id unique, or getFaqById can never return the
 * later duplicate.
 */
object FaqUtilities {

    /**
     * Delegated with lazy, which by default initializes under synchronization. The listOf call
     * therefore runs at most once, even if several threads read the property at the same moment,
     * and later reads return the cached list. Building the thirteen entries costs nothing until
     * the first read. The property is public while the two getters are internal, so code outside
     * the module can still read the list directly through this property.
     */
    val faqTopics: List<FaqPair>
            by lazy {
                listOf(
                    FaqPair(
                        id = 1,
                        faqQuestion = "Is the Homevista HomeEssentials bundle truly free?",
                        faqAnswer = "Yes, as long as you remain a Brightvolt electricity customer. The Homevista " +
                                "Smart Thermostat, Homevista Doorbell Camera Pro and professional installation " +
                                "are available at no cost to you as a Brightvolt electricity customer and the " +
                                "equipment is yours to keep. As long as you remain a Brightvolt customer, your " +
                                "monthly subscription fee will be waived. However, if you choose to leave " +
                                "Brightvolt, Homevista will charge a monthly subscription fee to your payment method " +
                                "on file. Please note that the subscription pricing is subject to change. $14.99 " +
                                "or the then-prevailing subscription fee will apply.",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 2,
                        faqQuestion = "What does the monthly subscription fee cover?",
                        faqAnswer = "Please note that a monthly subscription fee of $14.99, or the " +
                                "then-prevailing subscription fee, will only be charged if you are no " +
                                "longer a Brightvolt electricity customer. The fee is subject to change based on " +
                                "changes to Homevista's terms and conditions. The fee covers access to the Homevista " +
                                "App, where you can:\n • Stream 24/7 live video and recorded clips, so you never\n" +
                                "    miss a moment\n • Customize your doorbell camera and thermostat settings\n" +
                                "    based on your preferences\n • Answer the door from anywhere, using the convenient\n" +
                                "    two-way talk and one-way video feature\n • Activate Smart Deter to alert porch pirates that they're\n" +
                                "    being watched\n • Stay informed with instant notifications sent directly to\n" +
                                "    your Homevista App\n • Get access to exclusive features with no monthly cost as\n" +
                                "    a Brightvolt electricity customer",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 3,
                        faqQuestion = "Why do I need to provide Homevista with payment information if Homevista HomeEssentials is free?",
                        faqAnswer = "This is to cover any potential expenses, like the monthly app subscription fee, " +
                                "if you decide to cancel your Brightvolt electricity service.",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 4,
                        faqQuestion = "What happens if I am no longer a Brightvolt electricity customer?",
                        faqAnswer = "The equipment is yours to keep, but Homevista will automatically apply a $14.99 " +
                                "monthly charge (or the then-prevailing fee) for continued access to the Homevista " +
                                "App. You can also cancel your Homevista App subscription at any time by contacting " +
                                "Homevista at 1-800-555-0142. If you choose to cancel your Homevista subscription, you'll " +
                                "lose access to Homevista App features, such as two-way talk through the doorbell " +
                                "camera and thermostat scheduling.",
                        clickableText = "1-800-555-0142"
                    ),
                    FaqPair(
                        id = 5,
                        faqQuestion = "How do Homevista products work together to create a more connected and efficient smart home experience?",
                        faqAnswer = "Homevista allows you to manage everything under one roof with the Homevista App.\n\n" +
                                "Homevista Doorbell Camera Pro:\n • Industry-leading field of view and proprietary Smart\n" +
                                "    Deter technology, making it the only doorbell that can\n    detect package thieves and proactively deter them with\n" +
                                "    light and sound\n • Always powered and doesn't require charging, unlike\n    battery-powered alternatives\n" +
                                " • Built with high-quality materials for durability and\n    superior performance\n\n" +
                                "Homevista Smart Thermostat:\n • Has a sleek, award-winning design that blends into your\n" +
                                "    home\u2019s interior\n • Provides both functionality and a modern aesthetic\n" +
                                "    without standing out on your wall\n • Set custom notifications for your Homevista Smart\n" +
                                "    Thermostat to know the second your home\u2019s\n    temperature changes",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 6,
                        faqQuestion = "I don\u2019t want the thermostat. Can I still get the doorbell camera (and vice versa)?",
                        faqAnswer = "All components of this bundle are designed to work together for optimal comfort, " +
                                "control, and savings. At this time, the bundle cannot be separated.",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 7,
                        faqQuestion = "I don\u2019t want to participate in the Degrees of Difference program. Can I still have this offer?",
                        faqAnswer = "To maximize savings, participation in the Degrees of Difference " +
                                "program is required. But rest assured that you can opt out of a " +
                                "Degrees of Difference event at any time by manually adjusting your " +
                                "Homevista thermostat or with the Homevista App.",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 8,
                        faqQuestion = "I have more than one thermostat in my home. Can I receive more than one?",
                        faqAnswer = "Yes, we can replace all thermostats in your home. When the Homevista " +
                                "technician arrives, just let them know how many thermostats you would like to have installed.",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 9,
                        faqQuestion = "What if I don\u2019t like the equipment/service? How do I get the devices removed or switched back to my old devices?",
                        faqAnswer = "If you\u2019re not satisfied with the equipment or service, you can " +
                                "contact a Homevista customer care agent to discuss your options. They offer " +
                                "a straightforward process for removing or switching back to your old devices. " +
                                "Simply reach out to them, and they'll guide you through the steps to ensure a smooth transition.",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 10,
                        faqQuestion = "Can I take the equipment with me if I move?",
                        faqAnswer = "Absolutely! As long as you remain a Brightvolt electricity customer, we'll install " +
                                "new equipment in your new home. Just give us a heads-up before your move.",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 11,
                        faqQuestion = "Am I responsible for uninstalling and reinstalling equipment if I move?",
                        faqAnswer = "No. You can leave the equipment at your previous home for the new " +
                                "homeowners to enjoy. All they need to do is contact Homevista to establish service.",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 12,
                        faqQuestion = "I have more than one service address. Can I install Homevista HomeEssentials at each location?",
                        faqAnswer = "Yes. Each residential service address powered by a Brightvolt term " +
                                "electricity plan is eligible for this value-added smart home bundle.",
                        clickableText = ""
                    ),
                    FaqPair(
                        id = 13,
                        faqQuestion = "Where can I find more information about this offer?",
                        faqAnswer = "If you have additional questions, you can reach a Brightvolt customer " +
                                "care agent 24/7 via online chat or at 1-866-555-0199.",
                        clickableText = "1-866-555-0199"
                    )
                )
            }

    /**
     * Returns the same cached list that faqTopics exposes, not a copy. If nothing has read the
     * property yet, the first call here triggers the lazy build, and callers get all thirteen
     * entries in id order.
     */
    internal fun getFaqTopics(): List<FaqPair> = faqTopics

    /**
     * Does a linear scan with firstOrNull, which stops at the first entry whose id equals the
     * argument and returns null when none does, so callers must handle a missing entry. For
     * example, getFaqById(4) returns the entry whose clickableText is set, while getFaqById(0) or
     * getFaqById(14) return null because the ids only span 1 to 13. The return type is inferred as
     * a nullable FaqPair.
     */
    internal fun getFaqById(id: Int) = faqTopics.firstOrNull { it.id == id }
}
