// Stand-in for MPAndroidChart's LineDataProvider: the chart handed to a fill formatter. CubicLineChart
// uses none of its members, so it has none.
package com.github.mikephil.charting.interfaces.dataprovider;

public interface LineDataProvider {
}
