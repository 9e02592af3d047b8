/*
 * Dagger module that connects the rewards library to the app graph. It adds two tiles, a dashboard
 * loader and a navigation manager to shared multibound sets. It builds LoyaltyApi from Retrofit,
 * and maps the LoyaltyManager and LoyaltyService interfaces to their implementations.
 */
package com.melroria.framework.rewards;

import com.melroria.framework.common.protocols.DashboardLoader;
import com.melroria.framework.common.protocols.NavigationManager;
import com.melroria.framework.common.ui.tile.Tile;
import com.melroria.framework.rewards.api.LoyaltyApi;
import com.melroria.framework.rewards.dashboard.LoyaltyDashboardLoader;
import com.melroria.framework.rewards.managers.LoyaltyManager;
import com.melroria.framework.rewards.managers.LoyaltyManagerImpl;
import com.melroria.framework.rewards.services.LoyaltyService;
import com.melroria.framework.rewards.services.LoyaltyServiceImpl;
import com.melroria.framework.rewards.ui.tile.LoyaltyTile;
import com.melroria.framework.rewards.ui.tile.ReferralTile;

import dagger.Provides;
import dagger.multibindings.ElementsIntoSet;
import dagger.multibindings.IntoSet;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class RewardsLibraryModule {

    /**
     * ElementsIntoSet merges each element of this set into the app-wide Set<Tile>. The tiles are
     * created with new here, so their own fields are not injected by this method.
     */
    @Provides
    @ElementsIntoSet
    Set<Tile> providesTile() {
        final HashSet<Tile> result = new HashSet<>(Arrays.asList(
            new LoyaltyTile(),
            new ReferralTile()
        ));
        return result;
    }

    @Provides
    LoyaltyApi providesLoyaltyApi(final Retrofit retrofit) {
        return retrofit.create(LoyaltyApi.class);
    }

    @Provides
    @IntoSet
    DashboardLoader providesDashboardLoader(final LoyaltyDashboardLoader loader) {
        return loader;
    }

    /**
     * The Singleton scope keeps the first manager produced, so every consumer of LoyaltyManager
     * shares that one instance.
     */
    @Provides
    @Singleton
    LoyaltyManager providesLoyaltyManager(final LoyaltyManagerImpl impl) {
        return impl;
    }

    @Provides
    @IntoSet
    NavigationManager providesRewardsNavigationManager(final RewardsNavigationManager navigationManager) {
        return navigationManager;
    }

    @Provides
    LoyaltyService providesRewardsService(final LoyaltyServiceImpl impl) {
        return impl;
    }
}
