/*
 * Shows the last confirmation screen for signing up to automatic payments. It reads the selected
 * payment method and the prepay reload and threshold amounts from the activity-scoped
 * PaymentViewModel. When the profile record arrives, it fills in the masked card or bank details
 * and the prepay- or postpay-specific texts. It submits only after the authorization checkbox is
 * ticked, and BillingManager.setupAutoPay does the submission. On success, an old card named in
 * the fragment arguments may be removed before a success dialog sends the user to the dashboard.
 * On failure, an error dialog keyed by the returned code is shown.
 */
package com.melroria.framework.billing.ui.autopay;

import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.lifecycle.ViewModelProvider;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentAutoPaySubmitBinding;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.providers.texas.api.models.RemovePaymentMethodResponse;
import com.melroria.framework.billing.providers.texas.services.models.AutoPayConfirmationDetails;
import com.melroria.framework.billing.ui.payment.AddNewPaymentMethodArgs;
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel;
import com.melroria.framework.billing.ui.payment.PaymentViewModel;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.events.OnRequestDashboardEvent;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.BundleExtensionsKt;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.FileUtil;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.utils.UIUtils;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public class AutoPaySubmitFragment extends Hilt_AutoPaySubmitFragment {

    /**
     * Holds the arguments supplied through newInstance; finishAutoPaySetup reads getDeleteOldCard
     * and getOldCardPaymentAccountId from it to decide whether an old payment method is removed
     * after enrollment.
     */
    private Lazy<AddNewPaymentMethodArgs> args = BundleExtensionsKt.fragmentArgs(this, AddNewPaymentMethodArgs::new);

    /**
     * These three fields are filled inside the profile callback of onResume and later read by
     * setupAutoPayTask; the finish button only gets its listener inside that callback, so a submit
     * can never run before they are set.
     */
    private PaymentMethodUiModel mPaymentMethod;
    private Double reloadAmount;
    private Double thresholdAmount;

    /**
     * Non-null only between onCreateView and onDestroyView; asynchronous callbacks must check it
     * before touching views.
     */
    private FragmentAutoPaySubmitBinding binding = null;
    @Inject
    UserSession userSession ;
    @Inject
    BillingManager billingManager;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        // Names this screen for the analytics page tracking done by the base fragment.
        return AnalyticsPageNames.INSTANCE.getAutopayConfirmDetails();
    }

    /**
     * The args' backing bundle becomes the fragment arguments, so the values survive fragment
     * recreation and are what the args field reads.
     */
    public static AutoPaySubmitFragment newInstance(AddNewPaymentMethodArgs paymentMethodArgs) {
        AutoPaySubmitFragment fragment = new AutoPaySubmitFragment();
        fragment.setArguments(paymentMethodArgs.getBackingBundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentAutoPaySubmitBinding.inflate(inflater, container, false);
        // Registers this fragment as the listener of the included close header.
        binding.incCloseHeader.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Scoping the ViewModel to the activity returns the same instance that other fragments of
        // that activity use, which is how the payment method and amounts chosen on earlier screens
        // reach this one.
        paymentViewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Set outside the profile callback, so the privacy text and the masking apply even when no
        // payment method is selected.
        binding.tvPrivacyStatement.setText(getString(R.string.account_reliant_privacy_statement));
        setMasking();

        // Everything below runs in the profile callback, which may arrive after the view is gone;
        // binding is rechecked here and nothing is updated once it has been cleared.
        userSession.getProfileAccountRecord(profileAccountRecord -> {

            if (paymentViewModel != null && binding != null) {

                // Prepay accounts get the auto-reload title and agreement link text, and all other
                // accounts get the standard autopay ones.
                if (profileAccountRecord.isPrePay()) {
                    binding.incCloseHeader.setTitle(getString(R.string.autopay_prepay_title));
                    binding.tvOptionsPdf.setText(getString(R.string.account_autoreload_options_pdf));
                } else {
                    binding.incCloseHeader.setTitle(getString(R.string.autopay_title));
                    binding.tvOptionsPdf.setText(getString(R.string.account_autopay_options_pdf));
                }

                // Takes a snapshot of the current LiveData values; later changes are only picked
                // up on the next onResume. Either amount may be null if nothing was posted, and
                // both are passed to setupAutoPay as read.
                mPaymentMethod = paymentViewModel.getSelectedPaymentMethod().getValue();
                reloadAmount = paymentViewModel.getPrePayAutoPayReloadAmount().getValue();
                thresholdAmount = paymentViewModel.getPrePayAutoPayThresholdAmount().getValue();

                // With no selected method, the screen keeps only the title, the options text and
                // the privacy statement, and neither the checkbox nor the finish button gets a
                // listener.
                if (mPaymentMethod != null) {
                    boolean isCreditCard = mPaymentMethod.isCreditCard();

                    // Only prepay accounts show the threshold and reload rows, with a header
                    // worded for card or bank depending on the method type.
                    if (profileAccountRecord.isPrePay()) {
                        binding.llConfirmSubType.setVisibility(View.VISIBLE);

                        if (isCreditCard) {
                            binding.tvAutopayReloadHeader.setText(R.string.account_autopay_reload_credit_card_header);
                        } else {
                            binding.tvAutopayReloadHeader.setText(R.string.account_autopay_reload_bank_account_header);
                        }

                        binding.tvAutopayThresholdValue.setText(DataHelper.toDollarsDisplayFormat(thresholdAmount));
                        binding.tvAutopayReloadValue.setText(DataHelper.toDollarsDisplayFormat(reloadAmount));
                    } else {
                        binding.llConfirmSubType.setVisibility(View.GONE);
                    }

                    // The card branch fills all five value rows. The number is shown as twelve
                    // asterisks followed by the last four, so a last four of 1234 displays as
                    // ************1234.
                    if (isCreditCard) {
                        binding.tvConfirmType.setText(getString(R.string.account_autopay_prepay_information_header_credit_card));
                        binding.tvValueOne.setText(mPaymentMethod.getCardTypeName());
                        binding.tvValueTwo.setText(mPaymentMethod.getNameOfAccount());
                        String fakeLast4Digits = String.format("************%s", mPaymentMethod.getCreditCardLastFour());
                        binding.tvValueThree.setText(fakeLast4Digits);
                        binding.tvValueFive.setText(mPaymentMethod.getNickName());

                        String expirationDate = "";
                        // When isSaveMethod() is true, the stored expiration date is reformatted
                        // to MM/yyyy; otherwise the model's own formatted string is shown as is.
                        if (mPaymentMethod.isSaveMethod()) {
                            expirationDate = DateHelper.formattedDateToString(mPaymentMethod.getExpirationDate(), "MM/yyyy");
                        } else {
                            expirationDate = mPaymentMethod.getExpirationDateFormatted();
                        }
                        binding.tvValueFour.setText(expirationDate);

                    } else {

                        // The bank branch relabels rows one to three for routing number, account
                        // number and nickname, and hides rows four and five.
                        binding.tvConfirmType.setText(getString(R.string.account_autopay_prepay_information_header_bank));
                        binding.tvHeaderOne.setText(R.string.account_autopay_routing_number);
                        String lastFour = "";
                        try {
                            // Keeps the last four characters: a 9-character routing number gives
                            // substring(5). A number shorter than four characters makes the start
                            // index negative, and the thrown exception is logged, leaving lastFour
                            // empty so only the asterisks show.
                            lastFour = mPaymentMethod.getBankRoutingNumber().substring(mPaymentMethod.getBankRoutingNumber().length() - 4);
                        } catch (StringIndexOutOfBoundsException e) {
                            AppLogger.trackException(e);
                        }
                        binding.tvValueOne.setText(String.format("*********%s", lastFour));

                        binding.tvHeaderTwo.setText(R.string.account_autopay_bank_account_number);
                        // The account number is shown as ten asterisks followed by the last three
                        // digits supplied by the model.
                        String last3 = String.format("**********%s", mPaymentMethod.getBankAccountLastThree());
                        binding.tvValueTwo.setText(last3);

                        binding.tvHeaderThree.setText(R.string.account_autopay_bank_account_nickname);
                        binding.tvValueThree.setText(mPaymentMethod.getNickName());

                        binding.tvHeaderFour.setVisibility(View.GONE);
                        binding.tvHeaderFive.setVisibility(View.GONE);
                        binding.tvValueFour.setVisibility(View.GONE);
                        binding.tvValueFive.setVisibility(View.GONE);
                    }

                    if (profileAccountRecord.isPrePay()) {
                        binding.btnFinishAutopaySetup.setText(R.string.account_autopay_prepay_finish_autopay_setup);
                    } else {
                        binding.btnFinishAutopaySetup.setText(R.string.autopay_signup_text);
                    }

                    //Handle the authorization statement
                    String authAcct = "";
                    if (isCreditCard) {
                        if (profileAccountRecord.isPrePay()) {
                            authAcct = getString(R.string.account_autopay_prepay_authorization_statement_plain_credit_new, getString(R.string.account_autopay_cc_authorization_comment));
                        } else {
                            authAcct = getString(R.string.account_autopay_authorization_statement_plain_credit_new, getString(R.string.account_autopay_cc_authorization_comment));
                        }
                    } else {
                        if (profileAccountRecord.isPrePay()) {
                            authAcct = getString(R.string.account_autopay_prepay_authorization_statement_plain_bank_new, getString(R.string.account_autopay_bank_authorization_comment));
                        } else {
                            authAcct = getString(R.string.account_autopay_authorization_statement_plain_bank_new, getString(R.string.account_autopay_bank_authorization_comment));
                        }
                    }
                    binding.cbAutopayAuthorization.setText(authAcct);
                    // LinkMovementMethod makes the link spans inside the privacy statement respond
                    // to taps.
                    binding.tvPrivacyStatement.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.tvPrivacyStatement.setMovementMethod(LinkMovementMethod.getInstance());

                    // Each toggle of the checkbox updates the error label and the label style, so
                    // the error clears as soon as the box is ticked.
                    binding.cbAutopayAuthorization.setOnClickListener(v -> {
                        if (((CheckBox) v).isChecked()) {
                            binding.tvAuthorizationError.setVisibility(View.GONE);
                            binding.tvAuthorization.setTextAppearance(R.style.label);
                        } else {
                            binding.tvAuthorizationError.setVisibility(View.VISIBLE);
                            binding.tvAuthorization.setTextAppearance(R.style.labelStatusError);
                        }
                    });


                    binding.btnFinishAutopaySetup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Enrollment is requested only when the authorization box is ticked.
                            // Otherwise the same error state that the checkbox listener sets is
                            // shown and nothing is sent.
                            if (binding.cbAutopayAuthorization.isChecked()) {
                                setupAutoPayTask(mPaymentMethod);
                                binding.tvAuthorizationError.setVisibility(View.GONE);
                                binding.tvAuthorization.setTextAppearance(R.style.label);
                            } else {
                                binding.tvAuthorizationError.setVisibility(View.VISIBLE);
                                binding.tvAuthorization.setTextAppearance(R.style.labelStatusError);
                            }
                        }
                    });

                    binding.tvOptionsPdf.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The agreement PDF URL comes from the remote app config: the prepay
                            // agreement for prepay accounts and the standard one for others.
                            if (profileAccountRecord.isPrePay()) {
                                FileUtil.getInstance().showPdfInPopup(getBaseActivity(), "Agreement", baseActivity.remoteAppConfigRepository.getAutoPayPrePayAgreementPdfUrl());
                            } else {
                                FileUtil.getInstance().showPdfInPopup(getBaseActivity(), "Agreement", baseActivity.remoteAppConfigRepository.getAutoPayAgreementPdfUrl());
                            }
                        }
                    });

                    // Opens the privacy policy URL from the local config in a browser tab.
                    binding.tvPrivacyStatement.setOnClickListener(v -> UIUtils.openChromeTab(getBaseActivity(), getBaseActivity().localConfig.getPrivacyPolicySiteUrl()));
                }
            }
        });

    }

    private void setMasking() {

        // Applies ViewExtensions.enableMasking to each value row that can hold card or bank
        // details.
        ViewExtensions.enableMasking(binding.tvValueOne);
        ViewExtensions.enableMasking(binding.tvValueTwo);
        ViewExtensions.enableMasking(binding.tvValueThree);

        ViewExtensions.enableMasking(binding.tvValueFour);
        ViewExtensions.enableMasking(binding.tvValueFive);
        ViewExtensions.enableMasking(binding.tvValueThree);
    }

    /**
     * Sends the given method with the amounts captured in onResume. The result arrives through the
     * Completion callback: success continues to finishAutoPaySetup, and failure hands its error
     * code to the error dialog.
     */
    public void setupAutoPayTask(PaymentMethodUiModel selectedPaymentMethod) {
        billingManager.setupAutoPay(reloadAmount, thresholdAmount, selectedPaymentMethod, new Completion<AutoPayConfirmationDetails>() {
            @Override
            public void onSuccess(AutoPayConfirmationDetails completed) {
                finishAutoPaySetup();
            }

            @Override
            public void onFailure(String errorCode) {
                showAutoPayErrorDialog(errorCode);
            }
        });
    }

    private void finishAutoPaySetup() {
        // Payment methods are loaded only when the arguments ask to delete an old card and give a
        // non-empty account id; every other path goes straight to the success dialog.
        if (args.getValue().getDeleteOldCard() && !EdenUtils.isEmpty(args.getValue().getOldCardPaymentAccountId())) {
            // The list is observed with this fragment as lifecycle owner, so the callback runs
            // with the loaded list while the fragment is active.
            paymentViewModel.getPaymentMethods(baseActivity, false).observe(this, addedBankAccountPaymentSourceModel -> {
                if (addedBankAccountPaymentSourceModel != null && addedBankAccountPaymentSourceModel.getPaymentMethods() != null) {
                    // singleOrNull returns null when no method, or more than one, matches the old
                    // account id; in that case nothing is removed and the success dialog is shown
                    // directly.
                    PaymentMethodUiModel oldCard = CollectionsKt.singleOrNull(addedBankAccountPaymentSourceModel.getPaymentMethods(),
                            paymentMethodUiModel -> args.getValue().getOldCardPaymentAccountId().equals(paymentMethodUiModel.getPaymentAccountId()));
                    if (oldCard != null) {
                        // Autopay is already enrolled at this point, so the outcome of the removal
                        // does not change what the user sees next.
                        billingManager.removePaymentMethod(oldCard, new Completion<RemovePaymentMethodResponse>() {
                            @Override
                            public void onSuccess(RemovePaymentMethodResponse completed) {
                                // ignore success or error.
                                showAutoPaySuccessDialog();
                            }

                            @Override
                            public void onFailure(String errorCode) {
                                // ignore success or error.
                                showAutoPaySuccessDialog();
                            }
                        });
                    } else {
                        showAutoPaySuccessDialog();
                    }
                } else {
                    showAutoPaySuccessDialog();
                }
            });
        } else {
            showAutoPaySuccessDialog();
        }
    }

    private void showAutoPaySuccessDialog() {
        // Four analytics events (total confirm, confirm, flow confirmation and confirmation-screen
        // start) are recorded before the dialog is shown.
        CommonAnalyticsEvents.INSTANCE.getTotalAutopayConfirm().record(CommonLibraryComponent.get().analyticsContext());
        CommonAnalyticsEvents.INSTANCE.getAutopayConfirm().record(CommonLibraryComponent.get().analyticsContext());
        CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getAutopayautoreload().getNewFlowName()).record(CommonLibraryComponent.get().analyticsContext());
        CommonAnalyticsEvents.INSTANCE.controllerStart(AnalyticsPageNames.INSTANCE.getAutopayConfirmationScreen()).record(CommonLibraryComponent.get().analyticsContext());
        // The profile is fetched again to pick the prepay or standard success message. Dismissing
        // the dialog posts OnRequestDashboardEvent, and the lambda returns Unit.INSTANCE because
        // the callback is a Kotlin function type.
        userSession.getProfileAccountRecord((accountRecord)->{
        int message = accountRecord.isPrePay() ? R.string.autopay_prepay_enrollment_success_message : R.string.autopay_enrollment_success_message;
        DialogHelper.showMessageDialog(getBaseActivity(), R.string.success, message, () -> {
            eventBus.post(new OnRequestDashboardEvent());
            return Unit.INSTANCE;
        });
        });
    }

    private void showAutoPayErrorDialog(final String errorCode) {
        // The dialog content is looked up from the error code by DialogHelper.
        DialogHelper.showErrorDialogFromContentPackage(getBaseActivity(), errorCode);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding lets late profile callbacks see null and skip view updates. It also
        // releases the view hierarchy until onCreateView inflates a new one.
        binding = null;
    }
}
