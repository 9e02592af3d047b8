/*
 * Hosts a web page in a WebView where the user adds a bank account as a payment method, with a
 * view model driving what the screen does. BaseScreenDelegate runs the lifecycle, builds the
 * binding through createBinding and calls initializeUi and initializeVm. The view model emits
 * State, which shows or hides a modal spinner, and Events, which load the page URL, navigate or
 * show result dialogs. WebView callbacks report finished loads and URL changes back to the view
 * model, and each dialog button calls the view model, which then emits a navigation event.
 * progressIndicator is lateinit and only set in initializeUi, so state handling and showError rely
 * on that having run first.
 */
package com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount

import analytics.framework.models.PageDescriptor

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.solraren.android.api.CsWebViewManager
import com.melroria.framework.billing.R
import com.melroria.framework.billing.databinding.AddNewBankAccountFragmentBinding
import com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount.AddNewBankAccountViewModel.Events
import com.melroria.framework.billing.ui.paymentmethods.addNewBankAccount.AddNewBankAccountViewModel.State
import com.melroria.framework.common.exceptions.ExceptionTracker
import com.melroria.framework.common.helpers.DialogHelper
import com.melroria.framework.common.helpers.OneAppWebViewClient
import com.melroria.framework.common.ui.base.BaseScreenDelegate
import com.melroria.framework.common.ui.base.BaseScreenDelegate.Screen
import com.melroria.framework.common.ui.base.ModalSpinnerProgressIndicator
import com.melroria.framework.common.ui.base.ProgressIndicator
import com.melroria.framework.common.ui.utils.LoadingStatus

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.runBlocking

@AndroidEntryPoint
class AddNewBankAccountFragment : Hilt_AddNewBankAccountFragment(), Screen<State, Events, AddNewBankAccountFragmentBinding> {

    /**
     * Nullable because the view can be torn down while the fragment lives. onEventEmitted uses
     * safe calls, so a LoadWebview event with no view is dropped.
     */
    override var binding: AddNewBankAccountFragmentBinding? = null
    private lateinit var progressIndicator: ProgressIndicator
    /**
     * Declared as the view model interface but created as AddNewBankAccountViewModelImpl through
     * the viewModels delegate.
     */
    override val vm: AddNewBankAccountViewModel by viewModels<AddNewBankAccountViewModelImpl>()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return BaseScreenDelegate.onCreateFragment(this, inflater, parent)
    }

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

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): AddNewBankAccountFragmentBinding {
        return AddNewBankAccountFragmentBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun AddNewBankAccountFragmentBinding.initializeUi() {
        progressIndicator = ModalSpinnerProgressIndicator()
        // "back" pops one destination off the navigation stack, "close" finishes the whole hosting
        // activity, and any other action goes to the default header handling.
        incCloseHeader.setListener { actionString ->
            when (actionString) {
                "back" -> findNavController().navigateUp()
                "close" -> baseActivity.finish()
                else ->  super.onHeaderButtonClicked(actionString)
            }
        }
        with(wvAddBankAccount) {
            // Inject Solraren Event Tracking Web Interface
            CsWebViewManager.injectEventTrackingInterface(this)
            webViewClient = object : OneAppWebViewClient() {

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // runBlocking holds the thread that delivered this WebView callback until the
                    // suspend call returns.
                    runBlocking { vm.onWebViewLoadingCompleted() }
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // The superclass result is discarded. The view model's answer is returned
                    // instead, where true stops the WebView from loading the URL itself. A null
                    // request passes a null URL.
                    super.shouldOverrideUrlLoading(view, request)
                    return vm.onUrlOverriding(request?.url)
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?
                ) {
                    super.onReceivedError(view, request, error)
                    // On newer API levels this callback also fires for failed subresources, not
                    // just the main page. Only a main page failure shows the generic error dialog,
                    // because no message is passed.
                    if (request?.isForMainFrame == true) showError()
                }
            }
            settings.javaScriptEnabled = true
            // Passing true also deletes disk cache files. Together with LOAD_NO_CACHE below, each
            // load of the page is fetched from the network.
            clearCache(true)
            settings.allowContentAccess = true
            settings.domStorageEnabled = true
            settings.useWideViewPort = true
            settings.cacheMode = WebSettings.LOAD_NO_CACHE
            // Disable zooming
            settings.setSupportZoom(false);
        }
    }

    override suspend fun initializeVm() {
        vm.initialize()
    }

    override fun AddNewBankAccountFragmentBinding.onStateEmitted(
        state: State
    ) {
        // Any status other than Loading, including failures, dismisses the spinner.
        if (state.loadingStatus == LoadingStatus.Loading) {
            progressIndicator.showProgressIndicator(baseActivity)
        } else progressIndicator.dismissProgressIndicator(baseActivity)

    }

    /**
     * Dialog buttons do not navigate directly. They call the view model, which replies with
     * GoToAddPaymentMethods or GoToCurrentPaymentMethods, handled in this same method.
     */
    override fun onEventEmitted(event: Events) {
        when(event) {
            is Events.LoadWebview -> {
                binding?.wvAddBankAccount?.loadUrl(event.url)
            }
            is Events.GoToAddPaymentMethods -> {
                // Returns to the previous screen on the back stack.
                findNavController().navigateUp()
            }
            is Events.GoToCurrentPaymentMethods -> {
                findNavController().navigate(AddNewBankAccountFragmentDirections.navigateToCurrentPaymentMethods())
            }
            is Events.DisplayAddPaymentSuccess -> {
                DialogHelper.showMessageDialog(
                    baseActivity,
                    R.string.payment_methods_success,
                    R.string.payment_methods_payment_added
                ) { vm.goToCurrentPaymentMethods() }
            }
            is Events.DisplayDuplicateBankError -> {
                DialogHelper.showMessageDialog(
                    baseActivity,
                    R.string.payment_methods_unsuccessful,
                    R.string.payment_methods_duplicate_payment
                ) { vm.goToAddPaymentMethods() }
            }
            is Events.DisplayDuplicateNicknameError -> {
                DialogHelper.showMessageDialog(
                    baseActivity,
                    R.string.payment_methods_unsuccessful,
                    R.string.payment_methods_duplicate_nickname
                ) { vm.goToAddPaymentMethods() }
            }
            is Events.DisplayGenericError -> {
                showError(event.message)
            }
        }
    }

    /**
     * WebView main-frame errors call this with no message, so they always get the generic dialog.
     * DisplayGenericError passes the view model's message.
     */
    private fun showError(message : String? = null) {
        // Dismisses the spinner first, in case an error arrives while a load still shows it, then
        // hands navigation to the view model.
        val buttonCallback: () -> Unit = {
            progressIndicator.dismissProgressIndicator(baseActivity)
            vm.goToAddPaymentMethods()
        }

        // For example, a null or empty message, or one that ExceptionTracker classifies as an
        // internal server error, shows the generic error dialog. Any other message is passed to
        // showErrorDialogFromContentPackage. Both dialogs run the same OK callback.
        if (message.isNullOrEmpty() || ExceptionTracker.isInternalServerError(message)) {
            DialogHelper.showErrorDialog(baseActivity, onOkClicked = buttonCallback)
        } else {
            DialogHelper.showErrorDialogFromContentPackage(baseActivity, message, buttonCallback)
        }
    }


    /**
     * Returns null, so no page descriptor is supplied for analytics from this screen.
     */
    override fun getAnalyticsPageName(): PageDescriptor? {
        return null
    }
}
