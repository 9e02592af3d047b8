/*
 * Shows the prepay billing tab: a header with balance, usage days, autopay and a warning notice, a
 * list of account rows, and a deferred payment plan section. The view binding lives from
 * onCreateView to onDestroyView. Every onResume fetches the activity-scoped BillingViewModel and
 * observes its prepay model and its plan flag, which drive updateView and updateDppSection. The
 * plan details come from a sticky OnDeferredPaymentPlanDetailsLoaded event on the event bus, and
 * the Pay Now button posts a pay-bill request onto that same bus.
 */
package com.melroria.framework.billing.ui.tab.prepay;

import analytics.framework.models.PageDescriptor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melroria.framework.billing.BillingSharedPreferences;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentBillPrePayTabBinding;
import com.melroria.framework.billing.events.OnDeferredPaymentPlanDetailsLoaded;
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse;
import com.melroria.framework.billing.ui.BillingViewModel;
import com.melroria.framework.billing.ui.tab.BillPrePayPageUiModel;
import com.melroria.framework.billing.ui.tab.BillTabFragmentRowBuilderKt;
import com.melroria.framework.billing.ui.tab.DppInstallmentDetailsAdapter;
import com.melroria.framework.common.events.OnRequestPayBillEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.common.models.UserSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class BillPrePayPageFragment extends Hilt_BillPrePayPageFragment {

    /**
     * Set by BillPrePayPageFragment_MembersInjector, which writes these package-private fields
     * directly.
     */
    @Inject UserSession userSession;
    @Inject EventBus eventBus;
    @Inject BillingSharedPreferences billingSharedPreferences;

    /**
     * All view access goes through this binding. It is assigned in onCreateView and cleared in
     * onDestroyView.
     */
    private FragmentBillPrePayTabBinding binding = null;
    /**
     * Obtained from a ViewModelProvider owned by the base activity, so every fragment of that
     * activity shares the same BillingViewModel instance.
     */
    private BillingViewModel viewModel;


    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // Inflates without attaching to the container, because the fragment framework adds the
        // returned root view itself.
        binding = FragmentBillPrePayTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onPayNowClick() {
        // The "billTab" string goes to the event's constructor. This fragment only posts the
        // request and does not handle it.
        eventBus.post(new OnRequestPayBillEvent("billTab"));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.prePayTabHeader.btnPayNow.setOnClickListener(v -> onPayNowClick());
    }

    @Override
    public void onResume() {
        super.onResume();

        // Looked up again on each resume with the activity as owner. observe uses this fragment as
        // the lifecycle owner, so updates arrive only while the fragment is at least started.
        viewModel = new ViewModelProvider(getBaseActivity()).get(BillingViewModel.class);
        viewModel.getPrePayUiModel().observe(this, this::updateView);
        this.viewModel.isDeferredPaymentPlanActive().observe(this, this::updateDppSection);

        // The row list is built inside the callback, once the account record is handed over.
        // prepayRows turns that record, the bus and the billing preferences into the adapter.
        userSession.getProfileAccountRecord(accountRecord -> {
            binding.billTabRows.rvBillScreenRowsList.setLayoutManager(
                    new LinearLayoutManager(getBaseActivity()));
            binding.billTabRows.rvBillScreenRowsList.setAdapter(BillTabFragmentRowBuilderKt.prepayRows(
                    getBaseActivity(), accountRecord, eventBus, billingSharedPreferences));
        });
    }

    private void updateView(BillPrePayPageUiModel uiModel) {
        // A null model leaves the header exactly as it was.
        if (uiModel == null) {
            return;
        }

        binding.prePayTabHeader.tvUptoDate.setText(
                getResources().
                getString(
                        R.string.available_usage_days,
                        uiModel.getEstimatedAvailableUsage()));
        binding.prePayTabHeader.tvCurrentBillAmount.setText(
                uiModel.getCurrentBalanceFormatted());

        if (uiModel.isAutoPay()) {
            binding.prePayTabHeader.autopayScheduled.setVisibility(View.VISIBLE);
            binding.prePayTabHeader.autopayScheduled.setText(R.string.autopay_prepay_scheduled);
        } else {
            binding.prePayTabHeader.autopayScheduled.setVisibility(View.GONE);
        }
        int red = new ThemeHelper(baseActivity, "BillPrePayPageFragment").getRed();
        // Disconnection is checked first. When both flags are set, only the red disconnection
        // notice shows and the low-balance notice is skipped.
        if (uiModel.getDisconnectionScenario()) {
            binding.prePayTabHeader.imgBalanceInfo.setVisibility(View.VISIBLE);
            binding.prePayTabHeader.imgBalanceInfo
                    .setImageDrawable(getResources().getDrawable(R.drawable.ic_past_due_notification_red_white));

            binding.prePayTabHeader.tvCurrentBillAmount.setTextColor(red);
            binding.prePayTabHeader.tvUptoDate.setTextColor(red);
            binding.prePayTabHeader.prepayNotice.setText(getResources().getString(R.string.info_sst5_1));
            binding.prePayTabHeader.prepayNotice.setTextColor(red);
            binding.prePayTabHeader.prepayNotice.setVisibility(View.VISIBLE);
        } else if(uiModel.getLowBalanceScenario()){
            binding.prePayTabHeader.imgBalanceInfo.setVisibility(View.VISIBLE);
            binding.prePayTabHeader.imgBalanceInfo.setImageDrawable(getResources().getDrawable(R.drawable.ic_header_notification_yellow_black));
            // Joins two strings with an empty line between them, so "A" and "B" become "A\n\nB".
            binding.prePayTabHeader.prepayNotice.setText(String.format("%s\n\n%s", getResources().getString(R.string.info_sst30_1), getResources().getString(R.string.info_sst30_2)));
            binding.prePayTabHeader.prepayNotice.setVisibility(View.VISIBLE);

        } else{
            binding.prePayTabHeader.prepayNotice.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the icon keeps its space in the header while the
            // notice is removed from the layout.
            binding.prePayTabHeader.imgBalanceInfo.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Shows the plan section only when the flag is true and a sticky
     * OnDeferredPaymentPlanDetailsLoaded event is on the bus; otherwise the whole section is
     * hidden. The table merges every down-payment entry after the first with all installment
     * entries into one DppDetails list.
     */
    private void updateDppSection(Boolean isDeferredPaymentPlanActive) {
        Context context = getContext();
        OnDeferredPaymentPlanDetailsLoaded event = eventBus.getStickyEvent(OnDeferredPaymentPlanDetailsLoaded.class);
        if (isDeferredPaymentPlanActive && event != null) {
            binding.dppDetails.dppDetailsLayout.setVisibility(View.VISIBLE);
            DeferredPaymentPlanDetailResponse dppDetailResponse = event.getUiModel();
            List<DeferredPaymentPlanDetailResponse.DppDownPaymentDetails> dppDownPaymentDetailsList = dppDetailResponse.getDppDownPaymentDetailsList();
            List<DeferredPaymentPlanDetailResponse.DppInstallDetails> dppInstallDetailsList = dppDetailResponse.getDppInstallDetailsList();
            List<DeferredPaymentPlanDetailResponse.DppDetails> moddedDppList = new ArrayList<>();
            // An empty paid total is shown as 0.00 instead of a blank amount.
            if(dppDetailResponse.getTotalDppAmountPaid().isEmpty()){
                binding.dppDetails.dppLastpaymentAmount.setText(context.getString(R.string.dollar_amount, "0.00"));
            }
            else{
                binding.dppDetails.dppLastpaymentAmount.setText(context.getString(R.string.dollar_amount, dppDetailResponse.getTotalDppAmountPaid()));
            }

            if(!dppDownPaymentDetailsList.isEmpty()){
                // Entry 0 is treated as the initial down payment. Its amount fills the header
                // field, and its status, compared case-insensitively with PAID, toggles the paid
                // label.
                binding.dppDetails.initialDownpaymentAmount.setText(context.getString(R.string.dollar_amount, dppDownPaymentDetailsList.get(0).getInstallmentAmount()));
                if(dppDownPaymentDetailsList.get(0).getInstallmentStatus().equalsIgnoreCase("PAID"))
                    binding.dppDetails.dppPaidLabel.setVisibility(View.VISIBLE);
                else
                    binding.dppDetails.dppPaidLabel.setVisibility(View.GONE);


                // Ends as the paid date of the last PAID entry in list order, entry 0 included.
                // For example, entries [0 PAID on date a, 1 PAID on date b, 2 DUE] give b, and
                // entries 1 and 2 go into moddedDppList.
                String lastPaymentReceived = "";
                for (int i = 0; i < dppDownPaymentDetailsList.size(); ++i) {
                    DeferredPaymentPlanDetailResponse.DppDownPaymentDetails dppDownPayment = dppDownPaymentDetailsList.get(i);
                    if(dppDownPayment.getInstallmentStatus().equalsIgnoreCase("PAID"))
                        lastPaymentReceived = dppDownPayment.getInstallmentPaidDate();
                    if(i != 0) // Skip Downpayment details
                        moddedDppList.add(new DeferredPaymentPlanDetailResponse.DppDetails(dppDownPayment.getInstallmentAmount(), dppDownPayment.getInstallmentDesc(), dppDownPayment.getInstallmentDueDate(), dppDownPayment.getInstallmentPaidDate(), dppDownPayment.getInstallmentStatus()));
                }
                // With no PAID entry the string stays empty and the date line is hidden.
                if(lastPaymentReceived.isEmpty())
                    binding.dppDetails.dppLastpaymentDate.setVisibility(View.GONE);
                else{
                    binding.dppDetails.dppLastpaymentDate.setVisibility(View.VISIBLE);
                    binding.dppDetails.dppLastpaymentDate.setText(context.getString(R.string.last_payment_received, lastPaymentReceived));
                }
            }
            else{
                // With no down-payment entries, the amount shows 0.00 and both the paid label and
                // the date are hidden.
                binding.dppDetails.initialDownpaymentAmount.setText(context.getString(R.string.dollar_amount, "0.00"));
                binding.dppDetails.dppPaidLabel.setVisibility(View.GONE);
                binding.dppDetails.dppLastpaymentDate.setVisibility(View.GONE);
            }
            // Installments are appended after the down-payment entries, and each list keeps its
            // own order.
            if(!dppInstallDetailsList.isEmpty()){
                for (DeferredPaymentPlanDetailResponse.DppInstallDetails dppInstallment: dppInstallDetailsList) {
                    moddedDppList.add(new DeferredPaymentPlanDetailResponse.DppDetails(dppInstallment.getInstallmentAmount(), dppInstallment.getInstallmentDesc(), dppInstallment.getInstallmentDueDate(), dppInstallment.getInstallmentPaidDate(), dppInstallment.getInstallmentStatus()));
                }
            }

            if(!moddedDppList.isEmpty()){
                binding.dppDetails.rvdppDetailsList.setVisibility(View.VISIBLE);
                binding.dppDetails.dppInstallmentsCount.setVisibility(View.VISIBLE);
                // The count covers both kinds of entry. For example, three down payments and four
                // installments give 2 + 4 = 6.
                binding.dppDetails.dppInstallmentsCount.setText(context.getString(R.string.dpp_installment_count, String.valueOf(moddedDppList.size())));
                binding.dppDetails.rvdppDetailsList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
                // A new adapter is built on each update and replaces the previous one.
                binding.dppDetails.rvdppDetailsList.setAdapter(new DppInstallmentDetailsAdapter(moddedDppList));
            }
            else {
                binding.dppDetails.rvdppDetailsList.setVisibility(View.GONE);
                binding.dppDetails.dppInstallmentsCount.setVisibility(View.GONE);
            }
        } else {
            binding.dppDetails.dppDetailsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the fragment, which can outlive its view, does not hold on to the
        // destroyed view hierarchy.
        binding = null;
    }
}
