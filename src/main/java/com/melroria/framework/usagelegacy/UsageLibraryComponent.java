/*
 * Hilt entry point on the singleton component that lets classes built outside injection get the
 * usage service, or have a weekly usage tile's fields filled in.
 */
package com.melroria.framework.usagelegacy;

import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.usagelegacy.services.UsageService;
import com.melroria.framework.usagelegacy.ui.tile.providers.texas.WeeklyUsageTile;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface UsageLibraryComponent {

    /**
     * Looks the entry point up through the shared application instance, so that instance must
     * already be set when this runs.
     */
    static UsageLibraryComponent get() {
        return EntryPoints.get(BaseApplication.sharedInstance, UsageLibraryComponent.class);
    }


    void inject(final WeeklyUsageTile tile);

    UsageService usageService();

}
