/*
 * An RxDialog that inflates the intro_dialog layout as its content from every constructor and
 * hands the text view out so the caller can fill in the text. Tapping the quest image closes the
 * dialog.
 */
package com.example.xxmdb.dialog.a4_12;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.xxmdb.R;
import com.vondear.rxui.view.dialog.RxDialog;

import me.codeboy.android.aligntextview.AlignTextView;

public class IntroDialog extends RxDialog {
    public IntroDialog(Context context, int themeResId) {
        super(context, themeResId);
        // Each constructor ends with initview, so the text and image views exist before any getter
        // or listener can touch them.
        initview();
    }

    public IntroDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        initview();
    }

    public IntroDialog(Context context) {
        super(context);
        initview();
    }

    public IntroDialog(Context context, float widthPercent, int themeResId) {
        super(context, widthPercent, themeResId);
        initview();
    }

    /**
     * Returns the AlignTextView typed as a plain TextView, which is enough for callers that only
     * set text.
     */
    public TextView getTvContent() {
        return tvContent;
    }

    /**
     * Only replaces the field; the view already placed in the dialog's layout stays on screen.
     */
    public void setTvContent(AlignTextView tvContent) {
        this.tvContent = tvContent;
    }

    AlignTextView tvContent;
    ImageView imaQuesiit;

    private void initview() {
        // With a null root, the inflater does not apply the layout params of intro_dialog's root
        // view.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.intro_dialog, null);
        tvContent = inflate.findViewById(R.id.text_show);
        imaQuesiit= inflate.findViewById(R.id.quest);

        imaQuesiit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(inflate);
    }
}
