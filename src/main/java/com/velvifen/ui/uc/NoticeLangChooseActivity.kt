/*
 * Lets the user choose the language for notices, which is separate from the app's own display
 * language. The list holds the same four rows as the display-language screen. The initial mark
 * comes from UCManager.userTradeGetBean. A click sends the chosen tag to updateNotice and moves
 * the mark at once, without waiting for the reply. Each updateNoticeFlow emission reloads the
 * trade config, and the screen stays open.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityLangChooseBinding
import com.velvifen.entity.uc.LangBean
import com.velvifen.utils.UCManager
import com.velvifen.utils.VibrationUtils
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch

class NoticeLangChooseActivity : BaseActivity() {
    private val binding by lazy { ActivityLangChooseBinding.inflate(layoutInflater) }
    val viewModel by lazy { UCViewModel() }
    private val adapter by lazy {
        LangAdapter()
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val userTradeGetBean = UCManager.userTradeGetBean
        binding.recycler.adapter = adapter
        // Uses "en_US" when either the bean or its noticeLang is null.
        adapter.isSelectLang = userTradeGetBean?.noticeLang ?: "en_US"

        val list = ArrayList<LangBean>()
        list.add(LangBean(getString(R.string.Japanese), "ja_JP", 3))
        list.add(LangBean(getString(R.string.China), "zh_CN", 1))
        list.add(LangBean(getString(R.string.English), "en_US", 2))
        list.add(LangBean(getString(R.string.TraditionalChinese), "zh_HK", 9))
        adapter.setNewData(list)

        adapter.setOnItemClickListener { _, _, position ->
            VibrationUtils.vibrateOnClick(this, duration = 150, repeat = 0)
            val bean = adapter.data[position]
            // The request carries a single key, noticeLang; a null tag is sent as an empty string.
            val map = HashMap<String, String>()
            map["noticeLang"] = bean.lange_type?:""
            viewModel.updateNotice(map)
            // The mark moves locally even if the update later fails, because it is not tied to
            // updateNoticeFlow.
            adapter.isSelectLang = bean.lange_type?:""
            // Rebinds every row, so the previously marked row loses its mark.
            adapter.notifyDataSetChanged()
        }

        lifecycleScope.launch {
            // Runs once per successful update emission while the activity is at least STARTED.
            viewModel.updateNoticeFlow.flowWithLifecycle(lifecycle).collect {
                //更新配置
                viewModel.getTradeConfig()
            }
        }
    }


    inner class LangAdapter() :
        BaseQuickAdapter<LangBean, BaseViewHolder>(R.layout.item_lang_choose) {
        var isSelectLang = ""
        /**
         * ivYes visibility follows whether this row's lange_type equals isSelectLang.
         */
        override fun convert(helper: BaseViewHolder?, item: LangBean?) {
            helper?.setText(R.id.tvLang1, item?.lange1)
                ?.setText(R.id.tvLang2, item?.lange_type)
                ?.setGone(R.id.ivYes, isSelectLang == item?.lange_type)
        }
    }

}
