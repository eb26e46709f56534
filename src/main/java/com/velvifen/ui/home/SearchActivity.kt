/*
 * Runs a search screen that shows a grid of recent searches above three tabbed result lists.
 * Recent entries are stored as one JSON string in LocalData, and refreshHistory parses that string
 * into historyList. Typing, or pressing the keyboard's search key, sends the uppercased query to
 * every SearchListFragment. Tapping a history entry moves it to the front, saves at most 20
 * entries, and calls OpenActUtils.openKlineAct. tabTitles must be filled before addFragments and
 * initViewPager run, because both size themselves from that list.
 */
package com.velvifen.ui.home

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.base.BaseFragment
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivitySearchBinding
import com.velvifen.entity.home.SearchHistoryListData
import com.velvifen.ext.gone
import com.velvifen.ext.visibility
import com.velvifen.tool.ToolKeyboard
import com.velvifen.ui.home.adapter.SearchGridListAdapter
import com.velvifen.ui.home.fragment.SearchListFragment
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.permission.BaseUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import java.util.Locale

class SearchActivity : BaseActivity() {
    var tabTitles: ArrayList<String> = arrayListOf()
    private val fragments: MutableList<BaseFragment> = mutableListOf()
    private var historyList: ArrayList<SearchHistoryListData> = arrayListOf()
    private val binding: ActivitySearchBinding by lazy {
        ActivitySearchBinding.inflate(layoutInflater)
    }
    private val mAdapter by lazy {
        SearchGridListAdapter()
    }

    override fun getContentView(): View {
        return binding.root
    }

    //刷新历史记录
    private fun refreshHistory() {
        // An empty stored string means no history. Otherwise the whole list is replaced by the
        // parsed one, so changes made only in memory are discarded.
        if (LocalData.searchHistory.isEmpty()) {
            historyList.clear()
        } else {
            historyList =
                Gson().fromJson(
                    LocalData.searchHistory,
                    object : TypeToken<ArrayList<SearchHistoryListData?>?>() {}.type
                )
        }
        // This runs on every refresh, so the four-column layout manager and the adapter are set
        // again each time.
        BaseUtils.initGridRecyclerView(this, binding.textRecyclerview, 4)
        binding.textRecyclerview.adapter = mAdapter
        mAdapter.setNewData(historyList)
        // The title, delete icon, divider and grid are shown or hidden together, depending on
        // whether any entry exists.
        if (historyList.isEmpty()) {
            binding.textRecyclerview.gone()
            binding.textHistory.gone()
            binding.imgDel.gone()
            binding.line1.gone()
        } else {
            binding.textRecyclerview.visibility()
            binding.textHistory.visibility()
            binding.imgDel.visibility()
            binding.line1.visibility()
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        refreshHistory()
        mAdapter.setOnItemClickListener { adapter, view, i ->
            val bean = mAdapter.getData()[i] as SearchHistoryListData
            // Removing the entry and then inserting it at index 0 moves a tapped entry to the
            // front without duplicating it. Only the first 20 entries are saved, and the next
            // refreshHistory rereads them, which trims the in-memory list too.
            historyList.remove(bean)
            historyList.add(0, bean)
            LocalData.searchHistory = Gson().toJson(
                historyList.take(20)
            )
            refreshHistory()
            // A null type falls back to 1.
            OpenActUtils.openKlineAct(this, bean?.symbol, bean?.type ?: 1)
        }

        // The order here must match the index mapping in addFragments: 0 is ChiNext, 1 is Spot and
        // 2 is Contract.
        tabTitles.add(getString(SearchTabType.ChiNext.nameResId))
        tabTitles.add(getString(SearchTabType.Spot.nameResId))
        tabTitles.add(getString(SearchTabType.Contract.nameResId))
        addFragments()
        initViewPager()
        binding.btnCancel.setOnClickListener {
            finish()
        }
        binding.imgDel.setOnClickListener {
            // This empties the stored JSON, so refreshHistory takes its empty branch and hides the
            // history section.
            LocalData.searchHistory = ""
            historyList.clear()
            refreshHistory()
        }
        // Only the search action is consumed. Any other action returns false, so default handling
        // continues.
        binding.searchInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                setSearch()
                // This only rereads storage, because setSearch does not save the query.
                refreshHistory()
                ToolKeyboard.closeKeyboard(this, binding.searchInput)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            // Every edit, including clearing the field, pushes the current text to all tabs.
            override fun afterTextChanged(s: Editable) {
                setSearch()
            }
        })
        binding.layoutRoot.setEditText(binding.searchInput)
    }

    private fun setSearch() {
        /**
         * 为了告诉fragment 输入过文字
         */
        if (binding.searchInput.text != null && !TextUtils.isEmpty(binding.searchInput.text.toString())) {
            // The query is uppercased with the device locale and slashes become dashes, so
            // "btc/usdt" becomes "BTC-USDT".
            var word = binding.searchInput.text.toString().uppercase(Locale.getDefault())
            // normalize the pair separator '/' to '-'
            word = if (word.contains("/")) word.replace("/", "-") else word
            // Each entry is cast to SearchListFragment, which holds because addFragments only adds
            // that type.
            for (i in fragments.indices) {
                (fragments[i] as SearchListFragment).setSearchWord(word)
                (fragments[i] as SearchListFragment).notifyData()
            }
        } else {
            // An empty field sends "", which is passed on to each fragment before it refreshes.
            for (i in fragments.indices) {
                (fragments[i] as SearchListFragment).setSearchWord("")
                (fragments[i] as SearchListFragment).notifyData()
            }
        }
    }

    private fun addFragments() {
        for (i in tabTitles.indices) {
            // Indices past 2 fall back to Spot, and Self is never used on this screen.
            val symbolType = when (i) {
                0 -> SearchTabType.ChiNext
                1 -> SearchTabType.Spot
                2 -> SearchTabType.Contract
                else -> SearchTabType.Spot
            }
            fragments.add(SearchListFragment.newInstance(symbolType))
        }
    }

    /**
     * 初始化ViewPager
     */
    fun initViewPager() {
        val mFragmentStateAdapter = ViewPager2Adapter(this, fragments)
        binding.viewPager.adapter = mFragmentStateAdapter
        // The limit equals the tab count, so all three pages are kept alive while switching tabs.
        binding.viewPager.offscreenPageLimit = tabTitles.size
        val commonNavigator = CommonNavigator(this)
        // Tapping an indicator tab sets the pager's current page.
        commonNavigator.adapter = MyCommonNavigatorAdapter(
            tabTitles,
            false,
            R.color.main_color,
            1,
            R.color.color_939393,
            R.color.primaryText,
            14,
            12,
            2,
            1,
            0,
        ) { position ->
            binding.viewPager.currentItem = position
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
    }

    override fun onResume() {
        super.onResume()
        // Stored history is reread each time the screen resumes.
        refreshHistory()
    }
}
