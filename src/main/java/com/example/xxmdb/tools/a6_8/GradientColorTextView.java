/*
 * Sets a horizontal LinearGradient shader on the text paint each time the view's size changes, so
 * the gradient always spans the current width.
 */
package com.example.xxmdb.tools.a6_8;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A TextView whose text is painted with a left-to-right gold gradient.
 */
public class GradientColorTextView extends AppCompatTextView {

    private static final int START_COLOR = Color.parseColor("#E3A33A");
    private static final int END_COLOR = Color.parseColor("#A9650F");

    public GradientColorTextView(Context context) {
        super(context);
    }

    public GradientColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientColorTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero width would give a gradient from 0 to 0, so the shader is set only once the view
        // has width; until then the text keeps its plain colour.
        if (w > 0) {
            // The gradient runs across the whole view, not just the text: with w = 300 the start
            // colour is at x 0 and the end colour at x 300, and CLAMP holds the end colours
            // beyond.
            getPaint().setShader(new LinearGradient(0, 0, w, 0, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
        }
    }
}
