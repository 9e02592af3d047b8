/*
 * Adapts BillingLibraryModule.providesBillPastDueAlertIntoSet to Dagger's Factory interface for
 * Set<AccountAlert>. The constructor, or create, stores the module and one provider per alert
 * type. Get then resolves all seven providers and passes the alerts to the static helper, which
 * calls the module method and null-checks the result. Provider order in the constructor, create
 * and get matches the module method's parameter list. Adding an alert there means adding it at the
 * same position in all three places.
 */
package com.melroria.framework.billing;

import com.melroria.framework.billing.alerts.CreditCardAboutToExpireAlert;
import com.melroria.framework.billing.alerts.CreditCardExpiredAlert;
import com.melroria.framework.billing.alerts.DepositOnHoldAlert;
import com.melroria.framework.billing.alerts.DisconnectionAlert;
import com.melroria.framework.billing.alerts.LowBalanceAlert;
import com.melroria.framework.billing.alerts.SubjectToDisconnectionAlert;
import com.melroria.framework.billing.alerts.TouPlanAlert;
import com.melroria.framework.common.ui.accountalert.AccountAlert;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class BillingLibraryModule_ProvidesBillPastDueAlertIntoSetFactory implements Factory<Set<AccountAlert>> {
  /**
   * The module method that builds the set is an instance method, so the static helper needs this
   * instance to call it.
   */
  private final BillingLibraryModule module;

  /**
   * One provider per alert type. This class stores no alerts, so the number of alert objects
   * depends on each provider's scope.
   */
  private final Provider<CreditCardAboutToExpireAlert> creditCardAboutToExpireAlertProvider;

  private final Provider<CreditCardExpiredAlert> creditCardExpiredAlertProvider;

  private final Provider<DisconnectionAlert> disconnectionAlertProvider;

  private final Provider<LowBalanceAlert> lowBalanceAlertProvider;

  private final Provider<SubjectToDisconnectionAlert> subjectToDisconnectionAlertProvider;

  private final Provider<DepositOnHoldAlert> depositOnHoldAlertProvider;

  private final Provider<TouPlanAlert> touPlanAlertProvider;

  public BillingLibraryModule_ProvidesBillPastDueAlertIntoSetFactory(BillingLibraryModule module,
      Provider<CreditCardAboutToExpireAlert> creditCardAboutToExpireAlertProvider,
      Provider<CreditCardExpiredAlert> creditCardExpiredAlertProvider,
      Provider<DisconnectionAlert> disconnectionAlertProvider,
      Provider<LowBalanceAlert> lowBalanceAlertProvider,
      Provider<SubjectToDisconnectionAlert> subjectToDisconnectionAlertProvider,
      Provider<DepositOnHoldAlert> depositOnHoldAlertProvider,
      Provider<TouPlanAlert> touPlanAlertProvider) {
    this.module = module;
    this.creditCardAboutToExpireAlertProvider = creditCardAboutToExpireAlertProvider;
    this.creditCardExpiredAlertProvider = creditCardExpiredAlertProvider;
    this.disconnectionAlertProvider = disconnectionAlertProvider;
    this.lowBalanceAlertProvider = lowBalanceAlertProvider;
    this.subjectToDisconnectionAlertProvider = subjectToDisconnectionAlertProvider;
    this.depositOnHoldAlertProvider = depositOnHoldAlertProvider;
    this.touPlanAlertProvider = touPlanAlertProvider;
  }

  @Override
  public Set<AccountAlert> get() {
    // All seven providers are queried in field order on every call, and nothing is cached here, so
    // an unscoped alert is rebuilt each time the set is requested. A provider that throws stops
    // the whole set from being built.
    return providesBillPastDueAlertIntoSet(module, creditCardAboutToExpireAlertProvider.get(), creditCardExpiredAlertProvider.get(), disconnectionAlertProvider.get(), lowBalanceAlertProvider.get(), subjectToDisconnectionAlertProvider.get(), depositOnHoldAlertProvider.get(), touPlanAlertProvider.get());
  }

  public static BillingLibraryModule_ProvidesBillPastDueAlertIntoSetFactory create(
      BillingLibraryModule module,
      Provider<CreditCardAboutToExpireAlert> creditCardAboutToExpireAlertProvider,
      Provider<CreditCardExpiredAlert> creditCardExpiredAlertProvider,
      Provider<DisconnectionAlert> disconnectionAlertProvider,
      Provider<LowBalanceAlert> lowBalanceAlertProvider,
      Provider<SubjectToDisconnectionAlert> subjectToDisconnectionAlertProvider,
      Provider<DepositOnHoldAlert> depositOnHoldAlertProvider,
      Provider<TouPlanAlert> touPlanAlertProvider) {
    // Static equivalent of the constructor, taking the same arguments in the same order.
    return new BillingLibraryModule_ProvidesBillPastDueAlertIntoSetFactory(module, creditCardAboutToExpireAlertProvider, creditCardExpiredAlertProvider, disconnectionAlertProvider, lowBalanceAlertProvider, subjectToDisconnectionAlertProvider, depositOnHoldAlertProvider, touPlanAlertProvider);
  }

  public static Set<AccountAlert> providesBillPastDueAlertIntoSet(BillingLibraryModule instance,
      CreditCardAboutToExpireAlert creditCardAboutToExpireAlert,
      CreditCardExpiredAlert creditCardExpiredAlert, DisconnectionAlert disconnectionAlert,
      LowBalanceAlert lowBalanceAlert, SubjectToDisconnectionAlert subjectToDisconnectionAlert,
      DepositOnHoldAlert depositOnHoldAlert, TouPlanAlert touPlanAlert) {
    // The module method returns a HashSet, so alerts that are equal to each other collapse into
    // one. A null return throws NullPointerException here instead of reaching the multibinding.
    return Preconditions.checkNotNullFromProvides(instance.providesBillPastDueAlertIntoSet(creditCardAboutToExpireAlert, creditCardExpiredAlert, disconnectionAlert, lowBalanceAlert, subjectToDisconnectionAlert, depositOnHoldAlert, touPlanAlert));
  }
}
