package com.example.mylibrary;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The amount stepper with a settable amount and minimum (e.g. a cart line that may go down to 0).
 */
public class AmountView2 extends AmountView {

    public AmountView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows count as the amount, without telling the listener.
     */
    public void setGoods_count(long goods_count) {
        this.amount = goods_count;
        showAmount();
    }

    public void setMinAmount(long minAmount) {
        this.minAmount = minAmount;
    }
}
