/*
 * Lets the user pick a stored payment method and continue into autopay enrollment, or open the
 * screen that adds or replaces a payment method. The view is inflated in onCreateView and the
 * click handlers are wired in onViewCreated. The shared PaymentViewModel is fetched in
 * onActivityCreated, and data loads on each onResume once the user profile arrives. The payment
 * method list is sorted and its first entry is pushed into the view model as the selection; the
 * selection observer then stores it in paymentMethod and redraws the payment row and buttons.
 * Prepay profiles get their own titles, texts and next screen.
 */
package com.melroria.framework.billing.ui.autopay;

import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentAutoPaySetupBinding;
import com.melroria.framework.billing.ui.autopay.prepay.PrePayAutoPayDetailsFragment;
import com.melroria.framework.billing.ui.payment.AddNewPaymentMethodArgs;
import com.melroria.framework.billing.ui.payment.AddNewPaymentMethodFragment;
import com.melroria.framework.billing.ui.payment.PaymentBasePageFragment;
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel;
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel;
import com.melroria.framework.billing.ui.payment.PaymentViewModel;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;

import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class AutoPaySetupFragment extends Hilt_AutoPaySetupFragment {

    /**
     * Sorted copy of the last non-empty list, with the default method first and then the autopay
     * one. While null, updateButtons treats the list as empty and paymentMethodClicked does
     * nothing.
     */
    private List<PaymentMethodUiModel> uiModels;
    /**
     * The selected method, set only by the selection observer, which skips null. Every click
     * handler that uses it returns early while it is null.
     */
    private PaymentMethodUiModel paymentMethod;
    /**
     * The latest list emission, holding the payment-allowed flags. While null, continue does
     * nothing and the add buttons show the not-allowed message.
     */
    private PaymentMethodsUiModel paymentMethodsUiModel;
    /**
     * Kept so that the observers from the previous resume can be removed from this LiveData before
     * a new one is fetched.
     */
    private LiveData<PaymentMethodsUiModel> paymentMethodsLiveData;

    @Inject
    UserSession userSession;

    /**
     * Decides the prepay or regular texts and next screen, and whether the account is already
     * enrolled in autopay.
     */
    private ProfileAccountRecord profile;

    /**
     * Assigned in onCreateView; every view access below depends on that having run.
     */
    private FragmentAutoPaySetupBinding binding = null;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getAutopayScreen();
    }

    public static AutoPaySetupFragment newInstance() {
        return new AutoPaySetupFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The false argument keeps the inflater from attaching the view, because the fragment
        // manager adds the returned root itself.
        binding = FragmentAutoPaySetupBinding.inflate(inflater, container, false);

        // Header clicks come back to this fragment through onHeaderButtonClicked.
        binding.incCloseHeader.setListener(this);
        bind(null, null, binding);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.continueBttn.setOnClickListener(v -> continueClicked());
        // llPaymentMethod2 is the selected-method row; tapping it opens the method chooser.
        binding.llPaymentMethod2.setOnClickListener(v -> paymentMethodClicked());
        binding.btnAddNewBankAcc.setOnClickListener(v -> btn_add_new_bank_acc());
        binding.btnAddNewCc.setOnClickListener(v -> btn_add_new_cc());
        binding.btnEditPaymentMethod.setOnClickListener(v -> btn_edit_payment_method());
        binding.btnUpdatePaymentMethod.setOnClickListener(v -> updateClicked());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The ViewModelProvider is scoped to the activity, so the selected method and the list can
        // be shared with other fragments of the same activity.
        paymentViewModel = new ViewModelProvider(requireActivity()).get(PaymentViewModel.class);
    }

    @Override
    public void onHeaderButtonClicked(@NonNull String source) {
        // Only the "close" source is handled; any other source is ignored.
        if (source.equals("close")) {
            getBaseActivity().onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Without the view model nothing can load, so the error is logged and the screen keeps its
        // initial state.
        if (paymentViewModel == null) {
            AppLogger.trackUiError("ViewModel is null? Can't initialize UI!");
            return;
        }

        // All setup waits for the profile, because initializeUi, updateButtons and
        // configurePaymentMethodSection dereference profile without a null check. The observers
        // from an earlier resume are removed before they are registered again with this fragment
        // as owner.
        userSession.getProfileAccountRecord(profile -> {
            this.profile = profile;
            initializeUi();
            if (paymentMethodsLiveData != null) {
                paymentMethodsLiveData.removeObservers(this);
            }
            paymentViewModel.getSelectedPaymentMethod().removeObservers(this);
            paymentMethodsLiveData = paymentViewModel.getPaymentMethods(baseActivity, false);
            // Each emission is stored even when it is null, so the later flag checks see the
            // latest state. A null model or null list leaves the section as it was.
            paymentMethodsLiveData.observe(this, uiModel -> {
                this.paymentMethodsUiModel = uiModel;
                if (uiModel != null && uiModel.getPaymentMethods() != null) {
                    configurePaymentMethodSection(uiModel.getPaymentMethods());
                }
            });

            paymentViewModel.getSelectedPaymentMethod().observe(this, m -> {
                // A null selection is skipped, so the previous paymentMethod and its row stay in
                // place.
                if (m == null) { return; }
                this.paymentMethod = m;
                updatePaymentMethodUi();
            });
        });
    }

    /**
     * This method is called when Continue button clicked.
     */
    public void continueClicked() {

        // The checks run in order: a detached fragment is ignored, then a missing method, then an
        // expired card, then the allowed flags. Each failed check stops the flow.
        if (getContext() == null) {
            return;
        } else if (paymentMethod == null) {
            DialogHelper.showMessageDialog(getBaseActivity(), R.string.missing_payment_method, R.string.select_payment_method_error);
            return;
        } else if (paymentMethod.isCreditCard() && paymentMethod.isCreditCardExpired()) {
            DialogHelper.showErrorDialog(getBaseActivity(), R.string.credit_card_expired_msg);
            return;
        }

        // When payment is not allowed at all, the click does nothing and shows no message.
        if (paymentMethodsUiModel == null || !paymentMethodsUiModel.isPaymentAllowed()) {
            return;
        }

        // Type-specific gates: a bank account needs bank payment allowed and a card needs card
        // payment allowed. Otherwise the matching error dialog is shown.
        if (paymentMethod.isBankAccount() && !paymentMethodsUiModel.isBankPaymentAllowed()) {
            showNoBankPaymentMessage();
        } else if (paymentMethod.isCreditCard() && !paymentMethodsUiModel.isCreditCardPaymentAllowed()) {
            showNoCreditCardPaymentMessage();
        } else {
            continuePayment();
        }
    }

    /**
     * This method is called when paymentMethod UI is clicked.
     */
    public void paymentMethodClicked() {
        if (uiModels == null || paymentMethod == null) {
            return;
        }

        // The chooser's callback writes to the view model, whose selection observer then updates
        // paymentMethod and the row.
        showPaymentMethodsUi(uiModels, paymentMethod, model -> paymentViewModel.setSelectedPaymentMethod(model));
    }

    public void btn_add_new_bank_acc() {
        if (paymentMethodsUiModel == null || !paymentMethodsUiModel.isBankPaymentAllowed()) {
            showNoBankPaymentMessage();
        } else {
            // A brand-new bank account: it is not a card and there is no old method to delete.
            boolean isCC = false;
            boolean deleteOldCard = false;
            String oldCCPaymentAccountId = null;
            addPaymentMethod(isCC, deleteOldCard, oldCCPaymentAccountId);
        }
    }

    public void btn_add_new_cc() {
        if (paymentMethodsUiModel == null || !paymentMethodsUiModel.isCreditCardPaymentAllowed()) {
            showNoCreditCardPaymentMessage();
        } else {
            // Same as the bank path, but the add screen is opened for a credit card.
            boolean isCC = true;
            boolean deleteOldCard = false;
            String oldCCPaymentAccountId = null;
            addPaymentMethod(isCC, deleteOldCard, oldCCPaymentAccountId);
        }
    }

    /**
     * This method is called when the Edit button is clicked.
     * If the payment account id is empty, a new payment method is added.
     * Otherwise a new payment method is added and the old one is flagged for deletion.
     */
    public void btn_edit_payment_method() {
        if (paymentMethod != null) {
            // The replacement always keeps the current type, so a card is replaced by a card and a
            // bank account by a bank account.
            if (EdenUtils.isEmpty(paymentMethod.getPaymentAccountId())) {
                boolean newCard = paymentMethod.isCreditCard();
                addPaymentMethod(newCard, false, null);
            } else {
                // replace the stored payment method and delete the old one
                addPaymentMethod(paymentMethod.isCreditCard(), true, paymentMethod.getPaymentAccountId());
            }
        }
    }

    @Override
    public void updateClicked() {
        // Opens the expiration-date update for the selected method; nothing happens when none is
        // selected.
        if (paymentMethod == null) {
            return;
        }
        navigateToUpdateExpirationDateOfCreditCard(paymentMethod);
    }

    private void configurePaymentMethodSection(List<PaymentMethodUiModel> uiModels) {
        // The observer can fire after the fragment is detached; the views are then left alone.
        if (getContext() == null) { return; }
        // A null or empty list hides the row and the title and shows the no-stored text, worded
        // for autoreload on prepay profiles and for autopay otherwise.
        if (EdenUtils.isEmpty(uiModels)) {
            binding.tvNoStored.setVisibility(View.VISIBLE);
            binding.llPaymentMethod2.setVisibility(View.GONE);
            binding.titlePaymentMethods.setVisibility(View.GONE);
            if (profile.isPrePay()) {
                binding.tvNoStored.setText(R.string.no_stored_payments_autoreload);
            } else {
                binding.tvNoStored.setText(R.string.no_stored_payments_autopay);
            }
        } else {
            binding.tvNoStored.setVisibility(View.GONE);
            binding.llPaymentMethod2.setVisibility(View.VISIBLE);
            binding.titlePaymentMethods.setVisibility(View.VISIBLE);
            // Stream.sorted is stable on an ordered list, so the second sort decides the order and
            // the first one breaks ties. For example, [A autopay, B default, C] becomes A, B, C
            // and then B, A, C, so B is selected.
            this.uiModels = uiModels.stream().sorted((model1, model2) -> Boolean.compare(model2.isAutopay(), model1.isAutopay()))
                    .sorted((model1, model2) -> Boolean.compare(model2.isDefaultPayment(), model1.isDefaultPayment()))
                    .collect(Collectors.toList());
            PaymentMethodUiModel selectedPaymentMethod = this.uiModels.get(0);
            // Setting the selection triggers the selection observer, which calls
            // updatePaymentMethodUi.
            paymentViewModel.setSelectedPaymentMethod(selectedPaymentMethod);
        }
        // The buttons depend on uiModels, so they are recomputed after the list changes.
        updateButtons();
    }

    private void continuePayment() {
        AddNewPaymentMethodArgs addNewPaymentMethodArgs = new AddNewPaymentMethodArgs();
        // The Kotlin configure block must return Unit.INSTANCE. It marks the flow as autopay with
        // the existing method: no new card and nothing to delete.
        addNewPaymentMethodArgs.configure(config -> {
            config.setAutoPay(true);
            config.setNewCreditCard(false);
            config.setDeleteOldCard(false);
            config.setOldCardPaymentAccountId("");
            return Unit.INSTANCE;
        });

        String tag;
        PaymentBasePageFragment fragment;
        // Prepay profiles go to the autopay details screen and the others go to the submit screen.
        if (profile.isPrePay()) {
            fragment = PrePayAutoPayDetailsFragment.newInstance(addNewPaymentMethodArgs);
            tag = "PrePayAutoPayDetailsFragment";
        } else {
            fragment = AutoPaySubmitFragment.newInstance(addNewPaymentMethodArgs);
            tag = "AutoPaySubmitFragment";
        }

        // The screen is added to the back stack under its tag, so back returns to this screen.
        getBaseActivity().getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .replace(R.id.bill_screen_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    private void initializeUi() {
        // The title depends only on prepay. The label and cancel message depend on whether the
        // profile is already enrolled.
        if (profile.isPrePay()) {
            binding.incCloseHeader.setTitle(getString(R.string.autopay_prepay_title));
        } else {
            binding.incCloseHeader.setTitle(getString(R.string.autopay_title));
        }
        if (profile.isAutoPay()) {
            if (profile.isPrePay()) {
                binding.tvAutopayEnrolledLabel.setText(R.string.account_autopay_prepay_enrollment_status);
                binding.tvCancelAutopayMsg.setText(R.string.cancel_autopay_prepay_msg);
            } else {
                binding.tvAutopayEnrolledLabel.setText(R.string.account_autopay_enrollment_status);
                binding.tvCancelAutopayMsg.setText(R.string.cancel_autopay_msg);
            }
            binding.tvCancelAutopayMsg.setVisibility(View.VISIBLE);
        } else {
            // Recorded each time this runs for an unenrolled profile, which is every onResume once
            // the profile arrives.
            CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getAutopayautoreload()).record(CommonLibraryComponent.get().analyticsContext());
            if (profile.isPrePay()) {
                binding.tvAutopayEnrolledLabel.setText(R.string.account_autopay_prepay_setup_autopay_text);
            } else {
                binding.tvAutopayEnrolledLabel.setText(R.string.autopay_signup_text);
            }
            binding.tvCancelAutopayMsg.setVisibility(View.GONE);
        }
        updateButtons();
    }

    private void updatePaymentMethodUi() {
        // Computed before the views change; the action buttons are refreshed only when payment is
        // allowed.
        boolean isPaymentAllowed = paymentMethodsUiModel != null && paymentMethodsUiModel.isPaymentAllowed();

        // Resets to the neutral styles first, so an expired or expiring look does not carry over
        // when another method is selected.
        binding.tvNoStored.setVisibility(View.GONE);
        binding.llPaymentMethod2.setBackgroundResource(R.drawable.bg_white_border_black);
        binding.titlePaymentMethods.setTextAppearance(R.style.paragraph);

        if (paymentMethod.isCreditCard()) {
            binding.llPaymentMethod2.setVisibility(View.VISIBLE);
            // The month is not zero-padded, so a card expiring in March shows "3/" followed by the
            // year from getYear.
            binding.tvName.setText(paymentMethod.getDisplayNameWithDigits() + " " + paymentMethod.getExpirationDate().getMonthValue() + "/" + paymentMethod.getExpirationDate().getYear());
            binding.titlePaymentMethods.setVisibility(View.VISIBLE);
            // Hidden by default and shown only for an expired card or one about to expire.
            binding.tvExpDate.setVisibility(View.GONE);

            // Expired is checked first, so an expired card never gets the warning style.
            if (paymentMethod.isCreditCardExpired()) {
                binding.tvExpDate.setText(R.string.expiration_date_expired_new);
                binding.tvExpDate.setVisibility(View.VISIBLE);
                binding.tvExpDate.setTextAppearance(R.style.labelStatusError);
                binding.titlePaymentMethods.setTextAppearance(R.style.labelStatusError);
                binding.llPaymentMethod2.setBackgroundResource(com.melroria.framework.common.R.drawable.bg_border_interfaceui);
            } else if (paymentMethod.isCreditCardAboutToExpire()) {
                binding.tvExpDate.setText(R.string.expires_soon);
                binding.tvExpDate.setTextAppearance(R.style.labelStatusWarn);
                binding.tvExpDate.setVisibility(View.VISIBLE);
                binding.llPaymentMethod2.setBackgroundResource(com.melroria.framework.common.R.drawable.bg_border_gold8);
            }

            binding.btnEditPaymentMethod.setVisibility(View.VISIBLE);
        } else if (paymentMethod.isBankAccount()) {
            // Bank accounts have no expiry, so the expiry text is cleared and hidden. Edit-button
            // visibility is left to updateButtons.
            binding.llPaymentMethod2.setVisibility(View.VISIBLE);
            binding.titlePaymentMethods.setVisibility(View.VISIBLE);
            binding.tvNoStored.setVisibility(View.GONE);
            binding.tvExpDate.setText("");
            binding.tvExpDate.setVisibility(View.GONE);
            binding.tvName.setText(paymentMethod.getDisplayNameWithDigits());
        }
        if (isPaymentAllowed) {
            updatePaymentMethodActionsUi(paymentMethodsUiModel, paymentMethod);
        }

        // The buttons are recomputed here because for enrolled profiles they depend on the
        // selected method's info source.
        updateButtons();
        setMasking();
    }

    /**
     * Marks the views that show account digits and expiry for masking through ViewExtensions.
     */
    private void setMasking() {
        ViewExtensions.enableMasking(binding.tvName);
        ViewExtensions.enableMasking(binding.tvExpDate);
        ViewExtensions.enableMasking(binding.titlePaymentMethods);
        ViewExtensions.enableMasking(binding.tvName);
    }

    /**
     * For an enrolled profile, edit is always shown and continue is hidden only when the selection
     * is the recurring method. For an unenrolled profile with no list, both are hidden; otherwise
     * both are shown.
     */
    private void updateButtons() {
        if (profile.isAutoPay()) {
            if (isCurrentAutopayCard()) {
                binding.btnEditPaymentMethod.setVisibility(View.VISIBLE);
                binding.continueBttn.setVisibility(View.GONE);
            } else {
                binding.btnEditPaymentMethod.setVisibility(View.VISIBLE);
                binding.continueBttn.setVisibility(View.VISIBLE);
            }
        } else if (EdenUtils.isEmpty(uiModels)) {
            binding.btnEditPaymentMethod.setVisibility(View.GONE);
            binding.continueBttn.setVisibility(View.GONE);
        } else {
            binding.btnEditPaymentMethod.setVisibility(View.VISIBLE);
            binding.continueBttn.setVisibility(View.VISIBLE);
        }
    }

    /**
     * True only when the selected method's info source is exactly "RECURRING". A null selection or
     * an empty source gives false.
     */
    private boolean isCurrentAutopayCard() {
        return (paymentMethod != null && (!EdenUtils.isEmpty(paymentMethod.getInfoSource())) && paymentMethod.getInfoSource().equals("RECURRING"));
    }

    private void addPaymentMethod(boolean isNewCreditCard, boolean deleteOldCard, String oldCardPaymentAccountId) {
        AddNewPaymentMethodFragment addNewPaymentMethodFragment = AddNewPaymentMethodFragment.newInstance(true, isNewCreditCard,
                deleteOldCard, oldCardPaymentAccountId);
        // Unlike continuePayment, this transaction is not added to the back stack.
        getBaseActivity().getSupportFragmentManager().beginTransaction().setReorderingAllowed(true)
                .replace(R.id.bill_screen_container, addNewPaymentMethodFragment, addNewPaymentMethodFragment.getClass().getSimpleName())
                .commit();
    }

    @Override
    protected void showNoBankPaymentMessage() {
        // A detached fragment has no context for a dialog, so the call does nothing.
        if (getContext() == null) { return; }
        DialogHelper.showErrorDialog(getBaseActivity(), R.string.nca_message);
    }

    @Override
    protected void showNoCreditCardPaymentMessage() {
        if (getContext() == null) { return; }
        DialogHelper.showErrorDialog(getBaseActivity(), R.string.ncca_message);
    }
}
