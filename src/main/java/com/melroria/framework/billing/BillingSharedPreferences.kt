package com.melroria.framework.billing

/**
 * Read-write billing flags for enrollment status and a payment-methods click marker.
 */
interface BillingSharedPreferences {
    var paymentMethodsNewClicked:Boolean
    var isAMBEnrolled:Boolean
    var isPaperlessEnrolled:Boolean
}
