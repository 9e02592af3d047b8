/*
 * Shows a title and description above a group of preferences and has no state or API data of its
 * own.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melroria.framework.account.databinding.PrefSubHeaderBinding
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord

/**
 * Passes no requiresPhone, so the base default of false applies and isVisible always returns true.
 */
class MarketingPreferenceSubHeader constructor(
    baseActivity: ContactPreferencesActivity,
    private val title: String? = null,
    private val desc: String? = null,
) : ContactPreference(baseActivity) {

    override fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View {
        val binding =
            PrefSubHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A null title or desc leaves that text view empty.
        binding.tvTitle.text = title
        binding.tvDescription.text = desc
        return binding.root
    }

}
