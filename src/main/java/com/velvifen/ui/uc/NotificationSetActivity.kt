/*
 * Shows the user's notification settings and lets them change them. initViews fills the switches
 * and the language row from getTradeConfig, then wires click handlers: each notice switch vibrates
 * and sends its new state to UCViewModel.updateNotice, while the language row opens
 * NoticeLangChooseActivity. onResume reads the config again so the language text stays current
 * after returning from that screen.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.view.View
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityNotificationSetBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.getTradeConfig
import com.velvifen.viewmodel.UCViewModel

class NotificationSetActivity : BaseActivity(){
    private val binding by lazy {
        ActivityNotificationSetBinding.inflate(layoutInflater)
    }

    override fun getContentView(): View = binding.root

    private val viewModel by lazy {
        UCViewModel()
    }

    override fun initViews(savedInstanceState: Bundle?){
        val config = getTradeConfig()
        config?.let {
            // The switch is on only when noticeLang is non-null and non-empty; a null value gives
            // null == false, which is false, so the switch stays off.
            binding.switchLang.isChecked = config.noticeLang?.isEmpty() == false
            binding.llChooseLangShow.visibility = if (binding.switchLang.isChecked) View.VISIBLE else View.GONE
            binding.line1.visibility = if (binding.switchLang.isChecked) View.VISIBLE else View.GONE
            binding.tvLang.text = config.noticeLang

            // Only the value 1 counts as enabled; any other value, including null, leaves the
            // switch off.
            binding.switchActivity.isChecked = config.activityNotice == 1
            binding.switchTrade.isChecked = config.tradeNotice == 1
            binding.switchSystem.isChecked = config.systemNotice == 1
        }

        binding.switchLang.onClick {
            VibrationUtils.vibrateOnClick(this, duration = 150, type = 0)
            // The language switch only shows or hides the language row and its divider; it sends
            // nothing through the view model.
            binding.llChooseLangShow.visibility = if (binding.switchLang.isChecked) View.VISIBLE else View.GONE
            binding.line1.visibility = if (binding.switchLang.isChecked) View.VISIBLE else View.GONE
        }

        // Notice flags are sent as 1 when enabled and 2 when disabled
        binding.switchActivity.onClick {
            VibrationUtils.vibrateOnClick(this, duration = 150, type = 0)
            viewModel.updateNotice(mapOf(Pair("activityNotice", if (binding.switchActivity.isChecked) 1 else 2)))
        }

        binding.switchTrade.onClick {
            VibrationUtils.vibrateOnClick(this, duration = 150, type = 0)
            viewModel.updateNotice(mapOf(Pair("tradeNotice", if (binding.switchTrade.isChecked) 1 else 2)))
        }

        binding.switchSystem.onClick {
            VibrationUtils.vibrateOnClick(this, duration = 150, type = 0)
            viewModel.updateNotice(mapOf(Pair("systemNotice", if (binding.switchSystem.isChecked) 1 else 2)))
        }

        binding.llChooseLangShow.onClick {
            jumpToActivity(NoticeLangChooseActivity::class.java)
        }

    }

    override fun onResume() {
        super.onResume()
        // If the config is null, the previously shown language text is kept.
        getTradeConfig()?.let { binding.tvLang.text = it.noticeLang }
    }

}
