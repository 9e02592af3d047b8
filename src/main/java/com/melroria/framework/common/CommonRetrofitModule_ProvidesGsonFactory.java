/*
 * Supplies Gson by passing the deserializer set from deserializersProvider to the module's
 * providesGson. That method builds a lenient Gson and registers each class-to-deserializer pair in
 * the set. A new Gson is built on each get().
 */
package com.melroria.framework.common;

import androidx.core.util.Pair;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Set;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonRetrofitModule_ProvidesGsonFactory implements Factory<Gson> {
  private final CommonRetrofitModule module;

  private final Provider<Set<Pair<Class<?>, JsonDeserializer<?>>>> deserializersProvider;

  public CommonRetrofitModule_ProvidesGsonFactory(CommonRetrofitModule module,
      Provider<Set<Pair<Class<?>, JsonDeserializer<?>>>> deserializersProvider) {
    this.module = module;
    this.deserializersProvider = deserializersProvider;
  }

  @Override
  public Gson get() {
    // The module skips registration when the set is null, so this call does not check the set
    // before passing it on.
    return providesGson(module, deserializersProvider.get());
  }

  public static CommonRetrofitModule_ProvidesGsonFactory create(CommonRetrofitModule module,
      Provider<Set<Pair<Class<?>, JsonDeserializer<?>>>> deserializersProvider) {
    return new CommonRetrofitModule_ProvidesGsonFactory(module, deserializersProvider);
  }

  public static Gson providesGson(CommonRetrofitModule instance,
      Set<Pair<Class<?>, JsonDeserializer<?>>> deserializers) {
    // Throws a NullPointerException if a null Gson comes back from the module.
    return Preconditions.checkNotNullFromProvides(instance.providesGson(deserializers));
  }
}
