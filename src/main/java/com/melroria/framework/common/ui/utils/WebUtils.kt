package com.melroria.framework.common.ui.utils

import analytics.trackers.AdobeSdk
import android.content.ActivityNotFoundException
import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.lifecycleScope
import clog.Clog
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.events.OnNonCommodityClearCacheEvent
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.AuthenticatedWebViewActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object WebUtils {

    @JvmStatic
    fun CoroutineScope.launchAuthWebLinkInChromeTabs(url: String, record: ProfileAccountRecord, activity: BaseActivity) {
        launch {
            val formatted = url.formatWebViewUrl(record)
            openAuthUrlInChromeTab(activity, formatted)
        }
    }

    fun openAuthUrlInChromeTab(context: Context, url: String, flags: Int? = null) {
        Clog.d("Opening Authenticated Web link in custom chrome tabs: {}", url)
        val intent = CustomTabsIntent.Builder().build()
        // Given flags replace every flag on the intent instead of being added to them.
        flags?.let { intent.intent.flags = it }

        try {
            intent.launchUrl(context, Uri.parse(url))
        } catch (e: ActivityNotFoundException) {
            AppLogger.trackException(e)
        }
    }

    suspend fun String.formatWebViewUrl(profileAccountRecord: ProfileAccountRecord): String {
        // Visitor info is appended before the placeholders are replaced, so the templated values
        // stay in the URL returned by AdobeSdk. A missing field replaces its placeholder with an
        // empty string.
        val eventForm = AdobeSdk.appendVisitorInfoForURL(this)
            .replace("{{ca}}", profileAccountRecord.contractAccountId.orEmpty())
            .replace("{{northeastID}}", profileAccountRecord.northeastId.orEmpty())
            .replace("{{emailId}}", Uri.encode(profileAccountRecord.emailAddress.orEmpty()))
        return eventForm
    }

    /**
     * The same as [url].formatWebViewUrl([profileAccountRecord]), for callers outside this object.
     */
    @JvmName("formatWebViewUrlOf")
    suspend fun formatWebViewUrl(url: String, profileAccountRecord: ProfileAccountRecord): String =
        url.formatWebViewUrl(profileAccountRecord)

    suspend fun String.formatWebViewUrl(profileAccountRecord: ProfileAccountRecord, iid: String): String {
        val eventForm = AdobeSdk.appendVisitorInfoForURL(this)
            .replace("{{ca}}", profileAccountRecord.contractAccountId.orEmpty())
            .replace("{{northeastID}}", profileAccountRecord.northeastId.orEmpty())
            .replace("{{emailId}}", Uri.encode(profileAccountRecord.emailAddress.orEmpty()))
        // Appending "&iid=" assumes the formatted URL already has a query string; otherwise the
        // iid ends up in the path.
        return "$eventForm&iid=$iid"
    }

    /**
     * Build a URL with query parameters
     * @param baseUrl Base url to build off of
     * @param pathSegments Optional string for additional path segments
     * @param queryParams Map of query parameters to add to URL
     * @return Full URL with query parameters added as a String
     */
    fun buildWebUrlWithQueryParams(baseUrl: String,
                                   pathSegments: String? = null,
                                   queryParams: Map<String, String>): String {
        val httpUrl = baseUrl.toHttpUrlOrNull()?.newBuilder()

        pathSegments?.let {
            // Segments are added pre-encoded, so any slashes split them into several path
            // segments.
            httpUrl?.addEncodedPathSegments(it)
        }

        queryParams.forEach { (name, value) ->
            httpUrl?.addQueryParameter(name, value)
        }

        // When the base URL does not parse, the builder is null, so path segments and query
        // parameters are skipped and the result is the string "null".
        return httpUrl?.build().toString()
    }

    /**
     * Perform formatting tasks for URL and start AuthenticatedWebViewActivity to show url in WebView
     * @param baseActivity Instance of BaseActivity to run coroutine, get config URLs, and post events
     * @param userSession Instance of UserSession to get profile account record
     * @param urlType String that matches one in getHbeUrlType to determine which url to use
     */
    fun loadVivintHbeUrl(baseActivity: BaseActivity, userSession: UserSession, urlType: String) {
        baseActivity.lifecycleScope.launch {
            var uri: String? = null
            val iid = "GPR_1739892179"
            val profileAccountRecord = userSession.profileAccountRecordSingle.await()
            val url = when (urlType) {
                "Offer" -> baseActivity.localConfig.vivintHbeOfferUrl
                "Pending" -> baseActivity.localConfig.vivintHbePendingUrl
                else -> null
            }
            // An unknown urlType leaves uri null, yet the cache-clear and start-activity events
            // are still posted with an empty "url" string.
            url?.let {
                val formattedUrl = it.formatWebViewUrl(profileAccountRecord)
                // appendQueryParameter encodes the iid value, unlike the plain string
                // concatenation in the two-argument formatWebViewUrl overload.
                uri = Uri.parse(formattedUrl)
                    .buildUpon()
                    .appendQueryParameter("iid", iid)
                    .build()
                    .toString()
            }
            // The cache-clear event is posted before the web view starts, so the activity opens
            // without stale cached content.
            baseActivity.eventBus.post(OnNonCommodityClearCacheEvent())
            baseActivity.eventBus.post(
                StartActivityEvent(baseActivity, AuthenticatedWebViewActivity::class.java, Bundle().apply {
                    putString("url", uri ?: "")
                    putString("title", "Vivint")
                })
            )
        }
    }

    /**
     * Try to determine which url type to use for the Vivint HBE flow
     * @return String of URL type (Offer, Pending)
     */
    fun getHbeUrlType (commonSharedPreferences: CommonSharedPreferences) = when {
        // Checks run in order, so an eligible-but-unclaimed offer wins over any pending state. An
        // empty string falls through to the else branch in loadVivintHbeUrl.
        commonSharedPreferences.hbeEligibleNotClaimed -> "Offer"
        commonSharedPreferences.hbeClaimedNotScheduled || commonSharedPreferences.hbeInstallationPending -> "Pending"
        else -> ""
    }
}
