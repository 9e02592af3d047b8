/*
 * Shows a dismissable notice dialog, opened when the marketing row's name is tapped. Creating its
 * view inflates the layout. It then records an analytics page view, sets the description text and
 * wires the close button to dismiss.
 */
package com.melroria.framework.account.features.contactpreferences.preferences

import analytics.events.AnalyticsPageNames

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melroria.framework.account.R
import com.melroria.framework.account.databinding.FragmentOfficialNoticeBinding
import com.melroria.framework.common.analytics.AnalyticsTrackingManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class OfficialNoticeFragment : Hilt_OfficialNoticeFragment() {
    private var _binding: FragmentOfficialNoticeBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!


    @Inject
    lateinit var analyticsTrackingManager: AnalyticsTrackingManager

    companion object {
        fun newInstance() = OfficialNoticeFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOfficialNoticeBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A page view is recorded each time the view is created, for example again after a
        // configuration change.
        analyticsTrackingManager.trackPage(AnalyticsPageNames.accountAlertsOfficialNoticeInformationScreen)

        binding.tvLearnMoreAnswer.setText(R.string.official_notes_desc)
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
