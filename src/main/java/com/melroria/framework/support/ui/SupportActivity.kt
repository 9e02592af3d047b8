/*
 * Support screen activity that waits until it is started, then inflates its layout and hosts a
 * Compose navigation graph inside the rvSupportList view. The graph receives the activity, the
 * injected SupportManager, the user session and the analytics tracking manager. The content set in
 * onCreate is replaced once the started coroutine runs.
 */
package com.melroria.framework.support.ui

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor

import android.os.Bundle

import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController

import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.support.databinding.ActivitySupportBinding
import com.melroria.framework.support.managers.SupportManager
import com.melroria.framework.support.ui.navigation.SupportNavGraph

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class SupportActivity : Hilt_SupportActivity() {

    /**
     * Assigned only inside the started coroutine; reading it earlier throws, as with any unset
     * lateinit property.
     */
    private lateinit var binding: ActivitySupportBinding

    @Inject
    lateinit var supportManager: SupportManager

    override fun getAnalyticsPageName(): PageDescriptor =
        AnalyticsPageNames.supportOverviewScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewBinding = ActivitySupportBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        initializeUI()
    }

    private fun initializeUI() {
        // launchWhenStarted suspends the block until the lifecycle reaches STARTED, so this runs
        // after onCreate has returned.
        lifecycleScope.launchWhenStarted {
            binding = ActivitySupportBinding.inflate(this@SupportActivity.layoutInflater).apply {
                setContentView(root)
                rvSupportList.setContent {
                    // rememberNavController keeps the same controller across recompositions of
                    // this content.
                    val navigationController = rememberNavController()

                    SupportNavGraph(
                        navigationController,
                        this@SupportActivity,
                        supportManager,
                        userSession,
                        analyticsTrackingManager,
                    )
                }
            }
        }
    }

}
