/*
 * Shows a general settings screen whose rows open the language, rate unit, notification and about
 * pages, with the rate and notification rows sending logged-out users to login instead. The haptic
 * switch flips a stored flag, while the theme switch changes night mode and restarts the app from
 * MainActivity in a new task. The language label is filled at start and refreshed each time the
 * view model's settings flow emits while the view is started. The rate label is reloaded on every
 * resume.
 */
package com.velvifen.ui.uc.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.app.Constant
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentGeneralSettingsBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.vibrateOnClick
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.uc.LangChooseActivity
import com.velvifen.ui.uc.NotificationSetActivity
import com.velvifen.ui.uc.RateChooseActivity
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.getUserAssetUnit
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

class GeneralSettingsFragment : BaseFragment() {

    /**
     * Inflated once on first use and reused, so getContentView and initViews work on the same
     * views.
     */
    private val binding by lazy {
        FragmentGeneralSettingsBinding.inflate(layoutInflater)
    }

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Built with its constructor rather than a provider, so each initViews call gets a new
        // instance.
        val viewModel = UCViewModel()

        with(binding) {
            llLang.onClick {
                requireContext().jumpToActivity(LangChooseActivity::class.java)
            }

            llRateSet.onClick {
                if (!MyApplication.getApp().isLogin()) {
                    requireContext().jumpToActivity(LoginActivity::class.java)
                    return@onClick
                }
                val bundle = Bundle()
                // Passes the label's current text, which onResume last set, as the unit the picker
                // starts from.
                bundle.putString("curUnit", tvRateValue.text.toString())
                requireContext().jumpToActivity(RateChooseActivity::class.java, bundle)
            }

            llNotification.onClick {
                if (!MyApplication.getApp().isLogin()) {
                    requireContext().jumpToActivity(LoginActivity::class.java)
                    return@onClick
                }
                requireContext().jumpToActivity(NotificationSetActivity::class.java)
            }

            llAbout.onClick {
                OpenActUtils.openWebAct(
                    context, R.string.about_us, "about?"
                )
            }

            // 初始化触感反馈开关状态
            switchMenu.isChecked = LocalData.hapticEnabled
            
            // 添加触感反馈和点击事件
            switchMenu.vibrateOnClick(requireContext(), 150, 0) {
                // The switch is set back from the stored value, so it always shows what was saved.
                LocalData.hapticEnabled = !LocalData.hapticEnabled
                switchMenu.isChecked = LocalData.hapticEnabled
            }

            // 初始化暗黑模式开关状态
            switchTheme.isChecked = AndroidUtils.isNightMode()
            
            // 添加触感反馈和点击事件
            switchTheme.vibrateOnClick(requireContext(), 150, 0) {
                AndroidUtils.changeNightMode()
                AndroidUtils.setNightModeStatus()
                // NEW_TASK with CLEAR_TASK drops the current activity stack, so every screen is
                // rebuilt under the new mode.
                val intent = Intent(requireContext(), MainActivity::class.java)
                intent.putExtra(Constant.NIGHT_MODE_FLAG, true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }

            lifecycleScope.launch {
                // flowWithLifecycle stops collecting below STARTED and resumes above it; the
                // emitted value is ignored and the label is recomputed from LanguageUtil.
                viewModel.settingFlow.flowWithLifecycle(lifecycle).collect {
                    tvLang.text = getString(
                        LanguageUtil.getInstance()
                        .getLanguageCodeStrLang(LanguageUtil.getInstance().initHttpLanguageName())
                    )
                }
            }

            // Set right away so the label is filled before the flow emits anything.
            tvLang.text = getString(
                LanguageUtil.getInstance()
                .getLanguageCodeStrLang(LanguageUtil.getInstance().initHttpLanguageName())
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so a unit picked in RateChooseActivity shows when the user returns.
        binding.tvRateValue.text = getUserAssetUnit()
    }
}
