/*
 * Sets eventBus on an existing PostpayPastDueExpandedView. That view assigns its own viewModel and
 * binding during setup, so this injector touches only the bus.
 */
package com.melroria.framework.billing.ui.tile.expanded.postpay;

import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PostpayPastDueExpandedView_MembersInjector implements MembersInjector<PostpayPastDueExpandedView> {
  private final Provider<EventBus> eventBusProvider;

  public PostpayPastDueExpandedView_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PostpayPastDueExpandedView> create(
      Provider<EventBus> eventBusProvider) {
    return new PostpayPastDueExpandedView_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(PostpayPastDueExpandedView instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayPastDueExpandedView.eventBus")
  public static void injectEventBus(PostpayPastDueExpandedView instance, EventBus eventBus) {
    // The view's onChanged dereferences eventBus whenever its binding is present, so this
    // assignment must have run with a non-null value before an alert arrives.
    instance.eventBus = eventBus;
  }
}
