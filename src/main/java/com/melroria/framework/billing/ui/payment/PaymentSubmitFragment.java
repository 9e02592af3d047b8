/*
 * Shows the payment confirmation screen for a bill payment and submits it. The payment can be by
 * bank account, by credit card, or by PayPal through the Braintree client. Amount, date, method
 * and CARE donation are read from a shared PaymentViewModel, and analytics events are recorded for
 * each outcome. On success the screen moves on to a prepay or postpay thank-you screen. A PayPal
 * payment runs in order across calls: the confirmation dialog loads a client token, the token
 * observer starts checkout, and onResume handles the return from the browser. A successful return
 * is tokenized into a nonce, which is then submitted through the billing manager.
 */
package com.melroria.framework.billing.ui.payment;

import analytics.enums.PaymentDetails;
import analytics.enums.PaymentFlow;
import analytics.enums.PaymentMethod;
import analytics.enums.PaymentPortion;
import analytics.enums.PaymentResultStatus;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.braintreepayments.api.paypal.PayPalAccountNonce;
import com.braintreepayments.api.paypal.PayPalCheckoutRequest;
import com.braintreepayments.api.paypal.PayPalClient;
import com.braintreepayments.api.paypal.PayPalLauncher;
import com.braintreepayments.api.paypal.PayPalPaymentAuthRequest;
import com.braintreepayments.api.paypal.PayPalPaymentAuthResult;
import com.braintreepayments.api.paypal.PayPalPendingRequest;
import com.braintreepayments.api.paypal.PayPalResult;
import com.melroria.framework.billing.BillingLibraryKotlinUtil;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentPaymentSubmitBinding;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.providers.texas.api.models.PaypalClientTokenResponse;
import com.melroria.framework.billing.providers.texas.api.models.PaypalSubmitResponse;
import com.melroria.framework.billing.providers.texas.services.models.PaymentConfirmationDetails;
import com.melroria.framework.billing.ui.payment.postpay.PostPayPaymentThankYouFragment;
import com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentThankYouFragment;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.events.ActivityProgressEvent;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseFragment;

import java.time.LocalDate;
import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Hilt injects the annotated fields, so they can be used from onViewCreated onward; the view model
 * comes from newInstance or, failing that, from the activity scope.
 */
@AndroidEntryPoint
public class PaymentSubmitFragment extends Hilt_PaymentSubmitFragment {

    /**
     * Set by newInstance, but a fragment rebuilt with the no-argument constructor starts with null
     * here; getPaymentViewModelSafely then fills it from the activity-scoped provider.
     */
    private PaymentViewModel paymentViewModel;
    /**
     * Created only in initializePaypalPayment; completePayPalFlow uses it to tokenize, so a return
     * from PayPal is only handled if this instance started the checkout.
     */
    private PayPalClient payPalClient;
    /**
     * Created in onViewCreated and used both to launch checkout and, in onResume, to read the
     * result of the return to the app.
     */
    private PayPalLauncher payPalLauncher;
    // Store the REQUEST BEING PROCESSED so that we can resume the flow later, persisting this value
    // via UI lifecycle events:
    private String payPalPendingRequest;
    // True only while a client token requested from the submit dialog has not yet been handled:
    private boolean awaitingPaypalClientToken = false;
    /**
     * Null until onCreateView inflates the layout; the view code below assumes the view exists.
     */
    private FragmentPaymentSubmitBinding binding = null;

