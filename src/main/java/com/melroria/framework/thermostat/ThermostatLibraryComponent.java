/*
 * Entry point into the app's Hilt components for thermostat classes that are not built by
 * injection. get looks the entry point up from BaseApplication.sharedInstance. Callers then use
 * util for ThermostatLibraryUtil, or one of the inject overloads to fill the fields of the four
 * tile types.
 */
package com.melroria.framework.thermostat;

import com.melroria.framework.common.ui.base.BaseApplication;
import com.melroria.framework.thermostat.demandresponse.ui.DegreesOfDifferenceTile;
import com.melroria.framework.thermostat.ui.tile.NestEnableDevicesTile;
import com.melroria.framework.thermostat.ui.tile.NestRegistrationTile;
import com.melroria.framework.thermostat.ui.tile.NestTile;

import dagger.hilt.EntryPoints;

public interface ThermostatLibraryComponent {
    static ThermostatLibraryComponent get() {
        return EntryPoints.get(BaseApplication.sharedInstance, ThermostatLibraryComponent.class);
    }

    ThermostatLibraryUtil util();

    void inject(NestEnableDevicesTile tile);

    void inject(NestTile nestTile);

    void inject(NestRegistrationTile tile);

    void inject(DegreesOfDifferenceTile tile);
}
