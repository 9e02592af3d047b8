/*
 * Lets the user enter or change the mobile number used for SMS alerts and opt it in, with a terms
 * checkbox controlling which continue button shows. onCreate reads the optional starting number,
 * prefills the input, builds the linked terms text and wires the checkbox and text listeners.
 * Continue validates the number locally, then chains asynchronous manager calls through Boolean
 * Consumer callbacks. A new number is saved and then opted in. A changed number is saved, checked
 * for eligibility and then opted in. Any false result shows the not-eligible error; full success
 * posts a sticky OptInOutUpdated and closes the screen. oldNumber picks the path and newNumber is
 * the value every call sends.
 */
package com.melroria.framework.account.features.contactpreferences.sms;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Consumer;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.account.R;
import com.melroria.framework.account.databinding.ActivitySmsAddEditBinding;
import com.melroria.framework.account.events.OptInOutUpdated;
import com.melroria.framework.account.managers.AlertPreferencesManager;
import com.melroria.framework.account.model.SmsOptinEligibilityResponse;
import com.melroria.framework.account.model.UpdateSmsOptinEligibilityResponse;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.models.BaseResponse;
import com.melroria.framework.common.ui.utils.UIUtils;

import java.util.Objects;

import javax.inject.Inject;

/**
 * Registered as its own checkbox listener, so toggling the terms box lands in onCheckedChanged.
 */
