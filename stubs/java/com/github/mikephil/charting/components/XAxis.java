// Stand-in for MPAndroidChart (com.github.mikephil.charting): the x axis; keeps the position it is given.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition mPosition;

    public void setPosition(XAxisPosition pos) {
        mPosition = pos;
    }
}
