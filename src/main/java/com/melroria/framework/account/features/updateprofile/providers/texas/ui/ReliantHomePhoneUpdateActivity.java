/*
 * Lets the user change the home phone number on their account. When the user session returns the
 * profile record, the screen takes the email address from it and the current number from an
 * OnPhoneNumberLoaded sticky event. The typed number is checked on every edit, and the result
 * decides which of two Continue buttons is visible. Both buttons call performUpdate, which checks
 * again, shows a dialog naming the first rule that failed, and only then calls
 * AlertPreferencesManager.updateEmailPhone. On success the new number is reposted as a sticky
 * event, analytics are recorded and the screen closes after a confirmation dialog.
 */
package com.melroria.framework.account.features.updateprofile.providers.texas.ui;

import analytics.enums.AccountChangeType;
import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ActivityReliantHomePhoneUpdateBinding;
import com.melroria.framework.account.events.OnPhoneNumberLoaded;
import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.BaseResponse;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.account.ProfileAccountRecord;
import com.melroria.framework.common.ui.base.BaseActivity;

import java.util.Objects;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

@AndroidEntryPoint
public class ReliantHomePhoneUpdateActivity extends Hilt_ReliantHomePhoneUpdateActivity {
    /**
     * Cleared in onDestroy, which is why the UI helpers check it for null before touching views.
     */
    private ActivityReliantHomePhoneUpdateBinding binding;
    /**
     * Injected fields are package-private so the members injector can assign them directly.
     */
    @Inject
    AlertPreferencesManager manager;
    @Inject
    EventBus eventBus;
    @Inject
    UserSession userSession;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getUpdatePhoneNumber();
    }

    /**
     * Read from the profile record and sent unchanged with each update.
     */
    private String emailAddress;
    /**
     * Number being edited. It is seeded from the sticky event, then replaced by the trimmed field
     * text on every edit.
     */
    private String homePhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded each time onCreate runs, so a recreated activity records the flow start again.
        CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getChangePhoneNumber())
            .record(CommonLibraryComponent.get().analyticsContext());
        binding = ActivityReliantHomePhoneUpdateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);
        userSession.getProfileAccountRecord((ProfileAccountRecord completed) -> {
            emailAddress = completed.getEmailAddress();
            OnPhoneNumberLoaded stickerEvent = eventBus.getStickyEvent(OnPhoneNumberLoaded.class);
            // When no sticky event exists, a placeholder built from two empty strings is used so
            // the getter call below cannot throw on null.
            stickerEvent = stickerEvent == null ? new OnPhoneNumberLoaded("","") : stickerEvent;
            homePhone = stickerEvent.getPhoneNumber();
            // insertMask is true only here, on first load, so this is the one time validation
            // writes back into the field.
            validateAndSetupUI(true);
        });
        binding.btnContinueEnabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performUpdate();
            }
        });
        // The disabled-looking button also calls performUpdate, so tapping it shows the dialog
        // that explains why the number is rejected instead of doing nothing.
        binding.btnContinueDisabled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                performUpdate();
            }
        });
        binding.etHomePhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // requireNonNull throws if getInput returns null. trim drops surrounding spaces,
                // so " 5551234567 " becomes "5551234567".
                homePhone = Objects.requireNonNull(binding.etHomePhone.getInput()).toString().trim();
                // With insertMask false, the field is not rewritten while the user types.
                validateAndSetupUI(false);
            }
        });
    }

    /**
     * Checks the number with messages on and calls the manager only if every rule passes. The
     * string flags are passed as they stand; the last one is "Y" when the email is used as the
     * login and "N" otherwise.
     */
    public void performUpdate() {
        if (isValidHomePhone(true, true)) {
            manager.updateEmailPhone(emailAddress, homePhone, "H",
                "N", manager.isEmailUsedAsLogin() ? "Y" : "N",
                new Completion<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse finished) {
                        // Rebuilds the sticky event with the new home number and keeps the cell
                        // number from the previous event (empty if there was none), so both
                        // numbers stay paired for later readers.
                        OnPhoneNumberLoaded stickyEvent = eventBus.getStickyEvent(OnPhoneNumberLoaded.class);
                        stickyEvent = stickyEvent == null ? new OnPhoneNumberLoaded("","") : stickyEvent;
                        if (stickyEvent != null) {
                            eventBus.postSticky(new OnPhoneNumberLoaded(homePhone, stickyEvent.getCellPhoneNumber()));
                            CommonAnalyticsEvents.INSTANCE.accountUpdated(AccountChangeType.Phone)
                                .record(CommonLibraryComponent.get().analyticsContext());
                            CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getChangePhoneNumber().getNewFlowName())
                                .record(CommonLibraryComponent.get().analyticsContext());
                            // The activity finishes only from the dialog callback, after the
                            // success message has been shown.
                            DialogHelper.showMessageDialog(ReliantHomePhoneUpdateActivity.this, R.string.success, R.string.phone_update_success, new Function0<Unit>() {
                                @Override
                                public Unit invoke() {
                                    finish();
                                    return Unit.INSTANCE;
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailure(String errorCode) {
                        // On failure the screen stays open with the entered number, so the user
                        // can retry.
                        DialogHelper.showErrorDialogFromContentPackage(ReliantHomePhoneUpdateActivity.this, errorCode);
                    }
                });
        }
    }

    /**
     * Checks without messages and shows the Continue button that matches the result.
     */
    private void validateAndSetupUI(boolean insertMask) {
        boolean isValid = isValidHomePhone(insertMask, false);
        setButtonEnabled(isValid);
    }

    /**
     * Rules run in order and the first one that fails returns false; its error dialog appears only
     * when showMessage is true. The order is: empty, then shorter than 10 characters, then not
     * matching Patterns.PHONE. The length includes separators, so "555-12-34" has 9 characters and
     * fails, while "(555) 123-4567" has 14 and goes on to the pattern check.
     */
    private boolean isValidHomePhone(boolean insertMask, boolean showMessage) {
        if (EdenUtils.isEmpty(homePhone)) {
            if (showMessage) {
                DialogHelper.showErrorDialog(this, R.string.empty_phone);
            }
            return false;
        }

        // Only when insertMask is true is the field given the number with separators removed by
        // PhoneNumberUtils.stripSeparators. The binding check covers calls that arrive after
        // onDestroy.
        if (insertMask) {
            if (binding != null) {
                binding.etHomePhone.setInput(PhoneNumberUtils.stripSeparators(homePhone));
            }
        }

        if (homePhone.length() < 10) {
            if (showMessage) {
                DialogHelper.showErrorDialog(this, R.string.phone_min_len);
            }
            return false;
        }
        if (!Patterns.PHONE.matcher(homePhone).matches()) {
            if (showMessage) {
                DialogHelper.showErrorDialog(this, R.string.invalid_phone_number);
            }
            return false;
        }

        return true;
    }

    /**
     * Exactly one of the two buttons is visible at a time, and nothing changes once binding is
     * null.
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

    @Override
    public void initMaskingViews() {
        super.initMaskingViews();
        ViewExtensions.enableMasking(binding.etHomePhone);
    }
}
