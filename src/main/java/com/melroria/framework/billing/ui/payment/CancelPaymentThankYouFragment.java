/*
 * Shows a receipt after a scheduled payment is cancelled, filled from a PaymentHistory passed to
 * newInstance. The history is kept only in a field, not in the arguments bundle. onResume fills in
 * the amount, the payment method label and the scheduled date, or closes the screen when the
 * history is missing. The header close, the close button and a missing history all go through
 * close, which removes the fragment, starts the payment history screen and finishes the host
 * activity.
 */
package com.melroria.framework.billing.ui.payment;

import analytics.events.AnalyticsFlowNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentCancelPaymentReceiptBinding;
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory;
import com.melroria.framework.billing.ui.history.payment.PaymentHistoryActivity;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CancelPaymentThankYouFragment extends Hilt_CancelPaymentThankYouFragment {

    @Inject
    EventBus eventBus;

    @Inject
    UserSession userSession;

    /**
     * Set only through newInstance; a fragment created any other way starts with null here.
     */
    private PaymentHistory paymentHistory;

    private FragmentCancelPaymentReceiptBinding binding = null;

    /**
     * Returns no page descriptor for this screen.
     */
    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }

    public static CancelPaymentThankYouFragment newInstance(PaymentHistory paymentHistory) {
        CancelPaymentThankYouFragment cancelPaymentReceiptFragment = new CancelPaymentThankYouFragment();
        cancelPaymentReceiptFragment.setPaymentHistory(paymentHistory);
        return cancelPaymentReceiptFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Records the cancel flow's confirmation each time the view is created.
        CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getCancelScheduledPayment().getNewFlowName())
                .record(CommonLibraryComponent.get().analyticsContext());

        binding = FragmentCancelPaymentReceiptBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.incCloseHeader.setListener(this);
        // This button and the header's close id both lead to close.
        binding.btnCpClose.setOnClickListener(view1 -> onCloseBtnClicked());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The UI is filled on every resume, so it shows the current paymentHistory field each
        // time. Without a payment history there is nothing to show, so the screen closes.
        if (paymentHistory == null) {
            close();
            return;
        }
        initializeUi();
    }

    @Override
    public void onHeaderButtonClicked(String id) {
        if (id.equals("close")) {
            close();
        }
    }

    public void onCloseBtnClicked() {
        close();
    }

    /**
     * Allowing state loss lets the removal run even after the activity's state has been saved. The
     * payment history screen is requested through the event bus before the current activity is
     * finished.
     */
    private void close() {
        getActivity().getSupportFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        eventBus.post(new StartActivityEvent(getBaseActivity(), PaymentHistoryActivity.class));
        getBaseActivity().finish();
    }

    private void initializeUi() {
        binding.incCloseHeader.setTitle(getString(R.string.cancel_payment_confirmation));
        // The amount goes through Double.valueOf before dollar formatting, and the scheduled date
        // is shown as MM/dd/yyyy.
        binding.tvCpCancelBillAmount.setText(DataHelper.toDollarsDisplayFormat(Double.valueOf(paymentHistory.getPaymentAmount())));
        binding.tvCpCardInfo.setText(buildDisplayName(paymentHistory.getPaymentType(), paymentHistory.getCreditCardNumber(), paymentHistory.getCreditCardType(), paymentHistory.getBankAccountNumber()));
        String dateSelected = DateHelper.formattedDateToString(paymentHistory.getScheduledPaymentDate(), "MM/dd/yyyy");
        binding.tvCpDate.setText(dateSelected);
    }

    /**
     * Labels the payment source. A null or blank type gives My Account. Type B with a bank number
     * longer than three characters gives Bank Account, then ** and its last three, so 123456 ends
     * in **456. Type C with a card number longer than four gives Credit Card with ** and its last
     * four. Any other type, or a number too short, still goes through the format and yields just a
     * space and **.
     */
    private String buildDisplayName(String methodType, String creditCardNumber, String creditCardType, String bankAccountNumber) {
        String payingWithNickName = "";
        String last4 = "";
        if (methodType == null || "".equals(methodType.trim())) {
            payingWithNickName = "My Account";

        } else {
            if ("B".equals(methodType) && bankAccountNumber != null && bankAccountNumber.length() > 3) {
                last4 = bankAccountNumber.substring(bankAccountNumber.length() - 3);
                payingWithNickName = "Bank Account ";
            } else if ("C".equals(methodType) && creditCardNumber != null && creditCardNumber.length() > 4) {
                last4 = creditCardNumber.substring(creditCardNumber.length() - 4);
                payingWithNickName = "Credit Card ";
            }

            payingWithNickName = String.format("%s **%s", payingWithNickName, last4);
        }

        return payingWithNickName;
    }

    private void setPaymentHistory(PaymentHistory paymentHistory) {
        this.paymentHistory = paymentHistory;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
