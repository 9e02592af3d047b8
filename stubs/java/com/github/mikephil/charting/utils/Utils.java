// Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting.utils): dp to pixel conversion.
package com.github.mikephil.charting.utils;

import android.content.Context;

public final class Utils {
    private static float sDensity = 1f;

    private Utils() {
    }

    public static void init(Context context) {
        sDensity = context.getResources().getDisplayMetrics().density;
    }

    public static float convertDpToPixel(float dp) {
        return dp * sDensity;
    }
}
