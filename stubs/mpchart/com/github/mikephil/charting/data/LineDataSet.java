// Stand-in for MPAndroidChart's LineDataSet: holding the entries and the styling LineChart draws with
// (colours, line width, fill); the other settings CubicLineChart makes are accepted and not kept.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet implements ILineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private List<Entry> mValues;
    private boolean mDrawFilled;
    private float mLineWidth = 1f;
    private int mColor = 0xFF8CEAFF;
    private int mFillColor = 0xFF8CEAFF;
    private int mFillAlpha = 85;
    private IFillFormatter mFillFormatter;

    public LineDataSet(List<Entry> values, String label) {
        mValues = values != null ? values : new ArrayList<Entry>();
    }

    public void setValues(List<Entry> values) {
        mValues = values != null ? values : new ArrayList<Entry>();
    }

    @Override
    public List<Entry> getValues() {
        return mValues;
    }

    public void setMode(Mode mode) {
        // not kept: the stand-in does not draw it
    }

    public void setCubicIntensity(float intensity) {
        // not kept: the stand-in does not draw it
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawCircles(boolean enabled) {
        // not kept: the stand-in does not draw it
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    public void setCircleRadius(float radius) {
        // not kept: the stand-in does not draw it
    }

    public void setCircleColor(int color) {
        // not kept: the stand-in does not draw it
    }

    public void setHighLightColor(int color) {
        // not kept: the stand-in does not draw it
    }

    public void setDrawHorizontalHighlightIndicator(boolean enabled) {
        // not kept: the stand-in does not draw it
    }

    public void setColor(int color) {
        mColor = color;
    }

    @Override
    public int getColor() {
        return mColor;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setFillFormatter(IFillFormatter formatter) {
        mFillFormatter = formatter;
    }

    @Override
    public IFillFormatter getFillFormatter() {
        return mFillFormatter;
    }
}
