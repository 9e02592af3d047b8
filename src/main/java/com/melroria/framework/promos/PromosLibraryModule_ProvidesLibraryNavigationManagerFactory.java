/*
 * Supplies the promos navigation manager as a NavigationManager. get() obtains a
 * PromosNavigationManager from its provider, passes it through the module's
 * providesLibraryNavigationManager and null-checks the result. The constructor and create() only
 * store their arguments.
 */
package com.melroria.framework.promos;

import com.melroria.framework.common.protocols.NavigationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * A {@link Factory} that provides a {@link NavigationManager} from the {@link PromosLibraryModule}.
 */
public final class PromosLibraryModule_ProvidesLibraryNavigationManagerFactory implements Factory<NavigationManager> {
    private final PromosLibraryModule module;

    /**
     * Resolved on each get(). If this is PromosNavigationManager_Factory itself, every call builds
     * a new manager.
     */
    private final Provider<PromosNavigationManager> navigationManagerProvider;

    public PromosLibraryModule_ProvidesLibraryNavigationManagerFactory(
            PromosLibraryModule module, Provider<PromosNavigationManager> navigationManagerProvider) {
        this.module = module;
        this.navigationManagerProvider = navigationManagerProvider;
    }

    @Override
    public NavigationManager get() {
        // Each new PromosNavigationManager resets the stored carousel page to 1 in its
        // constructor. How often this runs therefore decides how often that reset happens.
        return providesLibraryNavigationManager(module, navigationManagerProvider.get());
    }

    public static PromosLibraryModule_ProvidesLibraryNavigationManagerFactory create(
            PromosLibraryModule module, Provider<PromosNavigationManager> navigationManagerProvider) {
        return new PromosLibraryModule_ProvidesLibraryNavigationManagerFactory(
                module, navigationManagerProvider);
    }

    public static NavigationManager providesLibraryNavigationManager(
            PromosLibraryModule instance, PromosNavigationManager navigationManager) {
        // Throws a NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(
                instance.providesLibraryNavigationManager(navigationManager));
    }
}
