/*
 * Drives the login screen. It lays out the form and routes the login button, the keyboard Done key
 * and the biometric prompt into executeLogin, then sends the LoginManager result to the dashboard,
 * the change-password screen or an error dialog. A "flow_login" user flow is restarted in onStart,
 * stepped through in executeLogin, and then completed, failed or abandoned on success, failure or
 * destroy. isPaused is set in onPause and cleared in onResume, and blocks new logins and the
 * dashboard request while it is set. isUserLocked is set by a locked-account failure, and the next
 * focus on either field then clears that field and restores the welcome text.
 */
package com.melroria.framework.login.ui.login;

import analytics.enums.AuthenticationMethod;
import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.events.CommonAnalyticsEvents;
import analytics.framework.models.PageDescriptor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.CookieManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.biometric.BiometricPrompt;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.Completion;
import com.melroria.framework.common.analytics.SolraRenAnalytics;
import com.melroria.framework.common.events.OnInternetConnected;
import com.melroria.framework.common.events.OnInternetDisconnected;
import com.melroria.framework.common.events.OnPasswordlessLoginEvent;
import com.melroria.framework.common.events.OnPushNotificationShowDisclaimerEvent;
import com.melroria.framework.common.events.OnRequestDashboardEvent;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.exceptions.ExceptionTracker;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.AppOutageManager;
import com.melroria.framework.common.managers.VersionManager;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.performance.UserFlowMonitor;
import com.melroria.framework.common.protocols.LoginFailureReason;
import com.melroria.framework.common.protocols.LoginManager;
import com.melroria.framework.common.protocols.LoginResult;
import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.common.ui.utils.BiometricUtil;
import com.melroria.framework.login.LoginLibraryConfig;
import com.melroria.framework.login.LoginSharedPreferences;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.LoginBinding;
import com.melroria.framework.login.events.OnRequestUnlock;
import com.melroria.framework.login.ui.changepassword.ChangePasswordActivity;
import com.melroria.framework.login.ui.fingerprint.EnableFingerPrint;

