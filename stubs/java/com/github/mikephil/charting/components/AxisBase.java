// Stand-in for MPAndroidChart (com.github.mikephil.charting): base of the x and y axis; keeps the bounds and
// the label formatter it is given.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    protected float mAxisMinimum = 0f;
    protected float mAxisMaximum = 0f;
    protected ValueFormatter mAxisValueFormatter;

    /** Grid lines are not drawn by the stand-in chart. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setAxisMinimum(float min) {
        mAxisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        mAxisMaximum = max;
    }

    public float getAxisMinimum() {
        return mAxisMinimum;
    }

    public void setValueFormatter(ValueFormatter f) {
        mAxisValueFormatter = f;
    }
}
