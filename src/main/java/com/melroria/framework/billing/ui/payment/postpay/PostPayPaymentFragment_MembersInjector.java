/*
 * Fills a PostPayPaymentFragment's injected fields from three providers. The constructor or create
 * stores the providers. Each injectMembers call then asks every provider for one value. It writes
 * the event bus through PaymentBasePageFragment's injector and the user session and date through
 * the static setters here. Those setters write one field each and can also be called on their own.
 */
package com.melroria.framework.billing.ui.payment.postpay;

import com.melroria.framework.billing.ui.payment.PaymentBasePageFragment_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import java.time.LocalDate;

import javax.inject.Named;

@QualifierMetadata("javax.inject.Named")
public final class PostPayPaymentFragment_MembersInjector implements MembersInjector<PostPayPaymentFragment> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<UserSession> userSessionProvider;

    /**
     * Supplies the LocalDate bound under the name "now". It is read once per injection, so the
     * field holds the date the provider returned at that moment.
     */
    private final Provider<LocalDate> nowProvider;

    public PostPayPaymentFragment_MembersInjector(Provider<EventBus> eventBusProvider,
            Provider<UserSession> userSessionProvider, Provider<LocalDate> nowProvider) {
        this.eventBusProvider = eventBusProvider;
        this.userSessionProvider = userSessionProvider;
        this.nowProvider = nowProvider;
    }

    public static MembersInjector<PostPayPaymentFragment> create(
            Provider<EventBus> eventBusProvider, Provider<UserSession> userSessionProvider,
            Provider<LocalDate> nowProvider) {
        return new PostPayPaymentFragment_MembersInjector(eventBusProvider, userSessionProvider, nowProvider);
    }

    @Override
    public void injectMembers(PostPayPaymentFragment instance) {
        // The event bus setter takes this fragment through
        // PaymentBasePageFragment_MembersInjector, so the field is declared on
        // PaymentBasePageFragment and set by that class's injector.
        PaymentBasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
        injectUserSession(instance, userSessionProvider.get());
        injectNow(instance, nowProvider.get());
    }

    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.postpay.PostPayPaymentFragment.userSession")
    public static void injectUserSession(PostPayPaymentFragment instance, UserSession userSession) {
        instance.userSession = userSession;
    }

    /**
     * The Named("now") qualifier makes this setter take the LocalDate bound under that name and
     * not an unqualified LocalDate.
     */
    @Named("now")
    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.postpay.PostPayPaymentFragment.now")
    public static void injectNow(PostPayPaymentFragment instance, LocalDate now) {
        instance.now = now;
    }
}