    @Inject
    public RemoteAppConfigRepository remoteAppConfigRepository;
    @Inject
    UserSession userSession;
    @Inject
    BillingManager billingManager;
    @Inject
    EventBus eventBus;
    // Resolved & populated by DI:
    // The applicationId of the current application:
    @Inject
    String applicationId;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getConfirmPaymentScreen();
    }

    /**
     * The view model is handed over through a setter rather than an argument bundle, so it does
     * not survive recreation by the system.
     */
    public static PaymentSubmitFragment newInstance(PaymentViewModel paymentViewModel) {
        PaymentSubmitFragment fragment = new PaymentSubmitFragment();
        fragment.setPaymentViewModel(paymentViewModel);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPaymentSubmitBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Initialize PayPal launcher in onViewCreated to ensure fragment is attached to activity
        payPalLauncher = new PayPalLauncher();

        // The UI is built inside this callback, so the summary, button listener and token observer
        // are only set up once the account record has arrived.
        userSession.getProfileAccountRecord(selectedAccount -> {

            // Update Account Selection UI
            if (userSession.isMultiCA()) {
                // Leading zeros are removed from the contract account id before formatting it with
                // the check digit for display.
                binding.accountSelectorLayout.tvAccountNumber.setText(
                        getString(R.string.confirm_payment_account, DataHelper.removeLeadingZeros(selectedAccount.getContractAccountId()), selectedAccount.getCheckDigit()));


                binding.accountSelectorLayout.tvAccountAddress.setText(selectedAccount.getAddress().getFormattedLine1());
                // Removes the compound drawables, since the selector here only displays the
                // account and no selection is offered.
                binding.accountSelectorLayout.tvAccountAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            } else {
                // With only one contract account, the whole account selector is hidden.
                binding.accountSelectorLayout.asvRootLayout.setVisibility(View.GONE);
            }

            binding.incCloseHeader.setListener(state -> {
                if ("close".equals(state)) {
                    getBaseActivity().onBackPressed();
                }
            });

            initializeUi();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        
        // onResume falls back to navigating back when no view model can be found, because every
        // later step reads payment data from it.
        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel == null) {
            AppLogger.trackUiError("PaymentViewModel is null in onResume - fragment may have been recreated without proper initialization");
            // Instead of observing, just navigate back if we can't get the ViewModel
            if (getActivity() != null) {
                getActivity().onBackPressed();
            }
            return;
        }
        
        // Set up PayPal error observation
        viewModel.getPaypalErrorCode().observe(this, this::showPaypalErrorUI);
        
        // A non-null pending request means a PayPal checkout was launched and the app is now
        // coming back from it.
        PayPalPendingRequest.Started pendingRequest = getPendingRequest();
        if (pendingRequest != null) {
            // The activity intent carries the return from PayPal; success moves on to tokenizing,
            // and any other result, such as a cancel, shows the PayPal error.
            PayPalPaymentAuthResult result =
                    payPalLauncher.handleReturnToApp(pendingRequest, requireActivity().getIntent());

            if (result instanceof PayPalPaymentAuthResult.Success) {
                completePayPalFlow((PayPalPaymentAuthResult.Success) result);
            } else {
                // Handle PayPal failure (user canceled or authentication failed)
                showPaypalErrorDialog();
            }

            // Clear the pending request
            payPalPendingRequest = null;
        }
    }

    /**
     * Only touches the layout for PayPal payments: the code PAYPAL_PAYMENT_ERROR shows the error
     * banner, and any other code, including NO_ERROR, hides it.
     */
    private void showPaypalErrorUI(String errorCode) {
        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel != null && viewModel.isPayPalPaymentMethod()) {
            binding.paymentErrorLayout
                    .setVisibility("PAYPAL_PAYMENT_ERROR".equals(errorCode) ? View.VISIBLE : View.GONE);
        }
    }

    public void onSubmitClicked() {
        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel == null) {
            AppLogger.trackUiError("PaymentViewModel is null in onSubmitClicked");
            return;
        }

        // For PayPal, the payment is not submitted here: Continue sets the waiting flag and
        // requests a client token. The token observer in initializeUi then calls submitPayment.
        if (viewModel.isPayPalPaymentMethod()) {
            DialogHelper.showConfirmationDialogWithOkCopy(
                    baseActivity,
                    R.string.log_into_paypal,
                    R.string.log_into_paypal_desc,
                    "Continue",
                    () -> {
                        // Load Braintree Client Token
                        awaitingPaypalClientToken = true;
                        viewModel.loadPaypalClientToken(baseActivity);

                        return Unit.INSTANCE;
                    });
        } else {
            // Bank and card payments need no token, so they are submitted straight away.
            submitPayment();
        }

    }

    /**
     * Returns true when the amount or date is missing, or when a bank or card payment has no
     * selected method. A PayPal payment needs no selected method.
     */
    private boolean hasInvalidPaymentInformation() {
        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel == null) {
            return true;
        }

        Double amount = viewModel.getPaymentAmount().getValue();
        LocalDate date = viewModel.getPaymentDate().getValue();
        PaymentMethodUiModel paymentMethod = viewModel.getSelectedPaymentMethod().getValue();

        if (viewModel.isPayPalPaymentMethod()) {
            // For PayPal, we ignore the paymentMethod
        } else {
            // For Bank and Credit Card, we need a valid Payment method
            if (paymentMethod == null) {
                return true;
            }
        }

        // Example: a card payment with a method, amount 50.0 and a date is valid, and the same
        // payment with no date returns true.
        return amount == null || date == null;
    }


    private void initializeUi() {
        // With incomplete data the screen is left unfilled and the submit listener is never
        // attached.
        if (hasInvalidPaymentInformation()) {
            AppLogger.trackUiError("No Bill Payment information found!");
            return;
        }

        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel == null) {
            AppLogger.trackUiError("PaymentViewModel is null in initializeUi");
            return;
        }

        // Payment Info validated; safe to access these values now
        final Double currentBillAmount = Objects.requireNonNull(viewModel.getPaymentAmount().getValue());
        LocalDate onDate = Objects.requireNonNull(viewModel.getPaymentDate().getValue());
        PaymentMethodUiModel selectedPaymentMethod = viewModel.getSelectedPaymentMethod().getValue();
        Double careAmount = viewModel.getCareAmount().getValue();

        double totalCurrentBillAmount = currentBillAmount;
        // The CARE donation is only added and shown when it is positive. Example: a bill of 120.50
        // with a 5.00 donation displays 125.50 and the note for the 5.00.
        if (careAmount != null && careAmount > 0) {
            totalCurrentBillAmount += careAmount;

            binding.rlVerifyInfo.tvCareDonationAmount.setText(
                    getString(R.string.includes_care, DataHelper.toDollarsDisplayFormat(careAmount)));
            binding.rlVerifyInfo.tvCareDonationAmount.setVisibility(View.VISIBLE);
        }

        binding.rlVerifyInfo.tvCurrentBillAmount.setText(DataHelper.toDollarsDisplayFormat(totalCurrentBillAmount));

        if (viewModel.isPayPalPaymentMethod()) {
            binding.rlVerifyInfo.tvCardInfo.setText(getString(R.string.paypal_text));
            binding.rlVerifyInfo.tvCardNumber.setVisibility(View.GONE);
        } else {
            // The selected method is non-null in this branch, because the validity check rejects a
            // missing method for bank and card payments.
            binding.rlVerifyInfo.tvCardInfo.setText(selectedPaymentMethod.getDisplayName());
            binding.rlVerifyInfo.tvCardNumber.setVisibility(View.VISIBLE);
            binding.rlVerifyInfo.tvCardNumber.setText(selectedPaymentMethod.getLastDigits());
        }

        // The display uses US month/day/year, while the analytics dates use the yyyy-MM-dd form.
        String strOnDate = DateHelper.formattedDateToString(onDate, "MM/dd/yyyy");
        binding.rlVerifyInfo.tvOn.setText(strOnDate);

        // Configure Buttons
        binding.btnSubmitPayment.setOnClickListener(view -> onSubmitClicked());

        // Observe PaypalClientTokenResponse
        viewModel.getPaypalClientTokenResponse().observe(getViewLifecycleOwner(), clientTokenResponse -> {
            if (clientTokenResponse != null && awaitingPaypalClientToken) {
                // The flag is cleared before submitting, so a later emission of the token does not
                // start a second checkout.
                awaitingPaypalClientToken = false;
                // Once the client token is loaded, continue with the payment submission
                submitPayment();
            }
        });
    }


    public void showThankYouReceipt() {
        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel == null) {
            AppLogger.trackUiError("PaymentViewModel is null in showThankYouReceipt");
            return;
        }

        // Prepay accounts get the prepay thank-you screen and all others the postpay one. Both
        // share the same view model.
        userSession.getProfileAccountRecord(selectedAccount -> {
            BaseFragment paymentThankYouFragment;

            if (selectedAccount.isPrePay()) {
                paymentThankYouFragment = PrePayPaymentThankYouFragment.newInstance(viewModel);
            } else {
                paymentThankYouFragment = PostPayPaymentThankYouFragment.newInstance(viewModel);
            }

            // Replaces the bill container and adds the change to the back stack, using the class's
            // simple name both as the tag and as the back stack entry name.
            baseActivity.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.bill_screen_container, paymentThankYouFragment, paymentThankYouFragment.getClass().getSimpleName())
                    .addToBackStack(paymentThankYouFragment.getClass().getSimpleName())
                    .commit();
        });
    }

    private void showError(final String errorCode) {

        // A missing code and an internal server error both show the generic failure dialog. Only
        // the server error is also logged. Any other code selects its dialog from the content
        // package.
        if (errorCode == null || errorCode.isEmpty()) {
            DialogHelper.showMessageDialog(
                    baseActivity,
                    R.string.payment_failure_title,
                    R.string.payment_failure_message);
        } else if (ExceptionTracker.INSTANCE.isInternalServerError(errorCode)) {
            DialogHelper.showMessageDialog(
                    baseActivity,
                    R.string.payment_failure_title,
                    R.string.payment_failure_message);
            ExceptionTracker.logError(errorCode, baseActivity);
        } else {
            DialogHelper.showErrorDialogFromContentPackage(
                    getBaseActivity(),
                    errorCode);
        }
    }

    // PayPal payments go through the Braintree flow; bank and credit card payments are
    // submitted through the billing manager.
    private void submitPayment() {

        if (hasInvalidPaymentInformation()) {
            AppLogger.trackUiError("No Bill Payment information found!");
            return;
        }

        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel == null) {
            AppLogger.trackUiError("PaymentViewModel is null in submitPayment");
            return;
        }

        // Payment Info validated; safe to access these values now
        final Double totalAmountDue = Objects.requireNonNull(viewModel.getTotalAmountDue().getValue());
        final Double currentBillAmount = Objects.requireNonNull(viewModel.getPaymentAmount().getValue());
        LocalDate onDate = Objects.requireNonNull(viewModel.getPaymentDate().getValue());
        PaymentMethodUiModel selectedPaymentMethod = viewModel.getSelectedPaymentMethod().getValue();
        // CARE Donation:
        final Double careAmountValue = viewModel.getCareAmount().getValue();
        final Double careAmount = careAmountValue != null ? careAmountValue : 0.0;

        // Example: a bill of 95.00 with a 5.00 donation gives 100.00; a null or zero donation
        // leaves 95.00.
        Double actualPaymentAmount = careAmount > 0.0 ?
                currentBillAmount + careAmount : // This is Current Amount Due + CARE donation amount
                currentBillAmount;

        // Double.equals compares exact values. With a total due of 100.00, the 95.00 plus 5.00
        // example counts as Full, and 95.00 alone counts as Partial.
        PaymentPortion paymentPortion = actualPaymentAmount.equals(totalAmountDue) ?
                PaymentPortion.Full : // if the actual payment amount equals the total amount due, the payment is a full payment
                PaymentPortion.Partial; // otherwise the payment is a partial payment


        String strDueOnDate = DateHelper.formattedDateToString(viewModel.getDueDate().getValue(), "yyyy-MM-dd");
        String strOnDate = DateHelper.formattedDateToString(onDate, "yyyy-MM-dd");
        // A null from date formatting becomes an empty string so the analytics details always get
        // a string.
        if (strDueOnDate == null) strDueOnDate = "";
        if (strOnDate == null) strOnDate = "";
        
        final String finalStrDueOnDate = strDueOnDate;
        final String finalStrOnDate = strOnDate;

        if (viewModel.isPayPalPaymentMethod()) {
            // PayPal is charged the same payment plus donation total that the bank and card paths
            // use.
            initializePaypalPayment(actualPaymentAmount);
        } else {
            submitBankOrCCPayment(actualPaymentAmount, onDate, selectedPaymentMethod, careAmount, paymentPortion, finalStrDueOnDate, finalStrOnDate);
        }
    }

    private void submitBankOrCCPayment(
            Double actualPaymentAmount,
            LocalDate onDate,
            PaymentMethodUiModel selectedPaymentMethod,
            Double careAmount,
            PaymentPortion paymentPortion,
            String strDueOnDate,
            String strOnDate
    ) {
        // Only bank accounts and credit cards are handled; a method that is neither results in no
        // submission and no callback.
        if (selectedPaymentMethod.isBankAccount()) {
            // Perform bank payment submission
            billingManager.submitBankAccountPayment(actualPaymentAmount, careAmount, onDate, selectedPaymentMethod, new Completion<PaymentConfirmationDetails>() {
                @Override
                public void onSuccess(PaymentConfirmationDetails confirmationDetails) {
                    // Analytics
                    CommonAnalyticsEvents.INSTANCE.paymentConfirmation(
                            new PaymentDetails(
                                    PaymentMethod.Bank,
                                    "", // Bank does not have one:
                                    actualPaymentAmount,
                                    paymentPortion,
                                    strDueOnDate,
                                    strOnDate,
                                    PaymentResultStatus.Submitted,
                                    "", // Bank does not need Wallet Pay Token
                                    PaymentFlow.BillPay)

                    ).record(CommonLibraryComponent.get().analyticsContext());

                    // The thank-you screen is shown before checking the save, so a failure to save
                    // the method appears as a dialog over it. The payment itself still succeeded.
                    showThankYouReceipt();

                    if (selectedPaymentMethod.isSaveMethod()) {
                        if (!confirmationDetails.isPaymentSaveSuccess()) {
                            showError("bankPaymentSaveFailed");
                        }
                    }
                }

                @Override
                public void onFailure(String errorCode) {
                    // Analytics:
                    CommonAnalyticsEvents.INSTANCE.paymentFailed(
                            new PaymentDetails(
                                    PaymentMethod.Bank,
                                    "", // Bank does not have one:
                                    actualPaymentAmount,
                                    paymentPortion,
                                    strDueOnDate,
                                    strOnDate,
                                    PaymentResultStatus.Failed,
                                    "", // Bank does not need Wallet Pay Token
                                    PaymentFlow.BillPay
                            )
                    ).record(CommonLibraryComponent.get().analyticsContext());

                    // The failure event is recorded before the dialog, and showError picks the
                    // dialog from the returned code.
                    showError(errorCode);
                }
            });
        } else if (selectedPaymentMethod.isCreditCard()) {
            // Perform credit card payment submission
            final Pair<PaymentMethod, String> cardTypeAnalytics = selectedPaymentMethod.getCardTypeAnalytics();

            billingManager.submitCreditCardPayment(actualPaymentAmount, careAmount, onDate, selectedPaymentMethod, new Completion<PaymentConfirmationDetails>() {
                @Override
                public void onSuccess(PaymentConfirmationDetails confirmationDetails) {
                    // Analytics:
                    CommonAnalyticsEvents.INSTANCE.paymentConfirmation(
                            new PaymentDetails(
                                    cardTypeAnalytics.getFirst(),
                                    cardTypeAnalytics.getSecond(),
                                    actualPaymentAmount,
                                    paymentPortion,
                                    strDueOnDate,
                                    strOnDate,
                                    PaymentResultStatus.Submitted,
                                    "", // Credit Card does not need Wallet Pay Token
                                    PaymentFlow.BillPay)
                    ).record(CommonLibraryComponent.get().analyticsContext());

                    showThankYouReceipt();

                    // Only a method that was meant to be saved is checked, with its own code,
                    // ccPaymentSaveFailed, separate from the bank one.
                    if (selectedPaymentMethod.isSaveMethod()) {
                        if (!confirmationDetails.isPaymentSaveSuccess()) {
                            showError("ccPaymentSaveFailed");
                        }
                    }
                }

                @Override
                public void onFailure(String errorCode) {
                    CommonAnalyticsEvents.INSTANCE.paymentFailed(
                            new PaymentDetails(
                                    cardTypeAnalytics.getFirst(),
                                    cardTypeAnalytics.getSecond(),
                                    actualPaymentAmount,
                                    paymentPortion,
                                    strDueOnDate,
                                    strOnDate,
                                    PaymentResultStatus.Failed,
                                    "", // Credit Card does not need Wallet Pay Token
                                    PaymentFlow.BillPay
                            )
                    ).record(CommonLibraryComponent.get().analyticsContext());

                    showError(errorCode);
                }
            });
        }
    }

    private void setPaymentViewModel(PaymentViewModel paymentViewModel) {
        this.paymentViewModel = paymentViewModel;
    }

    public void onPayPalSuccess(PayPalAccountNonce payPalAccountNonce) {
        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel == null) {
            AppLogger.trackUiError("PaymentViewModel is null in onPayPalSuccess");
            return;
        }
        
        // The nonce string is sent for the payment and also recorded as the token in analytics.
        final String paypalNonce = payPalAccountNonce.getString();
        // The PayPal submission sends the payment amount plus any positive CARE donation, matching
        // the checkout amount.
        final Double paymentAmount = Objects.requireNonNull(viewModel.getPaymentAmount().getValue());
        final Double careAmount = viewModel.getCareAmount().getValue();
        final Double actualPaymentAmount = careAmount != null && careAmount > 0.0 ?
                paymentAmount + careAmount :
                paymentAmount;

        billingManager.submitPaypalPayment(actualPaymentAmount, paypalNonce, new Completion<PaypalSubmitResponse>() {
            @Override
            public void onSuccess(PaypalSubmitResponse response) {
                // Success needs both the app and the system error codes to equal NO_ERROR.
                // Otherwise, only the app error code is passed on as the failure.
                if (Objects.equals(response.getAppErrorCode(), "NO_ERROR") &&
                        Objects.equals(response.getSystemErrorCode(), "NO_ERROR")
                ) {
                    paypalAnalytics(PaymentResultStatus.Submitted, paypalNonce);

                    // Success no need to show error UI
                    viewModel.paypalErrorCode.postValue("NO_ERROR");

                    showThankYouReceipt();
                } else {
                    onPayPalSubmissionError(response.getAppErrorCode(), paypalNonce);
                }
            }

            @Override
            public void onFailure(String errorCode) {
                onPayPalSubmissionError(errorCode, paypalNonce);
            }
        });
    }

    public void onPayPalSubmissionError(String errorCode, String paypalNonce) {
        PaymentViewModel viewModel = getPaymentViewModelSafely();
        // Analytics and the error code are only recorded when a view model is found, but the error
        // is always logged and the dialog always shown.
        if (viewModel != null) {
            paypalAnalytics(PaymentResultStatus.Failed, paypalNonce);
            viewModel.paypalErrorCode.postValue(errorCode);
        }
        ExceptionTracker.logError(errorCode, baseActivity);

        showPaypalErrorDialog();
    }

    public void onPayPalFailure(Exception error) {
        // Hides the progress bar shown when checkout began, since the flow ends here.
        ActivityProgressEvent activityProgressEvent = ActivityProgressEvent.hide();
        eventBus.post(activityProgressEvent);

        // Analytics:
        paypalAnalytics(PaymentResultStatus.Failed, error.getMessage());

        // Report the PayPal error to analytics tracking
        baseActivity.analyticsTrackingManager.trackError(
                getString(R.string.paypal_error_analytics),
                PaymentResultStatus.Failed.getDisplayName() + error.getMessage(),
                false);

        showPaypalErrorDialog();
    }

    private void initializePaypalPayment(Double paymentAmount) {
        // Create the Braintree PayPal client and checkout request, then launch the PayPal flow
        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel == null) {
            AppLogger.trackUiError("PaymentViewModel is null in initializePaypalPayment");
            showPaypalErrorDialog();
            return;
        }
        
        PaypalClientTokenResponse clientTokenResponse = viewModel
                .getPaypalClientTokenResponse().getValue();

        // Without a loaded client token, checkout cannot start, and only the error dialog is
        // shown.
        if (clientTokenResponse != null) {
            // Show Progress Bar
            eventBus.post(ActivityProgressEvent.show());

            // The client is built from the loaded client token, a fixed return URL, and the
            // application id with a suffix as the second return value.
            payPalClient = new PayPalClient(
                    requireActivity(),
                    clientTokenResponse.getClientToken(),
                    Uri.parse("https://app.example/payment"),
                    applicationId + ".braintree"
            );

            // The amount is passed as Double.toString, so a total of 125.5 becomes "125.5".
            PayPalCheckoutRequest payPalRequest = BillingLibraryKotlinUtil.INSTANCE
                    .createPayPalRequestInstance(paymentAmount.toString());

            payPalClient.createPaymentAuthRequest(requireContext(), payPalRequest, paymentAuthRequest -> {
                if (paymentAuthRequest instanceof PayPalPaymentAuthRequest.Failure) {
                    // Handle request creation failure
                    PayPalPaymentAuthRequest.Failure pprf = (PayPalPaymentAuthRequest.Failure) paymentAuthRequest;
                    onPayPalFailure(pprf.getError());
                } else if (paymentAuthRequest instanceof PayPalPaymentAuthRequest.ReadyToLaunch) {
                    // Launch the request
                    PayPalPendingRequest pendingRequest = payPalLauncher.launch(
                            requireActivity(),
                            (PayPalPaymentAuthRequest.ReadyToLaunch) paymentAuthRequest
                    );

                    // A started launch is kept as its string so onResume can rebuild it when the
                    // app comes back from PayPal.
                    if (pendingRequest instanceof PayPalPendingRequest.Started) {
                        storePendingRequest((PayPalPendingRequest.Started) pendingRequest);
                    } else if (pendingRequest instanceof PayPalPendingRequest.Failure) {
                        PayPalPendingRequest.Failure ppf = (PayPalPendingRequest.Failure) pendingRequest;
                        onPayPalFailure(ppf.getError());
                    }
                }
            });
        } else {
            showPaypalErrorDialog();
        }
    }

    private void storePendingRequest(PayPalPendingRequest.Started pendingRequest) {
        this.payPalPendingRequest = pendingRequest.getPendingRequestString();
    }

    private PayPalPendingRequest.Started getPendingRequest() {
        // The stored string is the only state kept, and onResume clears it after handling, so each
        // launch is handled once.
        if (payPalPendingRequest != null) {
            // The <PayPalPendingRequest.Started> model is built on the String constructor, so we
            // rebuild the object if the member variable is not null:
            return new PayPalPendingRequest.Started(payPalPendingRequest);
        } else {
            return null;
        }
    }

    private void completePayPalFlow(PayPalPaymentAuthResult.Success paymentAuthResult) {
        // Tokenizing turns the successful return into a nonce. A failure goes to onPayPalFailure,
        // and success goes to submitting the nonce.
        payPalClient.tokenize(paymentAuthResult, payPalResult -> {
            if (payPalResult instanceof PayPalResult.Failure) {
                // Handle tokenization failure
                PayPalResult.Failure ppf = (PayPalResult.Failure) payPalResult;
                onPayPalFailure(ppf.getError());
            } else if (payPalResult instanceof PayPalResult.Success) {
                PayPalResult.Success pps = (PayPalResult.Success) payPalResult;
                onPayPalSuccess(pps.getNonce());
            }
        });
    }

    private void showPaypalErrorDialog() {
        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel != null) {
            // Posting this code shows the error banner through the observer set up in onResume, in
            // addition to the dialog.
            viewModel.paypalErrorCode.postValue("PAYPAL_PAYMENT_ERROR");
        }
        DialogHelper.showErrorDialog(baseActivity, R.string.paypal_error, "PAYPAL_PAYMENT_ERROR");
    }

    @Override
    public void onStop() {
        super.onStop();
        // Hide the Progress Bar shown when the PayPal flow was started
        ActivityProgressEvent activityProgressEvent = ActivityProgressEvent.hide();
        eventBus.post(activityProgressEvent);
    }

    private void paypalAnalytics(PaymentResultStatus paymentResultStatus, String paypalNonce) {
        PaymentViewModel viewModel = getPaymentViewModelSafely();
        if (viewModel == null) {
            AppLogger.trackUiError("PaymentViewModel is null in paypalAnalytics");
            return;
        }
        
        final Double currentBillAmount = Objects.requireNonNull(viewModel.getPaymentAmount().getValue());
        final Double totalAmountDue = Objects.requireNonNull(viewModel.getTotalAmountDue().getValue());
        LocalDate onDate = Objects.requireNonNull(viewModel.getPaymentDate().getValue());
        // Unlike submitPayment, the portion here compares the payment amount without the CARE
        // donation against the total due. The amount recorded also excludes the donation.
        final PaymentPortion paymentPortion =  currentBillAmount.equals(totalAmountDue) ?
                PaymentPortion.Full : // if the payment amount equals the total amount due, the payment is a full payment
                PaymentPortion.Partial; // otherwise the payment is a partial payment
        String strDueOnDate = DateHelper.formattedDateToString(viewModel.getDueDate().getValue(), "yyyy-MM-dd");
        String strOnDate = DateHelper.formattedDateToString(onDate, "yyyy-MM-dd");
        if (strDueOnDate == null) strDueOnDate = "";
        if (strOnDate == null) strOnDate = "";

        // Only Submitted and Failed record an event; any other status records nothing.
        switch (paymentResultStatus) {
            case Submitted: {
                CommonAnalyticsEvents.INSTANCE.paymentConfirmation(
                        new PaymentDetails(
                                PaymentMethod.PayPal,
                                PaymentMethod.Unknown.getDisplayName(),
                                currentBillAmount,
                                paymentPortion,
                                strDueOnDate,
                                strOnDate,
                                paymentResultStatus,
                                paypalNonce,
                                PaymentFlow.BillPay)
                ).record(CommonLibraryComponent.get().analyticsContext());
                break;
            }
            case Failed: {
                CommonAnalyticsEvents.INSTANCE.paymentFailed(
                        new PaymentDetails(
                                PaymentMethod.PayPal,
                                PaymentMethod.Unknown.getDisplayName(),
                                currentBillAmount,
                                paymentPortion,
                                strDueOnDate,
                                strOnDate,
                                PaymentResultStatus.Failed,
                                paypalNonce,
                                PaymentFlow.BillPay
                        )
                ).record(CommonLibraryComponent.get().analyticsContext());
                break;
            }
        }
    }


    @Override
    public void initMaskingViews() {
        super.initMaskingViews();

        // Masks the account number, address and card fields, which show account and payment
        // details.
        ViewExtensions.enableMasking(binding.accountSelectorLayout.tvAccountNumber);
        ViewExtensions.enableMasking(binding.accountSelectorLayout.tvAccountAddress);
        ViewExtensions.enableMasking(binding.rlVerifyInfo.tvCardNumber);
        ViewExtensions.enableMasking(binding.rlVerifyInfo.tvCardInfo);
    }

    /**
     * Helper method to safely get the PaymentViewModel, attempting recovery if null
     */
    private PaymentViewModel getPaymentViewModelSafely() {
        // Tries the activity-scoped provider only when the field is empty and an activity is
        // attached, and caches what it finds. Without an activity, or if the provider throws, it
        // returns null, and each caller checks for that.
        if (paymentViewModel == null && getActivity() != null) {
            try {
                paymentViewModel = new ViewModelProvider(requireActivity())
                        .get(PaymentViewModel.class);
            } catch (Exception e) {
                AppLogger.trackUiError("Failed to get PaymentViewModel from ViewModelProvider: " + e.getMessage());
                return null;
            }
        }
        return paymentViewModel;
    }
}
