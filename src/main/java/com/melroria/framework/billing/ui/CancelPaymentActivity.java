/*
 * Shows one scheduled payment, received as the "item" intent extra, and lets the user cancel it
 * through BillingManager. onCreate records a flow-initiated analytics event, inflates the binding,
 * fills the amount, masked payment method and date, then wires the cancel button. The cancel
 * result decides between overlaying a thank-you fragment and showing an error dialog. The payment
 * read in initializeUI is the state shared by the display, the cancel request and the thank-you
 * fragment.
 */
package com.melroria.framework.billing.ui;

import analytics.events.AnalyticsFlowNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.ActivityCancelPaymentBinding;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.providers.texas.api.models.CancelScheduledPaymentResponse;
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory;
import com.melroria.framework.billing.ui.payment.CancelPaymentThankYouFragment;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.DialogHelper;

import javax.inject.Inject;

public class CancelPaymentActivity extends Hilt_CancelPaymentActivity {

    @Inject
    BillingManager billingManager;
    /**
     * Set from the intent in initializeUI and left null if the extra is missing. It is passed as
     * is to cancelPayment and to the thank-you fragment.
     */
    private PaymentHistory paymentHistoryDetails;
    private ActivityCancelPaymentBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getCancelScheduledPayment())
                .record(CommonLibraryComponent.get().analyticsContext());
        binding = ActivityCancelPaymentBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Must run after the binding is assigned, because initializeUI does nothing while binding
        // is null.
        initializeUI();

        binding.incCloseHeader.setListener(this);
        binding.btnCancelPayment.setOnClickListener(v -> {
            onPaymentCancelled();
        });

    }

    private void initializeUI() {
        if (getIntent() != null && binding != null) {
            paymentHistoryDetails = (PaymentHistory) getIntent().getSerializableExtra("item");

            if (paymentHistoryDetails != null) {
                binding.tvCancelBillAmount.setText(DataHelper.toDollarsDisplayFormat(paymentHistoryDetails.getPaymentAmount()));

                String displayName = buildDisplayName(paymentHistoryDetails);

                binding.tvCardInfo.setText(displayName);

                // The "Date" label and the MM/dd/yyyy date are put on two lines of the same text
                // view.
                String scheduledPaymentDate = String.format("Date\n%s", DateHelper.formattedDateToString(paymentHistoryDetails.getScheduledPaymentDate(), "MM/dd/yyyy"));
                binding.tvDate.setText(scheduledPaymentDate);
            }
        }
    }

    public void onPaymentCancelled() {
        // A failed request shows the generic error dialog and leaves the screen unchanged, so the
        // user can press cancel again.
        billingManager.cancelPayment(paymentHistoryDetails, new Completion<CancelScheduledPaymentResponse>() {
            @Override
            public void onSuccess(CancelScheduledPaymentResponse completed) {
                handleCancelScheduledPaymentResponse(completed);
            }

            @Override
            public void onFailure(String errorCode) {
                DialogHelper.showErrorDialog(CancelPaymentActivity.this);
            }
        });
    }

    private void handleCancelScheduledPaymentResponse(CancelScheduledPaymentResponse cancelScheduledPaymentResponse) {
        // A successful call is not enough: the thank-you fragment is shown only when the response
        // reports the cancel email succeeded. It is added over relative_layout and put on the back
        // stack, so back returns to this screen. commitAllowingStateLoss lets the commit go
        // through even if state was already saved when the callback arrives.
        if (cancelScheduledPaymentResponse.getCancelEmailSuccess()) {
                CancelPaymentThankYouFragment root = CancelPaymentThankYouFragment.newInstance(paymentHistoryDetails);
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                ft.add(R.id.relative_layout, root)
                        .addToBackStack(null)
                        .commitAllowingStateLoss();
        } else {
            DialogHelper.showErrorDialog(CancelPaymentActivity.this);
        }
    }

    /**
     * Builds a two-line label, or "My Account" when the payment type is null or blank. A bank
     * account number longer than 3 characters shows its last 3 after six asterisks. A credit card
     * number longer than 4 shows its last 4 after twelve, so one ending 1234 gives "Credit Card "
     * then "************1234". If neither branch matches, the name and digits stay empty and only
     * the line break remains.
     */
    private String buildDisplayName(PaymentHistory paymentHistory) {
        String lastFourDigits = "";
        String maskedDigits = "";
        String displayName = "";
        String paymentType = paymentHistory.getPaymentType();
        String ACHAccountNumber = paymentHistory.getBankAccountNumber();
        String CCAccountNumber = paymentHistory.getCreditCardNumber();

        if (paymentType != null && !paymentType.trim().isEmpty()) {

            if (paymentHistory.isBankAccount() && ACHAccountNumber != null && ACHAccountNumber.length() > 3) {
                lastFourDigits = ACHAccountNumber.substring(ACHAccountNumber.length() - 3);
                displayName = "Bank Account ";
                maskedDigits = "******";
            } else if (paymentHistory.isCreditCard() && CCAccountNumber != null && CCAccountNumber.length() > 4) {
                lastFourDigits = CCAccountNumber.substring(CCAccountNumber.length() - 4);
                displayName = "Credit Card ";
                maskedDigits = "************";
            }
        } else {
            return "My Account";
        }

        // maskedDigits is joined into the format string rather than passed as an argument. That
        // works because it holds only asterisks and no percent sign.
        return String.format("%s\n" + maskedDigits + "%s", displayName, lastFourDigits);
    }

    /**
     * Overridden with an empty body, so any menu provider passed to this overload is not
     * registered.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {

    }

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view binding so the inflated views are not held after the activity is
        // destroyed.
        binding = null;
    }
}
