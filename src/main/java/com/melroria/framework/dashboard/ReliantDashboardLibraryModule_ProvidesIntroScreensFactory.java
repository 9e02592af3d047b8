/*
 * Dagger factory for ReliantDashboardLibraryModule.providesIntroScreens. get() pulls one
 * ReliantLearnMoreIntroScreen and one ReliantDemoIntroScreen from their providers and passes both
 * to the module method on the stored module. It returns the resulting set, whose elements the
 * multibinding merges into Set<IntroScreen>.
 */
package com.melroria.framework.dashboard;

import com.melroria.framework.common.ui.intro.IntroScreen;
import com.melroria.framework.dashboard.ui.introduction.ReliantDemoIntroScreen;
import com.melroria.framework.dashboard.ui.introduction.ReliantLearnMoreIntroScreen;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

public final class ReliantDashboardLibraryModule_ProvidesIntroScreensFactory implements Factory<Set<IntroScreen>> {
  /**
   * The module is kept because providesIntroScreens is an instance method and must run on the
   * object passed to the constructor or to create().
   */
  private final ReliantDashboardLibraryModule module;

  private final Provider<ReliantLearnMoreIntroScreen> reliantLearnMoreIntroScreenProvider;

  private final Provider<ReliantDemoIntroScreen> reliantDemoIntroScreenProvider;

  public ReliantDashboardLibraryModule_ProvidesIntroScreensFactory(
      ReliantDashboardLibraryModule module,
      Provider<ReliantLearnMoreIntroScreen> reliantLearnMoreIntroScreenProvider,
      Provider<ReliantDemoIntroScreen> reliantDemoIntroScreenProvider) {
    this.module = module;
    this.reliantLearnMoreIntroScreenProvider = reliantLearnMoreIntroScreenProvider;
    this.reliantDemoIntroScreenProvider = reliantDemoIntroScreenProvider;
  }

  @Override
  public Set<IntroScreen> get() {
    // The learn-more screen is fetched before the demo screen, matching the module method's
    // parameter order, and each call builds a new set.
    return providesIntroScreens(module, reliantLearnMoreIntroScreenProvider.get(), reliantDemoIntroScreenProvider.get());
  }

  public static ReliantDashboardLibraryModule_ProvidesIntroScreensFactory create(
      ReliantDashboardLibraryModule module,
      Provider<ReliantLearnMoreIntroScreen> reliantLearnMoreIntroScreenProvider,
      Provider<ReliantDemoIntroScreen> reliantDemoIntroScreenProvider) {
    return new ReliantDashboardLibraryModule_ProvidesIntroScreensFactory(module, reliantLearnMoreIntroScreenProvider, reliantDemoIntroScreenProvider);
  }

  public static Set<IntroScreen> providesIntroScreens(ReliantDashboardLibraryModule instance,
      ReliantLearnMoreIntroScreen reliantLearnMoreIntroScreen,
      ReliantDemoIntroScreen reliantDemoIntroScreen) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null set.
    return Preconditions.checkNotNullFromProvides(instance.providesIntroScreens(reliantLearnMoreIntroScreen, reliantDemoIntroScreen));
  }
}
