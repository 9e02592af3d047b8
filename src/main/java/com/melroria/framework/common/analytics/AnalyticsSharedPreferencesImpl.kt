/*
 * Backs each AnalyticsSharedPreferences property with a PrimitivePreference delegate over the
 * injected SharedPreferences, so reads and writes go through that store.
 */
package com.melroria.framework.common.analytics

import android.content.SharedPreferences

import com.melroria.framework.common.helpers.PrimitivePreference
import com.melroria.framework.common.helpers.nonNull

import javax.inject.Inject

class AnalyticsSharedPreferencesImpl @Inject constructor(val prefs: SharedPreferences) :
    AnalyticsSharedPreferences {

    /**
     * The two string defaults differ: loyalty status falls back to an empty string, while bundle
     * status falls back to null.
     */
    override var loyaltyStatus by com.melroria.framework.common.helpers.PrimitivePreference<String?>(prefs, "")

    override var vivintBundleStatus by com.melroria.framework.common.helpers.PrimitivePreference<String?>(prefs, null)

    /**
     * nonNull() is applied so the delegate fits the interface's non-null Boolean type.
     */
    override var isVivintFreeEquipmentEligible by com.melroria.framework.common.helpers.PrimitivePreference(prefs, false).nonNull()
}
