// Stand-in for RxTool's RxTextTool (com.vondear.rxtool): a small builder of styled text.
package com.vondear.rxtool;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.widget.TextView;

/**
 * getBuilder(text) starts the first piece; each setter styles the current piece; append(text) closes it and
 * starts the next; into(textView) closes the last one and shows the whole text.
 */
public class RxTextTool {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        private final SpannableStringBuilder mBuilder = new SpannableStringBuilder();
        private CharSequence mText;
        private boolean mBold;
        private Layout.Alignment mAlign;
        private String mUrl;

        private Builder(CharSequence text) {
            mText = text;
        }

        public Builder setBold() {
            mBold = true;
            return this;
        }

        public Builder setAlign(Layout.Alignment align) {
            mAlign = align;
            return this;
        }

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public Builder append(CharSequence text) {
            applyCurrent();
            mText = text;
            return this;
        }

        public void into(TextView textView) {
            applyCurrent();
            textView.setText(mBuilder);
        }

        private void applyCurrent() {
            int start = mBuilder.length();
            mBuilder.append(mText == null ? "" : mText);
            int end = mBuilder.length();
            if (end > start) {
                int flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
                if (mBold) {
                    mBuilder.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
                }
                if (mAlign != null) {
                    mBuilder.setSpan(new AlignmentSpan.Standard(mAlign), start, end, flag);
                }
                if (mUrl != null) {
                    mBuilder.setSpan(new URLSpan(mUrl), start, end, flag);
                }
            }
            mBold = false;
            mAlign = null;
            mUrl = null;
        }
    }
}
