/*
 * Runs the last unlock step: it reads the unlock data and the verification code from its
 * arguments, checks the new password, sends the unlock request, and reacts to the result events.
 * onCreateView must run first, because it fills unlockData and idCode from the Bundle written by
 * CreatePasswordFragmentBuilder. A success event shows a dialog whose callback hands control to
 * the host activity's registrationComplete. An invalid identification error sends the user back to
 * the account validation screen, under a title that matches the verification method. The host
 * activity must implement IRegistrationActivity, since both callbacks cast to it.
 */
package com.melroria.framework.login.ui.unlock;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.FragmentCreatePasswordBinding;
import com.melroria.framework.login.events.OnUnlockAccountResponse;
import com.melroria.framework.login.events.OnUnlockAccountResponseError;
import com.melroria.framework.login.managers.RegistrationManager;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserUnlockData;
import com.melroria.framework.login.ui.registration.IRegistrationActivity;
import com.melroria.framework.login.ui.registration.VerificationMethod;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class CreatePasswordFragment extends Hilt_CreatePasswordFragment {
    @Inject RegistrationManager registrationManager;
    /**
     * Filled by injectArguments from the "unlockData" argument; continueUnlock writes the new
     * password into this same object before sending it.
     */
    ReliantRegistrationUserUnlockData unlockData;
    /**
     * Verification method code, 1 to 5 for a known VerificationMethod; it is sent with the unlock
     * request and used by checkError to pick the dialog title.
     */
    int idCode;
    private FragmentCreatePasswordBinding binding = null;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getUnlockAccountNewPasswordScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        this.binding = FragmentCreatePasswordBinding.inflate(inflater, container, false);

        // Throws IllegalStateException if the fragment was created without both arguments.
        CreatePasswordFragmentBuilder.injectArguments(this);

        if (unlockData != null) {
            if (!EdenUtils.isEmpty(unlockData.getUsername())) {
                binding.passwordValidationView.setCurrentUsername(unlockData.getUsername());
            }
            if (!EdenUtils.isEmpty(unlockData.getEmail())) {
                binding.passwordValidationView.setCurrentEmail(unlockData.getEmail());
            }
        }

        binding.tvPasswdResetAssistDesc.setText(R.string.note_unlock_account);

        binding.btnContinue.setOnClickListener(v -> continueUnlock());

        return binding.getRoot();
    }

    public void continueUnlock() {

        // An invalid password stops here, so nothing is sent and unlockData keeps whatever
        // password it held before.
        if (!binding.passwordValidationView.validatePassword(true).isValid()) return;

        unlockData.setPassword(binding.passwordValidationView.getNewPassword());

        registrationManager.unlockAccount(unlockData, idCode);
    }

    /**
     * Called through EventBus with the success event; the dialog's callback, successMethod,
     * finishes the flow.
     */
    @Subscribe
    public void onEvent(OnUnlockAccountResponse event) {
        DialogHelper.showMessageDialog(getBaseActivity(),
                R.string.success,
                R.string.unlock_successful_message,
                this::successMethod
        );
    }

    @Subscribe
    public void onEvent(OnUnlockAccountResponseError event) {
        String errorMessage = event.getErrorCode();

        // Only the "invalidIdentification" code gets the method-specific dialog with a way back;
        // any other code is looked up as message content and shown as a plain error.
        if ("invalidIdentification".equals(errorMessage)) {
            checkError(errorMessage);
        } else {
            DialogHelper.showErrorDialogFromContentPackage(getBaseActivity(), errorMessage);
        }
    }

    /**
     * Returns Unit so it can serve as the dialog callback, which expects a value; it tells the
     * host activity that the unlock is done.
     */
    private Unit successMethod() {
        ((IRegistrationActivity)getActivity()).registrationComplete();
        return Unit.INSTANCE;
    }

    public void checkError(String errorMessage) {

        // For example, idCode 2 finds SocialSecurityNumber and shows the validate_ssn title; an
        // unknown code shows no dialog at all.
        VerificationMethod method = VerificationMethod.find(idCode);
        if(method == null){
            return;
        }

        // Every case passes the same message, false flag and callback; only the title string
        // differs per method.
        switch (method) {
            case DateOfBirth:
                DialogHelper.showErrorDialog(
                        getBaseActivity(),
                        R.string.validate_dob,
                        errorMessage,
                        false,
                        this::returnToValidateAccount
                );
                break;
            case SocialSecurityNumber:
                DialogHelper.showErrorDialog(
                        getBaseActivity(),
                        R.string.validate_ssn,
                        errorMessage,
                        false,
                        this::returnToValidateAccount
                );

                break;
            case DriversLicenseNumber:
                DialogHelper.showErrorDialog(
                        getBaseActivity(),
                        R.string.validate_license,
                        errorMessage,
                        false,
                        this::returnToValidateAccount
                );

                break;
            case FederalTaxId:
                DialogHelper.showErrorDialog(
                        getBaseActivity(),
                        R.string.invalid_fed_id,
                        errorMessage,
                        false,
                        this::returnToValidateAccount
                );

                break;

            case MeterNumber:
                DialogHelper.showErrorDialog(
                        getBaseActivity(),
                        R.string.validate_meter,
                        errorMessage,
                        false,
                        this::returnToValidateAccount
                );

                break;
        }
    }

    /**
     * goBackUntil pops the back stack down to the entry named "UserValidateAccountFragment" and
     * keeps that entry, so the user enters the identity detail again.
     */
    private Unit returnToValidateAccount() {
        ((IRegistrationActivity)getActivity()).goBackUntil("UserValidateAccountFragment");
        return Unit.INSTANCE;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone after this point, so dropping the binding releases it; continueUnlock
        // reads binding and must not run afterwards.
        this.binding = null;
    }
}
