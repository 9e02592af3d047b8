package com.melroria.framework.common

import android.content.Context

/**
 * Holds only shared preference key names; stores no values and does not use context here.
 */
class CommonSharedPreferencesImpl(private val context: Context) : CommonSharedPreferences {
    companion object {
        const val NEW_PLAN_PREFERENCES_KEY = "newPlanDetails"
        const val SWAP_OFFER_PREFERENCES_KEY = "swapOfferDetails"
        const val USER_INFO_PREFERENCES_KEY = "userInfo"
    }
}
