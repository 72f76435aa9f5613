/*
 * Wraps an MPAndroidChart LineChart so it shows one smoothed, filled grey series with no x axis,
 * no legend and y labels drawn inside the plot. initChart applies the view, touch and axis
 * settings to the wrapped chart. setData turns a list of numeric strings into entries whose x is
 * the list index. On the first call it builds and styles a new dataset; on later calls it only
 * swaps the values of the existing first dataset, so the styling from the first call is kept.
 */
package com.belledor.cryptocoinradar.mpchart;

import android.graphics.Color;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.belledor.cryptocoinradar.util.Util;

import java.util.ArrayList;
import java.util.List;

public class CubicLineChart {

    private static final String TAG = "CubicLineChart";

    /**
     * The single chart instance that every method configures; it is set once in the constructor
     * and never replaced.
     */
    private LineChart mLineChart;

    public CubicLineChart(LineChart chart) {
        mLineChart = chart;
    }

    public void initChart() {

        // Zero offsets let the plot fill the whole view; the y labels still show because they are
        // placed inside the chart further down.
        mLineChart.setViewPortOffsets(0f, 0f, 0f, 0f);
        mLineChart.setBackgroundColor(Color.rgb(255, 255, 255));

        // no description text
        mLineChart.getDescription().setEnabled(false);

        // enable touch gestures
        mLineChart.setTouchEnabled(true);

        // enable scaling and dragging
        mLineChart.setDragEnabled(true);
        mLineChart.setScaleEnabled(true);
        mLineChart.setPinchZoom(false);

        mLineChart.setDrawGridBackground(false);
        // A touch up to 300 dp from an entry still highlights it, which makes the thin line easy
        // to hit.
        mLineChart.setMaxHighlightDistance(300);

        XAxis x = mLineChart.getXAxis();
        x.setEnabled(false);

        YAxis y = mLineChart.getAxisLeft();
        // Asks for about six y labels; false lets the library round the count so the labels land
        // on readable steps.
        y.setLabelCount(6, false);
        y.setTextColor(Color.BLACK);
        y.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        y.setDrawGridLines(false);
        // The axis line is drawn white on the white background set above, so it does not show.
        y.setAxisLineColor(Color.WHITE);

        mLineChart.getAxisRight().setEnabled(false);

        // hide the legend
        mLineChart.getLegend().setEnabled(false);

        // Zero durations on both axes, so the chart appears at once with no animation.
        mLineChart.animateXY(0, 0);

        // refresh the drawing
        mLineChart.invalidate();
    }

    /**
     * Each string is passed through Util.checkForNullAndZero and then Float.parseFloat; a result
     * that is not a number makes parseFloat throw NumberFormatException, and nothing is changed on
     * the chart. Example: ["1.5", "2"] becomes entries (0, 1.5) and (1, 2). An empty list gives a
     * dataset with no entries.
     */
    public void setData(List<String> chartData) {
        ArrayList<Entry> values = new ArrayList<>();

        for (int i = 0; i < chartData.size(); i++) {

            String value = Util.checkForNullAndZero(chartData.get(i));
            float val = Float.parseFloat(value);

            values.add(new Entry(i, val));

        }

        LineDataSet set1;

        // Reuse path: only the values of dataset 0 are replaced. Both notify calls are needed, the
        // first so the data recomputes its min and max and the second so the chart recomputes its
        // axes from them.
        if (mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0) {
            // The cast holds because the only dataset ever added is the LineDataSet built in the
            // else branch.
            set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(values, "DataSet 1");

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            // The cubic intensity of 0.2 sets how strongly the Bezier curve rounds off the corners
            // between points.
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(Color.GRAY);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(Color.GRAY);
            set1.setFillColor(Color.GRAY);
            // An alpha of 100 out of 255 makes the grey fill partly see-through under the line.
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill runs down to the current minimum of the left axis, not to y = 0, so the
            // shaded area reaches the bottom of the visible plot. The value is read each time the
            // fill is drawn, so it follows the axis after new data or scaling.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return mLineChart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);

            // set data
            mLineChart.setData(data);
        }
    }

}
