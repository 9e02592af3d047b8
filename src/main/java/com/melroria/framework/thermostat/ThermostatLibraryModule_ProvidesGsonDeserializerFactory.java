/*
 * Dagger factory for the NestThermostats deserializer pair. get passes the stored module to the
 * static method, which calls providesGsonDeserializer and checks that the result is not null. The
 * factory needs no other inputs and keeps no cache, so each get builds a new pair.
 */
package com.melroria.framework.thermostat;

import androidx.core.util.Pair;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ThermostatLibraryModule_ProvidesGsonDeserializerFactory implements Factory<Pair<Class<?>, JsonDeserializer<?>>> {
  private final ThermostatLibraryModule module;

  public ThermostatLibraryModule_ProvidesGsonDeserializerFactory(ThermostatLibraryModule module) {
    this.module = module;
  }

  @Override
  public Pair<Class<?>, JsonDeserializer<?>> get() {
    return providesGsonDeserializer(module);
  }

  public static ThermostatLibraryModule_ProvidesGsonDeserializerFactory create(
      ThermostatLibraryModule module) {
    return new ThermostatLibraryModule_ProvidesGsonDeserializerFactory(module);
  }

  public static Pair<Class<?>, JsonDeserializer<?>> providesGsonDeserializer(
      ThermostatLibraryModule instance) {
    // A null pair from the module would make checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.providesGsonDeserializer());
  }
}
