// Stand-in for MPAndroidChart's Description: holding only the enabled flag that CubicLineChart sets.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
