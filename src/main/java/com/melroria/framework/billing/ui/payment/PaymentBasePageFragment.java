/*
 * Shared base for the payment pages. Subclasses hand their view binding to bind, which picks up
 * the remove, update and continue buttons, and onViewCreated fetches the activity-scoped billing
 * and payment view models. updatePaymentMethodActionsUi then shows, hides and sizes those buttons
 * from the payment-allowed flag and the selected method. The click handlers read the selected
 * method from PaymentViewModel and push an update or remove page onto the activity's container and
 * back stack. Other helpers show error and selection dialogs, post a payment-locations event and
 * close the activity.
 */
package com.melroria.framework.billing.ui.payment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentAutoPaySetupBinding;
import com.melroria.framework.billing.databinding.FragmentPaymentPostPayBinding;
import com.melroria.framework.billing.databinding.FragmentPaymentPrePayBinding;
import com.melroria.framework.billing.ui.BillingViewModel;
import com.melroria.framework.common.events.OnRequestPaymentLocationsEvent;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.common.ui.base.BaseFragment;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Base for the payment pages: shared payment method action buttons and navigation.
 */
public abstract class PaymentBasePageFragment extends BaseFragment {
    /**
     * These stay null until bind runs, and a button stays null for any binding that lacks it; each
     * method here that reads them checks for null first.
     */
    Button btn_removePaymentMethod;
    Button btn_updatePaymentMethod;
    Button btn_continueButton;
    protected ThemeHelper theme;

    @Inject
    public EventBus eventBus;

