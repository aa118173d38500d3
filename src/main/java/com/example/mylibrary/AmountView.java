/*
 * A horizontal row of a minus label, a number field and a plus label, built in code, that keeps a
 * long amount between minAmount and goods_storage. Taps on the labels and typing in the field both
 * change amount. showAmount then writes it back into the field, and amountChanged reports it to
 * the listener. The showing flag is shared by showAmount and afterTextChanged so that text the
 * view sets itself is not read back as typing.
 */
package com.example.mylibrary;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Amount stepper: a minus button, the amount (editable) and a plus button. The amount stays
 * between the minimum (1) and the stock; each change the user makes goes to the listener.
 */
public class AmountView extends LinearLayout implements View.OnClickListener, TextWatcher {

    /**
     * These fields are protected and a subclass sets them directly; the start value 1 reaches the
     * field through the constructor's showAmount call.
     */
    protected long amount = 1;
    protected long minAmount = 1;
    protected long goods_storage = 1;

    private final TextView btnDecrease;
    private final EditText etAmount;
    private final TextView btnIncrease;
    private boolean showing;
    private OnAmountChangeListener mListener;

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Eight density-independent pixels in device pixels, e.g. 16 at density 2.0; the int cast
        // drops any fraction.
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        btnDecrease = new TextView(context);
        btnDecrease.setText("-");
        btnDecrease.setGravity(Gravity.CENTER);
        btnDecrease.setPadding(padding, 0, padding, 0);
        btnDecrease.setOnClickListener(this);
        addView(btnDecrease, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        etAmount = new EditText(context);
        etAmount.setInputType(InputType.TYPE_CLASS_NUMBER);
        etAmount.setGravity(Gravity.CENTER);
        etAmount.setMinEms(2);
        etAmount.addTextChangedListener(this);
        addView(etAmount, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        btnIncrease = new TextView(context);
        btnIncrease.setText("+");
        btnIncrease.setGravity(Gravity.CENTER);
        btnIncrease.setPadding(padding, 0, padding, 0);
        btnIncrease.setOnClickListener(this);
        addView(btnIncrease, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        // Fills the field with the starting amount, 1; showing keeps this write from counting as
        // typing.
        showAmount();
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        this.mListener = onAmountChangeListener;
    }

    /**
     * The stock: the amount cannot go above it (a larger amount is brought down to it).
     */
    public void setGoods_storage(long goods_storage) {
        // Lowering the stock below amount pulls amount down to it, e.g. amount 5 and stock 3 give
        // 3, but the listener is not told.
        this.goods_storage = goods_storage;
        if (amount > goods_storage) {
            amount = goods_storage;
            showAmount();
        }
    }

    @Override
    public void onClick(View v) {
        // At a bound a tap does nothing: with amount equal to minAmount a minus tap returns before
        // showAmount, and the listener is not called.
        if (v == btnDecrease && amount > minAmount) {
            amount--;
        } else if (v == btnIncrease && amount < goods_storage) {
            amount++;
        } else {
            return;
        }
        showAmount();
        amountChanged();
    }

    protected void showAmount() {
        // setText below fires afterTextChanged at once; with showing set that method returns
        // early, so the view's own write is neither parsed again nor reported twice.
        showing = true;
        etAmount.setText(String.valueOf(amount));
        // Puts the cursor after the last digit.
        etAmount.setSelection(etAmount.getText().length());
        showing = false;
    }

    private void amountChanged() {
        if (mListener != null) {
            mListener.onAmountChange(this, amount);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * A typed amount counts once it is a number; outside the minimum and the stock it is brought
     * back to the nearer one.
     */
    @Override
    public void afterTextChanged(Editable s) {
        // An empty field is left alone: amount keeps its last value while the field is blank, and
        // nothing is reported.
        if (showing || s.length() == 0) {
            return;
        }
        long typed;
        try {
            typed = Long.parseLong(s.toString());
        } catch (NumberFormatException e) {
            // Text that does not parse as a long, such as more digits than a long holds, is
            // treated as the stock and so lands on it.
            typed = goods_storage;
        }
        // With minimum 1 and stock 10: typing 25 gives 10 and rewrites the field, typing 0 gives
        // 1, and typing 7 is kept as typed without a rewrite.
        if (typed > goods_storage) {
            amount = goods_storage;
            showAmount();
        } else if (typed < minAmount) {
            amount = minAmount;
            showAmount();
        } else {
            amount = typed;
        }
        // Reported on every accepted edit, including one that was clamped.
        amountChanged();
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, long amount);
    }
}
