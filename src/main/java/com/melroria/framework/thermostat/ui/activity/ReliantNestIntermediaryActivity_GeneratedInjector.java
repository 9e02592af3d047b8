package com.melroria.framework.thermostat.ui.activity;

/**
 * Generated injection entry point for ReliantNestIntermediaryActivity
 */
public interface ReliantNestIntermediaryActivity_GeneratedInjector {
  /**
   * The component implements this; calling it injects the activity's fields before they are used.
   */
  void injectReliantNestIntermediaryActivity(
      ReliantNestIntermediaryActivity reliantNestIntermediaryActivity);
}