    /**
     * Both come from the host activity's ViewModelProvider, so they are shared with the activity
     * and its other fragments. They stay null if onViewCreated ran while the fragment was not
     * added.
     */
    protected PaymentViewModel paymentViewModel;
    protected BillingViewModel billingViewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        if (isAdded() && activity != null) {
            billingViewModel = new ViewModelProvider(activity).get(BillingViewModel.class);
            paymentViewModel = new ViewModelProvider(activity).get(PaymentViewModel.class);
            theme = new ThemeHelper(baseActivity, "PaymentBasePageFragment");
        }
    }


    /**
     * Only the first non-null binding is used, in the order pre-pay, post-pay, auto-pay. The
     * auto-pay layout has no remove button, so btn_removePaymentMethod keeps whatever value it
     * had.
     */
    public void bind(FragmentPaymentPrePayBinding prePay, FragmentPaymentPostPayBinding postPay, FragmentAutoPaySetupBinding autoPayBinding) {
        if (prePay != null) {
            btn_removePaymentMethod = prePay.btnRemovePaymentMethod;
            btn_updatePaymentMethod = prePay.btnUpdatePaymentMethod;
            btn_continueButton = prePay.continueBttn;
            return;
        }
        if (postPay != null) {
            btn_removePaymentMethod = postPay.btnRemovePaymentMethod;
            btn_updatePaymentMethod = postPay.btnUpdatePaymentMethod;
            btn_continueButton = postPay.continueBttn;
            return;
        }
        if (autoPayBinding != null) {
            btn_updatePaymentMethod = autoPayBinding.btnUpdatePaymentMethod;
            btn_continueButton = autoPayBinding.continueBttn;
        }
    }

    @Override
    public void onHeaderButtonClicked(String key) {
        // On the "close" key this finishes the host activity unless the activity is both destroyed
        // and finishing. Other keys are ignored.
        if (key.equals("close")) {
            FragmentActivity fragmentActivity = getActivity();
            if (fragmentActivity != null && (!fragmentActivity.isDestroyed() || !fragmentActivity.isFinishing()))
                fragmentActivity.finish();
        }
    }

    protected void navigateToPaymentLocations() {
        FragmentActivity fragmentActivity = getActivity();
        if (fragmentActivity != null && (!fragmentActivity.isDestroyed() || !fragmentActivity.isFinishing())) {
            // Navigation is left to whatever listens on the bus for
            // OnRequestPaymentLocationsEvent, which carries the activity.
            eventBus.post(new OnRequestPaymentLocationsEvent(fragmentActivity));
        }
    }

    /**
     * Lays out update and remove as a pair. Each gets a 40dp height, a 5dp bottom margin and
     * weight 0.5, so in a weighted row they share space equally, and the update button gets a 5dp
     * end margin only when a remove button exists. It runs through runOnUiThread, so when called
     * off the main thread it may apply after the caller returns. The casts require both buttons to
     * sit in a LinearLayout.
     */
    void resizeRemoveAndUpdate() {
        final FragmentActivity activity = getActivity();
        if (activity == null) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (btn_updatePaymentMethod != null) {
                    // Get LayoutParams of btn_updatePaymentMethod.
                    LinearLayout.LayoutParams updateButtonLP = (LinearLayout.LayoutParams) btn_updatePaymentMethod.getLayoutParams();
                    // Full width, fixed height
                    updateButtonLP.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    updateButtonLP.height = (int) getResources().getDimension(R.dimen.dimen40dp);

                    // Half of the row for each button
                    updateButtonLP.weight = 0.5f;

                    //MARGIN
                    updateButtonLP.bottomMargin = (int) getResources().getDimension(R.dimen.dimen5dp);
                    if (btn_removePaymentMethod != null) updateButtonLP.setMarginEnd((int) getResources().getDimension(R.dimen.dimen5dp));
                    btn_updatePaymentMethod.setLayoutParams(updateButtonLP);
                }
                if (btn_removePaymentMethod != null) {
                    // Get LayoutParams of btn_removePaymentMethod.
                    LinearLayout.LayoutParams removeButtonLP = (LinearLayout.LayoutParams) btn_removePaymentMethod.getLayoutParams();
                    // Full width, fixed height
                    removeButtonLP.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    removeButtonLP.height = (int) getResources().getDimension(R.dimen.dimen40dp);
                    // Half of the row for each button
                    removeButtonLP.weight = 0.5f;
                    //MARGIN

                    removeButtonLP.bottomMargin = (int) getResources().getDimension(R.dimen.dimen5dp);

                    btn_removePaymentMethod.setLayoutParams(removeButtonLP);
                }
            }
        });
    }


    /**
     * Single-button variant. It sets the same height and bottom margin but leaves weight and end
     * margin as they are, so values set earlier by resizeRemoveAndUpdate remain.
     */
    void resizeRemoveOrUpdate(final Button button) {
        final FragmentActivity activity = getActivity();
        if (activity == null) return;

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Get LayoutParams.
                LinearLayout.LayoutParams buttonLP = (LinearLayout.LayoutParams) button.getLayoutParams();
                // Full width, fixed height
                buttonLP.width = LinearLayout.LayoutParams.MATCH_PARENT;
                buttonLP.height = (int) getResources().getDimension(R.dimen.dimen40dp);
                buttonLP.bottomMargin = (int) getResources().getDimension(R.dimen.dimen5dp);

                button.setLayoutParams(buttonLP);
            }
        });
    }

    /**
     * Both message helpers show an error dialog on the base activity with a fixed string resource.
     */
    protected void showNoBankPaymentMessage() {
        DialogHelper.showErrorDialog(getBaseActivity(), R.string.nca_message);
    }

    protected void showNoCreditCardPaymentMessage() {
        DialogHelper.showErrorDialog(getBaseActivity(), R.string.ncca_message);
    }

    protected void showPaymentMethodsUi(
            List<PaymentMethodUiModel> paymentMethodsList,
            PaymentMethodUiModel selectedPaymentMethod,
            Consumer<PaymentMethodUiModel> onPaymentSelected
    ) {
        // No dialog is shown once the fragment has no activity.
        if (getActivity() == null) return;

        // The label lambda shows the nickname for new bank or card entries and the display name
        // with digits for saved ones. The selection callback returns Unit.INSTANCE because the
        // dialog takes a Kotlin function returning Unit.
        DialogHelper.showSelectionDialog(
                getBaseActivity(),
                R.string.choose_payment_method,
                paymentMethodsList,
                selectedPaymentMethod,
                item -> {
                    if (item.isNewBankAccount() || item.isNewCreditCard()) {
                        return item.getNickName();
                    }
                    return item.getDisplayNameWithDigits();
                },
                item -> {
                    onPaymentSelected.accept(item);
                    return Unit.INSTANCE;
                }
        );
    }

    protected void updatePaymentMethodActionsUi(
            PaymentMethodsUiModel paymentMethodsUiModel, PaymentMethodUiModel paymentMethod
    ) {
        // The continue label is set only when payment is allowed, and it is never reset here
        // otherwise.
        if (paymentMethodsUiModel != null && paymentMethodsUiModel.isPaymentAllowed() && btn_continueButton != null)
            btn_continueButton.setText(getString(R.string.continue_));

        updateRemovePaymentMethodActionsUi(paymentMethodsUiModel, paymentMethod);
        updateUpdatePaymentMethodActionsUi(paymentMethodsUiModel, paymentMethod);
    }

    /**
     * Remove is hidden when payment is not allowed, for new entries and for any autopay method. A
     * visible saved bank account gets the single-button layout, and a credit card gets the paired
     * layout when it is expired or about to expire. For example, an expired card that is not on
     * autopay shows remove and, through updateUpdatePaymentMethodActionsUi, update as well, both
     * at weight 0.5. When payment is allowed, paymentMethod must be non-null.
     */
    private void updateRemovePaymentMethodActionsUi(
            PaymentMethodsUiModel paymentMethodsUiModel, PaymentMethodUiModel paymentMethod
    ) {
        if (btn_removePaymentMethod != null) {
            if (paymentMethodsUiModel == null || !paymentMethodsUiModel.isPaymentAllowed())
                btn_removePaymentMethod.setVisibility(View.GONE);
            else {
                boolean isAutoPay = paymentMethod.isAutopay();
                if (paymentMethod.isNewCreditCard() || paymentMethod.isNewBankAccount()) {
                    btn_removePaymentMethod.setVisibility(View.GONE);
                } else if (paymentMethod.isBankAccount()) {
                    resizeRemoveOrUpdate(btn_removePaymentMethod);
                    if (isAutoPay)
                        btn_removePaymentMethod.setVisibility(View.GONE);
                    else {
                        btn_removePaymentMethod.setVisibility(View.VISIBLE);
                        resizeRemoveOrUpdate(btn_removePaymentMethod);
                    }
                } else if (paymentMethod.isCreditCard()) {
                    if (paymentMethod.isCreditCardExpired() || paymentMethod.isCreditCardAboutToExpire()) {
                        btn_removePaymentMethod.setVisibility(View.VISIBLE);
                        resizeRemoveAndUpdate();
                    } else {
                        btn_removePaymentMethod.setVisibility(View.VISIBLE);
                        resizeRemoveOrUpdate(btn_removePaymentMethod);
                    }
                    // This check comes after the resize, so an autopay card still has its layout
                    // params changed but ends up hidden.
                    if (isAutoPay)
                        btn_removePaymentMethod.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Update shows only for a saved credit card that is expired or about to expire. Bank accounts,
     * new entries and a disallowed payment hide it, and a method that is none of these keeps its
     * current visibility.
     */
    private void updateUpdatePaymentMethodActionsUi(
            PaymentMethodsUiModel paymentMethodsUiModel, PaymentMethodUiModel paymentMethod
    ) {
        if (btn_updatePaymentMethod != null) {
            if (
                    paymentMethodsUiModel == null ||
                    !paymentMethodsUiModel.isPaymentAllowed() ||
                    paymentMethod.isNewCreditCard() || paymentMethod.isNewBankAccount()
            ) {
                btn_updatePaymentMethod.setVisibility(View.GONE);
                return;
            }
            if (paymentMethod.isBankAccount()) {
                btn_updatePaymentMethod.setVisibility(View.GONE);
                return;
            }
            if (paymentMethod.isCreditCard()) {
                if(paymentMethod.isCreditCardExpired() || paymentMethod.isCreditCardAboutToExpire()){
                    btn_updatePaymentMethod.setVisibility(View.VISIBLE);
                    resizeRemoveAndUpdate();
                } else {
                    btn_updatePaymentMethod.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Reads the currently selected method from the shared view model, and the navigate methods
     * store it back before replacing the page.
     */
    public void updateClicked() {
        navigateToUpdateExpirationDateOfCreditCard(paymentViewModel.getSelectedPaymentMethod().getValue());
    }

    public void removeClicked() {
        navigateToRemovePaymentMethod(paymentViewModel.getSelectedPaymentMethod().getValue());
    }

    protected void navigateToUpdateExpirationDateOfCreditCard(PaymentMethodUiModel selectedPaymentMethod) {
        // Returns without navigating when the fragment has no fragment manager, as when it is not
        // attached.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) return;
        paymentViewModel.setSelectedPaymentMethod(selectedPaymentMethod);
        UpdatePaymentMethodFragment fragment = UpdatePaymentMethodFragment.newInstance();
        // Uses the activity's container, so this page replaces the current payment page and is
        // pushed as a second back-stack entry named after its class. A back press at two entries
        // then pops everything down to the root. commitAllowingStateLoss lets the commit go
        // through even after the activity state is saved.
        fragmentManager.beginTransaction()
                .replace(R.id.bill_screen_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }

    protected void navigateToRemovePaymentMethod(PaymentMethodUiModel selectedPaymentMethod) {
        // Same steps as the update navigation, but with the remove page.
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) return;
        paymentViewModel.setSelectedPaymentMethod(selectedPaymentMethod);
        RemovePaymentMethodFragment fragment = RemovePaymentMethodFragment.newInstance();
        fragmentManager.beginTransaction()
                .replace(R.id.bill_screen_container, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(fragment.getClass().getSimpleName())
                .commitAllowingStateLoss();
    }
}
