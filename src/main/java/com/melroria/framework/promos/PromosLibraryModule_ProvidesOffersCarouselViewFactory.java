/*
 * Supplies the View subclass bound under "dashboardCarousel" by delegating to the module. It has
 * no dependencies other than the module.
 */
package com.melroria.framework.promos;

import android.view.View;

import dagger.internal.Factory;

/**
 * A {@link Factory} that provides a class extending {@link View} from the {@link PromosLibraryModule}.
 */
public final class PromosLibraryModule_ProvidesOffersCarouselViewFactory implements Factory<Class<? extends View>> {
    private final PromosLibraryModule module;

    public PromosLibraryModule_ProvidesOffersCarouselViewFactory(PromosLibraryModule module) {
        this.module = module;
    }

    @Override
    public Class<? extends View> get() {
        return providesOffersCarouselView(module);
    }

    public static PromosLibraryModule_ProvidesOffersCarouselViewFactory create(PromosLibraryModule module) {
        return new PromosLibraryModule_ProvidesOffersCarouselViewFactory(module);
    }

    public static Class<? extends View> providesOffersCarouselView(PromosLibraryModule instance) {
        // No null check is applied to this result. The module method always returns
        // DashboardCarouselView.class, so the value is never null.
        return instance.providesOffersCarouselView();
    }
}
