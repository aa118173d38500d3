// Stand-in for MPAndroidChart (com.github.mikephil.charting): base of the chart parts that can be switched
// on or off. The switch is kept; the stand-in chart draws none of these parts.
package com.github.mikephil.charting.components;

public abstract class ComponentBase {

    protected boolean mEnabled = true;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }
}
