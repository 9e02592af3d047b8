/*
 * Shows the plan screen by inflating its layout as the content view, using a progress indicator
 * that does nothing. Pressing back always finishes the activity.
 */
package com.melroria.framework.account.ui.plan

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.melroria.framework.account.databinding.ActivityReliantPlanBinding
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.base.NoopProgressIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReliantPlanActivity : Hilt_ReliantPlanActivity() {

    override fun getAnalyticsPageName(): PageDescriptor? = null

    private lateinit var binding: ActivityReliantPlanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // This is assigned before super.onCreate, so the indicator is already set while the base
        // class's onCreate runs.
        progressIndicator = NoopProgressIndicator()
        super.onCreate(savedInstanceState)

        // If the activity is already finishing after super.onCreate, the layout is never inflated
        // and binding stays uninitialized, so any later read of it would throw.
        if (!isFinishing) {
            binding = ActivityReliantPlanBinding.inflate(layoutInflater)
            setContentView(binding.root)
        }

        // The callback is tied to this activity's lifecycle and finishes it outright.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }
}
