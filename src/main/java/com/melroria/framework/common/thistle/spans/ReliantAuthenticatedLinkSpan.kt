/*
 * Handles a click by first running the optional callback, then, inside the hosting BaseActivity's
 * lifecycle scope, awaiting the user's profile record from an Rx Single. It then opens an
 * authenticated Chrome tab at a URL built from the configured terms-of-service link and that
 * record.
 */
package com.melroria.framework.common.thistle.spans

import android.content.Context
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.common.ui.utils.WebUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Opens the terms-of-service webpage for the current user's profile account
 * in an authenticated Chrome tab.
 */
internal class ReliantAuthenticatedLinkSpan(
    context: Context,
    private val url: String,
    private val cookieDomain: String,
    private val cookies: List<String>,
    private val closeCurrentActivity: Boolean,
    private val onClick: () -> Unit = {},
) : LinkableSpan(
    context,
) {
    override fun onClick(widget: View) {
        onClick.invoke()
        // The double-bang throws if the widget is not hosted in a BaseActivity, before the
        // coroutine starts.
        val baseActivity = UIUtils.getActivity<BaseActivity>(widget.context)!!
        baseActivity.lifecycleScope.launch {
            // If the profile record cannot be loaded, a generic error is shown and no page opens.
            val profileAccountRecord = try {
                baseActivity.userSession.getProfileAccountRecordSingle().await()
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that a cancelled scope ends the coroutine instead of
                // showing the error dialog.
                throw e
            } catch (e: Exception) {
                DialogHelper.showErrorDialog(baseActivity)
                return@launch
            }
            val webUrl = WebUtils.formatWebViewUrl(baseActivity.localConfig.tosWebpageLink,
                profileAccountRecord)
            WebUtils.openAuthUrlInChromeTab(UIUtils.getActivity<BaseActivity>(widget.context),
                webUrl)
        }
    }
}
