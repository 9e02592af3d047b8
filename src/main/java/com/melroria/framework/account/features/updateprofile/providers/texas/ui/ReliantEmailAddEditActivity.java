/*
 * Lets the user enter a new contact email and submits it through the alert preferences manager.
 * onCreate loads the current address from the session into both address fields, then a text
 * watcher keeps the new one trimmed and switches which of two continue buttons is visible. Either
 * button runs performUpdate, which validates with the error shown, sends the request, and on
 * success writes the address back to the session, and also to the username and saved login id when
 * the manager reports that the email is the login.
 */
package com.melroria.framework.account.features.updateprofile.providers.texas.ui;

import analytics.enums.AccountChangeType;
import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ActivityEmailAddEditBinding;
import com.melroria.framework.account.events.OnAccountUpdated;
import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.account.model.UserConversionDetails;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.models.BaseResponse;
import com.melroria.framework.common.models.UserSession;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Changes the contact email of the account. When the email is also the login, the notice says so
 * and the login id follows the new address.
 */
@AndroidEntryPoint
public class ReliantEmailAddEditActivity extends Hilt_ReliantEmailAddEditActivity {
    @Inject
    UserSession userSession;
    @Inject
    AlertPreferencesManager manager;
    @Inject
    CommonSharedPreferences commonSharedPreferences;

    /**
     * Cleared in onDestroy, so every callback that can arrive late checks it for null before
     * touching views.
     */
    private ActivityEmailAddEditBinding binding;
    /**
     * Both start empty until the profile callback fills them; while the old one is still empty,
     * any well-formed address counts as different from it.
     */
    private String oldEmailAddress = "";
    private String newEmailAddress = "";

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getUpdateEmailScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded on every onCreate, so a recreated activity records the flow start again.
        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getChangeEmail())
                .record(CommonLibraryComponent.get().analyticsContext());
        binding = ActivityEmailAddEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);

        // Both addresses get the same value, so the continue button starts disabled until the text
        // becomes a different valid address; a null email becomes an empty string.
        userSession.getProfileAccountRecord(profileAccountRecord -> {
            oldEmailAddress = profileAccountRecord.getEmailAddress() != null ? profileAccountRecord.getEmailAddress() : "";
            newEmailAddress = oldEmailAddress;
            if (binding != null) {
                binding.etEmail.setInput(oldEmailAddress);
                setButtonEnabled(false);
            }
        });
        // The notice about the email being the login shows once the conversion details are known.
        showEmailUsedAsUsername(manager.isEmailUsedAsLogin());
        // The manager's current value is shown first; this fetch then replaces the notice with the
        // fetched flag, and a failure leaves the first value in place.
        manager.fetchUserConversionProcess(new Completion<UserConversionDetails>() {
            @Override
            public void onSuccess(UserConversionDetails completed) {
                // the manager caches the details only after this completion has run
                showEmailUsedAsUsername(completed.isEmailUsedAsLogin());
            }

            @Override
            public void onFailure(String errorCode) {
            }
        });

        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed so surrounding spaces neither fail the pattern nor count as a change; a
                // null input becomes empty, which fails the pattern.
                String input = binding.etEmail.getInput();
                newEmailAddress = input != null ? input.trim() : "";
                // Passing false keeps the error text hidden while typing; only a tap on continue
                // shows it.
                setButtonEnabled(isValidEmail(false));
            }
        });
        binding.btnContinueEnabled.setOnClickListener(v -> performUpdate());
        // The disabled-looking button also runs performUpdate, so tapping it shows why the address
        // is refused.
        binding.btnContinueDisabled.setOnClickListener(v -> performUpdate());
        binding.btnCancel.setOnClickListener(v -> finish());
    }

    private void showEmailUsedAsUsername(boolean emailIsLogin) {
        if (binding != null) {
            binding.emailUsedAsUsernameMessage.setVisibility(emailIsLogin ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * A valid address that differs from the current one, ignoring case.
     */
    private boolean isValidEmail(boolean prompt) {
        int error = 0;
        if (!Patterns.EMAIL_ADDRESS.matcher(newEmailAddress).matches()) {
            error = R.string.invalid_email;
        } else if (newEmailAddress.equalsIgnoreCase(oldEmailAddress)) {
            error = R.string.update_email_enter_new_email;
        }
        if (binding != null) {
            // Hidden whenever there is no error or prompt is false, so a stale message clears as
            // soon as the text becomes valid.
            if (error != 0 && prompt) {
                binding.errorMessage.setText(error);
                binding.errorMessage.setVisibility(View.VISIBLE);
            } else {
                binding.errorMessage.setVisibility(View.GONE);
            }
        }
        return error == 0;
    }

    private void setButtonEnabled(boolean enabled) {
        if (binding == null) {
            return;
        }
        binding.btnContinueEnabled.setVisibility(enabled ? View.VISIBLE : View.GONE);
        binding.btnContinueDisabled.setVisibility(enabled ? View.GONE : View.VISIBLE);
    }

    public void performUpdate() {
        if (!isValidEmail(true)) {
            return;
        }
        // Read once at tap time, so the request flag and the later login-id update use the same
        // value even if the fetch finishes in between.
        boolean emailIsLogin = manager.isEmailUsedAsLogin();
        manager.updateEmailPhone(newEmailAddress, "", "", "Y", emailIsLogin ? "Y" : "N", new Completion<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse completed) {
                // An API error inside a successful call shows the error dialog and leaves the
                // session untouched.
                if (completed.hasApiError()) {
                    DialogHelper.showErrorDialogFromContentPackage(ReliantEmailAddEditActivity.this, completed.apiErrorCode());
                    return;
                }
                userSession.updateEmailAddress(newEmailAddress);
                // Only when the email is the login do the session username and the stored login id
                // follow the new address.
                if (emailIsLogin) {
                    userSession.updateUsername(newEmailAddress);
                    commonSharedPreferences.setLoginId(newEmailAddress);
                }
                // Listeners hear OnAccountUpdated before the success dialog appears; the screen
                // closes only when that dialog's action runs.
                eventBus.post(new OnAccountUpdated());
                CommonAnalyticsEvents.INSTANCE.accountUpdated(AccountChangeType.CommunicationEmail)
                        .record(CommonLibraryComponent.get().analyticsContext());
                CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getChangeEmail().getNewFlowName())
                        .record(CommonLibraryComponent.get().analyticsContext());
                DialogHelper.showMessageDialog(ReliantEmailAddEditActivity.this, R.string.success, R.string.update_email_success, () -> {
                    finish();
                    return Unit.INSTANCE;
                });
            }

            @Override
            public void onFailure(String errorCode) {
                // The screen stays open with the entered text, so the user can try again.
                DialogHelper.showErrorDialogFromContentPackage(ReliantEmailAddEditActivity.this, errorCode);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
        if (binding != null) {
            ViewExtensions.enableMasking(binding.etEmail);
        }
    }

    // Menu providers are ignored on this screen
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
