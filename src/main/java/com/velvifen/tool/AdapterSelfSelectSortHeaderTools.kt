/*
 * Sorts a shared list of OptionalListBean in place when one of three header columns (symbol,
 * price, change) is clicked, and cycles each column through default, ascending and descending
 * order. The setup method AdapterSelfSortHeaderTools stores the list and listener, binds the three
 * header icons and attaches click handlers, so it must run before any click. A click advances that
 * column's level, resets the other columns, shows each level on its icon, then re-sorts the list
 * and calls the listener so the caller can refresh.
 */
package com.velvifen.tool

import android.view.View
import android.widget.ImageView
import com.velvifen.R
import com.velvifen.common.NormalSuccessListener
import com.velvifen.entity.home.OptionalListBean

/**
 * Description: 自选排序帮助类
 *
 */
class AdapterSelfSelectSortHeaderTools {
    private var list: MutableList<OptionalListBean>? = null
    private var listener: NormalSuccessListener? = null
    // 三个表头图标占位，供按下标赋值
    private val imageViews = arrayListOf<ImageView?>(null, null, null)
    /**
     * Per-column sort state: 0 is default order by globalSort, 1 is ascending and 2 is descending;
     * indexes match imageViews and the header order.
     */
    private var levels = intArrayOf(0, 0, 0)

    fun AdapterSelfSortHeaderTools(list: MutableList<OptionalListBean>?, header: View, listener: NormalSuccessListener?) {
        levels = intArrayOf(0, 0, 0)
        this.list = list
        this.listener = listener
        imageViews[0] = header.findViewById(R.id.icon_symbol_header)
        imageViews[1] = header.findViewById(R.id.icon_price_header)
        imageViews[2] = header.findViewById(R.id.icon_chg_header)
        header.findViewById<View>(R.id.layout_symbol_header).setOnClickListener { changeViewLevel(0) }
        header.findViewById<View>(R.id.layout_price_header).setOnClickListener { changeViewLevel(1) }
        header.findViewById<View>(R.id.layout_chg_header).setOnClickListener { changeViewLevel(2) }
    }

    private fun changeViewLevel(item: Int) {
        val size=imageViews.size
        for (i in 0 until size) {
            if (item==i){//当前点击
                // Example: from a fresh state, two clicks on price give levels [0,1,0] and then
                // [0,2,0], and a third click wraps back to [0,0,0].
                levels[i]++
                if (levels[i]>2){
                    levels[i]=0
                }
            }else{
                levels[i]=0
            }
            // setImageLevel picks the drawable state for that level; it throws if setup has not
            // bound the icon.
            imageViews[i]!!.setImageLevel(levels[i])
        }
        changeList(item)
    }

    private fun changeList(item: Int) {
        if (item==0){//按名称排序
            // Only the clicked column's level picks the comparator, and sortWith is stable, so
            // equal keys keep their previous relative order.
            list!!.sortWith { c1: OptionalListBean,c2: OptionalListBean ->
                if (levels[item] == 0) {//跟随默认排序
                    c1.globalSort.compareTo(c2.globalSort)//按globalSort升排，即默认排序
                } else if (levels[item] == 1) {//按名称升排
                    c1.symbol!!.compareTo(c2.symbol!!)
                } else {//按名称降排
                    c2.symbol!!.compareTo(c1.symbol!!)
                }
            }
        }else if (item==1){//按价格排序
            list!!.sortWith { c1, c2 ->
                if (levels[item] == 0) {//跟随默认排序
                    c1.globalSort.compareTo(c2.globalSort)//按globalSort升排，即默认排序
                } else if (levels[item] == 1) {//按价格升排
                    // Price text is parsed on every comparison, so non-numeric text throws
                    // NumberFormatException.
                    c1.price!!.toDouble().compareTo(c2.price!!.toDouble())
                } else {//按价格降排
                    c2.price!!.toDouble().compareTo(c1.price!!.toDouble())
                }
            }
        }else if (item==2){//按涨跌额排序
            list!!.sortWith { c1,c2 ->
                if (levels[item] == 0) {//跟随默认排序
                    c1.globalSort.compareTo(c2.globalSort)//按globalSort升排，即默认排序
                } else if (levels[item] == 1) {//按涨跌额升排
                    c1.price_change!!.toDouble().compareTo(c2.price_change!!.toDouble())
                } else {//按涨跌额降排
                    c2.price_change!!.toDouble().compareTo(c1.price_change!!.toDouble())
                }
            }
        }
        // Notify only after sorting, so the caller redraws with the new order.
        listener!!.onSuccess()
    }
}
