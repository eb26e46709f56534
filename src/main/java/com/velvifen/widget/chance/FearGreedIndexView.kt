/*
 * Shows an integer score as text and as a marker placed along a horizontal track. setProgress
 * writes the number, then positions the marker: it snaps to the start, centre or end for 0, 50 and
 * 100, and for any other value it is offset by that share of the track width. It then calls
 * setIndicatorBackground, which tints the indicator by band and makes it visible.
 */
package com.velvifen.widget.chance

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvifen.R
import com.velvifen.databinding.ViewFearGreedIndexBinding

class FearGreedIndexView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    private val binding =
        ViewFearGreedIndexBinding.inflate(LayoutInflater.from(context), this, true)


    fun setProgress(progress: Int) {
        binding.tvProgress.text = progress.toString()
        binding.llProgress.gravity = Gravity.START
        (binding.rlPersent.layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, 0)
        binding.rlPersent.requestLayout()
        when (progress) {
            0 -> {
                binding.llProgress.gravity = Gravity.START
            }

            50 -> {
                binding.llProgress.gravity = Gravity.CENTER_HORIZONTAL
            }

            100 -> {
                binding.llProgress.gravity = Gravity.END
            }

            else -> {
                // The margin is the track's current width times progress/100. For example,
                // progress 30 on a 300 px wide llProgress gives a 90 px left margin. The width is
                // read at call time, so it reflects the last completed layout.
                val realprogress = progress.div(100.0)
                val rllayoutParams = binding.rlPersent.layoutParams as LinearLayout.LayoutParams
                rllayoutParams.setMargins(
                    (binding.llProgress.width * realprogress).toInt(),
                    0,
                    0,
                    0
                )
                // Reassigning layoutParams requests a new layout, so the new margin takes effect.
                binding.rlPersent.layoutParams = rllayoutParams
            }
        }
        setIndicatorBackground(progress)

    }


    private fun setIndicatorBackground(progress: Int) {
        // 0–25 gives color_F04940, 26–50 gives color_FC9702 and 51–75 gives color_01BD8D. Every
        // other value, including negatives and values above 75, falls to color_2C66D1. For
        // example, 60 picks color_01BD8D.
        val color: Int = when (progress) {
            in 0..25 -> {
                R.color.color_F04940
            }

            in 26..50 -> {
                R.color.color_FC9702
            }

            in 51..75 -> {
                R.color.color_01BD8D
            }

            else -> {
                R.color.color_2C66D1
            }
        }
        // The resource id is resolved to a colour int and wrapped in a single-state
        // ColorStateList, so the tint is the same in every view state.
        binding.ivProgressBg.backgroundTintList = ColorStateList.valueOf(context.getColor(color))
        binding.ivProgressBg.visibility = View.VISIBLE
    }
}
