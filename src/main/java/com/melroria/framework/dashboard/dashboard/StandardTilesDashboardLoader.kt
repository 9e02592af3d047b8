/*
 * Sets up tile records on a profile's dashboard for the tile types marked as standard. The type
 * list comes from the shared CommonLibraryComponent and is filtered by isStandardTile, and each
 * match goes to the tile DAO in turn.
 */
package com.melroria.framework.dashboard.dashboard

import com.melroria.framework.common.CommonLibraryComponent
import com.melroria.framework.common.protocols.DashboardLoader
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import javax.inject.Inject

class StandardTilesDashboardLoader @Inject constructor(
  private val tileDao: TileDao
) : DashboardLoader {

  override suspend fun BaseActivity.loadDashboardData(
    record: ProfileAccountRecord,
    reportError: (Int, Int) -> Unit
  ) {

    val allTileTypes = CommonLibraryComponent.get().getTileTypes()

    val standardTilesTypes = allTileTypes.filter { it.isStandardTile }

    // Types are set up in list order; if no type is standard, nothing is written.
    standardTilesTypes.forEach {
      tileDao.setupTileRecordForSingleTile(record, it, true)
    }
  }
}
