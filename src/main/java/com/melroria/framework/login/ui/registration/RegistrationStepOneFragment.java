/*
 * Runs the first registration step, which identifies the user's account in one of two ways. One
 * way uses the account number and check digit. The other, with the locate-account panel open, uses
 * last name, street number and date of birth. validateAccount checks the fields of the active mode
 * and calls the matching RegistrationManager method with this fragment as the callback. onSuccess
 * attaches the picked birth date and moves the host activity to step two, while onFailure shows an
 * error dialog keyed by the error code.
 */
package com.melroria.framework.login.ui.registration;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.FragmentRegisterStepOneBinding;
import com.melroria.framework.login.databinding.InfoTroubleFindAccountBinding;
import com.melroria.framework.login.managers.RegistrationManager;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;

import java.util.Calendar;

import javax.inject.Inject;

import kotlin.Unit;

public class RegistrationStepOneFragment extends Hilt_RegistrationStepOneFragment implements Completion<ReliantRegistrationValidateUserResponse> {

    @Inject
    RegistrationManager registrationManager;

    private FragmentRegisterStepOneBinding binding = null;
    /**
     * Last date chosen in the picker; null until a date is picked, and null again after the locate
     * panel is collapsed.
     */
    private Calendar selectedDate;
    /**
     * True while the locate-account panel is open; it decides which fields validateAccount checks
     * and which service call it makes.
     */
    private boolean mLocateAccount = false;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getRegisterAccountStepOne();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the root view focusable and takes focus on each resume; this is skipped when no
        // view exists.
        View view = getView();
        if (view != null) {
            view.setFocusableInTouchMode(true);
            view.requestFocus();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Does nothing for this step, since the builder defines no arguments.
        RegistrationStepOneFragmentBuilder.injectArguments(this);
        binding = FragmentRegisterStepOneBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.noAccountButton.setOnClickListener(view1 -> RegistrationStepOneFragment.this.noAccountClick());
        binding.llDontHvYour.setOnClickListener(view12 -> RegistrationStepOneFragment.this.dontHaveYourAccount());
        binding.btnRegisterStep1.setOnClickListener(view13 -> RegistrationStepOneFragment.this.validateAccount());
        binding.tvAccountTrouble.setOnClickListener(view14 -> RegistrationStepOneFragment.this.needHelp());
        // The date and check-digit fields are set up only when the inflated layout contains them.
        if (binding.etDob != null) {
            binding.etDob.initialize(getBaseActivity());
            binding.etDob.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
            binding.etDob.setDateOnclicklistener();
            binding.etDob.setDateOnTouchlistener();
            binding.etDob.setDateOnFocuslistener();
        }

        if (binding.etReliantAccNumCheckdigit != null) {
            binding.etReliantAccNumCheckdigit.setGravity();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public void dateClick() {
        showCalendarPicker();
    }

    public void dateFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            showCalendarPicker();
        }
    }

    /**
     * Opens the picker at the previous choice, then writes the choice as MM/dd/yyyy into the DOB
     * field and keeps the Calendar for onSuccess. The lambda parameter shadows the field, so
     * this.selectedDate is needed to store it. Unit.INSTANCE is returned because the callback is a
     * Kotlin function.
     */
    private void showCalendarPicker() {
        DialogHelper.showDatePickerDialog(getBaseActivity(), selectedDate,
                selectedDate -> {
                    binding.etDob.setInput(DateHelper.formattedDateToString(selectedDate, "MM/dd/yyyy"));
                    this.selectedDate = selectedDate;
                    return Unit.INSTANCE;
                });
    }

    public void noAccountClick() {
        locateAccount();
    }

    public void dontHaveYourAccount() {
        locateAccount();
    }

