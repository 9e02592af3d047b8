/*
 * Hosts the messages screen. It inflates its layout once in onCreate, and on every resume it wires
 * the header's back action against the fragment back stack.
 */
package com.melroria.framework.account.ui.alerts

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.framework.account.AccountLibraryConfig
import com.melroria.framework.account.databinding.ActivityMessagesBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MessagesActivity : Hilt_MessagesActivity() {
    /**
     * Assigned in onCreate, which always runs before onResume reads it.
     */
    private lateinit var binding: ActivityMessagesBinding

    @Inject
    lateinit var config: AccountLibraryConfig

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.messagesScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMessagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and replaces the header listener each time instead of adding
        // another.
        initializeUI()
    }

    private fun initializeUI() {
        // Header back action: pop a fragment if one is stacked, otherwise close the screen
        binding.incSupportHeader.setListener {
            // popBackStackImmediate returns false when nothing is stacked; with one detail
            // fragment stacked, the first tap pops it and the second finishes.
            if (!supportFragmentManager.popBackStackImmediate()) {
                finish()
            }
        }
    }
}
