/*
 * Fills a FeedbackWheelockFragment's supportManager and userSession fields from two providers. The
 * constructor or create stores the providers. injectMembers then asks each provider for a value
 * and writes it through the static per-field setters, which callers can also use directly with a
 * value they already hold.
 */
package com.melroria.framework.support.ui.feedback;

import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.support.managers.SupportManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

public final class FeedbackWheelockFragment_MembersInjector implements MembersInjector<FeedbackWheelockFragment> {
  /**
   * The providers are asked again on every injectMembers call, so whether instances are shared
   * depends on each provider's own scope.
   */
  private final Provider<SupportManager> supportManagerProvider;

  private final Provider<UserSession> userSessionProvider;

  public FeedbackWheelockFragment_MembersInjector(Provider<SupportManager> supportManagerProvider,
      Provider<UserSession> userSessionProvider) {
    this.supportManagerProvider = supportManagerProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<FeedbackWheelockFragment> create(
      Provider<SupportManager> supportManagerProvider,
      Provider<UserSession> userSessionProvider) {
    return new FeedbackWheelockFragment_MembersInjector(supportManagerProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(FeedbackWheelockFragment instance) {
    // The support manager is written first, so a provider that throws leaves userSession
    // unassigned.
    injectSupportManager(instance, supportManagerProvider.get());
    injectUserSession(instance, userSessionProvider.get());
  }

  /**
   * The annotation names the exact field this setter writes; the field is assigned directly, so it
   * must stay visible from this package.
   */
  @InjectedFieldSignature("com.melroria.framework.support.ui.feedback.FeedbackWheelockFragment.supportManager")
  public static void injectSupportManager(FeedbackWheelockFragment instance,
      SupportManager supportManager) {
    instance.supportManager = supportManager;
  }

  @InjectedFieldSignature("com.melroria.framework.support.ui.feedback.FeedbackWheelockFragment.userSession")
  public static void injectUserSession(FeedbackWheelockFragment instance, UserSession userSession) {
    instance.userSession = userSession;
  }
}
