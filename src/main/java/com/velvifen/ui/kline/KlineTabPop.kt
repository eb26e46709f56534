/*
 * A popup attached to an anchor view shows a fixed grid of K-line periods and works in two modes.
 * In normal mode, tapping a cell passes that tab's type to the type listener and closes the popup,
 * and the cell whose type equals selectType is highlighted. In edit mode, tapping toggles each
 * cell's isSelected flag, up to maxSize flagged cells. The confirm button then saves the flagged
 * tabs as JSON through LocalData and hands them to the like listener. The saved selection comes in
 * through the constructor list and is copied into selectList in onCreate, and notifySelectData
 * uses selectList to rebuild the flags.
 */
package com.velvifen.ui.kline

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.lxj.xpopup.core.AttachPopupView
import com.velvifen.data.LocalData
import com.velvifen.entity.kline.KlineTab
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.visibility
import com.velvifen.utils.DpPxUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.util.LinkedList

class KlineTabPop(context: Context, val list: ArrayList<KlineTab>, val selectType: Int) :
    AttachPopupView(context) {

    /**
     * Upper bound on flagged periods; both the edit-mode click handler and addTab compare against
     * it.
     */
    private val maxSize = 5
    override fun getImplLayoutId(): Int {
        return com.velvifen.R.layout.pop_kline_tab_time
    }

    private var OnKlineTypeListerner: ((Int?) -> Unit)? = null
    private var OnKlineLikeListerner: ((List<KlineTab>) -> Unit)? = null //关注列表

    private val adapter: TimeTabAdapter by lazy { TimeTabAdapter() }

    //已选中的时间周期
    private var selectList = LinkedList<KlineTab>()
    /**
     * Builds new tab objects on each call, so the isSelected flags set on them belong to this
     * popup only; list order is display order, and the type ids do not follow it.
     */
    private fun getDataNoMore(): List<KlineTab> {
        val list = mutableListOf<KlineTab>()
        list.add(KlineTab(1, "1m"))
        list.add(KlineTab(9, "3m"))
        list.add(KlineTab(2, "5m"))
        list.add(KlineTab(3, "15m"))
        list.add(KlineTab(4, "30m"))
        list.add(KlineTab(5, "1h"))
        list.add(KlineTab(10, "2h"))
        list.add(KlineTab(11, "4h"))
        list.add(KlineTab(12, "6h"))
        list.add(KlineTab(13, "12h"))

        list.add(KlineTab(6, "1d"))
        list.add(KlineTab(14, "3d"))
        list.add(KlineTab(7, "1w"))
        list.add(KlineTab(8, "1M"))
            return list
    }

    override fun onCreate() {
        super.onCreate()
        val dataNoMore = getDataNoMore()

        // Five columns, so the fourteen tabs take three rows, the last holding four.
        findViewById<RecyclerView>(com.velvifen.R.id.recycler).layoutManager = GridLayoutManager(context, 5)
        findViewById<RecyclerView>(com.velvifen.R.id.recycler).adapter = adapter
        // The lambda's own adapter parameter shadows the field, so the tab is read through
        // this.adapter.
        adapter.setOnItemClickListener { adapter, view, i ->
            val tab = this.adapter.data[i]
            if (this.adapter.isEditMode) {
                if (tab.isSelected == true) {
                    tab.isSelected = false
                    this.adapter.notifyDataSetChanged()
                } else {
                    //最多5个
                    val size = this.adapter.data.filter { it.isSelected == true }.size
                    // Counts the flags currently in the grid, not selectList; with five flagged a
                    // sixth tap is ignored, while unflagging is always allowed.
                    if (size == maxSize) return@setOnItemClickListener
                    tab.isSelected = true
                    this.adapter.notifyDataSetChanged()
                }

                // The counter follows the live flags here, so it can differ from selectList until
                // confirm.
                val list = this.adapter.data.filter { it.isSelected == true }
                findViewById<TextView>(com.velvifen.R.id.tvAreadyLikeCount).text = list.size.toString()
            } else {
                OnKlineTypeListerner?.invoke(tab.type)
                dismiss()
            }

        }


        // Tabs with type 0 or 15 are left out of the saved selection before it seeds selectList.
        val list1 = list.filter { it.type != 0 && it.type != 15 }
        selectList.addAll(list1)
        adapter.selectType = selectType
        // Runs before setNewData so the first bind already shows the saved flags; it also sets the
        // counter to selectList.size.
        notifySelectData(dataNoMore)
        adapter.setNewData(dataNoMore)
        findViewById<View>(com.velvifen.R.id.tvEdit).onClick {
            findViewById<View>(com.velvifen.R.id.groupEdit).visibility()
            findViewById<View>(com.velvifen.R.id.tvEdit).gone()

            // Entering edit mode only rebinds; the flags already mirror the saved selection from
            // notifySelectData.
            adapter.isEditMode = true
            adapter.notifyDataSetChanged()
        }
        // Cancel leaves edit mode and puts the isSelected flags back to the saved selection.
        findViewById<View>(com.velvifen.R.id.btnCancel).onClick {
            findViewById<View>(com.velvifen.R.id.groupEdit).gone()
            findViewById<View>(com.velvifen.R.id.tvEdit).visibility()

            adapter.isEditMode = false
            // selectList is never changed by taps, so rebuilding the flags from it discards every
            // unconfirmed toggle.
            notifySelectData(adapter.data)
            adapter.notifyDataSetChanged()

        }
        //确认
        findViewById<View>(com.velvifen.R.id.tvSure).onClick {

            // Tabs are collected in grid order, not in the order they were tapped.
            var newList = mutableListOf<KlineTab>()
            adapter.data.forEach {
                if (it.isSelected == true) {
                    newList.add(it)

                }
            }
            // An empty selection is saved as an empty JSON array, and the listener receives an
            // empty list.
            val json = Gson().toJson(newList)
            LocalData.setKlineTabLike(json)
            OnKlineLikeListerner?.invoke(newList)
            dismiss()

        }


        // The popup always opens in normal mode, with the edit controls hidden.
        findViewById<View>(com.velvifen.R.id.groupEdit).gone()
        findViewById<View>(com.velvifen.R.id.tvEdit).visibility()
    }


    /**
     * Clears every flag, then flags each grid tab whose content label equals a saved tab's label,
     * so matching goes by text, not type. For example, saved "15m" and "1h" flag two cells and the
     * counter shows 2. A saved label that is not in the grid flags nothing but still counts,
     * because the counter uses selectList.size.
     */
    private fun notifySelectData(totalList: List<KlineTab>) {
        totalList.forEach {
            it.isSelected = false
        }
        selectList.forEach { select ->
            totalList.forEach { it ->
                if (select.content == it.content) {
                    it.isSelected = true
                }
            }
        }
        findViewById<TextView>(com.velvifen.R.id.tvAreadyLikeCount).text = selectList.size.toString()
    }

    fun setKlineTypeListerner(block: (Int?) -> Unit) {
        this.OnKlineTypeListerner = block
    }

    fun setKlineLikeListerner(block: (List<KlineTab>) -> Unit) {
        this.OnKlineLikeListerner = block
    }

    /**
     * Binding depends on isEditMode and selectType, which the popup sets before calling
     * notifyDataSetChanged or setNewData.
     */
    inner class TimeTabAdapter :
        BaseQuickAdapter<KlineTab, BaseViewHolder>(com.velvifen.R.layout.item_kline_pop_tab) {
        var isEditMode = false
        /**
         * The default is replaced in onCreate before any data is bound.
         */
        var selectType: Int = 3
        override fun convert(holder: BaseViewHolder, item: KlineTab) {
            val cardBg = holder.getView<MaterialCardView>(com.velvifen.R.id.cardBg)
            if (isEditMode) {
                if (item.isSelected == true) {

                    // In this adapter library, setGone with true makes the view visible, so the
                    // two check icons appear only on flagged cells in edit mode.
                    holder.setGone(com.velvifen.R.id.ivSelect1, true)
                        .setGone(com.velvifen.R.id.ivSelect2, true)
                        .setTextColor(
                            com.velvifen.R.id.tvKlineType,
                            ContextCompat.getColor(
                                mContext,
                                com.velvifen.R.color.main_color
                            )
                        )
                    // A 1dp outline marks flagged cells; every branch sets the stroke because view
                    // holders are recycled between cells.
                    cardBg.strokeWidth = DpPxUtils.dip2px(1f)


                } else {
                    holder.setGone(com.velvifen.R.id.ivSelect1, false)
                        .setGone(com.velvifen.R.id.ivSelect2, false)
                        .setTextColor(
                            com.velvifen.R.id.tvKlineType,
                            ContextCompat.getColor(
                                mContext,
                                com.velvifen.R.color.color_text_2
                            )
                        )
                    cardBg.strokeWidth = 0

                }
                cardBg.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        if (item.isSelected == true) com.velvifen.R.color.main_color_16 else com.velvifen.R.color.color_bg_3
                    )
                )
            } else {
                // Normal mode highlights by matching the type against selectType and ignores the
                // isSelected flags.
                if (selectType == item.type) {
                    ContextCompat.getColor(
                        mContext,
                        if (item.isSelected == true) com.velvifen.R.color.color_text_1 else com.velvifen.R.color.color_text_2
                    )
                    holder.setTextColor(
                        com.velvifen.R.id.tvKlineType,
                        ContextCompat.getColor(
                            mContext,
                            com.velvifen.R.color.main_color
                        )
                    )

                } else {
                    holder.setTextColor(
                        com.velvifen.R.id.tvKlineType,
                        ContextCompat.getColor(
                            mContext,
                            com.velvifen.R.color.color_text_2
                        )
                    )


                }
                cardBg.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        if (item.type == selectType) com.velvifen.R.color.main_color_16 else com.velvifen.R.color.color_bg_3
                    )
                )
                // Hides the icons and removes the stroke so holders last bound in edit mode do not
                // keep them.
                holder.setGone(com.velvifen.R.id.ivSelect1, false)
                    .setGone(com.velvifen.R.id.ivSelect2, false)
                cardBg.strokeWidth = 0

            }


            holder.setText(com.velvifen.R.id.tvKlineType, item.content)
        }
    }

    /**
     * Keeps selectList at most maxSize long by dropping the oldest head entry first; with five
     * saved, adding a sixth removes the first one.
     */
    private fun addTab(bean: KlineTab) {
        if (selectList.size == maxSize) {
            selectList.poll()
        }
        selectList.add(bean)
    }

    /**
     * Lets the attached popup be as wide as the full screen width reported by DpPxUtils.
     */
    override fun getMaxWidth(): Int {
        SentryLogcatAdapter.e("TAG", "getMaxWidth: ${DpPxUtils.getScreenWidth()}")
        return DpPxUtils.getScreenWidth()
    }
}
