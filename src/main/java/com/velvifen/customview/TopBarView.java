/*
 * Builds a title bar by inflating a fixed layout into this frame and filling its title, right-side
 * text, text colour and icons from XML attributes. Each constructor that takes attributes runs
 * init, which reads the attributes, inflates and adds the layout, looks up the child views and
 * binds default click handlers, in that order, because the setters need the looked-up views. The
 * left icon's click behaviour is chosen at click time from leftClickAction: nothing, a custom
 * listener, or going back through the hosting Activity. The right icon runs its custom listener
 * unless rightClickAction equals the none value. Public setters later change text, icons,
 * visibility and listeners.
 */
package com.velvifen.customview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.velvifen.R;
import com.velvifen.ext.ViewExtKt;

public class TopBarView extends FrameLayout {
    public ImageView vLeft, vTitleIcon;
    private TextView vTitle, rightTv;
    private ImageView rightIcon, rightSecondIcon;

    private View.OnClickListener leftCustomClick;
    private View.OnClickListener rightCustomClick;
    /**
     * Left and right codes share values (the back code and the custom-right code are both 1, both
     * none codes are 0), so each side's field is compared only against its own set.
     */
    private static final int CLICK_BACK = 1; // 默认点击关闭当前页面
    private static final int CLICK_CUSTOM_LEFT = 2; // 执行自定义回调
    private static final int CLICK_CUSTOM_RIGHT = 1; // 执行自定义回调
    private static final int CLICK_NONE_LEFT = 0; // 不执行任何事件
    private static final int CLICK_NONE_RIGHT = 0; // 不执行任何事件

    // 可配置的点击行为
    private int leftClickAction = CLICK_BACK;
    /**
     * These defaults match the attribute fallbacks in init, so with no action attributes a left
     * click goes back and right icon clicks are ignored.
     */
    private int rightClickAction = CLICK_NONE_RIGHT;

    public TopBarView(Context context) {
        super(context);
    }

