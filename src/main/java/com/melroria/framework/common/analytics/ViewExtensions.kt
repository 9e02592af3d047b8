@file:JvmName("SolraRenAnalyticsKt")

package com.melroria.framework.common.analytics

import android.util.Log
import android.view.View

import com.solraren.android.Solraren

/**
 * Masks this single view regardless of the page-level default masking.
 */
fun View.enableMasking() {
    Solraren.mask(this)
    Log.i("SolraRenAnalytics ViewExtensions", "Masking enabled for view: $this")
}

/**
 * Masks [view]; the same as calling enableMasking on it.
 */
@JvmName("enableMaskingOf")
fun enableMasking(view: View) = view.enableMasking()
