/*
 * Stand-in for Material Components' MaterialButton (no Material artifact is used): a platform
 * Button that draws its own background, a rounded rectangle inset from the top and bottom edges
 * (insetTop / insetBottom, 6dp each at first), filled and outlined with a stroke of the given
 * colour and width, under a ripple. The fill is the button's android:backgroundTint, else a colour
 * given as its background, else for a button of the default style the theme's colorPrimary under
 * white text, faded when disabled (primary text colour at 12% fill, 38% text), and transparent for
 * a button of another style. A button of the app theme's outlined style
 * (R.attr.materialButtonOutlinedStyle) starts with a 1dp stroke of the primary text colour at 12%
 * alpha. The fill follows the view's state, so a tint list with a selected colour shows a button
 * checked in a toggle group.
 */
package com.google.android.material.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.Button;

import com.tianzuozhihe.app.R;

public class MaterialButton extends Button {
    private int insetTop;
    private int insetBottom;
    private int strokeWidth;
    private ColorStateList strokeColor;
    private final ColorStateList fillColor;
    private final ColorStateList rippleColor;
    private final float cornerRadius;

    public MaterialButton(Context context) {
        this(context, null);
    }

    public MaterialButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public MaterialButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        this.insetTop = Math.round(6 * density);
        this.insetBottom = this.insetTop;
        this.cornerRadius = 4 * density;
        this.strokeColor = ColorStateList.valueOf(Color.TRANSPARENT);
        if (isOutlined(context, attrs, defStyleAttr)) {
            this.strokeWidth = Math.max(1, Math.round(density));
            int text = themeColor(context, android.R.attr.textColorPrimary, Color.BLACK).getDefaultColor();
            this.strokeColor = ColorStateList.valueOf((text & 0x00FFFFFF) | 0x1F000000);
        }
        ColorStateList tint = getBackgroundTintList();
        Drawable given = getBackground();
        boolean defaultStyle = defStyleAttr == android.R.attr.buttonStyle && (attrs == null || attrs.getStyleAttribute() == 0);
        if (tint != null) {
            this.fillColor = tint;
        } else if (given instanceof ColorDrawable) {
            this.fillColor = ColorStateList.valueOf(((ColorDrawable) given).getColor());
        } else if (defaultStyle) {
            int ink = themeColor(context, android.R.attr.textColorPrimary, Color.BLACK).getDefaultColor() & 0x00FFFFFF;
            int[][] states = {{-android.R.attr.state_enabled}, {}};
            this.fillColor = new ColorStateList(states, new int[]{ink | 0x1F000000,
                    themeColor(context, android.R.attr.colorPrimary, Color.DKGRAY).getDefaultColor()});
            setTextColor(new ColorStateList(states, new int[]{ink | 0x61000000, Color.WHITE}));
        } else {
            this.fillColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        this.rippleColor = themeColor(context, android.R.attr.colorControlHighlight, 0x1F000000);
        setStateListAnimator(null);
        super.setBackgroundTintList(null);
        updateBackground();
    }

    /**
     * Whether the button has the theme's outlined style (R.attr.materialButtonOutlinedStyle),
     * given as its default style or as its style attribute.
     */
    private static boolean isOutlined(Context context, AttributeSet attrs, int defStyleAttr) {
        int outlinedAttr = R.attr.materialButtonOutlinedStyle;
        if (defStyleAttr == outlinedAttr) {
            return true;
        }
        int style = attrs == null ? 0 : attrs.getStyleAttribute();
        if (style == 0) {
            return false;
        }
        TypedValue value = new TypedValue();
        return style == outlinedAttr
                || (context.getTheme().resolveAttribute(outlinedAttr, value, true) && value.resourceId == style);
    }

    private static ColorStateList themeColor(Context context, int attr, int fallback) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            ColorStateList colors = a.getColorStateList(0);
            return colors != null ? colors : ColorStateList.valueOf(fallback);
        } finally {
            a.recycle();
        }
    }

    private GradientDrawable shape(ColorStateList fill, int stroke, ColorStateList strokeColors) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setCornerRadius(this.cornerRadius);
        shape.setColor(fill);
        if (stroke > 0) {
            shape.setStroke(stroke, strokeColors);
        }
        return shape;
    }

    /**
     * Rebuilds the background from the insets, fill and stroke; the padding is kept as it was.
     */
    private void updateBackground() {
        InsetDrawable content = new InsetDrawable(shape(this.fillColor, this.strokeWidth, this.strokeColor), 0, this.insetTop, 0, this.insetBottom);
        InsetDrawable mask = new InsetDrawable(shape(ColorStateList.valueOf(Color.WHITE), 0, null), 0, this.insetTop, 0, this.insetBottom);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        setBackground(new RippleDrawable(this.rippleColor, content, mask));
        setPadding(left, top, right, bottom);
    }

    public void setInsetTop(int insetTop) {
        this.insetTop = insetTop;
        updateBackground();
    }

    public void setInsetBottom(int insetBottom) {
        this.insetBottom = insetBottom;
        updateBackground();
    }

    public void setStrokeColor(ColorStateList strokeColor) {
        this.strokeColor = strokeColor != null ? strokeColor : ColorStateList.valueOf(Color.TRANSPARENT);
        updateBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        updateBackground();
    }
}
