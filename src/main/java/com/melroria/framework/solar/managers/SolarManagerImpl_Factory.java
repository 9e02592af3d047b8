/*
 * Builds SolarManagerImpl from four providers for Dagger injection. Each get() reads every
 * provider at that moment and calls newInstance, so each call constructs a new manager. create
 * wraps the providers, and newInstance calls the package-private constructor directly.
 */
package com.melroria.framework.solar.managers;

import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.solar.services.SolarService;
import com.melroria.framework.solar.ui.charts.model.ChartTimescale;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.time.LocalDate;
import java.util.Set;

public final class SolarManagerImpl_Factory implements Factory<SolarManagerImpl> {
    private final Provider<EventBus> eventBusProvider;

    private final Provider<Set<ChartTimescale>> availableTimescalesProvider;

    private final Provider<SolarService> solarServiceProvider;

    /**
     * Supplies the date injected under the name now, which the manager uses as its first start
     * date and fallback.
     */
    private final Provider<LocalDate> nowProvider;

    public SolarManagerImpl_Factory(Provider<EventBus> eventBusProvider, Provider<Set<ChartTimescale>> availableTimescalesProvider, Provider<SolarService> solarServiceProvider, Provider<LocalDate> nowProvider) {
        this.eventBusProvider = eventBusProvider;
        this.availableTimescalesProvider = availableTimescalesProvider;
        this.solarServiceProvider = solarServiceProvider;
        this.nowProvider = nowProvider;
    }

    @Override
    public SolarManagerImpl get() {
        return newInstance(eventBusProvider.get(), availableTimescalesProvider.get(), solarServiceProvider.get(), nowProvider.get());
    }

    public static SolarManagerImpl_Factory create(Provider<EventBus> eventBusProvider, Provider<Set<ChartTimescale>> availableTimescalesProvider, Provider<SolarService> solarServiceProvider, Provider<LocalDate> nowProvider) {
        return new SolarManagerImpl_Factory(eventBusProvider, availableTimescalesProvider, solarServiceProvider, nowProvider);
    }

    /**
     * Usable without providers when the dependencies are already at hand.
     */
    public static SolarManagerImpl newInstance(EventBus eventBus, Set<ChartTimescale> availableTimescales, SolarService solarService, LocalDate now) {
        return new SolarManagerImpl(eventBus, availableTimescales, solarService, now);
    }
}
