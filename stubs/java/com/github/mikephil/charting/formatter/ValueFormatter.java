// Stand-in for MPAndroidChart (com.github.mikephil.charting): turns axis values into label texts. The
// formatter is kept by the axis; the stand-in chart draws no labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public abstract class ValueFormatter {

    public String getAxisLabel(float value, AxisBase axis) {
        return String.valueOf(value);
    }
}
