/*
 * Stores the rv_* attributes, read once from the RoundTextView styleable, and turns them into a
 * background drawable for the owning view in setBgSelector. Each setter stores its value and calls
 * setBgSelector, so every change builds new drawables. Integer.MAX_VALUE stands for an unset press
 * colour. An unset background or stroke press colour falls back to the normal one, and an unset
 * text press colour leaves the text colours alone.
 */
package com.velvifen.widget.roundview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.velvifen.R;

/**
 * Builds the rounded, stroked background of a round view from its rv_* attributes and rebuilds it
 * whenever a setter changes one of them.
 */
public class RoundViewDelegate {
    private final View view;
    private int backgroundColor;
    private int backgroundPressColor;
    private int cornerRadius;
    private int cornerRadius_TL;
    private int cornerRadius_TR;
    private int cornerRadius_BL;
    private int cornerRadius_BR;
    private int strokeWidth;
    private int strokeColor;
    private int strokePressColor;
    private int textPressColor;
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;
    private boolean isRippleEnable;

    /**
     * The constructor only reads values; the owning view must call setBgSelector afterwards for a
     * background to appear.
     */
    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundTextView);
        backgroundColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundColor, 0);
        // Integer.MAX_VALUE is the unset marker that setBgSelector checks for each of the three
        // press colours.
        backgroundPressColor = ta.getColor(R.styleable.RoundTextView_rv_backgroundPressColor, Integer.MAX_VALUE);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.RoundTextView_rv_strokeColor, 0);
        strokePressColor = ta.getColor(R.styleable.RoundTextView_rv_strokePressColor, Integer.MAX_VALUE);
        textPressColor = ta.getColor(R.styleable.RoundTextView_rv_textPressColor, Integer.MAX_VALUE);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.RoundTextView_rv_isRadiusHalfHeight, false);
        isWidthHeightEqual = ta.getBoolean(R.styleable.RoundTextView_rv_isWidthHeightEqual, false);
        cornerRadius_TL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TL, 0);
        cornerRadius_TR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_TR, 0);
        cornerRadius_BL = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BL, 0);
        cornerRadius_BR = ta.getDimensionPixelSize(R.styleable.RoundTextView_rv_cornerRadius_BR, 0);
        isRippleEnable = ta.getBoolean(R.styleable.RoundTextView_rv_isRippleEnable, false);
        ta.recycle();
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        setBgSelector();
    }

    public void setBackgroundPressColor(int backgroundPressColor) {
        this.backgroundPressColor = backgroundPressColor;
        setBgSelector();
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
        setBgSelector();
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        setBgSelector();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        setBgSelector();
    }

    public void setStrokePressColor(int strokePressColor) {
        this.strokePressColor = strokePressColor;
        setBgSelector();
    }

    public void setTextPressColor(int textPressColor) {
        this.textPressColor = textPressColor;
        setBgSelector();
    }

    public boolean isRadiusHalfHeight() {
        return isRadiusHalfHeight;
    }

    public boolean isWidthHeightEqual() {
        return isWidthHeightEqual;
    }

    /**
     * Corner precedence: the half-height radius, but only once the view has a height; otherwise
     * the four per-corner radii if any is positive; otherwise the uniform radius. In per-corner
     * mode, corners left at 0 stay square and cornerRadius is ignored. The array holds an x,y pair
     * per corner in the order top-left, top-right, bottom-right, bottom-left.
     */
    private void setDrawable(GradientDrawable gd, int color, int stroke) {
        gd.setColor(color);
        int h = view.getHeight();
        if (isRadiusHalfHeight && h > 0) {
            gd.setCornerRadius(h / 2f);
        } else if (cornerRadius_TL > 0 || cornerRadius_TR > 0 || cornerRadius_BR > 0 || cornerRadius_BL > 0) {
            gd.setCornerRadii(new float[]{cornerRadius_TL, cornerRadius_TL, cornerRadius_TR, cornerRadius_TR,
                    cornerRadius_BR, cornerRadius_BR, cornerRadius_BL, cornerRadius_BL});
        } else {
            gd.setCornerRadius(cornerRadius);
        }
        gd.setStroke(strokeWidth, stroke);
    }

    /** Applies the current attributes as the view's background (and the text's press colour). */
    public void setBgSelector() {
        GradientDrawable normal = new GradientDrawable();
        setDrawable(normal, backgroundColor, strokeColor);
        // In ripple mode the ripple uses the press colour, or the background colour when unset,
        // over the normal drawable with no mask. In this mode strokePressColor has no effect.
        if (isRippleEnable) {
            int press = backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor;
            view.setBackground(new RippleDrawable(ColorStateList.valueOf(press), normal, null));
        } else if (backgroundPressColor != Integer.MAX_VALUE || strokePressColor != Integer.MAX_VALUE) {
            GradientDrawable pressed = new GradientDrawable();
            setDrawable(pressed, backgroundPressColor == Integer.MAX_VALUE ? backgroundColor : backgroundPressColor,
                    strokePressColor == Integer.MAX_VALUE ? strokeColor : strokePressColor);
            StateListDrawable bg = new StateListDrawable();
            bg.addState(new int[]{android.R.attr.state_pressed}, pressed);
            bg.addState(new int[]{}, normal);
            view.setBackground(bg);
        } else {
            view.setBackground(normal);
        }
        // The pressed state gets textPressColor and every other state gets the default colour of
        // the current list. On a repeat call that default is still the earlier normal colour, so
        // the normal text colour is kept.
        if (view instanceof TextView && textPressColor != Integer.MAX_VALUE) {
            ColorStateList colors = ((TextView) view).getTextColors();
            ((TextView) view).setTextColor(new ColorStateList(
                    new int[][]{{android.R.attr.state_pressed}, {}},
                    new int[]{textPressColor, colors.getDefaultColor()}));
        }
    }
}
