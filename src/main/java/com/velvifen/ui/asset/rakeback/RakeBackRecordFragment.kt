/*
 * Shows the user's rake-back records in a list that the search box can narrow. Each time the
 * screen resumes, the view model is asked to load the records. Two things re-run filterData on the
 * list flow's current value: each emission of that flow, collected only while the lifecycle is at
 * least started, and each text change in the search field. filterData fills the adapter and shows
 * or hides the empty-state view.
 */
package com.velvifen.ui.asset.rakeback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentRakebackRecordBinding
import com.velvifen.entity.rakeback.RakeBackBean
import com.velvifen.ext.getContent
import com.velvifen.ext.onTextInputListener
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel
import kotlinx.coroutines.launch

/**
 * 返水记录
 */
@Suppress("DEPRECATION")
class RakeBackRecordFragment : BaseFragment() {

    private val binding by lazy { FragmentRakebackRecordBinding.inflate(layoutInflater) }

    private val adapter by lazy { RakeBackRecordAdapter() }

    internal val viewModel by lazy { AssetViewModel() }

    override fun getContentView(inflater: LayoutInflater): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recycler.adapter = adapter
        lifecycleScope.launch {
            viewModel.rakeBackRecordListFlow.flowWithLifecycle(lifecycle).collect {
                filterData(viewModel.rakeBackRecordListFlow.value)
            }
        }
        binding.etSearch.onTextInputListener { filterData(viewModel.rakeBackRecordListFlow.value) }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the list reloads whenever the user returns to this screen.
        viewModel.getCommissionRecordList()
    }


    internal fun filterData(data: List<RakeBackBean>?) {
        if (binding.etSearch.getContent().isNotEmpty()) {
            // With a keyword present, only matching records reach the adapter, and the empty view
            // follows the filtered result.
            adapter.setNewData(data?.filter { it.matches() })
            //没有数据
            binding.noData.root.visibility = if (BaseUtils.isEmptyList(data?.filter { it.matches() })) View.VISIBLE else View.GONE
        } else {
            adapter.setNewData(data)
            //没有数据
            binding.noData.root.visibility = if (BaseUtils.isEmptyList(data)) View.VISIBLE else View.GONE
        }
    }


    /*************************** 以下为搜索列表 *******************************/
    private fun RakeBackBean?.matches(): Boolean {
        // Both the keyword and the fields are uppercased, so matching ignores case. For example,
        // "ab" matches order_id "XAB1". A null record or null fields count as no match.
        val keyword = binding.etSearch.getContent()?.uppercase() ?: ""
        return (this?.order_id?.uppercase()?.contains(keyword) ?: false) || (this?.uid?.uppercase()?.contains(keyword) ?: false)
    }

}
