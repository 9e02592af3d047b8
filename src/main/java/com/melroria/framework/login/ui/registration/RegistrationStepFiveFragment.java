/*
 * Final registration step. It reads three marketing-preference checkboxes, writes them and the
 * email flag into the registration data passed in through its builder, and asks
 * RegistrationManager to create the user. Results arrive as events. On success a thank-you dialog
 * appears, and dismissing it completes registration through IRegistrationActivity. An error either
 * keeps the user here or pops back to an earlier step by back stack name.
 */
package com.melroria.framework.login.ui.registration;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dynatrace.android.callback.Callback;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.FragmentRegisterStepFiveBinding;
import com.melroria.framework.login.events.OnCreateUserResponse;
import com.melroria.framework.login.events.OnCreateUserResponseError;
import com.melroria.framework.login.managers.RegistrationManager;
import com.melroria.framework.login.models.registration.ReliantRegistrationUserRegistrationData;
import com.melroria.framework.login.ui.UserUtil;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

public class RegistrationStepFiveFragment extends Hilt_RegistrationStepFiveFragment {

    /**
     * Valid only between onCreateView and onDestroyView; it is cleared there so the fragment keeps
     * no dead view tree.
     */
    private FragmentRegisterStepFiveBinding binding = null;

    @Inject
    RegistrationManager registrationManager;

    /**
     * idCode, userData and emailFlag are filled from the fragment's arguments by
     * RegistrationStepFiveFragmentBuilder.injectArguments in onCreateView.
     */
    int idCode;
    ReliantRegistrationUserRegistrationData userData;
    String emailFlag;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getRegisterAccountStepFive();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentRegisterStepFiveBinding.inflate(inflater, container, false);

        // Arguments are read here, so the three fields are set before any click can reach
        // continueRegistration.
        RegistrationStepFiveFragmentBuilder.injectArguments(this);

        ViewExtensions.enableMasking(binding.tvReliantProducts);
        ViewExtensions.enableMasking(binding.tvThirdPartyOffers);
        ViewExtensions.enableMasking(binding.tvEnergyEfficienyTips);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The title string is parsed as HTML, so markup in R.string.email_signup is rendered
        // instead of shown literally.
        binding.layoutTitle.setText(Html.fromHtml(getString(R.string.email_signup)));

        binding.btnContinue.setOnClickListener(v -> {
            // Callback.onClick_exit sits in finally, so it is reached even if continueRegistration
            // throws.
            Callback.onClick_enter(v);
            try {
                continueRegistration();
            } finally {
                Callback.onClick_exit();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }

    public void continueRegistration() {
        // Builds one character per checkbox in the order products, third-party offers, efficiency
        // tips: X when checked, O otherwise. For example, products checked, offers unchecked and
        // tips checked gives "XOX".
        String mktPrefs = binding.cbReliantProducts.isChecked() ? "X" : "O";
        mktPrefs += binding.cbThirdPartyOffers.isChecked() ? "X" : "O";
        mktPrefs += !binding.cbEnergyEfficienyTips.isChecked() ? "O" : "X";

        userData.setMktPrefs(mktPrefs);
        userData.setEmailFlag(emailFlag);

        // The two onEvent methods below handle the outcome, as OnCreateUserResponse or
        // OnCreateUserResponseError.
        registrationManager.createUser(userData, idCode);
    }

    /**
     * The message joins two string resources around the email from
     * UserUtil.getEmailUsedForRegistration; dismissing the dialog runs successMethod.
     */
    @Subscribe
    public void onEvent(OnCreateUserResponse event) {
        DialogHelper.showMessageDialog(getBaseActivity(), R.string.thanks_msg_register, getString(R.string.reg_msg1) + UserUtil.getEmailUsedForRegistration() + getString(R.string.reg_msg2), this::successMethod);
    }

    @Subscribe
    public void onEvent(OnCreateUserResponseError event) {
        String errorCode = event.getErrorCode();
        // Codes are compared ignoring case, so "EmailAlreadyExists" takes this same branch.
        if (errorCode.equalsIgnoreCase("emailAlreadyExists")) {
            // If user's email already exists, the user should be taken to enter a different email address
            DialogHelper.showErrorDialogFromContentPackage(getBaseActivity(), errorCode, this::returnToEmailSetup);
        } else if (errorCode.equalsIgnoreCase("wrongIdentificationCodeEntered")) {
            // --> show error dialog and return to the previous screen where the actual user registration service came from
            checkError(errorCode);
        } else {
            // For other errors, user stays on current page with info message
            DialogHelper.showErrorDialogFromContentPackage(getBaseActivity(), errorCode);
        }
    }

    /**
     * Returns Unit so it can serve as the dialog's Kotlin callback. If the fragment is already
     * detached, getActivity is null and nothing happens.
     */
    private Unit successMethod() {
        final IRegistrationActivity registrationActivity = (IRegistrationActivity) getActivity();
        if (registrationActivity != null) {
            registrationActivity.registrationComplete();
        }

        return Unit.INSTANCE;
    }

    public void checkError(String errorCode) {
        // Maps idCode to a VerificationMethod; when find returns null, no dialog appears and the
        // user stays on this step.
        VerificationMethod method = VerificationMethod.find(idCode);
        if (method == null) {
            return;
        }
        // Each method picks its own title string, and every dialog's callback returns to account
        // validation; the default case shows nothing.
        switch (method) {
            case DateOfBirth:
                DialogHelper.showErrorDialog(getBaseActivity(), R.string.validate_dob, errorCode, false, this::returnToValidateAccount);
                break;
            case SocialSecurityNumber:
                DialogHelper.showErrorDialog(getBaseActivity(), R.string.validate_ssn, errorCode, false, this::returnToValidateAccount);
                break;
            case DriversLicenseNumber:
                DialogHelper.showErrorDialog(getBaseActivity(), R.string.validate_license, errorCode, false, this::returnToValidateAccount);
                break;
            case FederalTaxId:
                DialogHelper.showErrorDialog(getBaseActivity(), R.string.invalid_fed_id, errorCode, false, this::returnToValidateAccount);
                break;
            case MeterNumber:
                DialogHelper.showErrorDialog(getBaseActivity(), R.string.validate_meter, errorCode, false, this::returnToValidateAccount);
                break;
            default:
                break;
        }
    }

    private Unit returnToValidateAccount() {
        final IRegistrationActivity registrationActivity = (IRegistrationActivity) getActivity();
        if (registrationActivity != null) {
            // The name matches the tag that goTo builds from the simple class name, so the stack
            // pops back to UserValidateAccountFragment and keeps it on top.
            registrationActivity.goBackUntil("UserValidateAccountFragment");
        }

        return Unit.INSTANCE;
    }

    private Unit returnToEmailSetup() {
        final IRegistrationActivity registrationActivity = (IRegistrationActivity) getActivity();
        if (registrationActivity != null) {
            // Same lookup, popping back to RegistrationStepTwoFragment and keeping it on top.
            registrationActivity.goBackUntil("RegistrationStepTwoFragment");
        }

        return Unit.INSTANCE;
    }

}
