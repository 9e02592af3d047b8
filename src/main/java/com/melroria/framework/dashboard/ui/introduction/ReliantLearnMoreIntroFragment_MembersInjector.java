/*
 * Fills ReliantLearnMoreIntroFragment's injected field. injectMembers asks the held provider for
 * the current set of LearnMoreDialogStep objects and stores it through the static
 * injectLearnMoreDialogSteps, which writes the package-visible field directly. Injection has to
 * finish before the fragment's onCreateView, which copies and sorts that set.
 */
package com.melroria.framework.dashboard.ui.introduction;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import java.util.Set;

public final class ReliantLearnMoreIntroFragment_MembersInjector implements MembersInjector<ReliantLearnMoreIntroFragment> {
  private final Provider<Set<LearnMoreDialogStep>> learnMoreDialogStepsProvider;

  public ReliantLearnMoreIntroFragment_MembersInjector(
      Provider<Set<LearnMoreDialogStep>> learnMoreDialogStepsProvider) {
    this.learnMoreDialogStepsProvider = learnMoreDialogStepsProvider;
  }

  public static MembersInjector<ReliantLearnMoreIntroFragment> create(
      Provider<Set<LearnMoreDialogStep>> learnMoreDialogStepsProvider) {
    return new ReliantLearnMoreIntroFragment_MembersInjector(learnMoreDialogStepsProvider);
  }

  @Override
  public void injectMembers(ReliantLearnMoreIntroFragment instance) {
    injectLearnMoreDialogSteps(instance, learnMoreDialogStepsProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this method writes.
   */
  @InjectedFieldSignature("com.melroria.framework.dashboard.ui.introduction.ReliantLearnMoreIntroFragment.learnMoreDialogSteps")
  public static void injectLearnMoreDialogSteps(ReliantLearnMoreIntroFragment instance,
      Set<LearnMoreDialogStep> learnMoreDialogSteps) {
    instance.learnMoreDialogSteps = learnMoreDialogSteps;
  }
}
