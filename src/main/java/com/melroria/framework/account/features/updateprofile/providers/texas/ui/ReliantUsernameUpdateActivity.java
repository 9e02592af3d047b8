/*
 * Lets the user replace the email used as login id. The screen prefills the field from a sticky
 * OnUsernameLoaded event, validates every edit, and on Continue asks AlertPreferencesManager to
 * change the user id. Each UI step first asks userSession for the profile account record and does
 * its work in the callback, so the callbacks check binding for null in case the activity was
 * destroyed meanwhile. Validation compares two fields: oldEmailAddress, the starting email, and
 * newEmailAddress, the latest trimmed input. A confirmed update writes the new value to the
 * session and to shared preferences, records analytics, and closes the screen after a dialog.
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

import com.dynatrace.android.callback.Callback;
import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ActivityReliantUsernameUpdateBinding;
import com.melroria.framework.account.events.OnUsernameLoaded;
import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.models.UpdateUserNamePasswordResponse;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

/**
 * Lets the user change the email address used as login username.
 */
@AndroidEntryPoint
public class ReliantUsernameUpdateActivity extends Hilt_ReliantUsernameUpdateActivity {
    /**
     * Declared here, so every userSession reference in this class reads this field rather than any
     * inherited one. Hilt fills it during super.onCreate, so it must not be used before that call.
     */
    @Inject
    UserSession userSession;
    @Inject
    AlertPreferencesManager manager;
    @Inject
    CommonSharedPreferences commonSharedPreferences;

    // Binding object to access and inflate layout elements
    private ActivityReliantUsernameUpdateBinding binding;

    /**
     * Holds the latest trimmed text of the username field, which is compared with oldEmailAddress
     * and sent by performUpdate. It stays null if no OnUsernameLoaded event was posted and nothing
     * has been typed.
     */
    private String newEmailAddress;

