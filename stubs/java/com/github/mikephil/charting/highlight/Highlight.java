// Stand-in for MPAndroidChart (com.github.mikephil.charting): describes a selected value. The stand-in chart
// has no touch selection, so it never makes one.
package com.github.mikephil.charting.highlight;

public class Highlight {
}
