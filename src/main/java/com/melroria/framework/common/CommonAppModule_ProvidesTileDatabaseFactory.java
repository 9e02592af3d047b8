/*
 * Supplies TileRoomDatabase for injection from a Context: get() takes the Context from its
 * provider and lets CommonAppModule.providesTileDatabase return the database. This factory keeps
 * no database of its own, so each get() runs the module method again.
 */
package com.melroria.framework.common;

import android.content.Context;

import com.melroria.framework.common.ui.tile.TileRoomDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommonAppModule_ProvidesTileDatabaseFactory implements Factory<TileRoomDatabase> {
  private final CommonAppModule module;

  private final Provider<Context> contextProvider;

  public CommonAppModule_ProvidesTileDatabaseFactory(CommonAppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public TileRoomDatabase get() {
    return providesTileDatabase(module, contextProvider.get());
  }

  public static CommonAppModule_ProvidesTileDatabaseFactory create(CommonAppModule module,
      Provider<Context> contextProvider) {
    return new CommonAppModule_ProvidesTileDatabaseFactory(module, contextProvider);
  }

  public static TileRoomDatabase providesTileDatabase(CommonAppModule instance, Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesTileDatabase(context));
  }
}
