/*
 * Settings screen that routes taps to the rate, language, notification and about screens, and
 * toggles night mode and haptic feedback. The rate and notification entries send logged-out users
 * to LoginActivity instead. UCViewModel requests start in initViews, and the language label is
 * rewritten whenever settingFlow emits. The rate label is refreshed in onResume, so it is re-read
 * from userAssetUnit each time the screen comes back to the front.
 */
package com.velvifen.ui.uc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.app.Constant
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseActivity
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivitySettingBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.vibrateOnClick
import com.velvifen.ui.dialog.ConfirmInfoDialog
import com.velvifen.ui.home.MainActivity
import com.velvifen.ui.login.LoginActivity
import com.velvifen.ui.login.LoginViewModel
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.userAssetUnit
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SettingActivity: BaseActivity() {

    val binding by lazy { ActivitySettingBinding.inflate(layoutInflater) }
    private val viewModel by lazy { UCViewModel() }
    val loginViewModel by lazy { LoginViewModel() }

    override fun getContentView() = binding.root

    override fun initViews(savedInstanceState: Bundle?) {

        /***
         * 检查登录状态
         */
        if (MyApplication.getApp().isLogin()) {
            // Visibility is decided only here in initViews and is not rechecked on resume, so a
            // login made from this screen does not reveal the button until the activity is
            // recreated.
            binding.btnLoginOut.visibility = View.VISIBLE
        } else {
            binding.btnLoginOut.visibility = View.GONE
        }

        // These three requests fire on every initViews, but only settingFlow is collected in this
        // class.
        viewModel.getUCSetting()
        viewModel.getWithdrawCoin()
        viewModel.getWithdrawProtocol()

        binding.llRateSet.onClick {
            if (!MyApplication.getApp().isLogin()) {
                jumpToActivity(LoginActivity::class.java)
                return@onClick
            }
            val bundle = Bundle()
            // The key "curUnit" carries whatever the rate label currently shows, which is the
            // userAssetUnit value set in onResume.
            bundle.putString("curUnit", binding.tvRateValue.text.toString())
            jumpToActivity(RateChooseActivity::class.java, bundle)
        }

        binding.llLang.onClick {
            jumpToActivity(LangChooseActivity::class.java)
        }

        binding.btnLoginOut.onClick {
            val dialog = ConfirmInfoDialog(getString(R.string.uc_logout),
                getString(R.string.sure_exit_login)
            ) {
                loginViewModel.loginOut()
                // The launch runs in lifecycleScope, so if the activity is destroyed during the
                // 500 ms wait, the jump to login and finish are cancelled.
                lifecycleScope.launch {
                    delay(500)
                    jumpToActivity(LoginActivity::class.java)
                    finish()
                }
            }
            dialog.show(supportFragmentManager, "ConfirmInfoDialog")
        }

        binding.llNotification.onClick {
            if (!MyApplication.getApp().isLogin()) {
                jumpToActivity(LoginActivity::class.java)
                return@onClick
            }
            jumpToActivity(NotificationSetActivity::class.java)
        }

        binding.llAbout.onClick {
            OpenActUtils.openWebAct(this, R.string.about_us, "about?")
        }

        // 深色模式
        binding.switchTheme.isChecked = AndroidUtils.isNightMode()
        binding.switchTheme.vibrateOnClick(this, 150, 0) {
            AndroidUtils.changeNightMode()
            AndroidUtils.setNightModeStatus()
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra(Constant.NIGHT_MODE_FLAG, true)
            // NEW_TASK with CLEAR_TASK removes the whole back stack, this screen included, so the
            // app restarts at MainActivity with NIGHT_MODE_FLAG set to true.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        }

        // 震动开关
        binding.switchMenu.isChecked = LocalData.hapticEnabled
        binding.switchMenu.vibrateOnClick(this, 150, 0) {
            // The stored flag is flipped first and the switch is then set from it, so the switch
            // always shows the persisted value.
            LocalData.hapticEnabled = !LocalData.hapticEnabled
            binding.switchMenu.isChecked = LocalData.hapticEnabled
        }

        // Collected only to keep the flow active; emitted values are ignored
        lifecycleScope.launch {
            loginViewModel.loginOutFlow.flowWithLifecycle(lifecycle)
                .collect {

                }
        }


        /***
         * 当前语言显示
         */
        lifecycleScope.launch {
            viewModel.settingFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    // The emitted value is ignored, and the label is rebuilt from LanguageUtil's
                    // current language on each emission.
                    binding.tvLang.text =
                        getString(LanguageUtil.getInstance()
                            .getLanguageCodeStrLang(LanguageUtil.getInstance().initHttpLanguageName()))
                }
        }

    }

    override fun onResume() {
        super.onResume()
        // This also runs on return from RateChooseActivity, so the label picks up a newly chosen
        // unit without passing a result back.
        binding.tvRateValue.text = userAssetUnit
    }
}
