package com.melroria.reliant.texas.usage

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.activity.compose.setContent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract
import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.ui.navigation.Usage
import com.melroria.framework.usage.ui.navigation.UsageNavigationType
import com.melroria.reliant.texas.config.ReliantLocalConfig
import com.melroria.reliant.texas.usage.navigation.UsageNavigationManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Standalone screen that shows the usage breakdown view, not the tab view; back closes the
 * activity.
 */
@AndroidEntryPoint
class UsageActivity : BaseActivity() {
    @Inject
    lateinit var reliantLocalConfig: ReliantLocalConfig

    @Inject
    lateinit var usageAnalyticsContract: UsageAnalyticsContract
    private lateinit var usageNavigationManager: UsageNavigationManager

    override fun onCreate(savedInstanceState: Bundle?) {
        // The manager needs the injected fields, which Hilt fills in super.onCreate, so it must be
        // built after that call.
        super.onCreate(savedInstanceState)
        usageNavigationManager = UsageNavigationManagerImpl(
            context = this,
            userSession = userSession,
            reliantLocalConfig = reliantLocalConfig,
            eventBus = eventBus,
            commonSharedPreferences = commonSharedPreferences,
            usageAnalyticsContract = usageAnalyticsContract,
            baseActivity = this,
        )
        setContent {
            Usage(
                showWeeklyTabByDefault = false,
                usageNavigationManager = usageNavigationManager,
                initialNavigationType = UsageNavigationType.UsageBreakDown,
                onClose = { finish() },
            )
        }
    }

    /**
     * No page name is reported for this screen.
     */
    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }
}
