/*
 * Provides a compound view that pairs a color swatch with a minus/plus quantity stepper around a
 * digits-only text field. Clicks on the swatch go to a color listener. The buttons, typing and
 * focus loss update currentValue and may report it through the number listener, while setNumber
 * and reset update it silently. A text watcher follows typing as it happens, and validation on
 * focus loss clamps or restores the text; all of these paths share lastValidValue so that the same
 * value is not reported twice in a row. The initNumberConfig and initColorConfig calls record the
 * state that reset later restores.
 */
package com.velvifen.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.velvifen.R;

/**
 * init uses colorView, both buttons and etNumber without null checks, so the inflated layout must
 * contain those ids.
 */
public class ColorQuantitySelector extends FrameLayout {

    private FrameLayout colorView;
    private View innerColorView;
    private TextView btnDecrease;
    private EditText etNumber;
    private TextView btnIncrease;

    private OnColorClickListener onColorClickListener;
    private OnNumberChangeListener onNumberChangeListener;
    /**
     * Afterward the watcher runs synchronously inside setText, so it sees this flag as true and
     * skips its own callback.
     */
    private boolean isSettingNumberProgrammatically = false; // 标志位，防止编程设置触发回调
    
    /**
     * Color painted into the swatch; it stays gray until setColor or initColorConfig changes it.
     */
    private int currentColor = Color.GRAY;
    /**
     * The buttons keep this within minValue..maxValue, but the text watcher copies any parsed text
     * into it, so while typing it can hold an out-of-range number until focus loss clamps it.
     */
    private int currentValue = 5;
    /**
     * The bounds default to 0 and Integer.MAX_VALUE; only initNumberConfig changes them, and it
     * never lets minValue drop below 0.
     */
    private int minValue = 0;
    private int maxValue = Integer.MAX_VALUE;
    private boolean showColorView = true;
    
    // 初始状态保存，用于reset方法
    private int initialColor = Color.GRAY;
    /**
     * Targets that reset restores; reset ignores them until the matching init*Config call has set
     * its flag below.
     */
    private int initialValue = 5;
    private boolean initialShowColorView = true;
    private boolean isNumberConfigInitialized = false;
    private boolean isColorConfigInitialized = false;

    /**
     * Each callback path compares against this and updates it after reporting; setNumber,
     * initNumberConfig and reset also sync it.
     */
    private int lastValidValue = 5; // 用于记录上一次有效的数值
    private boolean isValidating = false; // 标志位，防止递归验证
    private int valueBeforeEditing = 5; // 用于存储编辑前的值
    
    // 数字输入框的TextWatcher引用，验证时需临时移除
    private TextWatcher numberTextWatcher;
    
    /**
     * Receives the swatch view itself when it is clicked.
     */
    public interface OnColorClickListener {
        void onColorClick(View view);
    }

    /**
     * Not called by setNumber, initNumberConfig or reset.
     */
    public interface OnNumberChangeListener {
        void onNumberChanged(int value);
    }

    /**
     * All three constructors share init, which reads XML attributes only when attrs is non-null.
     */
    public ColorQuantitySelector(Context context) {
        super(context);
        init(context, null);
    }

    public ColorQuantitySelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ColorQuantitySelector(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Attributes are read before inflation so that showColorView is known when visibility is set
     * at the end. The first setText runs before any number listener can be registered, so it
     * reports nothing.
     */
    private void init(Context context, AttributeSet attrs) {
        // 读取自定义属性
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorQuantitySelector);
            // Defaults to showing the swatch when the attribute is absent, and the value also
            // becomes the reset target.
            showColorView = a.getBoolean(R.styleable.ColorQuantitySelector_showColorView, true);
            initialShowColorView = showColorView;
            a.recycle();
        }
        
        // 加载布局
        LayoutInflater.from(context).inflate(R.layout.view_color_quantity_selector, this, true);

        // 初始化视图组件
        colorView = findViewById(R.id.colorView);
        innerColorView = findViewById(R.id.innerColorView);
        btnDecrease = findViewById(R.id.btnDecrease);
        etNumber = findViewById(R.id.etNumber);
        btnIncrease = findViewById(R.id.btnIncrease);

