/*
 * Registers dashboard pieces with Dagger multibindings: the standard tiles loader joins the shared
 * set of DashboardLoader, and DashboardNavigationManager joins the set of NavigationManager.
 */
package com.melroria.framework.dashboard

import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.protocols.NavigationManager
import com.melroria.framework.dashboard.dashboard.StandardTilesDashboardLoader
import dagger.Module
import dagger.Provides
import dagger.multibindings.ElementsIntoSet
import dagger.multibindings.IntoSet

@Module
class DashboardLibraryModule {


  @Provides
  @ElementsIntoSet
  fun providesDashboardLoader(
    standardTilesDashboardLoader: StandardTilesDashboardLoader
  ): Set<DashboardLoader> {
    return setOf(standardTilesDashboardLoader)
  }

  @Provides
  @IntoSet
  fun providesDashboardNavigationManager(impl: DashboardNavigationManager): NavigationManager = impl
}
