/*
 * Hosts a web form for adding a credit card or bank account, and turns the form's completion
 * redirect into a PaymentMethod. onCreateView sets up the web view and attaches the inner client
 * once the profile record reports autopay enrollment. onResume loads the form URL that
 * getPciPageUrl picks from the arguments and that enrollment. The client watches each navigation:
 * an error code shows a dialog and reloads the form, a verify path builds a PaymentMethod and
 * calls showConfirmation, and other hosts are blocked. showConfirmation pushes the next screen and
 * sets confirmationDisplayed, so the next onResume unwinds the payment back stack instead of
 * reloading the form.
 */
package com.melroria.framework.billing.ui.payment;

import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.solraren.android.api.CsWebViewManager;
import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentAddNewPaymentMethodBinding;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.providers.texas.services.models.PaymentMethod;
import com.melroria.framework.billing.ui.autopay.AutoPaySubmitFragment;
import com.melroria.framework.billing.ui.autopay.prepay.PrePayAutoPayDetailsFragment;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.events.ActivityProgressEvent;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.BundleExtensionsKt;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.OneAppWebViewClient;
import com.melroria.framework.common.models.UserSession;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;
import kotlin.Unit;

@AndroidEntryPoint
public class AddNewPaymentMethodFragment extends Hilt_AddNewPaymentMethodFragment {
    /**
     * Paths appended to the configured PCI base URL in getPciPageUrl. The first two serve card
     * entry without and with autopay; the third serves bank entry and gets an isAutoPay query
     * added.
     */
    private static final String RELIANT_ADD_CREDIT_CARD_URL = "/appapi/protected/addMobiAppCreditCard.htm";
    private static final String RELIANT_ADD_AUTO_CREDIT_CARD_URL = "/appapi/protected/addMobiAppAutopayCreditCard.htm";
    private static final String RELIANT_ADD_BANK_URL = "/appapi/protected/en_US/jsp/add_bank_account_v1.jsp";


    @Inject
    BillingManager billingManager;

    @Inject
    EventBus eventBus;

    @Inject
    UserSession userSession;

    /**
     * Activity-scoped view model shared with the screens that follow. It is assigned in onResume
     * only when the fragment is added and has an activity, so it can still be null when
     * showConfirmation runs.
     */
    private PaymentViewModel paymentViewModel;
    /**
     * Set by showConfirmation after the next screen is pushed, and cleared by the next onResume,
     * which then pops the payment back stack instead of reloading the form.
     */
    private boolean confirmationDisplayed = false;

    /**
     * Typed view of the arguments bundle, read lazily so that the bundle set by newInstance is in
     * place before the first getValue call.
     */
    private Lazy<AddNewPaymentMethodArgs> args = BundleExtensionsKt.fragmentArgs(this, AddNewPaymentMethodArgs::new);

    @NonNull
    @Override
    protected PageDescriptor getAnalyticsPageName() {
        // The card flow reports the new credit card page; any other flow reports the new bank
        // account page.
        if(args.getValue().isNewCreditCard()){
            return AnalyticsPageNames.INSTANCE.getAddNewCreditCard();
        }else{
            return AnalyticsPageNames.INSTANCE.getAddNewBankAccount();
        }
    }

    private FragmentAddNewPaymentMethodBinding binding = null;

    /**
     * Packs the four flags into the arguments bundle through AddNewPaymentMethodArgs.
     * Concatenating with an empty string always stores a String, so a null id is stored as the
     * text null.
     */
    public static AddNewPaymentMethodFragment newInstance(boolean isForAutoPay, boolean isNewCreditCard, boolean deleteOldCard, String oldCardPaymentAccountId) {
        AddNewPaymentMethodFragment instance = new AddNewPaymentMethodFragment();
        Bundle args = new AddNewPaymentMethodArgs().configure(config -> {
            config.setAutoPay(isForAutoPay);
            config.setNewCreditCard(isNewCreditCard);
            config.setDeleteOldCard(deleteOldCard);
            config.setOldCardPaymentAccountId("" + oldCardPaymentAccountId);

            return Unit.INSTANCE;
        });

        instance.setArguments(args);
        return instance;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Records the flow start each time the view is created, before any form is loaded.
        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getAddPaymentMethod())
                .record(CommonLibraryComponent.get().analyticsContext());

