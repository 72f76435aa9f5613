// Stand-in for MPAndroidChart's XAxis: holding only the enabled flag that CubicLineChart sets.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