        // 颜色视图点击事件
        colorView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onColorClickListener != null) {
                    onColorClickListener.onColorClick(v);
                }
            }
        });

        // 减号按钮点击事件
        btnDecrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                decreaseValue();
            }
        });

        // 加号按钮点击事件
        btnIncrease.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                increaseValue();
            }
        });

        // 设置只允许输入数字
        etNumber.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        // Rejects a whole insertion if any character in it is not a digit, so pasting "12a"
        // inserts nothing; deletions pass because their source range is empty. Since no minus sign
        // can be typed, typed values are never negative.
        etNumber.setFilters(new InputFilter[]{
            new InputFilter() {
                @Override
                public CharSequence filter(CharSequence source, int start, int end, 
                                        Spanned dest, int dstart, int dend) {
                    // 只允许输入数字
                    for (int i = start; i < end; i++) {
                        if (!Character.isDigit(source.charAt(i))) {
                            return "";
                        }
                    }
                    return null;
                }
            }
        });

        // 初始化TextWatcher
        numberTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // 文字即将改变时不需要处理
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 文字改变时不需要立即验证，避免输入过程中的干扰
            }

            @Override
            public void afterTextChanged(Editable s) {
                // validateAndCorrectValue also detaches this watcher, so this guard only matters
                // if the watcher is attached while validation runs.
                if (isValidating) return; // 防止递归验证
                
                // 暂时移除TextWatcher，避免递归调用
                etNumber.removeTextChangedListener(this);
                
                // Reattachment comes after the try block, so both the parse path and the failure
                // path put the watcher back.
                try {
                    String text = s.toString();
                    // Empty text leaves currentValue unchanged; the field stays empty until focus
                    // loss restores it.
                    if (!text.isEmpty()) {
                        // Digit strings beyond int range, such as "9999999999", throw
                        // NumberFormatException and leave currentValue as it was.
                        int newValue = Integer.parseInt(text);
                        // This is stored before the range check, so typing 25 with a maximum of 10
                        // sets currentValue to 25 with no callback.
                        currentValue = newValue; // 更新内部状态
                        // 只有当值发生变化且不是programmatic设置时才触发回调
                        if (!isSettingNumberProgrammatically && 
                            onNumberChangeListener != null && 
                            newValue >= minValue && 
                            newValue <= maxValue && 
                            newValue != getLastValidValue()) {
                            
                            // Example: with lastValidValue 5 and bounds 0..10, typing "7" reports
                            // 7; deleting it and typing 7 again reports nothing because
                            // lastValidValue is now 7.
                            onNumberChangeListener.onNumberChanged(newValue);
                            setLastValidValue(newValue);
                        }
                    }
                } catch (NumberFormatException e) {
                    // 如果无法解析为整数，保持原值
                }
                
                // 重新添加TextWatcher
                etNumber.addTextChangedListener(this);
            }
        };
        etNumber.addTextChangedListener(numberTextWatcher);

        // 添加失去焦点时的验证
        etNumber.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus gain, the shown value is snapshotted as the fallback for getNumber and
                // for validation when the field ends up empty or unparseable.
                if (hasFocus) {
                    // 获得焦点时，记录当前有效值
                    try {
                        String text = etNumber.getText().toString();
                        if (!text.isEmpty()) {
                            valueBeforeEditing = Integer.parseInt(text);
                        } else {
                            valueBeforeEditing = currentValue;
                        }
                    } catch (NumberFormatException e) {
                        valueBeforeEditing = currentValue;
                    }
                } else {
                    // 失去焦点时进行验证
                    validateAndCorrectValue();
                }
            }
        });

        // 设置初始值
        etNumber.setText(String.valueOf(currentValue));
        valueBeforeEditing = currentValue; // 初始化编辑前的值
        // Paints the default gray swatch before any color is set.
        updateColorView();
        
        // 根据配置设置颜色视图显示状态
        if (colorView != null) {
            colorView.setVisibility(showColorView ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * At maxValue a click does nothing. The flag around setText keeps the watcher silent, and the
     * callback is then raised here directly; lastValidValue is updated only when a listener is
     * registered.
     */
    private void increaseValue() {
        if (currentValue < maxValue) {
            currentValue++;
            isSettingNumberProgrammatically = true;
            etNumber.setText(String.valueOf(currentValue));
            isSettingNumberProgrammatically = false;
            if (onNumberChangeListener != null) {
                onNumberChangeListener.onNumberChanged(currentValue);
                lastValidValue = currentValue;
            }
        }
    }

    /**
     * Mirrors increaseValue, bounded by minValue; with the default minimum of 0 the value never
     * goes negative.
     */
    private void decreaseValue() {
        if (currentValue > minValue) {
            currentValue--;
            isSettingNumberProgrammatically = true;
            etNumber.setText(String.valueOf(currentValue));
            isSettingNumberProgrammatically = false;
            if (onNumberChangeListener != null) {
                onNumberChangeListener.onNumberChanged(currentValue);
                lastValidValue = currentValue;
            }
        }
    }

    public void setOnColorClickListener(OnColorClickListener listener) {
        this.onColorClickListener = listener;
    }

    public void setOnNumberChangeListener(OnNumberChangeListener listener) {
        this.onNumberChangeListener = listener;
    }

    /**
     * Repaints at once; the color does not become the reset target.
     */
    public void setColor(int color) {
        this.currentColor = color;
        updateColorView();
    }

    public int getColor() {
        return currentColor;
    }

    /**
     * Builds a fresh rounded rectangle on each call; the 4dp radius becomes 8px at density 2.0.
     */
    private void updateColorView() {
        if (innerColorView != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            drawable.setCornerRadius(dpToPx(4));
            drawable.setColor(currentColor);
            innerColorView.setBackground(drawable);
        }
    }

    /**
     * Reads the field rather than currentValue and clamps without touching the text, so with
     * bounds 0..10 and "25" typed it returns 10 while the field still shows 25. Empty or
     * unparseable text yields valueBeforeEditing.
     */
    public int getNumber() {
        try {
            String text = etNumber.getText().toString();
            if (text.isEmpty()) {
                return valueBeforeEditing; // 返回编辑前的值，避免变成minValue
            }
            int value = Integer.parseInt(text);
            // 确保返回的值在有效范围内
            if (value < minValue) {
                return minValue;
            } else if (value > maxValue) {
                return maxValue;
            }
            return value;
        } catch (NumberFormatException e) {
            // 如果无法解析为数字，返回编辑前的值
            return valueBeforeEditing;
        }
    }
    
    /**
     * 验证并纠正输入值
     */
    private void validateAndCorrectValue() {
        // Runs on focus loss. Empty text is replaced by valueBeforeEditing and out-of-range text
        // by the nearest bound, and the field is rewritten only in those cases. The listener hears
        // only a result that differs from lastValidValue. Example: bounds 1..10, lastValidValue 4
        // and a field of "25" give text "10" and a report of 10.
        if (isValidating) return; // 防止递归验证
        
        isValidating = true;
        
        // 暂时移除TextWatcher，避免递归调用
        if (numberTextWatcher != null) {
            // Detached so the setText calls below cannot re-enter the watcher.
            etNumber.removeTextChangedListener(numberTextWatcher);
        }
        
        try {
            String text = etNumber.getText().toString();
            int value;
            boolean needsUpdate = false;
            
            if (text.isEmpty()) {
                value = valueBeforeEditing; // 返回编辑前的值，避免变成minValue
                needsUpdate = true; // 空值需要更新UI
            } else {
                // Overflowing digit strings throw here and are handled in the catch block.
                value = Integer.parseInt(text);
                
                // 超出范围时校正到边界值，并标记需要更新UI
                if (value < minValue) {
                    needsUpdate = true; // 超出范围需要更新UI
                    value = minValue;
                } else if (value > maxValue) {
                    needsUpdate = true; // 超出范围需要更新UI
                    value = maxValue;
                }
            }
            
            // 更新内部状态
            currentValue = value;
            
            // 只有在需要更新UI时才设置文本
            if (needsUpdate) {
                isSettingNumberProgrammatically = true; // 标记为编程设置
                etNumber.setText(String.valueOf(value));
                // Moves the cursor to the end of the corrected text.
                etNumber.setSelection(etNumber.getText().length());
                isSettingNumberProgrammatically = false; // 重置标志位
            }
            
            // 检查是否需要触发回调（只在值发生变化时触发）
            boolean shouldTriggerCallback = false;
            // When the watcher has already reported an in-range value such as 7, lastValidValue is
            // 7 and nothing is sent again.
            if (value != lastValidValue) {
                shouldTriggerCallback = true;
            }
            
            // 触发回调
            if (onNumberChangeListener != null) {
                if (shouldTriggerCallback) {
                    onNumberChangeListener.onNumberChanged(value);
                    lastValidValue = value;
                }
            }
            
        } catch (NumberFormatException e) {
            // 如果无法解析为数字，恢复到编辑前的值
            int restoredValue = valueBeforeEditing;
            // For example, a field of "99999999999" returns to the value recorded at focus gain.
            currentValue = restoredValue;
            
            // 恢复文本
            isSettingNumberProgrammatically = true;
            etNumber.setText(String.valueOf(restoredValue));
            etNumber.setSelection(etNumber.getText().length());
            isSettingNumberProgrammatically = false;
            
            // 如果恢复的值与lastValidValue不同，触发回调
            if (onNumberChangeListener != null && restoredValue != lastValidValue) {
                onNumberChangeListener.onNumberChanged(restoredValue);
                lastValidValue = restoredValue;
            }
        }
        
        // 重新添加TextWatcher
        if (numberTextWatcher != null) {
            etNumber.addTextChangedListener(numberTextWatcher);
        }
        
        // Cleared last so that the guard at the top covers the whole correction.
        isValidating = false;
    }
    
    private int getLastValidValue() {
        return lastValidValue;
    }
    
    private void setLastValidValue(int value) {
        this.lastValidValue = value;
    }

    /**
     * Clamps into range and, when the value changes, updates the text and all tracking fields
     * together without calling the listener. Passing the current value does nothing, so
     * lastValidValue and valueBeforeEditing are left as they were. Example: with bounds 0..10,
     * setNumber(15) shows 10.
     */
    public void setNumber(int number) {
        // 确保数值在有效范围内
        if (number < minValue) {
            number = minValue;
        } else if (number > maxValue) {
            number = maxValue;
        }
        
        // 只有当值发生变化时才更新
        if (currentValue != number) {
            isSettingNumberProgrammatically = true; // 标记为编程设置
            currentValue = number;
            lastValidValue = number; // 同步更新lastValidValue
            valueBeforeEditing = number; // 同步更新编辑前的值
            etNumber.setText(String.valueOf(number));
            isSettingNumberProgrammatically = false; // 重置标志位
        }
    }

    private float dpToPx(float dp) {
        // Uses the display density of this view's context.
        float density = getContext().getResources().getDisplayMetrics().density;
        return dp * density;
    }

    /**
     * 设置是否显示颜色视图
     * @param show true显示颜色视图，false隐藏颜色视图
     */
    public void setShowColorView(boolean show) {
        // Applies immediately but leaves the reset target unchanged.
        this.showColorView = show;
        if (colorView != null) {
            colorView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 获取是否显示颜色视图
     * @return true如果显示颜色视图，false如果隐藏颜色视图
     */
    public boolean isShowColorView() {
        return showColorView;
    }

    /**
     * 初始化数字配置（最大值、最小值、初始值）
     * @param minValue 最小值
     * @param maxValue 最大值
     * @param initialValue 初始值
     */
    public void initNumberConfig(int minValue, int maxValue, int initialValue) {
        // 验证参数合法性
        if (minValue < 0) minValue = 0;
        // The minimum is floored first so that the later clamps use it; for example, (-3, -5, 7)
        // becomes min 0, max 0, initial 0.
        if (maxValue < minValue) maxValue = minValue;
        if (initialValue < minValue) initialValue = minValue;
        if (initialValue > maxValue) initialValue = maxValue;
        
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.initialValue = initialValue;
        // Synced here because setNumber below skips all updates when currentValue already equals
        // initialValue.
        this.lastValidValue = initialValue;
        this.valueBeforeEditing = initialValue;
        // Lets reset restore the number part.
        this.isNumberConfigInitialized = true;
        
        // 立即更新当前值
        setNumber(initialValue);
    }

    /**
     * 初始化颜色配置（颜色和颜色视图显示状态）
     * @param initialColor 初始颜色
     * @param showColorView 是否显示颜色视图
     */
    public void initColorConfig(int initialColor, boolean showColorView) {
        // Records the reset target and applies it at once.
        this.initialColor = initialColor;
        this.initialShowColorView = showColorView;
        this.isColorConfigInitialized = true;
        
        // 立即更新颜色
        this.currentColor = initialColor;
        this.showColorView = showColorView;
        updateColorView();
        
        // 立即更新颜色视图显示状态
        if (colorView != null) {
            colorView.setVisibility(showColorView ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 重置到初始化状态
     */
    public void reset() {
        // Each part is restored only if its init call ran; otherwise that part keeps its current
        // state.
        if (isNumberConfigInitialized) {
            currentValue = initialValue;
            lastValidValue = initialValue;
            valueBeforeEditing = initialValue;
            if (etNumber != null) {
                // No programmatic flag is set, so the watcher runs, but it finds the value equal
                // to lastValidValue (set just above) and reports nothing.
                etNumber.setText(String.valueOf(initialValue));
            }
        }
        
        if (isColorConfigInitialized) {
            currentColor = initialColor;
            showColorView = initialShowColorView;
            updateColorView();
            
            if (colorView != null) {
                colorView.setVisibility(initialShowColorView ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * 获取最小值
     * @return 最小值
     */
    public int getMinValue() {
        return minValue;
    }

    /**
     * 获取最大值
     * @return 最大值
     */
    public int getMaxValue() {
        return maxValue;
    }

    /**
     * 获取初始颜色
     * @return 初始颜色
     */
    public int getInitialColor() {
        // Gray unless initColorConfig was called.
        return initialColor;
    }

    /**
     * 获取初始值
     * @return 初始值
     */
    public int getInitialValue() {
        // The clamped initial value, or 5 if initNumberConfig was never called.
        return initialValue;
    }
}
