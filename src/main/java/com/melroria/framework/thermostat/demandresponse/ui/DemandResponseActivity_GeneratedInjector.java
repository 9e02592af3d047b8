/*
 * The component uses this to fill a DemandResponseActivity's fields.
 */
package com.melroria.framework.thermostat.demandresponse.ui;

public interface DemandResponseActivity_GeneratedInjector {
  void injectDemandResponseActivity(DemandResponseActivity demandResponseActivity);
}
