/*
 * Screen for changing the expiry month and year of the payment method currently selected in the
 * shared PaymentViewModel. Each time the screen resumes, it reads that method and fills in the
 * card details and expiry status styling. Tapping the expiry text opens a month picker, which
 * writes the chosen value back into the same text view. Submitting parses the stored and the new
 * expiry text, rejects bad or unchanged values, and calls BillingManager; on success it refreshes
 * the view model and pops the back stack. The view binding is only usable between onCreateView and
 * onDestroyView.
 */
package com.melroria.framework.billing.ui.payment;

import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentBillUpdateExpirationDateBinding;
import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.billing.providers.texas.api.models.UpdatePaymentMethodResponse;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;
import java.time.YearMonth;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint
public class UpdatePaymentMethodFragment extends Hilt_UpdatePaymentMethodFragment {

    /**
     * View binding for the layout; non-null only from onCreateView until onDestroyView, where it
     * is cleared so the fragment keeps no reference to destroyed views.
     */
    private FragmentBillUpdateExpirationDateBinding binding = null;

    /**
     * Injected current date; the picker uses its month as both the earliest selectable month and
     * the initially shown month, so past months cannot be picked.
     */
    @Inject
    @Named("now")
    LocalDate now;

    @Inject
    EventBus eventBus;

    @Inject
    BillingManager billingManager;

    /**
     * Method being edited, copied from the view model in initializeUi; submit does nothing while
     * it is null, and a successful update sets it back to null.
     */
    private PaymentMethodUiModel paymentMethod;

