/*
 * Shows solar production totals in a custom view and keeps them in step with chart data delivered
 * over EventBus. On construction it inflates its layout, copies the bound child views into public
 * fields, then either renders a sticky OnSolarProductionChartDataLoaded whose timescale matches,
 * or asks SolarManager to load data for its production timescale. onEvent fills the totals from
 * each event, takes the energy-efficiency figure from SolarSharedPreferences rather than the
 * event, and wires the efficiency icon to open a Compose screen.
 */
package com.melroria.framework.solar.ui.charts

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.melroria.framework.common.helpers.EventBus
import com.melroria.framework.solar.SolarSharedPreferences
import com.melroria.framework.solar.databinding.ViewSolarProductionBinding
import com.melroria.framework.solar.events.OnSolarProductionChartDataLoaded
import com.melroria.framework.solar.managers.SolarManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class ProductionView : Hilt_ProductionView {
    private lateinit var binding: ViewSolarProductionBinding
    lateinit var solarProductionControls: SolarProductionControlsView
    lateinit var usageChartContainer: View
    lateinit var lifetimeProduction: TextView
    lateinit var energyEfficiency: TextView
    lateinit var energyEfficiencyIcon: ImageView
    lateinit var milesDriven: TextView
    lateinit var treesPlanted: TextView
    lateinit var gallonsSaved: TextView

    @Inject
    lateinit var solarManager: SolarManager

    @Inject
    lateinit var prefs: SolarSharedPreferences

    /**
     * Each constructor forces a non-null context with !!, so a null context throws
     * NullPointerException before any inflation.
     */
    constructor(context: Context?) : super(context!!) {
        initializeView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initializeView()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        initializeView()
    }

    private fun initializeView() {
        // Attaches the inflated layout to this view (attachToRoot true) and assigns every lateinit
        // child field before onEvent can read them.
        binding = ViewSolarProductionBinding.inflate(LayoutInflater.from(context), this, true).apply {
            solarProductionControls = productionControls
            usageChartContainer = productionChartContainer

            lifetimeProduction = tvLifetimeProductionTotal
            energyEfficiency = tvEnergyEfficiencyTotal
            energyEfficiencyIcon = tvEnergyEfficiencyIcon
            milesDriven = tvMilesDriven
            treesPlanted = tvTreesPlanted
            gallonsSaved = tvGallonsSaved
        }
        // Reuse already loaded data when it matches the current timescale, otherwise request a load
        val evProd = EventBus.getDefault().getStickyEvent(
            OnSolarProductionChartDataLoaded::class.java)
        // A sticky event left over from another timescale is not rendered; a fresh load is
        // requested instead.
        if (evProd != null && evProd.timescale == solarManager.productionTimescale) {
            onEvent(evProd as OnSolarProductionChartDataLoaded?)
        } else {
            solarManager.loadDataForProductionTimescale()
        }
    }

    @Subscribe(priority = 1)
    fun onEvent(ev: OnSolarProductionChartDataLoaded?) {
        // A missing or failed load ends the screen through baseActivity.finish() instead of
        // showing partial totals.
        if (ev == null || ev.isHasError) {
            baseActivity.finish()
            return
        }

        // Numbers are grouped by the device locale, e.g. 12345.6 becomes "12,345.6" in an English
        // locale, followed by a space and the unit.
        lifetimeProduction.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(ev.lifetimeProduction) + " " + ev.lifetimeProductionUnits
        energyEfficiency.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(prefs.energyIndependence) + "%"
        milesDriven.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(ev.milesDriven)
        treesPlanted.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(ev.treesPlanted)
        gallonsSaved.text =
            NumberFormat.getNumberInstance(Locale.getDefault()).format(ev.gallonsSaved)

        binding.composeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed; the click
            // listener is replaced on every event, so only the latest one is active.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            energyEfficiencyIcon.setOnClickListener {
                binding.composeView.setContent {
                    EnergyEfficiencyScreen {
                        // The screen's callback sets empty content, closing EnergyEfficiencyScreen
                        // until the icon is tapped again.
                        binding.composeView.setContent {
                        }
                    }
                }
            }
        }
    }
}
