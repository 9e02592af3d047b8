/*
 * Holds one account alert whose title, description and button labels come from string resource
 * ids, or, when an id is 0, from content strings whose %%key%% placeholders are filled from the
 * assigned alert's params. One constructor takes every resource id. The other takes a title id and
 * a fragment provider and sets the rest to 0. Setting alert also passes its params to
 * AndroidExtractor with this object as target, and subclasses override the button handlers and the
 * onAlertsLoaded hook.
 */
package com.melroria.framework.common.ui.accountalert

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.zenvivik.orchid.api.options.AndroidExtractor
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity

abstract class AccountAlert {

    /**
     * A null params map reaches the extractor as an empty HashMap; the backing field is set first,
     * so alert already holds the new value during extraction.
     */
    var alert: Alert = Alert()
        set(value) {
            field = value

            AndroidExtractor.getInstance().extractOptions(this, value.alertParams ?: HashMap<String, Any>())
        }

    /**
     * Read only when alertTitle is 0, so it must be assigned before getAlertTitle in that case or
     * the lateinit access throws.
     */
    lateinit var contentPackageTitle: String
    lateinit var contentPackageMessage: String

    val code: String
    /**
     * An id of 0 means no resource: title and description then fall back to the content strings,
     * and button getters return an empty string.
     */
    private val alertTitle: Int
    private val alertDescription: Int
    private val primaryButtonText: Int
    private val secondaryButtonText: Int
    private val tertiaryButtonText: Int
    private val customFragmentProvider: (() -> Fragment)?

    constructor(code: String, alertTitle: Int, alertDescription: Int, primaryButtonText: Int, secondaryButtonText: Int, tertiaryButtonText: Int) {
        this.code = code
        this.alertTitle = alertTitle
        this.alertDescription = alertDescription
        this.primaryButtonText = primaryButtonText
        this.secondaryButtonText = secondaryButtonText
        this.tertiaryButtonText = tertiaryButtonText
        this.customFragmentProvider = null
    }

    /**
     * With this constructor getAlertDescription always reads contentPackageMessage, and every
     * button getter returns an empty string.
     */
    constructor(code: String, alertTitle: Int, customFragment: (() -> Fragment)) {
        this.code = code
        this.alertTitle = alertTitle
        this.customFragmentProvider = customFragment
        this.alertDescription = 0
        this.primaryButtonText = 0
        this.secondaryButtonText = 0
        this.tertiaryButtonText = 0
    }

    open fun onAlertsLoaded(loadedAlerts: ArrayList<AccountAlert>, record: ProfileAccountRecord) {

    }

    open fun handlePrimaryButtonClick(activity: BaseActivity) {
        Toast.makeText(activity, "Button One Clicked", Toast.LENGTH_SHORT).show()
    }

    open fun handleSecondaryButtonClick(activity: BaseActivity) {
        Toast.makeText(activity, "Button Two Clicked", Toast.LENGTH_SHORT).show()
    }

    open fun handleTertiaryButtonClick(activity: BaseActivity) {
        Toast.makeText(activity, "Button Three Clicked", Toast.LENGTH_SHORT).show()
    }

    /**
     * Example: with alertTitle 0, contentPackageTitle "Hi %%name%%" and a param name=" Ann ", the
     * result is "Hi Ann".
     */
    fun getAlertTitle(context: Context) : String {
        return if (alertTitle != 0) {
            context.getString(alertTitle)
        } else {
            getFormattedAlertMessage(contentPackageTitle)
        }
    }

    fun getAlertDescription(context: Context) : String {
        return if (alertDescription != 0) {
            context.getString(alertDescription)
        } else {
            getFormattedAlertMessage(contentPackageMessage)
        }
    }

    open fun getPrimaryButtonText(context: Context) : String {
        return if (primaryButtonText != 0) {
            context.getString(primaryButtonText)
        } else {
            ""
        }
    }

    open fun getSecondaryButtonText(context: Context) : String {
        return if (secondaryButtonText != 0) {
            context.getString(secondaryButtonText)
        } else {
            ""
        }
    }

    open fun getTertiaryButtonText(context: Context) : String {
        return if (tertiaryButtonText != 0) {
            context.getString(tertiaryButtonText)
        } else {
            ""
        }
    }

    /**
     * Null for the resource-id constructor; otherwise the provider runs again on every call.
     */
    fun getCustomFragment() : Fragment? {
        return customFragmentProvider?.invoke()
    }

    // Replaces every %%key%% placeholder with the trimmed value from the alert params
    private fun getFormattedAlertMessage(originalMessage : String) : String{
        var edittedValue = originalMessage
        alert.alertParams?.let {
            val it = it.entries.iterator()
            while (it.hasNext()) {
                val param = it.next()
                // Entries with an empty key or empty value are skipped, which leaves their
                // placeholder in the text; every value must be a String, because each is cast.
                if (param.key.isNotEmpty() == true && (param.value as String).isNotEmpty()) {
                    edittedValue = edittedValue.replace("%%${param.key}%%", (param.value as String).trim())
                }
            }
        }
        return edittedValue
    }
}
