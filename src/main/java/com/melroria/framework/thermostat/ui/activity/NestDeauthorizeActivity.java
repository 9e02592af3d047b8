/*
 * Screen for revoking the stored Nest token. It inflates its layout in onCreate and wires a cancel
 * button that just closes the screen and a confirm button that asks NestManager to deauthorize the
 * token from ThermostatSharedPreferences. On success, a message dialog clears the stored data and
 * closes the screen; on failure, an error dialog leaves it open.
 */
package com.melroria.framework.thermostat.ui.activity;

import analytics.events.AnalyticsFlowNames;
import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.os.Bundle;

import androidx.core.view.MenuProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import clog.Clog;

import com.melroria.framework.common.Completion;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.thermostat.R;
import com.melroria.framework.thermostat.ThermostatSharedPreferences;
import com.melroria.framework.thermostat.databinding.ActivityNestDeauthorizeBinding;
import com.melroria.framework.thermostat.managers.NestManager;

import java.util.Objects;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;

public class NestDeauthorizeActivity extends Hilt_NestDeauthorizeActivity {
    /**
     * Holds the views inflated in onCreate until onDestroy clears it; it is null outside that
     * span.
     */
    private ActivityNestDeauthorizeBinding binding;
    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getDeauthorizeNestScreen();
    }

    @Inject
    NestManager nestManager;

    @Inject ThermostatSharedPreferences prefs;


    /**
     * Subscribed on the event bus, and the header view also holds this activity as its listener.
     * An ID of "back" closes the screen and any other ID is logged as unhandled; a null ID would
     * throw from the switch.
     */
    @Override
    @Subscribe
    public void onHeaderButtonClicked(String ID) {
        Clog.d("onHeaderButtonClicked({})", ID);
        switch (ID) {
            case "back":
                finish();
                break;
            default:
                AppLogger.trackUnhandledHeaderButton(this, ID);
                break;
        }
    }

    /**
     * onCreate of activity lifecycle
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // Calling super first lets the context-available listener inject nestManager and prefs
        // before any click can reach them.
        super.onCreate(savedInstanceState);

        this.binding = ActivityNestDeauthorizeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.incHeaderView.setListener(this);
        binding.btnCancelDeauth.setOnClickListener(view -> onCancelClicked());
        binding.btnDeauthNest.setOnClickListener(view -> onDeAuthClicked());

    }

    public void onCancelClicked(){
        finish();
    }

    public void onDeAuthClicked(){
        // requireNonNull throws before any request is made if no token is stored; userSession
        // comes from the base-class injection.
        nestManager.deAuthorizeNestToken(userSession.getUserAccountId(), Objects.requireNonNull(prefs.getNestToken()), new Completion<Boolean>() {
            @Override
            public void onSuccess(Boolean completed) {
                // The Boolean value is not inspected. Prefs are reset and the screen closes only
                // when the dialog runs its callback, while the flow-completed event below is
                // tracked right away.
                DialogHelper.showMessageDialog(NestDeauthorizeActivity.this, R.string.nest_deauthorize_sucess, R.string.nest_deauthorize_message, () -> {
                    prefs.resetNest();
                    finish();
                    return Unit.INSTANCE;
                });
                analyticsTrackingManager.trackFlowCompleted(AnalyticsFlowNames.INSTANCE.getNestThermostatDelink(), false);
            }

            @Override
            public void onFailure(String errorResourceKey) {
                // The stored prefs stay as they were and the screen stays open, so the user can
                // retry or cancel.
                DialogHelper.showErrorDialog(NestDeauthorizeActivity.this, R.string.nest_api_error, errorResourceKey);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy so the destroyed activity no longer references its view
        // tree.
        this.binding = null;
    }

    // Menu providers are ignored on this screen.
    @Override
    public void addMenuProvider(MenuProvider provider, LifecycleOwner owner, Lifecycle.State state) {}
}
