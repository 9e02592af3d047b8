/*
 * Lets the user change their password. When the user session returns the profile record, the
 * screen reads the email and username from an OnUsernameLoaded sticky event, shows them in
 * ReliantPasswordUpdateView and starts listening to that view. Each password edit reports the new
 * and old passwords plus a validity flag through onPasswordChanged, which stores them and switches
 * between two Continue buttons. performUpdate sends them to
 * AlertPreferencesManager.updatePassword; on a reported success it records analytics, shows a
 * confirmation that closes the screen and saves the new password in shared preferences.
 */
package com.melroria.framework.account.features.updateprofile.providers.texas.ui;

import analytics.enums.AccountChangeType;
import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ActivityReliantPasswordUpdateBinding;
import com.melroria.framework.account.events.OnUsernameLoaded;
import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.models.UpdateUserNamePasswordResponse;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.account.ReliantPasswordUpdateView;
import com.melroria.framework.common.ui.base.BaseActivity;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@AndroidEntryPoint
public class ReliantPasswordUpdateActivity extends Hilt_ReliantPasswordUpdateActivity implements ReliantPasswordUpdateView.OnChangeListener {
    /**
     * Set to null in onDestroy; setButtonEnabled checks it before touching the buttons.
     */
    private ActivityReliantPasswordUpdateBinding binding;
    @Inject
    AlertPreferencesManager manager;
    @Inject
    CommonSharedPreferences commonSharedPreferences;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getUpdatePassword();
    }

    /**
     * Email and username come only from the sticky event and stay null when it is absent.
     */
    private String emailAddress;
    private String username;
    private String oldPassword;
    private String newPassword;
    /**
     * Last validity reported by the view. It is false until the first onPasswordChanged call, so
     * performUpdate does nothing before then.
     */
    private boolean isValid = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getChangePassword())
                .record(CommonLibraryComponent.get().analyticsContext());
        binding = ActivityReliantPasswordUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The header and change listeners are attached only inside this callback, so password
        // edits made before the profile record arrives are not reported.
        userSession.getProfileAccountRecord((ProfileAccountRecord completed) -> {
            OnUsernameLoaded stickerEvent = eventBus.getStickyEvent(OnUsernameLoaded.class);
            if (stickerEvent != null) {
                emailAddress = stickerEvent.getEmail();
                username = stickerEvent.getUsername();
            }
            // The null checks skip the view setters when no sticky event was found, leaving the
            // view's current text as it is.
            if (username != null) binding.reliantPasswordUpdateView.setCurrentUsername(username);
            if (emailAddress != null)
                binding.reliantPasswordUpdateView.setCurrentEmail(emailAddress);
            binding.incHeaderView.setListener(ReliantPasswordUpdateActivity.this);
            binding.reliantPasswordUpdateView.setOnChangeListener(ReliantPasswordUpdateActivity.this);
        });
        // Only the enabled Continue button gets a click listener here; btnContinueDisabled has
        // none.
        binding.btnContinueEnabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performUpdate();
            }
        });

        // Cancel closes the screen without sending anything.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only this three-argument overload is overridden, so providers passed with an owner and a
     * state are dropped, while calls to the other overloads still go to the superclass.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        // Menu providers are deliberately ignored on this screen.
    }

    /**
     * Continue is shown only when the view reports valid input and the old password is not empty.
     * For example, isValid true with oldPass "" leaves the button disabled. oldPass must not be
     * null, or isEmpty throws.
     */
    @Override
    public void onPasswordChanged(String newPass, String oldPass, boolean isValid) {
        newPassword = newPass;
        oldPassword = oldPass;
        this.isValid = isValid;
        boolean validNewPwd = isValid && !oldPass.isEmpty();
        setButtonEnabled(validNewPwd);
    }

    /**
     * The request is gated on the stored isValid flag alone; the old-password check only decides
     * which button is visible. emailAddress is passed as read from the sticky event and may be
     * null.
     */
    public void performUpdate() {
        if (isValid) {
            manager.updatePassword(newPassword, emailAddress, oldPassword, new Completion<UpdateUserNamePasswordResponse>() {
                @Override
                public void onSuccess(UpdateUserNamePasswordResponse completed) {
                    // A response whose getSuccess is false shows nothing and keeps the screen
                    // open.
                    if (completed.getSuccess()) {
                        CommonAnalyticsEvents.INSTANCE.accountUpdated(AccountChangeType.Password)
                            .record(CommonLibraryComponent.get().analyticsContext());
                        CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getChangePassword().getNewFlowName())
                            .record(CommonLibraryComponent.get().analyticsContext());
                        DialogHelper.showMessageDialog(ReliantPasswordUpdateActivity.this, R.string.success, R.string.update_password_successfully, new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                finish();
                                return Unit.INSTANCE;
                            }
                        });
                        // The new password is stored only when the server reports success, and it
                        // is stored together with the confirmation dialog.
                        commonSharedPreferences.setPassword(newPassword);
                    }
                }

                @Override
                public void onFailure(String errorCode) {
                    // Shows a dialog for the error code; the entered values and the screen stay as
                    // they were, so the user can retry.
                    DialogHelper.showErrorDialogFromContentPackage(ReliantPasswordUpdateActivity.this, errorCode);
                }
            });
        }
    }

    /**
     * Shows exactly one of the two Continue buttons, and does nothing once binding is null.
     */
    private void setButtonEnabled(boolean enabled) {
        if (binding != null) {
            if (enabled) {
                binding.btnContinueDisabled.setVisibility(View.GONE);
                binding.btnContinueEnabled.setVisibility(View.VISIBLE);
            } else {
                binding.btnContinueDisabled.setVisibility(View.VISIBLE);
                binding.btnContinueEnabled.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
