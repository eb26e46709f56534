/*
 * Lets the user pick the app's display language from four fixed rows and applies the choice.
 * initViews fills the list, marks the current language through the adapter's isSelectLang, and
 * wires the click handler. A click reports the language through the view model, saves its numeric
 * code, switches the language, subscribes to the FCM topic again when a push token exists, and
 * restarts the main screen. The screen closes only when putLanguageFlow emits.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityLangChooseBinding
import com.velvifen.entity.uc.LangBean
import com.velvifen.utils.AndroidUtils
import com.velvifen.utils.LanguageUtil
import com.velvifen.utils.SharedPreferenceInstance
import com.velvifen.utils.VibrationUtils
import com.velvifen.utils.getSetConfig
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

class LangChooseActivity : BaseActivity() {
    private val binding by lazy { ActivityLangChooseBinding.inflate(layoutInflater) }
    private val viewModel by lazy { UCViewModel() }
    private val adapter by lazy {
        LangAdapter()
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        getSetConfig()
        binding.recycler.adapter = adapter
        // Matching in convert is by lange_type, so the current language must come back in the same
        // form as the locale tags below (for example "en_US") for a row to be marked.
        adapter.isSelectLang = LanguageUtil.getInstance().initHttpLanguageName()

        // Each row pairs a localized label, a locale tag and a numeric code; the add order is the
        // on-screen order.
        val list = ArrayList<LangBean>()
        list.add(LangBean(getString(R.string.Japanese), "ja_JP", 3))
        list.add(LangBean(getString(R.string.China), "zh_CN", 1))
        list.add(LangBean(getString(R.string.English), "en_US", 2))
        list.add(LangBean(getString(R.string.TraditionalChinese), "zh_HK", 9))
        adapter.setNewData(list)

        adapter.setOnItemClickListener { _, _, position ->
            VibrationUtils.vibrateOnClick(this, duration = 150, repeat = 0)
            val bean = adapter.data[position]
            viewModel.putLanguage(bean?.lange_type ?: "")
            // Falls back to 2, the same code the en_US row carries.
            SharedPreferenceInstance.getInstance().saveLanguageCode(bean.code ?: 2)
            LanguageUtil.getInstance().changeLanguage()
            // Topic subscription is redone only when a push token is already stored.
            if (!TextUtils.isEmpty(LocalData.pushToken)) {
                BaseUtils.fcmSubscribeToTopic()
            }
            AndroidUtils.restartMain(this)
        }
        // flowWithLifecycle collects only while the activity is at least STARTED, so an emission
        // while stopped is not acted on until it resumes.
        lifecycleScope.launch {
            viewModel.putLanguageFlow.flowWithLifecycle(lifecycle).collect {
                finish()
            }
        }
    }


    inner class LangAdapter() :
        BaseQuickAdapter<LangBean, BaseViewHolder>(R.layout.item_lang_choose) {
        var isSelectLang = ""
        /**
         * Recomputed per bind, so changing isSelectLang needs a data-set refresh before the mark
         * moves.
         */
        override fun convert(helper: BaseViewHolder?, item: LangBean?) {
            helper?.setText(R.id.tvLang1, item?.lange1)
                ?.setText(R.id.tvLang2, item?.lange_type)
                ?.setGone(R.id.ivYes, isSelectLang == item?.lange_type)
        }
    }

}
