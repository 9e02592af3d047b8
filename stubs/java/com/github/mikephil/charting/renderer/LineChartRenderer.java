// Stand-in for MPAndroidChart's LineChartRenderer (com.github.mikephil.charting.renderer): straight
// segments between the points, circles on the points, cross lines at a highlighted point.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends DataRenderer {
    protected final LineDataProvider mChart;
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
    }

    /** The pixel positions of a data set's points, as x, y pairs. */
    private float[] points(LineDataSet set) {
        float[] pts = new float[set.getEntryCount() * 2];
        for (int j = 0; j < set.getEntryCount(); j++) {
            Entry e = set.getEntryForIndex(j);
            pts[2 * j] = e.getX();
            // Only phaseY is applied here, while the library also uses phaseX to limit which
            // entries are drawn.
            pts[2 * j + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            // Hidden sets are still drawn here, always as straight segments, while the library
            // skips invisible sets and also draws stepped and cubic lines.
            if (set.getEntryCount() < 2 || set.getLineWidth() <= 0f) {
                continue;
            }
            float[] pts = points(set);
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int j = 2; j < pts.length; j += 2) {
                path.lineTo(pts[j], pts[j + 1]);
            }
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            c.drawPath(path, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        float gap = Utils.convertDpToPixel(6f);
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled()) {
                continue;
            }
            float[] pts = points(set);
            for (int j = 0; j < set.getEntryCount(); j++) {
                // Every entry gets a label here, including points outside the content, with a
                // fixed 6 dp lift, while the library skips points outside the content.
                c.drawText(formatValue(set.getEntryForIndex(j).getY()), pts[2 * j], pts[2 * j + 1] - gap, mValuePaint);
            }
        }
    }

    /** Draws the circles on the points. */
    @Override
    public void drawExtras(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (LineDataSet set : data.getDataSets()) {
            if (!set.isDrawCirclesEnabled()) {
                continue;
            }
            float radius = Utils.convertDpToPixel(set.getCircleRadius());
            float holeRadius = Utils.convertDpToPixel(set.getCircleHoleRadius());
            float[] pts = points(set);
            for (int j = 0; j < pts.length; j += 2) {
                if (!mViewPortHandler.isInBounds(pts[j], pts[j + 1])) {
                    continue;
                }
                mCirclePaint.setColor(set.getCircleColor());
                c.drawCircle(pts[j], pts[j + 1], radius, mCirclePaint);
                if (holeRadius < radius) {
                    mCirclePaint.setColor(set.getCircleHoleColor());
                    c.drawCircle(pts[j], pts[j + 1], holeRadius, mCirclePaint);
                }
            }
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null) {
            return;
        }
        for (Highlight h : indices) {
            LineDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled() || !set.isDrawHighlightIndicatorsEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXValue(h.getX(), h.getY());
            if (e == null) {
                continue;
            }
            float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            mHighlightPaint.setColor(set.getHighLightColor());
            // Both lines always span the content at 0.5 dp here, while the library uses the set's
            // highlight line width and can turn off either line on its own.
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
        }
    }
}
