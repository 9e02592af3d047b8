/*
 * Runs the post-pay "pay bill" screen, where the user picks an amount (total balance or another
 * amount), a payment date and a payment method, then moves on to payment submission, adding a new
 * method, or PayPal. onResume registers observers on billingViewModel and paymentViewModel. These
 * observers fill billPostPayPageUiModel and paymentMethodsUiModel, and the click handlers check
 * those fields before they act. Both the Continue and PayPal buttons end in continuePayment. It
 * validates the inputs, writes the amount, date and care donation into paymentViewModel, and may
 * ask for confirmation before it replaces the bill_screen_container fragment. The other-amount
 * field has a watcher that treats typed digits as cents.
 */
package com.melroria.framework.billing.ui.payment.postpay;

import analytics.enums.ClickType;
import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.billing.BillingLibraryUtil;
import com.melroria.framework.billing.BillingUtilsKt;
import com.melroria.framework.billing.R;
import com.melroria.framework.billing.alerts.SubjectToDisconnectionAlert;
import com.melroria.framework.billing.databinding.FragmentPaymentPostPayBinding;
import com.melroria.framework.billing.events.OnPostPayAccountDetailsLoaded;
import com.melroria.framework.billing.ui.CareDonationUtils;
import com.melroria.framework.billing.ui.payment.AddNewPaymentMethodFragment;
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel;
import com.melroria.framework.billing.ui.payment.PaymentMethodsUiModel;
import com.melroria.framework.billing.ui.payment.PaymentSubmitFragment;
import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.NumberUtils;
import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.utils.UiUtilsKt;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

@AndroidEntryPoint
public class PostPayPaymentFragment extends Hilt_PostPayPaymentFragment {
    /**
     * Pattern with a three-letter month, two-digit day and four-digit year in the device locale.
     * updatePaymentDateLabel compares label text against this same format, so the label and that
     * comparison must keep using one pattern.
     */
    private final SimpleDateFormat fullDateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
    /**
     * Supplies the profile account record whose fields fill the account summary header.
     */
    @Inject
    UserSession userSession;
    /**
     * Injected "now" date, used as the payment date whenever the PayPal path is taken.
     */
    @Inject
    @Named("now")
    LocalDate now;
    /**
     * Latest emission of the payment-methods observer, assigned even when null. continueClicked
     * treats null the same as "payment not allowed".
     */
    PaymentMethodsUiModel paymentMethodsUiModel;
    /**
     * Set only in initializeUi. Until the first bill model arrives it is null, and most handlers
     * return early on that.
     */
    BillPostPayPageUiModel billPostPayPageUiModel;
    /**
     * Assigned in onCreateView and read without null checks by every view-touching method.
     */
    private FragmentPaymentPostPayBinding binding = null;
    /**
     * Created in onCreateView only when a context is attached. configurePaymentAmountSection
     * attaches it to the other-amount field, and updateOtherAmountUi detaches and reattaches it
     * around its own text changes.
     */
    private NumberTextWatcher mNumberTextWatcher;

