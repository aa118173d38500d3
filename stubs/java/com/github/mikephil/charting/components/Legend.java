// Stand-in for MPAndroidChart (com.github.mikephil.charting): the chart legend; keeps the form it is given.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {

    public enum LegendForm {
        LINE
    }

    private LegendForm mShape;

    public void setForm(LegendForm shape) {
        mShape = shape;
    }
}