    /**
     * Obtained from the activity's ViewModelProvider, so the selection is shared with other
     * screens of that activity and can be refreshed for them after an update.
     */
    private PaymentViewModel paymentViewModel;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getExpirationScreen();
    }

    public static UpdatePaymentMethodFragment newInstance() {
        return new UpdatePaymentMethodFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Recorded every time the view is created, so recreating the view logs the flow start
        // again.
        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getUpdatePaymentExpirationDate()).record(CommonLibraryComponent.get().analyticsContext());

        binding = FragmentBillUpdateExpirationDateBinding.inflate(inflater, container, false);
        binding.incCloseHeader.setListener(this); // Route header button clicks to this fragment.

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentActivity activity = getActivity();
        // Runs on every resume, not just the first, so coming back to this screen re-reads the
        // selected method and resets the expiry text to the stored value, dropping any unsubmitted
        // pick.
        if (isAdded() && activity != null) {
            paymentViewModel = new ViewModelProvider(baseActivity).get(PaymentViewModel.class);
            initializeUi();
        }
    }

    /**
     * The picker callback writes the formatted choice into tvExpiryDate, which is the only place
     * submitUpdateExpiry reads the new date from. The callback returns Unit.INSTANCE because it is
     * a Kotlin function type.
     */
    public void onClickExpiryDate(View view) {
        YearMonth min = YearMonth.from(now);
        YearMonth initial = YearMonth.from(now);
        DialogHelper.showYearMonthPickerDialog(getBaseActivity(),
                min,
                initial,
                (it) -> {
                    binding.tvExpiryDate.setText(DateHelper.formatExpirationDate(it));
                    return Unit.INSTANCE;
                });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are attached here, after the view exists, and route to the two public handlers
        // below.
        binding.tvExpiryDate.setOnClickListener(this::onClickExpiryDate);
        binding.btnUpdateExpiryDate.setOnClickListener(this::submitUpdateExpiry);
    }

    @Override
    public void onHeaderButtonClicked(@NotNull String buttonName) {
        // Only the "back" button is handled; any other button name is ignored.
        switch (buttonName) {
            case "back":
                getBaseActivity().onBackPressed();
                break;
        }
    }

    /**
     * Both expiry strings are split on "/": part 0 is the month, part 1 is a year counted from
     * 2000, and the day is fixed at 1. For example, stored "03/25" gives 2025-03-01 and picked
     * "11/26" gives 2026-11-01, which passes both checks and is sent.
     */
    public void submitUpdateExpiry(View view) {
        // Read once into a local so the null check and the later parsing see the same object.
        PaymentMethodUiModel paymentMethod = this.paymentMethod;
        if (paymentMethod == null) return;

        String serialized = paymentMethod.getExpirationDateFormatted();
        String[] splitSerialized = serialized.split("/");

        LocalDate existingDate = null;
        if (splitSerialized.length >= 2)
            existingDate = LocalDate.of(2000 + Integer.parseInt(splitSerialized[1]) /* year */,
                    Integer.parseInt(splitSerialized[0]) /* month */,
                    1);

        String newSerialized = binding.tvExpiryDate.getText().toString();
        String[] splitNewSerialized = newSerialized.split("/");

        LocalDate newDate = null;
        if (splitNewSerialized.length >= 2)
            newDate = LocalDate.of(2000 + Integer.parseInt(splitNewSerialized[1]) /* year */,
                    Integer.parseInt(splitNewSerialized[0]) /* month */,
                    1 /* day */);

        // A missing slash on either side, or a new month earlier than the stored one, shows the
        // invalid-expiry message. The equality check comes afterwards, so an unchanged value only
        // reaches that second error.
        if (newDate == null || existingDate == null || newDate.isBefore(existingDate)) {
            DialogHelper.showErrorDialogFromContentPackage(getBaseActivity(), "ccInvalidExpiryDate");
            return;
        }

        if (serialized.equals(newSerialized)) {
            DialogHelper.showErrorDialog(getBaseActivity(), R.string.error_new_exp_date);
            return;
        }

        billingManager.updatePaymentMethod(newDate, this.paymentMethod, new Completion<UpdatePaymentMethodResponse>() {
            @Override
            public void onSuccess(@Nullable UpdatePaymentMethodResponse data) {
                // Only an update status equal to "Success", ignoring case, counts as success; any
                // other status shows the generic error dialog.
                if (data.getUpdateStatus().equalsIgnoreCase("Success")) {
                    CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getUpdatePaymentExpirationDate().getNewFlowName()).record(CommonLibraryComponent.get().analyticsContext());
                    // The selection is cleared and the shared list refreshed before the dialog is
                    // shown and this screen is popped.
                    UpdatePaymentMethodFragment.this.paymentMethod = null;
                    paymentViewModel.refreshPaymentMethods(UpdatePaymentMethodFragment.this.baseActivity);
                    DialogHelper.showMessageDialog(UpdatePaymentMethodFragment.this.getBaseActivity(), R.string.success, R.string.cc_expiry_update_success_message);
                    closeFragment();
                } else
                    DialogHelper.showMessageDialog(UpdatePaymentMethodFragment.this.getBaseActivity(), R.string.generic_error_title, R.string.generic_error);

            }

            @Override
            public void onFailure(@Nullable String errorId) {
                // Failures pass the server error id straight to the content-package error dialog.
                DialogHelper.showErrorDialogFromContentPackage(baseActivity, errorId);
            }
        });
    }

    /**
     * Reads the selected method and fills the card type, account name, masked number and expiry.
     * The card type row is hidden when the name is empty; the other fields are only written when
     * their value is non-null.
     */
    private void initializeUi() {
        paymentMethod = paymentViewModel.getSelectedPaymentMethod().getValue();

        String name = paymentMethod.getCardTypeName();
        if (!TextUtils.isEmpty(name)) {
            binding.tvHeaderOne.setVisibility(View.VISIBLE);
            binding.tvValueOne.setVisibility(View.VISIBLE);
            binding.tvValueOne.setText(name);
            binding.tvValueOne.setText(name);
        } else {
            binding.tvHeaderOne.setVisibility(View.GONE);
            binding.tvValueOne.setVisibility(View.GONE);
        }

        String nameAccount = paymentMethod.getNameOfAccount();
        if (nameAccount != null)
            binding.tvValueTwo.setText(nameAccount);

        if (paymentMethod.getCreditCardLastFour() != null) {
            // Twelve asterisks followed by the last four digits, e.g. "1234" becomes
            // "************1234".
            String deductedCard = String.format("************%s", paymentMethod.getCreditCardLastFour());
            binding.tvValueThree.setText(deductedCard);
        }

        if (paymentMethod.getExpirationDateFormatted() != null) {
            binding.tvExpiryDate.setText(paymentMethod.getExpirationDateFormatted());
        }

        // The default border is set first so the status checks below can override it. Because the
        // expired check runs last, a card that is both expiring soon and expired ends up with the
        // expired label and border.
        binding.rlDateSelector.setBackgroundResource(R.drawable.bg_white_border_black);

        if (paymentMethod.isCreditCardAboutToExpire()) {
            binding.tvExpirationDateErrorLabel.setTextAppearance(R.style.labelStatusWarn);
            binding.tvExpirationDateErrorLabel.setText(R.string.expires_soon);
            binding.rlDateSelector.setBackgroundResource(com.melroria.framework.common.R.drawable.bg_border_gold8);
        }
        if (paymentMethod.isCreditCardExpired()) {
            binding.tvHeaderFour.setTextAppearance(R.style.labelStatusError);
            binding.tvExpirationDateErrorLabel.setTextAppearance(R.style.labelStatusError);
            binding.tvExpirationDateErrorLabel.setText(R.string.expiration_date_expired_new_1);
            binding.rlDateSelector.setBackgroundResource(com.melroria.framework.common.R.drawable.bg_border_interfaceui);
        }
    }

    /**
     * Pops synchronously; does nothing when the fragment has no manager.
     */
    private void closeFragment() {
        FragmentManager fm = getFragmentManager();
        if (fm != null) fm.popBackStackImmediate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Marks the five views that show card details or expiry text for masking; it reads the
     * binding, so it must run while the view exists.
     */
    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
        ViewExtensions.enableMasking(binding.tvExpirationDateErrorLabel);
        ViewExtensions.enableMasking(binding.tvExpiryDate);
        ViewExtensions.enableMasking(binding.tvValueOne);
        ViewExtensions.enableMasking(binding.tvValueTwo);
        ViewExtensions.enableMasking(binding.tvValueThree);
    }
}
