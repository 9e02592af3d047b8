/*
 * Lets the user choose a prepaid auto-reload amount and a threshold level, then hands both to the
 * submit screen. On resume it reads the selected payment method from the activity-scoped
 * PaymentViewModel and fills a two-week and a four-week amount row from a payment calendar. It
 * also offers an other-amount field whose typed digits NumberTextWatcher reformats as cents. The
 * click handlers keep one of three options checked, and otherAmountUi restyles the rows to match.
 * continueClicked checks the chosen amount against a card or bank minimum, and
 * navigateToSubmitPage stores the reload and threshold amounts in the view model before replacing
 * the container with AutoPaySubmitFragment.
 */
package com.melroria.framework.billing.ui.autopay.prepay;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.FragmentAutoPayPrePayDetailsBinding;
import com.melroria.framework.billing.ui.autopay.AutoPaySubmitFragment;
import com.melroria.framework.billing.ui.payment.AddNewPaymentMethodArgs;
import com.melroria.framework.billing.ui.payment.PaymentMethodUiModel;
import com.melroria.framework.billing.ui.payment.PaymentViewModel;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.BundleExtensionsKt;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.NumberUtils;
import com.melroria.framework.common.helpers.ThemeHelper;
import com.melroria.framework.common.ui.utils.UiUtilsKt;

import java.time.LocalDate;

import javax.inject.Inject;
import javax.inject.Named;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Lazy;

@AndroidEntryPoint
public class PrePayAutoPayDetailsFragment extends Hilt_PrePayAutoPayDetailsFragment {

    /**
     * Minimum reload in dollars that continueClicked accepts when the method is a credit card; the
     * bank minimum below applies otherwise, so 30 passes for a bank account but is rejected for a
     * card.
     */
    private static final double MIN_CREDIT_CARD_RELOAD_AMOUNT = 50;
    private static final double MIN_BANK_ACCOUNT_RELOAD_AMOUNT = 25;
    /**
     * Days added to now to give the end date of the payment calendar requested in onResume.
     */
    private static final int DURATION = 14;

    /**
     * Supplied by the members injector under the name now, and used as the base date for the
     * calendar window.
     */
    @Inject @Named("now") LocalDate now;
    /**
     * Text of the chosen amount as read from the screen, possibly with a dollar sign;
     * continueClicked sets it and navigateToSubmitPage parses it again.
     */
    protected String reloadAmountInput = null;
    /**
     * Parsed value of reloadAmountInput that is compared against the minimums; if parsing throws,
     * it keeps its previous value.
     */
    protected double reloadAmount = 0;

    private FragmentAutoPayPrePayDetailsBinding binding = null;
    /**
     * Reformats the other-amount field; created once per view so that each EditText gets only one
     * watcher.
     */
    private NumberTextWatcher mNumberTextWatcher;
    /**
     * Snapshot of the selected payment method taken in onResume; continueClicked uses it to pick
     * which minimum applies.
     */
    private PaymentMethodUiModel mPaymentMethod;
    /**
     * Read lazily from this fragment's arguments, which newInstance fills, and passed unchanged to
     * the submit fragment.
     */
    private Lazy<AddNewPaymentMethodArgs> args = BundleExtensionsKt.fragmentArgs(this, AddNewPaymentMethodArgs::new);

    @Override
    protected PageDescriptor getAnalyticsPageName(){
        return AnalyticsPageNames.INSTANCE.getAutopayScreen();
    }

