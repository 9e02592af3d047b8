package com.melroria.framework.account.ui.tos

import analytics.framework.models.PageDescriptor
import android.os.Bundle

import com.melroria.framework.account.databinding.ActivityTosBinding
import com.melroria.framework.common.ui.base.DeepLinkActivity
import com.melroria.framework.common.ui.base.NoopProgressIndicator

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class TosActivity : DeepLinkActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the base activity's progress indicator with a no-op one, so progress calls made
        // by the base class show nothing on this screen.
        progressIndicator = NoopProgressIndicator()
        val binding = ActivityTosBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
    }

    /**
     * Returns null, so this screen reports no analytics page name.
     */
    override fun getAnalyticsPageName(): PageDescriptor? = null
}
