/*
 * Shows the indicator settings screen, built on the shared business view-model base with its own
 * view model and generated binding. On setup it gives the view model a title with the
 * indicator-setting text and a back icon that closes the screen. Other screens open it through the
 * companion starter.
 */
package com.velvifen.ui.kline.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMActivity
import com.velvifen.base.mv.model.BaseTitleModel
import com.velvifen.databinding.ActivityIndictorSetttingBinding

class IndicatorSettingsActivity: BusinessVMActivity<IndicatorSettingsViewModel, ActivityIndictorSetttingBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_indictor_settting
    }

    override fun startObserve() {
        super.startObserve()

    }
    override fun initVMView(savedInstanceState: Bundle?) {
        // Replaces the title model in one assignment, so the title text and back action are set
        // together.
        mViewModel.baseTitleModel.value = BaseTitleModel().apply {
            mainTitle = getString(R.string.indicator_setting)
            leftIconClick = { finish() }
        }
    }

    override fun initVMData() {
    }

    override fun isImmersionBarEnabled() = true

    companion object {
        fun startActivity(context: Context) {
            // Adds no new-task flag, so callers should pass an Activity context.
            context.startActivity(
                Intent(context, IndicatorSettingsActivity::class.java)
            )
        }
    }
}
