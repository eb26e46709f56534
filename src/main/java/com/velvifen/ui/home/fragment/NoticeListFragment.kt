/*
 * Shows a vertical list of notices that `HomeDataViewModel.getArticles` loads. Tapping a notice
 * opens its `html_url` in a web view titled with the notice title. The binding is inflated lazily
 * from the fragment's own layoutInflater, so `getContentView` ignores its inflater argument. Each
 * value that `noticeListBean` emits replaces the adapter's data.
 */
package com.velvifen.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.adapter.HomeNoticeListAdapter
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentRecyclerBinding
import com.velvifen.entity.notice.NoticeListBean
import com.velvifen.ext.openWebUrl
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.HomeDataViewModel

class NoticeListFragment : BaseFragment() {

    private val viewModel by lazy { HomeDataViewModel() }
    private val mAdapter by lazy { HomeNoticeListAdapter() }
    private val binding by lazy { FragmentRecyclerBinding.inflate(layoutInflater) }

    override fun getContentView(inflater: LayoutInflater): View? {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        BaseUtils.initVerticalRecyclerView(context, binding.recycler)
        binding.recycler.adapter = mAdapter

        viewModel.getArticles()
        viewModel.noticeListBean.observe(this) { list: List<NoticeListBean> ->
            mAdapter.setNewData(list)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mContext!!.openWebUrl(mAdapter.data[position].html_url, mAdapter.data[position].title ?: "")
        }
    }

}
