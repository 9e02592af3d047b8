/*
 * Builds a static footer of three buttons whose labels are read from string resources through the
 * hosting activity. It keeps no state, attaches no listeners, and keeps the base defaults of no
 * API data and no reported change.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.PrefFooterBinding
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord

/**
 * Footer Preference.
 */
class FooterPreference constructor(
    baseActivity: ContactPreferencesActivity,
    requiresPhone: Boolean = false,
) : ContactPreference(baseActivity, requiresPhone) {

    override fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View {
        val binding = PrefFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // Labels are set in code, so they replace any text the layout gives these buttons.
        binding.footerButtonSmstac.text =
            baseActivity.getString(R.string.reliant_account_alerts_sms_terms_conditions)
        binding.footerButtonTac.text =
            baseActivity.getString(R.string.reliant_account_alerts_terms_of_use)
        binding.footerButtonPrivacyPolicy.text =
            baseActivity.getString(R.string.reliant_account_alerts_privacy_policy_link)

        return binding.root
    }
}
