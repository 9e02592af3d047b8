/*
 * An Android screen that takes an email address and asks the registration manager to recover the
 * username tied to it. onCreate records a flow-start analytics event, inflates the layout, and
 * wires up the header, the live email check and the two buttons. Continue checks the email again
 * and sends the request; the result comes back through a Completion. On success the screen either
 * overlays a thank-you fragment or shows an error dialog, and on failure it maps the error key to
 * a dialog. binding lives from onCreate to onDestroy, and the methods that null-check it do
 * nothing after that.
 */
package com.melroria.framework.login.ui.forgotusernamepassword;

import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.ui.utils.UiUtilsKt;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.ForgotUsernameBinding;
import com.melroria.framework.login.managers.RegistrationManager;
import com.melroria.framework.login.models.registration.ReliantForgotUsername;

import javax.inject.Inject;

public class ForgotUsername extends Hilt_ForgotUsername {
    /**
     * Set by ForgotUsername_MembersInjector when the context-available listener in
     * Hilt_ForgotUsername runs; continueClicked relies on it being set.
     */
    @Inject
    RegistrationManager registrationManager;

    /**
     * Holds the layout inflated in onCreate; onDestroy sets it back to null.
     */
    private ForgotUsernameBinding binding;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getForgotUsernameAssistanceScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs on every onCreate, so an activity that is recreated records the flow start again.
        CommonAnalyticsEvents.INSTANCE
                .flowInitiated(AnalyticsFlowNames.INSTANCE.getResetPassword())
                .record(CommonLibraryComponent.get().analyticsContext());

        binding = ForgotUsernameBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        initializeUI();

        // Cancel only finishes the activity, through mCancelListener and cancelClicked.
        binding.btnCancel.setOnClickListener(mCancelListener);
        binding.btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onContinueClicked();
            }
        });
    }

    /**
     * Public entry point for the continue click; the work is in continueClicked.
     */
    public void onContinueClicked() {
        continueClicked();
    }

    private void continueClicked() {
        // The keyboard is hidden first so it does not cover the dialog or the result that follows.
        UiUtilsKt.hideKeyboard(this, getCurrentFocus());

        if (binding != null) {
            String email = binding.etEmail.getInput().toString();

            // The checks run in order: an empty string shows missing_email, a value that
            // DataHelper.isValidEmail rejects shows invalid_email, and only a value that passes
            // both is sent.
            if (TextUtils.isEmpty(email)) {
                DialogHelper.showErrorDialog(this, R.string.missing_email);
            } else if (!DataHelper.isValidEmail(email)) {
                DialogHelper.showErrorDialog(this, R.string.invalid_email);
            } else {
                // The Completion sends onSuccess to forgotUsernameSuccess and onFailure, with its
                // error key, to forgotUsernameError.
                registrationManager.forgotUserName(email, new Completion<ReliantForgotUsername>() {
                    @Override
                    public void onSuccess(ReliantForgotUsername reliantForgotUsername) {
                        forgotUsernameSuccess(reliantForgotUsername);
                    }

                    @Override
                    public void onFailure(String errorKey) {
                        forgotUsernameError(errorKey);
                    }
                });
            }
        }
    }

    private void initializeUI() {

        if (binding != null) {
            binding.incHeaderView.setListener(this);
            binding.incHeaderView.setTitle(getString(R.string.username_assistance));

            // Validates on every edit. A valid email clears the error text, restores the normal
            // label and stroke, and gives the button its normal colours. Any other non-empty text
            // shows the error style and message and dims the button. Clearing the field changes
            // nothing, so the last styling stays. The button stays clickable, which is why
            // continueClicked checks again.
            binding.etEmail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String phoneOrEmail = s.toString();
                    // Already included isEmpty() condition inside the if clause
                    if (s.length() > 0) {
                        if (DataHelper.isValidEmail(phoneOrEmail)) {
                            binding.tvEmailAddressError.setText("");
                            binding.tvEmailAddress.setTextAppearance(getApplicationContext(), R.style.label);
                            binding.etEmail.setBoxStrokeColor(getResources().getColor(R.color.text_input_box_stroke));
                            setButton(binding.btnContinue, R.color.material_button_background_tint, R.color.gray1);
                        } else {
                            binding.tvEmailAddress.setTextAppearance(getApplicationContext(), R.style.labelStatusError);
                            binding.etEmail.setBoxStrokeColor(getResources().getColor(R.color.text_input_box_stroke_error));
                            binding.tvEmailAddressError.setText(R.string.missing_email);
                            setButton(binding.btnContinue, R.color.text_input_box_stroke, R.color.gray7);
                        }
                    }

                }
            });

            binding.tvUsernameResetAssistDesc.setText(R.string.passwd_reset_assist_desc);
        }
    }

    public View.OnClickListener mCancelListener = v -> {
        cancelClicked();
    };


    private void cancelClicked() {
        finish();
    }

    /**
     * add puts the fragment over the existing usernameScreen content rather than replacing it.
     * commitAllowingStateLoss does not throw if the result arrives after state was saved, but the
     * fragment may then be missing after a restore.
     */
    private void openFragment() {
        ThankyouFragment thankyouFragment = new ThankyouFragment();
        getSupportFragmentManager().beginTransaction()
                .add(R.id.usernameScreen, thankyouFragment, "UsernameThankyouFragment")
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the view hierarchy; continueClicked and initializeUI skip their work once this
        // is null.
        binding = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * When isFlag is true, two analytics events are recorded and then the thank-you fragment is
     * shown. When it is false, the content-package error for noUserForEmailId is shown.
     */
    public void forgotUsernameSuccess(ReliantForgotUsername forgotUsername) {

        if (forgotUsername.isFlag()) {
            CommonAnalyticsEvents.INSTANCE.getUsernameReset().record(CommonLibraryComponent.get().analyticsContext());

            CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getResetPassword().getNewFlowName())
                    .record(CommonLibraryComponent.get().analyticsContext());

            openFragment();
        } else {
            DialogHelper.showErrorDialogFromContentPackage(this, "noUserForEmailId");
        }
    }

    /**
     * A null key shows nothing. multipleUserAcctsFound, matched regardless of case, gets a message
     * dialog titled by enter_username. Every other key goes to the generic error dialog.
     */
    public void forgotUsernameError(String errorKey) {
        if (errorKey != null) {
            if (errorKey.equalsIgnoreCase("multipleUserAcctsFound")) {
                DialogHelper.showMessageDialogFromContentPackage(this, R.string.enter_username, errorKey);
            } else {
                DialogHelper.showErrorDialogFromContentPackage(this, errorKey);
            }
        }
    }

    /**
     * Takes colour resource IDs, not colour values, and resolves them here.
     */
    private void setButton(Button button, int backGroundColor, int textColor) {
        button.setBackgroundColor(getResources().getColor(backGroundColor));
        button.setTextColor(getResources().getColor(textColor));
    }

    /**
     * binding must already be inflated when this runs, because etEmail is used without a null
     * check.
     */
    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
        binding.etEmail.enableMasking();
    }

}
