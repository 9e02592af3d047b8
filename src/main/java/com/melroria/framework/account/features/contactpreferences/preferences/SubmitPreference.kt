/*
 * Shows the save button and listens to the other preference rows to decide whether saving is
 * allowed. Each change callback updates the set of changed rows and recomputes isDirty. If the
 * view exists, the callback then swaps the disabled button for the enabled one. Tapping the
 * enabled button forwards to onPreferenceSubmitListener. The extra preferences map is returned
 * unchanged as this row's API data.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup

import com.melroria.framework.account.databinding.PrefSubmitBinding
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord

internal class SubmitPreference(
    baseActivity: ContactPreferencesActivity,
    requiresPhone: Boolean = false,
    extraApiPreferences: Map<String,String> = emptyMap()
): ContactPreference(baseActivity, requiresPhone), ContactPreference.OnPreferenceChangeListener {

    private var isDirty: Boolean = false
    private val changedPreferences = mutableSetOf<ContactPreference>()
    /**
     * Kept so change callbacks that arrive after the view is created can refresh it; null until
     * createCustomView runs.
     */
    private var binding: PrefSubmitBinding? = null
    private var extraApiPreferences: Map<String, String> = emptyMap()

    init {
        this.extraApiPreferences = extraApiPreferences
    }

    override fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View {
        // The new view starts from the current isDirty value, so changes made before it existed
        // are reflected.
        binding = PrefSubmitBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .apply(::updateUi)

        return requireNotNull(binding).root
    }

    private fun updateUi(binding: PrefSubmitBinding) {
        if (isDirty) {
            binding.savePreferencesButtonDisabled.visibility = GONE
            binding.savePreferencesButtonEnabled.visibility = VISIBLE
        } else {
            binding.savePreferencesButtonDisabled.visibility = VISIBLE
            binding.savePreferencesButtonEnabled.visibility = GONE
        }

        // Only the enabled button gets a click listener, so the disabled one does nothing when
        // tapped.
        binding.savePreferencesButtonEnabled.setOnClickListener {
            onPreferenceSubmitListener?.submitPreferences()
        }
    }

    override fun onPreferenceChanged(preference: ContactPreference) {
        // Tracks every preference that still differs, so the flag stays set while any one does.
        if (preference.isPreferenceChanges) {
            changedPreferences.add(preference)
        } else {
            changedPreferences.remove(preference)
        }
        isDirty = changedPreferences.isNotEmpty()
        // Before createCustomView runs, only isDirty is updated and the buttons are set later.
        binding?.let(::updateUi)
    }

    override fun getApiData(): Map<String, Any> = extraApiPreferences
}
