/*
 * Shows one of two panels for a phone number read under PHONE_NUMBER_EXTRA: a signed-up panel
 * whose continue button closes the screen, or a not-signed-up panel with a resend link. onCreate
 * fills the text of both panels, then checkVerified asks AlertPreferencesManager about the number
 * and showVerified picks the panel from the reply. resendClicked asks the manager to opt the
 * number in, posts OptInOutUpdated on eventBus and checks again. The binding is shared by these
 * callbacks and nulled in onDestroy; showVerified tests for that, so a late reply does nothing.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ActivitySmsVerifyBinding;
import com.melroria.framework.account.events.OptInOutUpdated;
import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.account.model.SmsOptinEligibilityResponse;
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.ui.utils.UIUtils;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

/**
 * Tells whether the mobile number is signed up for text alerts. A number that is not yet can send
 * the opt-in text again; a signed-up one continues back to the preferences.
 */
@AndroidEntryPoint
public class SmsVerifyActivity extends Hilt_SmsVerifyActivity {
    /**
     * Key under which the number is passed to this screen; onCreate reads it with
     * UIUtils.requiredString.
     */
    public static final String PHONE_NUMBER_EXTRA = "PHONE_NUMBER_EXTRA";

    @Inject
    AlertPreferencesManager manager;

    private ActivitySmsVerifyBinding binding;
    /**
     * Kept unformatted for both manager requests; only the displayed text uses the formatted form.
     */
    private String phoneNumber;

    @NonNull
    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getSmsOptInConfirmAccountAlertSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);

        phoneNumber = UIUtils.requiredString(this, PHONE_NUMBER_EXTRA);
        String formatted = UIUtils.formatPhoneNumber(phoneNumber);
        binding.verifiedHeader.setText(R.string.sms_verify_verified_header);
        binding.notVerifiedHeader.setText(R.string.sms_verify_not_verified_header);
        // Both panels get their text up front, so switching panels later only changes visibility.
        binding.verifiedLine1.setText(getString(R.string.sms_verify_verified_message, formatted));
        binding.notVerifiedLine1.setText(getString(R.string.sms_verify_not_verified_message, formatted));
        ViewExtensions.enableMasking(binding.verifiedLine1);
        ViewExtensions.enableMasking(binding.notVerifiedLine1);

        binding.verifiedContinue.setOnClickListener(v -> finish());
        binding.notVerifiedResendText.setOnClickListener(v -> resendClicked());
        // Until the reply arrives, the visibility set in the layout decides which panel shows.
        checkVerified();
    }

    private void checkVerified() {
        manager.fetchSmsOptinEligibility(phoneNumber, phoneNumber, new Completion<SmsOptinEligibilityResponse>() {
            @Override
            public void onSuccess(SmsOptinEligibilityResponse completed) {
                // Signed up means both flags are true. For example, a number eligible for text
                // alerts but not opt-out eligible shows the not-verified panel with its resend
                // link.
                showVerified(completed.isMobilePhoneEligibleForTextAlerts() && completed.isOptOutEligible());
            }

            @Override
            public void onFailure(String errorCode) {
                // A failed lookup shows the not-verified panel, so the user can still try to
                // resend.
                showVerified(false);
                ExceptionTracker.logError(errorCode, SmsVerifyActivity.this);
            }
        });
    }

    private void showVerified(boolean verified) {
        // Replies can arrive after onDestroy has nulled the binding; returning here keeps them
        // away from the views of a destroyed activity.
        if (binding == null) {
            return;
        }
        // The two panels always get opposite values, so exactly one of them shows.
        int verifiedVisibility = verified ? View.VISIBLE : View.GONE;
        int notVerifiedVisibility = verified ? View.GONE : View.VISIBLE;
        binding.layoutVerified.setVisibility(verifiedVisibility);
        binding.verifiedHeader.setVisibility(verifiedVisibility);
        binding.verifiedLine1.setVisibility(verifiedVisibility);
        binding.verifiedLine2.setVisibility(verifiedVisibility);
        binding.verifiedContinue.setVisibility(verifiedVisibility);
        binding.layoutNotVerified.setVisibility(notVerifiedVisibility);
        binding.notVerifiedHeader.setVisibility(notVerifiedVisibility);
        binding.notVerifiedLine1.setVisibility(notVerifiedVisibility);
        binding.notVerifiedResendText.setVisibility(notVerifiedVisibility);
    }

    /**
     * Sends the opt-in for the number again; a sign-up that goes through shows the verified state.
     */
    public void resendClicked() {
        // true asks for opt-in. The panels change only after checkVerified reads the status again,
        // not from this reply.
        manager.updateSmsOptinStatus(phoneNumber, true, new Completion<UpdateSmsOptinEligibilityResponse>() {
            @Override
            public void onSuccess(UpdateSmsOptinEligibilityResponse completed) {
                // Other listeners learn of the opt-in before the status is read again.
                eventBus.postSticky(new OptInOutUpdated(true));
                checkVerified();
            }

            @Override
            public void onFailure(String errorCode) {
                // On failure the panel stays as it was and only the error is logged.
                ExceptionTracker.logError(errorCode, SmsVerifyActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulled so that pending manager callbacks stop at the check in showVerified.
        binding = null;
    }

    // Menu providers are ignored on this screen
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
