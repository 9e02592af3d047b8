/*
 * Shows the bill history held by the BillingViewModel of getBaseActivity() as a two-column table
 * of date and amount. Each constructor inflates the layout and subscribes to the history LiveData.
 * The first list delivered builds a BillHistoryAdapter, and after that the view stops listening.
 */
package com.melroria.framework.billing.ui.history.bill;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.ViewHistoryBinding;
import com.melroria.framework.billing.providers.texas.services.models.BillHistory;
import com.melroria.framework.billing.ui.BillingViewModel;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import java.util.List;

import javax.inject.Inject;

public class BillHistoryView extends Hilt_BillHistoryView implements Observer<List<BillHistory>> {


    private ViewHistoryBinding binding;
    BillingViewModel viewModel;

    @Inject
    UserSession session;

    @Inject
    EventBus eventBus;

    public BillHistoryView(Context context) {
        super(context);
        initializeView();
    }

    public BillHistoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    public BillHistoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    private void initializeView() {
        binding = ViewHistoryBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The view model comes from the store of getBaseActivity(), so this view shares its data
        // with other views under the same owner.
        viewModel = new ViewModelProvider(getBaseActivity()).get(BillingViewModel.class);
        viewModel.getBillHistory().observe(getBaseActivity(), this);

        binding.tvCol1.setText(R.string.date);

        binding.tvCol2.setText(R.string.amount);
    }

    @Override
    public void onChanged(List<BillHistory> billHistories) {
        // The observer is removed first, so only the first list is shown; later changes to the
        // history leave the table as it is.
        viewModel.getBillHistory().removeObserver(this);
        if (binding != null)
            binding.rvHistory.setAdapter(new BillHistoryAdapter(billHistories, session));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The observer is tied to the lifecycle of getBaseActivity(), not this view's, so
        // onChanged can still run after detach if no value has arrived yet; clearing the binding
        // makes it skip building an adapter then.
        binding = null;
    }
}
