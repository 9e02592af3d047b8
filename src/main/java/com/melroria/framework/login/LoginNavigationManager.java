/*
 * Listens on the event bus and turns login-related requests into screen changes or browser
 * launches. Handlers for login, deep-link authentication, splash screen, change password, unlock
 * and passwordless login post a StartActivityEvent for the matching activity. Logout,
 * registration, forgot-username and forgot-password build a URL with query parameters and open it
 * in a web view or a Chrome tab. The state these handlers change is the token on logout, the
 * deep-link values in CommonSharedPreferences, and the login-success flag on
 * CommonLibraryComponent.
 */
package com.melroria.framework.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.melroria.framework.common.BaseNavigationManager;
import com.melroria.framework.common.CommonLibraryComponent;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.events.OnAuthenticateDeepLinkEvent;
import com.melroria.framework.common.events.OnPasswordlessLoginEvent;
import com.melroria.framework.common.events.OnRequestChangePassword;
import com.melroria.framework.common.events.OnRequestLoginEvent;
import com.melroria.framework.common.events.OnRequestLogoutEvent;
import com.melroria.framework.common.events.OnRequestSplashScreenEvent;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.login.MelroZoConfig;
import com.melroria.framework.common.protocols.CommonTokenProvider;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.common.ui.utils.UIUtils;
import com.melroria.framework.common.ui.utils.WebUtils;
import com.melroria.framework.login.events.OnRequestForgotPassword;
import com.melroria.framework.login.events.OnRequestForgotUsername;
import com.melroria.framework.login.events.OnRequestRegistration;
import com.melroria.framework.login.events.OnRequestUnlock;
import com.melroria.framework.login.ui.ReliantSplashScreenActivity;
import com.melroria.framework.login.ui.changepassword.ChangePasswordActivity;
import com.melroria.framework.login.ui.login.LoginActivity;
import com.melroria.framework.login.ui.passwordlesslogin.PasswordLessLoginActivity;
import com.melroria.framework.login.ui.unlock.UnlockAccountActivity;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

/**
 * Navigation manager that handles login related events.
 */
public class LoginNavigationManager extends BaseNavigationManager {

    private final BaseApplication app;
    private final CommonSharedPreferences commonSharedPreferences;
    private final EventBus eventBus;
    private final CommonTokenProvider commonTokenProvider;
    private final MelroZoConfig melroZoConfig;
    private final CommonLibraryConfig localConfig;

    @Inject
    LoginNavigationManager(BaseApplication app, EventBus eventBus,
                           CommonSharedPreferences commonSharedPreferences,
                           CommonTokenProvider commonTokenProvider,
                           MelroZoConfig melroZoConfig,
                           CommonLibraryConfig localConfig) {
        this.app = app;
        this.commonSharedPreferences = commonSharedPreferences;
        this.eventBus = eventBus;
        this.commonTokenProvider = commonTokenProvider;
        this.melroZoConfig = melroZoConfig;
        this.localConfig = localConfig;
    }

