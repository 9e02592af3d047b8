/*
 * Shows a form-controls sample screen. It inflates the layout, sends header clicks to this
 * fragment, and puts the outlined and filled sample fields into their error state with the shared
 * error string, so the error styling shows without any input.
 */
package com.melroria.framework.support.ui.devreportsuite

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.header.OnHeaderButtonClickedListener
import com.melroria.framework.support.R
import com.melroria.framework.support.databinding.StyleguideFormControlsFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StyleguideFormControlsFragment : BaseFragment(), OnHeaderButtonClickedListener {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		val binding = StyleguideFormControlsFragmentBinding.inflate(inflater, container, false)
		binding.incHeaderView.setListener(this)

		binding.outlinedError.setError(getString(R.string.error))
		binding.filledError.setError(getString(R.string.error))


		return binding.root
	}

	/**
	 * Returns null, so no analytics page descriptor is supplied for this screen.
	 */
	override fun getAnalyticsPageName(): PageDescriptor? = null
}
