package analytics.constants

/**
 * A central place to store all constants related to Analytics
 */
object AnalyticsConstants {
    /**
     * These are literal CTA labels, so changing the text changes the value reported to analytics.
     */
    const val OUTAGE_MAP_LINK_CTA = "TDSP Outage Map"
    const val SCHEDULED_SINGLE_PAYMENT_BANNER_CTA = "Scheduled One Time Payment View"
    const val SCHEDULED_MULTIPLE_PAYMENTS_BANNER_CTA = "Multiple Scheduled Payments View"
}
