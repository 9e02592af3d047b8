// Stand-in for shinobicontrols' ReliantSupportChartFragment (com.shinobicontrols.charts): a support
// Fragment that hosts a chart. The app only subclasses it and calls none of its members, so the chart
// it shows is an empty plain view.
package com.shinobicontrols.charts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public class ReliantSupportChartFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new View(inflater.getContext());
    }
}
