/*
 * Builds a TrellisContext from twenty dependency types, but unlike the factories that pass
 * resolved values, get() resolves none of them. It hands each provider object itself to the
 * module's providesTrellisContext, so the module, not this factory, decides whether, when and how
 * often each dependency is obtained. Creating this factory or calling get() therefore never
 * queries any of the twenty providers directly; only the non-null check on the returned context
 * happens here.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.account.ui.renewmyservice.IsRenewalsEligible;
import com.melroria.framework.billing.speks.HasFewDaysRemaining;
import com.melroria.framework.billing.speks.HasManyDaysRemaining;
import com.melroria.framework.billing.speks.IsCredit;
import com.melroria.framework.billing.speks.IsCriticalBalance;
import com.melroria.framework.billing.speks.IsCurrent;
import com.melroria.framework.billing.speks.IsDue;
import com.melroria.framework.billing.speks.IsHighBalance;
import com.melroria.framework.billing.speks.IsInactiveCustomer;
import com.melroria.framework.billing.speks.IsLowBalance;
import com.melroria.framework.billing.speks.IsNewCustomer;
import com.melroria.framework.billing.speks.IsPastDue;
import com.melroria.framework.common.speks.IsAutoPay;
import com.melroria.framework.common.speks.IsLoggedIn;
import com.melroria.framework.common.speks.IsNestRegistered;
import com.melroria.framework.common.speks.IsPredictable12;
import com.melroria.framework.common.speks.IsPrepay;
import com.melroria.framework.common.speks.TrellisContext;
import com.melroria.framework.electricvehicle.speks.IsEvConnected;
import com.melroria.framework.electricvehicle.speks.IsEvPlan;
import com.melroria.framework.electricvehicle.speks.ShowEvNewLabel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for TrellisContext from ReliantAppModule.providesTrellisContext, built from its 20
 * dependencies, each handed on as a provider.
 */
public final class ReliantAppModule_ProvidesTrellisContextFactory implements Factory<TrellisContext> {
  /**
   * The module whose providesTrellisContext assembles the context; it is the only object this
   * factory calls.
   */
  private final ReliantAppModule module;

  /**
   * Each provider field is held for the factory's lifetime and given unchanged to every call of
   * the module, so all contexts from this factory draw on the same twenty provider objects.
   */
  private final Provider<IsPrepay> isPrepayProvider;

  private final Provider<IsAutoPay> isAutoPayProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<IsPredictable12> isPredictable12Provider;

  private final Provider<IsNestRegistered> isNestRegisteredProvider;

  private final Provider<HasFewDaysRemaining> hasFewDaysRemainingProvider;

  private final Provider<HasManyDaysRemaining> hasManyDaysRemainingProvider;

  private final Provider<IsCredit> isCreditProvider;

  private final Provider<IsCriticalBalance> isCriticalBalanceProvider;

  private final Provider<IsCurrent> isCurrentProvider;

  private final Provider<IsHighBalance> isHighBalanceProvider;

  private final Provider<IsLowBalance> isLowBalanceProvider;

  private final Provider<IsNewCustomer> isNewCustomerProvider;

  private final Provider<IsPastDue> isPastDueProvider;

  private final Provider<IsInactiveCustomer> isInactiveCustomerProvider;

  private final Provider<IsDue> isDueProvider;

  private final Provider<IsEvConnected> isEvConnectedProvider;

  private final Provider<IsEvPlan> isEvPlanProvider;

  private final Provider<IsRenewalsEligible> isRenewalsEligibleProvider;

  /**
   * Last of the twenty providers; a new dependency has to be added at the same position in the
   * fields, the constructor, create, get() and the static method, since every call here is
   * positional.
   */
  private final Provider<ShowEvNewLabel> showEvNewLabelProvider;

