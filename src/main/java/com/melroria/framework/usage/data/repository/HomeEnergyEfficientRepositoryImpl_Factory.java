/*
 * Supplies HomeEnergyEfficientRepositoryImpl, which takes no dependencies, so the factory keeps no
 * state and every get builds a new repository.
 */
package com.melroria.framework.usage.data.repository;

import dagger.internal.Factory;

public final class HomeEnergyEfficientRepositoryImpl_Factory implements Factory<HomeEnergyEfficientRepositoryImpl> {
  @Override
  public HomeEnergyEfficientRepositoryImpl get() {
    return newInstance();
  }

  public static HomeEnergyEfficientRepositoryImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeEnergyEfficientRepositoryImpl newInstance() {
    return new HomeEnergyEfficientRepositoryImpl();
  }

  /**
   * Initialized on first access from create, so all callers share one factory object.
   */
  private static final class InstanceHolder {
    static final HomeEnergyEfficientRepositoryImpl_Factory INSTANCE = new HomeEnergyEfficientRepositoryImpl_Factory();
  }
}
