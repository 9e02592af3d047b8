/*
 * Compile-time campaign identifier strings, each colon-separated and starting with the campaign
 * prefix.
 */
package analytics.events

@Suppress("ClassName")
object AnalyticsCampaignNames {

    const val googleAssistant: String = "campaign:smartdevice:googleassistant"
    const val oneClickSwap: String = "campaign:account:ocs"
    const val reliantCareProgramBanners: String = "campaign:bill:careprogram"
}
