/*
 * Gives a PostPayQuickPayDialogFragment its event bus, the only member injected here. The provider
 * is kept from construction. Each injectMembers call fetches one bus from it and stores it through
 * injectEventBus, which writes the field directly and can also be used alone.
 */
package com.melroria.framework.billing.ui.payment.postpay;

import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PostPayQuickPayDialogFragment_MembersInjector implements MembersInjector<PostPayQuickPayDialogFragment> {
    private final Provider<EventBus> eventBusProvider;

    public PostPayQuickPayDialogFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
        this.eventBusProvider = eventBusProvider;
    }

    public static MembersInjector<PostPayQuickPayDialogFragment> create(
            Provider<EventBus> eventBusProvider) {
        return new PostPayQuickPayDialogFragment_MembersInjector(eventBusProvider);
    }

    @Override
    public void injectMembers(PostPayQuickPayDialogFragment instance) {
        // Whatever the provider returns, including null, is stored unchanged.
        injectEventBus(instance, eventBusProvider.get());
    }

    @InjectedFieldSignature("com.melroria.framework.billing.ui.payment.postpay.PostPayQuickPayDialogFragment.eventBus")
    public static void injectEventBus(PostPayQuickPayDialogFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }
}
