/*
 * Declares the Hilt entry point, installed in the view component, whose one method fills the
 * injected fields of a DashboardCarouselView.
 */
package com.melroria.framework.promos.ui.carousel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
public interface DashboardCarouselView_GeneratedInjector {
  void injectDashboardCarouselView(DashboardCarouselView dashboardCarouselView);
}
