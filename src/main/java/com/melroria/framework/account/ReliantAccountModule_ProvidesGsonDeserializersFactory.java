/*
 * Hands out the module's Gson deserializer pair, a Class with its JsonDeserializer: get() calls
 * providesGsonDeserializers on the module each time and keeps nothing, so every call returns
 * whatever the module returns then.
 */
package com.melroria.framework.account;

import androidx.core.util.Pair;

import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReliantAccountModule_ProvidesGsonDeserializersFactory implements Factory<Pair<Class<?>, JsonDeserializer<?>>> {
  private final ReliantAccountModule module;

  public ReliantAccountModule_ProvidesGsonDeserializersFactory(ReliantAccountModule module) {
    this.module = module;
  }

  @Override
  public Pair<Class<?>, JsonDeserializer<?>> get() {
    return providesGsonDeserializers(module);
  }

  public static ReliantAccountModule_ProvidesGsonDeserializersFactory create(ReliantAccountModule module) {
    return new ReliantAccountModule_ProvidesGsonDeserializersFactory(module);
  }

  // A null result from the module stops here with a NullPointerException rather than being handed
  // on.
  public static Pair<Class<?>, JsonDeserializer<?>> providesGsonDeserializers(ReliantAccountModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesGsonDeserializers());
  }
}
