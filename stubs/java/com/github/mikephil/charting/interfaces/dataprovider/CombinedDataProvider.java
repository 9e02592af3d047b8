// Stand-in for MPAndroidChart's CombinedDataProvider (com.github.mikephil.charting.interfaces.dataprovider).
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.CombinedData;

/**
 * The library's version also extends the bubble, candle and scatter providers.
 */
public interface CombinedDataProvider extends BarDataProvider, LineDataProvider {
    CombinedData getCombinedData();
}
