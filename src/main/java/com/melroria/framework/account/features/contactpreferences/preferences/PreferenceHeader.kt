/*
 * Builds the header row that labels the contact channel columns for the rows below it. Only the
 * email and sms flags decide which column labels are shown. They also decide whether the header
 * appears at all.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.PrefHeaderBinding
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord

internal class PreferenceHeader(
    baseActivity: ContactPreferencesActivity,
    requiresPhone: Boolean = false,
    private val title: String? = null,
    private val email: Boolean = true,
    private val sms: Boolean = true
) : ContactPreference(baseActivity, requiresPhone) {
    override fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View {
        val binding = PrefHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // With both channels off the whole header is hidden and the title is left unset.
        if (!email && !sms) {
            binding.root.visibility = GONE
        } else {
            binding.tvDescription.text = title
        }

        binding.tvSms.visibility = visibility(sms)
        // Email-only case: the email column is hidden and the sms column shows the email label, so
        // the single label sits in the sms position. For example, email=true, sms=false gives
        // tvEmail GONE and tvSms VISIBLE with the email text.
        if (email && !sms) {
            binding.tvEmail.visibility = visibility(sms)
            binding.tvSms.visibility = visibility(email)
            binding.tvSms.text = binding.root.context.resources.getString(R.string.email_label)
        } else {
            binding.tvEmail.visibility = visibility(email)
        }

        return binding.root
    }

    private fun visibility(
        isVisible: Boolean
    ): Int = if (isVisible) VISIBLE else GONE
}
