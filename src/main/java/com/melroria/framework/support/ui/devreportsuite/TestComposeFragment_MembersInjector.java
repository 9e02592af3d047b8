package com.melroria.framework.support.ui.devreportsuite;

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
public final class TestComposeFragment_MembersInjector implements MembersInjector<TestComposeFragment> {
  private final Provider<UserSession> userSessionProvider;

  public TestComposeFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<TestComposeFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new TestComposeFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(TestComposeFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.support.ui.devreportsuite.TestComposeFragment.userSession")
  public static void injectUserSession(TestComposeFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
