/*
 * Returns the Set of LearnMoreDialogStep values built by the module's providesLearnMoreSteps,
 * which takes no inputs, and fails if that set is null.
 */
package com.melroria.reliant.texas.di;

import com.melroria.framework.dashboard.ui.introduction.LearnMoreDialogStep;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

/**
 * Factory for Set<LearnMoreDialogStep> from ReliantAppModule.providesLearnMoreSteps.
 */
public final class ReliantAppModule_ProvidesLearnMoreStepsFactory implements Factory<Set<LearnMoreDialogStep>> {
  private final ReliantAppModule module;

  public ReliantAppModule_ProvidesLearnMoreStepsFactory(ReliantAppModule module) {
    this.module = module;
  }

  @Override
  public Set<LearnMoreDialogStep> get() {
    return providesLearnMoreSteps(module);
  }

  public static ReliantAppModule_ProvidesLearnMoreStepsFactory create(ReliantAppModule module) {
    return new ReliantAppModule_ProvidesLearnMoreStepsFactory(module);
  }

  /**
   * The set is returned as the module produced it; this method adds only the null check, which
   * throws NullPointerException, and an empty set passes that check.
   */
  public static Set<LearnMoreDialogStep> providesLearnMoreSteps(ReliantAppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesLearnMoreSteps());
  }
}
