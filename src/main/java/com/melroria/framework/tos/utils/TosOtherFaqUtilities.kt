/*
 * Holds a fixed list of four transfer-of-service FAQ entries and looks them up by tag. The list is
 * built once, on first use, and is then shared by every caller. getFaqByTag scans it in
 * declaration order, so the first matching entry wins.
 */
package com.melroria.framework.tos.utils

import com.melroria.framework.tos.ui.model.OtherFaqPair

object TosOtherFaqUtilities {
    /**
     * Because this uses lazy, the list is created on the first read. With the default synchronized
     * mode it is created only once, even across threads. The order written here is the order
     * getFaqByTag scans.
     */
    val otherFaqTopics by lazy {
        listOf(
            OtherFaqPair(
                "CheckStatusFaq",
                "Can I check the status of my transfer of service request?",
                "Yes. After submitting your transfer of service request, you may track its status on the Transfer of Service page. Status updates are typically available within one business day. If additional assistance is required, please contact Brightline Customer Care.",
                "Brightline Customer Care.",
                false
            ),
            OtherFaqPair(
                "TosCostFaq",
                "What is the cost to transfer my service?",
                "Brightline does not charge a separate fee for transferring your electricity service within the same transmission and distribution service area. However, your local Transmission and Distribution Service Provider (TDSP) may apply standard connection or move-in fees. Any applicable fees will appear on your first bill at the new address.",
                "",
                false
            ),
            OtherFaqPair(
                "DateFaq",
                "Does my power-off date have to be the same as my power-on date?",
                "No. You may select different power-off and power-on dates when submitting your transfer of service request.",
                "",
                true
            ),
            OtherFaqPair(
                "MeterFaq",
                "Why am I asked to confirm that my utility company will have access to my meter?",
                "Providing meter access is required to complete the activation or disconnection of your service. If the meter is blocked, locked, or inaccessible, your local utility may be unable to perform the service transfer as scheduled, potentially resulting in delays. Confirming access ensures a smooth and timely transition.",
                "",
                false
            )

        )
    }

    /**
     * Returns the first entry whose tag equals id, compared exactly and case-sensitively. An
     * unknown tag gives null, and if two entries shared a tag only the earlier one would ever be
     * returned.
     */
    internal fun getFaqByTag(id: String): OtherFaqPair? = otherFaqTopics.firstOrNull { it.tag == id }
}
