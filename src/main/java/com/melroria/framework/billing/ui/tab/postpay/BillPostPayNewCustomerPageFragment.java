/*
 * Shows the postpaid bill tab for a new customer: an autopay line, an AMB banner, a list of rows
 * built from the profile account record, and a deferred payment plan section. On every resume it
 * gets the BillingViewModel shared with the hosting activity and observes its postpay UI model and
 * DPP flag. It also applies the last sticky AMB event and requests the account record to fill the
 * rows list. updateAmbStatus is also a Subscribe handler, so later AMB events can update the
 * banner. The view binding exists only between onCreateView and onDestroyView.
 */
package com.melroria.framework.billing.ui.tab.postpay;

import analytics.framework.models.PageDescriptor;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentBillPostPayNewCustomerTabBinding;
import com.melroria.framework.billing.events.OnAmbLoadedEvent;
import com.melroria.framework.billing.events.OnDeferredPaymentPlanDetailsLoaded;
import com.melroria.framework.billing.providers.texas.api.models.DeferredPaymentPlanDetailResponse;
import com.melroria.framework.billing.ui.BillingViewModel;
import com.melroria.framework.billing.ui.amb.AmbActivity;
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel;
import com.melroria.framework.billing.ui.tab.BillTabFragmentRowBuilderKt;
import com.melroria.framework.billing.ui.tab.DppInstallmentDetailsAdapter;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class BillPostPayNewCustomerPageFragment extends Hilt_BillPostPayNewCustomerPageFragment {

    /**
     * Injected fields stay package-private so the members injector can assign them directly.
     */
    @Inject
    EventBus eventBus;

    @Inject
    UserSession userSession;

    /**
     * Reassigned on every resume from the activity-scoped provider.
     */
    private BillingViewModel viewModel;

    private FragmentBillPostPayNewCustomerTabBinding binding = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBillPostPayNewCustomerTabBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Using the activity as the ViewModelStoreOwner shares one BillingViewModel instance with
        // the activity and its other fragments.
        viewModel = new ViewModelProvider(getBaseActivity()).get(BillingViewModel.class);
        viewModel.getPostPayUiModel().observe(this, this::updateView);
        viewModel.isDeferredPaymentPlanActive().observe(this, this::updateDppSection);
        // The sticky event holds the last posted AMB result, so the banner is right even if that
        // result was posted before this fragment resumed. Null means no result yet and hides both
        // banner views.
        updateAmbStatus(eventBus.getStickyEvent(OnAmbLoadedEvent.class));

        // The rows list gets a new layout manager and adapter each time the account record is
        // delivered.
        userSession.getProfileAccountRecord(record -> {
            binding.billTabRows.rvBillScreenRowsList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
            binding.billTabRows.rvBillScreenRowsList.setAdapter(BillTabFragmentRowBuilderKt.postpayNewCustomerRows(getBaseActivity(), record, eventBus));
        });
    }

    /**
     * A null model leaves the autopay line untouched. With autopay on, the line shows the
     * scheduled text plus the due date in display format when one exists, otherwise the plain
     * scheduled text. With autopay off, the line is hidden.
     */
    private void updateView(BillPostPayPageUiModel uiModel) {
        if (uiModel == null) {
            return;
        }
        if (uiModel.getAutoPay()) {
            if (uiModel.getCurrentDueDate() != null) {
                String dueDate = DateHelper.toDisplayFormat(uiModel.getCurrentDueDate());
                String autopayText = String.format("%s %s", getResources().getString(R.string.autopay_scheduled_for), dueDate);
                binding.newCustomerTabHeader.postpayAutopayDate.setText(autopayText);
            } else {
                binding.newCustomerTabHeader.postpayAutopayDate.setText(R.string.autopay_scheduled);
            }
            binding.newCustomerTabHeader.postpayAutopayDate.setVisibility(View.VISIBLE);
        } else {
            binding.newCustomerTabHeader.postpayAutopayDate.setVisibility(View.GONE);
        }
    }

    /**
     * Called from onResume with a possibly null sticky event and as a bus handler for new events.
     * Enrolled wins over eligible. Enrolled shows only the enrolled view. Eligible but not
     * enrolled shows only the sign-up view. Anything else, including a null event, hides both.
     */
    @Subscribe
    public void updateAmbStatus(OnAmbLoadedEvent event) {
        boolean enrolled = event != null && event.isEnrolled();
        boolean eligible = event != null && event.isEligible();
        if (enrolled) {
            binding.viewBillTabAmbBanner.llAmbEnrolled.setVisibility(View.VISIBLE); // "is enrolled" view
            binding.viewBillTabAmbBanner.llAmbEligible.setVisibility(View.GONE); // "sign up" view
        } else if (eligible) {
            binding.viewBillTabAmbBanner.llAmbEnrolled.setVisibility(View.GONE); // "is enrolled" view
            binding.viewBillTabAmbBanner.llAmbEligible.setVisibility(View.VISIBLE); // "sign up" view
        } else {
            binding.viewBillTabAmbBanner.llAmbEnrolled.setVisibility(View.GONE); // "is enrolled" view
            binding.viewBillTabAmbBanner.llAmbEligible.setVisibility(View.GONE); // "sign up" view
        }
    }

    public void onAmbInfoClick(View view) {
        // Does nothing when the fragment is detached, since the dialog needs the hosting activity.
        if (getContext() == null) return;
        DialogHelper.showMessageDialog(getBaseActivity(), R.string.average_billing_title, R.string.amb_enrolled_info_text);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Click handlers are attached on each view creation, once the binding exists.
        binding.viewBillTabAmbBanner.ambEnrolledInfo.setOnClickListener(this::onAmbInfoClick);
        binding.viewBillTabAmbBanner.ambEligibleLink.setOnClickListener(this::onAmbSignUpClick);
    }

    public void onAmbSignUpClick(View view) {
        if (getContext() == null) return;
        // The activity start is posted as an event on the bus instead of being started here.
        eventBus.post(new StartActivityEvent(getContext(), AmbActivity.class));
    }

    /**
     * The section shows only when the flag is true and a DPP details sticky event exists;
     * otherwise it is hidden. The first down payment entry fills the header amount and paid label.
     * The remaining down payment entries, then all installment entries, are merged into one
     * DppDetails list for the adapter. Example: three down payments and four installments give 2 +
     * 4 = 6 rows, and the count text shows 6.
     */
    private void updateDppSection(Boolean isDeferredPaymentPlanActive) {
        Context context = getContext();
        OnDeferredPaymentPlanDetailsLoaded stickyEvent = eventBus.getStickyEvent(OnDeferredPaymentPlanDetailsLoaded.class);
        if (isDeferredPaymentPlanActive && stickyEvent != null) {
            binding.dppDetails.dppDetailsLayout.setVisibility(View.VISIBLE);
            DeferredPaymentPlanDetailResponse uiModel = stickyEvent.getUiModel();
            List<DeferredPaymentPlanDetailResponse.DppDownPaymentDetails> dppDownPaymentDetailsList = uiModel.getDppDownPaymentDetailsList();
            List<DeferredPaymentPlanDetailResponse.DppInstallDetails> dppInstallDetailsList = uiModel.getDppInstallDetailsList();
            List<DeferredPaymentPlanDetailResponse.DppDetails> dppDetailsList = new ArrayList<>();
            // An empty total-paid string is shown as 0.00 in the dollar amount format.
            if (uiModel.getTotalDppAmountPaid().isEmpty()) {
                binding.dppDetails.dppLastpaymentAmount.setText(context.getString(R.string.dollar_amount, "0.00"));
            } else {
                binding.dppDetails.dppLastpaymentAmount.setText(context.getString(R.string.dollar_amount, uiModel.getTotalDppAmountPaid()));
            }
            if (!dppDownPaymentDetailsList.isEmpty()) {
                binding.dppDetails.initialDownpaymentAmount.setText(context.getString(R.string.dollar_amount, dppDownPaymentDetailsList.get(0).getInstallmentAmount()));
                if (dppDownPaymentDetailsList.get(0).getInstallmentStatus().equalsIgnoreCase("PAID")) {
                    binding.dppDetails.dppPaidLabel.setVisibility(View.VISIBLE);
                } else {
                    binding.dppDetails.dppPaidLabel.setVisibility(View.GONE);

                }
                // Ends as the paid date of the last entry whose status is PAID, compared
                // case-insensitively. It stays empty when none is paid, which hides the last
                // payment date.
                String paidDate = "";
                for (int i = 0; i < dppDownPaymentDetailsList.size(); i++) {
                    DeferredPaymentPlanDetailResponse.DppDownPaymentDetails mDppDownPaymentDetails = dppDownPaymentDetailsList.get(i);
                    if (mDppDownPaymentDetails.getInstallmentStatus().equalsIgnoreCase("PAID")) {
                        paidDate = mDppDownPaymentDetails.getInstallmentPaidDate();
                    }
                    // Index 0 is already shown in the header as the initial down payment, so it is
                    // left out of the list.
                    if (i != 0)
                        dppDetailsList.add(new DeferredPaymentPlanDetailResponse.DppDetails(mDppDownPaymentDetails.getInstallmentAmount(), mDppDownPaymentDetails.getInstallmentDesc(), mDppDownPaymentDetails.getInstallmentDueDate(), mDppDownPaymentDetails.getInstallmentPaidDate(), mDppDownPaymentDetails.getInstallmentStatus()));
                }
                if (paidDate.isEmpty()) {
                    binding.dppDetails.dppLastpaymentDate.setVisibility(View.GONE);
                } else {
                    binding.dppDetails.dppLastpaymentDate.setVisibility(View.VISIBLE);
                    binding.dppDetails.dppLastpaymentDate.setText(context.getString(R.string.last_payment_received, paidDate));
                }
            } else {
                // With no down payment entries, the header shows 0.00 and hides the paid label and
                // last payment date.
                binding.dppDetails.initialDownpaymentAmount.setText(context.getString(R.string.dollar_amount, "0.00"));
                binding.dppDetails.dppPaidLabel.setVisibility(View.GONE);
                binding.dppDetails.dppLastpaymentDate.setVisibility(View.GONE);
            }
            if (!dppInstallDetailsList.isEmpty()) {
                for (DeferredPaymentPlanDetailResponse.DppInstallDetails mDppInstallDetails : dppInstallDetailsList) {
                    dppDetailsList.add(new DeferredPaymentPlanDetailResponse.DppDetails(mDppInstallDetails.getInstallmentAmount(), mDppInstallDetails.getInstallmentDesc(), mDppInstallDetails.getInstallmentDueDate(), mDppInstallDetails.getInstallmentPaidDate(), mDppInstallDetails.getInstallmentStatus()));
                }
            }
            if (!dppDetailsList.isEmpty()) {
                binding.dppDetails.rvdppDetailsList.setVisibility(View.VISIBLE);
                // The count is the size of the merged list, not only the installment entries.
                binding.dppDetails.dppInstallmentsCount.setText(context.getString(R.string.dpp_installment_count, String.valueOf(dppDetailsList.size())));
                binding.dppDetails.rvdppDetailsList.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
                binding.dppDetails.rvdppDetailsList.setAdapter(new DppInstallmentDetailsAdapter(dppDetailsList));
            } else {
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
        // Dropping the binding releases the destroyed view hierarchy.
        binding = null;
    }

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }
}
