package com.melroria.framework.billing.ui.tile.expanded.prepay;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.ViewBillTilePrepayExpandedBinding;
import com.melroria.framework.billing.ui.history.payment.PaymentHistoryActivity;
import com.melroria.framework.common.events.StartActivityEvent;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Bill tile section of a prepay account with auto reload: the auto reload note, the latest account
 * activity and a link to all of it.
 */
@AndroidEntryPoint
public class PrepayAutopayExpandedView extends Hilt_PrepayAutopayExpandedView {

    private ViewBillTilePrepayExpandedBinding binding;

    public PrepayAutopayExpandedView(Context context) {
        super(context);
        initializeView();
    }

    public PrepayAutopayExpandedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    public PrepayAutopayExpandedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    private void initializeView() {
        binding = ViewBillTilePrepayExpandedBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.autoPayTitle.setText(R.string.autopay_prepay_scheduled);
        binding.autoPaySection.setVisibility(View.VISIBLE);
        binding.viewAccountActivityBtn.setOnClickListener(v -> onViewAccountActivity());
    }

    /**
     * Opens the prepay account activity, the payment history screen under its prepay title.
     */
    public void onViewAccountActivity() {
        Bundle extras = new Bundle();
        extras.putString("TITLE", "Account Activity");
        getBaseActivity().eventBus.post(new StartActivityEvent(getBaseActivity(), PaymentHistoryActivity.class, extras));
    }
}
