/*
 * Picks and tints drawable icons for an ImageView from the night-mode bits of the given Context's
 * configuration, and sets the app-wide AppCompat night mode. All three setThemedSvgIcon overloads
 * end in the four-argument one, which chooses the resource and passes it to setSvgIcon. The
 * shorter overloads pass the same id for day and night. updateNightMode only sets the default
 * mode, so icons follow it once setThemedSvgIcon is called again with a context carrying the new
 * configuration.
 */
package com.velvifen.utils

import android.content.Context
import android.content.res.Configuration
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object SvgThemeUtils {

    /**
     * 根据当前主题设置SVG图标
     * @param context 上下文
     * @param imageView 要设置图标的ImageView
     * @param dayModeResId 白天模式的SVG资源ID
     * @param nightModeResId 黑夜模式的SVG资源ID
     * @param tintColor 可选的着色颜色
     */
    fun setThemedSvgIcon(
        context: Context,
        imageView: ImageView,
        dayModeResId: Int,
        nightModeResId: Int,
        tintColor: Int?
    ) {
        val configuration = context.resources.configuration
        // Only UI_MODE_NIGHT_YES counts as night; NO and UNDEFINED both pick the day resource.
        val isNightMode = (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

        val svgResId = if (isNightMode) nightModeResId else dayModeResId
        setSvgIcon(context, imageView, svgResId, tintColor)
    }

    /**
     * 根据当前主题设置SVG图标（简化版本）
     * @param context 上下文
     * @param imageView 要设置图标的ImageView
     * @param dayModeResId 白天模式的SVG资源ID
     * @param tintColor 可选的着色颜色
     */
    fun setThemedSvgIcon(
        context: Context,
        imageView: ImageView,
        dayModeResId: Int,
        tintColor: Int?
    ) {
        // Passing the same id for both modes means this path never switches resource itself; only
        // tinting varies.
        setThemedSvgIcon(context, imageView, dayModeResId, dayModeResId, tintColor)
    }

    /**
     * 根据当前主题设置SVG图标（不着色）
     * @param context 上下文
     * @param imageView 要设置图标的ImageView
     * @param dayModeResId 白天模式的SVG资源ID
     */
    fun setThemedSvgIcon(
        context: Context,
        imageView: ImageView,
        dayModeResId: Int
    ) {
        setThemedSvgIcon(context, imageView, dayModeResId, dayModeResId, null)
    }

    private fun setSvgIcon(
        context: Context,
        imageView: ImageView,
        svgResId: Int,
        tintColor: Int?
    ) {
        // When getDrawable returns null, the ImageView keeps its previous image.
        val drawable = ContextCompat.getDrawable(context, svgResId)
        drawable?.let {
            // mutate gives this drawable its own state, so tinting it does not recolor other
            // drawables loaded from the same resource.
            val wrappedDrawable = DrawableCompat.wrap(it).mutate()
            // tintColor is a color resource id resolved through the context, not a color value;
            // null keeps the drawable's own colors.
            tintColor?.let { color ->
                DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, color))
            }
            imageView.setImageDrawable(wrappedDrawable)
        }
    }

    /**
     * 更新主题设置
     * @param isNightMode 是否为夜间模式
     */
    fun updateNightMode(isNightMode: Boolean) {
        val mode = if (isNightMode) {
            AppCompatDelegate.MODE_NIGHT_YES
        } else {
            AppCompatDelegate.MODE_NIGHT_NO
        }
        // Applies to the whole app, and AppCompat recreates started activities whose effective
        // mode changes.
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}
