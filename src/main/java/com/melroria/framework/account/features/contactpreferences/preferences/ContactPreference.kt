package com.melroria.framework.account.features.contactpreferences.preferences

import android.view.View
import android.view.ViewGroup
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.helpers.DataHelper
import com.melroria.framework.common.ui.account.ProfileAccountRecord

/**
 *
 * Base Contact Preference class that encapsulates creating and binding a UI view, and saving state data to the API.
 */
abstract class ContactPreference protected constructor(
    protected val baseActivity: ContactPreferencesActivity,
    private val requiresPhone: Boolean = false,
) {

    /**
     * EMPTY prints as an empty string, so toString on the three states gives "", "Y" or "N".
     */
    enum class AffiliateState {
        EMPTY {
            override fun toString(): String {
                return ""
            }
        },
        Y, N
    }

    /**
     * Called by subclasses when the user changes a value, so the host can react.
     */
    var onPreferenceChangeListener: OnPreferenceChangeListener? = null
    var onPreferenceSubmitListener: OnPreferenceSubmitListener? = null
    var isPreferenceChanges: Boolean = false

    /**
     * View that will be added to the main layout.
     */
    abstract fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View

    /**
     * Has this Preference been changed or eligible for updating?
     */
    open fun hasPreferenceChanged(): Boolean = false

    /**
     * Does this Preference have any text selected?
     */
    open fun hasTextPreferenceSelected(): Boolean = false

    /**
     * Map of preferences, loaded from API.
     */
    open fun initFromApi(allPreferencesData: Map<String, Any>) {}

    /**
     * Map of Preferences that is eligible to be saved to the API. Key is used directly from the (prefs request)
     */
    open fun getApiData(): Map<String, Any> {
        return emptyMap()
    }

    /**
     * Is this ContactPreference complete and valid?
     */
    open fun validate(): Boolean {
        return true
    }

    /**
     * Should this preference be shown or hidden?
     */
    open fun isVisible(): Boolean {
        // A phone-dependent preference is shown only when the phone is available, eligible and
        // opt-out is allowed.
        return if (requiresPhone) {
            baseActivity.phoneAvailable && baseActivity.phoneEligible && baseActivity.canOptOut
        } else {
            true
        }
    }

    /**
     * A dotted key reads one level into a nested map: "a.b" reads allPreferencesData["a"]["b"].
     * Only the first two segments are used. A missing key, a non-map parent or a non-string value
     * throws inside the try, which is logged and treated as false.
     */
    protected fun getPreferenceValueBoolean(allPreferencesData: Map<String, Any>, key: String?): Boolean {
        if (key == null) {
            return false
        }
        return try {
            if (key.contains(".")) {
                val split = key.split("\\.".toRegex())
                val subMap = allPreferencesData[split[0]] as Map<String, Any>
                DataHelper.isTruthy(subMap[split[1]] as String)
            } else {
                DataHelper.isTruthy(allPreferencesData[key] as String)
            }
        } catch (e: Exception) {
            AppLogger.trackException(e)
            false
        }
    }

    /**
     * Returns false, not true, when the key is null or the lookup fails, so a failed lookup never
     * reads as empty.
     */
    protected fun isEmptyPreferenceValue(allPreferencesData: Map<String, Any>, key: String?): Boolean {
        if (key == null) {
            return false
        }
        return try {
            if (key.contains(".")) {
                val split = key.split("\\.".toRegex())
                val subMap = allPreferencesData[split[0]] as Map<*, *>
                (subMap[split[1]] as String).isEmpty()
            } else {
                (allPreferencesData[key] as String).isEmpty()
            }
        } catch (e: Exception) {
            AppLogger.trackException(e)
            false
        }
    }

    /**
     * Only dotted keys are looked up here; a key without a dot always gives "".
     */
    protected fun getPreferenceValueString(allPreferencesData: Map<String, Any>, key: String?): String {
        if (key == null) {
            return ""
        }
        return try {
            if (key.contains(".")) {
                val split = key.split("\\.".toRegex())
                val subMap = allPreferencesData[split[0]] as Map<String, Any>
                subMap[split[1]] as String
            } else {
                ""
            }
        } catch (e: Exception) {
            AppLogger.trackException(e)
            ""
        }
    }

    interface OnPreferenceChangeListener {
        fun onPreferenceChanged(preference: ContactPreference)
    }

    interface OnPreferenceSubmitListener {
        fun submitPreferences()
    }
}
