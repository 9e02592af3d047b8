/*
 * Handles promos-related events from the event bus. It resets the stored carousel page to 1 when
 * the object is created and again on logout. It turns requests for the other-plans and rewind
 * screens into StartActivityEvent posts on the same bus, and it asks DiscoverServicesManager to
 * drop its non-commodity cache. The @Subscribe methods receive events only while this object is
 * registered with the bus.
 */
package com.melroria.framework.promos;

import com.melroria.framework.common.BaseNavigationManager;
import com.melroria.framework.common.events.OnNonCommodityClearCacheEvent;
import com.melroria.framework.common.events.OnRequestLogoutEvent;
import com.melroria.framework.common.events.OnRequestOtherPlansActivityEvent;
import com.melroria.framework.common.events.OnRequestReliantRewindEvent;
import com.melroria.framework.common.events.StartActivityEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.promos.managers.DiscoverServicesManager;
import com.melroria.framework.promos.ui.ReliantRewindActivity;
import com.melroria.framework.promos.ui.tab.OtherPlansActivity;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class PromosNavigationManager extends BaseNavigationManager {

    private final EventBus eventBus;
    private final PromosSharedPreferences promosSharedPreferences;
    /**
     * Used only by the cache-clearing handler.
     */
    private final DiscoverServicesManager discoverServicesManager;

    @Inject
    PromosNavigationManager(final EventBus eventBus,
                            final PromosSharedPreferences promosSharedPreferences,
                            final DiscoverServicesManager discoverServicesManager) {
        this.eventBus = eventBus;
        this.promosSharedPreferences = promosSharedPreferences;
        this.discoverServicesManager = discoverServicesManager;
        // Every new instance writes page 1. Constructing the manager a second time therefore also
        // resets the stored page.
        promosSharedPreferences.setCarouselPage(1);
    }

    /**
     * Priority -1 is below the default of 0. Subscribers with default priority on the same
     * delivery thread therefore see the logout event before this reset runs.
     */
    @Subscribe(priority = -1)
    public void onEvent(final OnRequestLogoutEvent event) {
        promosSharedPreferences.setCarouselPage(1);
    }

    @Subscribe
    public void onOtherPlansEvent(final OnRequestOtherPlansActivityEvent event) {
        // Nothing is started here. The event's activity becomes the context of a
        // StartActivityEvent, and whatever subscriber handles that event launches
        // OtherPlansActivity.
        eventBus.post(new StartActivityEvent(event.getBaseActivity(), OtherPlansActivity.class));
    }

    @Subscribe
    public void onClearNonCommodityCachetEvent(final OnNonCommodityClearCacheEvent event) {
        // The event carries no data. Each event triggers one call to clear the cache.
        discoverServicesManager.clearNonCommodityCache();
    }

    @Subscribe
    public void onReliantRewindEvent(final OnRequestReliantRewindEvent event) {
        // Same pattern as the other-plans handler, with ReliantRewindActivity as the target.
        eventBus.post(new StartActivityEvent(event.getBaseActivity(), ReliantRewindActivity.class));
    }
}
