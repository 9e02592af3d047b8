/*
 * Dagger members injector that fills a PaymentSubmitFragment's injected fields from providers. The
 * constructor, or create, stores six providers; injectMembers then pulls one instance from each
 * and writes it into the fragment, starting with the base page fragment's event bus before the
 * fragment's own fields. The static inject methods assign fields directly, so each can also be
 * called on its own.
 */
package com.melroria.framework.billing.ui.payment;

import com.melroria.framework.billing.managers.BillingManager;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings("ALL")
public final class PaymentSubmitFragment_MembersInjector implements MembersInjector<PaymentSubmitFragment> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<UserSession> userSessionProvider;

    /**
     * A second EventBus provider is kept because the fragment has two event bus fields: the base
     * page fragment's, filled from the first provider, and its own, filled from this one.
     */
    private final Provider<EventBus> eventBusProvider2;

    private final Provider<BillingManager> billingManagerProvider;

    private final Provider<String> applicationIdProvider;

    private final Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider;

    public PaymentSubmitFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider2, Provider<BillingManager> billingManagerProvider, Provider<String> applicationIdProvider, Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
        this.eventBusProvider = eventBusProvider;
        this.userSessionProvider = userSessionProvider;
        this.eventBusProvider2 = eventBusProvider2;
        this.billingManagerProvider = billingManagerProvider;
        this.applicationIdProvider = applicationIdProvider;
        this.remoteAppConfigRepositoryProvider = remoteAppConfigRepositoryProvider;
    }

    /**
     * Static factory equivalent to the constructor; arguments must come in the same order, since
     * the two EventBus providers share a type and the compiler cannot catch a swap.
     */
    public static MembersInjector<PaymentSubmitFragment> create(Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider, Provider<EventBus> eventBusProvider2, Provider<BillingManager> billingManagerProvider, Provider<String> applicationIdProvider, Provider<RemoteAppConfigRepository> remoteAppConfigRepositoryProvider) {
        return new PaymentSubmitFragment_MembersInjector(eventBusProvider, userSessionProvider, eventBusProvider2, billingManagerProvider, applicationIdProvider, remoteAppConfigRepositoryProvider);
    }

    @Override
    public void injectMembers(PaymentSubmitFragment instance) {
        // The superclass field is written first, then the subclass fields; each provider's get is
        // called once per injection, so whether fragments share an instance depends on how each
        // provider is scoped.
        com.melroria.framework.billing.ui.payment.PaymentBasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectEventBus(instance, eventBusProvider2.get());
        injectBillingManager(instance, billingManagerProvider.get());
        injectApplicationId(instance, applicationIdProvider.get());
        injectRemoteAppConfigRepository(instance, remoteAppConfigRepositoryProvider.get());
    }

    /**
     * Each static injector assigns straight into the named field, so these fields must stay
     * visible to this package; the annotation records which field each method targets.
     */
    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.PaymentSubmitFragment.userSession")
    public static void injectUserSession(PaymentSubmitFragment instance, UserSession userSession) {
        instance.userSession = userSession;
    }

    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.PaymentSubmitFragment.eventBus")
    public static void injectEventBus(PaymentSubmitFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.PaymentSubmitFragment.billingManager")
    public static void injectBillingManager(PaymentSubmitFragment instance, BillingManager billingManager) {
        instance.billingManager = billingManager;
    }

    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.PaymentSubmitFragment.applicationId")
    public static void injectApplicationId(PaymentSubmitFragment instance, String applicationId) {
        instance.applicationId = applicationId;
    }

    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.PaymentSubmitFragment.remoteAppConfigRepository")
    public static void injectRemoteAppConfigRepository(PaymentSubmitFragment instance, RemoteAppConfigRepository remoteAppConfigRepository) {
        instance.remoteAppConfigRepository = remoteAppConfigRepository;
    }
}