    /**
     * Sets the args' backing bundle as the fragment arguments so that the args field can read them
     * back.
     */
    public static PrePayAutoPayDetailsFragment newInstance(AddNewPaymentMethodArgs args) {
        PrePayAutoPayDetailsFragment fragment = new PrePayAutoPayDetailsFragment();
        fragment.setArguments(args.getBackingBundle());
        return fragment;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = FragmentAutoPayPrePayDetailsBinding.inflate(inflater, container, false);
        // A fresh binding means a fresh EditText, so the watcher is cleared here to let onResume
        // attach a new one.
        mNumberTextWatcher = null;
        binding.incCloseHeader.setListener(this);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Each option has both a row and a radio button, and both route to the same handler, so
        // tapping either selects the option.
        binding.llayoutOtherAmount.setOnClickListener(v -> onOtherAmountClick());
        binding.rbOtherAmount.setOnClickListener(v -> onOtherAmountClick());
        binding.btnThresholdContinue.setOnClickListener(v -> continueClicked());
        binding.ll2Weeks.setOnClickListener(v -> onTwoWeeksClicked());
        binding.rb2Weeks.setOnClickListener(v -> onTwoWeeksClicked());
        binding.ll4Weeks.setOnClickListener(v -> onFourWeeksClicked());
        binding.rb4Weeks.setOnClickListener(v -> onFourWeeksClicked());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        FragmentActivity parentActivity = requireActivity();
        // Scoped to the activity, so the payment method chosen on an earlier screen is visible
        // here, and the amounts set in navigateToSubmitPage reach the submit fragment.
        paymentViewModel = new ViewModelProvider(parentActivity).get(PaymentViewModel.class);
    }

