/*
 * Shows one yes/no contact preference as a titled checkbox: initFromApi loads its state from the
 * API map, user toggles update it and notify the change listener, and getApiData sends it back as
 * "Y" or "N". initFromApi should run before binding, because binding copies the stored value into
 * the checkbox.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import clog.Clog
import com.melroria.framework.account.databinding.PrefCheckboxBinding
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord

class CheckboxPreference constructor(
    baseActivity: ContactPreferencesActivity,
    requiresPhone: Boolean = false,
    private val name: String? = null,
    private val subtitle: String? = null,
    private val pref: String,
    private val requestPref: String,
    private val legacy: Boolean = false,
) : ContactPreference(baseActivity, requiresPhone) {
    /**
     * Set only while bindCustomView runs, so any checkbox change fired by binding is ignored
     * rather than counted.
     */
    private var isBinding: Boolean = false
    private var value: Boolean = false
    private var isOriginalSmsValue: Boolean = false

    override fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View {
        val binding = PrefCheckboxBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        bindCustomView(binding, record)
        return binding.root
    }

    fun bindCustomView(binding: PrefCheckboxBinding, record: ProfileAccountRecord) {
        isBinding = true

        if (legacy) {
            binding.descriptionLayout.visibility = View.GONE
            binding.cbCheckbox.visibility = View.GONE
        } else {
            binding.tvName.text = name
            binding.tvSubtitle.text = subtitle
            binding.cbCheckbox.isChecked = value
        }

        // Attached after isChecked is set, so the initial state does not fire this listener.
        binding.cbCheckbox.setOnCheckedChangeListener { _, isChecked ->
            onSmsClicked(binding, isChecked)
        }

        isBinding = false
    }

    fun onSmsClicked(binding: PrefCheckboxBinding, checked: Boolean) {
        if (isBinding) {
            return
        }
        value = checked
        Clog.d("pref change: ${binding.javaClass.simpleName} at $pref to $value")

        // Fires on every toggle, even one back to the original state; hasPreferenceChanged tells
        // whether a real change is pending.
        onPreferenceChangeListener?.onPreferenceChanged(this)
    }

    override fun isVisible(): Boolean {
        return if (legacy) true else super.isVisible()
    }

    /**
     * A dotted pref such as "a.b" reads key b of nested map a; a missing or non-string entry
     * yields false.
     */
    override fun initFromApi(allPreferencesData: Map<String, Any>) {
        value = getPreferenceValueBoolean(
            allPreferencesData,
            pref
        )
        isOriginalSmsValue = value
    }

    /**
     * Written under requestPref, which can differ from the read key pref; a checked box gives
     * requestPref to "Y".
     */
    override fun getApiData(): Map<String, Any> {
        return mapOf(
            requestPref to if (value) "Y" else "N"
        )
    }

    /**
     * Checking then unchecking again gives false, since only the final value is compared.
     */
    override fun hasPreferenceChanged(): Boolean {
        return isOriginalSmsValue != value
    }
}
