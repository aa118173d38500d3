// Stand-in for MPAndroidChart's LineChart (com.github.mikephil.charting): a plain view that keeps
// the data, axes, legend, marker and listener it is given and draws each data set as a simple
// polyline scaled to the data's bounds. No axes, labels, touch, zoom or animation.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class LineChart extends View implements LineDataProvider {

    private LineData mData;
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private MarkerView mMarker;
    private OnChartValueSelectedListener mSelectionListener;
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLinePath = new Path();

    public LineChart(Context context) {
        super(context);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    /**
     * This only schedules a redraw. In MPAndroidChart this call recomputes the bounds and layout,
     * and the caller calls invalidate afterwards.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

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

    public void setMarker(MarkerView marker) {
        mMarker = marker;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    /** Touch, drag, scale, pinch zoom, grid background and animation are not part of the stand-in. */
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void animateX(int durationMillis) {
    }

    /**
     * These bounds come from the entries alone and ignore setAxisMinimum and setAxisMaximum.
     * MPAndroidChart's getters return the axis range instead, which honours those settings.
     */
    public float getXChartMin() {
        return bound(true, true);
    }

    public float getXChartMax() {
        return bound(true, false);
    }

    public float getYChartMin() {
        return bound(false, true);
    }

    public float getYChartMax() {
        return bound(false, false);
    }

    /** Nothing is zoomed, so the whole x range is visible. */
    public float getLowestVisibleX() {
        return getXChartMin();
    }

    public float getHighestVisibleX() {
        return getXChartMax();
    }

    /** The smallest or largest x or y over all entries of all data sets; 0 without entries. */
    private float bound(boolean x, boolean min) {
        boolean found = false;
        float result = 0f;
        if (mData != null) {
            for (int i = 0; i < mData.getDataSetCount(); i++) {
                List<Entry> values = mData.getDataSetByIndex(i).getValues();
                if (values == null) {
                    continue;
                }
                for (Entry e : values) {
                    float v = x ? e.getX() : e.getY();
                    if (!found || (min ? v < result : v > result)) {
                        result = v;
                        found = true;
                    }
                }
            }
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without data the view stays blank, where MPAndroidChart draws its no-data text.
        if (mData == null) {
            return;
        }
        float xMin = getXChartMin();
        float xRange = getXChartMax() - xMin;
        float yMin = getYChartMin();
        float yRange = getYChartMax() - yMin;
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            List<Entry> values = set.getValues();
            if (values == null || values.isEmpty()) {
                continue;
            }
            mLinePath.reset();
            for (int j = 0; j < values.size(); j++) {
                Entry e = values.get(j);
                // No room is kept for axis labels. When all x values are equal, the range is 0 and
                // every point sits on the left edge; equal y values put them on the bottom edge.
                float px = left + (xRange == 0f ? 0f : (e.getX() - xMin) / xRange * width);
                float py = bottom - (yRange == 0f ? 0f : (e.getY() - yMin) / yRange * height);
                if (j == 0) {
                    mLinePath.moveTo(px, py);
                } else {
                    mLinePath.lineTo(px, py);
                }
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(mLinePath, mLinePaint);
        }
    }
}
