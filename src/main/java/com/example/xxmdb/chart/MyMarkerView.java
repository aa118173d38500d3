/*
 * Chart marker view that shows the y value of the entry under the highlight.
 */
package com.example.xxmdb.chart;

import android.content.Context;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Marker of the revenue chart: shows the y value of the selected entry.
 */
public class MyMarkerView extends MarkerView {

    private TextView tvContent;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = findViewById(R.id.tv_content);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // Float-to-string concatenation with no formatting, so 12.5f shows as "12.5" and 3f as
        // "3.0".
        tvContent.setText("" + e.getY());
        // The base call measures and lays out the marker, so the text is set before it.
        super.refreshContent(e, highlight);
    }
}