    /**
     * Holds the email the screen started with, taken from the sticky event. The new input must
     * differ from it, ignoring case.
     */
    private String oldEmailAddress;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getUpdateUsernameScreen();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Records the flow start once per onCreate, so a recreated activity, for example after
        // rotation, records it again.
        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getChangeUsername()).record(CommonLibraryComponent.get().analyticsContext());
        binding = ActivityReliantUsernameUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);

        // The sticky event is read inside the record callback, so the field is prefilled only once
        // the record arrives. Both addresses start equal. Passing true for updateInitialValues
        // hides both Continue buttons whatever the validity, and false for showErrorPrompt keeps
        // the error line hidden.
        userSession.getProfileAccountRecord(profileAccountRecord -> {
            final OnUsernameLoaded stickyEvent = eventBus.getStickyEvent(OnUsernameLoaded.class);
            if (stickyEvent != null) {
                newEmailAddress = stickyEvent.getEmail();
                oldEmailAddress = stickyEvent.getEmail();
            }

            validateAndSetupUI(profileAccountRecord, true, false);
        });

        //Setup listeners on UI components
        binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //do nothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //do nothing
            }

            // Each edit re-reads the profile record, stores the trimmed input and revalidates with
            // prompts on, which leaves exactly one Continue button visible. requireNonNull throws
            // if the field reports null input.
            @Override
            public void afterTextChanged(Editable s) {
                userSession.getProfileAccountRecord(profileAccountRecord -> {
                    if (binding == null) {
                        return;
                    }
                    newEmailAddress = Objects.requireNonNull(binding.etUsername.getInput()).trim();
                    validateAndSetupUI(profileAccountRecord, false, true);
                });
            }
        });

        // Both buttons run the same update. When the disabled one is tapped, the revalidation in
        // performUpdate fails, so the tap only shows the error text and sends nothing.
        binding.btnContinueEnabled.setOnClickListener(view -> performUpdate());
        binding.btnContinueDisabled.setOnClickListener(view -> performUpdate());
        binding.btnCancel.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the binding lets pending record and text callbacks see null and return instead
        // of touching released views.
        binding = null;
    }

    @Override
    public void initMaskingViews() {
        super.initMaskingViews();

        ViewExtensions.enableMasking(binding.etUsername);
    }

    /**
     * Ignores every menu provider passed in, so providers registered this way are never attached
     * to this activity.
     */
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {
        // Do nothing
    }

    /**
     * Revalidates with prompts before calling the manager, since the click can come from either
     * button. Only a response whose getSuccess is true changes state; a false result shows nothing
     * and leaves the screen as it is.
     */
    public void performUpdate() {
        //Save and perform the actions
        userSession.getProfileAccountRecord(profileAccountRecord -> {
            if (binding != null && isValidUsername(true)) {
                manager.updateUserId(newEmailAddress, new Completion<UpdateUserNamePasswordResponse>() {
                    @Override
                    public void onSuccess(UpdateUserNamePasswordResponse completed) {
                        // The steps run in this order: session username and email, then the stored
                        // login id, then the two analytics events, then a dialog whose action
                        // finishes the activity.
                        if (completed.getSuccess()) {
                            userSession.updateUsername(newEmailAddress);
                            userSession.updateEmailAddress(newEmailAddress);
                            commonSharedPreferences.setLoginId(newEmailAddress);
                            CommonAnalyticsEvents.INSTANCE.accountUpdated(AccountChangeType.LoginInEmail).record(CommonLibraryComponent.get().analyticsContext());
                            CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getChangeUsername().getNewFlowName()).record(CommonLibraryComponent.get().analyticsContext());
                            DialogHelper.showMessageDialog(ReliantUsernameUpdateActivity.this, R.string.success, R.string.update_username_successfully, () -> {
                                finish();
                                return Unit.INSTANCE;
                            });
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        // A failure report shows an error dialog built from the error text and
                        // keeps the screen open, so the user can try again.
                        DialogHelper.showErrorDialogFromContentPackage(ReliantUsernameUpdateActivity.this, error);
                    }
                });
            }
        });
    }

    /**
     * Fills the username field on initial setup and toggles the enabled and
     * disabled states of the Continue button based on the validity of the input.
     *
     * @param profileAccount      account record of the current user.
     * @param updateInitialValues whether the field is filled with the initial value.
     * @param showErrorPrompt     whether a validation error message is shown.
     */
    private void validateAndSetupUI(ProfileAccountRecord profileAccount, boolean updateInitialValues, boolean showErrorPrompt) {
        if (binding != null) {
            // Only the call made when the record first loads writes the field, so later
            // validations never overwrite what the user typed.
            if (updateInitialValues) {
                binding.etUsername.setInput(newEmailAddress);
                binding.etUsername.setEnabled(true);
            }

            boolean validUser = isValidUsername(showErrorPrompt);

            setButtonEnabled(updateInitialValues, validUser);
        }
    }

    private boolean isValidUsername(boolean prompt) {
        // The pattern check runs on the raw field text, while the comparison below uses the
        // trimmed newEmailAddress. Input with a leading or trailing space therefore fails here,
        // because matches() must cover the whole string and the pattern allows no spaces.
        if (!Patterns.EMAIL_ADDRESS.matcher(binding.etUsername.getInput()).matches()) {
            // With prompt false the error line is hidden rather than left as it was, so a silent
            // check also clears an earlier message.
            if (prompt) {
                binding.errorMessage.setText(R.string.invalid_email);
                binding.errorMessage.setVisibility(View.VISIBLE);
            } else {
                binding.errorMessage.setVisibility(View.GONE);
            }
            return false;
        }

        // Case is ignored, so an entry that differs from the old email only in capital letters
        // counts as unchanged and gets the enter-new-email prompt.
        if (newEmailAddress.equalsIgnoreCase(oldEmailAddress)) {
            if (prompt) {
                binding.errorMessage.setText(R.string.update_email_enter_new_email);
                binding.errorMessage.setVisibility(View.VISIBLE);
            } else {
                binding.errorMessage.setVisibility(View.GONE);
            }
            return false;
        }
        binding.errorMessage.setVisibility(View.GONE);
        return true;
    }

    private void setButtonEnabled(boolean updateInitialValues, boolean isValidUser) {
        if (binding == null)
            return;
        // During initial setup both buttons are hidden. After that exactly one is visible: the
        // enabled one for valid input, the disabled one otherwise.
        if (updateInitialValues) {
            binding.btnContinueDisabled.setVisibility(View.GONE);
            binding.btnContinueEnabled.setVisibility(View.GONE);
        } else {
            if (isValidUser) {
                binding.btnContinueDisabled.setVisibility(View.GONE);
                binding.btnContinueEnabled.setVisibility(View.VISIBLE);
            } else {
                binding.btnContinueDisabled.setVisibility(View.VISIBLE);
                binding.btnContinueEnabled.setVisibility(View.GONE);
            }
        }
    }
}
