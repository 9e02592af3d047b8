/*
 * Sets the eventBus field of an existing FeedbackPromptFragment from a single provider.
 * injectMembers fetches the value when it is called, not at construction, and passes it to the
 * static injectEventBus, which can also be called directly.
 */
package com.melroria.framework.common.ui.feedback;

import com.melroria.framework.common.helpers.EventBus;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeedbackPromptFragment_MembersInjector implements MembersInjector<FeedbackPromptFragment> {
  private final Provider<EventBus> eventBusProvider;

  public FeedbackPromptFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(FeedbackPromptFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static MembersInjector<FeedbackPromptFragment> create(
      Provider<EventBus> eventBusProvider) {
    return new FeedbackPromptFragment_MembersInjector(eventBusProvider);
  }

  @InjectedFieldSignature("com.melroria.framework.common.ui.feedback.FeedbackPromptFragment.eventBus")
  public static void injectEventBus(FeedbackPromptFragment instance, EventBus eventBus) {
    // The field must be reachable from this package for this assignment, so it cannot be private.
    instance.eventBus = eventBus;
  }
}
