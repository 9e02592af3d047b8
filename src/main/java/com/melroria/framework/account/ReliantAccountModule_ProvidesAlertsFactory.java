/*
 * Supplies the Set of AccountAlert for ReliantAccountModule. It resolves three alert objects (swap
 * pending, OCS lead offer and plan available) and passes them to
 * ReliantAccountModule.providesAlerts, which builds the set. get() asks all three providers on
 * every call. The static providesAlerts lets callers that already hold the three alerts build the
 * set without going through providers.
 */
package com.melroria.framework.account;

import com.melroria.framework.account.alerts.PlanAvailableAlert;
import com.melroria.framework.common.alerts.OcsLeadOfferAlert;
import com.melroria.framework.common.alerts.SwapPendingAlert;
import com.melroria.framework.common.ui.accountalert.AccountAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesAlertsFactory implements Factory<Set<AccountAlert>> {
  private final ReliantAccountModule module;

  private final Provider<SwapPendingAlert> swapPendingAlertProvider;

  private final Provider<OcsLeadOfferAlert> ocsAlertProvider;

  private final Provider<PlanAvailableAlert> planAvailableAlertProvider;

  public ReliantAccountModule_ProvidesAlertsFactory(ReliantAccountModule module,
      Provider<SwapPendingAlert> swapPendingAlertProvider,
      Provider<OcsLeadOfferAlert> ocsAlertProvider,
      Provider<PlanAvailableAlert> planAvailableAlertProvider) {
    this.module = module;
    this.swapPendingAlertProvider = swapPendingAlertProvider;
    this.ocsAlertProvider = ocsAlertProvider;
    this.planAvailableAlertProvider = planAvailableAlertProvider;
  }

  @Override
  public Set<AccountAlert> get() {
    // Java evaluates these arguments left to right, so swap-pending is resolved first, then OCS,
    // then plan-available. If one provider throws, the later ones are never asked.
    return providesAlerts(module, swapPendingAlertProvider.get(), ocsAlertProvider.get(), planAvailableAlertProvider.get());
  }

  public static ReliantAccountModule_ProvidesAlertsFactory create(ReliantAccountModule module,
      Provider<SwapPendingAlert> swapPendingAlertProvider,
      Provider<OcsLeadOfferAlert> ocsAlertProvider,
      Provider<PlanAvailableAlert> planAvailableAlertProvider) {
    return new ReliantAccountModule_ProvidesAlertsFactory(module, swapPendingAlertProvider, ocsAlertProvider, planAvailableAlertProvider);
  }

  public static Set<AccountAlert> providesAlerts(ReliantAccountModule instance,
      SwapPendingAlert swapPendingAlert, OcsLeadOfferAlert ocsAlert,
      PlanAvailableAlert planAvailableAlert) {
    // Only a null result is rejected here; whether the set holds all three alerts, or any of them,
    // is decided by the module.
    return Preconditions.checkNotNullFromProvides(instance.providesAlerts(swapPendingAlert, ocsAlert, planAvailableAlert));
  }
}
