/*
 * Password-assistance screen: the user enters a username or email, the input is checked locally,
 * and RegistrationManager is asked to start a password reset. Control runs from the Continue click
 * through continueClicked to the manager's Completion callback, which lands in
 * forgotPasswordSuccess or forgotPasswordError. A positive result records the reset analytics
 * event and overlays ThankyouFragment. Negative results and error codes become dialogs whose text
 * comes from the content package, and Cancel just finishes the activity.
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

import androidx.core.view.MenuProvider;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UiUtilsKt;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.ForgotPasswordBinding;
import com.melroria.framework.login.managers.RegistrationManager;
import com.melroria.framework.login.models.registration.ReliantRegistrationForgotPassword;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ForgotPassword extends Hilt_ForgotPassword {
    @Inject
    RegistrationManager registrationManager;

    private ForgotPasswordBinding binding;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getForgotPasswordAssistanceScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start of the reset-password flow is recorded each time the activity is created,
        // before the layout is inflated.
        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getResetPassword()).record(CommonLibraryComponent.get().analyticsContext());
        binding = ForgotPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initializeUI reads binding, so it must come after the inflate.
        initializeUI();
        binding.btnCancel.setOnClickListener(mCancelListener);
        binding.btnContinue.setOnClickListener(view -> continueClicked());
    }

    private void continueClicked() {
        if (binding != null) {
            UiUtilsKt.hideKeyboard(this, getCurrentFocus());
            String username = binding.etUsername.getInput().toString();

            if (TextUtils.isEmpty(username)) {
                DialogHelper.showErrorDialog(this, R.string.missing_username_email);
                return;
            } else {
                // Any '@' routes the text to email validation, so 'a@b' must pass isValidEmail,
                // while text without '@' must pass isValidUsername. Each failure shows its own
                // dialog and returns without calling the manager.
                if (username.contains("@")) {
                    if (!DataHelper.isValidEmail(username)) {
                        DialogHelper.showErrorDialog(this, R.string.invalid_email);
                        return;
                    }
                } else {
                    if (!DataHelper.isValidUsername(username)) {
                        DialogHelper.showErrorDialog(this, R.string.username_special_char);
                        return;
                    }
                }
            }
            // The manager performs the request. Its callback hands the result to
            // forgotPasswordSuccess, or the error code to forgotPasswordError.
            registrationManager.forgotPassword(username, new Completion<ReliantRegistrationForgotPassword>() {
                @Override
                public void onSuccess(ReliantRegistrationForgotPassword completed) {
                    forgotPasswordSuccess(completed);
                }

                @Override
                public void onFailure(String errorCode) {
                    forgotPasswordError(errorCode);
                }
            });
        }
    }

    private void initializeUI() {
        if (binding != null) {
            binding.incHeaderView.setListener(this);
            binding.incHeaderView.setTitle(getString(R.string.password_assistance));
            // Live styling tracks email validity only. Non-empty text that passes isValidEmail
            // gets normal label, stroke and button colors; any other non-empty text gets the error
            // look and message. Emptying the field leaves the last style in place. setButton only
            // recolors, so Continue stays clickable and continueClicked does the real checks.
            binding.etUsername.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    String strSignusername = editable.toString();
                    if (editable.length() > 0) {
                        if (DataHelper.isValidEmail(strSignusername)) {
                            binding.tvEmailAddressError.setText("");
                            binding.tvEmailAddress.setTextAppearance(getApplicationContext(), R.style.label);
                            binding.etUsername.setBoxStrokeColor(getResources().getColor(R.color.text_input_box_stroke));
                            setButton(binding.btnContinue, R.color.material_button_background_tint, R.color.gray1);

                        } else {
                            binding.tvEmailAddress.setTextAppearance(getApplicationContext(), R.style.labelStatusError);
                            binding.etUsername.setBoxStrokeColor(getResources().getColor(R.color.text_input_box_stroke_error));
                            binding.tvEmailAddressError.setText(R.string.missing_email);
                            setButton(binding.btnContinue, R.color.text_input_box_stroke, R.color.gray7);
                        }
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }
            });
            binding.tvPasswdResetAssistDesc.setText(R.string.passwd_reset_assist_desc);
        }
    }

    /**
     * Public listener attached to Cancel in onCreate. It closes the activity without sending any
     * request.
     */
    public View.OnClickListener mCancelListener = view -> finish();

    /**
     * Adds ThankyouFragment on top of the passwordScreen container under a fixed tag.
     * commitAllowingStateLoss lets the commit go through even if the activity state has already
     * been saved. The cost is that the transaction can be lost when that state is restored.
     */
    private void openFragment() {
        ThankyouFragment fragment = new ThankyouFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.beginTransaction()
                .add(R.id.passwordScreen, fragment, "PasswordThankyouFragment")
                .commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void addMenuProvider(MenuProvider menuProvider, LifecycleOwner lifecycleOwner, Lifecycle.State state) {
    }

    public void forgotPasswordSuccess(ReliantRegistrationForgotPassword response) {
        // The response flag selects the outcome. True records the password-reset event and shows
        // the thank-you fragment. False shows the no-user error keyed by
        // 'noUserForEmailOrUsernameId'.
        if (response.isFlag()) {
            CommonAnalyticsEvents.INSTANCE.getPasswordReset().record(CommonLibraryComponent.get().analyticsContext());
            openFragment();
        } else {
            DialogHelper.showErrorDialogFromContentPackage(this, "noUserForEmailOrUsernameId");
        }
    }

    public void forgotPasswordError(String error) {
        // A null error code shows nothing. 'multipleUserAcctsFound', in any letter case, gets a
        // message dialog titled to ask for the username. Every other code is used as the key of an
        // error dialog.
        if (error != null) {
            if (error.equalsIgnoreCase("multipleUserAcctsFound")) {
                DialogHelper.showMessageDialogFromContentPackage(this, R.string.enter_username, error);
            } else {
                DialogHelper.showErrorDialogFromContentPackage(this, error);
            }
        }
    }

    private void setButton(Button button, int bgColor, int textColor) {
        // Both arguments are color resource ids, resolved through resources before being applied.
        button.setBackgroundColor(getResources().getColor(bgColor));
        button.setTextColor(getResources().getColor(textColor));
    }

    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
        // The username field is masked in addition to whatever the base class masks.
        binding.etUsername.enableMasking();
    }
}