    /**
     * Toggles the panel based on its current visibility: GONE opens it, anything else closes it
     * and clears the stored date. Opening disables the account-number and check-digit inputs and
     * greys the subtitle. Closing re-enables them and moves focus to the account number.
     */
    private void locateAccount() {
        if (binding.llLocateAccount.getVisibility() == View.GONE) {
            binding.llLocateAccount.setVisibility(View.VISIBLE);
            binding.noAccountButton.setImageResource(R.drawable.arrow_grey_up);
            mLocateAccount = true;
        } else {
            binding.llLocateAccount.setVisibility(View.GONE);
            binding.noAccountButton.setImageResource(R.drawable.arrow_grey_down);
            mLocateAccount = false;
            selectedDate = null; // reset calendar
        }
        if (mLocateAccount) {
            binding.layoutSubtitle.setTextColor(getResources().getColor(R.color.gray6));
            binding.etReliantAccNum.setEnabled(false);
            binding.etReliantAccNumCheckdigit.setEnabled(false);
        } else {
            binding.layoutSubtitle.setTextColor(getResources().getColor(R.color.gray10));
            binding.etReliantAccNum.requestFocus();
            binding.etReliantAccNum.setEnabled(true);
            binding.etReliantAccNumCheckdigit.setEnabled(true);
        }
    }

    /**
     * Checks the required fields in order and stops at the first empty one with a dialog naming
     * it. Only when all are present does it call the manager, whose result arrives in onSuccess or
     * onFailure.
     */
    public void validateAccount() {
        if (!mLocateAccount) {
            if (TextUtils.isEmpty(binding.etReliantAccNum.getInput())) {
                DialogHelper.showMessageDialog(getBaseActivity(), R.string.missing_field, R.string.error_account);
                return;
            }
            String accountNumber = binding.etReliantAccNum.getInput().toString();
            if (TextUtils.isEmpty(binding.etReliantAccNumCheckdigit.getInput())) {
                DialogHelper.showMessageDialog(getBaseActivity(), R.string.missing_field, R.string.error_chkDigit);
                return;
            }
            String checkDigit = binding.etReliantAccNumCheckdigit.getInput().toString();
            registrationManager.validateUserWithCA(accountNumber, checkDigit, "OAM_REG", this);
        } else {
            if (TextUtils.isEmpty(binding.etLastName.getInput())) {
                DialogHelper.showMessageDialog(getBaseActivity(), R.string.missing_field, R.string.validation_empty_last_name);
                return;
            }
            if (TextUtils.isEmpty(binding.etStreetNumber.getInput())) {
                DialogHelper.showMessageDialog(getBaseActivity(), R.string.missing_field, R.string.validation_empty_street_number);
                return;
            }
            if (TextUtils.isEmpty(binding.etDob.getInput())) {
                DialogHelper.showMessageDialog(getBaseActivity(), R.string.missing_field, R.string.validation_empty_dob);
                return;
            }
            // Arguments are passed in street number, last name, date of birth order, which differs
            // from the order they are checked above.
            registrationManager.validateUserWithoutCA(binding.etStreetNumber.getInput().toString(), binding.etLastName.getInput().toString(), binding.etDob.getInput().toString(), "OAM_REG", this);
        }
    }

    /**
     * Returns early when the fragment is detached, because the dialog content is inflated from
     * this Context.
     */
    public void needHelp() {
        Context ctx = getContext();
        if (ctx == null) {
            return;
        }
        DialogHelper.showfullscreenDialog(getBaseActivity(), R.string.trouble_account_find, (dialog) -> {
            // This local binding is the dialog's own layout and shadows the fragment's binding
            // field.
            InfoTroubleFindAccountBinding binding;
            binding = InfoTroubleFindAccountBinding.inflate(LayoutInflater.from(ctx));
            binding.tvInfoModalPrivacy.setText(R.string.info_modal_privacy_3);
            return binding.getRoot();
        });
    }

    /**
     * callback for service call
     */
    @Override
    public void onFailure(String errorCode) {
        // The service code invalidCA is shown with the content entry for invalidCANew; every other
        // code is passed through unchanged.
        if ("invalidCA".equals(errorCode))
            errorCode = "invalidCANew";
        DialogHelper.showErrorDialogFromContentPackage(getBaseActivity(), errorCode);
    }

    @Override
    public void onSuccess(ReliantRegistrationValidateUserResponse result) {
        // selectedDate is null here when no date was picked or after the panel was closed. The
        // host activity must implement IRegistrationActivity.
        result.setDateOfBirthCalendar(selectedDate);
        ((IRegistrationActivity) getActivity()).goToStepTwo(result);
    }

    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
        binding.etReliantAccNum.enableMasking();
        binding.etStreetNumber.enableMasking();
        binding.etLastName.enableMasking();
        binding.etDob.enableMasking();
    }
}
