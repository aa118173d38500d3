// Stand-in for RxUI's RxTitle (com.vondear.rxui.view): a title bar with a back icon on the left, a centred
// title and a right text, built in code.
package com.vondear.rxui.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Children: a left area holding the back icon, the title in the middle, and a right area holding the right
 * text. The library's own XML attributes are not available here; in a layout the title can be given as
 * android:text and the right text as android:hint.
 */
public class RxTitle extends FrameLayout {

    private static final int TEXT_COLOR = 0xff333333;

    private final LinearLayout mLlLeft;
    private final ImageView mIvLeft;
    private final TextView mTvTitle;
    private final LinearLayout mLlRight;
    private final TextView mTvRight;

    public RxTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight(dp(48));

        mLlLeft = new LinearLayout(context);
        mLlLeft.setOrientation(LinearLayout.HORIZONTAL);
        mLlLeft.setGravity(Gravity.CENTER_VERTICAL);
        mLlLeft.setPadding(dp(12), 0, dp(12), 0);
        mIvLeft = new ImageView(context);
        mIvLeft.setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        mIvLeft.setColorFilter(TEXT_COLOR);
        mLlLeft.addView(mIvLeft, new LinearLayout.LayoutParams(dp(24), dp(24)));
        addView(mLlLeft, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        mTvTitle = new TextView(context);
        mTvTitle.setTextColor(TEXT_COLOR);
        mTvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTvTitle.setSingleLine(true);
        mTvTitle.setEllipsize(TextUtils.TruncateAt.END);
        mTvTitle.setGravity(Gravity.CENTER);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
        titleParams.leftMargin = dp(72);
        titleParams.rightMargin = dp(72);
        addView(mTvTitle, titleParams);

        mLlRight = new LinearLayout(context);
        mLlRight.setOrientation(LinearLayout.HORIZONTAL);
        mLlRight.setGravity(Gravity.CENTER_VERTICAL);
        mLlRight.setPadding(dp(12), 0, dp(12), 0);
        mTvRight = new TextView(context);
        mTvRight.setTextColor(TEXT_COLOR);
        mTvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTvRight.setSingleLine(true);
        mLlRight.addView(mTvRight, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        addView(mLlRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        // android:text (0x0101014f) and android:hint (0x01010150): the array must stay sorted.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
        CharSequence title = a.getText(0);
        CharSequence rightText = a.getText(1);
        a.recycle();
        if (title != null) {
            mTvTitle.setText(title);
        }
        if (rightText != null) {
            mTvRight.setText(rightText);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * A tap on the left area finishes the activity.
     */
    public void setLeftFinish(final Activity activity) {
        mLlLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.finish();
            }
        });
    }

    public void setLeftOnClickListener(OnClickListener listener) {
        mLlLeft.setOnClickListener(listener);
    }

    public void setLeftIcon(int resId) {
        mIvLeft.setImageResource(resId);
        mIvLeft.clearColorFilter();
    }

    public void setLeftIconVisibility(boolean visibility) {
        mIvLeft.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setLeftIconOnClickListener(OnClickListener listener) {
        mIvLeft.setOnClickListener(listener);
    }

    public void setRightText(String rightText) {
        mTvRight.setText(rightText);
    }

    public void setRightTextColor(int color) {
        mTvRight.setTextColor(color);
    }

    public void setRightTextVisibility(boolean visibility) {
        mTvRight.setVisibility(visibility ? VISIBLE : GONE);
    }

    public void setRightTextOnClickListener(OnClickListener listener) {
        mTvRight.setOnClickListener(listener);
    }

    /**
     * The listener is on the whole right area.
     */
    public void setRightOnClickListener(OnClickListener listener) {
        mLlRight.setOnClickListener(listener);
    }
}
