/*
 * Small UI helpers for pixel conversions, soft keyboard control, finding the host BaseActivity and
 * its visible fragment, a Compose shadow, a view tooltip and opening a tracked URL in the
 * authenticated web view. getBaseActivityOrNull unwraps context wrappers.
 * loadUrlWithAnalyticsTracking posts an event to the activity's event bus rather than starting an
 * activity itself.
 */
package com.melroria.framework.common.ui.utils

import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.common.R
import com.melroria.framework.common.custom.ViewTooltip
import com.melroria.framework.common.events.StartActivityEvent
import com.melroria.framework.common.ui.AuthenticatedWebViewActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.BaseFragment
import kotlinx.coroutines.launch

fun dp(value: Int, context: Context): Int {
    return dp(value, context.resources.displayMetrics.density)
}

fun dp(value: Int, scale: Float): Int {
    // Adding 0.5 before truncating rounds positive results to the nearest pixel: 10 dp at density
    // 2.625 gives 26.25 + 0.5 = 26.75, so 26 px.
    return (value * scale + 0.5f).toInt()
}

fun sp(value: Int, context: Context): Int {
    return sp(value, context.resources.displayMetrics.scaledDensity)
}

/**
 * scaledDensity includes the user's font scale, so 14 sp at 3.0 gives 42.5, truncated to 42 px.
 */
fun sp(value: Int, scale: Float): Int {
    return (value * scale + 0.5f).toInt()
}

fun showKeyboard(context: Context?, view: View?) {
    if (context != null && view != null) {
        val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun hideKeyboard(context: Context?, view: View?) {
    if (context != null && view != null) {
        val imm = ContextCompat.getSystemService(context, InputMethodManager::class.java)
        // Hiding uses the view's window token, so the view must be attached to a window for this
        // to have an effect.
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun getFragment(context: Context): BaseFragment? {
    val activity = UIUtils.getActivityOfType(BaseActivity::class.java, context)
    // Takes the last visible fragment in the manager's list, and if that one is not a BaseFragment
    // the result is null, even when an earlier visible fragment is one.
    return activity?.supportFragmentManager?.fragments?.findLast { it.isVisible } as? BaseFragment
}

fun Modifier.dropShadow(
    elevation: Dp = 40.dp,
): Modifier {
    // composed lets the theme colour be read during composition, where MaterialTheme.colors is
    // available.
    return this.composed {
        Modifier.shadow(
            elevation = elevation,
            shape = RoundedCornerShape(4.dp),
            spotColor = MaterialTheme.colors.background
        )
    }
}

@JvmOverloads
fun View.showToolTip(description: String, fragment: Fragment? = null) {
    ViewTooltip
        .on(fragment, this)
        .autoHide(true, 1500)
        .corner(30)
        .position(ViewTooltip.Position.TOP)
        .text(description)
        .textColor(ContextCompat.getColor(this.context, R.color.lightGray))
        .color(ContextCompat.getColor(this.context, R.color.transparentBlack))
        .show()
}

fun Context.getBaseActivityOrNull(): BaseActivity? {
    var context = this
    // Activities are ContextWrappers, so each level is tested before unwrapping, and reaching a
    // base context that is not a wrapper ends the walk with null.
    while (context is ContextWrapper) {
        if (context is BaseActivity) {
            return context
        }
        context = context.baseContext
    }
    return null
}

fun BaseActivity.loadUrlWithAnalyticsTracking(
    profile: ProfileAccountRecord,
    url: String,
    iid: String,
    title: String? = null,
) {
    // The work is launched in lifecycleScope, so it is cancelled if the activity is destroyed
    // first.
    lifecycleScope.launch {
        val webviewUrl = WebUtils.formatWebViewUrl(url, profile)
        // appendQueryParameter encodes iid and adds it even if the URL already has an iid
        // parameter.
        val uri = Uri.parse(webviewUrl).buildUpon()
            .appendQueryParameter("iid", iid)
            .build()
        // Whoever handles StartActivityEvent starts the activity, and title may be null and is
        // stored that way.
        eventBus.post(
            StartActivityEvent(
                this@loadUrlWithAnalyticsTracking,
                AuthenticatedWebViewActivity::class.java,
                Bundle().also {
                    it.putString("url", uri.toString())
                    it.putString("title", title )
                }
            )
        )
    }
}
