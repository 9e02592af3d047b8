/*
 * Shows a web page in an AuthenticatedWebViewFragment. The URL comes from an intent extra or from
 * remote config with the SID filled in, and it is formatted with the awaited profile account
 * record. The content view is set only after that record arrives inside lifecycleScope. Header
 * buttons reload the page or close the screen, and system back always finishes the activity.
 */
package com.melroria.framework.promos.ui

import analytics.framework.models.PageDescriptor

import android.os.Bundle

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope

import com.melroria.framework.common.ui.AuthenticatedWebViewFragment
import com.melroria.framework.common.ui.base.DeepLinkActivity
import com.melroria.framework.common.ui.utils.WebUtils
import com.melroria.framework.promos.databinding.ActivityReliantRewindBinding

import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class ReliantRewindActivity :DeepLinkActivity() {
    private var reliantRewindUrl: String = ""
    override fun getAnalyticsPageName(): PageDescriptor? = null
    private lateinit var binding: ActivityReliantRewindBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReliantRewindBinding.inflate(layoutInflater)
        // A missing extra becomes an empty string, which sends the coroutine to the remote config
        // URL.
        reliantRewindUrl = intent.getStringExtra("RELIANT_REWIND_URL") ?: ""
        // No page is loaded if the activity is already finishing, though the back callback below
        // is still registered.
        if (!isFinishing) {
            lifecycleScope.launch {
                // lifecycleScope cancels this coroutine when the activity is destroyed, so the
                // fragment is added only while the activity is alive.
                val profileAccountRecord =
                    userSession.profileAccountRecordSingle.await()
                val webViewUrl = reliantRewindUrl
                    .let {
                        // Fall back to the remotely configured URL when the intent URL gives nothing
                        if (it.isBlank()) {
                            val formattedUrl: String = sidFormatString(
                                remoteAppConfigRepository.reliantRewindUrl,
                                sid
                            )
                            WebUtils.formatWebViewUrl(formattedUrl, profileAccountRecord)
                        } else WebUtils.formatWebViewUrl(it, profileAccountRecord)
                    }

                val binding = ActivityReliantRewindBinding.inflate(layoutInflater)

                val fragment =
                    AuthenticatedWebViewFragment.newInstance {
                        url = webViewUrl
                    }
                // The header's back event reloads the web view's home page instead of leaving. The
                // close event finishes the activity, and any other event goes to the superclass
                // handler.
                binding.incHeaderView.setListener { event ->
                    when (event) {
                        "back" -> (fragment as AuthenticatedWebViewFragment).reloadHomePage()
                        "close" -> finish()
                        else -> super.onHeaderButtonClicked(event)
                    }
                }

                // The fragment replaces whatever is in the container of this local binding, whose
                // root is then set as the content view.
                supportFragmentManager.beginTransaction()
                    .replace(binding.webviewFragmentContainer.id, fragment)
                    .commit()
                setContentView(binding.root)
            }
        }
        // System back finishes the activity directly rather than navigating inside the web view.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    /**
     * Replaces every {{SID}} placeholder, so "a/{{SID}}/b" with sID "42" becomes "a/42/b". A null
     * sID simply removes the placeholder.
     */
    private fun sidFormatString(url: String, sID: String?): String = url.replace("{{SID}}", sID ?: "")
}
