/*
 * Shows the number the user just signed up for SMS alerts with, formatted and masked, and lets
 * them close the screen or resend the opt-in. onCreate records a flow-confirmation analytics
 * event, reads the required number from the extras and wires the two buttons. Resend calls
 * updateSmsOptinStatus again and reveals a confirmation message only on success.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.account.databinding.ActivitySmsCompleteSignupBinding;
import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.utils.UIUtils;

import javax.inject.Inject;

public class SmsCompleteSignupActivity extends Hilt_SmsCompleteSignupActivity {
    /**
     * The same key string as the constant in SmsAddEditActivity.
     */
    public static final String PHONE_NUMBER_EXTRA = "PHONE_NUMBER_EXTRA";
    private ActivitySmsCompleteSignupBinding binding;
    private String phoneNumber;

    @Inject
    UserSession userSession;

    @Inject
    EventBus eventBus;
    @Inject
    AlertPreferencesManager manager;

    @NonNull
    @Override
    protected PageDescriptor getAnalyticsPageName () {
        return AnalyticsPageNames.INSTANCE.getAccountAlertsCompleteSignUpScreen();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recorded on every onCreate, so a recreated activity records the confirmation again.
        CommonAnalyticsEvents.INSTANCE.flowConfirmation(AnalyticsFlowNames.INSTANCE.getSignUpForSMSAlerts().getNewFlowName()).record(CommonLibraryComponent.get().analyticsContext());

        binding = ActivitySmsCompleteSignupBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);
        // Required extra; unlike on the add/edit screen, the number is not stripped of dashes
        // before formatting.
        phoneNumber = UIUtils.requiredString(this, PHONE_NUMBER_EXTRA);
        binding.completeSignupPhoneNumber.setText(UIUtils.formatPhoneNumber(phoneNumber));

        binding.completeSignupClose.setOnClickListener(v -> closeClicked());
        binding.completeSignupResend.setOnClickListener(v -> resendClicked());

        // Masking is applied after the formatted number has been set as the text.
        ViewExtensions.enableMasking(binding.completeSignupPhoneNumber);
    }

    /**
     * Closing only finishes the activity; no opt-in change is made.
     */
    public void closeClicked () {
        finish();
    }

    /**
     * The confirmation is hidden before the request, so it shows only after the latest resend
     * succeeds; a failure leaves it hidden and only logs the error code.
     */
    public void resendClicked () {
        if (binding != null) {
            binding.completeSignupResendConfirmation.setVisibility(View.GONE);

            manager.updateSmsOptinStatus(phoneNumber, true, new Completion<UpdateSmsOptinEligibilityResponse>() {
                @Override
                public void onSuccess (UpdateSmsOptinEligibilityResponse completed) {
                    // Rechecked because the response can arrive after onDestroy has cleared
                    // binding.
                    if (binding != null) {
                        binding.completeSignupResendConfirmation.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onFailure (String errorCode) {
                    ExceptionTracker.logError(errorCode, SmsCompleteSignupActivity.this);
                }
            });
        }
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Cleared so the asynchronous resend callback finds null and skips its view update.
        binding = null;
    }

    // Menu providers are ignored on this screen
    @Override
    public void addMenuProvider (MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
