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
public final class StyleguideFragment_MembersInjector implements MembersInjector<StyleguideFragment> {
  private final Provider<UserSession> userSessionProvider;

  public StyleguideFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<StyleguideFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new StyleguideFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(StyleguideFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.support.ui.devreportsuite.StyleguideFragment.userSession")
  public static void injectUserSession(StyleguideFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
