/*
 * Binds a list of update entries to a RecyclerView, one row per entry, showing its title and its
 * creation time as formatted by DateUtil. A tap on a row hands that row's entry to the listener
 * given to setOnItemClickListener. Rows come from one internal list: submitList replaces its
 * contents and loadMore appends to it. Both then redraw every row through notifyDataSetChanged.
 */
package com.velvifen.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.databinding.AdapterNoticeListItemNewBinding
import com.velvifen.entity.UpDatesEntity
import com.velvifen.utils.DateUtil

class HomeUpdatesAdapter : RecyclerView.Adapter<HomeUpdatesAdapter.HomeUpdatesVH>() {

    private var onItemCLickListener: ((UpDatesEntity.Data.Content) -> Unit)? = null


    private val dataList = mutableListOf<UpDatesEntity.Data.Content>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeUpdatesVH {
        val binding = AdapterNoticeListItemNewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return HomeUpdatesVH(binding)
    }

    override fun getItemCount() = dataList.size

    override fun onBindViewHolder(holder: HomeUpdatesVH, position: Int) {
        val item = dataList[position]
        holder.binding.apply {
            tvTitle.text = item.title
            // A null createTime is passed on as 0L, so the row shows whatever DateUtil formats for
            // time zero instead of failing.
            tvDate.text = DateUtil.formatyMdHms(item.createTime ?: 0L)
            // The listener is read when the tap happens, not when the row is bound, so a listener
            // set after binding still receives taps; with none set, a tap does nothing.
            root.setOnClickListener {
                onItemCLickListener?.invoke(item)
            }
        }
    }

    fun setOnItemClickListener(listener: (UpDatesEntity.Data.Content) -> Unit) {
        this.onItemCLickListener = listener
    }

    fun submitList(list: List<UpDatesEntity.Data.Content>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun loadMore(list: List<UpDatesEntity.Data.Content>) {
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the live backing list typed as read-only, so later submitList or loadMore calls show
     * through the returned reference.
     */
    fun currentList(): List<UpDatesEntity.Data.Content> = dataList

    class HomeUpdatesVH(val binding: AdapterNoticeListItemNewBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<UpDatesEntity.Data.Content>() {
            // Two entries count as the same row only when both id and isShowYear match.
            override fun areItemsTheSame(
                oldItem: UpDatesEntity.Data.Content,
                newItem: UpDatesEntity.Data.Content
            ): Boolean = oldItem.id == newItem.id && oldItem.isShowYear == newItem.isShowYear

            override fun areContentsTheSame(
                oldItem: UpDatesEntity.Data.Content,
                newItem: UpDatesEntity.Data.Content
            ): Boolean = oldItem == newItem && oldItem.isShowYear == newItem.isShowYear

            override fun getChangePayload(
                oldItem: UpDatesEntity.Data.Content,
                newItem: UpDatesEntity.Data.Content
            ): Any? {
                return super.getChangePayload(oldItem, newItem)
            }
        }
    }
}
