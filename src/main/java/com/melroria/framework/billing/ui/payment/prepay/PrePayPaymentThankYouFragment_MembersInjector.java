/*
 * Fills the injectable fields of a PrePayPaymentThankYouFragment from six providers. The
 * constructor or create stores the providers once. Each injectMembers call pulls a value from
 * every provider and passes it to a static inject method that writes the matching field. The base
 * page's event bus is assigned first through PaymentBasePageFragment_MembersInjector, followed by
 * the fragment's own event bus, the date, the user session and the two shared-preference holders.
 */
package com.melroria.framework.billing.ui.payment.prepay;

import com.melroria.framework.billing.ui.payment.PaymentBasePageFragment_MembersInjector;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.LocalDate;

import javax.inject.Named;

/**
 * Records that a javax.inject.Named qualifier appears on an injected member here, namely the now
 * date.
 */
@QualifierMetadata("javax.inject.Named")
public final class PrePayPaymentThankYouFragment_MembersInjector implements MembersInjector<PrePayPaymentThankYouFragment> {
  private final Provider<EventBus> eventBusProvider;

  /**
   * Feeds the fragment's own eventBus field. It is distinct from eventBusProvider, which feeds the
   * field on the base page class.
   */
  private final Provider<EventBus> fragmentEventBusProvider;

  private final Provider<LocalDate> nowProvider;

  private final Provider<UserSession> userSessionProvider;

  private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

  private final Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider;

  /**
   * Parameter order matches the order create passes. Both EventBus providers share a type, so
   * swapping them would still compile but would route each bus into the other field.
   */
  public PrePayPaymentThankYouFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<EventBus> fragmentEventBusProvider, Provider<LocalDate> nowProvider,
      Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.fragmentEventBusProvider = fragmentEventBusProvider;
    this.nowProvider = nowProvider;
    this.userSessionProvider = userSessionProvider;
    this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
    this.analyticsSharedPreferencesProvider = analyticsSharedPreferencesProvider;
  }

  public static MembersInjector<PrePayPaymentThankYouFragment> create(
      Provider<EventBus> eventBusProvider, Provider<EventBus> fragmentEventBusProvider,
      Provider<LocalDate> nowProvider, Provider<UserSession> userSessionProvider,
      Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
      Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider) {
    return new PrePayPaymentThankYouFragment_MembersInjector(eventBusProvider, fragmentEventBusProvider, nowProvider, userSessionProvider, commonSharedPreferencesProvider, analyticsSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(PrePayPaymentThankYouFragment instance) {
    // The base-class field is written before the subclass fields. Each get call may build a new
    // value or return a shared one, depending on how that binding is scoped.
    PaymentBasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectEventBus(instance, fragmentEventBusProvider.get());
    injectNow(instance, nowProvider.get());
    injectUserSession(instance, userSessionProvider.get());
    injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
    injectAnalyticsSharedPreferences(instance, analyticsSharedPreferencesProvider.get());
  }

  /**
   * Writes the subclass's eventBus field only. The base page's field is set through
   * PaymentBasePageFragment_MembersInjector.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentThankYouFragment.eventBus")
  public static void injectEventBus(PrePayPaymentThankYouFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Only this setter carries the qualifier, so the date it receives is the LocalDate bound as
   * "now", not any unqualified LocalDate.
   */
  @Named("now")
  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentThankYouFragment.now")
  public static void injectNow(PrePayPaymentThankYouFragment instance, LocalDate now) {
    instance.now = now;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentThankYouFragment.userSession")
  public static void injectUserSession(PrePayPaymentThankYouFragment instance,
      UserSession userSession) {
    instance.userSession = userSession;
  }

  /**
   * Stores the common preferences holder. The analytics preferences holder below is the last field
   * injectMembers sets.
   */
  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentThankYouFragment.commonSharedPreferences")
  public static void injectCommonSharedPreferences(PrePayPaymentThankYouFragment instance,
      CommonSharedPreferences commonSharedPreferences) {
    instance.commonSharedPreferences = commonSharedPreferences;
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.prepay.PrePayPaymentThankYouFragment.analyticsSharedPreferences")
  public static void injectAnalyticsSharedPreferences(PrePayPaymentThankYouFragment instance,
      AnalyticsSharedPreferences analyticsSharedPreferences) {
    instance.analyticsSharedPreferences = analyticsSharedPreferences;
  }
}
