/*
 * Implemented by the component; Hilt_ReliantPlanActivity.inject calls it to fill the activity.
 */
package com.melroria.framework.account.ui.plan;

public interface ReliantPlanActivity_GeneratedInjector {
  void injectReliantPlanActivity(ReliantPlanActivity reliantPlanActivity);
}
