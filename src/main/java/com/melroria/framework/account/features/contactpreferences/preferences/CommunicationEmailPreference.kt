/*
 * Shows the account's email address as a tappable row, and a tap posts an
 * OnRequestEditEmailAddress event on the activity's event bus. It keeps no state, loads nothing
 * and sends no API data.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melroria.framework.account.databinding.PrefCommunicationEmailBinding
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.common.analytics.enableMasking
import com.melroria.framework.common.events.OnRequestEditEmailAddress
import com.melroria.framework.common.ui.account.ProfileAccountRecord

class CommunicationEmailPreference constructor(
    baseActivity: ContactPreferencesActivity,
    requiresPhone: Boolean = false,
) : ContactPreference(baseActivity, requiresPhone) {

    override fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View {
        val binding =
            PrefCommunicationEmailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The address comes from the record given at creation, so the row keeps that value until
        // the view is created again.
        binding.tvEmail.text = record.emailAddress
        binding.root.setOnClickListener {
            handleClick()
        }
        binding.tvEmail.enableMasking()

        return binding.root
    }

    fun handleClick() {
        // The event carries the activity, so whoever handles it can act on this screen.
        baseActivity.eventBus.post(OnRequestEditEmailAddress(baseActivity))
    }

}
