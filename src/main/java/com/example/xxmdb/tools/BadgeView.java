package com.example.xxmdb.tools;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small count badge drawn over a corner of a target view. On first show the target is wrapped
 * in a FrameLayout that takes its place and layout params, and the badge is laid over it.
 *
 * Positions: 1 top left, 2 top right, 3 bottom left, 4 bottom right, 5 centre.
 */
public class BadgeView extends TextView {

    private final View target;
    private int badgePosition = 2;
    private int badgeColor = Color.RED;
    private int cornerRadiusDp = 8;
    private boolean exactMode;
    private boolean shown;

    public BadgeView(Context context, View target) {
        super(context);
        this.target = target;
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        setVisibility(View.GONE);
        updateBackground();
    }

    /**
     * true shows the number as given; false caps numbers above 99 at "99+".
     */
    public void setExactMode(boolean exactMode) {
        this.exactMode = exactMode;
        setText(getText());
    }

    public void setBadgePosition(int position) {
        this.badgePosition = position;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            setLayoutParams(badgeParams());
        }
    }

    /**
     * Corner radius in dp.
     */
    public void setBadgeCornerRadius(int radiusDp) {
        this.cornerRadiusDp = radiusDp;
        updateBackground();
    }

    public void setBadgeBackgroundColor(int color) {
        this.badgeColor = color;
        updateBackground();
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!exactMode && text != null) {
            try {
                if (Integer.parseInt(text.toString().trim()) > 99) {
                    text = "99+";
                }
            } catch (NumberFormatException ignored) {
                // Not a number: shown as it is.
            }
        }
        super.setText(text, type);
    }

    public void show() {
        attach();
        setVisibility(View.VISIBLE);
        shown = true;
    }

    public void hide() {
        setVisibility(View.GONE);
        shown = false;
    }

    /**
     * Shows a hidden badge and hides a shown one.
     */
    public void toggle() {
        if (shown) {
            hide();
        } else {
            show();
        }
    }

    private void attach() {
        if (getParent() != null || target == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent instanceof Container) {
            parent.addView(this, badgeParams());
            return;
        }
        Container container = new Container(getContext());
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeView(target);
            parent.addView(container, index, params);
        }
        container.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        container.addView(this, badgeParams());
    }

    private FrameLayout.LayoutParams badgeParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        switch (badgePosition) {
            case 1:
                params.gravity = Gravity.START | Gravity.TOP;
                break;
            case 3:
                params.gravity = Gravity.START | Gravity.BOTTOM;
                break;
            case 4:
                params.gravity = Gravity.END | Gravity.BOTTOM;
                break;
            case 5:
                params.gravity = Gravity.CENTER;
                break;
            default:
                params.gravity = Gravity.END | Gravity.TOP;
                break;
        }
        return params;
    }

    private void updateBackground() {
        GradientDrawable background = new GradientDrawable();
        background.setColor(badgeColor);
        background.setCornerRadius(AbScreenUtils.dp2px(getContext(), cornerRadiusDp));
        setBackground(background);
    }

    /**
     * The frame that holds a target and its badges.
     */
    private static class Container extends FrameLayout {
        Container(Context context) {
            super(context);
        }
    }
}
