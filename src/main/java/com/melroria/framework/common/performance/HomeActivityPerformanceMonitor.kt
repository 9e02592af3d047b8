/*
 * Times four HomeActivity operations as separate top-level Dynatrace actions: initialization, tab
 * selection, account selection and deep-link handling. Each start method enters its action and
 * attaches the inputs, and the matching stop method attaches the outcome, leaves the action and
 * clears the field. cancelMonitoring cancels whatever is still open. The four actions share no
 * parent or counters, so their pairs can overlap in any order. Every method is synchronized and
 * sends exceptions to AppLogger instead of throwing.
 */
package com.melroria.framework.common.performance

import com.dynatrace.android.agent.DTXAction
import com.dynatrace.android.agent.Dynatrace
import com.melroria.framework.common.helpers.AppLogger
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Performance monitoring for Home Activity operations
 * 
 * Tracks HomeActivity-specific operations including:
 * - Activity initialization
 * - Tab selection
 * - Account selection
 * - Deep link handling
 */
@Singleton
class HomeActivityPerformanceMonitor @Inject constructor() {
    
    /**
     * These are the action names reported to Dynatrace, and none of these actions is nested under
     * another.
     */
    companion object {
        private const val ACTION_HOME_ACTIVITY_INIT = "home_activity_init"
        private const val ACTION_TAB_SELECTION = "home_tab_selection"
        private const val ACTION_ACCOUNT_SELECTION = "home_account_selection"
        private const val ACTION_DEEP_LINK_HANDLING = "home_deep_link_handling"
    }
    
    /**
     * Each field holds one open action between its start and stop calls and is null otherwise.
     * Calling start again before stop replaces the stored action.
     */
    @Volatile
    private var homeInitAction: DTXAction? = null
    
    @Volatile
    private var tabSelectionAction: DTXAction? = null
    
    @Volatile
    private var accountSelectionAction: DTXAction? = null
    
    @Volatile
    private var deepLinkAction: DTXAction? = null
    
    /**
     * Start tracking HomeActivity initialization
     */
    @Synchronized
    fun startHomeActivityInit(
        isFirstLaunch: Boolean = false,
        isMultiCA: Boolean = false,
        hasDeepLink: Boolean = false,
        tabCount: Int = 0
    ) {
        try {
            homeInitAction = Dynatrace.enterAction(ACTION_HOME_ACTIVITY_INIT).apply {
                // Booleans are sent as "true" or "false" strings and tabCount as a number, all
                // attached when the action opens.
                reportValue("is_first_launch", isFirstLaunch.toString())
                reportValue("is_multi_ca", isMultiCA.toString())
                reportValue("has_deep_link", hasDeepLink.toString())
                reportValue("tab_count", tabCount)
            }
            
            clog.Clog.v("HomeActivityPerformanceMonitor: Started home activity init monitoring")
            
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }
    
    /**
     * Stop tracking HomeActivity initialization
     */
    @Synchronized
    fun stopHomeActivityInit(selectedTab: String = "unknown") {
        try {
            // With no open init action, selectedTab is dropped, and only the field reset and the
            // log call happen.
            homeInitAction?.apply {
                reportValue("selected_tab", selectedTab)
                leaveAction()
            }
            homeInitAction = null
            
            clog.Clog.v("HomeActivityPerformanceMonitor: Home activity init completed")
            
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }
    
    /**
     * Start tracking tab selection
     */
    @Synchronized
    fun startTabSelection(tabName: String) {
        try {
            // The tab name is attached at start, so stopTabSelection only has to leave the action.
            tabSelectionAction = Dynatrace.enterAction(ACTION_TAB_SELECTION).apply {
                reportValue("tab_name", tabName)
            }
            
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }
    
    /**
     * Stop tracking tab selection
     */
    @Synchronized
    fun stopTabSelection() {
        try {
            tabSelectionAction?.leaveAction()
            tabSelectionAction = null
            
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }
    
    /**
     * Start tracking account selection
     */
    @Synchronized
    fun startAccountSelection() {
        try {
            // The action is entered with no values; the number of accounts is supplied only when
            // stopAccountSelection closes it.
            accountSelectionAction = Dynatrace.enterAction(ACTION_ACCOUNT_SELECTION)
            
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }
    
    /**
     * Stop tracking account selection
     */
    @Synchronized
    fun stopAccountSelection(accountsCount: Int = 0) {
        try {
            // accountsCount defaults to 0, so a caller that omits it reports zero accounts.
            accountSelectionAction?.apply {
                reportValue("accounts_count", accountsCount)
                leaveAction()
            }
            accountSelectionAction = null
            
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }
    
    /**
     * Start tracking deep link handling
     */
    @Synchronized
    fun startDeepLinkHandling(deepLinkPath: String) {
        try {
            deepLinkAction = Dynatrace.enterAction(ACTION_DEEP_LINK_HANDLING).apply {
                reportValue("deep_link_path", deepLinkPath)
            }
            
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }
    
    /**
     * Stop tracking deep link handling
     */
    @Synchronized
    fun stopDeepLinkHandling(success: Boolean = true) {
        try {
            deepLinkAction?.apply {
                // success defaults to true and is sent as a string, so a caller that omits it
                // records the link as handled.
                reportValue("success", success.toString())
                leaveAction()
            }
            deepLinkAction = null
            
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }
    
    /**
     * Cancel all home activity tracking
     */
    @Synchronized
    fun cancelMonitoring() {
        try {
            // cancel ends each open action without reporting it. All four fields are nulled so
            // that a later stop call has nothing to close.
            homeInitAction?.cancel()
            homeInitAction = null
            
            tabSelectionAction?.cancel()
            tabSelectionAction = null
            
            accountSelectionAction?.cancel()
            accountSelectionAction = null
            
            deepLinkAction?.cancel()
            deepLinkAction = null
            
        } catch (e: Exception) {
            AppLogger.trackException(e)
        }
    }
}
