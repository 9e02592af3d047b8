package com.melroria.framework.billing.ui.autopay;

import com.melroria.framework.billing.ui.payment.PaymentBasePageFragment_MembersInjector;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import javax.annotation.processing.Generated;

@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AutoPaySetupFragment_MembersInjector implements MembersInjector<AutoPaySetupFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserSession> userSessionProvider;

  public AutoPaySetupFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<AutoPaySetupFragment> create(Provider<EventBus> eventBusProvider,
      Provider<UserSession> userSessionProvider) {
    return new AutoPaySetupFragment_MembersInjector(eventBusProvider, userSessionProvider);
  }

  @Override
  @InjectedFieldSignature("com.melroria.framework.billing.ui.autopay.AutoPaySetupFragment.userSession")
  public void injectMembers(AutoPaySetupFragment instance) {
    PaymentBasePageFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.billing.ui.autopay.AutoPaySetupFragment.userSession")
  public static void injectUserSession(AutoPaySetupFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
