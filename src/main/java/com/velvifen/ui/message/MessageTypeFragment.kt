/*
 * Shows one message category in a paged, pull-to-refresh list fed by a view model shared across
 * the activity. Only list emissions for the category number passed in the arguments are used.
 * Refresh and load-more both call getMessageList with lastId, the id of the last adapter item. A
 * lastId of 0 makes the next result replace the list; otherwise the result is appended, or turns
 * load-more off when it is empty. A mark-all-read event marks every row read locally, and tapping
 * an unread row calls the single-read request, then updates that row and emits a -1 unread delta.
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
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch

class MessageTypeFragment : BaseFragment() {

    companion object {
        private const val ARG_TYPE = "message_type"

        /**
         * The category is kept in the arguments so it survives re-creation; initViews reads it
         * back with 0 as the default.
         */
        fun newInstance(type: Int): MessageTypeFragment {
            return MessageTypeFragment().apply {
                arguments = Bundle().apply { putInt(ARG_TYPE, type) }
            }
        }
    }

    private val binding: FragmentRecyclerRefreshBinding by lazy {
        FragmentRecyclerRefreshBinding.inflate(layoutInflater)
    }
    /**
     * The view model is scoped to the activity, so every category fragment receives every list
     * emission, which is why the collector checks the type.
     */
    private val viewModel: MessageViewModel by activityViewModels()
    private val adapter: MessageItemAdapter by lazy {
        MessageItemAdapter()
    }
    /**
     * This is the paging cursor, where 0 means the first page. After each accepted emission it
     * becomes the last adapter item's id, with a null id falling back to 0.
     */
    private var lastId: Long = 0
    private var messageType = 0

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        messageType = arguments?.getInt(ARG_TYPE, 0) ?: 0

        binding.recycler.adapter = adapter
        // Resetting lastId makes the collector replace the list instead of appending. Load-more is
        // re-enabled because an earlier empty page may have turned it off. The refresh spinner
        // closes after a fixed delay, not when data arrives.
        binding.refreshLayout.setOnRefreshListener {
            lastId = 0
            binding.refreshLayout.setEnableLoadMore(true)
            viewModel.getMessageList(lastId, messageType)
            binding.refreshLayout.finishRefresh(1500)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // use current lastId to request next page
            viewModel.getMessageList(lastId, messageType)
        }

        // first page: lastId left at its default
        viewModel.getMessageList(type = messageType)
        setupItemClickListener()

        // 监听列表数据更新（只处理当前类型的数据）
        lifecycleScope.launch {
            viewModel.messageItemFlow
                .flowWithLifecycle(lifecycle)
                .collect { (type, list) ->
                    if (type != messageType) {
                        Log.d("MessageTypeFragment", "忽略 type=$type 的列表数据，当前类型=$messageType")
                        return@collect
                    }
                    
                    Log.d("MessageTypeFragment", "收到类型=$messageType 列表数据，数量: ${list?.size}, lastId: $lastId")
                    // For example, after a refresh a page of 20 items replaces the list and lastId
                    // becomes item 20's id. The next load-more sends that id, and an empty reply
                    // disables further loading.
                    if (lastId == 0L) {
                        adapter.setNewData(list)
                        setupItemClickListener()
                    } else {
                        if (list.isNullOrEmpty()) {
                            binding.refreshLayout.setEnableLoadMore(false)
                        } else {
                            adapter.addData(list)
                        }
                        binding.refreshLayout.finishLoadMore()
                    }

                    if (adapter.data.size > 0) {
                        lastId = adapter.data[adapter.data.size - 1].id ?: 0
                    }
                }
        }

        // 监听"全部已读"事件，标记当前分类列表为已读
        lifecycleScope.launch {
            viewModel.markAllReadFlow
                .flowWithLifecycle(lifecycle)
                .collect {
                    // 将当前列表所有未读项标记为已读
                    Log.d("MessageTypeFragment", "收到全部已读事件，本地刷新列表为已读，类型=$messageType")
                    val data = adapter.data
                    // Each unread row is replaced with a copy that has readed=1, where a null
                    // readed also counts as unread. Every row is then redrawn.
                    data.indices.forEach { index ->
                        data[index]?.let { item ->
                            if (item.readed == null || item.readed == 0) {
                                data[index] = item.copy(readed = 1)
                            }
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
        }
    }

    /**
     * 设置消息点击事件
     * 调用单条已读接口
     */
    private fun setupItemClickListener() {
        adapter.setOnItemClickListener { quickAdapter, view, position ->
            Log.d("MessageTypeFragment", "item被点击，position: $position")
            val item = quickAdapter.data[position] as? MeesageItemBean
            val notificationId = item?.id
            val readed = item?.readed
            Log.d("MessageTypeFragment", "item信息 - id: $notificationId, readed: $readed")
            // The request is only made when readed is exactly 0 and an id exists; a null readed
            // skips it.
            if (item != null && readed != null && readed == 0 && notificationId != null) {
                // readed=0，调用接口标记已读
                Log.d("MessageTypeFragment", "调用单条已读接口，notificationId: $notificationId")
                viewModel.getReadNotificationSingle(
                    notificationId = notificationId!!,
                    onSuccess = {
                        Log.d("MessageTypeFragment", "单条已读接口调用成功")
                        // 接口返回成功，更新本地列表 readed=1
                        val updated = item.copy(readed = 1)
                        val currentData = (quickAdapter as MessageItemAdapter).data
                        val currentIndex = currentData.indexOfFirst { it?.id == notificationId }
                        if (currentIndex >= 0) {
                            // The row is looked up again by id rather than by the clicked
                            // position, since the list may have been replaced or extended while
                            // the request was pending. If the id is gone, nothing changes.
                            currentData[currentIndex] = updated
                            quickAdapter.notifyItemChanged(currentIndex)
                        }
                        // 发送未读变化事件，减少1
                        if (messageType > 0) {
                            // The -1 delta is only sent for categories above 0.
                            viewModel.unreadDeltaFlow.tryEmit(messageType to -1)
                        }
                    },
                    onError = { error ->
                        SentryLogcatAdapter.e("MessageTypeFragment", "标记已读失败: $error")
                    }
                )
            } else {
                Log.d("MessageTypeFragment", "item已读或id为空，不调用接口 - readed: $readed, id: $notificationId")
            }
        }
    }
}
