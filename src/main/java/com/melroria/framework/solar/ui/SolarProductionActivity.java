/*
 * Hosts the solar production chart. On first creation it adds a SolarChartFragment to the
 * production chart container and otherwise leaves the restored fragment in place. The header's
 * back button finishes the activity, and other header names are logged as unhandled. Hilt fills
 * the "now" date through the generated base class, and no analytics page descriptor is returned.
 */
package com.melroria.framework.solar.ui;

import analytics.framework.models.PageDescriptor;

import android.os.Bundle;

import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.solar.R;
import com.melroria.framework.solar.databinding.ActivitySolarProductionBinding;
import com.melroria.framework.solar.ui.charts.SolarChartFragment;

import dagger.hilt.android.AndroidEntryPoint;

import java.time.LocalDate;

import javax.inject.Inject;
import javax.inject.Named;

@AndroidEntryPoint
public class SolarProductionActivity extends Hilt_SolarProductionActivity {
    private ActivitySolarProductionBinding binding;
    /**
     * Set by the base class's injection when the context becomes available, which is before
     * onCreate runs.
     */
    @Inject @Named("now") LocalDate now;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySolarProductionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, so adding another would stack a duplicate.
        if (savedInstanceState == null) {
            SolarChartFragment fragment = new SolarChartFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.productionChartContainer, fragment)
                    .commitAllowingStateLoss();
        }

        binding.incHeaderView.setListener(this);
    }

    @Override
    public void onHeaderButtonClicked(String name) {
        // Only the "back" name finishes the screen; any other name is handed to AppLogger.
        if (name.equals("back")) {
            finish();
        } else {
            AppLogger.trackUnhandledHeaderButton(this, name);
        }
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
