/*
 * Hilt entry point on the singleton component that lets this library's helper and tile classes,
 * built outside injection, have their fields filled.
 */
package com.melroria.framework.vivint;

import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.vivint.ui.VivintUtil;
import com.melroria.framework.vivint.ui.tile.VivintTile;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@EntryPoint
@InstallIn(SingletonComponent.class)
public interface VivintLibraryComponent {

    /**
     * Resolves through the shared application instance, which must be set before the first call.
     */
    static VivintLibraryComponent get() {
        return EntryPoints.get(BaseApplication.sharedInstance, VivintLibraryComponent.class);
    }

    void inject(final VivintUtil vu);
    void inject(final VivintTile vt);
}
