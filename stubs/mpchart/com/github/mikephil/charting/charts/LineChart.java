// Stand-in for MPAndroidChart's LineChart: holding only what CubicLineChart and the layouts use, and
// drawing the first data set as a line (filled below when asked) scaled into the viewport.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View implements LineDataProvider {

    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();

    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;

    private LineData mData;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mOffsetLeft = left;
        mOffsetTop = top;
        mOffsetRight = right;
        mOffsetBottom = bottom;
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

    public void setTouchEnabled(boolean enabled) {
        // not kept: the stand-in does not draw it
    }

    public void setDragEnabled(boolean enabled) {
        // not kept: the stand-in does not draw it
    }

    public void setScaleEnabled(boolean enabled) {
        // not kept: the stand-in does not draw it
    }

    public void setPinchZoom(boolean enabled) {
        // not kept: the stand-in does not draw it
    }

    public void setDrawGridBackground(boolean enabled) {
        // not kept: the stand-in does not draw it
    }

    public void setMaxHighlightDistance(float distance) {
        // not kept: the stand-in does not draw it
    }

    /** No animation: the data is shown at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public LineData getData() {
        return mData;
    }

    public void setData(LineData data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Recomputes the data's range from its entries and the axes from it, then redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
            // Unlike MPAndroidChart, whose YAxis.calculate widens the range by the axis's top and
            // bottom spacing (10% each by default), this stub's axes span exactly the data's
            // lowest and highest y.
            mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
            mAxisRight.calculate(mData.getYMin(), mData.getYMax());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getDataSetCount() == 0) {
            return;
        }
        // Only the first data set is drawn here, while MPAndroidChart's LineChart draws every
        // visible data set.
        ILineDataSet set = mData.getDataSetByIndex(0);
        List<Entry> values = set.getValues();
        if (values.isEmpty()) {
            return;
        }

        float left = mOffsetLeft;
        float top = mOffsetTop;
        float width = getWidth() - mOffsetRight - left;
        float height = getHeight() - mOffsetBottom - top;
        float xMin = mData.getXMin();
        float xRange = mData.getXMax() - xMin;
        float yMin = mAxisLeft.getAxisMinimum();
        float yRange = mAxisLeft.getAxisMaximum() - yMin;
        if (xRange == 0f) xRange = 1f;
        if (yRange == 0f) yRange = 1f;

        mPath.reset();
        float firstX = 0f, lastX = 0f;
        // The points are always joined by straight segments, because the data set's mode is
        // ignored in this stub; MPAndroidChart draws a curve in cubic Bézier mode.
        for (int i = 0; i < values.size(); i++) {
            Entry e = values.get(i);
            float px = left + (e.getX() - xMin) / xRange * width;
            float py = top + height - (e.getY() - yMin) / yRange * height;
            if (i == 0) {
                mPath.moveTo(px, py);
                firstX = px;
            } else {
                mPath.lineTo(px, py);
            }
            lastX = px;
        }

        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null
                    ? set.getFillFormatter().getFillLinePosition(set, this) : yMin;
            float fillPy = top + height - (fillY - yMin) / yRange * height;
            Path fill = new Path(mPath);
            fill.lineTo(lastX, fillPy);
            fill.lineTo(firstX, fillPy);
            fill.close();
            mFillPaint.setColor(set.getFillColor());
            mFillPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mFillPaint);
        }

        mLinePaint.setColor(set.getColor());
        mLinePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
        canvas.drawPath(mPath, mLinePaint);
    }
}
