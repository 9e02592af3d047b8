/*
 * Shows the styleguide buttons sample, whose content comes entirely from its layout; the code only
 * inflates it and routes header button clicks to this fragment.
 */
package com.melroria.framework.support.ui.devreportsuite

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melroria.framework.support.databinding.StyleguideButtonsFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StyleguideButtonsFragment: Hilt_StyleguideButtonsFragment() {
    /**
     * Returns no page descriptor for this screen.
     */
    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        val binding = StyleguideButtonsFragmentBinding.inflate(inflater, container, false)

        // BaseFragment implements OnHeaderButtonClickedListener, so this fragment is the header's
        // listener; the buttons themselves come entirely from the layout.
        binding.incHeaderView.setListener(this)

        return binding.root
    }
}
