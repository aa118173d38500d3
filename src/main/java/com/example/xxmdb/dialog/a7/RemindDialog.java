/*
 * A reminder dialog whose body text comes from the four-argument constructor, falling back to a
 * fixed message when that text is null or empty. The text button dismisses unless
 * NoDoubleClickUtils reports a double click, and the quit image always dismisses. The chained
 * setters change the title, the button and the quit image's visibility. They touch views created
 * in initView, which only the four-argument constructor calls.
 */
package com.example.xxmdb.dialog.a7;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.example.xxmdb.tools.NoDoubleClickUtils;
import com.vondear.rxui.view.dialog.RxDialog;

/**
 * 提醒 dialog
 */
public class RemindDialog extends RxDialog {

    private TextView mIvTitle;
    private TextView mTvShop;
    private TextView mIvShopClose;
    private ImageView mQuit;
    /**
     * Body text for mTvShop; it is read by initView, so it has to be set first.
     */
    String tv;
    public RemindDialog(Context context, int themeResId) {
        super(context, themeResId);

    }

    public RemindDialog(Context context) {
        super(context);
    }

    public RemindDialog(Context context, float widthPercent, int themeResId,String tv) {
        super(context, widthPercent, themeResId);
        // Must stay before initView, which decides between this text and the default message.
        this.tv=tv;
        initView();
    }
    private void initView() {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_remind, null);
        mIvTitle = (TextView) inflate.findViewById(R.id.text_title);
        mTvShop = (TextView) inflate.findViewById(R.id.tv_shop);
        mIvShopClose = (TextView) inflate.findViewById(R.id.iv_shop_close);
        mQuit = (ImageView) inflate.findViewById(R.id.image_quit);
        //textview设置为可滚动
        mTvShop.setMovementMethod(ScrollingMovementMethod.getInstance());
        // TextUtils.isEmpty is true for both null and "", so either one shows the default reminder
        // text.
        if (TextUtils.isEmpty(tv)){
            mTvShop.setText("提醒消息将在活动开始前10分钟，发送给您，请注意查看消息提醒。");
        }else {
            mTvShop.setText(tv);
        }


        mIvShopClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Debounced so that a rapid second tap on the button is ignored; the quit image
                // below has no such gate.
                if (!NoDoubleClickUtils.isDoubleClick()) {
                    dismiss();
                }
            }
        });
        mQuit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(inflate);
    }
    /**
     * Each setter returns this so calls can be chained, e.g.
     * dialog.setTitleText(t).setButtonText(b).setShowQuit(false).show().
     */
    public RemindDialog setButtonTextColor(int color) {
        mIvShopClose.setTextColor(color);
        return this;
    }
    public TextView getmIvShopClose() {
        return mIvShopClose;
    }

    public RemindDialog setTitleText(String text) {
        mIvTitle.setText(text);
        return this;
    }

    public RemindDialog setButtonText(String text) {
        mIvShopClose.setText(text);
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden quit image takes up no layout space.
     */
    public RemindDialog setShowQuit(boolean isShow) {
        if (isShow) {
            mQuit.setVisibility(View.VISIBLE);
        } else {
            mQuit.setVisibility(View.GONE);
        }
        return this;
    }
}
