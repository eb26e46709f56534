/*
 * Shows a reward notice as a transparent, full-width dialog whose text is built from the reward
 * value passed in its arguments. newInstance stores that value, onCreateView inflates the layout
 * and wires the buttons, and onStart sizes the window once it exists. The two action buttons hand
 * off to MainActivity and then close the hosting activity.
 */
package com.velvifen.ui.dialog

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.velvifen.R
import com.velvifen.databinding.DialogNewbieRewardBinding
import com.velvifen.ui.home.MainActivity

class NewbieRewardDialog : DialogFragment() {
    private lateinit var binding: DialogNewbieRewardBinding

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // 设置背景为透明
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            // Full width, height fitted to the content. The margin is 16dp as a fraction of the
            // screen width, or 0 when no activity is attached.
            attributes = attributes.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                // Example: with density 3 on a 1080-pixel-wide screen, 16 * 3 = 48 px, so the
                // margin fraction is 48 / 1080, about 0.044.
                horizontalMargin =
                    activity?.let {
                        (16 * it.resources.displayMetrics.density).toInt().toFloat() /
                            it.resources.displayMetrics.widthPixels
                    } ?: 0f
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNewbieRewardBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        // This is null when the dialog was not created through newInstance, and the null value is
        // then passed to the format string as is.
        val reward = arguments?.getString("rewardValue")
        val text = getString(R.string.format_reward_for_value, reward)
        binding.tips.text = text

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        // Opens the asset page, then finishes the host only when the context is an Activity,
        // without dismissing the dialog first; the dialog closes along with that activity.
        binding.goGetBtn.setOnClickListener {
            context?.let {
                MainActivity.changeToAssetPage(it, 5)
                if (it is Activity) {
                    it.finish()
                }
            }
        }

        binding.goUseBtn.setOnClickListener {
            context?.let {
                MainActivity.changePageAndCoin(it, "BTCUSDT", 1)
            }
            // After MainActivity is switched to the given pair, both the dialog and its host
            // activity are closed.
            dismiss()
            activity?.finish()
        }
    }

    companion object {
        fun newInstance(rewardValue: String): NewbieRewardDialog {
            val dialog = NewbieRewardDialog()
            dialog.arguments = bundleOf("rewardValue" to rewardValue)
            return dialog
        }
    }
}
