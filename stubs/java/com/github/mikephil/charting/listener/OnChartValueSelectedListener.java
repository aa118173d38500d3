// Stand-in for MPAndroidChart (com.github.mikephil.charting): listener for value selection on a chart. The
// stand-in chart keeps it but has no touch selection.
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, Highlight h);

    void onNothingSelected();
}
