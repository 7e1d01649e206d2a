/*
 * Stand-in for Material Components' MaterialCardView (no Material artifact is used): a
 * FrameLayout drawn as a card, a rounded rectangle (radius, 12dp at first) filled with the card
 * colour, its children clipped to the corners, with the stroke of the given width and colour drawn
 * over them along the card's edges, and a press ripple. The card colour starts as the view's
 * android:backgroundTint, else a colour given as its background, else the theme's
 * colorBackground; the elevation is the view's own.
 */
package com.google.android.material.card;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MaterialCardView extends FrameLayout {
    private final GradientDrawable fill = new GradientDrawable();
    private final GradientDrawable stroke = new GradientDrawable();
    private final GradientDrawable rippleMask = new GradientDrawable();
    private int strokeWidth;
    private int strokeColor = Color.TRANSPARENT;

    public MaterialCardView(Context context) {
        this(context, null);
    }

    public MaterialCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ColorStateList tint = getBackgroundTintList();
        Drawable given = getBackground();
        ColorStateList cardColor;
        if (tint != null) {
            cardColor = tint;
        } else if (given instanceof ColorDrawable) {
            cardColor = ColorStateList.valueOf(((ColorDrawable) given).getColor());
        } else {
            cardColor = themeColor(context, android.R.attr.colorBackground, Color.WHITE);
        }
        this.fill.setColor(cardColor);
        this.stroke.setColor(ColorStateList.valueOf(Color.TRANSPARENT));
        this.rippleMask.setColor(Color.WHITE);
        setRadius(12 * getResources().getDisplayMetrics().density);
        super.setBackgroundTintList(null);
        setBackground(this.fill);
        setForeground(new RippleDrawable(themeColor(context, android.R.attr.colorControlHighlight, 0x1F000000), null, this.rippleMask));
        setClipToOutline(true);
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

    /**
     * The stroke goes over the children, along the card's own edges.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (this.strokeWidth > 0) {
            this.stroke.setBounds(0, 0, getWidth(), getHeight());
            this.stroke.draw(canvas);
        }
    }

    public void setRadius(float radius) {
        this.fill.setCornerRadius(radius);
        this.stroke.setCornerRadius(radius);
        this.rippleMask.setCornerRadius(radius);
        invalidateOutline();
        invalidate();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        this.stroke.setStroke(strokeWidth, this.strokeColor);
        invalidate();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        this.stroke.setStroke(this.strokeWidth, strokeColor);
        invalidate();
    }

    public void setCardBackgroundColor(int color) {
        this.fill.setColor(color);
        invalidate();
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }
}
