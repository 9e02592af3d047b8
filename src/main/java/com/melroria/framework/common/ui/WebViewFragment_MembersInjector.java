/*
 * Sets a WebViewFragment's eventBus field, its only injected member, from a provider held since
 * construction. injectMembers reads the provider on each call and hands the value to the public
 * static setter, which assigns the field directly.
 */
package com.melroria.framework.common.ui;

import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  private final Provider<EventBus> eventBusProvider;

  public WebViewFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<WebViewFragment> create(Provider<EventBus> eventBusProvider) {
    return new WebViewFragment_MembersInjector(eventBusProvider);
  }

  /**
   * Calling this again on the same fragment replaces eventBus with a fresh get() result.
   */
  @Override
  public void injectMembers(WebViewFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.WebViewFragment.eventBus")
  public static void injectEventBus(WebViewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