    @Override
    public void onResume() {
        super.onResume();


        // While the view model is absent nothing is set up, including the spinner and the text
        // watcher.
        if (paymentViewModel != null) {
            LiveData<PaymentMethodUiModel> selectedPaymentMethod = paymentViewModel.getSelectedPaymentMethod();
            // Takes the current value once rather than observing it, so a later change of
            // selection is seen only on the next resume.
            mPaymentMethod = selectedPaymentMethod == null ? null : selectedPaymentMethod.getValue();

            if (mPaymentMethod != null) {
                // The calendar runs to now plus 14 days, and its start is passed as null.
                LocalDate endDate = now.plusDays(DURATION);
                // The averages fill the amount rows when the calendar arrives; a null calendar
                // leaves the rows as they are.
                paymentViewModel.getPrePayPaymentCalendar(null, endDate).observe(this, calendar -> {
                    if (calendar == null) {
                        return;
                    }

                    // The two-week average is shown only for a bank account, because for a card
                    // that row holds the fixed minimum refill amount set below.
                    if (mPaymentMethod.isBankAccount()) {
                        binding.tv2WeeksAmount.setText(DataHelper.toDollarsDisplayFormat(calendar.getTwoWeekAverage()));
                    }
                    binding.tv4WeeksAmount.setText(DataHelper.toDollarsDisplayFormat(calendar.getFourWeekAverage()));
                });

                // Relabels the screen for card or bank: a card gets the 50-dollar minimum in the
                // two-week row, while a bank keeps the two-week label and the calendar average.
                if (mPaymentMethod.isCreditCard()) {
                    binding.tvActionMyAccount.setText(R.string.account_charge_my_cc);
                    binding.tv2Weeks.setText(R.string.minimum_refill_amount);
                    binding.tv2WeeksAmount.setText(DataHelper.toDollarsDisplayFormat(MIN_CREDIT_CARD_RELOAD_AMOUNT));
                    binding.otherAmountValue.setText(getString(R.string.autoreload_payment_otheramount, getString(R.string.account_autopay_threshold_option_two_credit)));
                } else {
                    binding.tvActionMyAccount.setText(R.string.account_draft_my_bank);
                    binding.tv2Weeks.setText(R.string.payment_two_weeks_amount);
                    binding.otherAmountValue.setText(getString(R.string.autoreload_payment_otheramount, getString(R.string.account_autopay_threshold_option_two_bank)));
                }
            }

            // Threshold levels come from a string array; navigateToSubmitPage parses the selected
            // entry after stripping the dollar sign.
            ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this.requireContext(),
                    R.array.account_prepay_threshold_level_array, R.layout.custom_spinner);

            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spnAutopayThresholdSet.setAdapter(adapter);

            // Every resume resets the choice to four weeks, which through otherAmountUi also
            // clears any typed other amount.
            binding.rb4Weeks.setChecked(true);
            otherAmountUi();

            // The null check keeps repeated resumes from stacking watchers on the same field.
            if (mNumberTextWatcher == null) {
                mNumberTextWatcher = new NumberTextWatcher();
                binding.etOtherAmount.addTextChangedListener(mNumberTextWatcher);
            }

        }
    }

    /**
     * Each of the three option handlers sets all three radio buttons explicitly, so exactly one
     * stays checked, and then restyles the rows.
     */
    public void onTwoWeeksClicked() {
        binding.rbOtherAmount.setChecked(false);
        binding.rb2Weeks.setChecked(true);
        binding.rb4Weeks.setChecked(false);
        otherAmountUi();
    }

    public void onFourWeeksClicked() {
        binding.rbOtherAmount.setChecked(false);
        binding.rb2Weeks.setChecked(false);
        binding.rb4Weeks.setChecked(true);
        otherAmountUi();
    }

    public void onOtherAmountClick() {
        binding.rb4Weeks.setChecked(false);
        binding.rb2Weeks.setChecked(false);
        binding.rbOtherAmount.setChecked(true);
        otherAmountUi();
    }

    /**
     * Takes the amount from whichever option is checked: the displayed two-week or four-week
     * amount, otherwise the typed other amount. For example, for a bank account, 20.00 parses to
     * 20, which is below 25, so the field is cleared, an error dialog shows and no navigation
     * happens. An amount of 25.00 or more proceeds.
     */
    public void continueClicked() {
        if (binding.rb2Weeks.isChecked()) {
            reloadAmountInput = binding.tv2WeeksAmount.getText().toString();
        } else if (binding.rb4Weeks.isChecked()) {
            reloadAmountInput = binding.tv4WeeksAmount.getText().toString();
        } else {
            reloadAmountInput = binding.etOtherAmount.getText().toString();
            reloadAmount = 0;
        }

        try {
            // Only the dollar sign is stripped before parsing; on a NumberFormatException the
            // exception is logged and the earlier reloadAmount remains.
            reloadAmount = NumberUtils.safeParseDouble(reloadAmountInput.replace("$", ""));
        } catch (final NumberFormatException nfe) {
            AppLogger.trackException(nfe);
        }

        if (mPaymentMethod.isCreditCard()) {
            if (reloadAmount < MIN_CREDIT_CARD_RELOAD_AMOUNT) {
                binding.etOtherAmount.setText("");
                DialogHelper.showErrorDialog(getBaseActivity(), R.string.account_autopay_invalid_reload_message_credit);
                return;
            }

            navigateToSubmitPage();
        } else {
            if (reloadAmount < MIN_BANK_ACCOUNT_RELOAD_AMOUNT) {
                binding.etOtherAmount.setText("");
                DialogHelper.showErrorDialog(getBaseActivity(), R.string.account_autopay_invalid_reload_message_bank);
                return;
            }

            navigateToSubmitPage();
        }
    }

    /**
     * When getFragmentManager returns null, nothing is stored and no navigation happens.
     */
    private void navigateToSubmitPage() {
        FragmentManager fragmentManager = getFragmentManager();
        if (fragmentManager == null) {
            return;
        }

        // Both amounts are parsed again from their text with the dollar sign removed and stored in
        // the activity-scoped view model before the submit screen is shown.
        String reloadAmountText = this.reloadAmountInput.replace("$", "");
        String thresholdLevelAmountText = binding.spnAutopayThresholdSet.getSelectedItem().toString().replace("$", "");
        paymentViewModel.setPrePayAutoPayReloadAmount(NumberUtils.safeParseDouble(reloadAmountText));
        paymentViewModel.setPrePayAutoPayThresholdAmount(NumberUtils.safeParseDouble(thresholdLevelAmountText));

        AutoPaySubmitFragment submitFragment = AutoPaySubmitFragment.newInstance(args.getValue());
        // Replaces the bill container and adds the transaction to the back stack so Back returns
        // here; commitAllowingStateLoss lets the commit go ahead even after the activity has saved
        // its state, at the risk of the transaction being lost.
        fragmentManager
                .beginTransaction()
                .replace(R.id.bill_screen_container, submitFragment, AutoPaySubmitFragment.class.getSimpleName())
                .addToBackStack(AutoPaySubmitFragment.class.getSimpleName())
                .commitAllowingStateLoss();
    }

    /**
     * Restyles the three rows for the checked option: a blue border on the selected row, black on
     * the others, and the other-amount text cleared in every branch. When other amount is chosen,
     * it also focuses the field and shows the keyboard.
     */
    private void otherAmountUi() {
        new ThemeHelper(baseActivity, PrePayAutoPayDetailsFragment.class.getSimpleName());
        if (binding.rb4Weeks.isChecked()) {
            binding.rbOtherAmount.setChecked(false);
            binding.rb2Weeks.setChecked(false);
            binding.ll4Weeks.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
            binding.llayoutOtherAmount.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.ll2Weeks.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.etOtherAmount.setText("");
        } else if (binding.rb2Weeks.isChecked()) {
            binding.rbOtherAmount.setChecked(false);
            binding.rb4Weeks.setChecked(false);
            binding.llayoutOtherAmount.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.ll4Weeks.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.ll2Weeks.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
            binding.etOtherAmount.setText("");
        } else if (binding.rbOtherAmount.isChecked()) {
            binding.etOtherAmount.setFocusableInTouchMode(true);
            binding.etOtherAmount.requestFocus();
            UiUtilsKt.showKeyboard(binding.etOtherAmount.getContext(), binding.etOtherAmount);
            binding.etOtherAmount.setText("");
            binding.ll2Weeks.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.ll4Weeks.setBackground(getResources().getDrawable(R.drawable.bg_white_border_black));
            binding.llayoutOtherAmount.setBackground(getResources().getDrawable(R.drawable.bg_white_border_blue));
            // On the keyboard's Done action, an empty field or a value below 1 shows an error;
            // returning false leaves the default Done handling in place.
            binding.etOtherAmount.setOnEditorActionListener((v, actionId, event) -> {

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String result = binding.etOtherAmount.getText().toString()
                            .replace("$", "");
                    if (result.isEmpty() || Float.parseFloat(result) < 1) {
                        DialogHelper.showErrorDialog(getBaseActivity(), R.string.amount_greater_than1);

                    }
                }
                return false;
            });
        }
    }

    /**
     * Treats typed input as a count of cents: dots and dollar signs are removed, and the digits
     * are parsed and divided by 100. For example, the text 0.015 becomes 0015, which parses as 15
     * and gives 0.15; an empty field becomes 0.
     */
    private class NumberTextWatcher implements TextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String str = s.toString();
            if (str.equals("")) {
                str = "0";
            }

            double parsed = NumberUtils.safeParseDouble(str.replaceAll("\\.", "").replace("$", ""));
            double cents = parsed / 100;
            String formatted = DataHelper.toDollarsInputFormat(cents);

            otherAmountSetText(formatted);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }
    }

    private void otherAmountSetText(String text) {

        // Detaching the watcher before setText stops afterTextChanged from firing on its own
        // output and looping; the cursor then moves to the end so that further digits append.
        binding.etOtherAmount.removeTextChangedListener(mNumberTextWatcher);
        binding.etOtherAmount.setText(text);
        binding.etOtherAmount.addTextChangedListener(mNumberTextWatcher);
        binding.etOtherAmount.setSelection(binding.etOtherAmount.length());

    }

}
