/*
 * Bottom sheet listing traders with a tick on the one whose code matches the "trader" argument.
 * traders holds the full list, and filter() derives the shown rows from it and the search text on
 * every change. In local mode the passed list is used as is. Otherwise each emission of
 * myTraderListFlow rebuilds the list with an "All" entry first. Tapping a row reports it to the
 * callback and closes the sheet.
 */
package com.velvifen.ui.documentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogFollowMyTraderBinding
import com.velvifen.entity.followorder.MyTraderBean
import com.velvifen.ext.loadUrl
import com.velvifen.ext.onClick
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch

/**
 * Picks one of my traders, ticking the current one; the search box filters by nickname. With a
 * local list the given traders are shown, otherwise my traders are loaded, after an "All" entry
 * whose empty code stands for every trader.
 */
class MyTraderDialog : BaseBotSheetDialogFragment() {

    private val binding by lazy { DialogFollowMyTraderBinding.inflate(LayoutInflater.from(requireContext())) }
    /**
     * Built directly rather than through a ViewModelProvider, so it belongs to this dialog
     * instance alone.
     */
    private val viewModel by lazy { FollowViewModel() }
    private val adapter by lazy { TraderAdapter() }
    /**
     * The unfiltered source list; the adapter only ever gets filtered copies of it.
     */
    private val traders = ArrayList<MyTraderBean>()
    private var onSelectTraderClick: ((MyTraderBean) -> Unit)? = null

    companion object {
        fun newInstance(trader: String, list: ArrayList<MyTraderBean>? = null, isLocal: Boolean = false): MyTraderDialog {
            val dialog = MyTraderDialog()
            dialog.arguments = Bundle().apply {
                putString("trader", trader)
                putParcelableArrayList("list", list)
                putBoolean("isLocal", isLocal)
            }
            return dialog
        }
    }

    fun setOnSelectTraderClick(block: (MyTraderBean) -> Unit) {
        this.onSelectTraderClick = block
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes "", which ticks every row whose trade_code is empty or null.
        adapter.selectTrader = arguments?.getString("trader") ?: ""
        binding.ivClose.onClick { dismiss() }
        binding.recycler.adapter = adapter
        // Reports the row from the currently filtered data, then dismisses even when no callback
        // was set.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(position)?.let { onSelectTraderClick?.invoke(it) }
            dismiss()
        }
        binding.etSearch.doAfterTextChanged { filter() }
        // Local mode shows only the given list, with no "All" entry and no request.
        if (arguments?.getBoolean("isLocal") == true) {
            @Suppress("DEPRECATION")
            arguments?.getParcelableArrayList<MyTraderBean>("list")?.let { traders.addAll(it) }
            filter()
        } else {
            lifecycleScope.launch {
                // Each emission clears and rebuilds the list, so repeated emissions do not
                // duplicate rows; a null list leaves only "All".
                viewModel.myTraderListFlow.flowWithLifecycle(lifecycle).collect {
                    traders.clear()
                    traders.add(MyTraderBean(0, "", "", getString(R.string.all), "", "", ""))
                    it?.let { list -> traders.addAll(list) }
                    filter()
                }
            }
            viewModel.getMyTraderList()
        }
    }

    private fun filter() {
        val key = binding.etSearch.text?.toString()?.trim() ?: ""
        // Matches case-insensitively on the trimmed key: "li" matches "Lily" and "ALI". An empty
        // key shows everything, and a row with a null nick_name is hidden whenever a key is typed.
        adapter.setNewData(traders.filter { key.isEmpty() || it.nick_name?.contains(key, true) == true })
    }

    inner class TraderAdapter : BaseQuickAdapter<MyTraderBean, BaseViewHolder>(R.layout.item_my_trader) {
        var selectTrader = ""

        override fun convert(helper: BaseViewHolder, item: MyTraderBean) {
            helper.setText(R.id.tvNickName, item.nick_name)
            helper.getView<ImageView>(R.id.ivHead).loadUrl(item.port_link, mContext)
            // A null trade_code compares as "", so it matches an empty selection.
            helper.setVisible(R.id.ivYes, selectTrader == (item.trade_code ?: ""))
        }
    }
}
