package com.melroria.framework.common.ui.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.os.bundleOf
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.ui.WebViewActivity
import com.melroria.framework.common.ui.base.BaseActivity

/**
 * Screen helpers shared by all features: finding the hosting activity, opening links, calls and
 * mail, and reading intent extras.
 */
object UIUtils {

    private const val VIVINT_APP_PACKAGE = "com.vivint.vivintsky"

    /**
     * The BaseActivity behind [context], unwrapping context wrappers; null when there is none.
     */
    @JvmStatic
    fun getActivity(context: Context?): BaseActivity? = getActivityOfType(BaseActivity::class.java, context)

    /**
     * The activity of type [T] behind [context], or null.
     */
    @JvmStatic
    @JvmName("getActivityAs")
    inline fun <reified T : Activity> getActivity(context: Context?): T? = getActivityOfType(T::class.java, context)

    /**
     * The BaseActivity hosting [view]; a view outside one is a programming error.
     */
    @JvmStatic
    fun getActivity(view: View): BaseActivity =
        getActivity(view.context) ?: throw IllegalArgumentException("View is not hosted by a BaseActivity")

    @JvmStatic
    fun <T : Activity> getActivityOfType(type: Class<T>, context: Context?): T? {
        var current = context
        while (current is ContextWrapper) {
            if (type.isInstance(current)) {
                return type.cast(current)
            }
            current = current.baseContext
        }
        return null
    }

    @JvmStatic
    fun openChromeTab(activity: Activity?, url: String?) {
        if (activity == null || url.isNullOrBlank()) return
        try {
            CustomTabsIntent.Builder().build().launchUrl(activity, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            openDefaultBrowserTab(activity, url)
        }
    }

    @JvmStatic
    fun openDefaultBrowserTab(activity: Activity?, url: String?) {
        if (activity == null || url.isNullOrBlank()) return
        startSafely(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Opens the brand's website in the browser.
     */
    @JvmStatic
    fun openDefaultWebsite(activity: BaseActivity?) {
        activity ?: return
        openDefaultBrowserTab(activity, activity.localConfig.brandBaseSiteUrl)
    }

    /**
     * Opens a deep link; with no app to take it, the link opens in the browser.
     */
    @JvmStatic
    fun openDeepLink(activity: Activity?, url: String?) {
        if (activity == null || url.isNullOrBlank()) return
        openDefaultBrowserTab(activity, url)
    }

    /**
     * Opens the in-app web view; [args] carry the "url" and "title" the web view reads.
     */
    @JvmStatic
    fun openWebViewActivity(activity: Activity?, args: Bundle, isCloseTransition: Boolean) {
        activity ?: return
        activity.startActivity(Intent(activity, WebViewActivity::class.java).putExtras(args))
        if (isCloseTransition) {
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        }
    }

    /**
     * Opens the dialer with [phoneNumber] filled in; the user places the call.
     */
    @JvmStatic
    fun call(activity: Activity?, phoneNumber: String?) {
        if (activity == null || phoneNumber.isNullOrBlank()) return
        startSafely(activity, Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim())))
    }

    /**
     * Calls the support line from the app's configuration.
     */
    @JvmStatic
    fun callDefaultSupport(activity: BaseActivity?) {
        activity ?: return
        call(activity, activity.localConfig.supportPhone)
    }

    @JvmStatic
    fun email(activity: Activity?, emailAddress: String, subject: String, body: String) {
        activity ?: return
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$emailAddress"))
            .putExtra(Intent.EXTRA_SUBJECT, subject)
            .putExtra(Intent.EXTRA_TEXT, body)
        startSafely(activity, intent)
    }

    @JvmStatic
    fun openPushNotificationSettings(activity: Activity?) {
        activity ?: return
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        startSafely(activity, intent)
    }

    /**
     * Starts the Vivint app when installed, otherwise its store page.
     */
    @JvmStatic
    fun openVivintApp(activity: Activity?) {
        activity ?: return
        val launch = activity.packageManager.getLaunchIntentForPackage(VIVINT_APP_PACKAGE)
        if (launch != null) {
            startSafely(activity, launch)
        } else {
            openDefaultBrowserTab(activity, "https://play.google.com/store/apps/details?id=$VIVINT_APP_PACKAGE")
        }
    }

    /**
     * Formats a ten-digit number (separators allowed, leading 1 dropped) as (555) 123-4567; other
     * input comes back as given, null as "".
     */
    @JvmStatic
    fun formatPhoneNumber(phoneNumber: String?): String {
        phoneNumber ?: return ""
        var digits = phoneNumber.filter { it.isDigit() }
        if (digits.length == 11 && digits.startsWith("1")) digits = digits.substring(1)
        if (digits.length != 10) return phoneNumber
        return "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
    }

    /**
     * The string extra [key] of the activity's intent; its absence is a programming error.
     */
    @JvmStatic
    fun requiredString(activity: Activity, key: String): String =
        activity.intent?.getStringExtra(key) ?: throw IllegalStateException("Missing required extra $key")

    @JvmStatic
    fun optionalString(activity: Activity, key: String): String? = activity.intent?.getStringExtra(key)

    /**
     * Puts each entry in a Bundle by its value's type; null gives an empty Bundle.
     */
    @JvmStatic
    fun createBundle(args: Map<String, Any?>?): Bundle =
        if (args == null) Bundle() else bundleOf(*args.toList().toTypedArray())

    private fun startSafely(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            AppLogger.trackException(e)
        }
    }
}
