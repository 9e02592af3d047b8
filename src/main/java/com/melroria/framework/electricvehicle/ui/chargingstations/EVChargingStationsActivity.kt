/*
 * Shows a screen that offers two actions: open a charging-station URL from resources, or add an EV
 * tile to the dashboard. onCreate inflates the view binding, wires the click handlers, and stores
 * the binding in a field for onResume to use later. On each resume, a coroutine looks up the tile
 * for the current profile account off the main thread. If the tile is missing or disabled, it
 * reveals the add button. The add action awaits the same account record, writes the tile record,
 * then posts a dashboard request event.
 */
package com.melroria.framework.electricvehicle.ui.chargingstations

import analytics.events.AnalyticsPageNames
import analytics.framework.models.PageDescriptor
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.load
import com.melroria.framework.common.events.OnRequestDashboardEvent
import com.melroria.framework.common.ui.base.BaseActivity
import com.melroria.framework.common.ui.tile.TileDao
import com.melroria.framework.common.ui.tile.TileRecord
import com.melroria.framework.common.ui.tile.setupTileRecordForSingleTile
import com.melroria.framework.common.ui.utils.UIUtils
import com.melroria.framework.electricvehicle.R
import com.melroria.framework.electricvehicle.databinding.ActivityEvChargingStationsBinding
import com.melroria.framework.electricvehicle.ui.tile.EvChargingStationsTile
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await

@AndroidEntryPoint
class EVChargingStationsActivity :
    Hilt_EVChargingStationsActivity() {
    override fun getAnalyticsPageName(): PageDescriptor = AnalyticsPageNames.moreToolsEvChargingStations

    /**
     * Nullable field, set only at the end of onCreate; the onResume coroutine reads it and does
     * nothing if it is still null.
     */
    private var binding: ActivityEvChargingStationsBinding? = null

    @Inject
    lateinit var tileDao: TileDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityEvChargingStationsBinding.inflate(layoutInflater)
        val imageView = binding.evChargingStationImage
        imageView.load(R.drawable.plugshare_zazzle)
        binding.evFindStationsButton.setOnClickListener {
            UIUtils.openChromeTab(this, getString(R.string.plugshare_url))
            // Removes this activity once the link is launched, so returning from the tab does not
            // come back here.
            finish()
        }
        binding.evAddToDashboardButton.setOnClickListener {
            lifecycleScope.launch {
                // The suspending account lookup, the DAO write and the event post all run on the
                // IO dispatcher, in that order.
                withContext(Dispatchers.IO) {
                    val record = userSession.profileAccountRecordSingle.await()
                    tileDao.setupTileRecordForSingleTile(record, EvChargingStationsTile(), true)
                    eventBus.post(OnRequestDashboardEvent())
                }
            }
        }

        binding.incHeaderView.setOnClickListener { onBackPressed() }
        this.binding = binding
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()

        //if the tile is missing or disabled, show the add to dashboard button
        lifecycleScope.launch {
            val enabledTile: TileRecord? = withContext(Dispatchers.IO) {
                val billingAccount = userSession.profileAccountRecordSingle.await()
                tileDao.getTile(
                    billingAccount.appContractAccountKey,
                    "ev",
                    "ev"
                )
            }
            // Both a missing row (null) and a row with enabled false count as absent.
            if (enabledTile == null || !enabledTile.enabled) {
                withContext(Dispatchers.Main) {
                    val toolTile =
                        binding?.evAddToDashboardButton ?: return@withContext
                    toolTile.visibility = View.VISIBLE
                }
            }
        }

    }
}
