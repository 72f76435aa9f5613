// Stand-in for MPAndroidChart's ComponentBase: holding only the enabled flag that CubicLineChart sets
// on the description, legend and axes.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    private boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }
}
