// Stand-in for RxUI's RxRunTextView (com.vondear.rxui.view): a one-line text that scrolls as a marquee.
package com.vondear.rxui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A marquee runs only on a focused TextView, so this one always reports itself focused.
 */
public class RxRunTextView extends TextView {

    public RxRunTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        return true;
    }
}
