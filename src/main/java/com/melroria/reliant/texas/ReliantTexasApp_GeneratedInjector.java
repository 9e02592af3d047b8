package com.melroria.reliant.texas;

/**
 * Implemented by the generated singleton component that injects ReliantTexasApp.
 */
public interface ReliantTexasApp_GeneratedInjector {
  void injectReliantTexasApp(ReliantTexasApp reliantTexasApp);
}
