/*
 * Drives a pre-pay payment screen. The user picks an amount option (two-week, four-week, a custom
 * amount with an optional date, or a disconnection amount) and a payment method, then continues to
 * card or bank entry or to the submit screen. onResume connects LiveData from billingViewModel and
 * paymentViewModel to the views. initializeUi checks a default option and requests a payment
 * calendar, and its result fills the projected amounts. The chosen amount, date, method and PayPal
 * flag are written into paymentViewModel, which is handed to PaymentSubmitFragment. Custom amounts
 * are typed on a keypad dialog held in otherAmountDialog.
 */
package com.melroria.framework.billing.ui.payment.prepay;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import analytics.enums.ClickType;
import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import clog.Clog;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentPaymentPrePayBinding;
import com.melroria.framework.billing.providers.texas.services.models.PaymentHistory;
import com.melroria.framework.billing.providers.texas.services.models.PrePayAutoPayDetails;
import com.melroria.framework.billing.ui.payment.AddNewPaymentMethodFragment;
import com.melroria.framework.billing.ui.payment.PaymentCalendarUiModel;
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel;
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel;
import com.melroria.framework.billing.ui.payment.PaymentSubmitFragment;
import com.melroria.framework.billing.ui.tab.BillPrePayPageUiModel;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.helpers.NumberUtils;
import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

public class PrePayPaymentFragment extends Hilt_PrePayPaymentFragment {
    /**
     * Floor balance for the disconnection option. The amount offered is this value minus the
     * current balance, clamped at zero, so a balance of 12.50 gives 17.50 and a balance of 45.00
     * gives 0.00. showPaymentAmountUi also sends it unchanged as the calendar request amount when
     * the balance is negative.
     */
    private static final Double MIN_BALANCE_REQUIRED_AMOUNT = 30.0;

    /**
     * Reference date injected under the name "now". It becomes the payment date in continuePayment
     * and the base of the default two-week calendar request, while the range labels in
     * initializeUi read the device clock through Calendar instead.
     */
    @Inject
    @Named("now")
    LocalDate now;
    @Inject
    UserSession userSession;
    @Inject
    EventBus eventBus;

    /**
     * Last value delivered by the payment methods observer, stored even when it is null.
     * continueClicked treats null, or a model that disallows payment, as a reason to route to
     * payment locations.
     */
    PaymentMethodsUiModel paymentMethodsUiModel;

