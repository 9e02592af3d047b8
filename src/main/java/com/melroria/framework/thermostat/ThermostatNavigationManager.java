/*
 * Reacts to Nest-related events on the event bus. Token refresh events are written into
 * ThermostatSharedPreferences, deauthorize and registration requests are routed by whether prefs
 * reports a Nest registration, cache-clear events go to NestManager, and demand response requests
 * open their screen. Screens are not started directly but posted back on the EventBus as a
 * StartActivityEvent, which another subscriber acts on. The @Subscribe methods only run while this
 * object is registered with the bus.
 */
package com.melroria.framework.thermostat;

import analytics.events.AnalyticsFlowNames;

import com.melroria.framework.common.BaseNavigationManager;
import com.melroria.framework.common.events.NestDeauthEvent;
import com.melroria.framework.common.events.OnClearNestCache;
import com.melroria.framework.common.events.OnRequestDemandResponseEvent;
import com.melroria.framework.common.events.OnRequestNestRegistration;
import com.melroria.framework.common.events.OnTokensRefreshedEvent;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.DialogHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.thermostat.demandresponse.ui.DemandResponseActivity;
import com.melroria.framework.thermostat.managers.NestManager;
import com.melroria.framework.thermostat.ui.activity.NestDeauthorizeActivity;
import com.melroria.framework.thermostat.ui.activity.ReliantNestIntermediaryActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class ThermostatNavigationManager extends BaseNavigationManager {

  private final EventBus eventBus;
  private final UserSession userSession;
  private final ThermostatSharedPreferences prefs;
  private final NestManager nestManager;

  @Inject
  ThermostatNavigationManager(EventBus eventBus, UserSession userSession, ThermostatSharedPreferences prefs,
                              NestManager nestManager) {
    this.eventBus = eventBus;
    this.userSession = userSession;
    this.prefs = prefs;
    this.nestManager = nestManager;
  }


  @Subscribe
  public void onEvent(OnTokensRefreshedEvent event) {
    // All three values are stored as the event carries them, replacing the previous token, refresh
    // token and OAuth URL.
    prefs.setNestToken(event.getNestToken());
    prefs.setNestRefreshToken(event.getNestRefreshToken());
    prefs.setNestOauthUrl(event.getNestOauthUrl());
  }

  @Subscribe
  public void onEvent(NestDeauthEvent event) {
    // Only a registered account can be delinked. In that case the delink analytics flow is started
    // and the deauthorize screen is requested; otherwise the user sees an error dialog and nothing
    // is tracked. The cast requires the event's activity to be a BaseActivity.
    if (prefs.isNestRegistered()) {
      ((BaseActivity) event.getActivity()).analyticsTrackingManager
          .trackFlowStarted(AnalyticsFlowNames.INSTANCE.getNestThermostatDelink(), false);
      eventBus.post(new StartActivityEvent(event.getActivity(), NestDeauthorizeActivity.class));
    } else {
      DialogHelper.showMessageDialog(event.getActivity(), R.string.no_nest_account, R.string.nest_deauthorize_error_message);
    }
  }

  @Subscribe
  public void onEvent(OnRequestNestRegistration event) {
    // Mirrors the deauth check: an existing registration shows an already-synced dialog instead of
    // starting registration again.
    if (prefs.isNestRegistered()) {
      showAlreadyRegisteredPopup(event.getBaseActivity());
    } else {
      goToNewRegistration(event.getBaseActivity());
    }
  }

  private void showAlreadyRegisteredPopup(BaseActivity baseActivity) {
    DialogHelper.showMessageDialog(baseActivity, R.string.nest_account_synced, R.string.nest_registered);
  }

  @Subscribe
  public void onEvent(OnClearNestCache event) {
    nestManager.clearCache();
  }

  private void goToNewRegistration(BaseActivity baseActivity) {
    eventBus.post(new StartActivityEvent(baseActivity, ReliantNestIntermediaryActivity.class));
  }

  @Subscribe
  public void onEvent(OnRequestDemandResponseEvent event) {
    eventBus.post(new StartActivityEvent(event.getBaseActivity(), DemandResponseActivity.class));
  }
}
