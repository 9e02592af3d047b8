/*
 * Exposes the app's SharedPreferences to many feature modules through one wrapper type.
 * ReliantSharedPreferences is built from the SharedPreferences supplied elsewhere in the graph.
 * Each feature-specific preferences type is then satisfied by that wrapper.
 * ReliantSharedPreferences must therefore implement all ten feature interfaces listed here. Adding
 * a feature means adding its interface to ReliantSharedPreferences and a matching provider here.
 */
package com.melroria.reliant.texas.di

import android.content.SharedPreferences
import com.melroria.framework.billing.BillingSharedPreferences
import com.melroria.framework.common.ui.ocs.ReliantAccountSharedPreferences
import com.melroria.framework.dashboard.DashboardSharedPreferences
import com.melroria.framework.electricvehicle.EvSharedPreferences
import com.melroria.framework.login.LoginSharedPreferences
import com.melroria.framework.promos.PromosSharedPreferences
import com.melroria.framework.solar.SolarSharedPreferences
import com.melroria.framework.thermostat.ThermostatSharedPreferences
import com.melroria.framework.usage.data.preferences.UsageSharedPreferences
import com.melroria.reliant.texas.preferences.ReliantSharedPreferences
import com.melroria.vivinthbe.preference.VivHbePreferences
import dagger.Module
import dagger.Provides

@Module
class ReliantPreferencesModule {

    /**
     * No scope annotation, so a new ReliantSharedPreferences wrapper is created for each
     * injection. The wrapper sits over the SharedPreferences that the graph supplies.
     */
    @Provides
    fun providesReliantSharedPreferences(prefs: SharedPreferences) = ReliantSharedPreferences(prefs)

    /**
     * This and every provider below only narrow the wrapper's static type; no separate storage
     * object is created per feature.
     */
    @Provides
    fun providesLoginSharedPreferences(prefs: ReliantSharedPreferences): LoginSharedPreferences = prefs

    @Provides
    fun providesPromosSharedPreferences(prefs: ReliantSharedPreferences): PromosSharedPreferences = prefs

    @Provides
    fun providesReliantAccountSharedPrefs(prefs: ReliantSharedPreferences): ReliantAccountSharedPreferences = prefs

    @Provides
    fun providesSolarSharedPreferences(prefs: ReliantSharedPreferences): SolarSharedPreferences = prefs

    @Provides
    fun providesThermostatSharedPreferences(prefs: ReliantSharedPreferences): ThermostatSharedPreferences =
        prefs

    @Provides
    fun providesDashboardSharedPreferences(prefs: ReliantSharedPreferences): DashboardSharedPreferences = prefs

    @Provides
    fun providesBillingSharedPreferences(prefs: ReliantSharedPreferences): BillingSharedPreferences = prefs

    @Provides
    fun providesEvSharedPreferences(prefs: ReliantSharedPreferences): EvSharedPreferences = prefs

    @Provides
    fun providesUsageSharedPreferences(prefs: ReliantSharedPreferences): UsageSharedPreferences = prefs

    /**
     * VivHbePreferences comes from a different package root than the other interfaces, yet it is
     * still served by the same wrapper.
     */
    @Provides
    fun providesVivHbePreferences(prefs: ReliantSharedPreferences): VivHbePreferences = prefs
}
