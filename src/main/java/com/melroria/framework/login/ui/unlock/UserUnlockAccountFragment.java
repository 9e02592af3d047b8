/*
 * Runs the first unlock step: it collects either an account number with check digit, or last name,
 * street number and date of birth, and asks the server to find the user. A toggle picks the mode
 * and holds it in mLocateAccount. continueUnlock checks the fields for that mode and calls the
 * matching RegistrationManager validation, passing "UNLOCKACCOUNT" and this fragment as the
 * Completion. The response comes back to onSuccess or onFailure. On success, the fragment turns
 * the server's identification code into a VerificationMethod, builds unlock data carrying the
 * picked birth date, and asks the host activity to open the validation step.
 */
package com.melroria.framework.login.ui.unlock;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.FragmentUserUnlockAccountBinding;
import com.melroria.framework.login.managers.RegistrationManager;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserUnlockData;
import com.melroria.framework.login.models.registration.ReliantRegistrationValidateUserResponse;
import com.melroria.framework.login.ui.registration.IRegistrationActivity;
import com.melroria.framework.login.ui.registration.VerificationMethod;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Calendar;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class UserUnlockAccountFragment extends Hilt_UserUnlockAccountFragment implements Completion<ReliantRegistrationValidateUserResponse> {

    @Inject RegistrationManager registrationManager;

    /**
     * True while the locate panel is shown, meaning the user looks the account up by personal
     * details instead of by account number.
     */
    private boolean mLocateAccount = false;
    /**
     * Null until a date is picked, and null again whenever the locate panel is closed.
     */
    private @Nullable Calendar selectedDate;
    private FragmentUserUnlockAccountBinding binding = null;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getUnlockAccountScreen();
    }

    /**
     * Builds the fragment with no arguments, which works because injectArguments reads none.
     */
    public static UserUnlockAccountFragment getInstance() {
        return new UserUnlockAccountFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentUserUnlockAccountBinding.inflate(inflater, container, false);

        UserUnlockAccountFragmentBuilder.injectArguments(this);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.etDob.setInputType(0);

        binding.tvPasswdResetAssistDesc.setText(R.string.note_unlock_account);

        binding.btnContinue.setOnClickListener(v -> continueUnlock());
        binding.llDontHvYour.setOnClickListener(v -> locateAccountClick());
        binding.noAccountButton.setOnClickListener(v -> locateAccountClick());

        // Tapping the field and giving it focus both open the date picker.
        binding.etDob.setOnClickListener(v -> dobChanged());
        binding.etDob.setOnFocusChangeListener(this::dobFocusChange);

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
        this.binding = null;
    }

    /**
     * Each call flips between the two modes: opening the panel disables the account-number field,
     * and closing it enables the field again and clears the picked date.
     */
    public void locateAccountClick() {
        if (binding.llLocateAccount.getVisibility() == View.GONE) {
            binding.llLocateAccount.setVisibility(View.VISIBLE);
            binding.noAccountButton.setImageResource(R.drawable.arrow_grey_up);
            mLocateAccount = true;

            binding.etReliantAccNum.setEnabled(false);
            binding.etReliantAccNum.setEnabled(false);
        } else {
            binding.llLocateAccount.setVisibility(View.GONE);
            binding.noAccountButton.setImageResource(R.drawable.arrow_grey_down);

            binding.etReliantAccNum.setEnabled(true);
            binding.etReliantAccNum.setEnabled(true);

            mLocateAccount = false;
            selectedDate = null;
        }
    }

    /**
     * Only gaining focus opens the picker; losing focus does nothing.
     */
    public void dobFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            dobChanged();
        }
    }

    private void dobChanged() {
        // The picker opens at the previously picked date, or at its own default when selectedDate
        // is null.
        DialogHelper.showDatePickerDialog(
                getBaseActivity(),
                selectedDate,
                selectedDate -> {
                    // The date is shown as month/day/year, so 5 March 1980 becomes "03/05/1980";
                    // the Calendar itself is kept for the unlock data.
                    binding.etDob.setInput(DateHelper.formattedDateToString(selectedDate, "MM/dd/yyyy"));
                    this.selectedDate = selectedDate;

                    return Unit.INSTANCE;
                }
        );
    }

    public void continueUnlock() {

        // Fields are checked in screen order, and the first empty one shows its own message and
        // stops the request; the date of birth is sent as the displayed text.
        if (mLocateAccount) {

            ReliantRegistrationUserRegistrationData userData = new ReliantRegistrationUserRegistrationData();

            if (TextUtils.isEmpty(binding.etLastName.getInput())) {
                DialogHelper.showMessageDialog(
                        getBaseActivity(), R.string.missing_field, R.string.validation_empty_last_name
                );

                return;
            } else {
                userData.setLastName(binding.etLastName.getInput().toString());
            }

            if (TextUtils.isEmpty(binding.etStreetNumber.getInput())) {
                DialogHelper.showMessageDialog(
                        getBaseActivity(), R.string.missing_field, R.string.validation_empty_street_number
                );

                return;
            } else {
                userData.setStreetNumber(binding.etStreetNumber.getInput().toString());
            }

            if (TextUtils.isEmpty(binding.etDob.getInput())) {
                DialogHelper.showMessageDialog(
                        getBaseActivity(), R.string.missing_field, R.string.validation_empty_dob
                );

                return;
            } else {
                userData.setDateOfBirth(binding.etDob.getInput().toString());
            }

            // Validate without a contract account in the unlock flow
            registrationManager.validateUserWithoutCA(
                    binding.etStreetNumber.getInput().toString(),
                    binding.etLastName.getInput().toString(),
                    binding.etDob.getInput().toString(),
                    "UNLOCKACCOUNT",
                    this
            );

        } else {

            if (TextUtils.isEmpty(binding.etReliantAccNum.getInput())) {
                DialogHelper.showMessageDialog(
                        getBaseActivity(), R.string.missing_field, R.string.error_account
                );

                return;
            }

            String contractAccountNumber = binding.etReliantAccNum.getInput().toString();

            if (TextUtils.isEmpty(binding.etReliantAccNumCheckdigit.getInput())) {
                DialogHelper.showMessageDialog(
                        getBaseActivity(), R.string.missing_field, R.string.error_chkDigit
                );

                return;
            }

            String checkDigit = binding.etReliantAccNumCheckdigit.getInput().toString();

            // Validate with a contract account in the unlock flow
            registrationManager.validateUserWithCA(contractAccountNumber, checkDigit, "UNLOCKACCOUNT", this);
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // "invalidCA" is replaced by "invalidCANew" before the content lookup, so that key's text
        // is shown for this code; other codes pass through unchanged.
        if ("invalidCA".equals(errorMessage)) {
            errorMessage = "invalidCANew";
        }

        DialogHelper.showErrorDialogFromContentPackage(getBaseActivity(), errorMessage);
    }

    @Override
    public void onSuccess(ReliantRegistrationValidateUserResponse resultHolder) {

            handleValidationForUnlockFlow(resultHolder);
    }


    private void handleValidationForUnlockFlow(ReliantRegistrationValidateUserResponse resultHolder) {
        // The code arrives as a string; for example, "3" parses to 3 and finds
        // DriversLicenseNumber.
        String idCodeString = resultHolder.getIdentificationCode();

        // A missing or unknown code ends the flow silently, with no dialog.
        if(idCodeString == null){
            return;
        }

        // A non-numeric string makes parseInt throw NumberFormatException.
        int idCode = Integer.parseInt(idCodeString);

        if(VerificationMethod.find(idCode) == null){
            return;
        }

        // Account details come from the server response, not from the screen inputs; only the
        // birth date comes from this screen, and it is null if no date was picked since the panel
        // was last closed.
        ReliantRegistrationUserUnlockData userData = new ReliantRegistrationUserUnlockData();
        userData.setCheckDigit(resultHolder.getCheckDigit());
        userData.setContractAccount(resultHolder.getContractAcctNum());
        userData.setUsername(resultHolder.getUserName());
        userData.setEmail(resultHolder.getEmailId());
        userData.setIdentificationcode(resultHolder.getIdentificationCode());
        userData.setDateOfBirthCalendar(selectedDate);

        ((IRegistrationActivity) getActivity()).goToStepThree_unlockFlow(idCode, userData);
    }
    @Override
    public void initMaskingViews()
    {
        super.initMaskingViews();
        // The base setup runs first; then each of the five inputs on this screen is masked.
        binding.etReliantAccNumCheckdigit.enableMasking();
        binding.etReliantAccNum.enableMasking();
        binding.etDob.enableMasking();
        binding.etLastName.enableMasking();
        binding.etStreetNumber.enableMasking();
    }

}
