/*
 * Records where each touch starts. Once a move runs more vertically than horizontally, it tells
 * ancestor views not to intercept, so vertical drags stay with this layout's children. A cancel
 * lifts that block again.
 */
package com.velvifen.widget.kline

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout
import kotlin.math.abs

class KlineLayout(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {

    var startY = 0f
    var startX = 0f
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                startX = ev.x
            }

            // Equal distances count as horizontal, so no block is requested for them.
            MotionEvent.ACTION_MOVE -> if (abs(startX - ev.x) < abs(startY - ev.y)) {
                // 如果垂直方向 > 水平方向，不拦截事件，让子类处理
                requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_CANCEL -> {
                startX = 0f
                requestDisallowInterceptTouchEvent(false)
            }

        }
        return super.onInterceptTouchEvent(ev)
    }
}
