/*
 * Plays short haptic feedback for button presses and reports whether the device can vibrate.
 * vibrateOnClick first asks isEnable, which needs the stored LocalData.hapticEnabled switch to be
 * on and then picks a per-button flag by type code from settings parsed out of a fixed JSON
 * string. Only after that does it fetch the system vibrator and play a one-shot or waveform
 * effect, depending on API level. hasVibrator and supportsAmplitudeControl share the null-tolerant
 * getVibrator lookup, and hasVibrator also feeds into isEnable.
 */
package com.velvifen.utils

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import com.google.gson.Gson
import com.velvifen.data.LocalData
import com.velvifen.entity.AppSettings

object VibrationUtils {

    /**
     * 仅使用 手机震动设备
     * @param context 当前上下文
     * @param duration 持续毫秒数 默认：30
     * @param amplitude 振幅（仅 Android 8.0+ 有效）默认：150
     * @param delay 开始前等待的毫秒数
     * @param repeat 额外重复的次数，每次间隔 duration
     */
    @JvmOverloads
    fun vibrateOnClick(context: Context, duration: Int = 30, amplitude: Int = 150,type: Int = 1, delay: Int = 0, repeat: Int = 0) {
        // Returns silently when haptics are off for this button type, before any system service is
        // looked up.
        if (isEnable(context,type).not()) return
        // Android 12 (S) and later use VibratorManager's default vibrator; every older level casts
        // VIBRATOR_SERVICE directly.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
        } else {
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        // Below Android 8.0 only duration is used; amplitude, delay and repeat are ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Android 8.0+：支持振幅和波形
            if (vibrator.hasVibrator() && (delay > 0 || repeat > 0)) {
                // Builds off/on timings: the leading delay is followed by 2*repeat+1 entries of
                // duration, e.g. delay=100, repeat=1, duration=30 gives [100,30,30,30].
                val timings = longArrayOf(delay.toLong()) + LongArray(2 * repeat + 1) { duration.toLong() }
                // Even indices get amplitude 0 and odd ones the given amplitude, so the example
                // stays silent for 100 ms, then plays two 30 ms pulses with a 30 ms gap; -1 plays
                // the waveform once without looping.
                vibrator.vibrate(VibrationEffect.createWaveform(timings, IntArray(timings.size) { if (it % 2 == 1) amplitude else 0 }, -1))
            } else if (vibrator.hasVibrator()) {
                // With no delay and no repeat, a single pulse is enough; amplitude must be 1 to
                // 255 or VibrationEffect.DEFAULT_AMPLITUDE, or createOneShot rejects it.
                vibrator.vibrate(
                    VibrationEffect.createOneShot(
                        duration.toLong(),
                        amplitude
                    )
                )
            }
        } else {
            // Android 7.x 及以下：仅支持时长（部分旧设备可能不支持）
            vibrator.vibrate(duration.toLong())
        }
    }

    /**
     * Returns false whenever the LocalData switch is off; otherwise the OR lets a device that has
     * a vibrator pass even when the parsed haptic flag is false.
     */
    fun isEnable(context: Context,type: Int): Boolean {
        val enable = LocalData.hapticEnabled
        if (enable.not()) return false
        // Settings come from this literal, parsed anew on every call, not from stored data.
        val jsonString  = "{\"platform\":\"ios\",\"haptic_enabled\":true,\"haptic_intensity\":\"medium\",\"confirm_haptic_intensity\":\"heavy\",\"animation_style\":\"bounce\",\"button_targets\":{\"submit\":true,\"withdraw\":true,\"menu_tab\":true},\"version\":1719830000}"
        val gson = Gson()
        val mData = gson.fromJson(jsonString, AppSettings::class.java)
        return if (mData.hapticEnabled || hasVibrator(context)) {
            // Type 0 selects the submit flag, 1 the withdraw flag, and any other value the menu
            // tab flag.
            when(type){
                0->{ // 提交
                    mData.buttonTargets.submit
                }
                1->{
                    mData.buttonTargets.withdraw
                }
                else->{
                    mData.buttonTargets.menuTab
                }
            }
        } else {
            false
        }
    }

    /**
     * 检查设备是否有振动器
     */
    fun hasVibrator(context: Context?): Boolean {
        val vibrator = getVibrator(context)
        return vibrator != null && vibrator.hasVibrator()
    }

    /**
     * 检查设备是否支持振幅控制（仅 Android 8.0+ 有效）
     */
    fun supportsAmplitudeControl(context: Context?): Boolean {
        val vibrator = getVibrator(context)
        return vibrator != null && vibrator.hasAmplitudeControl()
    }

    /**
     * 兼容获取振动器实例（适配 Android 12+ 的 VibratorManager）
     */
    private fun getVibrator(context: Context?): Vibrator? {
        // A null context, or any exception while fetching the service, yields null, so both
        // callers report false instead of throwing.
        return context?.let {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12+ 使用 VibratorManager
                    val vibratorManager = it.getSystemService(Context.VIBRATOR_MANAGER_SERVICE)
                            as VibratorManager
                    vibratorManager.defaultVibrator
                } else {
                    // Android 12 以下使用传统方式
                    @Suppress("DEPRECATION")
                    it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
