package com.melroria.framework.account.ui.renewmyservice

import analytics.framework.models.PageDescriptor
import android.os.Bundle
import com.melroria.framework.account.databinding.ActivityRenewMyServiceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RenewMyServiceActivity : AbstractAccountControllerActivity() {

    private lateinit var binding: ActivityRenewMyServiceBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRenewMyServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // The header listener is set again on every resume rather than once in onCreate.
        initializeUI()
    }

    private fun initializeUI() {
        binding.incSupportHeader.setListener {
            // The header button first unwinds fragments pushed onto this activity; only when the
            // back stack is empty does it close the activity.
            if (!supportFragmentManager.popBackStackImmediate()) finish()
        }
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null
}
