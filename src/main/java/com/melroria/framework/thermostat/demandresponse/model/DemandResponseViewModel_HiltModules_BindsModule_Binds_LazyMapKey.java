package com.melroria.framework.thermostat.demandresponse.model;

/**
 * Map key name for {@link DemandResponseViewModel} in the lazy class-keyed ViewModel binding.
 */
public final class DemandResponseViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  /**
   * Only references the type, keeping it tied to the key string below.
   */
  static DemandResponseViewModel keepFieldType;

  /**
   * Must equal the fully qualified class name of DemandResponseViewModel, or the lazy key will not
   * match.
   */
  public static String lazyClassKeyName =
      "com.melroria.framework.thermostat.demandresponse.model.DemandResponseViewModel";
}
