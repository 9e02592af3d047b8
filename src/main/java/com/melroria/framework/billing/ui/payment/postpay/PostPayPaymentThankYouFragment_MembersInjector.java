/*
 * Sets four injected fields on a PostPayPaymentThankYouFragment: the event bus, the user session,
 * the common shared preferences and the analytics shared preferences. The providers are held from
 * construction. Each injectMembers call asks each provider for a value once, in that fixed order,
 * and hands it to the matching static setter. Each setter writes one field directly, so any of
 * them can also be called alone to set a single dependency.
 */
package com.melroria.framework.billing.ui.payment.postpay;

import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.analytics.AnalyticsSharedPreferences;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PostPayPaymentThankYouFragment_MembersInjector implements MembersInjector<PostPayPaymentThankYouFragment> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<UserSession> userSessionProvider;

    private final Provider<CommonSharedPreferences> commonSharedPreferencesProvider;

    private final Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider;

    /**
     * The providers are stored but not called, so no dependency is obtained until injectMembers
     * runs. A null provider shows up only at that point, as a NullPointerException.
     */
    public PostPayPaymentThankYouFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<UserSession> userSessionProvider,
            Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
            Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider) {
        this.eventBusProvider = eventBusProvider;
        this.userSessionProvider = userSessionProvider;
        this.commonSharedPreferencesProvider = commonSharedPreferencesProvider;
        this.analyticsSharedPreferencesProvider = analyticsSharedPreferencesProvider;
    }

    public static MembersInjector<PostPayPaymentThankYouFragment> create(
            Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
            Provider<CommonSharedPreferences> commonSharedPreferencesProvider,
            Provider<AnalyticsSharedPreferences> analyticsSharedPreferencesProvider) {
        return new PostPayPaymentThankYouFragment_MembersInjector(eventBusProvider, userSessionProvider, commonSharedPreferencesProvider, analyticsSharedPreferencesProvider);
    }

    /**
     * Calling this twice on one fragment asks every provider again and overwrites every field,
     * because nothing here records that injection has already happened.
     */
    @Override
    public void injectMembers(PostPayPaymentThankYouFragment instance) {
        // Unlike PostPayPaymentFragment's injector, this one writes the event bus through its own
        // setter, because the field is declared on PostPayPaymentThankYouFragment itself.
        injectEventBus(instance, eventBusProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectCommonSharedPreferences(instance, commonSharedPreferencesProvider.get());
        injectAnalyticsSharedPreferences(instance, analyticsSharedPreferencesProvider.get());
    }

    /**
     * The signature string names the target field in full, which ties this setter to
     * PostPayPaymentThankYouFragment.eventBus. The setters below follow the same pattern for their
     * own fields.
     */
    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.postpay.PostPayPaymentThankYouFragment.eventBus")
    public static void injectEventBus(PostPayPaymentThankYouFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.postpay.PostPayPaymentThankYouFragment.userSession")
    public static void injectUserSession(PostPayPaymentThankYouFragment instance,
            UserSession userSession) {
        instance.userSession = userSession;
    }

    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.postpay.PostPayPaymentThankYouFragment.commonSharedPreferences")
    public static void injectCommonSharedPreferences(PostPayPaymentThankYouFragment instance,
            CommonSharedPreferences commonSharedPreferences) {
        instance.commonSharedPreferences = commonSharedPreferences;
    }

    /**
     * The setter assigns the field directly with no null check, so a null preferences object is
     * stored as it is.
     */
    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.postpay.PostPayPaymentThankYouFragment.analyticsSharedPreferences")
    public static void injectAnalyticsSharedPreferences(PostPayPaymentThankYouFragment instance,
            AnalyticsSharedPreferences analyticsSharedPreferences) {
        instance.analyticsSharedPreferences = analyticsSharedPreferences;
    }
}
