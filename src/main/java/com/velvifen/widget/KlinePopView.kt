/*
 * Shows a five-column grid of candlestick interval tabs with two modes. In normal mode a tap
 * reports that tab's type and hides the view; in edit mode taps toggle tabs into a favourites set
 * of at most five. initView builds the fixed tab catalogue, fills selectList from the externally
 * assigned list, and marks matching tabs through notifySelectData. Confirming saves the selected
 * tabs as Gson JSON in LocalData, replaces selectList and passes them to the like listener, while
 * cancelling rebuilds the flags from selectList so unconfirmed toggles are dropped. init runs
 * initView while list is still null, so a list assigned later only shows after initView is called
 * again.
 */
package com.velvifen.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.app.Constant
import com.velvifen.data.LocalData
import com.velvifen.databinding.ViewKlinePopTimeBinding
import com.velvifen.entity.kline.KlineTab
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.visibility
import com.velvifen.utils.DpPxUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.util.ArrayList
import java.util.LinkedList

class KlinePopView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    /**
     * Copied into the adapter only inside initView, so a change made afterwards affects
     * highlighting only after initView runs again; it is compared with KlineTab.type.
     */
    var selectType = 0
    /**
     * Inflated with attachToRoot true into this layout; first touched in init, so the child views
     * exist before the findViewById calls there.
     */
    private val binding by lazy {
        ViewKlinePopTimeBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    /**
     * Read only by addTab, where it caps selectList as a queue that drops its oldest entry.
     */
    private val maxSize = 5
    /**
     * Confirmed favourites and the source notifySelectData uses to rebuild every isSelected flag;
     * entries are matched to catalogue rows by content, not type.
     */
    private val selectList = LinkedList<KlineTab>()

    private val adapter by lazy {
        TimeTabAdapter()
    }

    init {
        binding.viewBot.onClick {
            gone()
        }
        // With five columns the fourteen catalogue tabs fill rows of 5, 5 and 4.
        binding.recycler.layoutManager =
            GridLayoutManager(context, 5)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val tab = adapter.data[position]
            if (adapter.isEditMode) {
                //编辑模式
                var count = 0
                // Deselecting is always allowed, so a full set can still shrink.
                if (tab.isSelected == true) {
                    tab.isSelected = false
                    adapter.notifyDataSetChanged()
                } else {
                    // Selecting is refused at five: with five tabs already selected, a sixth tap
                    // returns early, leaving both the flags and the count label unchanged.
                    count = 0
                    adapter.data.forEach {
                        if (it.isSelected == true) {
                            count++
                        }
                    }
                    if (count != 5) {
                        tab.isSelected = true
                        adapter.notifyDataSetChanged()
                    } else {
                        return@setOnItemClickListener
                    }
                }
                // Recounts after the toggle so the label matches the flags, e.g. 3 selected plus
                // one tap shows 4.
                count = 0
                adapter.data.forEach {
                    if (it.isSelected == true) {
                        count++
                    }
                }
                findViewById<TextView>(R.id.tvAreadyLikeCount).text = "$count"
            } else {
                //选择
                OnKlineTypeListerner?.invoke(tab.type)
                gone()
            }
        }
        initView()
        // Entering edit mode swaps tvEdit for the edit group and rebinds every row so convert
        // draws the edit styling.
        findViewById<View>(R.id.tvEdit).onClick {
            findViewById<View>(R.id.groupEdit).visibility()
            findViewById<View>(R.id.tvEdit).gone()
            adapter.isEditMode = true
            adapter.notifyDataSetChanged()
        }
        findViewById<View>(R.id.btnCancel).onClick {
            findViewById<View>(R.id.groupEdit).gone()
            findViewById<View>(R.id.tvEdit).visibility()
            adapter.isEditMode = false
            // Resets the flags from the last confirmed selectList, discarding toggles made since
            // edit mode began.
            notifySelectData(adapter.data)
            adapter.notifyDataSetChanged()
        }
        findViewById<View>(R.id.tvSure).onClick {
            //确定
            val list = arrayListOf<KlineTab>()
            // Collects tabs in catalogue order, not in the order they were tapped.
            adapter.data.forEach {
                if (it.isSelected == true) {
                    list.add(it)
                }
            }
            val listString = Gson().toJson(list)
            LocalData.klineTabLike = listString
            // Replacing selectList here makes a later cancel or initView reflect the confirmed
            // choice.
            selectList.clear()
            selectList.addAll(list)
            OnKlineLikeListerner?.invoke(list)
            gone()
        }
        // Starts in normal mode regardless of the layout's initial visibility.
        findViewById<View>(R.id.groupEdit).gone()
        findViewById<View>(R.id.tvEdit).visibility()
    }

    inner class TimeTabAdapter : BaseQuickAdapter<KlineTab, BaseViewHolder>(R.layout.item_kline_pop_tab) {
        /**
         * Separate from the outer selectType; initView overwrites this default.
         */
        var selectType = 3
        var isEditMode = false//是否编辑

        override fun convert(holder: BaseViewHolder, item: KlineTab) {
            val itemView = holder.getView<MaterialCardView>(R.id.cardBg)
            // In edit mode, selected rows get main-colour text, a 1dp stroke and a tinted card,
            // and unselected rows get secondary text, no stroke and the plain background.
            if (isEditMode) {
                if (item.isSelected == true) {
                    holder.setGone(R.id.ivSelect1, true)
                        .setGone(R.id.ivSelect2, true).setTextColor(
                            R.id.tvKlineType,
                            ContextCompat.getColor(this.mContext, R.color.main_color)
                        )
                    itemView.strokeWidth = DpPxUtils.dip2px(1.0f)
                } else {
                    holder.setGone(R.id.ivSelect1, false)
                        .setGone(R.id.ivSelect2, false).setTextColor(
                            R.id.tvKlineType,
                            ContextCompat.getColor(this.mContext, R.color.color_text_2)
                        )
                    itemView.strokeWidth = 0
                }
                itemView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        this.mContext, if (item.isSelected == true) {
                            R.color.main_color_16
                        } else {
                            R.color.color_bg_3
                        }
                    )
                )
            } else {
                // In normal mode only the tab whose type equals selectType is highlighted;
                // isSelected plays no part in the text colour set here.
                if (selectType == item.type) {
                    ContextCompat.getColor(
                        this.mContext,
                        if (item.isSelected == true) {
                            R.color.color_text_1
                        } else {
                            R.color.color_text_2
                        }
                    )
                    holder.setTextColor(
                        R.id.tvKlineType,
                        ContextCompat.getColor(this.mContext, R.color.main_color)
                    )
                } else {
                    holder.setTextColor(
                        R.id.tvKlineType,
                        ContextCompat.getColor(
                            this.mContext,
                            R.color.color_text_2
                        )
                    )
                }
                itemView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        if (selectType == item.type) {
                            R.color.main_color_16
                        } else {
                            R.color.color_bg_3
                        }
                    )
                )
                // Resets the edit-mode icons and stroke, since rows are reused after leaving edit
                // mode.
                holder.setGone(R.id.ivSelect1, false)
                    .setGone(R.id.ivSelect2, false)
                itemView.strokeWidth = 0
            }


            holder.setText(R.id.tvKlineType, item.content)
        }
    }

    @set:JvmName("listAssign")
    var list: ArrayList<KlineTab>? = null

    fun setList(list: ArrayList<KlineTab>?) {
        this.list = list
    }
    /**
     * Types do not follow display order: "3m" has type 9 yet sits second, between type 1 and type
     * 2.
     */
    private fun getDataNoMore() = mutableListOf<KlineTab>().apply {
        add(KlineTab(1, "1m"))
        add(KlineTab(9, "3m"))
        add(KlineTab(2, "5m"))
        add(KlineTab(3, "15m"))
        add(KlineTab(4, "30m"))
        add(KlineTab(5, "1h"))
        add(KlineTab(10, "2h"))
        add(KlineTab(11, "4h"))
        add(KlineTab(12, "6h"))
        add(KlineTab(13, "12h"))
        add(KlineTab(6, "1d"))
        add(KlineTab(14, "3d"))
        add(KlineTab(7, "1w"))
        add(KlineTab(8, "1M"))
    }

    /**
     * Each call clears selectList and fills it again from the current list.
     */
    fun initView() {
        val dataList = getDataNoMore()
        // Types 0 and 15 are not offered in this popup
        selectList.clear()
        // A null list leaves selectList empty, so no tab is marked and the label shows 0.
        list?.filter { it.type != Constant.TAG_DIVIDE_TIME && it.type != Constant.TAG_MORE }?.let {
            selectList.addAll(it)
        }
        adapter.selectType = selectType
        // Flags are set before setNewData so the first bind already draws them.
        notifySelectData(dataList)
        adapter.setNewData(dataList)
    }

    /**
     * Clears every flag, then marks each row whose content equals that of any selectList entry,
     * e.g. a stored tab "15m" marks the catalogue "15m" row whatever its type. The label shows
     * selectList.size, not the number of rows marked.
     */
    private fun notifySelectData(totalList: List<KlineTab>) {
        totalList.forEach {
            it.isSelected = false
        }
        selectList.forEach { select ->
            totalList.forEach { all ->
                if (select.content == all.content) {
                    all.isSelected = true
                }
            }
        }
        findViewById<TextView>(R.id.tvAreadyLikeCount).text = "${selectList.size}"
    }

    private var OnKlineTypeListerner: ((Int?) -> Unit)? = null
    /**
     * The receiver lambda is stored as a plain function type, so the caller's block sees the tab
     * type as this.
     */
    fun setKlineTypeListerner(block: Int?.() -> Unit) {
        OnKlineTypeListerner = block
    }

    private var OnKlineLikeListerner: ((List<KlineTab>) -> Unit)? = null
    fun setKlineLikeListerner(block: List<KlineTab>.() -> Unit) {
        OnKlineLikeListerner = block
    }

    /**
     * When selectList holds five entries, adding another first removes the head, so the oldest
     * favourite drops out.
     */
    private fun addTab(bean: KlineTab) {
        if (selectList.size == maxSize) {
            selectList.poll()
        }
        selectList.add(bean)
    }

    /**
     * Reports the screen width as the maximum width, and logs it at error level through the Sentry
     * logcat adapter on each call.
     */
    override fun getMaxWidth(): Int {
        SentryLogcatAdapter.e("TAG", "getMaxWidth: ${DpPxUtils.getScreenWidth()}")
        return DpPxUtils.getScreenWidth()
    }
}
