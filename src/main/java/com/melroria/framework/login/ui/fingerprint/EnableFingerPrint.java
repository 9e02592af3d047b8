/*
 * Drives the fingerprint-login checkbox on the login screen. It keeps the stored fingerprint
 * preference in step with the checkbox and shows or hides the fingerprint login button.
 * setSaveUserId must be called before the user can tick the box, because a successful tick also
 * ticks the save-user-id option. The public methods setChecked, resizeLoginButtons,
 * onFingerprintCanceled and onFingerprintLockout let the caller drive the checkbox, the button
 * visibility and the reaction to prompt outcomes.
 */
package com.melroria.framework.login.ui.fingerprint;

import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.utils.BiometricUtil;
import com.melroria.framework.common.ui.utils.UiUtilsKt;
import com.melroria.framework.login.LoginSharedPreferences;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.LoginBinding;
import com.melroria.framework.login.ui.login.LoginActivity;
import com.melroria.framework.login.ui.login.SaveUserId;

import kotlin.Unit;

public class EnableFingerPrint {
    private final LoginSharedPreferences prefs;
    private CheckBox mCheckBox;
    private TextView mLabel;
    private final LoginBinding binding;
    private final LoginActivity baseActivity;
    private final EventBus eventBus;
    private final CommonSharedPreferences commonSharedPreferences;
    /**
     * Set only through setSaveUserId. onCheckedChanged dereferences it on a successful tick, so it
     * must be set before then.
     */
    private SaveUserId saveUserId;

    public EnableFingerPrint(LoginActivity baseActivity, EventBus eventBus, CommonSharedPreferences commonSharedPreferences, LoginSharedPreferences prefs, LoginBinding binding) {
        this.baseActivity = baseActivity;
        this.eventBus = eventBus;
        this.commonSharedPreferences = commonSharedPreferences;
        this.prefs = prefs;

        this.binding = binding;
        binding.cbEnableFingerPrintLogin.tvLabel.setText(R.string.enable_fingerprint_login);
        binding.cbEnableFingerPrintLogin.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckedChanged(isChecked));
        binding.cbEnableFingerPrintLogin.tvLabel.setOnClickListener(view -> onLabelClick());
        // The whole checkbox row is hidden when the device cannot do biometric authentication, so
        // the user cannot tick it there.
        if (BiometricUtil.canBiometricAuthenticate(baseActivity.getBaseContext())) {
            binding.cbEnableFingerPrintLogin.customCheckbox.setVisibility(View.VISIBLE);
        } else {
            binding.cbEnableFingerPrintLogin.customCheckbox.setVisibility(View.GONE);
        }
    }

    /**
     * CompoundButton fires its change listener only when the state actually changes. Passing a new
     * value runs onCheckedChanged with its checks and preference writes; passing the current value
     * does nothing.
     */
    public void setChecked(boolean enabled) {
        binding.cbEnableFingerPrintLogin.checkbox.setChecked(enabled);
    }

    private void onCheckedChanged(boolean checked) {
        if (checked) {
            int errorTitle = 0;
            int errorMsg = 0;
            boolean doDialog = false;
            // The lock screen check comes first. A device without a secure keyguard therefore gets
            // the lock-screen message even if it also has no enrolled biometrics.
            if (!BiometricUtil.isKeyguardSecure(baseActivity.getBaseContext())) {
                errorTitle = R.string.error;
                errorMsg = R.string.lock_screen_not_enabled;
                doDialog = true;
            } else if (!BiometricUtil.canBiometricAuthenticate(baseActivity.getBaseContext())) {
                errorTitle = R.string.error;
                errorMsg = R.string.register_fingerprint;
                doDialog = true;
            }

            if (doDialog) {
                DialogHelper.showMessageDialog(baseActivity, errorTitle, errorMsg);
                // Unticking here fires the listener again with false. That runs the else branch
                // below, which resets the count, disables the preference, clears the stored
                // password and hides the button. Only then does this call resume at the label and
                // preference write.
                binding.cbEnableFingerPrintLogin.checkbox.setChecked(false);
            } else {
                // A successful tick also ticks the save-user-id option and raises the stored tick
                // counter by one, for example from 2 to 3.
                saveUserId.setChecked(true);
                prefs.setFingerprintCheckCount(prefs.getFingerprintCheckCount() + 1);
            }
        } else {
            prefs.setFingerprintCheckCount(0);
            // Disabled before resizeLoginButtons, which reads this preference and so hides the
            // fingerprint button.
            prefs.setEnableFingerPrint(false);
            commonSharedPreferences.setPassword("");
            resizeLoginButtons();
        }
        binding.cbEnableFingerPrintLogin.tvLabel.setText(R.string.enable_fingerprint_login);
        // Persists whatever the checkbox shows now. After a failed check this is false, because
        // the box was reset above.
        prefs.setEnableFingerPrint(binding.cbEnableFingerPrintLogin.checkbox.isChecked());
    }

    private void onLabelClick() {
        // Kotlin builder lambdas must return Unit, so each one returns Unit.INSTANCE. OK only
        // dismisses the dialog. The cancel button is relabelled to open AboutFingerprintActivity
        // through the event bus.
        DialogHelper.create(baseActivity, builder -> {
            builder.title(R.string.enable_fingerprint_login);
            builder.message(R.string.enable_fingerprint_message);
            builder.ok(R.string.ok, () -> Unit.INSTANCE);
            builder.cancel(R.string.about_fingerprint_login, () -> {
                eventBus.post(new StartActivityEvent(baseActivity, AboutFingerprintActivity.class));
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * The regular login button is only ever made visible here, when fingerprint login is on. When
     * fingerprint login is off, only the fingerprint button is hidden and the regular button keeps
     * its current state.
     */
    public void resizeLoginButtons() {
        if (prefs.getEnableFingerPrint()) {
            binding.btnLogin.setVisibility(View.VISIBLE);
            binding.loginFingerprint.setVisibility(View.VISIBLE);
        } else {
            binding.loginFingerprint.setVisibility(View.GONE);
        }
    }

    /**
     * Falls back to password entry: focus and keyboard go to the password field. One shared
     * watcher is attached to both text fields and hides the fingerprint button after any edit.
     * Each call attaches one more watcher to both fields.
     */
    public void onFingerprintCanceled() {
        binding.etPassword.requestFocus();
        UiUtilsKt.showKeyboard(baseActivity, binding.etPassword);

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                binding.loginFingerprint.setVisibility(View.GONE);
            }
        };

        binding.etUsername.addTextChangedListener(watcher);
        binding.etPassword.addTextChangedListener(watcher);
    }

    public void onFingerprintLockout() {
        // The message dialog is posted to the main looper after 1000 ms rather than shown at once.
        new Handler(baseActivity.getMainLooper()).postDelayed(() -> DialogHelper.showMessageDialog(baseActivity, R.string.blank, R.string.unable_to_verify_fp), 1000);
    }

    public void setSaveUserId(SaveUserId saveUserId) {
        this.saveUserId = saveUserId;
    }
}
