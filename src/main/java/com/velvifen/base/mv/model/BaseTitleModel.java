/*
 * Plain getters and setters over the title bar settings; no setter validates its value or notifies
 * anyone. The class is not observable, so a change is seen only when the title bar is bound again.
 * Each click action is a Kotlin Function0, so Kotlin callers can pass lambdas directly.
 */
package com.velvifen.base.mv.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The title bar of a BaseVM screen (layout base_layout_title): texts, icons, ARGB colours and click actions.
 * A mainTitleTextColor of -1 means unset (the theme's primary text colour).
 */
public class BaseTitleModel {
    /**
     * Starts as an empty string rather than null, as do leftText and rightText. A reader gets a
     * string until a setter stores null.
     */
    private String mainTitle = "";
    /**
     * As an ARGB int, -1 is opaque white (0xFFFFFFFF). Opaque white therefore cannot be chosen
     * through this field and reads as unset.
     */
    private int mainTitleTextColor = -1;
    /**
     * 0 until set; as an ARGB int, 0 is fully transparent. The same default holds for
     * leftTextColor and rightTextColor.
     */
    private int titleBgColor;
    /**
     * Both flags default to false.
     */
    private boolean noTitle;
    private boolean noBack;
    /**
     * The icon ints default to 0.
     */
    private int leftIcon;
    /**
     * Every click action defaults to null. Anything invoking one must check for null first.
     */
    private Function0<Unit> leftIconClick;
    /**
     * A second left icon with its own click action, paired like leftIcon and leftIconClick.
     */
    private int leftIcon1;
    private Function0<Unit> leftIcon1Click;
    private String leftText = "";
    private int leftTextColor;
    private Function0<Unit> leftTextClick;
    private int rightIcon;
    private Function0<Unit> rightIconClick;
    private int rightIcon1;
    private Function0<Unit> rightIcon1Click;
    private String rightText = "";
    private int rightTextColor;
    private Function0<Unit> rightTextClick;
    private int rightBackground;
    /**
     * A click action for the right side as a whole, separate from the actions of the right icons
     * and the right text.
     */
    private Function0<Unit> rightContainerClick;

    public String getMainTitle() { return mainTitle; }

    /**
     * Stores null as given, replacing the empty default.
     */
    public void setMainTitle(String mainTitle) { this.mainTitle = mainTitle; }

    public int getMainTitleTextColor() { return mainTitleTextColor; }

    /**
     * Passing -1 returns the colour to unset.
     */
    public void setMainTitleTextColor(int mainTitleTextColor) { this.mainTitleTextColor = mainTitleTextColor; }

    public int getTitleBgColor() { return titleBgColor; }

    public void setTitleBgColor(int titleBgColor) { this.titleBgColor = titleBgColor; }

    /**
     * Named getNoTitle rather than isNoTitle, so Kotlin exposes it as the property noTitle.
     */
    public boolean getNoTitle() { return noTitle; }

    public void setNoTitle(boolean noTitle) { this.noTitle = noTitle; }

    /**
     * Named like getNoTitle, so Kotlin sees the property noBack.
     */
    public boolean getNoBack() { return noBack; }

    public void setNoBack(boolean noBack) { this.noBack = noBack; }

    public int getLeftIcon() { return leftIcon; }

    public void setLeftIcon(int leftIcon) { this.leftIcon = leftIcon; }

    public Function0<Unit> getLeftIconClick() { return leftIconClick; }

    public void setLeftIconClick(Function0<Unit> leftIconClick) { this.leftIconClick = leftIconClick; }

    public int getLeftIcon1() { return leftIcon1; }

    public void setLeftIcon1(int leftIcon1) { this.leftIcon1 = leftIcon1; }

    public Function0<Unit> getLeftIcon1Click() { return leftIcon1Click; }

    public void setLeftIcon1Click(Function0<Unit> leftIcon1Click) { this.leftIcon1Click = leftIcon1Click; }

    public String getLeftText() { return leftText; }

    public void setLeftText(String leftText) { this.leftText = leftText; }

    public int getLeftTextColor() { return leftTextColor; }

    public void setLeftTextColor(int leftTextColor) { this.leftTextColor = leftTextColor; }

    public Function0<Unit> getLeftTextClick() { return leftTextClick; }

    public void setLeftTextClick(Function0<Unit> leftTextClick) { this.leftTextClick = leftTextClick; }

    public int getRightIcon() { return rightIcon; }

    public void setRightIcon(int rightIcon) { this.rightIcon = rightIcon; }

    public Function0<Unit> getRightIconClick() { return rightIconClick; }

    public void setRightIconClick(Function0<Unit> rightIconClick) { this.rightIconClick = rightIconClick; }

    public int getRightIcon1() { return rightIcon1; }

    public void setRightIcon1(int rightIcon1) { this.rightIcon1 = rightIcon1; }

    public Function0<Unit> getRightIcon1Click() { return rightIcon1Click; }

    public void setRightIcon1Click(Function0<Unit> rightIcon1Click) { this.rightIcon1Click = rightIcon1Click; }

    public String getRightText() { return rightText; }

    public void setRightText(String rightText) { this.rightText = rightText; }

    public int getRightTextColor() { return rightTextColor; }

    public void setRightTextColor(int rightTextColor) { this.rightTextColor = rightTextColor; }

    public Function0<Unit> getRightTextClick() { return rightTextClick; }

    public void setRightTextClick(Function0<Unit> rightTextClick) { this.rightTextClick = rightTextClick; }

    public int getRightBackground() { return rightBackground; }

    public void setRightBackground(int rightBackground) { this.rightBackground = rightBackground; }

    public Function0<Unit> getRightContainerClick() { return rightContainerClick; }

    /**
     * Setters only store their argument; an already bound title bar does not update.
     */
    public void setRightContainerClick(Function0<Unit> rightContainerClick) { this.rightContainerClick = rightContainerClick; }
}
