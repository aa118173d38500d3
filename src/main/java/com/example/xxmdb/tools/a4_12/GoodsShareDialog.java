package com.example.xxmdb.tools.a4_12;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.xxmdb.tools.AbScreenUtils;
import com.vondear.rxui.view.dialog.RxDialog;

/**
 * Picker of the company code type of the mini program registration: 1 unified social credit
 * code, 2 organisation code, 3 business licence number. The current choice is highlighted; each
 * row reports its tap to the listener set for it.
 */
public class GoodsShareDialog extends RxDialog {

    private static final String[] ITEMS = {"统一社会信用代码", "组织机构代码", "营业执照注册号"};

    private final TextView[] rows = new TextView[ITEMS.length];

    /**
     * @param alpha   opacity of the dialog window, 0 to 1
     * @param gravity where the window sits, e.g. Gravity.BOTTOM
     */
    public GoodsShareDialog(Context context, float alpha, int gravity) {
        super(context, alpha, gravity);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(build(context));
    }

    private View build(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        float r = AbScreenUtils.dp2px(context, 12);
        background.setCornerRadii(new float[]{r, r, r, r, 0, 0, 0, 0});
        layout.setBackground(background);
        int height = AbScreenUtils.dp2px(context, 52);
        for (int i = 0; i < ITEMS.length; i++) {
            TextView row = new TextView(context);
            row.setText(ITEMS[i]);
            row.setGravity(Gravity.CENTER);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(Color.parseColor("#333333"));
            layout.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            rows[i] = row;
        }
        return layout;
    }

    /**
     * Highlights row select (1 to 3); other values highlight none.
     */
    public void setSelectOnItem(int select) {
        for (int i = 0; i < rows.length; i++) {
            rows[i].setTextColor(Color.parseColor(i == select - 1 ? "#FFB300" : "#333333"));
        }
    }

    public void setItem1Listener(View.OnClickListener listener) {
        rows[0].setOnClickListener(listener);
    }

    public void setItem2Listener(View.OnClickListener listener) {
        rows[1].setOnClickListener(listener);
    }

    public void setItem3Listener(View.OnClickListener listener) {
        rows[2].setOnClickListener(listener);
    }
}
