// Stand-in for MPAndroidChart's ChartAnimator (com.github.mikephil.charting.animation): the drawing phases
// renderers scale values by. This stand-in does not animate, so both phases stay at 1.
package com.github.mikephil.charting.animation;

public class ChartAnimator {
    private final float mPhaseX = 1f;
    private final float mPhaseY = 1f;

    public float getPhaseX() {
        return mPhaseX;
    }

    public float getPhaseY() {
        return mPhaseY;
    }
}
