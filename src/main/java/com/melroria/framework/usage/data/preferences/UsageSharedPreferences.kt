/*
 * Declares persisted flags and a tip index for usage info screens.
 */
package com.melroria.framework.usage.data.preferences

interface UsageSharedPreferences {
    var energyEfficientInfoShownIndex: Int
    var isCustomerExperienceShownOnce: Boolean
    var isUsageInfoShownOnce: Boolean
}
