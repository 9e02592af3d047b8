/*
 * Shows a screen of sample buttons, each opening one dialog variant from DialogHelper so its look
 * and callbacks can be checked by hand. Every dialog reports back through toastIt, which shows
 * either the returned value or a closed message. The selection and date pickers write their
 * results into fields, so each later opening starts from the last choice. The fullscreen, PDF and
 * web entries instead build or load their content when clicked.
 */
package com.melroria.framework.support.ui.devreportsuite

import analytics.framework.models.PageDescriptor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.melroria.framework.common.databinding.DialogFullscreenWebviewContentBinding
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.FileUtil
import com.melroria.framework.common.ui.base.BaseFragment
import com.melroria.framework.common.ui.header.OnHeaderButtonClickedListener
import com.melroria.framework.support.R
import com.melroria.framework.support.databinding.StyleguideDialogsFragmentBinding
import com.melroria.framework.support.databinding.StyleguideDialogsFullscreenContentBinding

import dagger.hilt.android.AndroidEntryPoint

import java.time.LocalDate
import java.time.YearMonth

@AndroidEntryPoint
class StyleguideDialogsFragment : BaseFragment(), OnHeaderButtonClickedListener {

	/**
	 * Passed as initialSelection and replaced on each pick, so reopening the list marks the last
	 * chosen item; it lives only in this field and is not written to savedInstanceState.
	 */
	private var currentSelection = "Item Two"

	/**
	 * Shared by the date picker and the year-month picker, so a choice in either one sets where
	 * the other starts.
	 */
	private var currentDate: LocalDate = LocalDate.now()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {

		val binding = StyleguideDialogsFragmentBinding.inflate(inflater, container, false)

		binding.incHeaderView.setListener(this)

		binding.titleOnly.setOnClickListener {
			// The title-only and message-only variants pass the blank string resource for the part
			// they leave out.
			DialogHelper.showMessageDialog(
				baseActivity,
				messageTitle = R.string.drs_styleguide_dialog_title,
				messageRes = R.string.blank,
			) {
				// The close callback carries no value, so toastIt(null) shows "Dialog Closed".
				toastIt(null)
			}
		}

		binding.messageOnly.setOnClickListener {
			DialogHelper.showMessageDialog(
				baseActivity,
				messageTitle = R.string.blank,
				messageRes = R.string.drs_styleguide_dialog_message,
			) {
				toastIt(null)
			}
		}

		binding.titleAndMessage.setOnClickListener {
			DialogHelper.showMessageDialog(
				baseActivity,
				messageTitle = R.string.drs_styleguide_dialog_title,
				messageRes = R.string.drs_styleguide_dialog_message,
			) {
				toastIt(null)
			}
		}

		binding.defaultError.setOnClickListener {
			DialogHelper.showErrorDialog(
				baseActivity
			) {
				toastIt(null)
			}
		}

		binding.selection.setOnClickListener {

			DialogHelper.showSelectionDialog(
				baseActivity,
				messageTitle = R.string.drs_styleguide_dialog_title,
				items = listOf("Item One", "Item Two", "Item Three", "Item Four", "Item Five"),
				initialSelection = currentSelection,
				itemText = { it }
			) {
				currentSelection = it
				// For example, picking "Item Three" toasts "result: Item Three".
				toastIt(it)
			}
		}

		binding.datePicker.setOnClickListener {

			DialogHelper.showDatePickerDialog(
				baseActivity,
				currentDate,
			) {
				currentDate = it
				toastIt(it)
			}
		}

		binding.timePicker.setOnClickListener {
			toast("TODO")
		}

		binding.dateAndTimePicker.setOnClickListener {
			toast("TODO")
		}

		binding.yearMonthPicker.setOnClickListener {
			DialogHelper.showYearMonthPickerDialog(
				baseActivity,
				YearMonth.from(currentDate)
			) {
				// Picking a month stores day 1 of that month, so any day chosen earlier in the
				// date picker is lost.
				currentDate = it.atDay(1)
				toastIt(it)
			}
		}

		binding.info.setOnClickListener {
			DialogHelper.showfullscreenDialog(
				baseActivity,
				title = R.string.drs_styleguide_dialog_title,
			) {
				// The content view is inflated with no parent; the dialog helper is left to attach
				// it.
				StyleguideDialogsFullscreenContentBinding.inflate(LayoutInflater.from(baseActivity))
					.root
			}

		}

		binding.pdf.setOnClickListener {

			val filePath =
				"https://www.learningcontainer.com/wp-content/uploads/2019/09/sample-pdf-file.pdf"

			// The fragment itself is passed as host, along with the title already resolved to a
			// string and a remote file path.
			FileUtil.instance.showPdfInPopup(
				this,
				baseActivity.getString(R.string.drs_styleguide_dialog_title),
				filePath
			)
		}

		binding.webview.setOnClickListener {
			DialogHelper.showfullscreenDialog(
				baseActivity,
				title = R.string.drs_styleguide_dialog_title,
			) {
				DialogFullscreenWebviewContentBinding.inflate(LayoutInflater.from(baseActivity))
					.root.apply {
						// The root of this binding is used as a WebView, so the page load starts
						// as soon as the dialog content is built.
						loadUrl("https://www.example.com")
					}
			}

		}

		return binding.root
	}

	private fun toastIt(result: Any?) {
		// The elvis branch runs only when result is null, because toast returns Unit and the let
		// branch is never null.
		result?.let { toast("result: ${it.toString()}") } ?: toast("Dialog Closed")
	}

	private fun toast(message: String) {
		Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show()
	}

	override fun getAnalyticsPageName(): PageDescriptor? = null
}
