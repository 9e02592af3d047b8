/*
 * Shows one marketing opt-in row with two radio buttons, and keeps the state loaded from the API
 * apart from the user's choice. initFromApi reads the entry at pref into value and
 * currentApiState, and resets the user state to match. createCustomView then inflates the row and
 * sets the radios from value. A radio tap updates the user state and value and notifies
 * onPreferenceChangeListener. getApiData and hasPreferenceChanged both work by comparing the user
 * state with the API state.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import clog.Clog

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.PrefCheckboxEndBinding
import com.melroria.framework.account.features.contactpreferences.ContactPreferencesActivity
import com.melroria.framework.common.ui.account.ProfileAccountRecord

internal class MarketingPreferences(
    baseActivity: ContactPreferencesActivity,
    requiresPhone: Boolean = false,
    private val requireIcon: Boolean = false,
    private val name: String? = null,
    private val subtitle: String? = null,
    private val pref: String,
    private val requestPref: String,
    private val requestFlag: String
): ContactPreference(baseActivity, requiresPhone) {


    private var isBinding: Boolean = false
    private var value: Boolean = false
    /**
     * State read from the map by initFromApi; stays EMPTY before that call or when the entry is
     * empty.
     */
    private var currentApiState: AffiliateState = AffiliateState.EMPTY
    /**
     * The user's current choice, which initFromApi resets to currentApiState and radio taps set to
     * Y or N.
     */
    private var currentUserStateEbill: AffiliateState = AffiliateState.EMPTY

    override fun createCustomView(parent: ViewGroup, record: ProfileAccountRecord): View {
        val binding = PrefCheckboxEndBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        bindCustomView(binding)

        return binding.root
    }

    private fun bindCustomView(binding: PrefCheckboxEndBinding) {
        isBinding = true

        // With no icon wanted, all compound drawables are cleared so the name shows as plain text.
        if(requireIcon) {
            binding.monthlyBillLayout.tvName.apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_icon, 0)
                compoundDrawablePadding = 10
            }
        } else {
            binding.monthlyBillLayout.tvName.apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }

        // Tapping the name opens the notice dialog whether or not the icon is shown.
        binding.monthlyBillLayout.tvName.setOnClickListener {
            OfficialNoticeFragment.newInstance().show(baseActivity.supportFragmentManager, "officialNoticeFragment")
        }
        binding.monthlyBillLayout.tvName.text = name
        binding.monthlyBillLayout.tvSubtitle.text = subtitle

        // With an EMPTY API state neither radio is pre-checked, even though initFromApi set value
        // to true.
        if (currentApiState != AffiliateState.EMPTY) {
            binding.monthlyBillLayout.radioOptIn.isChecked = value
            binding.monthlyBillLayout.radioOptOut.isChecked = !value

            // Takes the user state from the API state only while the user has made no choice, so a
            // rebound view keeps a pending change.
            if (currentUserStateEbill == AffiliateState.EMPTY) currentUserStateEbill = when (currentApiState) {
                AffiliateState.Y -> AffiliateState.Y
                AffiliateState.N -> AffiliateState.N
                else -> AffiliateState.EMPTY
            }
        }

        Clog.d("before pref change: ${binding.javaClass.simpleName} at $pref to $value")

        // The listener is attached only after the radios are pre-checked, so those assignments
        // don't count as a user change.
        binding.monthlyBillLayout.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val radioButton = group.findViewById<View>(checkedId) as RadioButton

            // A checked id matching neither radio leaves the state as it was, but listeners are
            // still notified.
            if (radioButton.id == R.id.radioOptIn) {
                binding.monthlyBillLayout.radioOptIn.isChecked = true
                binding.monthlyBillLayout.radioOptOut.isChecked = false
                currentUserStateEbill = AffiliateState.Y
                value = true
            } else if (radioButton.id == R.id.radioOptOut) {
                binding.monthlyBillLayout.radioOptIn.isChecked = false
                binding.monthlyBillLayout.radioOptOut.isChecked = true
                currentUserStateEbill = AffiliateState.N
                value = false
            }

            Clog.d("pref change: ${binding.javaClass.simpleName} at $pref to $value")

            onPreferenceChangeListener?.onPreferenceChanged(this)
        }

        isBinding = false
    }

    override fun initFromApi(allPreferencesData: Map<String, Any>) {
        // A missing or empty entry gives value true but an EMPTY API state, so the row defaults to
        // opt-in without pre-checking a radio.
        value = if (isEmptyPreferenceValue(allPreferencesData, pref)) {
            currentApiState = AffiliateState.EMPTY
            true
        } else {
            currentApiState = if (getPreferenceValueBoolean(allPreferencesData, pref)) AffiliateState.Y else AffiliateState.N
            getPreferenceValueBoolean(allPreferencesData, pref)
        }

        // Discards any choice made before the reload, so hasPreferenceChanged returns false until
        // the user picks again.
        currentUserStateEbill = currentApiState

        Clog.d("currentApiState: ${javaClass.simpleName} at $pref to $value")
    }

    override fun getApiData(): Map<String, Any> {
        Clog.d("currentApiState: ${javaClass.simpleName} at $pref to $value")
        Clog.d("currentApiState: ${javaClass.simpleName} at ${currentApiState.name}")

        // For example, API state Y and the user taps opt-out: requestPref maps to "N" and
        // requestFlag to true.
        return mapOf(
            requestPref to when (currentUserStateEbill) {
                AffiliateState.Y -> "Y"
                AffiliateState.N -> "N"
                AffiliateState.EMPTY -> "EMPTY"
            },
            // True when the user's choice differs from the state loaded from the API
            requestFlag to (currentUserStateEbill != currentApiState)
        )
    }

    /**
     * Picking the option that matches the loaded state again makes this false.
     */
    override fun hasPreferenceChanged(): Boolean  = currentApiState != currentUserStateEbill
}