import java.util.Collections;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends Hilt_LoginActivity {

    // ===============  Instance Variables  ======================================================

    @Inject
    LoginSharedPreferences prefs;

    @Inject
    AppOutageManager appOutageManager;

    @Inject
    CommonSharedPreferences commonSharedPreferences;

    @Inject
    VersionManager versionManager;

    @Inject
    LoginManager loginManager;

    @Inject
    LoginLibraryConfig config;

    @Inject
    EventBus eventBus;

    /**
     * Set in onCreate and nulled at the end of onDestroy; onLoginClicked and
     * handleLoginResultFailure check for null so a late call does nothing instead of touching
     * views.
     */
    private LoginBinding binding;
    /**
     * Created in initializeUI, which runs from onStart, so the biometric cancel callback and the
     * username text watcher depend on onStart having run at least once.
     */
    private EnableFingerPrint mEnableFingerPrint;
    private BiometricPrompt biometricPrompt;
    @Inject
    UserSession userSession;
    protected BaseApplication baseApplication;

    /**
     * Written just before every executeLogin call and read only on a successful result, to record
     * whether the login was Regular or Biometric.
     */
    private AuthenticationMethod currentAuthMethod;

    @Inject
    CommonLibraryConfig commonLibraryConfig;

    @Inject
    UserFlowMonitor userFlowMonitor;

    private boolean isPaused = false;
    /**
     * Cleared only in continueWithAppLogin, so the focus handlers keep resetting the fields on
     * every focus until a login succeeds.
     */
    private boolean isUserLocked = false;

    @Override
    protected PageDescriptor getAnalyticsPageName () {
        return AnalyticsPageNames.INSTANCE.getLoginScreen();
    }

    /**
     * Overridden with an empty body, so menu providers passed through this overload are never
     * added.
     */
    @Override
    public void addMenuProvider(@NonNull MenuProvider provider, @NonNull LifecycleOwner lifecycleOwner, Lifecycle.State osVersionUtil) {

    }

    /**
     * Empty; the page view is instead recorded in onResume through
     * analyticsTrackingManager.trackPage.
     */
    @Override
    protected void trackAnalyticsPageName () {
        // do nothing
    }

    @Override
    protected void onCreate (@Nullable Bundle savedInstanceState) {
        // Must come first: it dispatches the context-available callback that injects the fields
        // used below, such as userSession.
        super.onCreate(savedInstanceState);

        binding = LoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The cast throws unless the application is a BaseApplication; the value is later used as
        // the context of the change-password StartActivityEvent.
        baseApplication = (BaseApplication) getApplicationContext();
        binding.btnLogin.setOnClickListener(view -> onLoginClicked());
        binding.loginFingerprint.setOnClickListener(view -> fingerprintLoginClicked());

        userSession.resetSession();

        // On success the prompt logs in with the typed username, which is not trimmed on this
        // path, and the password stored in commonSharedPreferences; on cancel it notifies
        // mEnableFingerPrint.
        biometricPrompt = BiometricUtil.createBiometricPrompt(
                getBaseContext(),
                LoginActivity.this,
                () -> {
                    String username = Objects.requireNonNull(binding.etUsername.getText()).toString();
                    String password = commonSharedPreferences.getPassword();
                    currentAuthMethod = AuthenticationMethod.Biometric;
                    executeLogin(username, password);
                    return Unit.INSTANCE;
                },
                () -> {
                    mEnableFingerPrint.onFingerprintCanceled();
                    return Unit.INSTANCE;
                }
        );

        binding.etUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged (CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged (CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged (Editable editable) {
                // The buttons are resized on each username edit only while the saved login id is
                // empty; requireNonNull throws if it is null.
                if(Objects.requireNonNull(commonSharedPreferences.getLoginId()).isEmpty()) {
                    mEnableFingerPrint.resizeLoginButtons();
                }
            }
        });

        // Set onFocus listener for UserId and update hint
        binding.etUsername.setOnFocusChangeListener((v, hasFocus) -> onUsernameEditTextFocusChange(v, hasFocus));

        // Set onFocus listener for password and update hint
        binding.etPassword.setOnFocusChangeListener((v, hasFocus) -> onPasswordEditTextFocusChange(v, hasFocus));

        // Done on the keyboard logs in the same way as the button; returning false leaves the
        // event unconsumed, so the editor's default Done handling still runs.
        binding.etPassword.setOnEditorActionListener((view, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String username = Objects.requireNonNull(binding.etUsername.getText()).toString().trim();
                String password = Objects.requireNonNull(binding.etPassword.getText()).toString().trim();
                currentAuthMethod = AuthenticationMethod.Regular;
                executeLogin(username, password);
            }
            return false;
        });

        // One-time login is only posted as an event; this screen never calls executeLogin for it.
        binding.oneTimeLogin.setOnClickListener(view -> eventBus.post(new OnPasswordlessLoginEvent(this)));
    }

        @Override
        protected void onStart () {
            super.onStart();

            // Start user flow monitoring for login
            if (userFlowMonitor.isFlowActive("flow_login")) {
                // Abandon any existing active flow
                userFlowMonitor.abandonFlow(
                        "flow_login",
                        "activity_restarted",
                        null
                );
            }

            // Start fresh login flow
            userFlowMonitor.startFlow("flow_login", null, Collections.emptyMap());

            // Record that login screen is being shown
            userFlowMonitor.recordFlowStep(
                    "flow_login",
                    "login_screen_shown",
                    Collections.emptyMap()
            );

            // Runs on every start, so returning to the screen rebuilds the helper objects and
            // prefills the saved login id again.
            initializeUI();
            SolraRenAnalytics.INSTANCE.optIn(LoginActivity.this);

            // initializeUI has already run above, so marking a first login here only changes the
            // welcome text on the next onStart, when it falls back to the generic prompt.
            if (!userSession.hasShownPushDisclaimer()) {
                userSession.setFirstLogin(true);
                eventBus.post(new OnPushNotificationShowDisclaimerEvent());
            }
        }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // An OK result without data shows the login delay message
        if (resultCode == Activity.RESULT_OK && data == null) {
            DialogHelper.showMessageDialog(this, R.string.blank, R.string.login_delay_message);
        }
    }


    public void fingerprintLoginClicked () {
        BiometricUtil.authenticate(getBaseContext(), biometricPrompt);
    }

    public void onLoginClicked() {
        if(binding != null) {
            String username = Objects.requireNonNull(binding.etUsername.getText()).toString().trim();
            String password = Objects.requireNonNull(binding.etPassword.getText()).toString().trim();
            currentAuthMethod = AuthenticationMethod.Regular;
            executeLogin(username, password);
        }
    }

    /**
     * Runs when focus is gained and when it is lost. The rewrite strips every space, e.g. "john
     * smith" becomes "johnsmith", and this setText also fires the username TextWatcher.
     */
    public void onUsernameEditTextFocusChange (View v, boolean hasFocus) {
        // remove spaces when focus has changed in username edit text
        binding.etUsername.setText(Objects.requireNonNull(binding.etUsername.getText()).toString().replaceAll(" ", ""));

        if (!hasFocus && binding.etUsername.getText().toString().isEmpty()) {
            binding.tilUsername.setHint(getString(R.string.enter_username_or_email_address));
        } else {
            binding.tilUsername.setHint(getString(R.string.username_hint));
        }

        // While locked, focusing the field clears it and swaps the locked title back to the
        // welcome text; isUserLocked itself stays true.
        if (hasFocus && isUserLocked == true) {
            binding.tvWelcomeMessage.setVisibility(View.VISIBLE);
            binding.tvErrorTitle.setVisibility(View.GONE);
            binding.etUsername.setText("");
            binding.btnLogin.setText(R.string.secure_login);
        }
    }

    public void onPasswordEditTextFocusChange (View v, boolean hasFocus) {
        // Unlike the username handler, the password text is left as typed, spaces included.
        if (!hasFocus && Objects.requireNonNull(binding.etPassword.getText()).toString().isEmpty()) {
            binding.tilPassword.setHint(getString(R.string.enter_password));
        } else {
            binding.tilPassword.setHint(getString(R.string.password_hint));
        }

        if (hasFocus && isUserLocked == true) {
            binding.tvWelcomeMessage.setVisibility(View.VISIBLE);
            binding.tvErrorTitle.setVisibility(View.GONE);
            binding.etPassword.setText("");
            binding.btnLogin.setText(R.string.secure_login);
        }
    }

    /**
     * Shows at most one dialog, always titled missing_credentials, naming what is missing.
     * Example: username "a" and password "" fail only the password check and show
     * missing_password.
     */
    private boolean areCredentialsEntered (String username, String password) {
        boolean result = true;

        int errMsgTitle = R.string.missing_credentials;
        int errMsgBody = R.string.blank;

        if (EdenUtils.isEmpty(username) && EdenUtils.isEmpty(password)) {
            errMsgBody = R.string.enter_username_password_error_message;
            result = false;
        } else if (EdenUtils.isEmpty(username)) {
            errMsgBody = R.string.missing_username;
            result = false;
        } else if (EdenUtils.isEmpty(password)) {
            errMsgBody = R.string.missing_password;
            result = false;
        }
        // show message dialog
        if (!result)
            DialogHelper.showMessageDialog(this, errMsgTitle, errMsgBody);

        return result;
    }

    private void initializeUI () {
        String welcomeMsg = getString(R.string.please_log_in);
        // The saved first name is used only when this is not a first login and a name is stored;
        // resetWelcomeMessage clears that name after a failure.
        if (!userSession.isFirstLogin() && !EdenUtils.isEmpty(prefs.getFirstName())) {
            welcomeMsg = getString(R.string.welcome_message, prefs.getFirstName());
        }
        String loginId = commonSharedPreferences.getLoginId();
        binding.tvWelcomeMessage.setText(welcomeMsg);
        binding.tvForgotUsernamePassword.setText(getString(R.string.forgot_username_or_password));

        binding.incLegalLayout.tvLegal.setText(getString(R.string.login_footer_legal_text));
        // No reference is kept to these three helpers; each constructor receives the included
        // layout it works with.
        new RegisterSpanishSupportLinks(eventBus, this, binding.incRegisterSpanishSupport, analyticsTrackingManager);
        new QuickPayLink(this, this.binding.incQuickPayLayout, analyticsTrackingManager, commonLibraryConfig);
        new LoginFooter(this, this.binding.incLegalLayout, versionManager.getAppVersionTitle());

        // SaveUserId and EnableFingerPrint each hold a reference to the other, and both links are
        // set before setChecked is called on either.
        SaveUserId saveUserId = new SaveUserId(this, prefs, commonSharedPreferences, binding);
        mEnableFingerPrint = new EnableFingerPrint(this, eventBus, commonSharedPreferences, prefs, binding);
        mEnableFingerPrint.setSaveUserId(saveUserId);
        saveUserId.setEnableFingerPrint(mEnableFingerPrint);
        mEnableFingerPrint.setChecked(prefs.getEnableFingerPrint());

        // Prefill the saved login id if it should be remembered
        if (!EdenUtils.isEmpty(loginId) && prefs.getSaveLoginChecked()) {
            binding.etUsername.setText(loginId);
            saveUserId.setChecked(true);
        }

        // Reset the login button sizes
        mEnableFingerPrint.resizeLoginButtons();
    }

    /**
     * Does nothing while paused or when a field is missing. Otherwise it makes sure a flow is
     * active, records two steps and calls loginManager.login; both completion paths end in
     * handleLoginResult.
     */
    public void executeLogin(final String username, final String password) {
        if (!isPaused() && areCredentialsEntered(username, password)) {
            // Starts the flow when none is active, so the steps recorded below always have a flow
            // to attach to.
            if (!userFlowMonitor.isFlowActive("flow_login")) {
                // Start flow if not active
                userFlowMonitor.startFlow("flow_login", null, Collections.emptyMap());
            }

            userFlowMonitor.recordFlowStep(
                    "flow_login",
                    "credentials_entered",
                    Collections.emptyMap()
            );

            userFlowMonitor.recordFlowStep(
                    "flow_login",
                    "login_button_clicked",
                    Collections.emptyMap()
            );

            loginManager.login(
                    username,
                    password,
                    new Completion<LoginResult>() {
                        @Override
                        public void onSuccess (LoginResult response) {
                            userFlowMonitor.recordFlowStep(
                                    "flow_login",
                                    "api_call_success",
                                    Collections.emptyMap()
                            );

                            handleLoginResult(response, username, password);
                        }

                        @Override
                        public void onFailure (String errorCode) {
                            // The flow is failed here for API errors, before
                            // handleLoginResultFailure checks isFlowActive and may fail it too.
                            userFlowMonitor.failFlow(
                                    "flow_login",
                                    "API call failed: " + errorCode,
                                    errorCode
                            );

                            // The error code is wrapped as an Unknown reason. The credentials are
                            // passed as null, and only the ChangePassword branch reads them, which
                            // a Failure never reaches.
                            handleLoginResult(new LoginResult.Failure(new LoginFailureReason.Unknown(errorCode)), null, null);
                        }
                    }
            );
        }
    }

    private void showMismatchedCredentialsDialog () {
        DialogHelper.showErrorDialog(this, R.string.credential_mismatch_error);
    }

    /**
     * Shows a tappable locked message that posts OnRequestUnlock, and sets the flag the focus
     * handlers use to undo this view on the next focus.
     */
    private void updateUIforUnlock () {
        isUserLocked = true;
        binding.tvWelcomeMessage.setVisibility(View.GONE);
        binding.tvErrorTitle.setText(R.string.login_error_locked_msg);
        binding.tvErrorTitle.setVisibility(View.VISIBLE);
        binding.tvErrorTitle.setOnClickListener(view -> eventBus.post(new OnRequestUnlock()));
    }

    /**
     * The stored first name is cleared as well, so later initializeUI calls also show the generic
     * greeting.
     */
    private void resetWelcomeMessage () {
        prefs.setFirstName("");
        binding.tvWelcomeMessage.setText(getString(R.string.please_log_in));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent (OnInternetConnected ev) {
        // Both connectivity handlers run on the main thread because they change view visibility.
        binding.tvWifiMessage.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent (OnInternetDisconnected ev) {
        binding.tvWifiMessage.setVisibility(View.VISIBLE);
    }


    public boolean isPaused () {
        return isPaused;
    }

    /**
     * Only Success, ChangePassword and Failure are handled; any other result type is ignored.
     */
    private void handleLoginResult (LoginResult result, String username, String password) {


        if (result instanceof LoginResult.Success) {

            CommonAnalyticsEvents.INSTANCE.authenticationMethod(currentAuthMethod)
                    .record(CommonLibraryComponent.get().analyticsContext());


            handleLoginResultSuccess();
        } else if (result instanceof LoginResult.ChangePassword) {
            CommonAnalyticsEvents.INSTANCE.flowInitiated(AnalyticsFlowNames.INSTANCE.getResetPassword())
                    .record(CommonLibraryComponent.get().analyticsContext());

            // The change-password screen gets the typed username and password plus the result's
            // change-password id.
            eventBus.postSticky(new StartActivityEvent(baseApplication, ChangePasswordActivity.class,
                    new ChangePasswordActivity.CpArgs().configure(args -> {
                        args.setChangePasswordId(((LoginResult.ChangePassword) result).getChangePasswordId());
                        args.setCurrentPassword(password);
                        args.setUsername(username);
                        return Unit.INSTANCE;
                    })));
        } else if (result instanceof LoginResult.Failure) {
            handleLoginResultFailure((LoginResult.Failure) result);
        }
    }

    private void handleLoginResultSuccess () {
        // The notice appears only when fingerprint login is on and the check count is exactly 1;
        // for example, a count of 2 goes straight to continueWithAppLogin.
        if (prefs.getEnableFingerPrint() && prefs.getFingerprintCheckCount() == 1) {
            DialogHelper.showMessageDialog(this, R.string.fingerprint_login_enabled, R.string.fingerprint_login_enabled_message, () -> {
                continueWithAppLogin();
                return Unit.INSTANCE;
            });
        } else {
            continueWithAppLogin();
        }
    }

    private void continueWithAppLogin () {
        // This reset happens even while paused; everything after it waits for the screen to be
        // resumed.
        isUserLocked = false;    // Reinitialize locked UI state
        if (!isPaused()) {
            // Flushing writes the WebView cookies to persistent storage before the profile is
            // fetched and the dashboard is requested.
            CookieManager.getInstance().flush();
            userSession.getProfileAccountRecord((accountRecord) -> {
                // Complete the login flow successfully
                userFlowMonitor.completeFlow("flow_login", Collections.emptyMap());
                eventBus.post(new OnRequestDashboardEvent());
            }); // populate the profile details of the account
        }
    }

    /**
     * Clears the greeting, fails the flow if it is still active, then shows one dialog chosen by
     * the reason's type; any unlisted reason gets the generic error dialog.
     */
    private void handleLoginResultFailure (LoginResult.Failure failure) {
        if (binding == null) {
            return;
        }
        resetWelcomeMessage();

        LoginFailureReason reason = failure.getReason();

        // Failure code reported to the flow monitor
        String failureCode = reason.getContentPackageMessageCode();

        // Fail the login flow
        if (userFlowMonitor.isFlowActive("flow_login")) {
            userFlowMonitor.failFlow(
                    "flow_login",
                    "Login failed: " + failureCode,
                    failureCode
            );
        }

        if (reason instanceof LoginFailureReason.UserNotFound) {
            showMismatchedCredentialsDialog();
        } else if (reason instanceof LoginFailureReason.ReliantCredentialsMismatch) {
            showMismatchedCredentialsDialog();
        } else if (reason instanceof LoginFailureReason.NonResidential) {
            DialogHelper.showErrorDialog(this, R.string.non_residential_error);
            resetWelcomeMessage();
        } else if (reason instanceof LoginFailureReason.NotAuthorized) {
            showMismatchedCredentialsDialog();
            resetWelcomeMessage();
        } else if (reason instanceof LoginFailureReason.Locked) {

            // The lockout is recorded as an analytics event before the locked UI and its dialog
            // are shown.
            CommonAnalyticsEvents.INSTANCE.getAccountLockout().record(CommonLibraryComponent.get().analyticsContext());

            updateUIforUnlock();
            resetWelcomeMessage();
            DialogHelper.showMessageDialog(this, R.string.account_locked_msg, R.string.user_locked);
        } else if (reason instanceof LoginFailureReason.NoAccounts) {
            showTemporaryDialog();
            resetWelcomeMessage();
        } else if (reason instanceof LoginFailureReason.NoCaAssociated) {
            DialogHelper.showMessageDialog(this, R.string.no_account_error_title, R.string.no_accounts_error);
            resetWelcomeMessage();
        } else if (reason instanceof LoginFailureReason.AppOutage) {
            showTemporaryDialog();
        } else if (reason instanceof LoginFailureReason.InternalServerError) {
            showTemporaryDialog();
            // Server errors get the same temporary-issue dialog as outages and no-accounts, but
            // are also logged with the reason's logging message.
            ExceptionTracker.logError(reason.getLoggingErrorMessage(), this);
        } else if (reason instanceof LoginFailureReason.Unknown) {
            // For Unknown reasons the content-package code drives both the dialog text and the
            // logged error.
            DialogHelper.showErrorDialogFromContentPackage(this, reason.getContentPackageMessageCode());
            ExceptionTracker.logError(reason.getContentPackageMessageCode(), this);
        } else {
            DialogHelper.showErrorDialog(this);
        }

    }

    void showTemporaryDialog () {
        String temporaryAlertBody = remoteAppConfigRepository.getTemporaryIssueAlertMessage();
        String supportPhone = commonLibraryConfig.getSupportPhone();
        // String.replace matches literally, not as a regex. Example: "Call
        // {{Phone}}{supportPhone}{{/Phone}}" with support phone "555" becomes "Call 555", and each
        // escaped \' becomes a plain apostrophe.
        String replacedTemporaryAlertBody = temporaryAlertBody.replace(
                "{{Phone}}{supportPhone}{{/Phone}}",
                supportPhone
        ).replace("\\'", "'");

        DialogHelper.showMessageDialog(
                this,
                remoteAppConfigRepository.getTemporaryIssueAlertTitle(),
                replacedTemporaryAlertBody);
    }

    void showMaintenanceDialog (String title, String message) {
        // Uses a fixed number rather than commonLibraryConfig's support phone, unlike
        // showTemporaryDialog.
        String supportPhone = "1-800-555-0100";
        DialogHelper.showMaintenanceDialog(
                this,
                title,
                message,
                supportPhone);
    }

    @Override
    protected void onResume () {
        super.onResume();
        analyticsTrackingManager.trackPage(getAnalyticsPageName());
        // Cleared after the page is tracked; from here on, logins started by the prompt or buttons
        // are no longer blocked.
        isPaused = false;
        if (prefs.getEnableFingerPrint()) {
            // The prompt opens by itself only when the username field, the saved login id and the
            // saved password are all non-empty.
            if (!EdenUtils.isEmpty(Objects.requireNonNull(binding.etUsername.getText()).toString())
                    && !EdenUtils.isEmpty(commonSharedPreferences.getLoginId())
                    && !EdenUtils.isEmpty(commonSharedPreferences.getPassword())) {
                BiometricUtil.authenticate(getBaseContext(), biometricPrompt);
            }
        } else {
            // fingerprint login is disabled, so clear the password saved in shared preferences
            commonSharedPreferences.setPassword("");
        }

        // Autofill username and password if the feature is enabled
        if (config.getAutoLoginFeatureEnabled()) {
            // Runs on every resume and overwrites any typed or prefilled value whenever the
            // configured value is non-empty.
            if (!EdenUtils.isEmpty(config.getAutoUsername())) {
                binding.etUsername.setText(config.getAutoUsername());
            }
            if (!EdenUtils.isEmpty(config.getAutoPassword())) {
                binding.etPassword.setText(config.getAutoPassword());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Set after super.onPause; executeLogin and continueWithAppLogin check it before doing any
        // work.
        isPaused = true;
    }

    @Override
    protected void onDestroy() {
        // Abandon flow if user navigates away without completing
        if (userFlowMonitor.isFlowActive("flow_login")) {
            userFlowMonitor.abandonFlow(
                    "flow_login",
                    "user_navigated_away",
                    null
            );
        }

        // Release the login manager reference
        loginManager = null;

        // binding is nulled only after super.onDestroy, so later null checks in onLoginClicked and
        // handleLoginResultFailure see it gone.
        super.onDestroy();
        binding = null;
    }

}
