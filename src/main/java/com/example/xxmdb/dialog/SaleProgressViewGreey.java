/*
 * Draws a horizontal pill-shaped progress bar filled in proportion to currentCount over maxCount.
 * setCurrentCount clamps the value to the maximum and requests a redraw, and onDraw paints an
 * outline, a light track and the fill. onMeasure sets the width and height that the drawing uses.
 */
package com.example.xxmdb.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class SaleProgressViewGreey extends View {

    private Paint mPaint;

    private int mWidth;

    private int mHeight;

    /**
     * Clamped to maxCount only at the time setCurrentCount is called, so set the maximum first.
     */
    private float currentCount;

    private float maxCount;

    /**
     * Neither re-clamps currentCount nor redraws, so the new maximum shows only on the next draw.
     */
    public void setMaxCount(float maxCount) {
        this.maxCount = maxCount;
    }

    public double getMaxCount() {
        return maxCount;
    }

    public SaleProgressViewGreey(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SaleProgressViewGreey(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SaleProgressViewGreey(Context context) {
        super(context);
    }


    /**
     * Example: with max 60, setting 80 stores 60 and a full bar is drawn.
     */
    public void setCurrentCount(float currentCount) {
        this.currentCount = currentCount;
        if (currentCount > maxCount) {
            this.currentCount = maxCount;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);

        mPaint.setColor(Color.parseColor("#FF6351"));
        // Half the height gives fully rounded ends, e.g. 10 px for a 20 px tall bar.
        int radius = mHeight / 2;
        RectF rectF = new RectF(0, 0, mWidth, mHeight);
        //画背景
        canvas.drawRoundRect(rectF, radius, radius, mPaint);


        mPaint.setColor(Color.parseColor("#FFEFED"));
        // Inset 2 px, so a 2 px ring of the outer colour shows as a border around the light track.
        RectF rectF1 = new RectF(2, 2, mWidth - 2, mHeight - 2);
        //画进度背景
        canvas.drawRoundRect(rectF1, radius, radius, mPaint);

        //百分比
        float par = (currentCount / maxCount);
        // The fill starts 3 px in and its right edge scales with the ratio. For example, width 200
        // and ratio 0.5 give a right edge of 197 × 0.5 = 98.5.
        RectF rectF2 = new RectF(3, 3, (mWidth - 3) * par, mHeight - 3);
        //画进度
        if (par != 0) {
            // A zero ratio paints with colour 0, which is fully transparent, so an empty bar shows
            // only the track.
            mPaint.setColor(Color.parseColor("#FF6351"));
        } else {
            mPaint.setColor(0);
        }
        canvas.drawRoundRect(rectF2, radius, radius, mPaint);

    }

    /**
     * Rounds half away from zero. For example, 20 dp at density 2.75 gives 55 + 0.5, which
     * truncates to 55.
     */
    private int dipToPx(int dip) {
        float density = getContext().getResources().getDisplayMetrics().density;
        return (int) (dip * density + 0.5f * (dip >= 0 ? 1 : -1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Takes the offered width for exact and at-most specs. An unspecified width gives 0, and
        // nothing is drawn.
        if (widthSpecMode == MeasureSpec.EXACTLY || widthSpecMode == MeasureSpec.AT_MOST) {
            mWidth = widthSize;
        } else {
            mWidth = 0;
        }
        // Wrap-content and unspecified heights default to 20 dp, and only an exact height is taken
        // from the spec.
        if (heightSpecMode == MeasureSpec.AT_MOST || heightSpecMode == MeasureSpec.UNSPECIFIED) {
            mHeight = dipToPx(20);
        } else {
            mHeight = heightSize;
        }
        setMeasuredDimension(mWidth, mHeight);
    }
}