    /**
     * Resource text put in front of every range label (two-week, four-week and other amount). It
     * is loaded in onCreateView before any of those labels is built.
     */
    private String mDateRangeText;
    /**
     * Amounts that continuePayment sends for the two- and four-week options. They change only when
     * a calendar result spans exactly 14 days and the matching average is above zero; otherwise
     * they keep their earlier value, which is 0.0 at first.
     */
    private Double projectedTwoWeekAmount = 0.0, projectedFourWeekAmount = 0.0;
    /**
     * The keypad and date dialog currently open, or null. Its select and cancel handlers check
     * this field and return when it is null.
     */
    private Dialog otherAmountDialog = null;
    /**
     * View binding, valid only between onCreateView and onDestroyView. Every handler and observer
     * reaches the views through it.
     */
    private FragmentPaymentPrePayBinding binding = null;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getPayBillScreen();
    }

    /**
     * Takes no arguments; all state comes from the injected fields and the view models.
     */
    public static PrePayPaymentFragment newInstance() {
        return new PrePayPaymentFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Records the make-payment flow start each time the view is created. paymentFlowAnalytics
        // records the same event again right before the submit screen opens.
        CommonAnalyticsEvents.INSTANCE.flowInitiated(
                AnalyticsFlowNames.INSTANCE.getMakePayment()
        ).record(CommonLibraryComponent.get().analyticsContext());

        binding = FragmentPaymentPrePayBinding.inflate(inflater, container, false);

        binding.incCloseHeader.setListener(this);
        final Context context = getContext();
        mDateRangeText = getResources().getString(R.string.should_provide_elec);
        // With several contract accounts, the selector shows the address of the profile account
        // record and has its compound drawables cleared. With one account, the whole selector is
        // hidden.
        if (userSession.isMultiCA()) {
            userSession.getProfileAccountRecord((record) -> {
                binding.accountSelectorLayout.tvAccountAddress.setText(record.getAddress().getFormattedLine1());
                binding.accountSelectorLayout.tvAccountAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            });
        } else {
            binding.accountSelectorLayout.asvRootLayout.setVisibility(GONE);
        }
        // bind comes from the superclass chain. The binding is passed to it with two null
        // arguments before the root view is returned.
        bind(binding, null, null);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view models come from the superclass. If either is missing, no observers are
        // attached and the screen keeps its inflated defaults.
        if (billingViewModel == null || paymentViewModel == null) {
            return;
        }

        // Dismiss other amount dialog if it remains open
        if (otherAmountDialog != null) {
            otherAmountDialog.dismiss();
        }
        // Cleared even when nothing was showing, so after a resume the field never points at a
        // dialog already dismissed, and that dialog's buttons return early.
        otherAmountDialog = null;

        // The PayPal button is shown or hidden from the remote config flag on every resume, so a
        // changed flag takes effect when the screen returns to the foreground.
        boolean paypalFeatureFlagEnabled = baseActivity.remoteAppConfigRepository.getFeaturePaypalPayment();

        binding.paypalBtn.setVisibility(paypalFeatureFlagEnabled ? VISIBLE : View.GONE);

        // initializeUi removes this observer on its first call, so the amount section is set up
        // once for each resume. The auto-pay details observer stays attached.
        billingViewModel.getPrePayUiModel().observe(this, this::initializeUi);
        paymentViewModel.getPrePayAutoPayDetails().observe(this, this::fetchPrePayAutoDetail);

        billingViewModel.getPaymentHistory().observe(this, (paymentHistory) -> {
            // Get a handle of the list of payment history from the payment history view model
            if (EdenUtils.isEmpty(paymentHistory)) {
                return;
            }

            // If there is a latest payment history record
            // Update the last payment received UI
            // Show the last payment received layout
            binding.lastPaymentLayout.setVisibility(VISIBLE);
            // The first entry of the list is shown as the last payment received. A list that
            // EdenUtils.isEmpty reports as empty leaves the layout's visibility unchanged.
            final PaymentHistory lastPayment = paymentHistory.get(0);
            binding.lastPaymentReceivedAmount.setText(DataHelper.toDollarsDisplayFormat(lastPayment.getPaymentAmount()));
            binding.lastPaymentReceivedDate.setText(DateHelper.toDisplayFormat(lastPayment.getPaymentSubmissionDate()));
        });

        // retrieve the payment methods
        paymentViewModel.getPaymentMethods(baseActivity, true).observe(this, uiModel -> {
            // Stored before the null check so that a null result replaces any earlier model, and
            // continueClicked then falls back to payment locations.
            this.paymentMethodsUiModel = uiModel;

            if (uiModel == null || uiModel.getPaymentMethods() == null) {
                return;
            }

            configurePaymentMethodSection(uiModel.getPaymentMethods());
        });

        // Fires on every selection. That includes the automatic pick of the first method in
        // configurePaymentMethodSection and picks made in the method chooser.
        paymentViewModel.getSelectedPaymentMethod().observe(this, (paymentmethodUiModel) -> {
            if (paymentmethodUiModel == null) {
                return;
            }

            updatePaymentMethodUi(paymentmethodUiModel);
        });
    }

    /**
     * PayPal path. It skips the payment-method checks of continueClicked and needs only a context
     * and the payment view model. continuePayment(true) then flags the payment as PayPal and opens
     * the submit screen directly.
     */
    public void payWithPaypalClicked() {
        final Context context = getContext();
        if (context == null || paymentViewModel == null) {
            return;
        }

        // Stops an invalid custom amount before continuePayment runs. A valid amount is checked
        // again inside continuePayment, while an invalid one shows its error only once because
        // this return comes first.
        if (binding.rbOtherAmount.isChecked()) {
            boolean isAmountInvalid = validatePaymentAmount();
            if (isAmountInvalid) {
                return;
            }
        }

        validateForPaypal();
    }

    /**
     * Checks run in this order: a method must be selected, online payment must be allowed, then
     * bank or card payment must be enabled for the selected method's kind. Each failure shows its
     * own message, or for disallowed payment navigates to payment locations. Only when all pass
     * does continuePayment(false) run.
     */
    public void continueClicked() {
        if (getContext() == null) {
            return;
        }

        // check the selected payment method
        PaymentMethodUiModel paymentMethodUiModel = paymentViewModel.getSelectedPaymentMethod().getValue();
        if (paymentMethodUiModel == null) {
            DialogHelper.showMessageDialog(getBaseActivity(), R.string.missing_payment_method, R.string.select_payment_method_error);
            return;
        }

        // A null model, meaning the methods observer has not delivered or delivered null, is
        // handled the same as payment not being allowed.
        if (paymentMethodsUiModel == null || (!paymentMethodsUiModel.isPaymentAllowed())) {
            navigateToPaymentLocations();
            return;
        }

        // verify if the selected payment method is a bank account and verify if the bank account option is enabled
        if (paymentMethodUiModel.isBankAccount() && !paymentMethodsUiModel.isBankPaymentAllowed()) {
            showNoBankPaymentMessage();
            return;
        }

        // verify if the selected payment method is a credit card and verify if the credit card option is enabled
        if (paymentMethodUiModel.isCreditCard() && !paymentMethodsUiModel.isCreditCardPaymentAllowed()) {
            showNoCreditCardPaymentMessage();
            return;
        }

        continuePayment(false);
    }

    /**
     * Two-week option handler, wired to both its row and its radio button. Like the other option
     * handlers, it goes through toggleCheckedPaymentAmount.
     */
    public void paymentAmountTwoWeekClicked() {
        toggleCheckedPaymentAmount(binding.rbTwoweeksAmount);
    }

    public void paymentAmountFourWeekClicked() {
        toggleCheckedPaymentAmount(binding.rbFourweeksAmount);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Paypal button click listener
        binding.paypalBtn.setOnClickListener(v -> payWithPaypalClicked());

        // continue button click listener
        binding.continueBttn.setOnClickListener(v -> continueClicked());

        // radio button click listeners for 2 week amount
        binding.ll2wk.setOnClickListener(v -> paymentAmountTwoWeekClicked());
        // Rows and radio buttons share each handler, so a tap anywhere in an option row selects
        // that option.
        binding.rbTwoweeksAmount.setOnClickListener(v -> paymentAmountTwoWeekClicked());

        // radio button click listeners for 4 week amount
        binding.ll4wk.setOnClickListener((v) -> paymentAmountFourWeekClicked());
        binding.rbFourweeksAmount.setOnClickListener((v) -> paymentAmountFourWeekClicked());

        // radio button click listeners for Other amount
        binding.llOtherAmount.setOnClickListener((v) -> paymentAmountOtherClicked());
        binding.rbOtherAmount.setOnClickListener((v) -> paymentAmountOtherClicked());

        // handle the disconnect button click
        binding.llDiscn.setOnClickListener((v) -> paymentAmountDisconnectionClicked());
        binding.rbDiscnAmount.setOnClickListener((v) -> paymentAmountDisconnectionClicked());

        // click listener for payment method
        binding.llPaymentMethod.setOnClickListener((v) -> paymentMethodClicked());
        binding.llPaymentMethod2.setOnClickListener((v) -> paymentMethodClicked());
        // The remove and update handlers are not defined here and come from the superclass chain.
        binding.btnRemovePaymentMethod.setOnClickListener((v) -> removeClicked());
        binding.btnUpdatePaymentMethod.setOnClickListener((v) -> updateClicked());
    }

    public void paymentAmountOtherClicked() {
        toggleCheckedPaymentAmount(binding.rbOtherAmount);
    }

    public void paymentAmountDisconnectionClicked() {
        toggleCheckedPaymentAmount(binding.rbDiscnAmount);
    }

    /**
     * Opens the chooser only when both the list and a current selection exist. Choosing an entry
     * writes it to the view model, which fires the selection observer and redraws the method
     * section through updatePaymentMethodUi.
     */
    public void paymentMethodClicked() {
        if (paymentMethodsUiModel == null || paymentViewModel == null || paymentViewModel.getSelectedPaymentMethod() == null) {
            return;
        }

        // allow user to select the payment method
        List<PaymentMethodUiModel> paymentMethodList = paymentMethodsUiModel.getPaymentMethods();
        PaymentMethodUiModel selectedPaymentMethod = paymentViewModel.getSelectedPaymentMethod().getValue();

        if (paymentMethodList != null && selectedPaymentMethod != null) {
            showPaymentMethodsUi(paymentMethodList, selectedPaymentMethod, paymentMethodUiModel -> paymentViewModel.setSelectedPaymentMethod(paymentMethodUiModel));
        }
    }

    /**
     * Configure the pre-pay payment amount section
     *
     * @param uiModel Pre-Pay calendar ui model
     */
    private void configurePaymentAmountSection(PaymentCalendarUiModel uiModel) {
        // Builds the range label and, for a 14-day span, the two- and four-week amounts. When the
        // model marks the amount invalid and it equals exactly 0.0, today's date appears at both
        // ends of the label. Any other invalid amount uses the model's dates in MM/dd. A valid
        // 14-day span refreshes the projections. A valid span of another length with a positive
        // amount fills the other-amount text instead.
        String dateRangeText;
        final String dateFormat = "MM/dd";

        if (uiModel.isAmountInvalid()) {
            // If the amount is invalid, it could be decemal value calculated based on usage,
            // or it could be zero if no usage has been recorded yet for the 4wk period.
            if (uiModel.getAmount() == 0.0) {
                // If we have not recorded any usage yet for the 4wk period, then show today's date as the range.
                dateRangeText = String.format("%s - %s", DateHelper.formattedDateToString(now, "MM/dd/yyyy"), DateHelper.formattedDateToString(now, "MM/dd/yyyy"));
            } else {
                // This could be decemal value calculated based on usage
                dateRangeText = String.format("%s - %s",
                        DateHelper.formattedDateToString(uiModel.getFromDate(), dateFormat), DateHelper.formattedDateToString(uiModel.getToDate(), dateFormat));
            }
        } else {

            LocalDate fromDate = uiModel.getFromDate();
            LocalDate toDate = uiModel.getToDate();
            // The total span in days. For example, 01/01 to 01/15 gives 14, and 01/01 to 02/15
            // gives 45.
            long between = ChronoUnit.DAYS.between(fromDate, toDate);

            // If the range is 2 weeks
            // Fill in the two and four week values with the dollars display format
            if (between == 14) {
                // Only positive averages replace the projections and their labels. A zero or
                // negative average leaves the previous amount and text unchanged.
                if (uiModel.getTwoWeekAverage() > 0.0) {
                    projectedTwoWeekAmount = uiModel.getTwoWeekAverage();
                    binding.tvTwoweeksAmount.setText(DataHelper.toDollarsDisplayFormat(uiModel.getTwoWeekAverage()));
                }

                if (uiModel.getFourWeekAverage() > 0.0) {
                    projectedFourWeekAmount = uiModel.getFourWeekAverage();
                    binding.tvFourweeksAmount.setText(DataHelper.toDollarsDisplayFormat(uiModel.getFourWeekAverage()));
                }

                // If the two week radio button is checked, set the amount accordingly
                if (binding.rbTwoweeksAmount.isChecked()) {
                    // The view model receives the raw average, including a zero or negative one,
                    // whereas the projection fields above change only for positive values.
                    paymentViewModel.setPaymentAmount(uiModel.getTwoWeekAverage());
                } else if (binding.rbFourweeksAmount.isChecked()) {
                    paymentViewModel.setPaymentAmount(uiModel.getFourWeekAverage());
                }
            }
            // Else, set the edit other amount to the pre payment amount
            else if (uiModel.getAmount() > 0.0) {
                // For example, a 30-day span with amount 85.0 puts the dollars-formatted 85.0 into
                // the other-amount text. Amounts of zero or less leave that text unchanged.
                binding.tvEditOtherAmount.setText(DataHelper.toDollarsDisplayFormat(uiModel.getAmount()));
            }

            dateRangeText = String.format("%s - %s", DateHelper.formattedDateToString(fromDate, dateFormat), DateHelper.formattedDateToString(toDate, dateFormat));
        }

        // Checked after both branches, against the model's dates rather than now. Equal dates
        // replace whichever label was built with the unable-to-calculate text.
        if (uiModel.getFromDate().equals(uiModel.getToDate())) {
            dateRangeText = getString(R.string.unable_to_calculate);
        }

        // The final label is mDateRangeText, a line break, then the range, for example the prefix
        // followed by "03/01 - 03/15".
        binding.tvOtherRange.setText(String.format("%s\n%s", mDateRangeText, dateRangeText));
    }

    /**
     * Configure the payment method related views
     *
     * @param paymentMethods Payment Methods list
     */
    private void configurePaymentMethodSection(final List<PaymentMethodUiModel> paymentMethods) {
        // Skips when the fragment is detached. An empty list shows the add-method layout. A
        // non-empty list selects its first entry, replacing any earlier choice each time the
        // methods observer fires.
        if (getContext() == null) {
            return;
        }

        // If there are no payment methods available,
        // Show the add new credit card or bank account layout
        // Hide the pre-selected payment method layout
        if (paymentMethods.isEmpty()) {
            binding.llPaymentMethod.setVisibility(VISIBLE);
            binding.llPaymentMethod2.setVisibility(GONE);
        }
        // Else, payment method information are available(credit card or bank account)
        // Show pre-selected payment layout(layout_payment_method2)
        // Hide add a credit card or Bank Account layout
        else {
            binding.llPaymentMethod.setVisibility(GONE);
            binding.llPaymentMethod2.setVisibility(VISIBLE);

            // Select the first payment method and update the payment pre-selected layout
            PaymentMethodUiModel paymentMethodUiModel = paymentMethods.get(0);
            // Setting the selection fires the selected-method observer, which fills the method
            // views through updatePaymentMethodUi.
            paymentViewModel.setSelectedPaymentMethod(paymentMethodUiModel);
        }
    }

    /**
     * Shared end of both continue paths. It needs the page model, sets the PayPal flag, resolves
     * the amount from the checked option and sets today as the payment date. It then either opens
     * the submit screen (PayPal) or goes through continueFinalizePayment for card or bank
     * handling.
     */
    private void continuePayment(final boolean isPaypalPayment) {
        if (billingViewModel == null) {
            return;
        }

        BillPrePayPageUiModel uiModel = billingViewModel.getPrePayUiModel().getValue();
        if (uiModel == null) {
            return;
        }

        // This may be null on the PayPal path, which does not need a saved method.
        PaymentMethodUiModel paymentMethodUiModel = paymentViewModel.getSelectedPaymentMethod().getValue();

        // If we're not paypal payment, continue with default flow for handling payment method specifics
        if (!isPaypalPayment) {
            if (paymentMethodUiModel == null) {
                // This scenario shouldn't happen
                AppLogger.trackUiError("Payment Method Not Set!");
                return;
            }

            // prevent credit card payments when expired
            if (paymentMethodUiModel.isCreditCardExpired()) {
                // An expired card stops here, before the PayPal flag or the amount is touched.
                DialogHelper.showErrorDialog(getBaseActivity(), R.string.credit_card_expired_msg);
                return;
            }

            paymentViewModel.setPayPalPaymentMethod(false);
        }
        // else, assume Paypal payment
        else {
            paymentViewModel.setPayPalPaymentMethod(true);
        }

        // The amount depends on the checked option. A custom amount is validated and stored by
        // validatePaymentAmount. Two- and four-week use the stored projections. The disconnection
        // amount is recomputed from the current balance. If none applies, the view model keeps
        // whatever amount it already holds.
        if (binding.rbOtherAmount.isChecked()) {
            boolean isAmountInvalid = validatePaymentAmount();
            if (isAmountInvalid) {
                return;
            }
        } else if (binding.rbTwoweeksAmount.isChecked()) {
            paymentViewModel.setPaymentAmount(projectedTwoWeekAmount);
        } else if (binding.rbFourweeksAmount.isChecked()) {
            paymentViewModel.setPaymentAmount(projectedFourWeekAmount);
        } else if (uiModel.getDisconnectionScenario() && binding.rbDiscnAmount.isChecked()) {
            // In the case of disconnection, the payment amount is: minimum required amount - current balance
            double discnAmount = MIN_BALANCE_REQUIRED_AMOUNT - uiModel.getCurrentBalanceAmount();
            // Clamped so a balance above the 30.00 floor sends 0.0 instead of a negative amount.
            // For example, a balance of 41.20 gives -11.20, which is stored as 0.
            discnAmount = discnAmount < 0 ? 0 : discnAmount;
            paymentViewModel.setPaymentAmount(discnAmount);
        }

        // Today's injected date, replacing any date the other-amount dialog's picker stored
        // earlier.
        paymentViewModel.setPaymentDate(now);

        if (isPaypalPayment) {
            analyticsForPaypalButton();
            goToPaymentSubmitFragment();
        } else {
            continueFinalizePayment(paymentMethodUiModel);
        }
    }

    /**
     * Add new payment method
     *
     * @param isCreditCard Indicator if the new payment method is a credit card
     */
    private void addPaymentMethod(final boolean isCreditCard) {
        // Show the new payment method options UI
        binding.llPaymentMethod.setVisibility(VISIBLE);
        // The layout is reset to the add-method state before navigating away.
        binding.llPaymentMethod2.setVisibility(GONE);

        // Clear the payment due date, we are adding a new payment method
        paymentViewModel.setDueDate(null);

        // take the user to the Add payment method page
        Fragment fragment = AddNewPaymentMethodFragment.newInstance(false, isCreditCard, false, null);
        // The add-method screen replaces this one in the bill container without being added to the
        // back stack, unlike the submit screen.
        FragmentManager fragmentManager = baseActivity.getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.bill_screen_container, fragment, fragment.getClass().getSimpleName()).commit();
    }

    /**
     * The four options are made exclusive in code: each selection clears all four before checking
     * one.
     */
    private void clearRadioButtons() {
        binding.rbTwoweeksAmount.setChecked(false);
        binding.rbFourweeksAmount.setChecked(false);
        binding.rbOtherAmount.setChecked(false);
        binding.rbDiscnAmount.setChecked(false);
    }

    /**
     * Show the pre-pay auto pay info
     */
    private void fetchPrePayAutoDetail(PrePayAutoPayDetails prePayAutoPayDetails) {
        // Null details leave the auto-pay text as it was. Otherwise the text is shown only for an
        // auto-pay account, with wording chosen by whether auto-pay draws from a bank.
        if (prePayAutoPayDetails == null) {
            return;
        }

        userSession.getProfileAccountRecord((record) -> {
            if (!record.isAutoPay()) {
                binding.tvAutopayInfo.setVisibility(GONE);
                return;
            }

            // For example, a reload of 50 and a threshold of 10 produce a message containing "$50"
            // and "below $10". The values are inserted in their string form.
            final String autopayVia = record.isAutoPayByBank() ? "drawn from you bank account" : "charged on your credit card";
            final String autopayMessage = String.format("A payment of $%s will automatically be %s when your balance falls below $%s",
                    prePayAutoPayDetails.getReloadAmount(), autopayVia, prePayAutoPayDetails.getThresholdAmount());

            binding.tvAutopayInfo.setText(autopayMessage);
            binding.tvAutopayInfo.setVisibility(VISIBLE);
        });
    }

    /**
     * The returned LiveData is ignored here. The only calendar observer in this class is the one
     * initializeUi attaches.
     */
    private void fetchPrePayCalendar(@Nullable Double balance, @Nullable LocalDate prePayDate) {
        paymentViewModel.getPrePayPaymentCalendar(balance, prePayDate);
    }

    private void initializeUi(BillPrePayPageUiModel prePayPageUiModel) {
        // Remove the observer to prevent multiple triggers of initialization when this method might be invoked again (thru onResume)
        billingViewModel.getPrePayUiModel().removeObservers(this);

        // A missing context or model is logged and leaves the screen uninitialized. The observer
        // is already removed, so nothing retries until onResume attaches it again.
        final Context context = getContext();
        if (context == null || prePayPageUiModel == null) {
            AppLogger.trackUiError("Unknown error trying to initialize Pre-Pay Payment UI");
            return;
        }

        // Start from no selection. The disconnection branch or else the 2-week default below then
        // checks one option.
        clearRadioButtons();

        // The estimate note opens an explanatory dialog when tapped.
        binding.tvOtherPaymentEstimateMessage.setOnClickListener((view) ->
                DialogHelper.showMessageDialog(getBaseActivity(), R.string.payment_estimates, R.string.payment_estimates_msg));

        // In the disconnection case only the disconnection option is checked, and the 2wk row
        // stays hidden.
        if (prePayPageUiModel.getDisconnectionScenario()) {
            // Show the disconnection amount option and hide the 2 and 4 week options
            binding.llDiscn.setVisibility(VISIBLE);
            // Hiding these rows also removes the only way to select those options in this
            // scenario.
            binding.ll2wk.setVisibility(GONE);
            binding.ll4wk.setVisibility(GONE);

            // Select the disconnection amount radio button
            binding.rbDiscnAmount.setChecked(true);

            // The disconnection amount is the minimum required balance minus the current balance, not below zero
            double discnAmount = MIN_BALANCE_REQUIRED_AMOUNT - prePayPageUiModel.getCurrentBalanceAmount();
            discnAmount = discnAmount < 0 ? 0 : discnAmount;

            binding.tvDiscnAmount.setText(DataHelper.toDollarsDisplayFormat(discnAmount));

            // Stored immediately so an amount is set before the user taps anything.
            // continuePayment recomputes the same value when the option is still checked.
            paymentViewModel.setPaymentAmount(discnAmount);
        }

        // Initialize a date formatter
        final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.getDefault());

        // Range ends come from the device clock: today plus 14 days and today plus one calendar
        // month. From 03/10 they are 03/24 and 04/10. From 01/31, Calendar clamps the month end to
        // the last day of February.
        final Calendar todayDate = Calendar.getInstance();
        final Calendar twoWeekDate = Calendar.getInstance();
        final Calendar fourWeekDate = Calendar.getInstance();

        twoWeekDate.add(Calendar.DATE, 14);
        fourWeekDate.add(Calendar.MONTH, 1);

        final String tsTodayDate = dateFormat.format(todayDate.getTime());
        final String tsTwoWeekDate = dateFormat.format(twoWeekDate.getTime());
        final String tsFourWeekDate = dateFormat.format(fourWeekDate.getTime());

        // Set the date ranges for the 2wks and 4wks UI
        final String tsDateRange2wk = String.format("%s\n%s - %s", mDateRangeText, tsTodayDate, tsTwoWeekDate);
        final String tsDateRange4wk = String.format("%s\n%s - %s", mDateRangeText, tsTodayDate, tsFourWeekDate);

        // Both labels read as mDateRangeText, a line break, then "today - end".
        binding.tvTwoweeksRange.setText(tsDateRange2wk);
        binding.tvFourweeksRange.setText(tsDateRange4wk);

        // by default we have the pre-selected radio button 2 weeks
        // set the UI to the 2 week radio button
        if (!prePayPageUiModel.getDisconnectionScenario()) {
            // Two-week is checked in code without calling showPaymentAmountUi, so the row styling
            // stays as the layout defines it until an option is tapped.
            binding.rbTwoweeksAmount.setChecked(true);
        }

        // Two weeks from today
        LocalDate prePayDate = now.plusDays(14);

        // Fetch the PrePay information for the pre selected radio button
        // Update the payment amount and date range for this radio button
        // Pass in null for the balance amount
        final LifecycleOwner lifecycleOwner = this;
        // The balance is null, so the calendar is requested for a date: now plus 14 days. Each
        // non-null result goes to configurePaymentAmountSection, and observation is tied to this
        // fragment's lifecycle.
        paymentViewModel.getPrePayPaymentCalendar(null, prePayDate).observe(lifecycleOwner, uiModel -> {
            if (uiModel != null) {
                configurePaymentAmountSection(uiModel);
            }
        });
    }

    /**
     * Show the new payment method layout
     *
     * @param resourceId Resource id of the new payment method string (For example: New payment method)
     */
    private void showNewPaymentMethodMessage(int resourceId) {
        // Clearing the expiry text keeps a card's expiry line from showing under a new-method
        // prompt.
        binding.tvExpDate.setText("");
        binding.llPaymentMethod2.setVisibility(GONE);
        binding.llPaymentMethod.setVisibility(VISIBLE);
        binding.tvChoosePaymentMethod.setText(resourceId);
    }

    private void showNoOnlinePaymentsAllowedMessage() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        // Posted to the UI thread. The continue button is relabelled to payment locations, which
        // matches continueClicked navigating there when payment is not allowed. The message is two
        // resource strings separated by a blank line.
        activity.runOnUiThread(() -> {
            binding.tvNoOnlinePayments.setVisibility(VISIBLE);
            binding.llPaymentMethod2.setVisibility(GONE);
            binding.llPaymentMethod.setVisibility(GONE);
            binding.continueBttn.setText(getString(R.string.payment_locations));
            binding.tvNoOnlinePayments.setText(String.format("%s%n%n%s", getString(R.string.no_online_payments_message), getString(R.string.no_online_payments_payment_location)));
        });
    }

    /**
     * Builds and shows the dialog for a custom amount or a date. It has two panes, a keypad and a
     * date picker, and the pane visible when select is tapped decides whether the calendar is
     * requested by amount or by date. The keypad edits a StringBuilder holding "$" plus the typed
     * characters, and the display text view reformats it on each change.
     */
    private void showOtherAmountUi() {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity == null) {
            return;
        }

        View view = View.inflate(baseActivity, R.layout.info_other_amount, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Stored in the field so the select and cancel handlers, and onResume, can reach and
        // dismiss it.
        otherAmountDialog = new Dialog(baseActivity);
        final LinearLayout keyboardView = view.findViewById(R.id.keyboard_view);
        final LinearLayout calenderView = view.findViewById(R.id.celender_view);
        final TextView textViewEnterAmout = view.findViewById(R.id.enter_amount);
        final TextView textViewPickDate = view.findViewById(R.id.choose_date);
        final TextView textViewEstimateddate = view.findViewById(R.id.tv_estimated_duration);
        final DatePicker datePicker = view.findViewById(R.id.datePicker);
        final Calendar todayCal = Calendar.getInstance();
        final Calendar tomorrowCal = Calendar.getInstance();
        final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

        // The minimum is one second before the current time, so today stays pickable. The picker
        // then starts on tomorrow.
        datePicker.setMinDate(todayCal.getTimeInMillis() - 1000);
        datePicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);

        // The estimated range starts today and initially ends tomorrow. Picking a date moves only
        // the end.
        final String fromDate = dateFormat.format(todayCal.getTime());
        tomorrowCal.add(Calendar.DATE, 1);
        final String toDate = dateFormat.format(tomorrowCal.getTime());
        textViewEstimateddate.setText(String.format("%s - %s", fromDate, toDate));
        datePicker.init(tomorrowCal.get(Calendar.YEAR),
                tomorrowCal.get(Calendar.MONTH),
                tomorrowCal.get(Calendar.DAY_OF_MONTH),
                (view1, year, monthOfYear, dayOfMonth) -> {
                    // Get the date from the date picker
                    DatePicker datePicker1 = view1;
                    int day = datePicker1.getDayOfMonth();
                    // DatePicker months are zero-based, so one is added before building the
                    // LocalDate. The values are read from the picker view rather than from the
                    // callback arguments.
                    int month = datePicker1.getMonth() + 1;
                    int datePickerYear = datePicker1.getYear();
                    // Init calendar date based on date picker data.
                    LocalDate prePayDate = LocalDate.of(datePickerYear, month, day);
                    final String dateStart = DateHelper.formattedDateToString(prePayDate, "MM/dd/yyyy");

                    Clog.d(String.format("Selected Date: %s", dateStart));

                    // The picked date is stored at once, so it stays in the view model even if the
                    // dialog is then cancelled.
                    paymentViewModel.setPaymentDate(prePayDate);

                    final String estDate = String.format("%s - %s", fromDate, dateStart);
                    textViewEstimateddate.setText(estDate);
                });
        final TextView selectOtherAmount = view.findViewById(R.id.select_other);
        final TextView cancel = view.findViewById(R.id.cancel_popup);
        final TextView textView = view.findViewById(R.id.other_amount_value);
        // Raw keypad buffer. It starts as "$0.00", which acts as its empty state. The text view
        // shows a reformatted copy, so the two differ after each key.
        final StringBuilder sb = new StringBuilder("$0.00");

        final TextView t9key1 = view.findViewById(R.id.t9_key_1);
        final TextView t9key2 = view.findViewById(R.id.t9_key_2);
        final TextView t9key3 = view.findViewById(R.id.t9_key_3);
        final TextView t9key4 = view.findViewById(R.id.t9_key_4);
        final TextView t9key5 = view.findViewById(R.id.t9_key_5);
        final TextView t9key6 = view.findViewById(R.id.t9_key_6);
        final TextView t9key7 = view.findViewById(R.id.t9_key_7);
        final TextView t9key8 = view.findViewById(R.id.t9_key_8);
        final TextView t9key9 = view.findViewById(R.id.t9_key_9);
        final TextView t9key0 = view.findViewById(R.id.t9_key_0);
        final TextView t9keydot = view.findViewById(R.id.t9_key_dot);
        final TextView t9backspace = view.findViewById(R.id.t9_key_del);

        // Reformatting treats every typed digit as cents: dots and "$" are stripped, the digits
        // parsed and the result divided by 100. For example, keys 1, 2 and 5 leave the buffer at
        // "$125", and the view shows 1.25 in the dollars input format.
        textView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editable) {
                int maxLengthOfEditText = 8;

                // Text of 8 or more characters instead drops the last character of the buffer and
                // shows the result. That setText runs this watcher again with the shorter text.
                if (editable.length() < maxLengthOfEditText) {
                    String text = editable.toString();
                    if (text.equals("")) {
                        text = "0";
                    }
                    String replacement = "\\" + ".";
                    double doubleVal = NumberUtils.safeParseDouble(text.replaceAll(replacement, "").replace("$", "")) / 100;
                    String cur = DataHelper.toDollarsInputFormat(doubleVal);
                    // The watcher is detached while the formatted value is written, so this
                    // setText does not call afterTextChanged again.
                    textView.removeTextChangedListener(this);
                    textView.setText(cur);
                    textView.addTextChangedListener(this);

                } else {
                    textView.setText(sb.deleteCharAt(sb.length() - 1));

                }
            }
        });
        // Each digit key replaces the "$0.00" empty state with "$" before appending, so the first
        // digit does not follow the placeholder.
        t9key1.setOnClickListener((v) -> {
            if (sb.toString().equalsIgnoreCase("$0.00")) {
                sb.setLength(0);
                sb.append('$');
            }
            sb.append('1');
            textView.setText(sb);
        });
        t9key2.setOnClickListener((v) -> {
            if (sb.toString().equalsIgnoreCase("$0.00")) {
                sb.setLength(0);
                sb.append('$');
            }
            sb.append('2');
            textView.setText(sb);
        });
        t9key3.setOnClickListener((v) -> {
            if (sb.toString().equalsIgnoreCase("$0.00")) {
                sb.setLength(0);
                sb.append('$');
            }
            sb.append('3');
            textView.setText(sb);
        });
        t9key4.setOnClickListener((v) -> {
            if (sb.toString().equalsIgnoreCase("$0.00")) {
                sb.setLength(0);
                sb.append('$');
            }
            sb.append('4');
            textView.setText(sb);
        });
        t9key5.setOnClickListener((v) -> {
            if (sb.toString().equalsIgnoreCase("$0.00")) {
                sb.setLength(0);
                sb.append('$');
            }
            sb.append('5');
            textView.setText(sb);
        });
        t9key6.setOnClickListener((v) -> {
            if (sb.toString().equalsIgnoreCase("$0.00")) {
                sb.setLength(0);
                sb.append('$');
            }
            sb.append('6');
            textView.setText(sb);
        });
        t9key7.setOnClickListener((v) -> {
            if (sb.toString().equalsIgnoreCase("$0.00")) {
                sb.setLength(0);
                sb.append('$');
            }
            sb.append('7');
            textView.setText(sb);
        });
        t9key8.setOnClickListener((v) -> {
            if (sb.toString().equalsIgnoreCase("$0.00")) {
                sb.setLength(0);
                sb.append('$');
            }
            sb.append('8');
            textView.setText(sb);
        });
        t9key9.setOnClickListener((v) -> {
            if (sb.toString().equalsIgnoreCase("$0.00")) {
                sb.setLength(0);
                sb.append('$');
            }
            sb.append('9');
            textView.setText(sb);
        });
        // Zero is ignored while the buffer is still "$0.00", so leading zeros are never stored.
        t9key0.setOnClickListener((v) -> {
            if (!sb.toString().equalsIgnoreCase("$0.00")) {
                sb.append('0');
                textView.setText(sb);
            }
        });
        // At most one dot is added. Because the watcher strips dots, a dot changes the buffer but
        // not the amount shown: "$12." still shows 0.12.
        t9keydot.setOnClickListener((v) -> {
            if (!sb.toString().contains(".")) {
                sb.append('.');
            }
            textView.setText(sb);
        });
        // Deletes the last character while more than "$" remains. When only "$" is left, it resets
        // the buffer to "$0.00".
        t9backspace.setOnClickListener((v) -> {
            if (sb.length() > 1) {
                sb.deleteCharAt(sb.length() - 1);
                textView.setText(sb);
            } else {
                //Adding 0 again, if len is 1 post that
                sb.deleteCharAt(0);
                sb.append("$0.00");
                textView.setText(sb);
            }
        });

        // The two tabs swap which pane is visible and which tab label is black rather than the
        // primary color.
        textViewEnterAmout.setOnClickListener((v) -> {
            keyboardView.setVisibility(VISIBLE);
            calenderView.setVisibility(GONE);
            ThemeHelper theme1 = new ThemeHelper(baseActivity, PrePayPaymentFragment.class.getSimpleName());
            textViewEnterAmout.setTextColor(theme1.getBlack());
            textViewPickDate.setTextColor(theme1.getColorPrimary());
        });
        textViewPickDate.setOnClickListener((v) -> {
            keyboardView.setVisibility(GONE);
            calenderView.setVisibility(VISIBLE);
            ThemeHelper theme1 = new ThemeHelper(baseActivity, PrePayPaymentFragment.class.getSimpleName());
            textViewEnterAmout.setTextColor(theme1.getColorPrimary());
            textViewPickDate.setTextColor(theme1.getBlack());
        });

        // Dismisses first, then acts on the visible pane. On the keypad pane, the shown value
        // without "$" goes into etAmount and the other-amount text, and a positive amount requests
        // the calendar by amount. Zero or less shows an error and hides the other-amount views. On
        // the date pane, etAmount is cleared and the calendar is requested by the stored payment
        // date.
        selectOtherAmount.setOnClickListener((v) -> {
            if (otherAmountDialog == null) {
                return;
            }

            otherAmountDialog.dismiss();
            if (keyboardView.getVisibility() == VISIBLE) {
                String textViewVal = textView.getText().toString().replace("$", "");

                // Update UI and start view model request
                binding.etAmount.setText(textViewVal);
                binding.tvEditOtherAmount.setText(DataHelper.toDollarsDisplayFormat(NumberUtils.safeParseDouble(textViewVal)));

                double paymentAmount = NumberUtils.safeParseDouble(textViewVal);
                if (paymentAmount > 0.0) {
                    fetchPrePayCalendar(paymentAmount, null);
                } else {
                    DialogHelper.showErrorDialog(baseActivity, R.string.payment_amount_invalid);
                    toggleOtherAmountUi(false);
                }
            } else {
                // Any date set earlier, including today's date from a previous continuePayment,
                // passes this check even if nothing was picked in this dialog.
                LocalDate prePayDate = paymentViewModel.getPaymentDate().getValue();
                if (prePayDate == null) {
                    // This scenario shouldn't happen
                    AppLogger.trackUiError("No Date Selected!");
                    return;
                }

                binding.etAmount.setText("");
                fetchPrePayCalendar(null, prePayDate);
            }
        });

        cancel.setOnClickListener((v) -> {
            if (otherAmountDialog == null) {
                return;
            }

            otherAmountDialog.dismiss();
            // Cancel hides the other-amount views. A payment date stored by the picker stays in
            // the view model.
            toggleOtherAmountUi(false);
        });

        otherAmountDialog.setContentView(view);
        // Not cancelable, so the dialog closes only through select or cancel.
        otherAmountDialog.setCancelable(false);
        WindowManager wm = (WindowManager) baseActivity.getSystemService(Context.WINDOW_SERVICE);
        if (wm == null) {
            return;
        }

        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        Window window = otherAmountDialog.getWindow();
        if (window == null) {
            return;
        }

        lp.copyFrom(window.getAttributes());
        // The dialog width is stretched to the full display width.
        lp.width = display.getWidth();
        window.setAttributes(lp);

        otherAmountDialog.show();
    }

    /**
     * Update the payment amount section for the checked radio button
     */
    private void showPaymentAmountUi() {
        // Restyles the rows for the checked option: the checked row gets the blue border and
        // primary text color, and the others get black. It also toggles the other-amount views
        // and, for other amount or disconnection, requests a fresh calendar.
        if (billingViewModel == null) {
            return;
        }

        BillPrePayPageUiModel uiModel = billingViewModel.getPrePayUiModel().getValue();
        if (uiModel == null) {
            return;
        }

        ThemeHelper themeHelper = new ThemeHelper(baseActivity, PrePayPaymentFragment.class.getSimpleName());

        if (binding.rbTwoweeksAmount.isChecked()) {
            toggleDisconnectionUi(false);
            toggleOtherAmountUi(false);
            binding.ll2wk.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
            binding.ll4wk.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.llOtherAmount.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.llDiscn.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.tvTwoweeksAmount.setTextColor(themeHelper.getColorPrimary());
            binding.tvFourweeksAmount.setTextColor(themeHelper.getBlack());
            binding.tvEditOtherAmount.setTextColor(themeHelper.getBlack());
            binding.tvDiscnAmount.setTextColor(themeHelper.getBlack());
            return;
        }

        if (binding.rbFourweeksAmount.isChecked()) {
            toggleDisconnectionUi(false);
            toggleOtherAmountUi(false);
            binding.ll2wk.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.ll4wk.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
            binding.llOtherAmount.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.llDiscn.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.tvTwoweeksAmount.setTextColor(themeHelper.getBlack());
            binding.tvFourweeksAmount.setTextColor(themeHelper.getColorPrimary());
            binding.tvEditOtherAmount.setTextColor(themeHelper.getBlack());
            binding.tvDiscnAmount.setTextColor(themeHelper.getBlack());
            return;
        }

        if (binding.rbOtherAmount.isChecked()) {
            toggleDisconnectionUi(true);
            toggleOtherAmountUi(true);
            binding.ll2wk.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.ll4wk.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.llOtherAmount.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
            binding.llDiscn.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.tvTwoweeksAmount.setTextColor(themeHelper.getBlack());
            binding.tvFourweeksAmount.setTextColor(themeHelper.getBlack());
            binding.tvEditOtherAmount.setTextColor(themeHelper.getColorPrimary());
            binding.tvDiscnAmount.setTextColor(themeHelper.getBlack());

            // Re-selecting other amount reuses etAmount's value to request the calendar, but only
            // when the current balance is positive. The keypad dialog then opens in every case.
            String otherAmount = binding.etAmount.getText().toString().replaceAll("[$]", "");
            if (otherAmount != null && !otherAmount.equals("") && uiModel.getCurrentBalanceAmount() > 0.0) {
                fetchPrePayCalendar(NumberUtils.safeParseDouble(otherAmount), null);
            }

            showOtherAmountUi();
            return;
        }

        if (binding.rbDiscnAmount.isChecked()) {
            toggleDisconnectionUi(false);
            toggleOtherAmountUi(false);
            binding.tvTwoweeksAmount.setTextColor(themeHelper.getBlack());
            binding.tvFourweeksAmount.setTextColor(themeHelper.getBlack());
            binding.tvEditOtherAmount.setTextColor(themeHelper.getBlack());
            binding.tvDiscnAmount.setTextColor(themeHelper.getColorPrimary());
            binding.ll2wk.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.ll4wk.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.llOtherAmount.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.llDiscn.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));

            // The amount is read back from the displayed disconnection text with "$" removed. A
            // negative balance requests 30.00, not the displayed amount: a balance of -5.00
            // displays 35.00, but the calendar is asked for 30.00. A zero balance requests the
            // displayed amount.
            String discnAmount = binding.tvDiscnAmount.getText().toString().replaceAll("[$]", "");
            Double currentBalance = uiModel.getCurrentBalanceAmount();
            if (currentBalance > 0.0) {
                fetchPrePayCalendar(NumberUtils.safeParseDouble(discnAmount), null);
            }

            // A negative balance requests the calendar for the minimum required amount
            if (currentBalance < 0.0) {
                fetchPrePayCalendar(MIN_BALANCE_REQUIRED_AMOUNT, null);
                return;
            }

            fetchPrePayCalendar(NumberUtils.safeParseDouble(discnAmount), null);
        }
    }

    /**
     * Single entry point for selecting an option: clear all, check one, restyle.
     */
    private void toggleCheckedPaymentAmount(RadioButton rb) {
        clearRadioButtons();
        rb.setChecked(true);
        showPaymentAmountUi();
    }

    /**
     * Called with true only when other amount is checked. True shows the colon label. False
     * restores the plain label and empties and hides etAmount, which drops any custom amount
     * entered earlier.
     */
    private void toggleDisconnectionUi(final boolean disconnectionAmountChecked) {
        if (disconnectionAmountChecked) {
            binding.tvOtherAmount.setText(getResources().getString(R.string.payment_otheramount_colon));
            binding.etAmount.setVisibility(VISIBLE);
            binding.etAmount.setVisibility(GONE);
        } else {
            binding.tvOtherAmount.setText(getResources().getString(R.string.payment_otheramount));
            binding.etAmount.setText("");
            binding.etAmount.setVisibility(GONE);
        }
    }

    /**
     * Shows or hides the amount text, range label and estimate note together.
     */
    protected void toggleOtherAmountUi(final boolean otherAmountChecked) {
        if (otherAmountChecked) {
            binding.tvEditOtherAmount.setVisibility(VISIBLE);
            binding.tvOtherRange.setVisibility(VISIBLE);
            binding.tvOtherPaymentEstimateMessage.setVisibility(VISIBLE);

        } else {
            binding.tvEditOtherAmount.setVisibility(GONE);
            binding.tvOtherRange.setVisibility(GONE);
            binding.tvOtherPaymentEstimateMessage.setVisibility(GONE);
        }
    }

    /**
     * Update the payment method UI
     *
     * @param paymentMethodUiModel Current payment method ui model
     */
    private void updatePaymentMethodUi(PaymentMethodUiModel paymentMethodUiModel) {
        // Read from the stored methods model rather than the argument, so this result depends on
        // the methods observer having delivered first.
        boolean isOnlinePaymentAllowed = this.paymentMethodsUiModel != null && this.paymentMethodsUiModel.isPaymentAllowed();

        binding.tvNoOnlinePayments.setVisibility(GONE);

        // Branch order matters: the new-card and new-bank placeholders are checked before the
        // saved card and bank kinds.
        if (paymentMethodUiModel.isNewCreditCard()) {
            showNewPaymentMethodMessage(R.string.add_new_credit_card_title);
        } else if (paymentMethodUiModel.isNewBankAccount()) {
            showNewPaymentMethodMessage(R.string.add_new_bank_account_title);
        } else if (paymentMethodUiModel.isCreditCard()) {
            // Show the layout_payment_method2
            binding.llPaymentMethod2.setVisibility(VISIBLE);
            binding.llPaymentMethod.setVisibility(GONE);
            binding.tvName.setText(paymentMethodUiModel.getDisplayNameWithDigits());

            // Show "Expires Soon" feature. If the card is currently expired, show expired
            // If the card is expiring soon, show an expiring soon message
            // Else, show the expiration date for the credit card
            if (paymentMethodUiModel.isCreditCardExpired()) {
                // Expired takes precedence over expiring soon, and both use the theme's red. A
                // normal expiry date uses black.
                binding.tvExpDate.setText(R.string.expiration_date_expired);
                binding.tvExpDate.setTextColor(theme.getRed());
            } else if (paymentMethodUiModel.isCreditCardAboutToExpire()) {
                binding.tvExpDate.setText(R.string.expires_soon);
                binding.tvExpDate.setTextColor(theme.getRed());
            } else {
                binding.tvExpDate.setText(String.format("%s%s", getString(R.string.exp_date_colon), paymentMethodUiModel.getExpirationDateFormatted()));
                binding.tvExpDate.setTextColor(theme.getBlack());
            }

            binding.tvExpDate.setVisibility(VISIBLE);
        } else if (paymentMethodUiModel.isBankAccount()) {
            // Hide the payment method 2 layout
            binding.llPaymentMethod2.setVisibility(GONE);
            binding.llPaymentMethod.setVisibility(VISIBLE);

            // A saved bank account is shown in the add-method layout's label, not in the second
            // layout.
            binding.tvChoosePaymentMethod.setText(paymentMethodUiModel.getDisplayNameWithDigits());
            binding.tvExpDate.setText("");
        }

        // When payment is disallowed, the no-online-payments message overrides the layouts set
        // above.
        if (isOnlinePaymentAllowed) {
            updatePaymentMethodActionsUi(paymentMethodsUiModel, paymentMethodUiModel);
        } else {
            showNoOnlinePaymentsAllowedMessage();
        }
    }

    private void validateForPaypal() {
        continuePayment(true);
    }

    /**
     * New card or bank placeholders route to the add-method screen with the matching card flag.
     * Any saved method goes to the submit screen.
     */
    private void continueFinalizePayment(PaymentMethodUiModel paymentMethodUiModel) {
        if (paymentMethodUiModel.isNewCreditCard()) {
            addPaymentMethod(true);
            return;
        }

        if (paymentMethodUiModel.isNewBankAccount()) {
            addPaymentMethod(false);
            return;
        }

        goToPaymentSubmitFragment();
    }

    /**
     * Records analytics, clears the due date and passes this same paymentViewModel to the submit
     * fragment, so the amount, date, method and PayPal flag set earlier carry over. The
     * transaction is added to the back stack under the class name, so back reverses the replace.
     */
    private void goToPaymentSubmitFragment() {
        paymentFlowAnalytics();

        paymentViewModel.setDueDate(null);

        PaymentSubmitFragment paymentSubmitFragment = PaymentSubmitFragment.newInstance(paymentViewModel);
        String paymentSubmitFragmentClassName = paymentSubmitFragment.getClass().getSimpleName();
        baseActivity
                .getSupportFragmentManager()
                .beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.bill_screen_container, paymentSubmitFragment, paymentSubmitFragment.getClass().getSimpleName())
                .addToBackStack(paymentSubmitFragmentClassName)
                .commit();
    }

    /**
     * Verify if the new payment amount is valid
     *
     * @return true if the entered amount is not valid, false otherwise
     */
    private boolean validatePaymentAmount() {
        // Returns true when the amount is invalid. etAmount wins when non-empty; otherwise the
        // other-amount display text is used, with "$" stripped before parsing. Amounts below 1
        // fail: "0.50" shows the error and returns true, while "25.00" stores 25.0 and returns
        // false.
        final String tmpAmt = binding.etAmount.getText().toString();
        final String paymentAmountStr = tmpAmt.isEmpty() ? binding.tvEditOtherAmount.getText().toString() : tmpAmt;
        double paymentAmount = !paymentAmountStr.isEmpty() ? NumberUtils.safeParseDouble(paymentAmountStr.replace("$", "")) : 0;
        if (paymentAmount < 1) {
            DialogHelper.showErrorDialog(getBaseActivity(), R.string.amount_greater_than1);
            return true;
        }

        // The amount is stored only on success, so a failed check leaves the earlier amount in the
        // view model.
        paymentViewModel.setPaymentAmount(paymentAmount);
        return false;
    }

    private void paymentFlowAnalytics() {
        CommonAnalyticsEvents.INSTANCE.flowInitiated(
                AnalyticsFlowNames.INSTANCE.getMakePayment()
        ).record(CommonLibraryComponent.get().analyticsContext());

        CommonAnalyticsEvents.INSTANCE.getPaymentInitiated().record(CommonLibraryComponent.get().analyticsContext());
    }

    /**
     * Uses the page title from getAnalyticsPageName and the PayPal analytics label. requireNonNull
     * throws if the page descriptor is null.
     */
    private void analyticsForPaypalButton() {
        baseActivity.analyticsTrackingManager.trackOnClickAction(ClickType.Link, Objects.requireNonNull(getAnalyticsPageName()).getPageTitle(), getString(R.string.pay_with_paypal_analytics));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released so the destroyed view hierarchy is not held while the fragment instance lives
        // on.
        binding = null;
    }

    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
        // Flags each view that shows account or payment-method details for masking.
        ViewExtensions.enableMasking(binding.accountSelectorLayout.tvAccountNumber);
        ViewExtensions.enableMasking(binding.accountSelectorLayout.tvAccountAddress);
        ViewExtensions.enableMasking(binding.tvChoosePaymentMethod);
        ViewExtensions.enableMasking(binding.tvName);
        ViewExtensions.enableMasking(binding.tvAutopayInfo);
        ViewExtensions.enableMasking(binding.tvExpDate);
    }
}
