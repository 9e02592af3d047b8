/*
 * Shows a password-change confirmation built from its binding, with no injected state of its own.
 * Its only behavior is the header listener and the continue button.
 */
package com.melroria.framework.account.features.updateprofile.providers.ne.ui

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melroria.framework.account.databinding.ChangePasswordSuccessFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Confirms a changed password; continuing closes the screen that hosts it.
 */
@AndroidEntryPoint
class PasswordChangeSuccessFragment : Hilt_PasswordChangeSuccessFragment() {

    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.updatePasswordConfirm

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ChangePasswordSuccessFragmentBinding.inflate(inflater, container, false)
        // The fragment itself is passed as the header's listener.
        binding.incHeaderView.setListener(this)
        // Continue finishes the host activity, not just this fragment, so the user leaves the
        // whole flow.
        binding.btnContinue.setOnClickListener { baseActivity.finish() }
        return binding.root
    }
}
