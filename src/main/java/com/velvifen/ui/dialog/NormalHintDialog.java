/*
 * Hint dialog with an optional title, a scrollable message, a second message and up to two
 * buttons, configured through chained setters that each return the dialog. Taps on either button
 * or on the close icon go through onClick, which dismisses first when autoDismiss is on and then
 * calls the matching listener. Giving setRightContent a time makes show start a once-per-second
 * Timer that counts the right button down and keeps it disabled until the count reaches zero;
 * dismiss cancels that timer.
 */
package com.velvifen.ui.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velvifen.R;
import com.velvifen.base.ActivityManage;
import com.velvifen.utils.DpPxUtils;

import java.util.Timer;
import java.util.TimerTask;

public class NormalHintDialog extends BaseDialog implements View.OnClickListener {
    /**
     * Base text and remaining seconds for the countdown; the timer thread decrements disableTime
     * and the UI thread reads it.
     */
    private String rightStr;
    private int disableTime;
    private Timer timer;
    private final TextView leftBtn, rightBtn;
    private final TextView hint, hint2;

    private final TextView title;
    private final View close ;

    private OnSureClickListener sureListener;
    private OnLeftClickListener onLeftClickListener;

    private boolean autoDismiss = true;
    private boolean backDismiss = true;

    public NormalHintDialog(Context context) {
        super(context, R.layout.dialog_normal_hint);
        setWidth(1.0f);

        leftBtn = findViewById(R.id.left_btn);
        rightBtn = findViewById(R.id.right_btn);
        hint = findViewById(R.id.hint);
        hint2 = findViewById(R.id.hint2);
        // Caps the message at two thirds of the screen height and lets it scroll past that.
        hint.setMaxHeight((int) (DpPxUtils.getScreenHeight(context) * 0.66));
        hint.setMovementMethod(ScrollingMovementMethod.getInstance());
        title = findViewById(R.id.title);
        leftBtn.setOnClickListener(this);
        rightBtn.setOnClickListener(this);
        close = findViewById(R.id.icon_close);
        close.setOnClickListener(this);

        setCanceledOnTouchOutside(true);
    }

    /**
     * The close icon matches neither branch, so with autoDismiss off a tap on it does nothing.
     */
    @Override
    public void onClick(View v) {
        if (autoDismiss)
            dismiss();
        if (v.getId() == rightBtn.getId()) {
            if (null != sureListener)
                sureListener.onRightClick();
        } else if (v.getId() == leftBtn.getId()) {
            if (null != onLeftClickListener)
                onLeftClickListener.onLeftClick();
        }
    }

    /**
     * 单按钮弹窗，直接设置信息
     */
    public NormalHintDialog setIKnowHint(SpannableString hintHtml) {
        setHint(hintHtml);
        setLeftBtnGone();
        setRightContent(getContext().getString(R.string.i_see));
        return this;
    }

    public NormalHintDialog canceledOnTouchOutside (boolean b){
        setCanceledOnTouchOutside(b);
        return this;
    }

    public NormalHintDialog setBackDismiss(boolean backDismiss) {
        this.backDismiss = backDismiss;
        return this;
    }

    /**
     * With backDismiss false the back key is ignored; outside taps are controlled separately
     * through canceledOnTouchOutside.
     */
    @Override
    public void onBackPressed() {
        if (backDismiss)
            super.onBackPressed();
    }

    //将自动消失设为false
    public NormalHintDialog setNotAutoDismiss() {
        this.autoDismiss = false;
        return this;
    }

    public NormalHintDialog setBottomCloseShow() {
        close.setVisibility(View.VISIBLE);
        return this;
    }

    public NormalHintDialog setLeftBtnGone() {
        leftBtn.setVisibility(View.GONE);
        return this;
    }

    public NormalHintDialog setHintTop(Drawable drawable) {
        hint.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        return this;
    }

    public NormalHintDialog setHint(String str) {
        hint.setText(str);
        return this;
    }

    public NormalHintDialog setHint(SpannableString spannableString) {
        hint.setText(spannableString);
        return this;
    }

    public NormalHintDialog setHint2(String str) {
        hint2.setText(str);
        return this;
    }

    public NormalHintDialog setHintMovementMethod() {
        hint.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * Edits the existing layout params in place to left-align the message with a 24dp left margin.
     */
    public NormalHintDialog setHintPosition() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hint.getLayoutParams();
        layoutParams.gravity = Gravity.LEFT;
        layoutParams.setMargins(DpPxUtils.dip2px(24f), 0, 0, 0);
        return this;
    }

    public NormalHintDialog setHint2Position() {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) hint2.getLayoutParams();
        layoutParams.gravity = Gravity.LEFT;
        layoutParams.setMargins(DpPxUtils.dip2px(24f), DpPxUtils.dip2px(8f), 0, 0);
        return this;
    }

    public NormalHintDialog setHintSelectable() {
        hint.setTextIsSelectable(true);
        return this;
    }

    public NormalHintDialog setTitle(String str) {
        title.setVisibility(View.VISIBLE);
        title.setText(str);
        return this;
    }

    public NormalHintDialog setLeftContent(String str) {
        leftBtn.setText(str);
        return this;
    }

    public NormalHintDialog setRightContent(String str) {
        rightBtn.setText(str);
        return this;
    }

    /**
     * Must be called before show, because show starts the countdown only when disableTime is above
     * zero at that moment. For example, 5 shows the text with (5), then (4) one second later.
     */
    public NormalHintDialog setRightContent(String str, int maxTime) {
        rightStr = str;
        disableTime = maxTime;
        refreshRightContent();
        return this;
    }

    public NormalHintDialog setSureListener(OnSureClickListener onSureListener) {
        this.sureListener = onSureListener;
        return this;
    }

    public NormalHintDialog setLeftListener(OnLeftClickListener onLeftClickListener) {
        this.onLeftClickListener = onLeftClickListener;
        return this;
    }

    public interface OnSureClickListener {
        void onRightClick();
    }

    public interface OnLeftClickListener {
        void onLeftClick();
    }

    @Override
    public void show() {
        super.show();
        // The first tick fires after one second and then every second. The timer keeps running
        // past zero until dismiss cancels it; any value at or below zero shows the plain text and
        // enables the button.
        if (disableTime > 0) {
            timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    disableTime--;
                    refreshRightContent();
                }
            }, 1000, 1000);
        }
    }

    /**
     * Called from the timer thread, so the button update is posted to the top activity's UI
     * thread; when no activity is on top, the update is skipped.
     */
    private void refreshRightContent() {
        if (ActivityManage.getInstance().getTopActivity() == null) {
            return;
        }
        ActivityManage.getInstance().getTopActivity().runOnUiThread(() -> {
            rightBtn.setText(String.format("%s%s", rightStr, disableTime > 0 ? "(" + disableTime + ")" : ""));
            // While counting, the button uses the half-alpha background and is disabled.
            rightBtn.setBackgroundResource(disableTime <= 0 ? R.drawable.shape_1fa2ff_a6ffcb_r_24 : R.drawable.shape_1fa2ff_a6ffcb_r_24_alpha50);
            rightBtn.setEnabled(disableTime <= 0);
        });
    }

    /**
     * Cancelling stops further ticks, and clearing the field lets a later show create a fresh
     * timer.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
