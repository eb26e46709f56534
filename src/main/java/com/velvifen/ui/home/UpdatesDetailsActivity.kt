/*
 * Shows a paged, searchable list of update entries and opens a web detail page when an entry is
 * tapped. Search edits, pull-to-refresh and load-more all call the view model's getUpdates with
 * ten items per page. Each passes the shared pageIndex and searchTitle fields. Results come back
 * through updatesLiveData, observed in obtainData. That observer reads pageIndex to choose between
 * replacing and appending items, and it ends the refresh layout's animations.
 */
package com.velvifen.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.drake.brv.utils.addModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityUpdatesDetailsBinding
import com.velvifen.databinding.AdapterNoticeListItemNewBinding
import com.velvifen.entity.UpDatesEntity
import com.velvifen.utils.DateUtil
import com.velvifen.utils.OpenActUtils
import com.velvifen.viewmodel.UpdatesViewModel

/**
 * Updates（最新动态）
 */
class UpdatesDetailsActivity : BaseActivity() {
    /**
     * Inflates the layout and sets it as the content view on first access, so whichever of
     * getContentView or initViews touches binding first attaches the layout; NONE mode takes no
     * lock, so it relies on main-thread access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val viewBinding: ViewBinding = ActivityUpdatesDetailsBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        if (viewBinding is ViewDataBinding) {
            viewBinding.lifecycleOwner = this
        }
        viewBinding as ActivityUpdatesDetailsBinding
    }
    override fun getContentView(): View {
        return binding.root
    }
    private val viewModel: UpdatesViewModel by viewModels()
    /**
     * Shared between the request listeners and the observer, so each listener updates it before
     * requesting.
     */
    private var pageIndex: Int = 1
    private var searchTitle: String = ""

    override fun initViews(savedInstanceState: Bundle?) {

        binding.bar.setTitle(resources.getString(R.string.uzx_updates))
        binding.refreshLayout.setEnableRefresh(true)
        binding.refreshLayout.setEnableLoadMore(true)
        binding.bar.setLeftListener {
            finish()
        }

        binding.recycleView.linear().setup {
            addType<UpDatesEntity.Data.Content>(R.layout.adapter_notice_list_item_new)
            onBind {
                val model = getModel<UpDatesEntity.Data.Content>()
                val itemBinding = getBinding<AdapterNoticeListItemNewBinding>()
                // Every item must carry a publishTime, because !! throws on null.
                itemBinding.tvDate.text = DateUtil.formatMdHm(model.publishTime!!)
                itemBinding.tvTitle.text = model.title
                itemBinding.root.setOnClickListener {
                    // The detail path carries the item id; for example, id 42 gives
                    // "dynamicdetail?id=42&".
                    OpenActUtils.openWebAct(
                        this@UpdatesDetailsActivity,
                        R.string.uzx_updates_title_detail,
                        "dynamicdetail?id=${model.id}&"
                    )
                }


            }
        }
        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every text change starts over at page 1 with the current text as the title filter.
            override fun afterTextChanged(s: Editable?) {
                searchTitle = s.toString()
                pageIndex = 1
                viewModel.getUpdates(pageIndex, 10, searchTitle)
            }

        })
        binding.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            viewModel.getUpdates(pageIndex, 10, searchTitle)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Increments before requesting, so the observer sees pageIndex above 1 and appends;
            // after pages 1 and 2, the next load-more asks for page 3.
            pageIndex++
            viewModel.getUpdates(pageIndex, 10, searchTitle)
        }
        // first page with the default page index and title
        viewModel.getUpdates(pageSize = 10)

    }


    override fun onStart() {
        super.onStart()
    }

    private fun initData() {
    }

    override fun obtainData() {
        super.obtainData()
        viewModel.updatesLiveData.observe(this) { state ->
            state.updatesList?.let {
                // An empty page ends the refresh, and load-more with no more data, and returns
                // before this state's finish block below. An empty first page (a search with no
                // match) empties the list.
                if (it.isEmpty()) {
                    if (pageIndex == 1) binding.recycleView.setModels(it)
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    return@observe
                } else {
                    // Later pages are appended after the items already shown, while page 1
                    // replaces the list.
                    if (pageIndex > 1) {
                        binding.recycleView.addModels(it)
                    } else {
                        binding.recycleView.setModels(it)
                    }
                }

            }
            // Ends both the refresh and load-more animations, whichever one started the request.
            state.finish?.run {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }

        }
    }


}
