// Stand-in for MPAndroidChart's YAxis: holding only the settings CubicLineChart makes and the value
// range the chart computes from its data.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private int mLabelCount = 6;
    private boolean mForceLabels;
    private int mTextColor;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean mDrawGridLines = true;
    private int mAxisLineColor;
    private float mAxisMinimum;
    private float mAxisMaximum;

    public void setLabelCount(int count, boolean force) {
        mLabelCount = count;
        mForceLabels = force;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public void setPosition(YAxisLabelPosition position) {
        mPosition = position;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    /** Sets the range from the chart's data; called by LineChart. */
    public void calculate(float dataMin, float dataMax) {
        mAxisMinimum = dataMin;
        mAxisMaximum = dataMax;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public float getAxisMaximum() {
        return mAxisMaximum;
    }
}
