// Stand-in for MPAndroidChart's ComponentBase: the enabled flag CubicLineChart sets on the description,
// legend and axes is accepted and not kept (the stand-in draws none of them).
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    public void setEnabled(boolean enabled) {
        // not kept: the stand-in does not draw it
    }
}
