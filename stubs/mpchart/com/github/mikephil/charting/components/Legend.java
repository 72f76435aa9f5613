// Stand-in for MPAndroidChart's Legend: holding only the enabled flag that CubicLineChart sets.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