        binding = FragmentAddNewPaymentMethodBinding.inflate(inflater, container, false);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                // Adjust-resize lets the layout shrink when the keyboard opens, so the form fields
                // inside the web view stay reachable.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
        }

        binding.wvAddPaymentMethod.getSettings().setDefaultTextEncodingName("utf-8");
        // No cache, JavaScript on for the hosted form, and no saved form data or passwords, so the
        // web view keeps none of the entered card or bank details.
        binding.wvAddPaymentMethod.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        binding.wvAddPaymentMethod.getSettings().setJavaScriptEnabled(true);
        binding.wvAddPaymentMethod.getSettings().setSaveFormData(false);
        binding.wvAddPaymentMethod.getSettings().setSavePassword(false);
        binding.wvAddPaymentMethod.setHorizontalScrollBarEnabled(false);
        CsWebViewManager.injectEventTrackingInterface(binding.wvAddPaymentMethod);
        // The client is attached only inside this callback because it needs the autopay enrollment
        // flag to rebuild the form URL after an error. Enrollment counts either card or bank
        // autopay.
        userSession.getProfileAccountRecord(profileAccountRecord -> {
            boolean isEnrolledInAutoPay = profileAccountRecord.isAutoPay() || profileAccountRecord.isAutoPayByBank();
            binding.wvAddPaymentMethod.setWebViewClient(new ReliantWebViewClient(isEnrolledInAutoPay));
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (isAdded() && activity != null) {
            paymentViewModel = new ViewModelProvider(baseActivity).get(PaymentViewModel.class);
        }

        // True after showConfirmation has pushed the next screen. The inclusive pop removes every
        // entry down to and including the one named PaymentActivityRootFragment.
        if (this.confirmationDisplayed) {
            // Clean up the payment screen fragments back stack.
            this.confirmationDisplayed = false;
            baseActivity.getSupportFragmentManager().popBackStack("PaymentActivityRootFragment", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        } else {
            // Otherwise the header is set and the form URL is loaded again on every resume.
            String headerText = this.args.getValue().isNewCreditCard() ? baseActivity.getString(R.string.account_autopay_new_credit_card)
                    : baseActivity.getString(R.string.account_autopay_new_bank_account);

            binding.incCloseHeader.setTitle(headerText);
            binding.incCloseHeader.setListener(this);

            userSession.getProfileAccountRecord(profileAccountRecord -> {
                boolean enrolledInAutoPay = profileAccountRecord.isAutoPay() || profileAccountRecord.isAutoPayByBank();
                // Enrollment is read again here because the bank form URL carries it as a query
                // value.
                String pciPageUrl = getPciPageUrl(enrolledInAutoPay);
                binding.wvAddPaymentMethod.loadUrl(pciPageUrl);
            });
        }
    }

    @Override
    public void onHeaderButtonClicked(String id) {
        // Only the back id is handled; other header ids are ignored.
        if (id.equals("back")) {
            getBaseActivity().onBackPressed();
        }
    }

    private void showConfirmation(PaymentMethod paymentMethod) {

        // Records flow completion before the profile lookup picks the next screen.
        CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getAddPaymentMethod().getNewFlowName())
                .record(CommonLibraryComponent.get().analyticsContext());

        // Depending on where the Payment flow was initiated from different fragment needs to be displayed.
        userSession.getProfileAccountRecord(profileAccountRecord -> {
            PaymentBasePageFragment fragment;
            // Autopay flows go to the prepay details screen for prepay accounts and to the autopay
            // submit screen otherwise. Plain payments go to the payment submit screen, which
            // receives the shared view model.
            if (this.args.getValue().isAutoPay()) {
                if (profileAccountRecord.isPrePay()) {
                    fragment = PrePayAutoPayDetailsFragment.newInstance(this.args.getValue());
                } else {
                    fragment = AutoPaySubmitFragment.newInstance(this.args.getValue());
                }
            } else {
                fragment = PaymentSubmitFragment.newInstance(paymentViewModel);
            }

            // The chosen method is handed over through the shared view model; if onResume never
            // set the view model, the method is not stored.
            if (this.paymentViewModel != null) {
                this.paymentViewModel.setSelectedPaymentMethod(paymentMethod);
            }

            // Replaces the bill container and uses the class's simple name as both tag and back
            // stack name, so going back returns to this form.
            baseActivity.getSupportFragmentManager().beginTransaction()
                    .setReorderingAllowed(true)
                    .replace(R.id.bill_screen_container, fragment, fragment.getClass().getSimpleName())
                    .addToBackStack(fragment.getClass().getSimpleName())
                    .commit();
            // Marks that the next onResume should unwind the payment back stack.
            this.confirmationDisplayed = true;
        });
    }

    /**
     * Builds the base URL plus a path. Card plus autopay arguments give the autopay card path, and
     * card alone gives the plain card path. A bank flow gives the bank path with ?isAutoPay=true
     * or ?isAutoPay=false from the enrollment flag; card URLs ignore that flag.
     */
    private String getPciPageUrl(boolean isEnrolledInAutoPay) {
        final CommonLibraryConfig localConfig = getBaseActivity().localConfig;
        if (this.args.getValue().isNewCreditCard()) {
            if (this.args.getValue().isAutoPay()) {
                return localConfig.getPciTargetBaseUrl() + RELIANT_ADD_AUTO_CREDIT_CARD_URL;
            } else {
                return localConfig.getPciTargetBaseUrl() + RELIANT_ADD_CREDIT_CARD_URL;
            }
        } else {
            return localConfig.getPciTargetBaseUrl() + RELIANT_ADD_BANK_URL + "?isAutoPay=" + isEnrolledInAutoPay;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding once the view is destroyed keeps the fragment from holding the old
        // view hierarchy.
        binding = null;
    }

    /**
     * Web view client that watches navigations inside the form and turns each redirect into an
     * error dialog, a confirmation or a blocked load.
     */
    private class ReliantWebViewClient extends OneAppWebViewClient {
        /**
         * Autopay enrollment from the profile record, not the autopay argument; it is used only to
         * rebuild the form URL after an error.
         */
        private final boolean isAutoPay;

        ReliantWebViewClient(boolean isAutoPay) {
            this.isAutoPay = isAutoPay;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            // Asks the URL-string overload, which this class does not override, whether to block
            // the page. A blocked page is stopped and no progress indicator is shown.
            if (shouldOverrideUrlLoading(view, url)) {
                view.stopLoading();
                return;
            }

            // The progress shown for each started page is hidden again in onPageFinished.
            eventBus.post(ActivityProgressEvent.show());
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            eventBus.post(ActivityProgressEvent.hide());
        }

        /**
         * The platform calls this request overload from API level 24. Returning true keeps the web
         * view from loading the URL.
         */
        @RequiresApi(Build.VERSION_CODES.N)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            Uri requestUri = request.getUrl();
            String requestPath = requestUri.getPath();
            // A URL without a path is blocked outright.
            if (requestPath == null) {
                return true;
            }
            // An errorCode query value means the form failed, and only the part before the first
            // colon goes to showError. For example, ABC:detail gives ABC, while a lone colon
            // splits to an empty array, so an empty code is used. The web view then steps back and
            // reloads the form.
            String errorCode = requestUri.getQueryParameter("errorCode");
            if (!EdenUtils.isEmpty(errorCode)) {
                String[] errorCodeContentPkg = errorCode.split(":");
                showError(errorCodeContentPkg.length > 0 ? errorCodeContentPkg[0] : "");
                view.goBack();
                view.loadUrl(getPciPageUrl(isAutoPay));
                return true;
            }

            //Payment Completion Page
            if (requestPath.contains("/VerifyCreditCard")) {

                // save off the credit card token so that,
                // we can use it later.
                if (!TextUtils.isEmpty(requestUri.getQueryParameter("ccToken"))) {

                    PaymentMethod paymentMethod = new PaymentMethod();
                    paymentMethod.setNewCreditCard(true);
                    paymentMethod.setPaymentType("C");
                    paymentMethod.setCreditCardToken(requestUri.getQueryParameter("ccToken"));
                    paymentMethod.setCvv(requestUri.getQueryParameter("cvv"));
                    // Expiry is split on slashes: the first piece becomes the month and the second
                    // the year. A missing expiry or one with no slash leaves both unset, and any
                    // pieces after the second are ignored.
                    String expirationDate = requestUri.getQueryParameter("expiry");
                    if (expirationDate != null) {
                        String[] expDatePieces = expirationDate.split("/");
                        if (expDatePieces.length >= 2) {
                            paymentMethod.setExpirationMonth(expDatePieces[0]);
                            paymentMethod.setExpirationYear(expDatePieces[1]);
                        }
                    }
                    paymentMethod.setZipCode(requestUri.getQueryParameter("zip"));
                    paymentMethod.setCardName(requestUri.getQueryParameter("cardName"));
                    paymentMethod.setCardType(requestUri.getQueryParameter("cardType"));
                    paymentMethod.setCreditCardFirstTwo(requestUri.getQueryParameter("inCCFirstTwo"));
                    paymentMethod.setCreditCardLastFour(requestUri.getQueryParameter("inCCLastFour"));

                    String storeFlagQuery = requestUri.getQueryParameter("storeFlag");
                    // Only the exact value Y saves the method; a missing flag or any other value,
                    // such as lowercase y, does not.
                    paymentMethod.setSaveMethod("Y".equals(storeFlagQuery));
                    paymentMethod.setNickName(requestUri.getQueryParameter("accountNickName"));
                    // The cardName value fills both the card name and the account name.
                    paymentMethod.setNameOfAccount(requestUri.getQueryParameter("cardName"));

                    showConfirmation(paymentMethod);
                }

                return true;

            } else if (requestUri.getPath().contains("/VerifyBank")) {

                // Bank completion has no token check: any matching path builds a bank
                // PaymentMethod from the query values, shows the confirmation and blocks the load.
                PaymentMethod paymentMethod = new PaymentMethod();
                paymentMethod.setNewBankAccount(true);
                paymentMethod.setPaymentType("B");
                paymentMethod.setBankAccountNumberToken(requestUri.getQueryParameter("bankToken"));
                paymentMethod.setBankAccountRoutingNumber(requestUri.getQueryParameter("routingNo"));
                String storeFlagQuery = requestUri.getQueryParameter("storeFlag");
                paymentMethod.setSaveMethod("Y".equals(storeFlagQuery));
                paymentMethod.setNickName(requestUri.getQueryParameter("accountNickName"));
                paymentMethod.setBankAccountLastThree(requestUri.getQueryParameter("lastThreeDigits"));
                showConfirmation(paymentMethod);
                return true;
            }

            //Disable all 3rd party Urls
            String requestHost = requestUri.getHost();
            // Any other URL is blocked unless its host ends with the allowed domain suffix. A null
            // host is blocked, and so is the bare domain itself, because the suffix starts with a
            // dot.
            return requestHost == null || !requestHost.endsWith(".energy-provider.example");
        }

        /**
         * Shows the generic error text with the code and closes this screen when the dialog
         * callback runs.
         */
        private void showGenericError(String errorCode) {
            DialogHelper.showErrorDialog(baseActivity, R.string.generic_error, errorCode, false, () -> {
                closeFragment();
                return Unit.INSTANCE;
            });
        }

        /**
         * Pops the top entry of the parent fragment manager's back stack, which leaves the form.
         */
        private void closeFragment() {
            getParentFragmentManager().popBackStack();
        }

        /**
         * A null code, or one the tracker classes as an internal server error, gets the generic
         * dialog; any other code looks up its dialog content by that code. Both paths close the
         * screen from the dialog callback.
         */
        private void showError(String errorCode) {
            if (errorCode == null || ExceptionTracker.INSTANCE.isInternalServerError(errorCode)) {
                showGenericError(errorCode);
            } else {
                DialogHelper.showErrorDialogFromContentPackage(AddNewPaymentMethodFragment.this.baseActivity, errorCode, () -> {
                    closeFragment();
                    return Unit.INSTANCE;
                });
            }
        }
    }
}
