/*
 * Hilt entry point installed in the activity component; Hilt_SolarProductionActivity casts its
 * component to this interface and calls it to inject SolarProductionActivity's fields.
 */
package com.melroria.framework.solar.ui;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SolarProductionActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SolarProductionActivity_GeneratedInjector {
  void injectSolarProductionActivity(SolarProductionActivity solarProductionActivity);
}
