/*
 * Holds a fixed catalogue of FAQ entries for the move and transfer flow, built in memory with no
 * parsing or I/O. Callers inside the module get the entries through two accessors on a single
 * shared object. One returns the whole list in its declared order, and the other finds one entry
 * by its numeric id. Both read the same lazily built list, so the first call to either one builds
 * the list and later calls reuse it.
 */
package com.melroria.framework.tos.utils

import com.melroria.framework.tos.ui.model.FaqPair

/**
 * As a Kotlin object, this is a process-wide singleton, so every caller sees the same list
 * instance. The object has no mutable state, so calling its accessors in any order gives the same
 * results, and neither accessor changes the list.
 */
object TosFaqUtilities {
    /**
     * The lazy delegate builds the list on first access and caches it, using the default
     * synchronized mode, so concurrent first readers still get one instance. getFaqTopics returns
     * this cached reference directly, and getFaqById scans it with find, returning the first entry
     * whose id matches or null when none does. The ids run 1 to 15 with no duplicates, so a lookup
     * of 0, 16 or a negative id returns null, and any id in that range matches exactly one entry.
     * Adding an entry with a repeated id would leave the later entry unreachable through
     * getFaqById.
     */
    val faqTopics: List<FaqPair> by lazy {
        listOf(
            FaqPair(
                1,
                "How far in advance can I schedule my transfer or move online?",
                "Flexible Move-In can get you same-day electricity service or let you schedule your new connection up to 60 days in advance.*\n*Requests processed after 5:00 p.m. Central Time will be connected the next business day. Same-day service is offered Monday through Saturday, weather permitting, where an existing meter is in place. No connections on holidays. Enrollment and permit requirements must be met before a request can be processed. Additional charges apply.",
                ""
            ),
            FaqPair(
                2,
                "Do I need to sign up my new location for online account management if I already have an online account with Voltara?",
                "No. The transfer process allows you to retain the same Voltara contract account number; therefore, once the transfer is completed, your new address information will automatically show up when you log in to your account at {{LargeLink url=\"https://www.provider.example\"}}provider.example{{/LargeLink}}.",
                ""
            ),
            FaqPair(
                3,
                "Will I have to re-enroll in my current Voltara billing and payment plans like paperless billing, AutoPay or Average Monthly Billing?",
                "If you are signed up for average monthly billing, you will not be able to set up average monthly billing for your new address until the final bill for your old address has been paid. Once you have paid your final bill, residential customers can call\u202f{{Phone}}713-555-0100{{/Phone}}\u202for\u202f{{Phone}}1-800-555-0101{{/Phone}}\u202for\u202f{{Phone}}1-800-555-0102{{/Phone}}\u202fto check eligibility and set up average monthly billing for your new address. Paperless billing and AutoPay will transfer to your new address automatically.",
                ""
            ),
            FaqPair(
                4,
                "I'm currently receiving the LITE-UP Texas Discount. Do I need to notify them of my new address?",
                "If you are on the LITE-UP Texas program and move from one address to another, you must notify your benefits agency (e.g. Medicaid, SSI, etc.). Failure to do so will result in Voltara late fees being billed to you, if applicable, and you might not receive summer discounts.",
                ""
            ),
            FaqPair(
                5,
                "Can I check the status of my transfer of service request?",
                "Yes.\u202fLog in to your account\u202fto view the status of your move-in and move-out requests on your dashboard.",
                ""
            ),
            FaqPair(
                6,
                "What is the cost to transfer my service?",
                "Voltara does not charge a separate fee for transferring your \nelectricity service within the same transmission and distribution service area. However, your local Transmission and Distribution Service Provider (TDSP) may apply standard connection or move-in fees. Any applicable fees will appear on your first bill at the new address.",
                ""
            ),
            FaqPair(
                7,
                "Will the service power-off date I request be guaranteed?",
                "Because several factors can affect the utility company's ability to start or stop your service \u2014 for example, your meter may be physically inaccessible \u2014 we cannot guarantee the date you select. You can check the status of your transfer by logging in to your account at {{LargeLink url=\"https://www.provider.example\"}}provider.example{{/LargeLink}}.\n\nYou are still responsible for all electricity consumed until your service is stopped. Therefore, you may want to turn off all appliances upon moving out to avoid incurring further charges.",
                ""
            ),
            FaqPair(
                8,
                "Does my power-off date have to be the same as my power-on date?",
                "No, your stop and start dates do not have to be the same. However, if there is a gap between the two, you should pay the deposit at the new address to avoid late fees and a possible disconnection. The deposit for the new address will appear as a charge on the first bill at your new address, and the credit for the deposit at your existing address will appear on your final bill after the move-out is completed.",
                ""
            ),
            FaqPair(
                9,
                "What if the electricity is already on at my new address?",
                "You will still need to submit a transfer request so that we can establish service in your name. Otherwise, the electricity can be turned off at any time based on the previous customer's move-out request, and you will be without power for one to three business days.",
                ""
            ),
            FaqPair(
                10,
                "How much will my average electric bill be?",
                "Your bill will vary depending on how much electricity you use, the plan you are on, the weather, the\u202f{{LargeLink url=\"https://www.provider.example/en/residential/electricity/energy-management/tips-to-lower-your-electricity-bill\"}}energy efficiency{{/LargeLink}}\u202fof your home and many other factors. However, you can see what the\u202f{{LargeLink url=\"https://www.provider.example/en/residential/help-support/moving-resources/utility-bill-estimator\"}}average electric bill{{/LargeLink}}\u202fhas been in past months according to your address using the Voltara Bill Estimator.*\n\n*Estimates are based on average consumption by comparable dwellings in the same area and are not are not exact predictors. Your electricity bills may vary. The Voltara Bill Estimator should be used for informational purposes only.",
                ""
            ),
            FaqPair(
                11,
                "Will the service power-on date I request be guaranteed?",
                "Because several factors can affect our ability to start your service \u2014 for example, your meter may be physically inaccessible or a permit may be required \u2014 we cannot guarantee the transfer date you select. You can check the status of your transfer by logging in to your account at {{LargeLink url=\"https://www.provider.example\"}}provider.example{{/LargeLink}}.",
                ""
            ),
            FaqPair(
                12,
                "Why am I asked to confirm that my utility company will have access to my meter?",
                "Your local utility company will have to take a meter reading for your service to begin. To avoid delays in processing your request, we ask you to ensure that the meter will be completely accessible on this date. This includes making sure there are no locked gates or overgrown foliage hindering access to the meter.",
                "1-800-555-0101"
            ),
            FaqPair(
                13,
                "I'll soon be moving out of my house. Will I still have access to the historical electricity usage information?",
                "Yes, your historical information will continue to appear in your online profile even if the service address is no longer receiving electricity. You can remove your old account via the My Profile page when you no longer need access to this information.",
                ""
            ),
            FaqPair(
                14,
                "I'm moving out of Texas. How do I get the electricity disconnected at my current residence?",
                "Please call us at {{Phone}}713-555-0100{{/Phone}} or {{Phone}}1-800-555-0101{{/Phone}} to request a move-out.",
                ""
            ),
            FaqPair(
                15,
                "I'm moving to another location in Texas. How do I transfer electricity service to my new address?",
                "Online: If you're moving within the Voltara service area, you may be able to request a transfer\u202fusing our convenient online process; all you need is your new service address and your desired service start and stop dates.\n\nBy phone: We can help you transfer your service in a matter of minutes at {{Phone}}713-555-0100{{/Phone}} or {{Phone}}1-800-555-0101{{/Phone}}.",
                ""
            )
        )
    }

    // Module-internal accessor for the FAQ list
    internal fun getFaqTopics(): List<FaqPair> = faqTopics

    // Helper function to find FAQ by ID
    internal fun getFaqById(id: Int): FaqPair? = faqTopics.find { it.id == id }
}