  /**
   * Stores the module and all twenty providers without calling get() on any, so building this
   * factory resolves nothing and cannot fail because a dependency is unavailable.
   */
  public ReliantAppModule_ProvidesTrellisContextFactory(ReliantAppModule module, Provider<IsPrepay> isPrepayProvider, Provider<IsAutoPay> isAutoPayProvider, Provider<IsLoggedIn> isLoggedInProvider, Provider<IsPredictable12> isPredictable12Provider, Provider<IsNestRegistered> isNestRegisteredProvider, Provider<HasFewDaysRemaining> hasFewDaysRemainingProvider, Provider<HasManyDaysRemaining> hasManyDaysRemainingProvider, Provider<IsCredit> isCreditProvider, Provider<IsCriticalBalance> isCriticalBalanceProvider, Provider<IsCurrent> isCurrentProvider, Provider<IsHighBalance> isHighBalanceProvider, Provider<IsLowBalance> isLowBalanceProvider, Provider<IsNewCustomer> isNewCustomerProvider, Provider<IsPastDue> isPastDueProvider, Provider<IsInactiveCustomer> isInactiveCustomerProvider, Provider<IsDue> isDueProvider, Provider<IsEvConnected> isEvConnectedProvider, Provider<IsEvPlan> isEvPlanProvider, Provider<IsRenewalsEligible> isRenewalsEligibleProvider, Provider<ShowEvNewLabel> showEvNewLabelProvider) {
    this.module = module;
    this.isPrepayProvider = isPrepayProvider;
    this.isAutoPayProvider = isAutoPayProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.isPredictable12Provider = isPredictable12Provider;
    this.isNestRegisteredProvider = isNestRegisteredProvider;
    this.hasFewDaysRemainingProvider = hasFewDaysRemainingProvider;
    this.hasManyDaysRemainingProvider = hasManyDaysRemainingProvider;
    this.isCreditProvider = isCreditProvider;
    this.isCriticalBalanceProvider = isCriticalBalanceProvider;
    this.isCurrentProvider = isCurrentProvider;
    this.isHighBalanceProvider = isHighBalanceProvider;
    this.isLowBalanceProvider = isLowBalanceProvider;
    this.isNewCustomerProvider = isNewCustomerProvider;
    this.isPastDueProvider = isPastDueProvider;
    this.isInactiveCustomerProvider = isInactiveCustomerProvider;
    this.isDueProvider = isDueProvider;
    this.isEvConnectedProvider = isEvConnectedProvider;
    this.isEvPlanProvider = isEvPlanProvider;
    this.isRenewalsEligibleProvider = isRenewalsEligibleProvider;
    this.showEvNewLabelProvider = showEvNewLabelProvider;
  }

  /**
   * Passes the providers themselves, not their values, so an error from a dependency surfaces only
   * when the module or the context it builds calls that provider's get(), not here; each call
   * still invokes the module afresh, so no TrellisContext is reused by this factory.
   */
  @Override
  public TrellisContext get() {
    // Arguments follow the module's parameter order one for one; because each provider has its own
    // type, swapping two of them fails to compile rather than wiring the wrong dependency.
    return providesTrellisContext(module, isPrepayProvider, isAutoPayProvider, isLoggedInProvider, isPredictable12Provider, isNestRegisteredProvider, hasFewDaysRemainingProvider, hasManyDaysRemainingProvider, isCreditProvider, isCriticalBalanceProvider, isCurrentProvider, isHighBalanceProvider, isLowBalanceProvider, isNewCustomerProvider, isPastDueProvider, isInactiveCustomerProvider, isDueProvider, isEvConnectedProvider, isEvPlanProvider, isRenewalsEligibleProvider, showEvNewLabelProvider);
  }