    /**
     * Priority -1 places this handler after subscribers at the default priority 0 for the same
     * event, so those subscribers get the event first.
     */
    @Subscribe(priority = -1)
    public void onEvent(OnRequestLoginEvent event) {
        // The login-success flag is reset before the launch is posted, so it already reads false
        // when the start event goes out.
        CommonLibraryComponent.Companion.setLoginSuccessful(false);
        // CLEAR_TASK and NEW_TASK are separate bits, so adding them equals OR-ing them. Together
        // they start LoginActivity in a fresh task with earlier activities removed.
        eventBus.post(new StartActivityEvent(app, LoginActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Also runs at priority -1. Unlike the plain login request, it does not reset the
     * login-success flag.
     */
    @Subscribe(priority = -1)
    public void onEvent(OnAuthenticateDeepLinkEvent event) {

        String accountNumber = event.getAccountNumber();
        event.getSID();
        Uri deepLinkData = event.getDeepLinkData();

        // Each deep-link value is saved only when present, so a null leaves any value stored
        // earlier untouched.
        if(accountNumber != null) {
            commonSharedPreferences.setAppUser_deepLink_accountNumber(accountNumber);
        }

        if(deepLinkData != null) {
            commonSharedPreferences.setAppUser_deepLink_dataUri(deepLinkData.toString());
        }

        // Same cleared-task launch as a plain login request, made after the deep-link values have
        // been written to preferences.
        eventBus.post(new StartActivityEvent(app, LoginActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Subscribe(priority = -1)
    public void onEvent(OnRequestLogoutEvent event) {
        // The token is cleared first, so it is gone even if building the logout URL below throws,
        // for example when a config getter returns null.
        commonTokenProvider.clearToken();

        // Map.of throws NullPointerException on any null value, so every MelroZo config getter
        // here must return non-null.
        Map<String, String> queryParams = Map.of(
            "client_id", melroZoConfig.getClientId(),
            "tenantId", melroZoConfig.getTenant(),
            "post_logout_redirect_uri", melroZoConfig.getLogoutRedirectUri()
        );

        // Joins the MelroZo base URL and logout endpoint with the client id, tenant and
        // post-logout redirect as query parameters.
        String logoutUrl = WebUtils.INSTANCE.buildWebUrlWithQueryParams(
                melroZoConfig.getMelroZoUrl(),
                melroZoConfig.getMelroZoLogoutEndpoint(),
                queryParams
        );

        // The web view opens from the activity carried by the event, with the URL under the key
        // url and the title Log Out.
        BaseActivity baseActivity = event.getBaseActivity();
        Bundle webViewParams = new Bundle();
        webViewParams.putString("url", logoutUrl);
        webViewParams.putString("title", "Log Out");

        UIUtils.openWebViewActivity(baseActivity, webViewParams, true);
    }

    @Subscribe
    public void onEvent(OnRequestRegistration event) {
        // Uses the local registration base URL with a null endpoint and adds only client_id and a
        // fixed lng of en.
        String registrationUrl = WebUtils.INSTANCE.buildWebUrlWithQueryParams(
                localConfig.getRegistrationBaseUrl(),
                null, Map.of("client_id", melroZoConfig.getClientId(),
                        "lng", "en")
        );

        // Unlike forgot username and forgot password, this launches from the requesting activity
        // and passes NO_HISTORY instead of the new-task flags.
        WebUtils.INSTANCE.openAuthUrlInChromeTab(event.getBaseActivity(), registrationUrl, Intent.FLAG_ACTIVITY_NO_HISTORY);
    }

    @Subscribe
    public void onEvent(OnRequestForgotUsername event) {
        // Same three MelroZo parameters as logout, plus a fixed lng of en.
        Map<String, String> queryParams = Map.of(
                "client_id", melroZoConfig.getClientId(),
                "tenantId", melroZoConfig.getTenant(),
                "post_logout_redirect_uri", melroZoConfig.getLogoutRedirectUri(),
                "lng", "en"
        );
        String commsUrl = WebUtils.INSTANCE.buildWebUrlWithQueryParams(
                localConfig.getForgotUserNameUrl(),
                null,
                queryParams
        );

        // The flags go with the application context, not an activity. Android requires NEW_TASK
        // for activity starts from a non-activity context, and CLEAR_TASK empties that task first.
        WebUtils.INSTANCE.openAuthUrlInChromeTab(app, commsUrl, Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Subscribe
    public void onEvent(OnRequestForgotPassword event) {
        // Identical parameters to the forgot-username request; only the base URL differs.
        Map<String, String> queryParams = Map.of(
                "client_id", melroZoConfig.getClientId(),
                "tenantId", melroZoConfig.getTenant(),
                "post_logout_redirect_uri", melroZoConfig.getLogoutRedirectUri(),
                "lng", "en"
        );

        String commsUrl = WebUtils.INSTANCE.buildWebUrlWithQueryParams(
                localConfig.getForgotPasswordUrl(),
                null,
                queryParams
        );
        // Launched from the application context with the same cleared new-task flags as forgot
        // username.
        WebUtils.INSTANCE.openAuthUrlInChromeTab(app, commsUrl, Intent.FLAG_ACTIVITY_CLEAR_TASK + Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Subscribe
    public void onEvent(OnRequestChangePassword event) {
        // Uses the two-argument StartActivityEvent and passes no launch flags of its own, unlike
        // the login handlers.
        eventBus.post(new StartActivityEvent(app, ChangePasswordActivity.class));
    }

    @Subscribe
    public void onEvent(OnRequestUnlock event) {
        eventBus.post(new StartActivityEvent(app, UnlockAccountActivity.class));
    }

    /**
     * Priority -1 again lets default-priority subscribers to the splash request run before this
     * one.
     */
    @Subscribe(priority = -1)
    public void onEvent(OnRequestSplashScreenEvent event) {
        eventBus.post(new StartActivityEvent(app, ReliantSplashScreenActivity.class));
    }

    @Subscribe
    public void onEvent(OnPasswordlessLoginEvent ev) {
        eventBus.post(new StartActivityEvent(app, PasswordLessLoginActivity.class));
    }
}
