/*
 * Shows a two-sided order book where each row pairs the bid and the ask at the same index, showing
 * formatted amount and price and sizing a background bar per side. setObjBuyList and
 * setObjSellList store each list and total its amounts, and setWidth supplies the full bar width.
 * onBindViewHolder then sets each bar to countWidth times that row's running amount over the side
 * total. Entries whose amount or price is -1.0 are placeholders shown as "-- --".
 */
package com.velvifen.ui.kline

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velvifen.R
import com.velvifen.entity.kline.DepthResult
import com.velvifen.utils.CalculationUtils
import com.velvifen.utils.ContractBCalculator
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.permission.BaseUtils

class KlineOrderAdapter(private val context: Context) :
        RecyclerView.Adapter<KlineOrderAdapter.MyViewHolder>() {
    private var objBuyList: ArrayList<DepthResult.DepthListInfo>? = null
    private var objSellList: ArrayList<DepthResult.DepthListInfo>? = null
    /**
     * Per-side sums of non-placeholder amounts, recomputed by the list setters and used as the
     * denominators of the bar ratios.
     */
    private var alBuyAccount = 0.0
    private var alSellccount = 0.0
    private var buyAccount = 0.0
    private var sellAccount = 0.0

    var baseCoinScale = 2
    private var coinScale = 2

    /**
     * swap and index feed the unit conversion helpers when tradeType is not 1.
     */
    var swap: String = "0.0"
    var index: Int = 1
    private var countWidth = 0
    var scale: Int = 2
    /**
     * 1 shows the raw amount, 2 converts with CalculationUtils.getNum, and any other value
     * converts with ContractBCalculator.
     */
    var tradeType: Int = 1
    /**
     * Only this setter calls notifyDataSetChanged; after the list setters or setWidth the caller
     * has to refresh the adapter itself.
     */
    fun setScale(baseCoinScale: Int, coinScale: Int) {
        this.baseCoinScale = baseCoinScale
        this.coinScale = coinScale
        notifyDataSetChanged()

    }

    fun setObjBuyList(objBuyList: ArrayList<DepthResult.DepthListInfo>?) {
        this.objBuyList = objBuyList
        // A null list is stored but its total keeps its previous value; getItemCount then returns
        // 0, so that total is not read.
        if (objBuyList == null) return
        alBuyAccount = 0.0
        for (i in objBuyList.indices) {

            // Placeholder rows are left out so they do not count toward the side total.
            if (objBuyList[i].amount != -1.0) {
                alBuyAccount += objBuyList[i].amount
            }
        }
    }

    fun setObjSellList(objSellList: ArrayList<DepthResult.DepthListInfo>?) {
        this.objSellList = objSellList

        if (objSellList == null) return
        alSellccount = 0.0
        for (i in objSellList.indices) {

            if (objSellList[i].amount != -1.0) {
                alSellccount += objSellList[i].amount
            }
        }
    }

    fun setWidth(countWidth: Int) {
        this.countWidth = countWidth
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvBuyNumber: TextView = itemView.findViewById(R.id.tvBuyNumber)
        val tvBuyPrice: TextView = itemView.findViewById(R.id.tvBuyPrice)
        val tvSellNumber: TextView = itemView.findViewById(R.id.tvSellNumber)
        val tvSellPrice: TextView = itemView.findViewById(R.id.tvSellPrice)

        val sellView: View = itemView.findViewById(R.id.sellView)
        val buyView: View = itemView.findViewById(R.id.buyView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_kline_depth, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        // getItemCount returns 20 whenever both lists are non-empty, so both must hold at least 20
        // entries.
        val data = objBuyList!![position]
        val dataSell = objSellList!![position]

        val bid = if (tradeType == 1) {
            data.amount.toString()
        } else if (tradeType == 2) {
            CalculationUtils.getNum(swap, data.price.toString(), data.amount.toString(), index)
        } else {
            ContractBCalculator.conversionNumberToCurrentUnit(data.amount.toString(), data.price.toString(), swap)
        }
        holder.tvBuyNumber.text = if (data.amount == -1.0) "-- --" else NumberUtils.formatVolume(bid.toDouble(), scale)
        holder.tvBuyPrice.text = if (data.price == -1.0) "-- --" else NumberUtils.formatCSZero(data.price, baseCoinScale)

        val ask = if (tradeType == 1) {
            dataSell.amount.toString()
        } else if (tradeType == 2) {
            CalculationUtils.getNum(swap, dataSell.price.toString(), dataSell.amount.toString(), index)
        } else {
            ContractBCalculator.conversionNumberToCurrentUnit(dataSell.amount.toString(), dataSell.price.toString(), swap)
        }
        holder.tvSellNumber.text = if (dataSell.amount == -1.0) "-- --" else NumberUtils.formatVolume(ask.toDouble(), scale)
        holder.tvSellPrice.text = if (dataSell.price == -1.0) "-- --" else NumberUtils.formatCSZero(dataSell.price, baseCoinScale)


        //buy
        if (data.amount != -1.0) {
            // Running sum from the first row through this one, so bars widen down the list;
            // amounts 2, 3 and 5 give a total of 10, and row 1 gets 5/10, which is 200 px when
            // countWidth is 400.
            buyAccount = 0.0
            for (i in 0..position) {
                buyAccount += objBuyList!![i].amount
            }
            val distanceRatio = buyAccount / alBuyAccount

            // The cast needs the bar view to sit inside a RelativeLayout.
            val distanceParams = holder.buyView.layoutParams as RelativeLayout.LayoutParams
            distanceParams.width = (countWidth * distanceRatio).toInt()
            // The params are assigned back so the view picks up the new width.
            holder.buyView.layoutParams = distanceParams
        }

        //sell
        if (dataSell.amount != -1.0) {
            sellAccount = 0.0
            for (i in 0..position) {
                sellAccount += objSellList!![i].amount
            }
            val distanceRatio = sellAccount / alSellccount
            val distanceParams = holder.sellView.layoutParams as RelativeLayout.LayoutParams
            distanceParams.width = (countWidth * distanceRatio).toInt()
            holder.sellView.layoutParams = distanceParams
        }
    }

    /**
     * The row count is fixed at 20 rather than taken from the list sizes, and is 0 if either side
     * is null or empty.
     */
    override fun getItemCount(): Int {
        return if (BaseUtils.isEmptyList(objBuyList) ||
                BaseUtils.isEmptyList(objSellList)
        ) 0 else 20
    }
}
