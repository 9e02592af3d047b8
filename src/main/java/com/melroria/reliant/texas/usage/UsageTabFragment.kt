package com.melroria.reliant.texas.usage

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.melroria.framework.common.CommonSharedPreferences
import com.melroria.framework.common.helpers.BundleArgsHolder
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.common.helpers.fragmentArgs
import com.melroria.framework.common.helpers.primitive
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseTabFragment
import com.melroria.framework.usage.adapter.contract.UsageAnalyticsContract
import com.melroria.framework.usage.adapter.navigation.UsageNavigationManager
import com.melroria.framework.usage.ui.navigation.Usage
import com.melroria.framework.usage.ui.navigation.UsageNavigationType
import com.melroria.reliant.texas.config.ReliantLocalConfig
import com.melroria.reliant.texas.usage.navigation.UsageNavigationManagerImpl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class UsageTabFragment : BaseTabFragment() {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): UsageTabFragment {
            // The bundle is kept as given, so a null bundle leaves the fragment without arguments.
            return UsageTabFragment().apply {
                arguments = bundle
            }
        }
    }

    @Inject
    lateinit var usageAnalyticsContract: UsageAnalyticsContract

    @Inject
    lateinit var reliantLocalConfig: ReliantLocalConfig

    @Inject
    lateinit var commonSharedPreferences: CommonSharedPreferences

    @Inject
    lateinit var userSession: UserSession

    private lateinit var usageNavigationManager: UsageNavigationManager

    @Inject
    lateinit var eventBus: EventBus

    val args by fragmentArgs(::Args)

    class Args(bundle: Bundle = Bundle()) : BundleArgsHolder<Args>(bundle) {

        // Optional: false when the key is absent, and the UI then shows the non-weekly view.
        var isWeeklyTab: Boolean by bundleArgs.primitive(false, true)

    }

    /**
     * A fresh manager is built on every view creation, so it always points at the current view
     * lifecycle and never at a destroyed one.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = requireContext().let { context ->
        usageNavigationManager = UsageNavigationManagerImpl(
            context = context,
            userSession = userSession,
            reliantLocalConfig = reliantLocalConfig,
            eventBus = eventBus,
            commonSharedPreferences = commonSharedPreferences,
            usageAnalyticsContract = usageAnalyticsContract,
            baseTabFragment = this,
        )
        // Unlike the activity, this passes no back handler and uses the Usage navigation type, so
        // it behaves as a tab root.
        ComposeView(requireContext()).apply {
            setContent {
                Usage(
                    showWeeklyTabByDefault = args.isWeeklyTab,
                    usageNavigationManager = usageNavigationManager,
                    initialNavigationType = UsageNavigationType.Usage,
                )
            }
        }
    }

    /**
     * No page name is reported for this tab.
     */
    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

}
