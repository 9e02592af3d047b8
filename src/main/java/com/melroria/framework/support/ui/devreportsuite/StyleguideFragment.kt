/*
 * Shows the styleguide menu: a list with one row per sample screen, where tapping a row replaces
 * the body container with that screen. The list is built only after the user session hands back
 * the profile account record, which the row adapter builder needs.
 */
package com.melroria.framework.support.ui.devreportsuite

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.header.OnHeaderButtonClickedListener
import com.melroria.framework.common.ui.rows.RowItemAdapterBuilder
import com.melroria.framework.common.ui.rows.impl.SingleTextRowItemViewHolder
import com.melroria.framework.support.R
import com.melroria.framework.support.databinding.DevReportSuiteFragmentBinding

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class StyleguideFragment: Hilt_StyleguideFragment(), OnHeaderButtonClickedListener {

	/**
	 * Injected by Hilt before onCreateView runs, so it can be used there.
	 */
	@Inject lateinit var userSession: UserSession

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		val binding = DevReportSuiteFragmentBinding.inflate(inflater, container, false)
		binding.incHeaderView.setListener(this)

		// The adapter is set inside this callback, so the list stays empty until the record
		// arrives.
		userSession.getProfileAccountRecord { profileAccountRecord ->

			binding.rvDevReportSuiteList.adapter = RowItemAdapterBuilder().apply {
				// All four rows share this single-text holder; each one sets only a title and a
				// click action.
				rowView(SingleTextRowItemViewHolder)
				buildRow {
					title = R.string.drs_styleguide_typography
					onClick = {
						goToFragment(StyleguideTypographyFragment())
					}
				}
				buildRow {
					title = R.string.drs_styleguide_buttons
					onClick = {
						goToFragment(StyleguideButtonsFragment())
					}
				}
				buildRow {
					title = R.string.drs_styleguide_form_controls
					onClick = {
						goToFragment(StyleguideFormControlsFragment())
					}
				}
				buildRow {
					title = R.string.drs_styleguide_dialogs
					onClick = {
						goToFragment(StyleguideDialogsFragment())
					}
				}
			}.build(baseActivity, profileAccountRecord)
		}

		return binding.root
	}

	/**
	 * Swaps the given screen into R.id.body and adds it to the back stack under its simple class
	 * name, so Back returns to this menu.
	 */
	private fun goToFragment(fragment: BaseFragment) {
		// commitAllowingStateLoss does not throw if the activity state is already saved, but the
		// transaction may then be lost when the activity is restored.
		baseActivity.supportFragmentManager.beginTransaction()
			.replace(R.id.body, fragment, fragment.javaClass.simpleName)
			.addToBackStack(fragment.javaClass.simpleName)
			.commitAllowingStateLoss()
	}

	override fun getAnalyticsPageName(): PageDescriptor? = null
}
