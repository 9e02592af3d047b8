package com.melroria.framework.thermostat.demandresponse.model;

/**
 * Map key name for {@link DemandResponseViewModel} in the lazy class-keyed key binding.
 */
public final class DemandResponseViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Only references the type, keeping it tied to the key string below.
   */
  static DemandResponseViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name of DemandResponseViewModel, matching the binds
   * module's key.
   */
  public static String lazyClassKeyName =
      "com.melroria.framework.thermostat.demandresponse.model.DemandResponseViewModel";
}
