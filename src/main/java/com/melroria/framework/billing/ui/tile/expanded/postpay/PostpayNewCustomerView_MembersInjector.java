/*
 * Sets the single injected field, eventBus, of an existing PostpayNewCustomerView. The view's
 * binding is created by the view itself when it inflates its layout, not here.
 */
package com.melroria.framework.billing.ui.tile.expanded.postpay;

import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class PostpayNewCustomerView_MembersInjector implements MembersInjector<PostpayNewCustomerView> {
  private final Provider<EventBus> eventBusProvider;

  public PostpayNewCustomerView_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<PostpayNewCustomerView> create(
      Provider<EventBus> eventBusProvider) {
    return new PostpayNewCustomerView_MembersInjector(eventBusProvider);
  }

  @Override
  public void injectMembers(PostpayNewCustomerView instance) {
    // Makes one provider call per injection, so calling this again on the same view replaces its
    // event bus with the next value provided.
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.tile.expanded.postpay.PostpayNewCustomerView.eventBus")
  public static void injectEventBus(PostpayNewCustomerView instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
