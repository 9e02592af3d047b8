/*
 * Shows the payment history from the BillingViewModel of getBaseActivity() as a table headed
 * amount, date and confirmation. Each constructor inflates the layout before init runs, because
 * init reads the limitTo attribute and then subscribes to the payment history LiveData, which
 * needs the binding. Every list delivered hides the progress indicator and, unless it is null,
 * replaces the adapter, cut to limitTo rows when that is positive.
 */
package com.melroria.framework.billing.ui.history.payment;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.ViewHistoryBinding;
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory;
import com.melroria.framework.billing.ui.BillingViewModel;
import com.melroria.framework.common.events.ActivityProgressEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.StreamSupportMigration;
import com.melroria.framework.common.models.UserSession;

import java.time.LocalDate;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class PaymentHistoryView extends Hilt_PaymentHistoryView implements Observer<List<PaymentHistory>> {

    private final ViewHistoryBinding binding;
    BillingViewModel viewModel;


    @Inject
    @Named ("now")
    LocalDate now;

    @Inject
    UserSession session;

    @Inject
    EventBus eventBus;

    /**
     * This is the largest number of rows to show; it is -1 when the attribute is absent, and any
     * value of 0 or below shows everything.
     */
    private int limitTo;
    public PaymentHistoryView(Context context) {
        super(context);
        binding = ViewHistoryBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(null, 0);
    }

    public PaymentHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewHistoryBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs, 0);
    }

    public PaymentHistoryView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        binding = ViewHistoryBinding.inflate(LayoutInflater.from(getContext()), this, true);
        init(attrs, defStyle);
    }

    @Override
    public void onChanged(List<PaymentHistory> paymentHistories) {

        // The indicator is hidden before the null check, so even a null value dismisses it.
        eventBus.post(ActivityProgressEvent.hide());

        if (paymentHistories == null || binding == null) return;

        // The cut is made on the list as delivered, and the adapter then sorts the shortened list;
        // with limitTo 3, at most 3 payments reach the adapter.
        if (limitTo > 0)
            binding.rvHistory.setAdapter(new PaymentHistoryAdapter(now, StreamSupportMigration.limit(paymentHistories, limitTo)));
        else
            binding.rvHistory.setAdapter(new PaymentHistoryAdapter(now, paymentHistories));
    }


    private void init(AttributeSet attrs, int defStyle) {
        initAttrs(attrs, defStyle);
        initView();
    }

    private void initAttrs(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.PaymentHistoryView, defStyle, 0);
        // The one-argument constructor passes null attrs, and then the default of -1 is returned.
        limitTo = a.getInteger(R.styleable.PaymentHistoryView_limitTo, -1);

        // recycle hands the TypedArray back for reuse, so it must not be read after this.
        a.recycle();
    }

    private void initView() {
        viewModel = new ViewModelProvider(getBaseActivity()).get(BillingViewModel.class);
        // Unlike the bill view, this observer stays registered, so each new payment list rebuilds
        // the adapter.
        viewModel.getPaymentHistory().observe(getBaseActivity(), this);

        binding.tvCol1.setText(R.string.amount);

        binding.tvCol2.setText(R.string.date);

        binding.tvCol3.setText(R.string.payment_confirmation);
    }

}
