// Stand-in for the ShanYan one-key login SDK (com.chuanglan.shanyan_sdk): the login page configuration.
// The builder keeps what the stand-in page shows (logo, button background, check box images, privacy
// texts, the custom views and their listeners); offsets, sizes and colours are accepted and not used.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {

    /** A view added to the login page: tapping it calls the listener, and closes the page when isFinish. */
    public static class CustomView {
        public final View view;
        public final boolean isFinish;
        public final ShanYanCustomInterface listener;

        CustomView(View view, boolean isFinish, ShanYanCustomInterface listener) {
            this.view = view;
            this.isFinish = isFinish;
            this.listener = listener;
        }
    }

    public final Drawable logo;
    public final Drawable logBtnImg;
    public final Drawable checkedImg;
    public final Drawable uncheckedImg;
    public final boolean privacyState;
    public final String privacyText;
    public final String privacyToast;
    public final List<CustomView> customViews;

    private ShanYanUIConfig(Builder b) {
        logo = b.logo;
        logBtnImg = b.logBtnImg;
        checkedImg = b.checkedImg;
        uncheckedImg = b.uncheckedImg;
        privacyState = b.privacyState;
        // Only the first protocol name is kept, inside 《》; the connector texts are dropped. The 《》
        // also stay after setPrivacySmhHidden(true), which in the ShanYan SDK hides them.
        privacyText = b.privacyStart + "《" + b.privacyOneName + "》" + b.privacyEnd;
        privacyToast = b.privacyToast;
        customViews = b.customViews;
    }

    public static class Builder {
        private Drawable logo;
        private Drawable logBtnImg;
        private Drawable checkedImg;
        private Drawable uncheckedImg;
        private boolean privacyState;
        private String privacyStart = "";
        private String privacyEnd = "";
        private String privacyOneName = "";
        private String privacyToast = "";
        private final List<CustomView> customViews = new ArrayList<>();

        /**
         * The flag is dropped, whereas the SDK hides the login page's title bar when given true.
         */
        public Builder setAuthNavHidden(boolean hidden) {
            return this;
        }

        public Builder setLogoOffsetY(int y) {
            return this;
        }

        public Builder setLogoWidth(int w) {
            return this;
        }

        public Builder setLogoHeight(int h) {
            return this;
        }

        public Builder setLogoImgPath(Drawable logo) {
            this.logo = logo;
            return this;
        }

        public Builder setNumFieldOffsetY(int y) {
            return this;
        }

        public Builder setNumberSize(int size) {
            return this;
        }

        public Builder setNumberBold(boolean bold) {
            return this;
        }

        public Builder setSloganOffsetY(int y) {
            return this;
        }

        public Builder setSloganTextSize(int size) {
            return this;
        }

        public Builder setSloganTextColor(int color) {
            return this;
        }

        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            customViews.add(new CustomView(view, isFinish, listener));
            return this;
        }

        public Builder setLogBtnOffsetY(int y) {
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable img) {
            this.logBtnImg = img;
            return this;
        }

        public Builder setCheckedImgPath(Drawable img) {
            this.checkedImg = img;
            return this;
        }

        public Builder setUncheckedImgPath(Drawable img) {
            this.uncheckedImg = img;
            return this;
        }

        public Builder setCheckBoxWH(int w, int h) {
            return this;
        }

        public Builder setcheckBoxOffsetXY(int x, int y) {
            return this;
        }

        public Builder setPrivacyOffsetY(int y) {
            return this;
        }

        public Builder setPrivacyTextSize(int size) {
            return this;
        }

        public Builder setPrivacyOffsetX(int x) {
            return this;
        }

        public Builder setPrivacyState(boolean checked) {
            this.privacyState = checked;
            return this;
        }

        public Builder setPrivacyText(String start, String and1, String and2, String and3, String end) {
            this.privacyStart = start;
            this.privacyEnd = end;
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            return this;
        }

        /**
         * Only the name is kept. The url, which the SDK opens when the protocol name is tapped, is
         * dropped.
         */
        public Builder setAppPrivacyOne(String name, String url) {
            this.privacyOneName = name;
            return this;
        }

        public Builder setPrivacyCustomToastText(String text) {
            this.privacyToast = text;
            return this;
        }

        public Builder setPrivacySmhHidden(boolean hidden) {
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }
    }
}
