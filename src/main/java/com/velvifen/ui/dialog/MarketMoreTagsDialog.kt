/*
 * Bottom sheet that lists market tags in a vertical RecyclerView and reports the position of the
 * tapped tag. The adapter is created lazily and apart from the view. Because of that,
 * setClickListener can fill it before the sheet is shown, and initViews attaches the same adapter
 * once the view exists.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.base.BaseBottomSheetDialogFragment
import com.velvifen.databinding.DialogMarketMoreTagsBinding
import com.velvifen.ui.home.adapter.MarketTagsListAdapter
import com.velvifen.utils.permission.BaseUtils

class MarketMoreTagsDialog : BaseBottomSheetDialogFragment() {

    private lateinit var binding: DialogMarketMoreTagsBinding
    private var tabTags: List<String> = mutableListOf()
    var listener: TagSelectListener? = null

    private val mAdapter: MarketTagsListAdapter by lazy { MarketTagsListAdapter() }
    fun setClickListener(tabTags: List<String>, listener: TagSelectListener) {
        this.listener = listener
        this.tabTags = tabTags
        mAdapter.setNewData(tabTags)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // windowHeight belongs to the base class and is set to 0.9f before inflation.
        windowHeight = 0.9f
        binding = DialogMarketMoreTagsBinding.inflate(inflater)
        initViews()
        return binding.root
    }

    private fun initViews() {
        BaseUtils.initVerticalRecyclerView(activity, binding.recyclerView)
        binding.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            val listener = listener
            // With no listener a tap is ignored and the sheet stays open; otherwise the position
            // is passed on and the sheet closes.
            if (listener != null) {
                listener.onClick(position)
                dismiss()
            }
        }
    }

    interface TagSelectListener {
        fun onClick(index: Int)
    }

}
