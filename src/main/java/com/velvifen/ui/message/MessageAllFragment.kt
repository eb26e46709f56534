/*
 * Shows the full notification list in a pull-to-refresh recycler and pages through it by the id of
 * the last item shown. Refresh and load-more both ask the activity-scoped MessageViewModel for
 * data, and results come back through its messageItemFlow. The collector replaces the list when
 * lastId is 0 and appends to it otherwise. A mark-all-read event flags every unread row locally.
 * Tapping an unread row calls the single-read endpoint, then updates that row and emits an
 * unread-count change.
 */
package com.velvifen.ui.message

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentRecyclerRefreshBinding
import com.velvifen.entity.message.MeesageItemBean
import com.velvifen.viewmodel.MessageViewModel
import kotlinx.coroutines.launch

/**
 * @desc     : 全部通知列表
 */
class MessageAllFragment  : BaseFragment() {

    /**
     * Paging cursor where 0 means first page; after each list result it becomes the last adapter
     * item's id, or 0 if that id is null.
     */
    private var lastId: Long = 0

    private val binding by lazy {
        FragmentRecyclerRefreshBinding.inflate(layoutInflater)
    }
    private val viewModel by activityViewModels<MessageViewModel>()

    private val adapter by lazy {
        MessageItemAdapter()
    }

    override fun getContentView(inflater: LayoutInflater): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.recycler.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the collector replace the list, and load-more is re-enabled
            // because an earlier empty page may have turned it off.
            lastId = 0
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.getMessageList(lastId)
            // The refresh indicator is closed on a fixed delay, not when the data arrives.
            binding.refreshLayout.finishRefresh(1500)
        }

        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getMessageList(lastId)
        }

        // lastId is still 0 here, so the first result replaces the adapter data.
        viewModel.getMessageList()
        setupItemClickListener()

        lifecycleScope.launch {
            viewModel.messageItemFlow
                .flowWithLifecycle(lifecycle)
                .collect { (type, list) ->
                    if (type != 0) {
                        Log.d("MessageAllFragment", "忽略 type=$type 的列表数据")
                        return@collect
                    }

                    Log.d("MessageAllFragment", "收到全部通知列表数据，数量: ${list?.size}, lastId: $lastId")
                    // For example, a first page whose last item has id 120 is set as new data, so
                    // lastId becomes 120 and the next load-more result is appended.
                    if (lastId == 0L) {
                        adapter.setNewData(list)
                        Log.d("MessageAllFragment", "设置新数据后，adapter数据数量: ${adapter.data.size}")
                        adapter.data.take(3).forEachIndexed { index, item ->
                            Log.d("MessageAllFragment", "数据[$index] - id: ${item?.id}, readed: ${item?.readed}")
                        }
                        setupItemClickListener()
                    } else {
                        // An empty page during load-more stops further loading until the next
                        // refresh.
                        if (!list.isNullOrEmpty()) adapter.addData(list)
                        else binding.refreshLayout.setEnableLoadMore(false)
                        binding.refreshLayout.finishLoadMore()
                    }
                    // On an empty adapter lastId keeps its previous value.
                    if (adapter.data.size > 0) {
                        lastId = adapter.data[adapter.data.size - 1].id ?: 0
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.markAllReadFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    Log.d("MessageAllFragment", "收到全部已读事件，本地刷新列表为已读")
                    // A null readed counts as unread, and each such item is replaced in place by a
                    // copy with readed 1.
                    adapter.data.forEachIndexed { index, item ->
                        if (item != null && (item.readed == null || item.readed == 0)) {
                            adapter.data[index] = item.copy(readed = 1)
                        }
                    }
                    // A full refresh is used because any number of rows may have changed.
                    adapter.notifyDataSetChanged()
                }
        }
    }

    private fun setupItemClickListener() {
        adapter.setOnItemClickListener { adapter, _, position ->
            Log.d("MessageAllFragment", "item被点击，position: $position")
            val item = adapter.data[position] as? MeesageItemBean
            Log.d("MessageAllFragment", "item信息 - id: ${item?.id}, readed: ${item?.readed}")
            // Only items whose readed is 0 or null and that have an id call the server.
            if (item == null || (item.readed ?: 0) != 0 || item.id == null) {
                Log.d("MessageAllFragment", "item已读或id为空，不调用接口 - readed: ${item?.readed}, id: ${item?.id}")
                return@setOnItemClickListener
            }
            Log.d("MessageAllFragment", "调用单条已读接口，notificationId: ${item.id}")
            viewModel.getReadNotificationSingle(
                item.id!!,
                {
                    Log.d("MessageAllFragment", "单条已读接口调用成功")
                    val updated = item.copy(readed = 1)
                    val current = (adapter as MessageItemAdapter).data
                    // The row is found again by id because refreshes or appends may have shifted
                    // positions before the callback runs; if the item is gone, no row is updated
                    // but the count change is still sent.
                    val index = current.indexOfFirst { it?.id == item.id }
                    if (index >= 0) {
                        current[index] = updated
                        adapter.notifyItemChanged(index)
                    }
                    Log.d("MessageAllFragment", "更新item后 - id: ${updated.id}, readed: ${updated.readed}")
                    // A null type counts as 0 and sends no change; type 2 sends (2, -1). tryEmit
                    // drops the value if the flow cannot take it without suspending.
                    val type = item.type ?: 0
                    if (type > 0) {
                        viewModel.unreadDeltaFlow.tryEmit(type to -1)
                    }
                },
                { msg ->
                    Log.e("MessageAllFragment", "标记已读失败: $msg")
                }
            )
        }
    }
}
