/*
 * Component entry point that fills a splash-screen activity's injected fields.
 */
package com.melroria.framework.login.ui;

public interface ReliantSplashScreenActivity_GeneratedInjector {
  void injectReliantSplashScreenActivity(ReliantSplashScreenActivity reliantSplashScreenActivity);
}
