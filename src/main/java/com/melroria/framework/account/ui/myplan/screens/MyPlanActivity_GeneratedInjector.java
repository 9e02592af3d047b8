/*
 * Declares the single method a component implements to fill a MyPlanActivity's injected fields.
 */
package com.melroria.framework.account.ui.myplan.screens;

public interface MyPlanActivity_GeneratedInjector {
  void injectMyPlanActivity(MyPlanActivity myPlanActivity);
}
