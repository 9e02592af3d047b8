/*
 * Wires the register, Spanish and support links below the login form to their actions. The
 * constructor stores its collaborators, makes the Spanish link and its separator visible, and
 * routes each link's click to one of three public handlers, which can also be called directly.
 * Register is logged in analytics and then posted on the injected bus, Spanish opens a browser
 * tab, and support is posted on the default bus.
 */
package com.melroria.framework.login.ui.login;

import analytics.enums.ClickType;
import analytics.events.AnalyticsPageNames;

import android.view.View;

import com.melroria.framework.common.analytics.AnalyticsTrackingManager;
import com.melroria.framework.common.events.OnRequestSupportEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.utils.UIUtils;
import com.melroria.framework.login.databinding.LoginAdditionalOptionsLayoutBinding;
import com.melroria.framework.login.events.OnRequestRegistration;

/**
 * Click handling for the register, spanish and support options
 */
public class RegisterSpanishSupportLinks
{
    private final AnalyticsTrackingManager analyticsTrackingManager;
    private final BaseActivity baseActivity;
    private final EventBus eventBus;

    RegisterSpanishSupportLinks(EventBus eventBus, BaseActivity baseActivity, LoginAdditionalOptionsLayoutBinding binding, AnalyticsTrackingManager analyticsTrackingManager)
    {
        this.eventBus = eventBus;
        this.baseActivity = baseActivity;
        this.analyticsTrackingManager = analyticsTrackingManager;

        binding.tvSpanish.setVisibility(View.VISIBLE);
        binding.spanishSeparator.setVisibility(View.VISIBLE);

        binding.tvRegister.setOnClickListener(view -> {
            onRegisterClicked();
        });

        binding.tvSpanish.setOnClickListener(view -> {
            onSpanishClicked();
        });

        binding.tvSupport.setOnClickListener(view -> {
           onSupportClicked();
        });
    }

    /**
     * Handle the registration button click
     */
    public void onRegisterClicked()
    {
        // Logs the click against the login screen's page name with the label register before the
        // request event is posted. The event carries the activity.
        analyticsTrackingManager.trackOnClickAction(ClickType.Link,
                AnalyticsPageNames.INSTANCE.getLoginScreen().getNewPageName(),
                "register");
        eventBus.post(new OnRequestRegistration(baseActivity));
    }

    /**
     * Opens the brand's Spanish language site in a Chrome tab.
     */
    public void onSpanishClicked()
    {
        // Reads the activity's localConfig at click time, so that field must already be set. For a
        // LoginActivity, injectMembers sets it through
        // BaseActivity_MembersInjector.injectLocalConfig.
        UIUtils.openChromeTab(baseActivity, baseActivity.localConfig.getBrandSpanishSiteUrl());
    }

    /**
     * Posts a support request for the current activity
     */
    @SuppressWarnings("WeakerAccess")
    public void onSupportClicked()
    {
        // Posts on the bus returned by EventBus.getDefault(), not through the eventBus field that
        // onRegisterClicked uses.
        EventBus.getDefault().post(new OnRequestSupportEvent(baseActivity));
    }
}
