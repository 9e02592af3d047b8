/*
 * Hosts a web form in a WebView for adding a credit card, and turns the view model's states and
 * events into a spinner, page loads, dialogs and navigation. The fragment implements
 * BaseScreenDelegate.Screen and hands its lifecycle callbacks to BaseScreenDelegate. It supplies
 * the binding, the UI setup, the view model start, and handlers for states and events. WebView
 * callbacks report page completion and URL changes back to the view model. Every dialog's OK
 * action is routed back through the view model rather than navigating here directly.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewCreditCard

import analytics.framework.models.PageDescriptor

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings.LOAD_NO_CACHE
import android.webkit.WebView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.solraren.android.api.CsWebViewManager
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.AddNewCreditCardFragmentBinding
import com.melroria.framework.common.exceptions.ExceptionTracker
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.OneAppWebViewClient
import com.melroria.framework.common.models.UserSession
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.utils.LoadingStatus

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class AddNewCreditCardFragment : Hilt_AddNewCreditCardFragment(),
	BaseScreenDelegate.Screen<AddNewCreditCardViewModel.State,
			AddNewCreditCardViewModel.Events,
			AddNewCreditCardFragmentBinding> {

	@Inject
	lateinit var userSession: UserSession

	/**
	 * Built as the Impl class but exposed through the AddNewCreditCardViewModel interface the
	 * Screen contract requires.
	 */
	override val vm: AddNewCreditCardViewModel by viewModels<AddNewCreditCardViewModelImpl>()
	/**
	 * Nullable, so the profile callback reads it through safe calls and skips the page load when
	 * it is null.
	 */
	override var binding: AddNewCreditCardFragmentBinding? = null

	private lateinit var progressIndicator: ProgressIndicator

	@SuppressLint("SetJavaScriptEnabled")
	override fun AddNewCreditCardFragmentBinding.initializeUi() = with(this) {

		// onStateEmitted and showError both use this lateinit field, so they must not run before
		// initializeUi or they throw.
		progressIndicator = ModalSpinnerProgressIndicator()

		// "back" pops one destination, "close" finishes the whole activity, and any other id goes
		// to onHeaderButtonClicked.
		incCloseHeader.setListener {
			when (it) {
				"back" -> findNavController().navigateUp()
				"close" -> baseActivity.finish()
				else -> onHeaderButtonClicked(it)
			}
		}
		CsWebViewManager.injectEventTrackingInterface(wvAddCreditCard)
		wvAddCreditCard.webViewClient = object : OneAppWebViewClient() {
			override fun onPageStarted(webView: WebView?, url: String?, faviconBitmap: Bitmap?) {
				super.onPageStarted(webView, url, faviconBitmap)
			}

			override fun onPageFinished(webView: WebView?, url: String?) {
				super.onPageFinished(webView, url)
				// runBlocking holds the WebView's callback thread until the suspend call returns,
				// because this override cannot suspend.
				runBlocking { vm.onWebViewLoadingCompleted() }
			}

			override fun shouldOverrideUrlLoading(
				webView: WebView?,
				request: WebResourceRequest?
			): Boolean {
				super.shouldOverrideUrlLoading(webView, request)
				// The view model's answer is returned to the WebView: true stops the WebView from
				// loading the URL itself. A null request passes a null URL.
				return vm.onUrlOverriding(request?.url)
			}

			override fun onReceivedError(
				view: WebView?,
				request: WebResourceRequest?,
				error: WebResourceError?
			) {
				super.onReceivedError(view, request, error)
				// A main page error ends the flow with the generic dialog; the null message forces
				// the default error text.
				if (request?.isForMainFrame == true) {
					showError(null)
				}
			}

		}
		// JavaScript and DOM storage are enabled for the hosted form. The cache is cleared and
		// LOAD_NO_CACHE is set, so each visit fetches the page fresh.
		wvAddCreditCard.settings.javaScriptEnabled = true
		wvAddCreditCard.clearCache(true)
		wvAddCreditCard.settings.allowContentAccess = true
		wvAddCreditCard.settings.domStorageEnabled = true
		wvAddCreditCard.settings.useWideViewPort = true
		wvAddCreditCard.settings.cacheMode = LOAD_NO_CACHE
		wvAddCreditCard.settings.setSupportZoom(false)
		Unit
	}

	override suspend fun initializeVm() =
		vm.initialize()

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = BaseScreenDelegate.onCreateFragment(this, inflater, container)

	override fun onResume() {
		super.onResume()
		BaseScreenDelegate.onResume(this)
	}

	override fun onPause() {
		super.onPause()
		BaseScreenDelegate.onPause(this)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		BaseScreenDelegate.onDestroy(this)

	}

	override fun getAnalyticsPageName(): PageDescriptor? = null

	override fun createBinding(
		layoutInflater: LayoutInflater,
		parent: ViewGroup?,
		attachToRoot: Boolean
	): AddNewCreditCardFragmentBinding =
		AddNewCreditCardFragmentBinding.inflate(layoutInflater, parent, attachToRoot)

	override fun AddNewCreditCardFragmentBinding.onStateEmitted(
		state: AddNewCreditCardViewModel.State
	) {
		val binding = this
		// Only Loading shows the spinner; every other status dismisses it.
		if (state.loadingStatus == LoadingStatus.Loading) {
			progressIndicator.showProgressIndicator(baseActivity)
		} else {
			progressIndicator.dismissProgressIndicator(baseActivity)
		}
	}

	override fun onEventEmitted(event: AddNewCreditCardViewModel.Events) {

		when (event) {

			is AddNewCreditCardViewModel.Events.LoadWebview -> {
				// The profile values are added to the map that loadUrl sends as extra HTTP headers
				// with the request for event.url.
				userSession.getProfileAccountRecord { profile ->
					val postData = HashMap<String, String>()
					postData["userUniqueId"] = profile.userAccountId
					postData["contractAccountNumber"] = profile.accountNumber
					binding?.wvAddCreditCard?.loadUrl(event.url, postData)
				}
			}
			is AddNewCreditCardViewModel.Events.GoToCurrentPaymentMethods -> findNavController().navigate(
				AddNewCreditCardFragmentDirections.navigateToCurrentPaymentMethods()
			)
			is AddNewCreditCardViewModel.Events.GoToAddPaymentMethods -> findNavController().navigateUp()
			is AddNewCreditCardViewModel.Events.DisplayGenericError -> showError(event.message)
			is AddNewCreditCardViewModel.Events.DisplayAddPaymentSuccess ->
				DialogHelper.showMessageDialog(
					baseActivity,
					R.string.payment_methods_success,
					R.string.payment_methods_payment_added
				) {
					// After success, OK moves on to the current payment methods list. The
					// duplicate-card and duplicate-nickname dialogs below instead return to adding
					// a payment method.
					vm.goToCurrentPaymentMethods()
				}

			is AddNewCreditCardViewModel.Events.DisplayDuplicateCreditCardError ->
				DialogHelper.showMessageDialog(
					baseActivity,
					R.string.payment_methods_unsuccessful,
					R.string.payment_methods_duplicate_payment
				) {
					vm.goToAddPaymentMethods()
				}

			is AddNewCreditCardViewModel.Events.DisplayDuplicateNicknameError ->
				DialogHelper.showMessageDialog(
					baseActivity,
					R.string.payment_methods_unsuccessful,
					R.string.payment_methods_duplicate_nickname
				) {
					vm.goToAddPaymentMethods()
				}
		}
	}

	/**
	 * Picks the dialog from the message. A non-empty message that ExceptionTracker does not
	 * classify as an internal server error is shown through the content-package dialog. Null, ""
	 * or a server-error message falls back to the generic dialog.
	 */
	private fun showError(message: String?) {
		// Dismisses the spinner first so it does not stay over the screen after OK, then asks the
		// view model to go back to adding a payment method.
		val callback: (() -> Unit) = {
			progressIndicator.dismissProgressIndicator(baseActivity)
			vm.goToAddPaymentMethods()
		}
		if (!message.isNullOrEmpty() && !ExceptionTracker.isInternalServerError(message)) {
			DialogHelper.showErrorDialogFromContentPackage(baseActivity, message, callback)
		} else {
			DialogHelper.showErrorDialog(baseActivity, onOkClicked = callback)
		}
	}
}
