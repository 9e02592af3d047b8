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
public final class DevReportSuiteFragment_MembersInjector implements MembersInjector<DevReportSuiteFragment> {
  private final Provider<UserSession> userSessionProvider;

  public DevReportSuiteFragment_MembersInjector(Provider<UserSession> userSessionProvider) {
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<DevReportSuiteFragment> create(
      Provider<UserSession> userSessionProvider) {
    return new DevReportSuiteFragment_MembersInjector(userSessionProvider);
  }

  @Override
  public void injectMembers(DevReportSuiteFragment instance) {
    injectUserSession(instance, userSessionProvider.get());
  }

  @InjectedFieldSignature("com.melroria.framework.support.ui.devreportsuite.DevReportSuiteFragment.userSession")
  public static void injectUserSession(DevReportSuiteFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
