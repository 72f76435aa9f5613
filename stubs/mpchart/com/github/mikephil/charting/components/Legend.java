// Stand-in for MPAndroidChart's Legend: a component CubicLineChart switches off; the stand-in draws none.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
