// Stand-in for MPAndroidChart's chart base (Chart and BarLineChartBase, com.github.mikephil.charting.charts):
// a View holding its data, an x axis and two y axes, drawing grid, axes, data (through its renderer),
// legend, description and marker plainly, and highlighting the value nearest a tap. It draws the
// whole data range: it neither zooms nor drags.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.ComponentBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class Chart<T extends ChartData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>
        extends View {
    protected T mData;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final ChartAnimator mAnimator = new ChartAnimator();
    protected DataRenderer mRenderer;
    protected IMarker mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartValueSelectedListener mSelectionListener;
    protected final Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected final Transformer mLeftAxisTransformer = new Transformer(mViewPortHandler);
    protected final Transformer mRightAxisTransformer = new Transformer(mViewPortHandler);

    private boolean mDrawMarkers = true;
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTap = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private boolean mDrawGridBackground;
    private boolean mDrawBarShadow;
    private float mExtraLeft;
    private float mExtraTop;
    private float mExtraRight;
    private float mExtraBottom;

    private final Paint mGridPaint = new Paint();
    private final Paint mAxisLinePaint = new Paint();
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridBackgroundPaint = new Paint();
    private final GestureDetector mGestureDetector;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Utils.init(context);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
        mAxisLinePaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mHighlightPerTap) {
                    performTapHighlight(e.getX(), e.getY());
                }
                performClick();
                return true;
            }
        });
    }

    // ---- data ----

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        notifyDataSetChanged();
    }

    /** Takes up changed data: the axes follow the new value range on the next draw. */
    public void notifyDataSetChanged() {
        // Unlike MPAndroidChart, which recomputes the axis ranges, legend and offsets here and
        // leaves redrawing to a separate invalidate() call, this stub only schedules a redraw.
        // prepare() then redoes the range and offset work on every onDraw.
        invalidate();
    }

    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        mRenderer = renderer;
    }

    // ---- components ----

    public Description getDescription() {
        return mDescription;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left;
        mExtraTop = top;
        mExtraRight = right;
        mExtraBottom = bottom;
    }

    /** Extra space below the content, in dp. */
    public float getExtraBottomOffset() {
        return mExtraBottom;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottom = offset;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    public boolean isDrawBarShadowEnabled() {
        return mDrawBarShadow;
    }

    // ---- touch ----

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighlightPerTap;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    // Zoom and drag settings are kept; this chart never zooms or drags.
    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoom = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // MPAndroidChart returns false here when touch is disabled or there is no data. This stub
        // returns the View's own handling instead. Otherwise only taps reach the gesture detector.
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        return mGestureDetector.onTouchEvent(event);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** The highlight nearest a touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** A tap selects the nearest value; tapping the selected value again clears the selection. */
    private void performTapHighlight(float x, float y) {
        Highlight h = getHighlightByTouchPoint(x, y);
        if (h == null || (valuesToHighlight() && h.equalTo(mIndicesToHighlight[0]))) {
            highlightValue(null, true);
        } else {
            highlightValue(h, true);
        }
    }

    // ---- highlight ----

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Sets the highlighted values (null: none) without calling the listener. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
        } else {
            e = mData.getEntryForHighlight(high);
            mIndicesToHighlight = e == null ? null : new Highlight[]{high};
        }
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) {
                mSelectionListener.onValueSelected(e, high);
            } else {
                mSelectionListener.onNothingSelected();
            }
        }
        invalidate();
    }

    // ---- marker ----

    public IMarker getMarker() {
        return mMarker;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }

    public void setDrawMarkers(boolean enabled) {
        mDrawMarkers = enabled;
    }

    /** Draws the marker at each highlighted value that lies inside the content. */
    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight()) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            IBarLineScatterCandleBubbleDataSet<? extends Entry> set = mData.getDataSetByHighlight(h);
            Entry e = mData.getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            // MPAndroidChart places each marker at the draw position the renderer stored in the
            // highlight while drawing it, and skips entries beyond the animator's x phase. This
            // stub instead maps the entry's own x and y through its axis transformer, so a marker
            // sits at the value point rather than wherever the renderer drew the highlight.
            MPPointD pos = getTransformer(set.getAxisDependency())
                    .getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            if (!mViewPortHandler.isInBounds((float) pos.x, (float) pos.y)) {
                continue;
            }
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, (float) pos.x, (float) pos.y);
        }
    }

    // ---- layout and drawing ----

    /** Space beyond the data on both ends of the x axis, in x units. */
    protected float getXAxisSpace() {
        return 0f;
    }

    private void applyTextStyle(ComponentBase component) {
        mLabelPaint.setTypeface(component.getTypeface());
        mLabelPaint.setTextSize(Utils.convertDpToPixel(component.getTextSize()));
        mLabelPaint.setColor(component.getTextColor());
    }

    private float widestLabel(AxisBase axis) {
        applyTextStyle(axis);
        float widest = 0f;
        for (int i = 0; i < axis.getEntries().length; i++) {
            widest = Math.max(widest, mLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return widest;
    }

    private float textHeight(ComponentBase component) {
        applyTextStyle(component);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private boolean hasLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    /** Computes axis ranges and labels, the content rectangle and the value-to-pixel mapping. */
    protected void prepare() {
        float space = getXAxisSpace();
        mXAxis.calculate(mData.getXMin() - space, mData.getXMax() + space);
        // MPAndroidChart fits each y axis only to the data sets bound to that axis. Here both axes
        // take the minimum and maximum of all the data, so left and right always share one scale.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());

        // MPAndroidChart pads each side by a minimum offset of 15 dp by default. This stub pads by
        // 10 dp, before the extra offsets and label space are added.
        float min = Utils.convertDpToPixel(10f);
        float left = Utils.convertDpToPixel(mExtraLeft) + min;
        float right = Utils.convertDpToPixel(mExtraRight) + min;
        float top = Utils.convertDpToPixel(mExtraTop) + min;
        float bottom = Utils.convertDpToPixel(mExtraBottom) + min;
        if (hasLabels(mAxisLeft)) {
            left += widestLabel(mAxisLeft) + Utils.convertDpToPixel(mAxisLeft.getXOffset());
        }
        if (hasLabels(mAxisRight)) {
            right += widestLabel(mAxisRight) + Utils.convertDpToPixel(mAxisRight.getXOffset());
        }
        if (hasLabels(mXAxis)) {
            float h = textHeight(mXAxis) + Utils.convertDpToPixel(mXAxis.getYOffset());
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += h;
            } else {
                top += h;
            }
        }
        if (mLegend.isEnabled()) {
            bottom += textHeight(mLegend) + Utils.convertDpToPixel(mLegend.getYOffset());
        }
        mViewPortHandler.setChartDimens(getWidth(), getHeight());
        mViewPortHandler.restrainViewPort(left, top, right, bottom);

        float xRange = mXAxis.getAxisMaximum() - mXAxis.getAxisMinimum();
        mLeftAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), xRange,
                mAxisLeft.getAxisMaximum() - mAxisLeft.getAxisMinimum(), mAxisLeft.getAxisMinimum());
        mRightAxisTransformer.prepareMatrixValuePx(mXAxis.getAxisMinimum(), xRange,
                mAxisRight.getAxisMaximum() - mAxisRight.getAxisMinimum(), mAxisRight.getAxisMinimum());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            mLabelPaint.setTypeface(null);
            mLabelPaint.setColor(Color.rgb(247, 189, 51));
            mLabelPaint.setTextSize(Utils.convertDpToPixel(12f));
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mLabelPaint);
            return;
        }
        prepare();
        RectF content = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        drawGridLines(canvas);
        if (mRenderer != null) {
            int clip = canvas.save();
            canvas.clipRect(content);
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) {
                mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
            }
            canvas.restoreToCount(clip);
            mRenderer.drawExtras(canvas);
            mRenderer.drawValues(canvas);
        }
        drawAxisLines(canvas);
        drawAxisLabels(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    private void drawGridLines(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mXAxis.getGridColor());
            for (float x : mXAxis.getEntries()) {
                float px = (float) mLeftAxisTransformer.getPixelForValues(x, 0f).x;
                canvas.drawLine(px, content.top, px, content.bottom, mGridPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
                continue;
            }
            mGridPaint.setColor(axis.getGridColor());
            Transformer trans = getTransformer(axis.getAxisDependency());
            for (float y : axis.getEntries()) {
                float py = (float) trans.getPixelForValues(0f, y).y;
                canvas.drawLine(content.left, py, content.right, py, mGridPaint);
            }
        }
    }

    private void drawAxisLines(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        if (mXAxis.isEnabled() && mXAxis.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom : content.top;
            canvas.drawLine(content.left, y, content.right, y, mAxisLinePaint);
        }
        if (mAxisLeft.isEnabled() && mAxisLeft.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mAxisLinePaint);
        }
        if (mAxisRight.isEnabled() && mAxisRight.isDrawAxisLineEnabled()) {
            mAxisLinePaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(content.right, content.top, content.right, content.bottom, mAxisLinePaint);
        }
    }

    private void drawAxisLabels(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        if (hasLabels(mXAxis)) {
            applyTextStyle(mXAxis);
            mLabelPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
            float gap = Utils.convertDpToPixel(mXAxis.getYOffset());
            float baseline = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? content.bottom + gap - fm.ascent
                    : content.top - gap - fm.descent;
            float[] entries = mXAxis.getEntries();
            for (int i = 0; i < entries.length; i++) {
                String label = mXAxis.getFormattedLabel(i);
                float px = (float) mLeftAxisTransformer.getPixelForValues(entries[i], 0f).x;
                // MPAndroidChart shifts only the first label right and the last label left by half
                // their width. This stub clamps every label so that its centre stays at least half
                // its measured width inside the view's edges.
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = mLabelPaint.measureText(label) / 2f;
                    px = Math.max(half, Math.min(getWidth() - half, px));
                }
                canvas.drawText(label, px, baseline, mLabelPaint);
            }
        }
        for (YAxis axis : new YAxis[]{mAxisLeft, mAxisRight}) {
            if (!hasLabels(axis)) {
                continue;
            }
            applyTextStyle(axis);
            boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
            mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            float gap = Utils.convertDpToPixel(axis.getXOffset());
            float x = left ? content.left - gap : content.right + gap;
            float centre = (mLabelPaint.getFontMetrics().ascent + mLabelPaint.getFontMetrics().descent) / 2f;
            Transformer trans = getTransformer(axis.getAxisDependency());
            float[] entries = axis.getEntries();
            for (int i = 0; i < entries.length; i++) {
                float py = (float) trans.getPixelForValues(0f, entries[i]).y;
                canvas.drawText(axis.getFormattedLabel(i), x, py - centre, mLabelPaint);
            }
        }
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        applyTextStyle(mLegend);
        mLabelPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mLabelPaint.getFontMetrics();
        float size = fm.descent - fm.ascent;
        float baseline = getHeight() - Utils.convertDpToPixel(mLegend.getYOffset()) - fm.descent;
        float x = mViewPortHandler.contentLeft();
        // Unlike the library's legend, which draws forms of its form size (8 dp by default) and
        // can align or wrap by its settings, this stub draws one unwrapped row from the content's
        // left edge. Each data set gets a square as tall as the text, followed by its label.
        Paint square = new Paint();
        for (IBarLineScatterCandleBubbleDataSet<? extends Entry> set : mData.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            square.setColor(set.getColor());
            canvas.drawRect(x, baseline + fm.ascent, x + size, baseline + fm.descent, square);
            x += size + size / 2f;
            canvas.drawText(label, x, baseline, mLabelPaint);
            x += mLabelPaint.measureText(label) + size;
        }
    }

    private void drawDescription(Canvas canvas) {
        String text = mDescription.getText();
        if (!mDescription.isEnabled() || text == null || text.isEmpty()) {
            return;
        }
        applyTextStyle(mDescription);
        mLabelPaint.setTextAlign(Paint.Align.RIGHT);
        // MPAndroidChart also subtracts the content's right and bottom offsets here, placing the
        // text at the corner of the content area. This stub measures only from the view's
        // bottom-right corner.
        canvas.drawText(text, getWidth() - Utils.convertDpToPixel(mDescription.getXOffset()),
                getHeight() - Utils.convertDpToPixel(mDescription.getYOffset()), mLabelPaint);
    }
}
