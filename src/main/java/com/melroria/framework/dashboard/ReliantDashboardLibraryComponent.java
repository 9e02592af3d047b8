/*
 * Hilt entry point through which the two Reliant intro screens get their members injected.
 */
package com.melroria.framework.dashboard;

import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.dashboard.ui.introduction.ReliantDemoIntroScreen;
import com.melroria.framework.dashboard.ui.introduction.ReliantLearnMoreIntroScreen;

import dagger.hilt.EntryPoints;

public interface ReliantDashboardLibraryComponent {
    static ReliantDashboardLibraryComponent get() {
        // Looks up the entry point on BaseApplication.sharedInstance, which must hold the running
        // application when this is called.
        return EntryPoints.get(BaseApplication.sharedInstance, ReliantDashboardLibraryComponent.class);
    }

    void inject(ReliantLearnMoreIntroScreen target);
    void inject(ReliantDemoIntroScreen target);
}
