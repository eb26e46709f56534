/*
 * Shows a label over an EditText inside a FrameLayout. When the edit has focus or text, the edit
 * is visible and the label sits at its layout position at a smaller fitted size. Otherwise the
 * edit is GONE and the label is translated to the vertical centre, either centred or left-aligned
 * horizontally. The focus and text listeners set up in init call updateState, which picks the
 * focused or unfocused routine. Those routines defer size-dependent work with post(), because
 * measurements need a laid-out view, and animateHint interpolates translation and text size
 * together. Shared fields carry state between these steps: shouldAnimate, the cached fitted size,
 * the centre offsets and text cached while the view is GONE.
 */
package com.velvifen.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.Interpolator
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.velvifen.R
import com.velvifen.common.NormalTextWatcher
import com.velvifen.databinding.ViewFloatingHintInputBinding
import kotlin.math.abs
import kotlin.math.min

/**
 * 悬浮提示输入框（Material 风格）：
 * - 未聚焦且无内容：Hint 垂直居中（水平居中或居左）；点击容器/Hint → 切换至聚焦态；自动（平移+缩放）动画
 * - 聚焦或有内容：Hint 上移至顶部，输入框自动出现
 */
class FloatingHintInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * inflate with attachToRoot=true adds the layout's children to this view and returns this
     * view, so the binding is built over this container and every child accessor below reads
     * through it.
     */
    private val binding = ViewFloatingHintInputBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_floating_hint_input, this, true)) // 绑定布局

    /**
     * Milliseconds. The attribute read in init replaces this value, clamped so a negative
     * attribute becomes 0.
     */
    private var animationDuration = 300L // 位移/缩放动画时长

    // 待处理的失焦更新缓存：用于在快速聚焦/失焦切换时去抖，避免状态回滚
    private val pendingUnfocusedUpdate = Runnable { updateState() }
    // Hint 视觉样式（失焦/聚焦/颜色）
    private var hintTextSizeUnfocusedPx = 0f // Hint 未聚焦文本尺寸
    /**
     * Pixel size the label animates to, before applyFocusedTextSizeToFit scales it down to fit.
     */
    private var hintTextSizeFocusedPx = 0f // Hint 聚焦文本尺寸
    /**
     * A value of 0 means "not set": each setTextColor call guarded by this field is skipped, so
     * the layout's own color stays.
     */
    private var hintColorUnfocused = 0 // Hint 未聚焦颜色
    /**
     * Same 0-means-unset rule as the unfocused color; applied in applyFocusedHintStyle.
     */
    private var hintColorFocused = 0 // Hint 聚焦颜色
    // 聚焦态按可用空间适配后的 Hint 字号，0 表示尚未计算
    private var fittedHintTextSizeFocusedPx = 0f
    // 输入文本样式
    private var inputTextSizePx = 0f // 输入文字大小
    // 输入框焦点变化的外部监听
    private var externalOnFocusChangeListener: OnFocusChangeListener? = null // 外部聚焦监听
    // 下一次状态切换是否使用动画（由焦点变化触发时开启）
    private var shouldAnimate: Boolean = false
    // 视图为 GONE 时通过 setText 缓存的文本，重新可见时再应用
    private var pendingTextWhenGone: CharSequence? = null

    // Hint 未聚焦时的水平对齐方式：居中或居左
    private var unfocusedHintHorizontalAlign: Int = UNFOCUSED_HINT_ALIGN_CENTER // 未聚焦时水平对齐（居中/居左）
    /**
     * These getters go through the binding on every access instead of caching the child views.
     */
    private val hintLabel: TextView get() = binding.hintLabel // 悬浮提示标签（未聚焦时显示）
    private val focusedLayout: LinearLayout get() = binding.focusedLayout // 输入布局（聚焦时显示）
    private val inputEdit: EditText get() = binding.inputEdit // 输入框

    /**
     * 安全返回输入框，布局被替换/释放后返回 null，避免访问已销毁 View 崩溃。
     */
    private val inputEditSafely: EditText?
        get() = try { binding.inputEdit } catch (e: Exception) { null }

    /** 安全获取当前是否有焦点或有文本，布局异常时返回 false。 */
    private fun isFocusedOrHasText(): Boolean =
        try {
            // If the edit is focused or holds any character, this is true. If the binding lookup
            // throws, the result is false, so callers fall into the unfocused branch.
            inputEditSafely?.let { edit -> edit.hasFocus() || !edit.text.isNullOrEmpty() } ?: false
        } catch (e: Exception) {
            false
        }

    override fun hasFocus(): Boolean =
        try {
            // Reports focus held by the inner EditText as well, because the container itself
            // normally does not keep focus while the user types.
            super.hasFocus() || (inputEditSafely?.hasFocus() == true)
        } catch (e: Exception) {
            super.hasFocus()
        }

    /**
     * 恢复输入视图并获取焦点。
     * 正确流程：显示聚焦状态 → 延迟后让输入框获取焦点 → 再次延迟后显示键盘
     */
    private fun performRestoreInputOrFocus() {
        // A GONE edit means the unfocused state. The edit is made visible first, focus is
        // requested one posted frame later, once it has been laid out, and the keyboard is shown
        // one frame after that.
        if (inputEdit.visibility != View.VISIBLE) {
            showFocusedState()
            post {
                inputEdit.requestFocus()
                post { showSoftInputFor(inputEdit) }
            }
        } else {
            // Cancels a blur update posted just before this click, so that update cannot collapse
            // the view right after focus comes back.
            removeCallbacks(pendingUnfocusedUpdate)
            inputEdit.requestFocus()
            showSoftInputFor(inputEdit)
        }
    }

    /** 显示软键盘，无法获取输入法服务时忽略。 */
    private fun showSoftInputFor(view: View) {
        // The safe cast yields null when the service is missing, and the keyboard request is then
        // skipped.
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    // 垂直间距样式（上下间距/最小高度）
    private var originalInputPaddingTop: Int = 0 // 输入框原始上内边距
    /**
     * The padding snapshots below are taken in init after the attribute overrides. They are the
     * baseline that the focused style restores after the unfocused centring zeroes the horizontal
     * padding.
     */
    private var originalInputPaddingBottom: Int = 0 // 输入框原始下内边距
    private var originalHintPaddingStart: Int = 0 // Hint 原始左内边距
    private var originalHintPaddingEnd: Int = 0 // Hint 原始右内边距
    /**
     * The top and bottom values are kept even in the centred unfocused layout; only start and end
     * are zeroed there.
     */
    private var originalHintPaddingTop: Int = 0 // Hint 原始上内边距
    private var originalHintPaddingBottom: Int = 0 // Hint 原始下内边距

    /** 用户通过 XML 设置的原始最小高度，0 表示未设置 */
    private var userMinHeight = 0

    // 通过属性设置的 Hint 下外边距与输入框上下内边距，-1 表示未设置
    private var configuredHintBottomMargin = -1
    /**
     * A value of -1 means the attribute was absent. Any value >= 0, including 0, overrides the
     * spacing that applyFocusedTextSizeToFit would otherwise write as padding.
     */
    private var configuredInputPaddingTop = -1
    private var configuredInputPaddingBottom = -1

    /**
     * All attributes are read and applied first; the focus, text and click listeners are wired
     * after that.
     */
    init {
        // run{} scopes the TypedArray so each get* call reads from it. The recycle() call must
        // follow the last read.
        context.obtainStyledAttributes(attrs, R.styleable.FloatingHintInputView, defStyleAttr, 0).run {
            // Hint 与输入相关属性读取
            val hint = getString(R.styleable.FloatingHintInputView_fhi_hint) ?: ""
            // Defaults are given in sp and converted with the current display metrics, e.g. 16sp
            // at scale 2.0 becomes 32px.
            hintTextSizeUnfocusedPx = getDimension(R.styleable.FloatingHintInputView_fhi_hintTextSizeUnfocused, 16f.spToPx())
            hintTextSizeFocusedPx = getDimension(R.styleable.FloatingHintInputView_fhi_hintTextSizeFocused, 12f.spToPx())
            hintColorUnfocused = getColor(R.styleable.FloatingHintInputView_fhi_hintTextColorUnfocused, 0)
            hintColorFocused = getColor(R.styleable.FloatingHintInputView_fhi_hintTextColorFocused, 0)
            inputTextSizePx = getDimension(R.styleable.FloatingHintInputView_fhi_inputTextSize, 14f.spToPx())
            // 输入框颜色、提示、类型
            val inputTextColor = getColor(R.styleable.FloatingHintInputView_fhi_inputTextColor, 0)
            // A null return means the attribute is absent; the layout's hint text is then left
            // untouched.
            val inputHint = getString(R.styleable.FloatingHintInputView_fhi_inputHint)
            val inputHintColor = getColor(R.styleable.FloatingHintInputView_fhi_inputHintColor, 0)
            // 兼容两套命名，优先 android:inputType
            val inputType = getInt(R.styleable.FloatingHintInputView_android_inputType, 0)
            val fhiInputType = getInt(R.styleable.FloatingHintInputView_fhi_inputType, 0)
            // A nonzero android:inputType wins. If both are 0, the edit's inputType is not touched
            // at all.
            val finalInputType = if (inputType != 0) inputType else fhiInputType
            // 动画时长
            animationDuration = getInt(R.styleable.FloatingHintInputView_fhi_animationDuration, 300).toLong().coerceAtLeast(0)
            // 最小高度
            val minHeight = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_minHeight, 0)
            // 输入框四向内边距（支持单独设置）
            val padStart = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_inputPaddingStart, -1)
            // getDimensionPixelSize returns the -1 default only when the attribute is absent, so
            // an explicit 0 still counts as set.
            val padEnd = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_inputPaddingEnd, -1)
            val padTop = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_inputPaddingTop, -1)
            val padBottom = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_inputPaddingBottom, -1)
            // Hint 与输入框外边距覆盖
            val hintBottomMargin = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_hintTopMargin, -1)
            // Applied only as a layout margin on the edit when >= 0.
            val inputTopMargin = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_inputTopMargin, -1)
            // Hint 内边距
            val hintPadStart = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_hintPaddingStart, -1)
            // Same -1 sentinel rule as the input padding values.
            val hintPadEnd = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_hintPaddingEnd, -1)
            val hintPadTop = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_hintPaddingTop, -1)
            val hintPadBottom = getDimensionPixelSize(R.styleable.FloatingHintInputView_fhi_hintPaddingBottom, -1)
            // 未聚焦时 Hint 水平对齐
            unfocusedHintHorizontalAlign = getInt(R.styleable.FloatingHintInputView_fhi_unfocusedHintHorizontalAlign, UNFOCUSED_HINT_ALIGN_CENTER)

            // 容器背景资源
            val bgRes = getResourceId(R.styleable.FloatingHintInputView_fhi_background, 0)

            // The TypedArray cannot be read after this, which is why every value was first copied
            // into a local.
            recycle()

            // Hint 文本与基础样式
            if (bgRes != 0) setBackgroundResource(bgRes)
            hintLabel.text = hint
            // A transparent background keeps the container background visible behind the moving
            // label.
            hintLabel.setBackgroundResource(android.R.color.transparent)
            // With a single line ending in an ellipsis, the label's measured height stays at one
            // line of text.
            hintLabel.ellipsize = TextUtils.TruncateAt.END
            hintLabel.maxLines = 1
            // The label starts at the unfocused size; the focused size is applied only when the
            // focused state is entered.
            hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSizeUnfocusedPx)
            // Skipped when the color is 0, so the layout's text color stays.
            if (hintColorUnfocused != 0) hintLabel.setTextColor(hintColorUnfocused)

            // 允许底部 Hint 上移时不裁剪
            this@FloatingHintInputView.clipChildren = false
            // Clipping is turned off on this view, the root and the focused layout, so a label
            // translated outside its parent's bounds during an animation is still drawn.
            this@FloatingHintInputView.clipToPadding = false
            binding.floatingHintInputRoot.clipChildren = false
            binding.floatingHintInputRoot.clipToPadding = false
            binding.focusedLayout.clipChildren = false
            binding.focusedLayout.clipToPadding = false

            // 输入框初始样式
            inputEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSizePx)
            // The 0 sentinel again: a color of exactly 0 leaves the layout's color.
            if (inputTextColor != 0) inputEdit.setTextColor(inputTextColor)
            if (inputHint != null) inputEdit.hint = inputHint
            if (inputHintColor != 0) inputEdit.setHintTextColor(inputHintColor)
            // Only a nonzero combined value replaces the edit's inputType.
            if (finalInputType != 0) inputEdit.inputType = finalInputType

            // 最小高度（使用原始值）
            userMinHeight = minHeight
            // userMinHeight keeps the raw value, even 0, because clearUnfocusedContainerHeight
            // restores it each time the view enters the focused state.
            if (minHeight > 0) {
                this@FloatingHintInputView.minimumHeight = minHeight
                binding.floatingHintInputRoot.minimumHeight = minHeight
            }

            // 输入框内边距（仅覆盖传入值，其它保持 XML 默认）
            if (padStart >= 0 || padEnd >= 0 || padTop >= 0 || padBottom >= 0) {
                // Only sides with a value >= 0 are replaced. For example, with only padTop = 8px
                // the left, right and bottom paddings keep their layout values.
                inputEdit.setPadding(
                    if (padStart >= 0) padStart else inputEdit.paddingLeft,
                    if (padTop >= 0) padTop else inputEdit.paddingTop,
                    if (padEnd >= 0) padEnd else inputEdit.paddingRight,
                    if (padBottom >= 0) padBottom else inputEdit.paddingBottom
                )
            }
            // Read after the override, so these hold the effective paddings, not just the
            // attribute values.
            originalInputPaddingTop = inputEdit.paddingTop
            originalInputPaddingBottom = inputEdit.paddingBottom
            // Kept with the -1 sentinel so the fitting step can tell "set to 0" apart from "not
            // set".
            configuredInputPaddingTop = padTop
            configuredInputPaddingBottom = padBottom

            // Hint 内边距（仅覆盖传入值，其它保持 XML 默认）
            if (hintPadStart >= 0 || hintPadEnd >= 0 || hintPadTop >= 0 || hintPadBottom >= 0) {
                // The same per-side rule as the input padding, applied to the label.
                hintLabel.setPadding(
                    if (hintPadStart >= 0) hintPadStart else hintLabel.paddingLeft,
                    if (hintPadTop >= 0) hintPadTop else hintLabel.paddingTop,
                    if (hintPadEnd >= 0) hintPadEnd else hintLabel.paddingRight,
                    if (hintPadBottom >= 0) hintPadBottom else hintLabel.paddingBottom
                )
            }
            // Snapshots after the overrides; applyFocusedHintStyle writes these back.
            originalHintPaddingStart = hintLabel.paddingLeft
            originalHintPaddingEnd = hintLabel.paddingRight
            originalHintPaddingTop = hintLabel.paddingTop
            originalHintPaddingBottom = hintLabel.paddingBottom

            // Hint 与输入框外边距在运行时覆盖 LinearLayout LayoutParams
            configuredHintBottomMargin = hintBottomMargin
            // The safe cast makes this a no-op when the label's parent gives it other
            // LayoutParams. The value is also stored, because applyFocusedTextSizeToFit rewrites
            // this margin on every fit.
            if (hintBottomMargin >= 0) {
                (hintLabel.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin = hintBottomMargin
            }
            // The same safe cast: the margin is set only on LinearLayout.LayoutParams.
            if (inputTopMargin >= 0) {
                (inputEdit.layoutParams as? LinearLayout.LayoutParams)?.topMargin = inputTopMargin
            }
        }

        // 监听聚焦，自动切换状态和动画
        inputEdit.setOnFocusChangeListener { _, hasFocus ->
            refreshDrawableState() // 触发容器 Drawable 状态更新
            // Every focus change marks the next state switch as animated. showFocusedState and
            // showUnfocusedState reset the flag once they have read it.
            shouldAnimate = true
            // Gaining focus applies at once and cancels any pending blur update. Losing focus is
            // deferred by one post, so a blur quickly followed by a refocus never collapses the
            // label.
            if (hasFocus) {
                // 聚焦时立即更新状态
                removeCallbacks(pendingUnfocusedUpdate)
                // Runs before the external listener, so that listener sees the new layout state
                // already applied.
                updateState()
            } else {
                // 失焦时延迟到下一帧再判定，避免快速点击导致回滚
                post(pendingUnfocusedUpdate)
            }
            // 调用外部注册的 OnFocusChangeListener
            externalOnFocusChangeListener?.onFocusChange(inputEdit, hasFocus)
        }
        // 监听文本变化自动切换状态
        inputEdit.addTextChangedListener(object : NormalTextWatcher() {
            // Every text edit re-runs the state choice. While the edit is focused, this stays in
            // the focused state, so typing only matters when text is set or cleared without focus.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateState()
            }
        })
        // 点击容器及其子布局时恢复输入框并聚焦
        isFocusableInTouchMode = true
        // The container is made focusable in touch mode and clickable, so taps anywhere, including
        // padding areas, reach performRestoreInputOrFocus.
        isClickable = true
        setOnClickListener { performRestoreInputOrFocus() }
        // The inner layers get the same click handler, so a tap on any child, not only the outer
        // frame, starts the focus path.
        binding.floatingHintInputRoot.isClickable = true
        binding.floatingHintInputRoot.setOnClickListener { performRestoreInputOrFocus() }
        binding.focusedLayout.isClickable = true
        binding.focusedLayout.setOnClickListener { performRestoreInputOrFocus() }
        // Hint 本身也可点击切换状态（Gone 时点击 Hint 可恢复输入框）
        hintLabel.isClickable = true
        // In the unfocused state the edit is GONE and the label covers the centre, so the label's
        // own click is how most taps arrive.
        hintLabel.setOnClickListener { performRestoreInputOrFocus() }

        // 初始根据可见性与内容设置一次状态（仅在可见时）
        if (visibility == View.VISIBLE) {
            // View.post queues the runnable until the view is attached, so the first state choice
            // runs with the real text and focus.
            post { updateState() }
        }
    }

    /**
     * 将sp单位的数值转换为对应的像素（px）值
     * @return 转换后的像素值（Float）
     */
    private fun Float.spToPx(): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, context.resources.displayMetrics)

    /**
     * 根据输入框聚焦状态或文本内容，选择并应用Hint悬浮状态
     */
    private fun updateState() {
        // Focus or any text leads to the focused layout; otherwise the unfocused one.
        if (isFocusedOrHasText()) showFocusedState()
        else showUnfocusedState()
    }

    /**
     * 显示聚焦状态：Hint上移至顶部并缩小，显示输入框
     */
    private fun showFocusedState() {
        // 不可见时延迟到下一帧，且仍可见时再应用
        if (visibility != View.VISIBLE) {
            // Only one retry is made: if the view is still not VISIBLE when the post runs, the
            // call is dropped, and the visibility callbacks reapply the state later.
            post { if (visibility == View.VISIBLE) showFocusedState() }
            return
        }
        // A visible edit means the focused state is already active, so this is only a consistency
        // check, with no animation.
        if (inputEdit.visibility == View.VISIBLE) {
            // 已经是聚焦状态，检查 Hint 是否在正确位置，如果不在则重新应用
            val isAtRestPosition = hintLabel.translationX == 0f && hintLabel.translationY == 0f
            val currentHintSize = hintLabel.textSize
            // Prefers the fitted size. Before the first fit it falls back to the configured
            // focused size.
            val expectedFocusedSize = fittedHintTextSizeFocusedPx.takeIf { it > 0f } ?: hintTextSizeFocusedPx
            // A tolerance of 0.1px absorbs float rounding. For example, 11.98 vs 12.0 counts as
            // already there.
            val isAtFittedSize = abs(currentHintSize - expectedFocusedSize) < 0.1f

            // Resyncs if the label is off its resting position, at the wrong size, or has never
            // been fitted. For example, a label left at translationY 18 by an unfocused animation
            // is snapped back to 0.
            if (!isAtRestPosition || !isAtFittedSize || fittedHintTextSizeFocusedPx <= 0f) {
                // 需要重新应用（强制同步）：无论之前是平移动画还是直接移动导致异常，都要纠正
                applyFocusedStateInternal(animate = false, forceUpdate = true)
            }
            return
        }
        // Stops any unfocused animation, so its update callbacks cannot keep writing translation
        // or size after the switch.
        positionAnimator?.cancel()
        inputEdit.visibility = View.VISIBLE
        // The flag is read and then reset here, so only the switch right after a focus event
        // animates.
        val animate = shouldAnimate
        shouldAnimate = false
        applyFocusedStateInternal(animate)
    }

    /** 应用聚焦态 Hint 样式：恢复容器最小高度、布局撑满、聚焦颜色与原始内边距 */
    private fun applyFocusedHintStyle() {
        // Style only: size and translation are left to applyFocusedStateInternal, which chooses
        // between animating and snapping.
        clearUnfocusedContainerHeight()
        // Switches the root and focused layout to MATCH_PARENT, so the visible edit gets the full
        // height.
        setFocusedLayoutHeightMatchParent(matchParent = true)
        // 取消最大宽度限制
        hintLabel.maxWidth = Int.MAX_VALUE
        // Skipped for a color of 0, leaving the current color.
        if (hintColorFocused != 0) hintLabel.setTextColor(hintColorFocused)
        // Undoes the zeroed horizontal padding used by the centred unfocused layout.
        hintLabel.setPadding(
            originalHintPaddingStart,
            originalHintPaddingTop,
            originalHintPaddingEnd,
            originalHintPaddingBottom
        )
    }

    /**
     * 聚焦切换核心：先同步应用样式与位置，再异步校准字号。
     *
     * 关键逻辑：
     * 1）应用 Focused 样式，但强制 Hint 文字大小为 hintTextSizeUnfocusedPx（保持未聚焦字号，防止闪动）
     * 2）在 post 中（布局完成后）校准聚焦字号，再恢复为未聚焦字号以保证动画起始一致
     * 3）在下一帧再启动平移+缩放动画，确保字号变化不会在本帧生效
     *
     * @param animate 外部调用决定是否启用动画（用于区分动画和非动画）
     * @param forceUpdate 为 true 时不做动画，直接应用终态
     */
    private fun applyFocusedStateInternal(animate: Boolean, forceUpdate: Boolean = false) {
        // ========== 步骤1：应用 Focused 样式（但字号保持未聚焦，等校准后再切换） ==========
        applyFocusedHintStyle()

        // forceUpdate always takes the snap branch, even when animate is true.
        if (animate && !forceUpdate) {
            // ========== 步骤2：记录动画起点（Hint 当前的位置和字号）==========
            val afterStartPos = hintLabel.translationX
            // The current translation is captured so the animation starts wherever the label was
            // drawn, for example at the centre offset.
            val afterStartPosY = hintLabel.translationY
            // The start size is always the unfocused size, not the label's current textSize.
            val afterStartSize = hintTextSizeUnfocusedPx

            // ========== 步骤3：恢复为未聚焦字号（不让本帧立即变大）==========
            hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, afterStartSize)
            // Pins the start values now. The fit inside the post below changes the label's size,
            // and these values are written back afterwards.
            hintLabel.translationX = afterStartPos
            hintLabel.translationY = afterStartPosY

            // ========== 步骤4：校准聚焦态的字号（布局完成后）==========
            post {
                // 计算"刚好塞下"的聚焦字号（可能缩小以适配输入框高度）
                applyFocusedTextSizeToFit()
                // 记录这个字号，供动画终点使用
                fittedHintTextSizeFocusedPx = hintLabel.textSize

                // ========== 步骤5：校准后再次恢复为未聚焦字号 + 起始位置（动画起点保持一致）==========
                hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, afterStartSize)
                // The fit has just set the focused size on the label. Writing the start values
                // back keeps the next frame from jumping to the end size before the animation
                // starts.
                hintLabel.translationX = afterStartPos
                hintLabel.translationY = afterStartPosY

                // ========== 步骤6：请求重新布局，让布局系统应用新字号 ==========
                requestLayout()

                // ========== 步骤7：再延后一帧启动动画（确保字号变化已在当前帧生效）==========
                post {
                    // The target is translation 0, the label's resting layout position, at the
                    // size computed by the fit. No end callback is needed.
                    animateHint(
                        fromTx = afterStartPos,
                        fromTy = afterStartPosY,
                        toTx = 0f,
                        toTy = 0f,
                        fromSizePx = afterStartSize,
                        toSizePx = fittedHintTextSizeFocusedPx
                    )
                }
            }
        } else {
            // ========== 非动画模式：直接到达终点状态 ==========
            hintLabel.translationX = 0f
            // Snap path: the resting position is set at once, and the size follows once the posted
            // fit has run.
            hintLabel.translationY = 0f
            post {
                // The fit needs the laid-out content size, so it runs one post later.
                applyFocusedTextSizeToFit()
                // The fitted size is cached, so showFocusedState's consistency check can compare
                // against it.
                fittedHintTextSizeFocusedPx = hintLabel.textSize
                hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedHintTextSizeFocusedPx)
                requestLayout()
            }
        }
    }

    /**
     * 显示非聚焦状态：Hint还原原字号、原色，恢复原始内边距，可选用动画切换
     */
    private fun showUnfocusedState() {
        // Already unfocused, so nothing is done. This makes repeated calls, e.g. text changes on a
        // blurred empty field, cheap.
        if (inputEdit.visibility == View.GONE) return
        // Cancels a running focus animation so it cannot overwrite the unfocused position.
        positionAnimator?.cancel()
        inputEdit.visibility = View.GONE
        // The root and focused layout go back to WRAP_CONTENT while the edit is hidden.
        setFocusedLayoutHeightMatchParent(false)
        // Skipped for a color of 0.
        if (hintColorUnfocused != 0) hintLabel.setTextColor(hintColorUnfocused)

        // Read once and reset, as in the focused path.
        val animate = shouldAnimate
        shouldAnimate = false
        // 每次切换到未聚焦状态先重置水平起点，避免复用历史的偏移
        if (!animate) {
            // Without animation, the final style and an estimated height are applied at once, so
            // nothing is left at the focused size until the post runs.
            applyUnfocusedHintBasicStyle()
            // useEstimated ignores a stale measured height from the focused layout and uses font
            // metrics instead.
            setUnfocusedContainerHeight(useEstimated = true)
            requestLayout()  // 恢复容器高度时需要重新布局
        }

        // 确保布局完成后再计算和应用状态，避免竞态条件
        post {
            // 验证视图是否已经完成测量和布局
            if (!hasValidSize()) {
                // 如果尚未就绪，继续延迟
                post {
                    // Waits at most one extra frame here. If the size is still unusable, the
                    // animated branch of showUnfocusedStateInternal keeps posting its own retries.
                    showUnfocusedStateInternal(animate)
                }
            } else {
                // Runs this frame because the content size is already known.
                showUnfocusedStateInternal(animate)
            }
        }
    }

    /**
     * showUnfocusedState 的内部实现，确保在布局完成后执行。
     * 这样可以避免时序问题导致的状态不一致。
     */
    private fun showUnfocusedStateInternal(animate: Boolean) {
        // 期间已切换为聚焦态时不再应用未聚焦位置
        if (inputEdit.visibility != View.GONE) return
        // 与动画起点保持一致，不在这里抢先覆盖状态
        val startTx = if (animate) hintLabel.translationX else 0f
        // Without animation, the start equals the end state, so the later write-backs change
        // nothing.
        val startTy = if (animate) hintLabel.translationY else 0f
        // When animating, the current (focused) size is the start, e.g. a fitted 11px growing back
        // to 16px.
        val startSize = if (animate) hintLabel.textSize else hintTextSizeUnfocusedPx

        // 恢复水平内边距为 0，避免位置计算受影响
        if (unfocusedHintHorizontalAlign == UNFOCUSED_HINT_ALIGN_CENTER) {
            // For centred alignment the horizontal padding is zeroed, so translationX alone sets
            // where the text starts.
            hintLabel.setPadding(0, originalHintPaddingTop, 0, originalHintPaddingBottom)
        }
        // The label is measured at the unfocused size; in the animated branch, the start size is
        // written back afterwards.
        hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSizeUnfocusedPx)

        // 使用更准确的方式补齐 Hint 高度，确保不会被压缩
        val containerWidth = contentWidth()
        // The content size excludes this view's own padding.
        val containerHeight = contentHeight()
        if (containerWidth > 0) {
            // AT_MOST caps the label at the content width; the height is left unspecified so the
            // single line is never squeezed.
            val wSpec = MeasureSpec.makeMeasureSpec(containerWidth, MeasureSpec.AT_MOST)
            val hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            hintLabel.measure(wSpec, hSpec)
        }
        // 使用容器实际高度（减去 padding）来确定容器高度
        val actualContainerHeight = containerHeight
        // Uses the measured height when there is one. Otherwise it uses the font height (descent -
        // ascent) plus the original vertical padding.
        val measuredH = if (hintLabel.measuredHeight > 0) {
            hintLabel.measuredHeight
        } else {
            val fm = Paint(hintLabel.paint).apply { textSize = hintTextSizeUnfocusedPx }.fontMetrics
            (fm.descent - fm.ascent).toInt() + originalHintPaddingTop + originalHintPaddingBottom
        }
        // Minimum height = max(content height, label height). For example, a content height of 48
        // and a label height of 22 give 48. A label taller than the content raises the minimum.
        if (actualContainerHeight > 0) {
            // 容器高度：如果有实际容器高度则使用，但至少为 Hint 的高度
            val desired = actualContainerHeight.coerceAtLeast(measuredH)
            // Both the root and the focused layout get the same minimum, so neither collapses
            // below the label.
            binding.floatingHintInputRoot.minimumHeight = desired
            focusedLayout.minimumHeight = desired
        }

        // Fills centerTranslationX/Y for the new sizes before any target is chosen.
        computeCenterTranslation()

        // The end size was set above for measuring. The label is now put back at the start, so the
        // animation begins where it was drawn.
        if (animate) {
            // 恢复动画起点状态，确保从正确位置开始动画
            hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, startSize)
            hintLabel.translationX = startTx
            hintLabel.translationY = startTy

            // 验证视图尺寸是否已就绪，如果未就绪则延迟重试
            if (!hasValidSize()) {
                // 布局未就绪，延迟重试
                post {
                    // A zero content size means the view is not laid out yet; this retries on each
                    // posted frame until it is.
                    showUnfocusedStateInternal(animate)
                }
                return
            }

            // 计算目标水平位置（居中对齐时为计算值，居左对齐时为0）
            val targetTx = if (unfocusedHintHorizontalAlign == UNFOCUSED_HINT_ALIGN_START) {
                // Left alignment ends at translation 0.
                0f
            } else {
                // 居中对齐：计算水平居中位置
                val availW = contentWidth()
                // The text width is capped at the available width, so a long hint ends at offset
                // 0, never a negative one. For example, availW 300 and text width 120 give
                // (300-120)/2 = 90.
                val measuredW = measureHintWidth(hintTextSizeUnfocusedPx)
                (availW - measuredW.coerceAtMost(availW.toFloat())) / 2f
            }

            // The vertical target is the centre offset computed just above.
            animateHint(
                fromTx = startTx,
                fromTy = startTy,
                toTx = targetTx,
                toTy = centerTranslationY,
                fromSizePx = startSize,
                toSizePx = hintTextSizeUnfocusedPx
            ) {
                // On end, the exact centred position is recomputed with a fresh measurement, so
                // small drift from the interpolated sizes is corrected.
                applyUnfocusedHintPosition()
            }
        } else {
            // 非动画模式，直接应用最终位置
            applyUnfocusedHintPosition()
        }
    }

    /** 内容区域可用宽度（减去左右内边距） */
    private fun contentWidth(): Int = (width - paddingLeft - paddingRight).coerceAtLeast(0)

    /** 内容区域可用高度（减去上下内边距） */
    private fun contentHeight(): Int = (height - paddingTop - paddingBottom).coerceAtLeast(0)

    /** 应用未聚焦起始样式与居中 padding（用于动画起点） */
    private fun applyUnfocusedHintBasicStyle() {
        // Resets only size, color and padding. Translation is left as it is, so an animation can
        // still start from the current position.
        hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSizeUnfocusedPx)
        if (hintColorUnfocused != 0) hintLabel.setTextColor(hintColorUnfocused)
        // Only centred alignment zeroes the horizontal padding; left alignment keeps it as the
        // indent.
        if (unfocusedHintHorizontalAlign == UNFOCUSED_HINT_ALIGN_CENTER) {
            hintLabel.setPadding(0, originalHintPaddingTop, 0, originalHintPaddingBottom)
        }
    }

    /** 未聚焦时固定容器最小高度，避免卡片高度跟随 hint padding 变化 */
    private fun setUnfocusedContainerHeight(useEstimated: Boolean = false) {
        // Zero before the first layout, which selects the fallback below.
        val containerHeight = contentHeight()
        // With useEstimated, or with no measured height, the font metrics are used instead.
        val measuredH = if (!useEstimated && hintLabel.measuredHeight > 0) hintLabel.measuredHeight else {
            val fm = Paint(hintLabel.paint).apply { textSize = hintTextSizeUnfocusedPx }.fontMetrics
            (fm.descent - fm.ascent).toInt() + originalHintPaddingTop + originalHintPaddingBottom
        }

        // 容器高度：优先使用实际容器高度，但至少为 hint 的高度
        // 如果没有实际高度（首次显示），使用 hint 高度或默认最小高度
        val desired = if (containerHeight > 0) {
            // Known container height: max(content height, label height).
            containerHeight.coerceAtLeast(measuredH)
        } else {
            // 首次显示或高度未知时，使用 hint 高度或默认最小高度
            val defaultMinHeight = dp2px(48f).toInt()
            // Unknown container height: at least 48dp. For example, a 20px label at density 2.0
            // gives max(20, 96) = 96px.
            measuredH.coerceAtLeast(defaultMinHeight)
        }
        // Both layers get the same minimum height.
        binding.floatingHintInputRoot.minimumHeight = desired
        focusedLayout.minimumHeight = desired
    }

    /** 应用未聚焦容器高度（确保容器高度已更新） */
    private fun applyUnfocusedContainerHeight() {
        // Returns early before layout, so the estimated height set earlier stays.
        val containerHeight = contentHeight()
        if (containerHeight <= 0) return

        // The same measured-or-font-metrics choice as in showUnfocusedStateInternal.
        val measuredH = if (hintLabel.measuredHeight > 0) {
            hintLabel.measuredHeight
        } else {
            val fm = Paint(hintLabel.paint).apply { textSize = hintTextSizeUnfocusedPx }.fontMetrics
            (fm.descent - fm.ascent).toInt() + originalHintPaddingTop + originalHintPaddingBottom
        }

        // For example, a content height of 56 and a label height of 60 give 60, so the label is
        // never clipped.
        val desired = containerHeight.coerceAtLeast(measuredH)
        binding.floatingHintInputRoot.minimumHeight = desired
        focusedLayout.minimumHeight = desired
    }

    /** 聚焦时恢复容器最小高度，让输入框能按真实尺寸展开 */
    private fun clearUnfocusedContainerHeight() {
        // 容器恢复为用户设置的最小高度（未设置时为 0）
        binding.floatingHintInputRoot.minimumHeight = userMinHeight
        // The root gets back the attribute value; the inner layout's minimum goes to 0, so the
        // edit's height decides.
        focusedLayout.minimumHeight = 0  // 内部布局不设置最小高度，由容器控制
    }

    /** 切换容器与聚焦布局的高度：聚焦时均为 match_parent；非聚焦时均为 wrap_content */
    private fun setFocusedLayoutHeightMatchParent(matchParent: Boolean) {
        // If either view has no LayoutParams yet, nothing changes.
        val rootParams = binding.floatingHintInputRoot.layoutParams
        val layoutParams = focusedLayout.layoutParams
        if (rootParams != null && layoutParams != null) {
            rootParams.height = if (matchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams.height = if (matchParent) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            // Assigning the params back triggers a new layout pass; changing the height field
            // alone would not.
            binding.floatingHintInputRoot.layoutParams = rootParams
            focusedLayout.layoutParams = layoutParams
        }
    }

    /**
     * 计算Hint在未聚焦状态下的居中位移值。
     * 功能：
     *   1. 根据当前宽高与文本大小，计算Hint显示在中央的translationX/translationY，仅在控件宽高有效时计算。
     */
    private fun computeCenterTranslation() {
        // Both sizes must be positive. Otherwise the previous centre offsets are kept as they are.
        val availW = contentWidth()
        val availH = contentHeight()
        // 水平居中：translationX = (容器宽 - 文本宽) / 2
        if (availW > 0 && availH > 0) {
            val measuredW = measureHintWidth(hintTextSizeUnfocusedPx)
            // For example, availW 300 and a text width 120 give 90. A text width of 400 is capped
            // to 300, giving 0.
            centerTranslationX = (availW - measuredW.coerceAtMost(availW.toFloat())) / 2f
            // 垂直居中：优先使用 hintLabel 的实测高度，若未测量到则用字体行高兜底
            val measuredH = when {
                // Uses the label's measured height when present; otherwise the font height plus
                // the original vertical padding.
                hintLabel.measuredHeight > 0 -> hintLabel.measuredHeight.toFloat()
                // 使用 Paint 计算文字实际所占高度，再加上原始上下 padding
                else -> measureTextHeightPx(hintTextSizeUnfocusedPx) + (originalHintPaddingTop + originalHintPaddingBottom)
            }
            // 限定容器高度：若有 minimumHeight 则用 minimumHeight，否则用 availH
            val containerH = if (binding.floatingHintInputRoot.minimumHeight > 0)
                // Prefers the root's minimum height (set by the unfocused height steps) over the
                // raw content height, so the offset centres within the same height the container
                // is forced to.
                binding.floatingHintInputRoot.minimumHeight.toFloat()
            else availH.toFloat()
            // 若 Hint 高度不超过容器高度，则居中，否则置 0
            centerTranslationY = if (measuredH <= containerH) (containerH - measuredH) / 2f else 0f
        }
    }

    /**
     * 判断当前控件和内容区域的宽高是否足够用于动画与测量。
     * 功能：
     *   1. 验证内容区域宽度与高度均大于0，确保布局已完成且可安全用于后续位置与动画计算。
     */
    private fun hasValidSize(): Boolean {
        // Both sizes are zero before the first layout pass, which is how callers detect "not laid
        // out yet".
        val availW = contentWidth()
        val availH = contentHeight()
        // 宽高均大于0，才能认为view已完成布局与测量
        return availW > 0 && availH > 0
    }

    /**
     * 测量Hint文本在指定字号下的实际像素宽度。
     * 功能：使用与Hint相同字体但独立Paint，获取采用textSizePx字号时文本的精确像素宽度。
     * @param textSizePx 要测量的字号，单位：px
     * @return 该字号下Hint文本的实际宽度，单位：像素
     */
    private fun measureHintWidth(textSizePx: Float): Float {
        // An empty or null hint measures as 0 width.
        val content = hintLabel.text?.toString().orEmpty()
        if (content.isEmpty()) return 0f
        // A copy of the label's Paint keeps its typeface; changing the copy's size leaves the
        // label untouched.
        val paint = Paint(hintLabel.paint).apply { this.textSize = textSizePx }
        // Measures the full string, ignoring the label's ellipsis, so a long hint can measure
        // wider than the view.
        return paint.measureText(content)
    }

    /**
     * 测量Hint文本在指定字号下的像素高度。
     * 功能：使用与Hint相同字体创建独立Paint，返回实际文本高度，不包含padding。
     * @param textSizePx 测量用的字号
     * @return 文本累计高度（降部-升部），不包含padding
     */
    private fun measureTextHeightPx(textSizePx: Float): Float {
        // The same Paint copy as in measureHintWidth.
        val paint = Paint(hintLabel.paint).apply { this.textSize = textSizePx }
        val fm = paint.fontMetrics
        // Ascent is negative, so descent - ascent is the positive line height.
        return (fm.descent - fm.ascent)
    }
    /**
     * Spacing in dp, converted with dp2px wherever it is used.
     */
    private val spacingDpDefault = 2f

    /**
     * 聚焦态字号缩放：确保Hint与输入框不会相互挤压。
     * 功能：按可用宽高计算统一缩放比例，同时缩放 Hint 与输入框字号
     */
    private fun applyFocusedTextSizeToFit() {
        // Does nothing before layout. The onSizeChanged or visibility paths call it again later.
        val availW = contentWidth()
        val availH = contentHeight()
        if (availW <= 0 || availH <= 0) return

        // 两者之间的间距（px）
        val minSpacingPx = dp2px(spacingDpDefault).toInt()

        // 聚焦态下预测所需的总高度 = Hint高度 + 输入框高度 + 3 倍间距
        val hintH = measureTextHeightPx(hintTextSizeFocusedPx)
        // Measured from the configured sizes, not the current ones, so repeated fits never
        // compound. A second call gives the same result.
        val editH = measureTextHeightPx(inputTextSizePx)
        // The spacing appears three times: the label margin, plus the edit's top and bottom
        // padding applied below.
        val needH = hintH + editH + minSpacingPx * 3

        var scale = 1f
        val needW = measureHintWidth(hintTextSizeFocusedPx)
        // The width is floored at 1px to avoid dividing by zero on a very narrow view.
        val hintMaxW = (availW - hintLabel.paddingLeft - hintLabel.paddingRight).toFloat().coerceAtLeast(1f)

        // For example, availH 40, hintH 14, editH 17 and spacing 4px give needH = 14+17+12 = 43,
        // so the height scale is 40/43 ≈ 0.93.
        val needHScale = if (needH > availH) availH.toFloat() / needH else 1f
        // Hint 宽度超出可用空间
        val needWScale = if (needW > 0f && needW > hintMaxW)
            // For example, a hint needing 260px where 200px is available gives a width scale of
            // about 0.77.
            hintMaxW / needW else 1f
        // Hint与输入框统一使用此缩放，可完整收纳
        scale = min(needHScale, needWScale).coerceIn(0.4f, 1f)

        // The smaller scale, clamped to 0.4..1, is used for both texts. For example, a 24px
        // focused hint at scale 0.93 becomes about 22.3px.
        val newHintSize = (hintTextSizeFocusedPx * scale).coerceAtLeast(1f)
        // The input text shrinks by the same factor, so both keep their size ratio.
        val newInputSize = (inputTextSizePx * scale).coerceAtLeast(1f)

        // 更新记录的聚焦字号，供逻辑获取
        fittedHintTextSizeFocusedPx = newHintSize
        // The label is switched to the fitted size here. The animated caller writes the start size
        // back right after this.
        hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, newHintSize)
        // 输入框文字大小缩放
        inputEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, newInputSize)

        // Hint 与输入框之间使用属性设置的间距，未设置时使用设计间距
        (hintLabel.layoutParams as? LinearLayout.LayoutParams)?.bottomMargin =
            if (configuredHintBottomMargin >= 0) configuredHintBottomMargin else minSpacingPx

        // 输入框高度适配字号与padding，高度由行高加上下间距决定
        val targetEditH = (measureTextHeightPx(newInputSize) + minSpacingPx * 2)
            .toInt().coerceAtLeast(dp2px(14f).toInt())
        // The edit's minimum height is its line height plus two spacings, and never less than
        // 14dp.
        inputEdit.minimumHeight = targetEditH

        // Vertical padding becomes the spacing at every fit, unless set by attribute in init.
        inputEdit.setPadding(
            inputEdit.paddingLeft,
            if (configuredInputPaddingTop >= 0) configuredInputPaddingTop else minSpacingPx,
            inputEdit.paddingRight,
            if (configuredInputPaddingBottom >= 0) configuredInputPaddingBottom else minSpacingPx
        )

        // Layout must run again for the new sizes, margins and padding to take effect.
        requestLayout()
    }

    /** dp 转 px */
    private fun dp2px(dp: Float): Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    // 专用平滑插值器（使用 Material Design 推荐的缓动曲线）
    private val smoothInterpolator: Interpolator by lazy {
        // Created on first use and shared by every animation.
        FastOutSlowInInterpolator()
    }

    /**
     * 当前正在执行的 Hint 平移/字号动画
     */
    private var positionAnimator: ValueAnimator? = null
    
    /** 同时执行Hint控件的平移和字号过渡动画，结束时回调 onEnd */
    private fun animateHint(
        fromTx: Float,
        fromTy: Float,
        toTx: Float,
        toTy: Float,
        fromSizePx: Float,
        toSizePx: Float,
        onEnd: (() -> Unit)? = null
    ) {
        // Only one animator runs at a time; starting a new one cancels the old one.
        positionAnimator?.cancel()

        // The start state is written before the first frame, so there is no one-frame jump.
        hintLabel.translationX = fromTx
        hintLabel.translationY = fromTy
        hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, fromSizePx)

        // Drives a 0..1 fraction, and each property is interpolated from it in the update
        // callback.
        positionAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            // A duration of 0 jumps straight to the end values.
            duration = animationDuration
            // 使用 Material 推荐的平滑插值器替代纯线性插值
            interpolator = smoothInterpolator
            addUpdateListener {
                // For example, a size going from 16 to 12 at f = 0.5 gives 14px. The translation
                // uses the same formula.
                val f = it.animatedValue as Float
                hintLabel.translationX = fromTx + (toTx - fromTx) * f
                hintLabel.translationY = fromTy + (toTy - fromTy) * f
                // Changing the text size each frame causes a new layout each frame.
                hintLabel.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    fromSizePx + (toSizePx - fromSizePx) * f
                )
            }
            // The end listener is attached only when a callback is given.
            if (onEnd != null) {
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) { onEnd.invoke() }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
            }
            start()
        }
    }
    /**
     * Kept so that a pending listener can be removed before a new one is added, or on detach.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /** 未聚焦时 Hint 的居中位移 */
    private var centerTranslationX = 0f  // 居中对齐时的水平位移
    /**
     * Written only by computeCenterTranslation. Read by applyUnfocusedHintPosition and the
     * unfocused animation target.
     */
    private var centerTranslationY = 0f  // 居中对齐时的垂直位移

    /**
     * 聚焦感知的背景 Drawable 状态：为容器背景的 :focused 状态（如边框高亮）提供视图的 refreshDrawableState。
     * 功能：
     *   1. 输入框有焦点时添加 state_focused，驱动drawable切换边框状态。
     */
    override fun refreshDrawableState() {
        // The background gets its state from this view's drawable state, plus the inner edit's
        // focus.
        super.refreshDrawableState()
        // Without a background there is nothing to update.
        val bg = background ?: return
        // 安全获取 inputEdit，避免因子 View 已销毁而崩溃
        val edit = inputEditSafely
        val states = drawableState
        if (edit != null && edit.hasFocus()) {
            // Adds state_focused only if it is missing, so the array never holds it twice. `+`
            // creates a new IntArray.
            bg.setState(if (android.R.attr.state_focused in states) states else states + android.R.attr.state_focused)
        } else {
            // Without focus in the edit, the container's own states are passed on unchanged.
            bg.state = states
        }
    }

    /**
     * 监听视图尺寸变化：首次布局完成后补充初始化居中动画参数，避免此前缺少尺寸不可用于动画。
     * 功能：
     *   1. 宽高首次生效时，补充应用未聚焦的样式和动画计算，确保初始态符合设计预期。
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Runs on every size change. Work is done only once the content area is positive.
        super.onSizeChanged(w, h, oldw, oldh)
        val availW = contentWidth()
        val availH = contentHeight()
        if (availW > 0 && availH > 0) {
            // 首次布局（旧尺寸为 0）
            val isFirstLayout = (oldw == 0 && oldh == 0)
            // 只在未聚焦状态下恢复初始样式，避免聚焦状态下误应用
            if (isFirstLayout && !isFocusedOrHasText()) {
                // Only the first layout resets size and color; later resizes keep them.
                applyUnfocusedHintBasicStyle()
            }
            if (!isFocusedOrHasText()) {
                // In the unfocused state the container's minimum height follows the new content
                // height. In the focused state the sizes are fitted again to the new space.
                applyUnfocusedContainerHeight()
            } else {
                applyFocusedTextSizeToFit()
            }
            // 尺寸可用后重新计算居中位置
            computeCenterTranslation()
            // 当前未聚焦时，立即刷新一次位置，确保尺寸变化后Hint仍居中。
            // 聚焦态应由布局与字号缩放决定，不能直接写死 translation，避免 Hint 压住输入框。
            if (!isFocusedOrHasText()) {
                // In the unfocused state the label is moved to the new centre at once. In the
                // focused state translation is left for layout to decide.
                applyUnfocusedHintPosition()
            }
        }

    }

    /**
     * 应用未聚焦状态的 Hint 位置：居中对齐使用精确的居中位置，居左对齐使用自然位置
     */
    private fun applyUnfocusedHintPosition() {
        // 恢复最大宽度
        hintLabel.maxWidth = Int.MAX_VALUE
        // 恢复字体大小
        hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSizeUnfocusedPx)
        // 恢复水平 padding
        if (unfocusedHintHorizontalAlign == UNFOCUSED_HINT_ALIGN_CENTER) {
            hintLabel.setPadding(0, originalHintPaddingTop, 0, originalHintPaddingBottom)
        }
        // 重新测量，确保高度准确
        hintLabel.measure(
            MeasureSpec.makeMeasureSpec(contentWidth(), MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        // 使用当前容器高度重新设置最小高度
        applyUnfocusedContainerHeight()
        // 重新计算居中位置，确保使用最新的测量结果
        computeCenterTranslation()
        // 使用计算好的居中位移值
        if (unfocusedHintHorizontalAlign == UNFOCUSED_HINT_ALIGN_CENTER) {
            hintLabel.translationX = centerTranslationX
        } else {
            hintLabel.translationX = 0f
        }
        hintLabel.translationY = centerTranslationY
    }

    /**
     * 在窗口可见性变化时重置状态：当窗口变为可见且视图本身可见时，尝试恢复初始 UI 状态。
     * 功能：
     *   1. 窗口可见后，异步应用未聚焦状态的样式、高度、Hint位置等。
     */
    override fun onWindowVisibilityChanged(visibility: Int) {
        // 无论visibility是什么值，都先调用super
        super.onWindowVisibilityChanged(visibility)

        // 只在 VISIBLE 状态进行重置
        // INVISIBLE/GONE 时暂不重置，等待回到VISIBLE时处理
        if (visibility == View.VISIBLE && this.visibility == View.VISIBLE) {
            // 关闭动画标志
            shouldAnimate = false

            // 仅未聚焦时重置为未聚焦初始样式，避免聚焦状态被误恢复为未聚焦外观
            if (!isFocusedOrHasText()) {
                // The unfocused style and an estimated height are applied at once, so the first
                // frame is not drawn with stale focused sizes.
                applyUnfocusedHintBasicStyle()
                // Estimated, because the measured height may still come from the focused layout.
                setUnfocusedContainerHeight(useEstimated = true)
                requestLayout()
            }

            // 确保布局完成后再计算状态
            if (hasValidSize()) {
                // The size is known, so the exact centring or state refresh waits only one post.
                post {
                    if (!isFocusedOrHasText()) {
                        applyUnfocusedContainerHeight()
                        computeCenterTranslation()
                        applyUnfocusedHintPosition()
                    } else {
                        // 聚焦状态：调用 updateState() 来确保缓存值被应用
                        // 这会触发 showFocusedState()，最终调用 applyFocusedHintStyle()
                        updateState()
                    }
                }
            } else {
                // 布局未就绪，等待下一次全局布局完成后再应用
                val listener = layoutListener
                // Removes an earlier listener, so a repeated window change leaves only one pending
                // listener.
                if (listener != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(listener)
                }
                // A global layout listener waits for the first layout pass that produces a real
                // size.
                layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // Removes itself on the first callback, so it runs at most once.
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        layoutListener = null

                        // If that layout still gives a zero size, nothing is applied, and the
                        // listener is already removed.
                        if (hasValidSize()) {
                            // 同样：只在未聚焦时应用恢复逻辑
                            if (!isFocusedOrHasText()) {
                                // Same recovery as the posted branch above: height, then centre
                                // offsets, then position.
                                applyUnfocusedContainerHeight()
                                computeCenterTranslation()
                                applyUnfocusedHintPosition()
                            } else {
                                // 聚焦状态：调用 updateState()
                                updateState()
                            }
                        }
                    }
                }
                // Registered only in the branch where the size is not ready yet.
                viewTreeObserver.addOnGlobalLayoutListener(layoutListener!!)
            }
        }
    }

    /**
     * 监听组件自身可见性变化，在重新变为 VISIBLE 时恢复状态。
     * 功能：
     *   1. 仅在当前视图自身切为 VISIBLE 时，重置 UI 与计算状态。
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // Runs for visibility changes of ancestors too, which is why changedView is checked below.
        super.onVisibilityChanged(changedView, visibility)

        // 仅在本视图自身变为 VISIBLE 时触发
        // 且仅当 changedView 是本视图时才处理（排除祖先视图的事件）
        if (visibility == View.VISIBLE && changedView == this) {
            // ========== 重置状态标志 ==========
            // 重新可见时不做动画，根据当前状态决定应用什么
            shouldAnimate = false

            // A blur update posted before the view was hidden is dropped; the state is rebuilt
            // below without it.
            removeCallbacks(pendingUnfocusedUpdate)

            // ========== 读取缓存的值 ==========
            val cachedText = pendingTextWhenGone
            // Can be null if the binding lookup throws; every use below is null-guarded.
            val safeInputEdit = inputEditSafely

            // ========== 状态恢复逻辑 ==========
            // 判断应该恢复成什么状态：
            // 1) 优先使用 pendingTextWhenGone（setText() 存的值）
            // 2) 如果为 null，再检查当前 inputEdit 的值（安全获取）
            val hasData = if (cachedText != null) {
                // 有缓存值，判断是否非空
                cachedText.isNotEmpty()
            } else {
                // 无缓存值，检查实际是否有数据，安全获取输入框文本
                safeInputEdit?.text?.isNotEmpty() == true
            }

            // Cached text wins even when empty. For example, a cached "" with "abc" in the edit
            // means no data, and the edit is cleared below.
            if (hasData) {
                // 有数据时：恢复成聚焦态（应用聚焦样式）

                // ========== 核心：应用聚焦态样式 ==========
                applyFocusedHintStyle()

                // 重置 hintLabel 位置
                hintLabel.translationX = 0f
                // Snaps to the resting position without animation.
                hintLabel.translationY = 0f

                // 暂时设置为聚焦字号，等测量后再适配
                hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSizeFocusedPx)

                // 恢复数据（如果有新值到来）
                if (cachedText != null) {
                    // The cache is cleared before setText. The setText call fires the text
                    // watcher, and so updateState, on the visible view.
                    pendingTextWhenGone = null
                    // The cached text is written into the edit only here, when the view becomes
                    // visible again.
                    safeInputEdit?.setText(cachedText)
                }

                // 显示输入框
                if (inputEdit.visibility != View.VISIBLE) {
                    // Made visible directly, so showFocusedState later takes its consistency-check
                    // path instead of animating.
                    inputEdit.visibility = View.VISIBLE
                }

                // 延迟应用测量后的精确字号
                post {
                    // 计算合适的聚焦字号
                    applyFocusedTextSizeToFit()
                    // Cached so the consistency check in showFocusedState matches this size.
                    fittedHintTextSizeFocusedPx = hintLabel.textSize

                    // 最终应用
                    hintLabel.translationX = 0f
                    hintLabel.translationY = 0f
                    // Writing the same size again after the fit keeps the label exactly at the
                    // fitted value.
                    hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, fittedHintTextSizeFocusedPx)

                    // Layout must run again for the fitted sizes to take effect.
                    requestLayout()
                }

                // 只要有数据就应用聚焦样式，不管焦点如何
                return
            }

            // 无数据时：保持未聚焦态
            if (cachedText != null) {
                // An empty cached value still replaces the edit's text, clearing it.
                pendingTextWhenGone = null
                // Writing text here can fire updateState through the text watcher before the
                // posted layout work below.
                safeInputEdit?.setText(cachedText)
            }

            // 先应用基本样式
            applyUnfocusedHintBasicStyle()

            // 应用到正确位置
            post {
                // 第一步：重新测量 Hint
                hintLabel.measure(
                    MeasureSpec.makeMeasureSpec(contentWidth(), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                )

                // Height comes first, because computeCenterTranslation reads the root's minimum
                // height.
                applyUnfocusedContainerHeight()
                // Centre offsets are recomputed from the new height.
                computeCenterTranslation()
                // The label is placed at the freshly computed offsets.
                applyUnfocusedHintPosition()

                // 尺寸就绪则立即更新状态，否则下一帧再更新
                if (hasValidSize()) {
                    // Confirms the focused or unfocused choice after the manual placement above.
                    updateState()
                } else {
                    // A zero content size waits one frame before the state is chosen.
                    post { updateState() }
                }
            }
        } else if (visibility == View.GONE && changedView == this) {
            // 本视图隐藏时的处理
            shouldAnimate = false
        }
    }

    /**
     * 视图从窗口分离时，取消动画和布局监听，防止内存泄漏。
     * 功能：
     *   1. 清理所有动画、监听器，防止创建内存泄漏。
     */
    override fun onDetachedFromWindow() {
        // Detaching stops the animator and removes any pending layout listener, so neither
        // outlives the window.
        super.onDetachedFromWindow()
        // Stops the animator, so no update callback writes to the label after detach.
        positionAnimator?.cancel()
        // Removes the pending global layout listener and clears the reference.
        val listener = layoutListener
        if (listener != null) {
            viewTreeObserver.removeOnGlobalLayoutListener(listener)
            layoutListener = null
        }
    }

    /**
     * 获取当前输入框文本。
     */
    fun getText(): CharSequence = inputEdit.text

    /**
     * JVM names are needed because the explicit getText()/setText() functions would otherwise
     * clash with this property's accessors.
     */
    @get:JvmName("textValue")
    @set:JvmName("textAssign")
    var text: CharSequence
        get() = getText()
        set(value) = setText(value)

    /**
     * Renamed for the same reason: setHint(CharSequence?) is declared explicitly below.
     */
    @get:JvmName("hintValue")
    @set:JvmName("hintAssign")
    var hint: CharSequence?
        get() = hintLabel.text
        set(value) = setHint(value)

    /**
     * 获取输入框本体。
     */
    fun getEditText(): EditText = inputEdit

    /**
     * Renamed to avoid clashing with getEditText().
     */
    @get:JvmName("editTextValue")
    val editText: EditText get() = inputEdit

    /**
     * 设置Hint文本内容。
     * 功能：
     *   1. 赋值Hint，视图布局后若当前未聚焦则重新应用未聚焦样式，否则聚焦字号适配。
     * @param hint Hint文本内容
     */
    fun setHint(hint: CharSequence?) {
        // 检查 Hint 内容是否真的发生了变化
        val currentHint = hintLabel.text

        // 如果内容相同，提前返回，避免不必要的位置更新
        if (currentHint?.toString() == hint?.toString()) return

        // 更新 Hint 的文本内容
        hintLabel.text = hint
        
        // 延迟到布局完成后再应用样式和位置，确保尺寸信息已知
        requestLayout()
        // Waits for the layout requested above, then skips the work if the view still has no size.
        post {
            // With no size yet, the onSizeChanged path will centre the new text later.
            if (!hasValidSize()) return@post

            // 重新计算居中位置
            computeCenterTranslation()
            
            // 根据当前状态应用样式
            if (!isFocusedOrHasText()) {
                // 未聚焦时应用未聚焦位置
                applyUnfocusedHintPosition()
            } else {
                // 聚焦时应用聚焦样式
                applyFocusedTextSizeToFit()
                // Cached, so showFocusedState's size check matches this fitted value.
                fittedHintTextSizeFocusedPx = hintLabel.textSize
            }
        }
    }

    /**
     * 设置输入文本内容。
     * 功能：
     *   1. 设置输入内容，隐藏状态下缓存文本，可见时立即同步输入/Hint状态。
     * @param text 输入框要设置的文本
     */
    fun setText(text: CharSequence?) {
        // Returns early when the binding lookup fails, so no text is written.
        val safeInputEdit = inputEditSafely ?: return
        // Text set from code never animates the label.
        shouldAnimate = false

        // While GONE, the text is only cached; onVisibilityChanged writes it into the edit. Null
        // is cached as "", which clears the edit on reveal.
        if (visibility == View.GONE) {
            // 隐藏状态：仅缓存，不直接触发状态更新
            pendingTextWhenGone = text ?: ""
            // 有新文本时，预先应用聚焦样式
            if (text != null && text.isNotEmpty()) {
                // Non-empty text prepares the focused look in advance, so the first visible frame
                // is already correct.
                applyFocusedHintStyle()
                hintLabel.translationX = 0f
                hintLabel.translationY = 0f
                // The configured size is a first value; onVisibilityChanged replaces it with the
                // fitted size.
                hintLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, hintTextSizeFocusedPx)
            }
            // Stops here so the edit's current text stays unchanged while the view is hidden.
            return
        }

        // 可见状态：清除缓存，直接更新
        pendingTextWhenGone = null
        // Runs the text watcher, which may already call updateState.
        safeInputEdit.setText(text)

        // 仅当还在显示时才更新状态，防止隐藏后的无效更新
        if (visibility == View.VISIBLE) {
            // An INVISIBLE view gets the text but no state update here.
            updateState()
        }
    }

    /**
     * 注册用户自定义聚焦监听器。
     * 功能：
     *   1. 注册/替换用户设定的OnFocusChangeListener，输入框焦点变化时转发给外部。
     * @param listener 用户自定义的OnFocusChangeListener
     */
    fun setOnCustomFocusChangeListener(listener: OnFocusChangeListener?) {
        // Only one listener is kept; a new call replaces it, and null removes it. The listener is
        // called after the view's own state handling.
        externalOnFocusChangeListener = listener
    }

    /**
     * Values stored from the fhi_unfocusedHintHorizontalAlign attribute and compared in the
     * centring and target code.
     */
    companion object {
        /** 未聚焦时Hint居中显示（默认） */
        const val UNFOCUSED_HINT_ALIGN_CENTER = 0
        /** 未聚焦时Hint居左显示 */
        const val UNFOCUSED_HINT_ALIGN_START = 1
    }
}
