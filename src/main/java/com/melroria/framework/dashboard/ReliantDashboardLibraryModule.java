/*
 * Dagger module that adds the Reliant learn-more and demo intro screens to the Set<IntroScreen>
 * multibinding.
 */
package com.melroria.framework.dashboard;

import com.melroria.framework.common.ui.intro.IntroScreen;
import com.melroria.framework.dashboard.ui.introduction.ReliantDemoIntroScreen;
import com.melroria.framework.dashboard.ui.introduction.ReliantLearnMoreIntroScreen;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;

import java.util.HashSet;
import java.util.Set;

@dagger.Module
public class ReliantDashboardLibraryModule {

    /**
     * Contributes the Reliant intro screens to the set of intro screens.
     */
    @Provides
    @ElementsIntoSet
    Set<IntroScreen> providesIntroScreens(ReliantLearnMoreIntroScreen reliantLearnMoreIntroScreen, ReliantDemoIntroScreen reliantDemoIntroScreen) {
        // @ElementsIntoSet merges each element of this set into the combined Set<IntroScreen>; the
        // HashSet keeps a single screen only if the two arguments are equal.
        Set<IntroScreen> set = new HashSet<>();
        set.add(reliantLearnMoreIntroScreen);
        set.add(reliantDemoIntroScreen);
        return set;
    }
}