public class SmsAddEditActivity extends Hilt_SmsAddEditActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Intent extra key for the starting number; the completion screen declares the same key
     * string.
     */
    public static final String PHONE_NUMBER_EXTRA = "PHONE_NUMBER_EXTRA";

    private ActivitySmsAddEditBinding binding;
    /**
     * Empty means no starting number: submitPhoneNumberChange sends an empty value down the add
     * path and a non-empty one down the update path.
     */
    private String oldNumber;
    /**
     * The input's current value, kept in step with the field by the text watcher and sent to every
     * manager call.
     */
    private String newNumber;

    @Inject
    AlertPreferencesManager manager;
    @Inject
    CommonSharedPreferences commonSharedPreferences;
    @NonNull
    @Override
    protected PageDescriptor getAnalyticsPageName () {
        // The same analytics page is reported whether or not a number was passed in.
        return AnalyticsPageNames.INSTANCE.getAccountAlertsSignUpNoPhoneNumber();
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySmsAddEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);

        // A null extra leaves both numbers empty. Example: 555-123-4567 keeps oldNumber exactly as
        // given and sets newNumber to 5551234567.
        oldNumber = UIUtils.optionalString(this, PHONE_NUMBER_EXTRA);
        newNumber = oldNumber;
        if (oldNumber != null && oldNumber.contains("-")) {
            newNumber = newNumber.replace("-", "");
        }
        else {
            oldNumber = newNumber = "";
        }
        // Runs before the text watcher is attached, so the prefill updates neither newNumber nor
        // the buttons. stripSeparators also drops spaces, parentheses and other non-dialable
        // characters.
        if (!EdenUtils.isEmpty(newNumber)) {
            binding.etPhoneNumber.setInput(PhoneNumberUtils.stripSeparators(newNumber));
        }

        tvSmsTnCTextView(binding.tvTerms);

        // Only the enabled button gets a click handler; setButtonEnabled shows exactly one of the
        // two buttons at a time.
        binding.btnContinueEnabled.setOnClickListener(v -> {
            submitPhoneNumberChange();
        });

        //Keeps newNumber in sync with the input and refreshes the continue button
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable s) {
                // requireNonNull throws a NullPointerException here if the input is null, so a
                // null newNumber never reaches validation.
                newNumber = Objects.requireNonNull(binding.etPhoneNumber.getInput());
                setButtonEnabled();
            }

        });
        // setButtonEnabled is not called in onCreate, so until the first edit or toggle the layout
        // decides which continue button shows.
        binding.cbTerms.setOnCheckedChangeListener(this);
    }


    /**
     * Public entry point with no arguments; the private overload of the same name makes the save
     * call. Nothing is sent when validation fails.
     */
    public void submitPhoneNumberChange() {
        if (validatePhoneNumber()) {
            // if old number is empty, then it is a new number
            if (oldNumber.isEmpty()) {
                addNewPhoneNumberForOptin(result -> {

                });
            } else {
                updatePhoneNumber(result -> {

                });
            }
        }
    }

    /**
     * Add path: save the number, then opt it in. The opt-in request is made only from inside the
     * save's success branch, so a failed save stops the chain.
     */
    private void addNewPhoneNumberForOptin(Consumer<Boolean> callback) {
         submitPhoneNumberChange(submissionResult -> {
           if (submissionResult == false) {
               callback.accept(false);
               showErrorDialog();
           } else {
               optInWithNewPhoneNumber(optInResult -> {
                   if (optInResult == false) {
                       callback.accept(false);
                       showErrorDialog();
                   } else {
                       eventBus.postSticky(new OptInOutUpdated(true));
                       callback.accept(true);
                       showConfirmation();
                   }
               });
           }
        });
    }

    /**
     * Update path: save, then check oldNumber against newNumber for eligibility, then opt in. Each
     * step starts only inside the previous step's success branch.
     */
    private void updatePhoneNumber(Consumer<Boolean> callback) {
        submitPhoneNumberChange(submissionResult -> {
            if (submissionResult == false) {
                callback.accept(false);
                showErrorDialog();
            } else {
                fetchNewPhoneNumberEligibility(eligibilityResult -> {
                    if (eligibilityResult == false) {
                        callback.accept(false);
                        showErrorDialog();
                    } else {
                        optInWithNewPhoneNumber(optInResult -> {
                            if (optInResult == false) {
                                callback.accept(false);
                                showErrorDialog();
                            } else {
                                eventBus.postSticky(new OptInOutUpdated(true));
                                callback.accept(true);
                                showConfirmation();
                            }
                        });
                    }
                });
            }
        });
    }


    private void tvSmsTnCTextView(TextView textTV) {

        // The link text is appended last so its span range can be measured back from the end of
        // the builder.
        SpannableStringBuilder termsAndConditionsText = new SpannableStringBuilder(getString(R.string.reliant_account_alerts_terms_and_conditions));
        termsAndConditionsText.append(" ").append(getString(R.string.reliant_account_alerts_smstc_txt));
        // The span covers only the trailing link text, because its start is the total length minus
        // the link length. Example: a 30-character lead-in, a space and a 12-character link give a
        // length of 43, so the span runs from 31 to 43.
        termsAndConditionsText.setSpan(new ClickableSpan() {
            @Override
            public void onClick (@NonNull View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.reliant_account_alerts_smstc_link)));
                startActivity(i);
            }

            @Override
            public void updateDrawState (@NonNull TextPaint p_DrawState) {
                super.updateDrawState(p_DrawState);
                p_DrawState.setUnderlineText(false);
                p_DrawState.setColor(getResources().getColor(R.color.cyanUi, getTheme()));
            }
        }, termsAndConditionsText.length() - getString(R.string.reliant_account_alerts_smstc_txt).length(), termsAndConditionsText.length(), 0);

        // Each link gets its own builder so its range stays simple; SpannableStringBuilder.append
        // copies the spans when these are joined onto the main text.
        SpannableStringBuilder tncText = new SpannableStringBuilder("");
        tncText.append(", ").append(getString(R.string.reliant_account_alerts_tnc_txt));
        tncText.setSpan(new ClickableSpan() {
            @Override
            public void onClick (@NonNull View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.reliant_account_alerts_tnc_link)));
                startActivity(i);
            }

            @Override
            public void updateDrawState (@NonNull TextPaint p_DrawState) {
                super.updateDrawState(p_DrawState);
                p_DrawState.setUnderlineText(false);
                p_DrawState.setColor(getResources().getColor(R.color.cyanUi, getTheme()));
            }
        }, tncText.length() - getString(R.string.reliant_account_alerts_tnc_txt).length(), tncText.length(), 0);

        SpannableStringBuilder privacyText = new SpannableStringBuilder("");
        privacyText.append(" and ").append(getString(R.string.reliant_account_alerts_privacy_txt));
        privacyText.setSpan(new ClickableSpan() {
            @Override
            public void onClick (@NonNull View v) {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.reliant_account_alerts_privacy_link)));
                startActivity(i);
            }

            @Override
            public void updateDrawState (@NonNull TextPaint p_DrawState) {
                super.updateDrawState(p_DrawState);

                p_DrawState.setUnderlineText(false);
                p_DrawState.setColor(getResources().getColor(R.color.cyanUi, getTheme()));
            }
        }, privacyText.length() - getString(R.string.reliant_account_alerts_privacy_txt).length(), privacyText.length(), 0);

        // LinkMovementMethod routes taps to the ClickableSpan onClick methods; without it the
        // links draw but do not respond.
        textTV.setMovementMethod(LinkMovementMethod.getInstance());
        termsAndConditionsText.append(tncText).append(privacyText);
        textTV.setText(termsAndConditionsText);
    }

    private void submitPhoneNumberChange(Consumer<Boolean> callback){

        // Sends an empty first argument and the current newNumber; the last flag is Y when the
        // account uses email as its login, else N. A response that carries an API error counts as
        // failure, the same as onFailure.
        manager.updateEmailPhone("", newNumber, "C", "N", manager.isEmailUsedAsLogin() ? "Y" : "N", new Completion<BaseResponse>() {
            @Override
            public void onSuccess (BaseResponse completed) {
                if (!completed.hasApiError()) {
                    callback.accept(true);
                } else {
                    callback.accept(false);
                }
            }

            @Override
            public void onFailure (String errorCode) {
                callback.accept(false);
                // Only onFailure logs to ExceptionTracker; API errors reported through onSuccess
                // are not logged.
                ExceptionTracker.logError(errorCode, SmsAddEditActivity.this);
            }
        });
    }

    private void fetchNewPhoneNumberEligibility(Consumer<Boolean> callback){
        // Sends both the previous and the new number; the response's eligibility flag alone
        // decides the result.
        manager.fetchSmsOptinEligibility(oldNumber, newNumber, new Completion<SmsOptinEligibilityResponse>() {
            @Override
            public void onSuccess (SmsOptinEligibilityResponse completed) {
                if (completed.isMobilePhoneEligibleForTextAlerts()) {
                    // phone number is eligible for opt-in
                    callback.accept(true);
                } else {
                    // phone number is not eligible for opt-in
                    callback.accept(false);
                }
            }

            @Override
            public void onFailure (String errorCode) {
                callback.accept(false);
                ExceptionTracker.logError(errorCode, SmsAddEditActivity.this);
            }
        });
    }

    private void optInWithNewPhoneNumber(Consumer<Boolean> callback){
        manager.updateSmsOptinStatus(newNumber, true, new Completion<UpdateSmsOptinEligibilityResponse>() {
            @Override
            public void onSuccess (UpdateSmsOptinEligibilityResponse completed) {

                // Any success response counts as opted in; its body is not inspected.
                callback.accept(true);
            }

            @Override
            public void onFailure (String errorCode) {
                callback.accept(false);
                ExceptionTracker.logError(errorCode, SmsAddEditActivity.this);
            }
        });
    }

    /**
     * Checks run in order, and the first failure shows its own dialog and returns false. Example:
     * 5551234 is non-empty but only 7 characters, so the minimum-length dialog shows and the
     * pattern is never tried.
     */
    private boolean validatePhoneNumber() {
        if (EdenUtils.isEmpty(newNumber)) {
            DialogHelper.showErrorDialog(this, R.string.empty_phone);
            return false;
        } else if (newNumber.length() < 10) {
            DialogHelper.showErrorDialog(this, R.string.phone_min_len);
            return false;
        } else if (!Patterns.PHONE.matcher(newNumber).matches()) {
            DialogHelper.showErrorDialog(this, R.string.invalid_phone_number);
            return false;
        }
        return true;
    }

    private void setButtonEnabled () {
        // binding is null after onDestroy, so a late listener call changes nothing.
        if (binding != null && binding.cbTerms.isChecked() && !EdenUtils.isEmpty(newNumber)) {
            binding.btnContinueDisabled.setVisibility(View.GONE);
            binding.btnContinueEnabled.setVisibility(View.VISIBLE);
        } else if (binding != null){
            binding.btnContinueDisabled.setVisibility(View.VISIBLE);
            binding.btnContinueEnabled.setVisibility(View.GONE);
        }
    }

    private void showErrorDialog() {
        // Shared by every failure branch, so network errors, API errors and ineligibility all
        // produce the same field error, analytics event and dialog.
        if (binding != null) {
            binding.etPhoneNumber.setError("This number is not eligible for opt-in");
        }
        errorAnalytics("Error", getString(R.string.not_eligible_for_opt_in));
        DialogHelper.showMessageDialog(this, R.string.invalid_number, R.string.not_eligible_for_opt_in);
    }

    private void errorAnalytics(String key, String error) {
        analyticsTrackingManager.trackError(key, error, false);
    }

    private void showConfirmation() {
        // On success the screen only closes; no confirmation is shown here.
        finish();
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        // Cleared so that callbacks which check binding skip view work once the activity is gone.
        binding = null;
    }

    @Override
    public void onCheckedChanged (CompoundButton buttonView, boolean isChecked) {
        setButtonEnabled();
    }

    @Override
    public void initMaskingViews () {
        super.initMaskingViews();
        // Guarded because binding exists only from inflation in onCreate until onDestroy.
        if (binding != null) {
            ViewExtensions.enableMasking(binding.etPhoneNumber);
        }
    }

    // Menu providers are ignored on this screen
    @Override
    public void addMenuProvider (MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
