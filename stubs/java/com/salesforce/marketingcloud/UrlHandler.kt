// Stand-in for the Marketing Cloud SDK URL handler contract (com.salesforce.marketingcloud.UrlHandler).
package com.salesforce.marketingcloud

import android.app.PendingIntent
import android.content.Context

interface UrlHandler {
    fun handleUrl(context: Context, url: String, urlSource: String): PendingIntent?
}