  /**
   * Static mirror of the constructor with the same parameter order; no provider is queried.
   */
  public static ReliantAppModule_ProvidesTrellisContextFactory create(ReliantAppModule module, Provider<IsPrepay> isPrepayProvider, Provider<IsAutoPay> isAutoPayProvider, Provider<IsLoggedIn> isLoggedInProvider, Provider<IsPredictable12> isPredictable12Provider, Provider<IsNestRegistered> isNestRegisteredProvider, Provider<HasFewDaysRemaining> hasFewDaysRemainingProvider, Provider<HasManyDaysRemaining> hasManyDaysRemainingProvider, Provider<IsCredit> isCreditProvider, Provider<IsCriticalBalance> isCriticalBalanceProvider, Provider<IsCurrent> isCurrentProvider, Provider<IsHighBalance> isHighBalanceProvider, Provider<IsLowBalance> isLowBalanceProvider, Provider<IsNewCustomer> isNewCustomerProvider, Provider<IsPastDue> isPastDueProvider, Provider<IsInactiveCustomer> isInactiveCustomerProvider, Provider<IsDue> isDueProvider, Provider<IsEvConnected> isEvConnectedProvider, Provider<IsEvPlan> isEvPlanProvider, Provider<IsRenewalsEligible> isRenewalsEligibleProvider, Provider<ShowEvNewLabel> showEvNewLabelProvider) {
    return new ReliantAppModule_ProvidesTrellisContextFactory(module, isPrepayProvider, isAutoPayProvider, isLoggedInProvider, isPredictable12Provider, isNestRegisteredProvider, hasFewDaysRemainingProvider, hasManyDaysRemainingProvider, isCreditProvider, isCriticalBalanceProvider, isCurrentProvider, isHighBalanceProvider, isLowBalanceProvider, isNewCustomerProvider, isPastDueProvider, isInactiveCustomerProvider, isDueProvider, isEvConnectedProvider, isEvPlanProvider, isRenewalsEligibleProvider, showEvNewLabelProvider);
  }

  /**
   * Declares its parameters as javax.inject.Provider while the fields are
   * dagger.internal.Provider, so get() compiles only because each field is accepted as that type,
   * and direct callers may pass any javax.inject.Provider.
   */
  public static TrellisContext providesTrellisContext(ReliantAppModule instance, javax.inject.Provider<IsPrepay> isPrepay, javax.inject.Provider<IsAutoPay> isAutoPay, javax.inject.Provider<IsLoggedIn> isLoggedIn, javax.inject.Provider<IsPredictable12> isPredictable12, javax.inject.Provider<IsNestRegistered> isNestRegistered, javax.inject.Provider<HasFewDaysRemaining> hasFewDaysRemaining, javax.inject.Provider<HasManyDaysRemaining> hasManyDaysRemaining, javax.inject.Provider<IsCredit> isCredit, javax.inject.Provider<IsCriticalBalance> isCriticalBalance, javax.inject.Provider<IsCurrent> isCurrent, javax.inject.Provider<IsHighBalance> isHighBalance, javax.inject.Provider<IsLowBalance> isLowBalance, javax.inject.Provider<IsNewCustomer> isNewCustomer, javax.inject.Provider<IsPastDue> isPastDue, javax.inject.Provider<IsInactiveCustomer> isInactiveCustomer, javax.inject.Provider<IsDue> isDue, javax.inject.Provider<IsEvConnected> isEvConnected, javax.inject.Provider<IsEvPlan> isEvPlan, javax.inject.Provider<IsRenewalsEligible> isRenewalsEligible, javax.inject.Provider<ShowEvNewLabel> showEvNewLabel) {
    // Only the returned context is checked: a null from the module throws NullPointerException,
    // while the twenty providers are handed on without any check of their own.
    return Preconditions.checkNotNullFromProvides(instance.providesTrellisContext(isPrepay, isAutoPay, isLoggedIn, isPredictable12, isNestRegistered, hasFewDaysRemaining, hasManyDaysRemaining, isCredit, isCriticalBalance, isCurrent, isHighBalance, isLowBalance, isNewCustomer, isPastDue, isInactiveCustomer, isDue, isEvConnected, isEvPlan, isRenewalsEligible, showEvNewLabel));
  }
}
