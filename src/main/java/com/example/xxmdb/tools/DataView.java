/*
 * Builds empty-state views in code, with all four public factories passing to build. build stacks
 * a 96dp picture over a grey 14sp message in a vertical, centred layout that fills its parent. A
 * zero drawable resource gives a light-grey oval placeholder instead of a picture. A non-null
 * listener makes the whole layout forward taps. Sizes go from dp to pixels through
 * AbScreenUtils.dp2px, so they scale with screen density.
 */
package com.example.xxmdb.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Empty-state views for lists: a picture above a message, centred. The variants with a listener
 * reload on tap.
 */
public class DataView {

    /**
     * Used as the message by both listener variants, which take no text of their own.
     */
    private static final String RETRY_TEXT = "暂无数据，点击重新加载";

    /**
     * Takes no arguments, so callers learn only that a tap happened, not which view got it.
     */
    public interface MyOnClickListener {
        void onClick();
    }

    /**
     * The message with a grey placeholder picture; not clickable.
     */
    public static View Empty(Context context, String msg) {
        return build(context, msg, 0, null);
    }

    /**
     * A "no data, tap to reload" view; a tap calls the listener.
     */
    public static View Empty(Context context, MyOnClickListener listener) {
        return build(context, RETRY_TEXT, 0, listener);
    }

    /**
     * As Empty(Context, MyOnClickListener), with the given picture.
     */
    public static View Empty(Context context, MyOnClickListener listener, int drawableRes) {
        return build(context, RETRY_TEXT, drawableRes, listener);
    }

    /**
     * The message under the given picture; not clickable.
     */
    public static View Empty2(Context context, String msg, int drawableRes) {
        return build(context, msg, drawableRes, null);
    }

    private static View build(Context context, String msg, int drawableRes, final MyOnClickListener listener) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // MATCH_PARENT on both axes lets the centring place the content in the middle of whatever
        // area the view is given.
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        int pad = dp(context, 40);
        layout.setPadding(pad, pad, pad, pad);

        ImageView image = new ImageView(context);
        int size = dp(context, 96);
        LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
        image.setLayoutParams(imageParams);
        image.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Zero is not a valid resource id, so it serves as the "no picture" value for the
        // factories without a drawable.
        if (drawableRes != 0) {
            image.setImageResource(drawableRes);
        } else {
            GradientDrawable placeholder = new GradientDrawable();
            placeholder.setShape(GradientDrawable.OVAL);
            placeholder.setColor(Color.parseColor("#E5E5E5"));
            image.setImageDrawable(placeholder);
        }
        layout.addView(image);

        TextView text = new TextView(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Keeps a 12dp gap between the picture and the message.
        textParams.topMargin = dp(context, 12);
        text.setLayoutParams(textParams);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setText(msg);
        layout.addView(text);

        // Without a listener no click handler is set, so the layout stays non-clickable.
        if (listener != null) {
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is final so the anonymous class can capture it.
                    listener.onClick();
                }
            });
        }
        return layout;
    }

    private static int dp(Context context, float dp) {
        return AbScreenUtils.dp2px(context, dp);
    }
}
