/*
 * Holds two child views in a horizontal LinearLayout and swaps their left-right order by removing
 * and re-adding them. onFinishInflate captures the first two inflated children and applies
 * currentMode. After that, setLayoutMode and switchLayoutMode update currentMode and call
 * applyLayoutMode, which rebuilds the child list in the chosen order while keeping each child's
 * own layout params. Children are captured only during inflation, so a mode set before
 * onFinishInflate is just stored until then.
 */
package com.velvifen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * 可切换左右子View显示位置的线性布局
 *
 * 特点：
 * - 作为LinearLayout的增强版本，orientation固定为horizontal
 * - 完全继承所有LinearLayout属性（weight、gravity、margin等）
 * - 至少需要两个子View，只保留前两个，通过代码重新排列来切换位置
 * - 不支持通过XML属性配置子View位置，只能通过代码调用方法
 *
 * 使用方式：
 * ```xml
 * <com.velvifen.widget.SwitchableLinearLayout
 *     android:id="@+id/container"
 *     android:layout_width="match_parent"
 *     android:layout_height="wrap_content"
 *     android:orientation="horizontal">
 *
 *     <View ... />
 *     <View ... />
 * </com.velvifen.widget.SwitchableLinearLayout>
 * ```
 *
 * 代码控制：
 * - 检查位置：`isFirstLeftModel` - 返回是否第一个在左
 * - 切换位置：`switchLayoutMode()` - 交换两个子View位置
 * - 指定位置：`setLayoutMode(mode)` - 设置为指定的 [ChildLayoutMode]
 */
class SwitchableLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 第一个子View的引用
     */
    private var firstChild: View? = null

    /**
     * 第二个子View的引用
     */
    private var secondChild: View? = null

    /**
     * 当前位置模式
     */
    private var currentMode: ChildLayoutMode = ChildLayoutMode.FIRST_LEFT_SECOND_RIGHT

    /**
     * This runs after LinearLayout has read its attributes, so any android:orientation given in
     * XML is overridden.
     */
    init {
        // 强制为水平方向
        orientation = HORIZONTAL
    }

    /**
     * 检查当前是否为"第一个左边模式"
     *
     * @return true 表示第一个子View在左，第二个子View在右
     *         false 表示第二个子View在左，第一个子View在右
     */
    @get:JvmName("firstLeftModel")
    val isFirstLeftModel: Boolean
        get() = currentMode == ChildLayoutMode.FIRST_LEFT_SECOND_RIGHT

    /**
     * The property getter is renamed to firstLeftModel on the JVM because its default name would
     * clash with this function's signature.
     */
    fun isFirstLeftModel() = isFirstLeftModel

    override fun onFinishInflate() {
        super.onFinishInflate()

        // 至少需要两个子View
        val childCount = childCount
        // Fewer than two children throws. With three or more, only indices 0 and 1 are kept, and
        // the removeAllViews in applyLayoutMode drops the rest.
        if (childCount < 2) {
            throw IllegalStateException("SwitchableLinearLayout must have exactly 2 children, but found $childCount")
        }

        // 获取两个子View引用
        firstChild = getChildAt(0)
        secondChild = getChildAt(1)

        // 应用当前布局模式
        applyLayoutMode(currentMode)
    }

    /**
     * 设置两个子View的位置模式
     *
     * @param mode 目标布局模式，与当前模式相同时不做处理
     */
    fun setLayoutMode(mode: ChildLayoutMode) {
        // onFinishInflate calls applyLayoutMode directly, so this same-mode guard only affects
        // calls made after inflation.
        if (currentMode != mode) {
            currentMode = mode
            applyLayoutMode(mode)
        }
    }

    /**
     * 交换两个子View的位置
     * 每调用一次就在"第一个左边"和"第一个右边"之间切换
     */
    fun switchLayoutMode() {
        // Flips the mode: first-left becomes first-right and the reverse, so two calls return to
        // the start.
        val targetMode = if (currentMode == ChildLayoutMode.FIRST_LEFT_SECOND_RIGHT) {
            ChildLayoutMode.FIRST_RIGHT_SECOND_LEFT
        } else {
            ChildLayoutMode.FIRST_LEFT_SECOND_RIGHT
        }
        setLayoutMode(targetMode)
    }

    /**
     * 应用布局模式：重新排列子View
     */
    private fun applyLayoutMode(mode: ChildLayoutMode) {
        // Before onFinishInflate has stored both children, this returns without changing the
        // layout; only currentMode was updated by the caller.
        val first = firstChild ?: return
        val second = secondChild ?: return

        // 保存子View的layoutParams引用
        val firstParams = first.layoutParams
        // Passing these back to addView keeps each child's weight, gravity and margins across the
        // re-add.
        val secondParams = second.layoutParams

        // 移除所有子View
        removeAllViews()

        // 按照指定模式重新添加
        when (mode) {
            ChildLayoutMode.FIRST_LEFT_SECOND_RIGHT -> {
                // 第一个在左，第二个在右
                addView(firstChild, firstParams)
                addView(secondChild, secondParams)
            }
            // Adding secondChild first puts it at index 0, which a horizontal LinearLayout lays
            // out at the start side.
            ChildLayoutMode.FIRST_RIGHT_SECOND_LEFT -> {
                // 第二个在左，第一个在右
                addView(secondChild, secondParams)
                addView(firstChild, firstParams)
            }
        }

        // 请求重新布局
        requestLayout()
    }

    /**
     * 获取第一个子View
     */
    fun getFirstChild(): View? {
        // This is null until inflation finishes. After a swap it still returns the child that was
        // originally first, not the one now on the left.
        return firstChild
    }

    /**
     * 获取第二个子View
     */
    fun getSecondChild(): View? {
        return secondChild
    }

    /**
     * 获取当前位置模式
     */
    fun getCurrentMode(): ChildLayoutMode {
        return currentMode
    }
}
