/*
 * Supplies a UserSession by calling ReliantAppModule.providesUserSession with twelve dependencies,
 * each taken from its own Provider. A caller makes the factory through the constructor or the
 * static create, which take the module and the providers in the same order and only store them.
 * Each get() then pulls one value from every provider and passes them, with the module, to the
 * static providesUserSession, which calls the module and rejects a null result. The factory holds
 * no session of its own, so every get() call runs the module method again.
 */
package com.melroria.reliant.texas.di;

import analytics.framework.context.AnalyticsContext;
import com.melroria.framework.common.CommonLibraryConfig;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.speks.TrellisContext;
import com.melroria.framework.common.ui.account.AccountDao;
import com.melroria.framework.common.ui.promos.SweepStakesPromoDao;
import com.melroria.framework.promos.PromosSharedPreferences;
import com.melroria.framework.solar.SolarSharedPreferences;
import com.melroria.framework.thermostat.ThermostatSharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Factory for UserSession from ReliantAppModule.providesUserSession, built from its 12
 * dependencies.
 */
public final class ReliantAppModule_ProvidesUserSessionFactory implements Factory<UserSession> {
  /**
   * Module whose providesUserSession does the real work; the same reference is used for every
   * get() call.
   */
  private final ReliantAppModule module;

  /**
   * Like the eleven Provider fields after it, this is read only inside get(), so the dependency is
   * resolved at that time, once per call, and not when the factory is built.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<SweepStakesPromoDao> sweepStakesPromoDaoProvider;

  private final Provider<AnalyticsContext> analyticsContextProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider;

  private final Provider<ThermostatSharedPreferences> nestPrefsProvider;

  private final Provider<TrellisContext> trellisContextProvider;

  private final Provider<SolarSharedPreferences> solarPrefsProvider;

  private final Provider<PromosSharedPreferences> promosPrefsProvider;

  private final Provider<CommonLibraryUtil> commonUtilProvider;

  private final Provider<CommonLibraryConfig> localConfigProvider;

  /**
   * Assigns each argument to its field with no checks; a null Provider shows up only as a
   * NullPointerException when get() reaches it.
   */
  public ReliantAppModule_ProvidesUserSessionFactory(ReliantAppModule module, Provider<EventBus> eventBusProvider, Provider<AccountDao> accountDaoProvider, Provider<SweepStakesPromoDao> sweepStakesPromoDaoProvider, Provider<AnalyticsContext> analyticsContextProvider, Provider<CommonSharedPreferences> commonSharedPreferencesProvider, Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider, Provider<ThermostatSharedPreferences> nestPrefsProvider, Provider<TrellisContext> trellisContextProvider, Provider<SolarSharedPreferences> solarPrefsProvider, Provider<PromosSharedPreferences> promosPrefsProvider, Provider<CommonLibraryUtil> commonUtilProvider, Provider<CommonLibraryConfig> localConfigProvider) {
    this.module = module;
    this.eventBusProvider = eventBusProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.sweepStakesPromoDaoProvider = sweepStakesPromoDaoProvider;
    this.analyticsContextProvider = analyticsContextProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.analyticsSharedPreferencesProvider = analyticsSharedPreferencesProvider;
    this.nestPrefsProvider = nestPrefsProvider;
    this.trellisContextProvider = trellisContextProvider;
    this.solarPrefsProvider = solarPrefsProvider;
    this.promosPrefsProvider = promosPrefsProvider;
    this.commonUtilProvider = commonUtilProvider;
    this.localConfigProvider = localConfigProvider;
  }

  @Override
  public UserSession get() {
    // Arguments are evaluated left to right, so the providers are asked in field order, eventBus
    // first and localConfig last; if one throws, the rest are not asked and the module is never
    // called.
    return providesUserSession(module, eventBusProvider.get(), accountDaoProvider.get(), sweepStakesPromoDaoProvider.get(), analyticsContextProvider.get(), commonSharedPreferencesProvider.get(), analyticsSharedPreferencesProvider.get(), nestPrefsProvider.get(), trellisContextProvider.get(), solarPrefsProvider.get(), promosPrefsProvider.get(), commonUtilProvider.get(), localConfigProvider.get());
  }

  /**
   * Same as calling the constructor with the same thirteen arguments in the same order.
   */
  public static ReliantAppModule_ProvidesUserSessionFactory create(ReliantAppModule module, Provider<EventBus> eventBusProvider, Provider<AccountDao> accountDaoProvider, Provider<SweepStakesPromoDao> sweepStakesPromoDaoProvider, Provider<AnalyticsContext> analyticsContextProvider, Provider<CommonSharedPreferences> commonSharedPreferencesProvider, Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider, Provider<ThermostatSharedPreferences> nestPrefsProvider, Provider<TrellisContext> trellisContextProvider, Provider<SolarSharedPreferences> solarPrefsProvider, Provider<PromosSharedPreferences> promosPrefsProvider, Provider<CommonLibraryUtil> commonUtilProvider, Provider<CommonLibraryConfig> localConfigProvider) {
    return new ReliantAppModule_ProvidesUserSessionFactory(module, eventBusProvider, accountDaoProvider, sweepStakesPromoDaoProvider, analyticsContextProvider, commonSharedPreferencesProvider, analyticsSharedPreferencesProvider, nestPrefsProvider, trellisContextProvider, solarPrefsProvider, promosPrefsProvider, commonUtilProvider, localConfigProvider);
  }

  /**
   * Useful when the twelve values are already at hand, skipping the Provider fields entirely;
   * get() also routes through here, so both paths share the same null check.
   */
  public static UserSession providesUserSession(ReliantAppModule instance, EventBus eventBus, AccountDao accountDao, SweepStakesPromoDao sweepStakesPromoDao, AnalyticsContext analyticsContext, CommonSharedPreferences commonSharedPreferences, AnalyticsSharedPreferences analyticsSharedPreferences, ThermostatSharedPreferences nestPrefs, TrellisContext trellisContext, SolarSharedPreferences solarPrefs, PromosSharedPreferences promosPrefs, CommonLibraryUtil commonUtil, CommonLibraryConfig localConfig) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so a
    // non-null UserSession is the only result that leaves this method normally.
    return Preconditions.checkNotNullFromProvides(instance.providesUserSession(eventBus, accountDao, sweepStakesPromoDao, analyticsContext, commonSharedPreferences, analyticsSharedPreferences, nestPrefs, trellisContext, solarPrefs, promosPrefs, commonUtil, localConfig));
  }
}
