/*
 * Hosts a CombinedChart built in code and hands it to SolarProductionChartViewModelMP, which is
 * initialized when the view is created and then resumed and paused along with the fragment.
 */
package com.melroria.framework.solar.ui.charts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.github.mikephil.charting.charts.CombinedChart

class SolarChartFragment : Fragment() {
    lateinit var solarProductionChartViewModelMP: SolarProductionChartViewModelMP
     lateinit var combinedChart: CombinedChart

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a container, no chart or view model is created and the fragment has no view.
        return if (container != null) {
            combinedChart = CombinedChart(container.context)
            solarProductionChartViewModelMP = SolarProductionChartViewModelMP(container.context, combinedChart)
            solarProductionChartViewModelMP.initializeInternal()
            combinedChart
        } else {
            null
        }
    }

    override fun onResume() {
        super.onResume()
        // Forwards the fragment's resume to the view model once the superclass has handled it.
        solarProductionChartViewModelMP.resumeInternal()
    }

    override fun onPause() {
        super.onPause()
        solarProductionChartViewModelMP.pauseInternal()
    }
}