    /**
     * Takes no arguments, because all state comes from the shared view models.
     */
    public static PostPayPaymentFragment newInstance() {
        return new PostPayPaymentFragment();
    }

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        // This descriptor also supplies the page title for the PayPal click analytics.
        return AnalyticsPageNames.INSTANCE.getPayBillScreen();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Records the make-payment flow start each time the view is created. paymentFlowAnalytics
        // records it again when the user reaches the submit screen.
        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getMakePayment()).record(CommonLibraryComponent.get().analyticsContext());
        // Inflated without attaching to the container; the root is returned to the fragment
        // framework instead.
        binding = FragmentPaymentPostPayBinding.inflate(inflater, container, false);
        if (this.getContext() != null) {
            mNumberTextWatcher = new NumberTextWatcher();
        }
        bind(null, binding, null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.incCloseHeader.setListener(this);
        binding.paypalBtn.setOnClickListener(v -> payWithPaypalClicked());
        binding.continueBttn.setOnClickListener(v -> continueClicked());
        binding.ivOpenCalendar.setOnClickListener(v -> paymentDateClicked());
        binding.paymentDate.setOnClickListener(v -> paymentDateClicked());
        // Each clickable row and its radio button (or icon) call the same handler, so a tap
        // anywhere on the row behaves the same.
        binding.llTotalBalance.setOnClickListener(v -> totalBalanceClicked());
        binding.rbTotalBalance.setOnClickListener(v -> totalBalanceClicked());
        binding.llayoutOtherAmount.setOnClickListener(v -> otherAmountClick());
        binding.rbOtherAmount.setOnClickListener(v -> otherAmountClick());
        binding.llPaymentMethod.setOnClickListener(v -> paymentMethodClicked());
        binding.llPaymentMethod2.setOnClickListener(v -> paymentMethodClicked());
        binding.btnUpdatePaymentMethod.setOnClickListener(v -> updateClicked());
        binding.btnRemovePaymentMethod.setOnClickListener(v -> removeClicked());
        // The care-donation info icon shows the donation explanation as a tooltip anchored to the
        // tapped view.
        binding.careDonation.careHeartRoundup.setOnClickListener(v -> UiUtilsKt.showToolTip(v, getString(R.string.care_donation_body)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without both view models no observers are registered and the screen stays unpopulated.
        if (billingViewModel == null || paymentViewModel == null) {
            return;
        }
        // A single ThemeHelper is built per resume and captured by the observers that restyle
        // views.
        ThemeHelper theme = new ThemeHelper(baseActivity, "PostPayPaymentFragment");
        // PayPal button visibility follows the remote feature flag.
        boolean isPayPalEnabled = baseActivity.remoteAppConfigRepository.getFeaturePaypalPayment();
        binding.paypalBtn.setVisibility(isPayPalEnabled ? View.VISIBLE : View.GONE);
        billingViewModel.getPostPayUiModel().observe(this, model -> initializeUi(model, theme));
        billingViewModel.getSubjectToDisconnectionAlert().observe(this, subjectToDisconnectionAlert -> showDisconnectionStatus(subjectToDisconnectionAlert, theme));
        // The field is stored before the null check, so a null emission clears it. For a non-empty
        // list, configurePaymentMethodSection selects the first method, which then fires the
        // selected-method observer below.
        paymentViewModel.getPaymentMethods(baseActivity, true).observe(this, paymentMethodsUiModel1 -> {
            paymentMethodsUiModel = paymentMethodsUiModel1;
            if (paymentMethodsUiModel1 == null || paymentMethodsUiModel1.getPaymentMethods() == null) {
                return;
            }
            List<PaymentMethodUiModel> paymentMethods = paymentMethodsUiModel1.getPaymentMethods();
            configurePaymentMethodSection(paymentMethods);
            configurePaymentDateSection(paymentMethods);
        });
        // A selection refreshes the date label and the payment-method rows. A null selection is
        // ignored.
        paymentViewModel.getSelectedPaymentMethod().observe(this, model -> {
            if (model == null) {
                return;
            }
            updatePaymentDateUi(model);
            updatePaymentMethodUi(model);
        });
        // Date changes relabel the date and recompute whether the care donation is offered, since
        // that depends on the date. Nothing happens until a method is selected.
        paymentViewModel.getPaymentDate().observe(this, date -> {
            PaymentMethodUiModel model = paymentViewModel.getSelectedPaymentMethod().getValue();
            if (model == null) {
                return;
            }
            updatePaymentDateUi(model);
            setCareDonationVisibility();
        });
    }

    /**
     * getPaymentAmount shows its own error dialog for an amount below 1, so the PayPal flow stops
     * here before continuePayment computes the amount again.
     */
    public void payWithPaypalClicked() {
        if (getPaymentAmount() == null) {
            return;
        }
        validateForPaypal();
    }

    /**
     * Checks run in this order: a method is selected, online payment is allowed at all, then the
     * bank or card type is allowed. Only when all pass does the flow continue, on the non-PayPal
     * path.
     */
    public void continueClicked() {
        if (getContext() == null || paymentViewModel == null) {
            return;
        }
        PaymentMethodUiModel paymentMethod = paymentViewModel.getSelectedPaymentMethod().getValue();
        if (paymentMethod == null) {
            DialogHelper.showMessageDialog(getBaseActivity(), R.string.missing_payment_method, R.string.select_payment_method_error);
            return;
        }
        // A missing methods model counts as "payments not allowed", so the user is sent to payment
        // locations.
        if (paymentMethodsUiModel == null || !paymentMethodsUiModel.isPaymentAllowed()) {
            navigateToPaymentLocations();
            return;
        }
        if (paymentMethod.isBankAccount() && !paymentMethodsUiModel.isBankPaymentAllowed()) {
            showNoBankPaymentMessage();
            return;
        }
        if (paymentMethod.isCreditCard() && !paymentMethodsUiModel.isCreditCardPaymentAllowed()) {
            showNoCreditCardPaymentMessage();
            return;
        }
        continuePayment(false);
    }

    /**
     * The date picker is only for accounts that allow future payments. Others get the past-due
     * scheduling message instead.
     */
    public void paymentDateClicked() {
        if (billPostPayPageUiModel == null || getContext() == null) {
            return;
        }
        if (billPostPayPageUiModel.isFuturePaymentAllowed()) {
            // The picker opens when the alert LiveData delivers a value, at once if it already
            // holds one, and the disconnection date from that alert caps the latest selectable
            // date.
            billingViewModel.getSubjectToDisconnectionAlert().observe(getViewLifecycleOwner(), subjectToDisconnectionAlert -> {
                LocalDate disconnectionDate = getDisconnectionDateFromAlert(subjectToDisconnectionAlert);
                showPaymentDateUi(disconnectionDate);
            });
        } else {
            DialogHelper.showMessageDialog(getBaseActivity(), R.string.past_due_account, R.string.past_due_schedule_message);
        }
    }

    /**
     * Sets both radio states explicitly so only Total Balance is checked, then restyles both
     * options to match.
     */
    public void totalBalanceClicked() {
        binding.rbOtherAmount.setChecked(false);
        binding.rbTotalBalance.setChecked(true);
        ThemeHelper theme = new ThemeHelper(baseActivity, "PostPayPaymentFragment");
        showPaymentAmountUi(theme);
    }

    /**
     * Mirror of totalBalanceClicked: only Other Amount is checked, and showPaymentAmountUi focuses
     * the input field.
     */
    public void otherAmountClick() {
        binding.rbOtherAmount.setChecked(true);
        binding.rbTotalBalance.setChecked(false);
        ThemeHelper theme = new ThemeHelper(baseActivity, "PostPayPaymentFragment");
        showPaymentAmountUi(theme);
    }

    /**
     * Opens the method chooser only when both the list and a current selection exist. The chosen
     * model goes back into the view model, which refreshes the rows through the selected-method
     * observer.
     */
    public void paymentMethodClicked() {
        if (paymentMethodsUiModel == null || paymentViewModel == null || paymentViewModel.getSelectedPaymentMethod() == null) {
            return;
        }
        List<PaymentMethodUiModel> paymentMethods = paymentMethodsUiModel.getPaymentMethods();
        PaymentMethodUiModel selectedPaymentMethod = paymentViewModel.getSelectedPaymentMethod().getValue();
        if (paymentMethods != null && selectedPaymentMethod != null) {
            showPaymentMethodsUi(paymentMethods, selectedPaymentMethod, model ->
                    paymentViewModel.setSelectedPaymentMethod(model));
        }
    }

    /**
     * Used for the "new card" and "new bank account" placeholder methods. It resets the method
     * rows, passes the current due date to the view model, and replaces the container without
     * adding this transaction to the back stack.
     */
    private void addPaymentMethod(boolean isNewCreditCard) {
        binding.llPaymentMethod.setVisibility(View.VISIBLE);
        binding.llPaymentMethod2.setVisibility(View.GONE);
        if (billPostPayPageUiModel != null) {
            paymentViewModel.setDueDate(billPostPayPageUiModel.getCurrentDueDate());
        }
        AddNewPaymentMethodFragment fragment = AddNewPaymentMethodFragment.newInstance(false, isNewCreditCard, false, null);
        baseActivity.getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.bill_screen_container, fragment, fragment.getClass().getSimpleName())
                .commit();
    }

    /**
     * The three styling blocks below are independent and can overlap; the later one wins on shared
     * views. For example, a past-due account that also allows future payment gets its due-date
     * text set and then hidden by the past-due block.
     */
    private void configurePaymentAmountSection(final BillPostPayPageUiModel model, final ThemeHelper theme) {
        if (model.isAccountCurrent()) {
            binding.dueDate.setText(R.string.no_payment_required);
            binding.dueDate.setTextAppearance(getContext(), R.style.labelHeader);
            binding.totalBalanceText.setText(R.string.total_balance);
        }

        if (model.isFuturePaymentAllowed() && !model.isAccountCurrent()) {
            binding.rbTotalBalance.setButtonTintList(ColorStateList.valueOf(theme.getGray6()));
            binding.llTotalBalance.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
            binding.totalBalanceText.setTextColor(theme.getGray10());
            if (model.getCurrentDueDate() != null) {
                String formattedDate = DateHelper.toDisplayFormat(model.getCurrentDueDate());
                String dueDateStr = String.format(Locale.getDefault(), "%s %s", getResources().getString(R.string.payment_due), formattedDate);
                binding.dueDate.setText(dueDateStr);
            } else {
                binding.dueDate.setVisibility(View.GONE);
            }
            binding.dueDate.setTextColor(new ThemeHelper(baseActivity, "PostPayPaymentFragment").getDarkGray());
        }

        if (model.isPastDue()) {
            binding.dueDate.setVisibility(View.GONE);
            binding.llTotalBalance.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
            binding.rbTotalBalance.setButtonTintList(ColorStateList.valueOf(theme.getGray6()));
            binding.totalBalanceText.setTextColor(theme.getGray10());
        }

        // From here on, typing in the other-amount field is reformatted as cents.
        binding.etOtherAmount.addTextChangedListener(mNumberTextWatcher);
        // Default amount choice: a current account (no payment required) switches to Other Amount,
        // any other account to Total Balance. Neither happens if Total Balance is already checked.
        if (model.isAccountCurrent()) {
            if (!binding.rbTotalBalance.isChecked()) binding.rbOtherAmount.callOnClick();
        } else {
            if (!binding.rbTotalBalance.isChecked()) binding.rbTotalBalance.callOnClick();
        }
    }

    /**
     * Shows today's date and, when future payments are allowed, the calendar affordance. It also
     * resets the view-model payment date to today each time a bill model is applied.
     */
    private void configurePaymentDateSection(final BillPostPayPageUiModel model) {
        Date today = new Date();
        String date = fullDateFormat.format(today);
        binding.todaysDate.setText(date);
        if (model.isFuturePaymentAllowed()) {
            binding.ivOpenCalendar.setVisibility(View.VISIBLE);
            binding.paymentDate.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
        }
        paymentViewModel.setPaymentDate(today);
    }

    /**
     * Only acts on an empty method list, replacing the date label with the generic today text in
     * gray.
     */
    private void configurePaymentDateSection(List<PaymentMethodUiModel> paymentMethods) {
        Context context = getContext();
        if (context != null && paymentMethods.isEmpty()) {
            binding.todaysDate.setText(R.string.today_date);
            binding.todaysDate.setTextColor(new ThemeHelper(context, "PostPayPaymentFragment").getGray10());
        }
    }

    /**
     * An empty list shows the single "choose method" row. Otherwise the detail row is shown and
     * the first method becomes the selection, replacing any earlier choice whenever the list
     * re-emits.
     */
    private void configurePaymentMethodSection(List<PaymentMethodUiModel> paymentMethods) {
        if (getContext() == null) return;
        if (paymentMethods.isEmpty()) {
            binding.llPaymentMethod.setVisibility(View.VISIBLE);
            binding.llPaymentMethod2.setVisibility(View.GONE);
        } else {
            binding.llPaymentMethod.setVisibility(View.GONE);
            binding.llPaymentMethod2.setVisibility(View.VISIBLE);
            PaymentMethodUiModel firstPaymentMethod = paymentMethods.get(0);
            paymentViewModel.setSelectedPaymentMethod(firstPaymentMethod);
        }
    }

    /**
     * Filled in from the async profile callback. The account number has its leading zeros stripped
     * and the check digit added through the account_info format, so a contract id "000123" is
     * shown as "123" plus its check digit.
     */
    private void configurePaymentSummarySection(BillPostPayPageUiModel model) {
        userSession.getProfileAccountRecord(profileAccountRecord -> {
            binding.accountSelectorLayout.tvAccountNumber.setText(String.format(getString(R.string.account_info), DataHelper.removeLeadingZeros(profileAccountRecord.getContractAccountId()), profileAccountRecord.getCheckDigit()));
            binding.accountSelectorLayout.tvAccountAddress.setText(profileAccountRecord.getAddress().getFormattedLine1());
            binding.accountSelectorLayout.tvAccountAddress.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.postpayLastpaymentDate.setText(DateHelper.toDisplayFormat(model.getLastPaymentDate()));
            binding.postpayLastpaymentAmount.setText(DataHelper.toDollarsDisplayFormat(model.getLastPaymentAmount()));
            binding.totalBalanceAmount.setText(model.getCurrentBalanceFormatted());
            // Past-due accounts also show the amount-due row, which reuses the current balance,
            // plus the formatted past-due message.
            if (model.isPastDue()) {
                binding.llAmountDue.setVisibility(View.VISIBLE);
                binding.postpayAmtDue.setText(model.getCurrentBalanceFormatted());
                binding.pastDueContent.setText(BillingLibraryUtil.getFormattedPastDueMessage(getContext(), model));
                binding.pastDueContent.setVisibility(View.VISIBLE);
                binding.pastDueContentTitle.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Shared end of both buttons; directToPayPal picks the PayPal branch. Each failed precondition
     * logs a UI error or shows a dialog and stops without touching navigation.
     */
    private void continuePayment(boolean directToPayPal) {
        if (getContext() == null || billPostPayPageUiModel == null) {
            AppLogger.trackUiError("context or billPostPayPageUiModel is null");
            return;
        }
        // Read before the PayPal branch overwrites the date with "now", so the due-date check
        // below uses the date chosen earlier.
        LocalDate paymentDate = paymentViewModel.getPaymentDate().getValue();
        if (paymentDate == null) {
            AppLogger.trackUiError("Payment Date Not Set!");
            return;
        }
        PaymentMethodUiModel paymentMethod = paymentViewModel.getSelectedPaymentMethod().getValue();
        if (!directToPayPal) {
            if (paymentMethod == null) {
                AppLogger.trackUiError("Payment Method Not Set!");
                return;
            }
            //check whether the payment method is expired
            if (paymentMethod.isCreditCardExpired()) {
                DialogHelper.showErrorDialog(getBaseActivity(), R.string.credit_card_expired_msg);
                return;
            }
            //is the payment method about to expire
            if (paymentMethod.isCreditCardAboutToExpire() &&
                    paymentDate.isAfter(paymentMethod.getExpirationDate())) {
                DialogHelper.showErrorDialog(getBaseActivity(), R.string.expire_soon_error_msg);
                return;
            }
            paymentViewModel.setPayPalPaymentMethod(directToPayPal);
            paymentViewModel.setCareAmount(getDonationAmount());
        } else {
            // PayPal always pays on the injected "now" date and never includes a care donation.
            paymentViewModel.setPayPalPaymentMethod(directToPayPal);
            paymentViewModel.setPaymentDate(now);
            paymentViewModel.setCareAmount(0.00);
        }

        // The PayPal flag and care amount are already written before this point, even if the
        // amount check then fails.
        Double amount = getPaymentAmount();
        if (amount == null) return;
        paymentViewModel.setTotalAmountDue(billPostPayPageUiModel.getCurrentBalanceAmount());
        paymentViewModel.setPaymentAmount(amount);
        CommonAnalyticsEvents.INSTANCE.donationAmount(getDonationAmount()).record(CommonLibraryComponent.get().analyticsContext());

        LocalDate currentDueDate = billPostPayPageUiModel.getCurrentDueDate();
        // A payment scheduled after the due date on a non-current account needs confirmation
        // first. With a due date on day 10 and a payment date on day 12, the dialog appears, and
        // only its confirm action proceeds.
        if (currentDueDate != null && paymentDate.isAfter(currentDueDate) &&
                !billPostPayPageUiModel.isAccountCurrent()) {
            DialogHelper.showConfirmationDialog(getBaseActivity(),
                    R.string.blank,
                    R.string.date_after_due_date_error,
                    () -> {
                        goToAddPaymentMethod(directToPayPal, paymentMethod);
                        return Unit.INSTANCE;
                    }
            );
        } else {
            goToAddPaymentMethod(directToPayPal, paymentMethod);
        }
    }

    /**
     * Reads the "disconnectPendingDate" alert parameter as a string and parses it as
     * month-day-year with dashes. A null alert or an empty value gives null, which leaves the
     * picker without a disconnection limit.
     */
    private LocalDate getDisconnectionDateFromAlert(SubjectToDisconnectionAlert subjectToDisconnectionAlert) {
        if (subjectToDisconnectionAlert == null) return null;
        String disconnectionDateStr = (String) subjectToDisconnectionAlert
                .getAlert()
                .getAlertParams()
                .get("disconnectPendingDate");
        if (TextUtils.isEmpty(disconnectionDateStr)) return null;
        return DateHelper.formattedStringToLocalDate(
                disconnectionDateStr,
                "MM-dd-yyyy"
        );
    }

    /**
     * Order matters: the model is stored first, because the configure steps and
     * setCareDonationVisibility read the field. The date section sets the view-model date before
     * care-donation visibility is computed.
     */
    private void initializeUi(BillPostPayPageUiModel model, ThemeHelper theme) {
        Context context = getContext();
        if (context == null || model == null) {
            AppLogger.trackUiError("Unknown error trying to initialize Post-Pay Payment UI");
            ExceptionTracker.INSTANCE.ifApplicableShowError(getBaseActivity());
            return;
        }
        billPostPayPageUiModel = model;
        configurePaymentSummarySection(model);
        configurePaymentAmountSection(model, theme);
        configurePaymentDateSection(model);
        setCareDonationVisibility();
    }

    /**
     * A null alert only reports pending exceptions. Otherwise the total balance is shown as past
     * due in red and selected through its radio click.
     */
    private void showDisconnectionStatus(SubjectToDisconnectionAlert subjectToDisconnectionAlert, ThemeHelper theme) {
        Context context = getContext();
        if (subjectToDisconnectionAlert == null || context == null) {
            ExceptionTracker.INSTANCE.reportExceptions(getBaseActivity());
            return;
        }
        //user account is subject to disconnection
        binding.dueDate.setText(R.string.past_due);
        binding.dueDate.setTextColor(theme.getRed());
        binding.llTotalBalance.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
        binding.rbTotalBalance.callOnClick();
        binding.totalBalanceText.setTextColor(theme.getGray10());

        // The disconnection message appears only after the account-details sticky event has been
        // posted and the alert carries a parseable date, which is shown with slashes instead of
        // dashes.
        if (eventBus.getStickyEvent(OnPostPayAccountDetailsLoaded.class) == null) return;
        LocalDate disconnectionDate = getDisconnectionDateFromAlert(subjectToDisconnectionAlert);
        if (disconnectionDate == null) return;
        String message = context.getString(
                R.string.disconnection_date,
                DateHelper.formattedDateToString(disconnectionDate, "MM/dd/yyyy")
        );
        binding.pastDueContentTitle.setVisibility(View.VISIBLE);
        binding.pastDueContent.setVisibility(View.VISIBLE);
        binding.pastDueContent.setText(message);
    }

    /**
     * The picker opens on the current payment date unless that date is before now, in which case
     * it opens on today. The minimum is now, and the maximum comes from the bill model and the
     * disconnection date.
     */
    private void showPaymentDateUi(final LocalDate disconnectionPaymentDueDate) {
        if (getActivity() == null) return;
        Calendar todayDate = Calendar.getInstance();
        Calendar defaultDate = Calendar.getInstance();
        LocalDate localDate = paymentViewModel.getPaymentDate().getValue();
        Date paymentDate = null;
        Calendar maxDate = null;
        if (localDate != null) {
            paymentDate = DateHelper.from(localDate);
        }
        if (paymentDate != null && !paymentDate.before(todayDate.getTime())) {
            defaultDate.setTime(paymentDate);
        }
        Calendar minDate = Calendar.getInstance();
        minDate.setTimeInMillis(todayDate.getTimeInMillis());

        if (billPostPayPageUiModel != null) {
            long maxDateInMillis = billPostPayPageUiModel.getMaxDateInMillis(disconnectionPaymentDueDate);
            // If the latest allowed date is already behind now, nothing can be scheduled, so the
            // past-due message is shown instead of the picker.
            if (minDate.getTimeInMillis() > maxDateInMillis) {
                DialogHelper.showMessageDialog(getBaseActivity(), R.string.past_due_account, R.string.past_due_schedule_message);
                return;
            }
            maxDate = Calendar.getInstance();
            maxDate.setTimeInMillis(maxDateInMillis);
        }

        // maxDate stays null when no bill model is loaded. A picked date updates both the label
        // and the view model, which fires the date observer.
        DialogHelper.showDatePickerDialog(getBaseActivity(), defaultDate, minDate, maxDate, c -> {
            String date = fullDateFormat.format(c.getTime());
            binding.todaysDate.setText(date);
            paymentViewModel.setPaymentDate(c.getTime());
            return Unit.INSTANCE;
        });
    }

    /**
     * Styles the amount section from whichever radio is checked; with neither checked, only the
     * care-donation visibility is recomputed. The bill model must be loaded first.
     */
    private void showPaymentAmountUi(final ThemeHelper theme) {
        if (billPostPayPageUiModel == null) return;
        if (binding.rbOtherAmount.isChecked()) {
            binding.etOtherAmount.setFocusableInTouchMode(true);
            binding.etOtherAmount.setFocusable(true);
            binding.etOtherAmount.requestFocus();
            UiUtilsKt.showKeyboard(binding.etOtherAmount.getContext(), binding.etOtherAmount);
            // Switching to Other Amount always starts with an empty field, so an earlier entry is
            // not reused.
            binding.etOtherAmount.setText("");
            binding.totalBalanceText.setTextAppearance(getContext(), R.style.label);
            binding.otherAmountText.setTextAppearance(getContext(), R.style.labelHeader);
            binding.rbTotalBalance.setButtonTintList(ColorStateList.valueOf(theme.getGray6()));
            binding.etOtherAmount.setHintTextColor(theme.getGray6());
            binding.llayoutOtherAmount.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
            binding.llTotalBalance.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.dueDate.setTextAppearance(getContext(), R.style.label);
            binding.etOtherAmount.setTextAppearance(getContext(), R.style.input);
            binding.rbOtherAmount.setButtonTintList(ColorStateList.valueOf(theme.getGray10()));
            binding.etOtherAmount.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Pressing Done only warns when the value without "$" is empty or below 1. The
                    // listener returns false, so the keyboard's default Done handling still runs.
                    String entered_amount = binding.etOtherAmount.getText().toString().replace("$", "");
                    if (EdenUtils.isEmpty(entered_amount) || NumberUtils.safeParseDouble(entered_amount) < 1) {
                        DialogHelper.showErrorDialog(getBaseActivity(), R.string.amount_greater_than1);
                    }
                }
                return false;
            });
        }
        if (binding.rbTotalBalance.isChecked()) {
            UiUtilsKt.hideKeyboard(getActivity(), getView());
            binding.totalBalanceText.setTextAppearance(getContext(), R.style.labelHeader);
            binding.dueDate.setTextAppearance(getContext(), R.style.labelHeader);
            binding.llayoutOtherAmount.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.otherAmountText.setTextAppearance(getContext(), R.style.label);
            // Clearing the field and turning off focus keeps typing away from Other Amount while
            // Total Balance is selected.
            binding.etOtherAmount.setText("");
            binding.etOtherAmount.setHintTextColor(theme.getGray6());
            binding.etOtherAmount.setFocusableInTouchMode(false);
            binding.etOtherAmount.setFocusable(false);
            binding.rbOtherAmount.setButtonTintList(ColorStateList.valueOf(theme.getGray6()));
            binding.llTotalBalance.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
            binding.rbTotalBalance.setButtonTintList(ColorStateList.valueOf(theme.getGray10()));
            if (billPostPayPageUiModel.isPastDue()) {
                binding.dueDate.setTextColor(theme.getRed());
            }
        }
        // Selecting Other Amount always hides the care donation, as checked in
        // setCareDonationVisibility.
        setCareDonationVisibility();
    }

    /**
     * Used for placeholder methods: it clears the expiry text and shows the chooser row titled for
     * the kind of method to add.
     */
    private void showNewPaymentMethodMessage(@StringRes int titleId) {
        binding.tvExpDate.setText("");
        binding.llPaymentMethod2.setVisibility(View.GONE);
        binding.llPaymentMethod.setVisibility(View.VISIBLE);
        binding.tvChoosePaymentMethod.setText(titleId);
    }

    private void showNoOnlinePaymentsAllowedMessage() {
        FragmentActivity activity = getActivity();
        if (activity == null) return;
        // Posted to the UI thread. It hides both method rows and relabels Continue for payment
        // locations. The message joins two strings with a blank line between them.
        activity.runOnUiThread(() -> {
            binding.tvNoOnlinePayments.setVisibility(View.VISIBLE);
            binding.llPaymentMethod2.setVisibility(View.GONE);
            binding.llPaymentMethod.setVisibility(View.GONE);
            binding.continueBttn.setText(getString(R.string.payment_locations));
            String message = String.format("%s%n%n%s",
                    getString(R.string.no_online_payments_message),
                    getString(R.string.no_online_payments_payment_location));
            binding.tvNoOnlinePayments.setText(message);
        });
    }

    /**
     * The watcher is removed during setText so that the programmatic change does not re-enter
     * afterTextChanged. While Total Balance is checked, the formatted value goes into the hint and
     * the text stays empty.
     */
    private void updateOtherAmountUi(String text) {
        binding.etOtherAmount.removeTextChangedListener(mNumberTextWatcher);
        if (binding.rbTotalBalance.isChecked()) {
            binding.etOtherAmount.setText("");
            binding.etOtherAmount.setHint(text);
        } else {
            binding.etOtherAmount.setText(text);
        }
        binding.etOtherAmount.addTextChangedListener(mNumberTextWatcher);
        // Keeps the cursor at the end, so the next digit is added after the current value.
        binding.etOtherAmount.setSelection(binding.etOtherAmount.length());
    }

    /**
     * When the label text equals today's formatted date, it is wrapped in the today_date string.
     * The wrapped text no longer equals the plain date, so repeated calls leave it unchanged.
     */
    private void updatePaymentDateLabel() {
        final String date = fullDateFormat.format(new Date());
        String todayDateValue = binding.todaysDate.getText().toString();
        binding.todaysDate.setTextColor(theme.getGray10());
        if (date.equalsIgnoreCase(todayDateValue)) {
            binding.todaysDate.setText(getString(R.string.today_date, date));
        } else {
            binding.todaysDate.setText(todayDateValue);
        }
    }

    /**
     * Without a payment date it only logs an error; otherwise it refreshes the date label.
     */
    private void updatePaymentDateUi(PaymentMethodUiModel paymentMethodUiModel) {
        LocalDate paymentDate = paymentViewModel.getPaymentDate().getValue();
        if (paymentDate == null) {
            AppLogger.trackUiError("Payment Date Not Set!");
            return;
        }
        updatePaymentDateLabel();
    }

    /**
     * Shows the selected method by kind. Placeholders show an "add new" title, cards show name and
     * digits with a red warning when expired or expiring soon, and bank accounts show in the
     * chooser row. Then either the method actions or the no-online-payments message follow.
     */
    private void updatePaymentMethodUi(PaymentMethodUiModel paymentMethod) {
        boolean isPaymentAllowed = paymentMethodsUiModel != null && paymentMethodsUiModel.isPaymentAllowed();
        binding.tvNoOnlinePayments.setVisibility(View.GONE);
        if (paymentMethod.isNewCreditCard()) {
            showNewPaymentMethodMessage(R.string.add_new_credit_card_title);
        } else if (paymentMethod.isNewBankAccount()) {
            showNewPaymentMethodMessage(R.string.add_new_bank_account_title);
        } else if (paymentMethod.isCreditCard()) {
            binding.llPaymentMethod2.setVisibility(View.VISIBLE);
            binding.llPaymentMethod.setVisibility(View.GONE);
            binding.tvName.setText(paymentMethod.getDisplayNameWithDigits());
            if (paymentMethod.isCreditCardExpired()) {
                binding.tvExpDate.setText(R.string.please_update_expiration_date);
                binding.tvExpDate.setTextColor(theme.getRed());
                binding.llPaymentMethod2.setBackground(getResources().getDrawable(R.drawable.bg_white_border_red));
                binding.tvExpDate.setVisibility(View.VISIBLE);
            } else if (paymentMethod.isCreditCardAboutToExpire()) {
                binding.tvExpDate.setText(R.string.expires_soon);
                binding.tvExpDate.setTextColor(theme.getRed());
                binding.llPaymentMethod2.setBackground(getResources().getDrawable(R.drawable.bg_white_border_red));
                binding.tvExpDate.setVisibility(View.VISIBLE);
            }
        } else if (paymentMethod.isBankAccount()) {
            binding.llPaymentMethod2.setVisibility(View.GONE);
            binding.llPaymentMethod.setVisibility(View.VISIBLE);
            binding.tvChoosePaymentMethod.setText(paymentMethod.getDisplayNameWithDigits());
            binding.tvExpDate.setText("");
        }
        if (isPaymentAllowed) {
            updatePaymentMethodActionsUi(paymentMethodsUiModel, paymentMethod);
        } else {
            showNoOnlinePaymentsAllowedMessage();
        }
    }

    /**
     * The donation is offered only for a Total Balance payment on an account that is not past due,
     * with a balance of at least 1, dated no later than the model's "now". Otherwise the checkbox
     * is cleared and hidden. For example, a balance of 0.50 hides it.
     */
    private void setCareDonationVisibility() {
        LocalDate localDate = paymentViewModel.getPaymentDate().getValue();
        if (localDate == null || billPostPayPageUiModel == null) {
            return;
        }
        if (!binding.rbTotalBalance.isChecked() ||
                billPostPayPageUiModel.isPastDue() ||
                billPostPayPageUiModel.getCurrentBalanceAmount() < 1 ||
                localDate.isAfter(billPostPayPageUiModel.getNow())) {
            binding.careDonation.expressPayCareDonationCheckBox.setChecked(false);
            binding.careDonation.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.careDonation.getRoot().setVisibility(View.VISIBLE);
        // Showing the round-up text records the donation event again each time this branch runs.
        binding.careDonation.expressPayCareRoundupText.setText(CareDonationUtils.getCareDonationAmount(baseActivity, billPostPayPageUiModel.getCurrentBalanceAmount()));
        CommonAnalyticsEvents.INSTANCE.getDonationConfirm().record(CommonLibraryComponent.get().analyticsContext());
    }

    /**
     * The round-up of the current balance is used only while the donation block is visible and
     * checked; otherwise 0.
     */
    private double getDonationAmount() {
        if (binding.careDonation.getRoot().getVisibility() != View.GONE
                && binding.careDonation.expressPayCareDonationCheckBox.isChecked())
            return BillingUtilsKt.getRoundUpAmount(billPostPayPageUiModel.getCurrentBalanceAmount());
        return 0d;
    }

    /**
     * Same context and view-model guard as continueClicked, then the PayPal branch of
     * continuePayment.
     */
    private Unit validateForPaypal() {
        if (getContext() == null || paymentViewModel == null) return Unit.INSTANCE;
        continuePayment(true);
        return Unit.INSTANCE;
    }

    /**
     * Return the payment amount to use.
     * If Total Balance is selected and the account is not current, return the Total Balance.
     * Otherwise, return the value in Other Amount.
     * If the value is invalid, show error and return null.
     */
    private Double getPaymentAmount() {
        double amount = 0.0;
        // A current account with Total Balance checked matches neither branch, so it falls to the
        // log line, leaves amount at 0 and is rejected below. With Other Amount, "$12.34" becomes
        // 12.34.
        if (!billPostPayPageUiModel.isAccountCurrent() && binding.rbTotalBalance.isChecked()) {
            amount = billPostPayPageUiModel.getCurrentBalanceAmount();
        } else if (binding.rbOtherAmount.isChecked()) {
            String inputAmount = binding.etOtherAmount.getText().toString();
            if (!inputAmount.isEmpty()) {
                String valueWithoutDollarSymbol = inputAmount.replace("$", "");
                amount = NumberUtils.safeParseDouble(valueWithoutDollarSymbol);
            }
        } else {
            AppLogger.trackUiError("neither 'current' nor 'other' radio buttons are checked");
        }
        // Anything under 1, such as 0.99 or an empty field, shows the error and returns null, so
        // callers stop.
        if (amount < 1) {
            DialogHelper.showErrorDialog(getBaseActivity(), R.string.amount_greater_than1);
            return null;
        }
        return amount;
    }

    /**
     * PayPal records its click and goes straight to the submit screen. Other methods are routed by
     * their kind.
     */
    private void goToAddPaymentMethod(boolean directToPayPal, PaymentMethodUiModel paymentMethod) {
        if (directToPayPal) {
            analyticsForPaypalButton();
            goToPaymentSubmitFragment();
        } else
            continueFinalizePayment(paymentMethod);
    }

    /**
     * Placeholder methods open the add-method flow, with the flag choosing card or bank. Saved
     * methods go to submission.
     */
    private void continueFinalizePayment(final PaymentMethodUiModel paymentMethod) {
        if (paymentMethod.isNewCreditCard()) {
            addPaymentMethod(true);
        } else if (paymentMethod.isNewBankAccount()) {
            addPaymentMethod(false);
        } else {
            goToPaymentSubmitFragment();
        }
    }

    /**
     * The submit screen gets the shared view model and is added to the back stack under its class
     * name, so Back returns here.
     */
    private void goToPaymentSubmitFragment() {
        paymentFlowAnalytics();
        if (billPostPayPageUiModel != null) {
            paymentViewModel.setDueDate(billPostPayPageUiModel.getCurrentDueDate());
        }
        PaymentSubmitFragment fragment = PaymentSubmitFragment.newInstance(paymentViewModel);
        String tag = fragment.getClass().getSimpleName();
        baseActivity.getSupportFragmentManager().beginTransaction()
                .setReorderingAllowed(true)
                .replace(R.id.bill_screen_container, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Records both the flow start and the payment-initiated event when submission begins.
     */
    private void paymentFlowAnalytics() {
        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getMakePayment())
                .record(CommonLibraryComponent.get().analyticsContext());
        CommonAnalyticsEvents.INSTANCE.getPaymentInitiated().record(CommonLibraryComponent.get().analyticsContext());
    }

    /**
     * Logs the PayPal button as a link click on this page's title.
     */
    private void analyticsForPaypalButton() {
        baseActivity.analyticsTrackingManager.trackOnClickAction(ClickType.Link,
                Objects.requireNonNull(getAnalyticsPageName()).getPageTitle(),
                getString(R.string.pay_with_paypal_analytics));
    }

    /**
     * Marks the account and payment-method text views for masking.
     */
    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
        ViewExtensions.enableMasking(binding.accountSelectorLayout.tvAccountNumber);
        ViewExtensions.enableMasking(binding.accountSelectorLayout.tvAccountAddress);
        ViewExtensions.enableMasking(binding.tvExpDate);
        ViewExtensions.enableMasking(binding.tvChoosePaymentMethod);
        ViewExtensions.enableMasking(binding.tvName);
        ViewExtensions.enableMasking(binding.tvNoOnlinePayments);
    }

    /**
     * Reformats the other-amount field as cents-based entry: dots and dollar signs are removed,
     * the digits are read as cents and the value is divided by 100. Digits reading 1234 become
     * 12.34 before dollar formatting.
     */
    private class NumberTextWatcher implements TextWatcher {
        private boolean isUpdating = false;

        @Override
        public void beforeTextChanged(CharSequence text, int start, int counts, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable text) {
            // The flag blocks re-entry if the text update below triggers this callback again.
            if (isUpdating) return;
            isUpdating = true;
            String newText = text.toString();
            String amount;
            // An emptied field is treated as 0, so it formats as zero dollars rather than failing
            // to parse.
            if (newText.isEmpty()) newText = "0";
            double parsed = NumberUtils.safeParseDouble(newText.replaceAll("\\.", "").replace("$", ""));
            amount = DataHelper.toDollarsInputFormat(parsed / 100.0);
            updateOtherAmountUi(amount);
            isUpdating = false;
        }
    }

}
