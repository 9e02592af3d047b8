/*
 * Exposes a singleton-scoped entry point so that a LoyaltyTile built with new, outside the graph,
 * can still have its fields injected.
 */
package com.melroria.framework.rewards;

import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.rewards.ui.tile.LoyaltyTile;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface RewardsLibraryComponent {

    /**
     * Resolves the entry point from BaseApplication.sharedInstance, which must already be set when
     * this is called.
     */
    static RewardsLibraryComponent get() {
        return EntryPoints.get(BaseApplication.sharedInstance, RewardsLibraryComponent.class);
    }

    void inject(LoyaltyTile loyaltyTile);
}
