/*
 * Supplies the Firebase entry object from ReliantRemoteConfigModule.providesFirebase, with no
 * dependencies beyond the module. get calls the static helper, which invokes the module and
 * rejects a null result.
 */
package com.melroria.reliant.texas.di;

import com.google.firebase.Firebase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for Firebase from ReliantRemoteConfigModule.providesFirebase.
 */
public final class ReliantRemoteConfigModule_ProvidesFirebaseFactory implements Factory<Firebase> {
  private final ReliantRemoteConfigModule module;

  public ReliantRemoteConfigModule_ProvidesFirebaseFactory(ReliantRemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public Firebase get() {
    // The module method runs on every call. Any reuse of the returned object is up to the module
    // or its caller.
    return providesFirebase(module);
  }

  public static ReliantRemoteConfigModule_ProvidesFirebaseFactory create(ReliantRemoteConfigModule module) {
    return new ReliantRemoteConfigModule_ProvidesFirebaseFactory(module);
  }

  public static Firebase providesFirebase(ReliantRemoteConfigModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesFirebase());
  }
}
