package com.melroria.framework.billing.ui.tou

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.ActivityTouBinding
import com.melroria.framework.common.ui.AuthenticatedWebViewFragment
import com.melroria.framework.common.ui.utils.WebUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

/**
 * Time-of-use plan view: the TOU tracker page (localConfig.timeOfUseUrl) for the current account,
 * in an authenticated web view.
 */
@AndroidEntryPoint
class TouActivity : Hilt_TouActivity(), AuthenticatedWebViewFragment.OnAuthenticationFailedListener {

    private lateinit var binding: ActivityTouBinding

    override fun getAnalyticsPageName() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTouBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.incHeaderView.setTitle(getString(R.string.reliant_tou_tracker))
        binding.incHeaderView.setListener(this)

        // The page is shown once the profile account resolves; destroying the activity cancels
        // the wait.
        lifecycleScope.launch {
            val account = userSession.profileAccountRecordSingle.await()
            val touUrl = with(WebUtils) { localConfig.timeOfUseUrl.formatWebViewUrl(account) }
            val webViewFragment = AuthenticatedWebViewFragment.newInstance {
                url = touUrl
            }
            supportFragmentManager.beginTransaction().apply {
                // Only one web view stays in the container.
                supportFragmentManager.fragments.forEach { remove(it) }
                add(R.id.touScreen, webViewFragment)
                commitNowAllowingStateLoss()
            }
        }
    }

    /**
     * Without a signed-in web session there is nothing to show, so the screen closes.
     */
    override fun onAuthenticationFailed() {
        finish()
    }
}
