// Stand-in for MPAndroidChart's Description: a component CubicLineChart switches off; the stand-in draws none.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
