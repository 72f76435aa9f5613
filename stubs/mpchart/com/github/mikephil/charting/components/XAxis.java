// Stand-in for MPAndroidChart's XAxis: a component CubicLineChart switches off; the stand-in draws none.
package com.github.mikephil.charting.components;

public class XAxis extends ComponentBase {
}
