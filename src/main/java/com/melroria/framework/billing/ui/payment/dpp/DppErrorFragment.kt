/*
 * Shows an error screen whose title and message come from navigation arguments, with a default
 * string when no title is passed. The binding is set in onCreateView, filled in onViewCreated and
 * cleared in onDestroyView.
 */
package com.melroria.framework.billing.ui.payment.dpp

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.navArgs

import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.FragmentDppErrorBinding
import com.melroria.framework.billing.ui.BaseCareProgramFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DppErrorFragment : Hilt_DppErrorFragment() {
    private var _binding: FragmentDppErrorBinding? = null
    private val binding get() = _binding!! //This property is only valid between onCreateView and onDestroyView.

    /**
     * Resolved lazily from the fragment's arguments on first access.
     * DppEnrollmentFragment.navigateToError supplies errorTitle and errorMessage.
     */
    val args: DppErrorFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDppErrorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null title shows something_went_wrong instead. The message has no fallback and is
        // shown as passed.
        binding.tvErrorTitle.text = args.errorTitle ?: getString(R.string.something_went_wrong)
        binding.tvErrorMessage.text = args.errorMessage
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, reading binding throws until onCreateView inflates a new view.
        _binding = null
    }

    override fun getAnalyticsPageName(): PageDescriptor? = null

    override fun navigateToError(title: String?, message: String) {
        // Intentionally does nothing
    }
}
