// Stand-in for MPAndroidChart's YAxis: holding the value range the chart computes from its data; the
// label and line settings CubicLineChart makes are accepted and not kept.
package com.github.mikephil.charting.components;

public class YAxis extends ComponentBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART, INSIDE_CHART }

    private float mAxisMinimum;
    private float mAxisMaximum;

    public void setLabelCount(int count, boolean force) {
        // not kept: the stand-in does not draw it
    }

    public void setTextColor(int color) {
        // not kept: the stand-in does not draw it
    }

    public void setPosition(YAxisLabelPosition position) {
        // not kept: the stand-in does not draw it
    }

    public void setDrawGridLines(boolean enabled) {
        // not kept: the stand-in does not draw it
    }

    public void setAxisLineColor(int color) {
        // not kept: the stand-in does not draw it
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