    public TopBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public TopBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }


    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // The TypedArray is recycled as soon as every value is copied out, before any inflation.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.TopBarView, defStyleAttr, 0);
        String title = attributes.getString(R.styleable.TopBarView_title);
        String rightContent = attributes.getString(R.styleable.TopBarView_rightContent);
        int rightContentColor = attributes.getColor(R.styleable.TopBarView_rightContentColor, 0);

        // Ids default to 0 and only positive ids are applied below, so a missing attribute keeps
        // the layout's own drawable.
        int leftResId = attributes.getResourceId(R.styleable.TopBarView_leftIcon, 0);
        int titleIconResId = attributes.getResourceId(R.styleable.TopBarView_tileIcon, 0);
        int rightIconResId = attributes.getResourceId(R.styleable.TopBarView_rightIcon, 0);

        leftClickAction = attributes.getInt(R.styleable.TopBarView_leftClickAction, CLICK_BACK);
        rightClickAction = attributes.getInt(R.styleable.TopBarView_rightClickAction, CLICK_NONE_RIGHT);

        attributes.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // With a null parent the layout's root layout_ attributes are dropped, and addView gives
        // the root this frame's default params.
        View rootView = inflater.inflate(R.layout.view_action_bar_new, null);
        addView(rootView);

        // Must follow addView, since findViewById searches this view's children.
        finView();

        setTitle(title);
        // With null text and a zero background this only makes the right text visible, so it is
        // shown after init even when no content attribute is set.
        setRightText(rightContent, 0);
        // 颜色值为 ARGB，不透明颜色是负数，只判断是否设置过
        if (rightContentColor != 0) {
            rightTv.setTextColor(rightContentColor);
        }
        if (leftResId > 0) {
            vLeft.setImageResource(leftResId);
        }
        if (titleIconResId > 0) {
            vTitleIcon.setImageResource(titleIconResId);
        }
        if (rightIconResId > 0) {
            rightIcon.setImageResource(rightIconResId);
        }

    }

    /**
     * An id missing from the layout leaves its field null; bindClicks checks for that before
     * binding.
     */
    private void finView() {
        vLeft = findViewById(R.id.leftIcon);
        vTitle = findViewById(R.id.tvTitle);
        vTitleIcon = findViewById(R.id.titleIcon);
        rightTv = findViewById(R.id.tvRight);
        rightIcon = findViewById(R.id.rightIcon);
        rightSecondIcon = findViewById(R.id.rightSecondIcon);

        // 绑定默认点击事件
        bindClicks();
    }

    private void bindClicks() {
        // 左侧图标点击事件
        if (vLeft != null) {
            // setLeftRes(int, listener) and setLeftListener replace this listener, after which
            // leftClickAction no longer applies.
            vLeft.setOnClickListener(v -> {
                // The action is read when the click happens, so a later setLeftClickAction takes
                // effect without rebinding; any value other than 0 or 2 reaches back.
                switch (leftClickAction) {
                    case CLICK_NONE_LEFT:
                        // 不执行任何事件
                        break;
                    case CLICK_CUSTOM_LEFT:
                        // 执行自定义回调
                        if (leftCustomClick != null) {
                            leftCustomClick.onClick(v);
                        }
                        break;
                    case CLICK_BACK:
                    default:
                        // 默认执行返回操作
                        performBack();
                        break;
                }
            });
        }

        // 右侧图标点击事件
        if (rightIcon != null) {
            rightIcon.setOnClickListener(v -> {
                // Only the none value is checked, so any other value, 2 included, runs the custom
                // listener when one is set.
                if (rightClickAction == CLICK_NONE_RIGHT) {
                    // 不执行任何事件
                    return;
                }

                // 执行自定义回调
                if (rightCustomClick != null) {
                    rightCustomClick.onClick(v);
                }
            });
        }

    }

    /**
     * Takes the raw codes above with no range check.
     */
    public void setLeftClickAction(int action) {
        this.leftClickAction = action;
    }

    public void setRightClickAction(int action) {
        this.rightClickAction = action;
    }

    /**
     * 设置左侧点击监听器
     */
    public void setOnLeftClickListener(OnClickListener listener) {
        this.leftCustomClick = listener;
    }

    /**
     * 设置右侧点击监听器
     */
    public void setOnRightClickListener(OnClickListener listener) {
        this.rightCustomClick = listener;
    }

    /**
     * 执行返回操作
     */
    private void performBack() {
        // When no Activity is found in the context chain, the click does nothing.
        Activity activity = findActivity(getContext());
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * 从Context中查找Activity
     */
    private Activity findActivity(Context context) {
        // Unwraps wrapper layers, such as a theme wrapper around an Activity, until an Activity
        // turns up; reaching a context that is not a wrapper ends with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public String getTitle() {
        return vTitle.getText().toString();
    }

    public void setTitle(String title) {
        // Null keeps the current text, so a missing title attribute leaves the layout's text.
        if (title != null) vTitle.setText(title);
    }

    public void setTitleIcon(int resId) {
        // Ids of 0 or less are ignored and visibility stays unchanged.
        if (resId <= 0) return;
        vTitleIcon.setImageResource(resId);
        vTitleIcon.setVisibility(VISIBLE);
    }

    public void setTitleIcon(String url) {
        // An empty string is ignored; otherwise the image comes from the project's loadUrl
        // extension and the icon is shown.
        if (url.isEmpty()) return;
        ViewExtKt.loadUrl(vTitleIcon,url,getContext());
        vTitleIcon.setVisibility(VISIBLE);
    }

    public TextView getTitleTv() {
        return vTitle;
    }

    public void setLeftRes(int resId, OnClickListener onClickListener) {
        setLeftRes(resId);
        vLeft.setOnClickListener(onClickListener);
    }

    public void setLeftListener(OnClickListener onClickListener) {
        vLeft.setOnClickListener(onClickListener);
    }

    public void setLeftGone() {
        vLeft.setVisibility(GONE);
    }

    public void setLeftRes(int resId) {
        // Any id of 0 or more is applied and the icon shown; negative ids are ignored.
        if (resId > -1) {
            vLeft.setImageResource(resId);
            vLeft.setVisibility(VISIBLE);
        }
    }

    public void setRightText(String rightStr, int resId, OnClickListener onRightClickListener) {
        if (rightStr != null) rightTv.setText(rightStr);
        // A background id of 0 keeps the current background.
        if (resId != 0) {
            rightTv.setBackgroundResource(resId);
        }
        // The listener is set even when null, which clears an earlier one.
        rightTv.setOnClickListener(onRightClickListener);
        rightTv.setVisibility(VISIBLE);
    }

    public void setRightText(String rightStr, int resId) {
        if (rightStr != null) rightTv.setText(rightStr);
        if (resId != 0) {
            rightTv.setBackgroundResource(resId);
        }
        rightTv.setVisibility(VISIBLE);
    }

    public void setRightContentColor(int color) {
        // Expects a colour resource id, unlike the ARGB value taken in init; 0 or a negative value
        // is skipped.
        if (color > 0) {
            rightTv.setTextColor(ContextCompat.getColor(getContext(), color));
        }
    }

    public void setRightTextOnClick(OnClickListener onRightClickListener){rightTv.setOnClickListener(onRightClickListener);}

    public void setRightIcon(int resId, OnClickListener onRightIconClickListener) {
        // Replaces the listener bound in bindClicks, so rightClickAction and
        // setOnRightClickListener no longer affect this icon.
        rightIcon.setImageResource(resId);
        rightIcon.setOnClickListener(onRightIconClickListener);
        rightIcon.setVisibility(VISIBLE);
    }

    public void setRightIconTint(int color) {
        // Takes a colour value, not a resource id, applied as one tint for every state.
        rightIcon.setImageTintList(ColorStateList.valueOf(color));
    }

    public void setRightIconGone() {
        rightIcon.setVisibility(GONE);
    }

    public void setRightIconVISIBLE(){
        rightIcon.setVisibility(VISIBLE);
    }

    public void setRightSecondIcon(int resId, OnClickListener onRightIconClickListener) {
        // The second right icon gets no default handler, so this is where its listener is set.
        rightSecondIcon.setImageResource(resId);
        rightSecondIcon.setOnClickListener(onRightIconClickListener);
        rightSecondIcon.setVisibility(VISIBLE);
    }

    public void setRightSecondIconGone() {
        rightSecondIcon.setVisibility(GONE);
    }
}
