/*
 * Shows one notification category as a paged list with pull-to-refresh and load-more, and marks
 * tapped entries as read. Requests go through getMessageList with the lastId cursor. Replies
 * arrive on messageItemFlow as (type, list) pairs, and the collector drops other types, replaces
 * or appends rows, then moves lastId to the last row. A lastId of 0 means the next reply replaces
 * the list instead of extending it.
 */
package com.velvifen.ui.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityMessageListBinding
import com.velvifen.entity.message.MeesageItemBean
import com.velvifen.viewmodel.MessageViewModel
import kotlinx.coroutines.launch

class MessageListActivity : BaseActivity() {
    private val binding by lazy { ActivityMessageListBinding.inflate(layoutInflater) }
    private val adapter by lazy { MessageItemAdapter() }

    private val viewModel: MessageViewModel by lazy { MessageViewModel() }

    /**
     * Category from the intent, with a default of 1. It picks the title, filters replies and tags
     * unread-count changes.
     */
    private val type by lazy { intent.getIntExtra("type", 1) }
    /**
     * Paging cursor: 0 for a first page, otherwise the id of the last loaded row.
     */
    private var lastId = 0L
    override fun getContentView(): View = binding.root
    override fun initViews(savedInstanceState: Bundle?) {

        binding.bar.setTitle(getTitile(type))

        binding.recycler.adapter = adapter

        binding.refreshLayout.setOnRefreshListener {
            // Resetting the cursor makes the collector replace the list. Load-more is turned back
            // on because an empty page may have turned it off.
            lastId = 0L
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.getMessageList(lastId, type)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.getMessageList(lastId, type)
        }
        viewModel.getMessageList(lastId, type)
        
        // 设置列表项点击监听
        adapter.setOnItemClickListener(object : com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View?, position: Int) {
                android.util.Log.d("MessageListActivity", "item被点击，position: $position")
                val item = adapter.data[position] as? MeesageItemBean
                android.util.Log.d("MessageListActivity", "item信息 - id: ${item?.id}, readed: ${item?.readed}")
                
                // 如果未读则调用单条已读接口
                if (item != null && item.readed == 0 && item.id != null) {
                    android.util.Log.d("MessageListActivity", "调用单条已读接口，notificationId: ${item.id}")
                    viewModel.getReadNotificationSingle(
                        item.id!!,
                        onSuccess = {
                            android.util.Log.d("MessageListActivity", "单条已读接口调用成功")
                            // 更新该条消息的readed为1
                            val updatedItem = item.copy(readed = 1)
                            val currentIndex = (adapter as MessageItemAdapter).data.indexOfFirst { it?.id == item.id }
                            if (currentIndex >= 0) {
                                adapter.data[currentIndex] = updatedItem
                                adapter.notifyItemChanged(currentIndex)
                            }
                            
                            // 发送未读数量变化事件，未读数减一
                            if (type > 0) {
                                // Lowers this category's unread count by one. tryEmit returns
                                // without suspending.
                                viewModel.unreadDeltaFlow.tryEmit(type to -1)
                            }
                        },
                        onError = { error ->
                            android.util.Log.e("MessageListActivity", "标记已读失败: $error")
                        }
                    )
                } else {
                    android.util.Log.d("MessageListActivity", "item已读或id为空，不调用接口 - readed: ${item?.readed}, id: ${item?.id}")
                }
            }
        })

        lifecycleScope.launch {
            // Collects only while the activity is at least STARTED. Replies for other categories
            // are ignored.
            viewModel.messageItemFlow.flowWithLifecycle(lifecycle).collect{ (t, list)->
                // 只处理当前type的数据
                if (t != type) {
                    android.util.Log.d("MessageListActivity", "忽略 type=$t 的列表数据，当前类型=$type")
                    return@collect
                }

                android.util.Log.d("MessageListActivity", "收到类型=$t 列表数据，数量: ${list?.size}, lastId: $lastId")
                // After a refresh, a 20-row reply replaces the data. On load-more, an empty or
                // null reply turns further load-more off, and any other reply has its rows
                // appended.
                if (lastId == 0L) {
                    adapter.setNewData(list)
                    binding.refreshLayout.finishRefresh()
                } else {
                    if (list.isNullOrEmpty()) {
                        binding.refreshLayout.setEnableLoadMore(false)
                    } else {
                        adapter.addData(list)
                    }
                    binding.refreshLayout.finishLoadMore()
                }

                // 记录最后一条的 id，用于加载更多
                if (adapter.data.size > 0) {
                    // An empty adapter leaves lastId unchanged.
                    lastId = adapter.data[adapter.data.size - 1].id ?: 0L
                } 
            }
        }
    }

    /**
     * Categories 1 to 5 map to their own string, and any other value falls to notify_grouptype_6.
     */
    fun getTitile(i: Int): String {
        return when (i) {
            1 -> getString(R.string.notify_grouptype_1)
            2 -> getString(R.string.notify_grouptype_2)
            3 -> getString(R.string.notify_grouptype_3)
            4 -> getString(R.string.notify_grouptype_4)
            5 -> getString(R.string.notify_grouptype_5)
            else -> getString(R.string.notify_grouptype_6)
        }
    }
}
