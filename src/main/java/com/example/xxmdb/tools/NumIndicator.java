/*
 * Draws the banner's page counter itself. The constructor fixes a 36x20dp pill and sets up the
 * inherited mPaint for centred 11dp text. onMeasure collapses the view to zero size when the
 * banner has one page or none. onDraw paints a translucent black rounded rectangle and white
 * "current/total" text, reading both numbers from the inherited config.
 */
package com.example.xxmdb.tools;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Banner indicator that shows the page number as "current/total" on a dark pill.
 */
public class NumIndicator extends BaseIndicator {

    private final int width;
    private final int height;
    private final float radius;
    private final RectF rect = new RectF();

    public NumIndicator(Context context) {
        super(context);
        width = AbScreenUtils.dp2px(context, 36);
        height = AbScreenUtils.dp2px(context, 20);
        // Half the height makes both ends semicircles, e.g. 20dp high gives a 10dp radius.
        radius = height / 2f;
        mPaint.setTextSize(AbScreenUtils.dp2px(context, 11));
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (config.getIndicatorSize() <= 1) {
            // A single page needs no counter, so the view takes no space; onDraw skips drawing for
            // the same case.
            setMeasuredDimension(0, 0);
        } else {
            setMeasuredDimension(width, height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        mPaint.setColor(Color.parseColor("#66000000"));
        rect.set(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, mPaint);
        mPaint.setColor(Color.WHITE);
        // The position is zero-based, so position 0 of 5 reads "1/5".
        String text = (config.getCurrentPosition() + 1) + "/" + count;
        Paint.FontMetrics metrics = mPaint.getFontMetrics();
        // Ascent is negative and descent positive, so this centres the glyphs vertically: at
        // height 40px with ascent -10 and descent 3, the baseline is 20 + 3.5 = 23.5.
        float baseline = height / 2f - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(text, width / 2f, baseline, mPaint);
    }
}
