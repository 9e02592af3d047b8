/*
 * Persisted analytics attributes: a loyalty status, a bundle status and a free-equipment
 * eligibility flag.
 */
package com.melroria.framework.common.analytics

interface AnalyticsSharedPreferences {
    var loyaltyStatus: String?
    var vivintBundleStatus: String?
    var isVivintFreeEquipmentEligible: Boolean
}
