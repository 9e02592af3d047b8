/*
 * Shows a static typography sample screen. It only inflates its layout and sends header clicks to
 * this fragment, so every sample style comes from the layout itself.
 */
package com.melroria.framework.support.ui.devreportsuite

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.header.OnHeaderButtonClickedListener
import com.melroria.framework.support.databinding.StyleguideTypographyFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StyleguideTypographyFragment : BaseFragment(), OnHeaderButtonClickedListener {

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		val binding = StyleguideTypographyFragmentBinding.inflate(inflater, container, false)
		binding.incHeaderView.setListener(this)

		return binding.root
	}

	/**
	 * Returns null, so no analytics page name is given.
	 */
	override fun getAnalyticsPageName(): PageDescriptor? = null
}
