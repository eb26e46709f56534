/*
 * Shows a compact list of at most three recent deposit and withdrawal records, each with a summary
 * line and a colored status. Tapping a row opens the full deposit or withdrawal record screen. The
 * view hides itself when it has no records. The binding and adapter are created lazily and
 * connected in the constructor, after which setData controls both visibility and contents.
 */
package com.velvifen.ui.asset.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.data.CoinData
import com.velvifen.databinding.ViewAssetsRecordBinding
import com.velvifen.entity.asset.AssetsRecordBean
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.visibility
import com.velvifen.ui.asset.deposit.DepositRecordActivity
import com.velvifen.ui.asset.withdraw.WithdrawRecordActivity
import com.velvifen.utils.NumberUtils

class AssetsDeopsitWithdrawRecordView:ConstraintLayout  {

    /**
     * Accessing this in the constructor inflates the layout right away and attaches it to this
     * ConstraintLayout.
     */
    private val binding by lazy { ViewAssetsRecordBinding.inflate(LayoutInflater.from(context), this, true) }

    constructor(context: Context): this(context,null)
    constructor(context: Context,attributeSet: AttributeSet?):super(context,attributeSet){
        binding.run {
            binding.recyclerRecord.adapter=adapterRecord
        }
        // A record_type of 1 opens the deposit list, and any other value opens the withdrawal
        // list. The position indexes the adapter's current data, so it is never beyond the third
        // item.
        adapterRecord.setOnItemClickListener { adapter, view, position ->
            adapterRecord.data[position].record_type.apply {
                if(this==1){
                    context.jumpToActivity(DepositRecordActivity::class.java)
                }else{
                    context.jumpToActivity(WithdrawRecordActivity::class.java)
                }
            }
        }
    }

    private val adapterRecord by lazy { RecordAdapter() }
    inner class RecordAdapter:BaseQuickAdapter<AssetsRecordBean,BaseViewHolder>(R.layout.item_assets_record){
        /**
         * The status text and color depend on record_type and then the status code. An unlisted
         * code leaves the status empty and the color 0, which as ARGB is fully transparent.
         */
        override fun convert(helper: BaseViewHolder?, item: AssetsRecordBean?) {
            // With no coin the code falls back to USDT for the lookup. An unknown coin gets 8
            // decimals, so an amount is formatted to 8 places unless CoinData supplies a different
            // precision.
            var coin = item?.coin ?: "USDT"
            var coinbean = CoinData.getCoinBean(coin)
            var decimals = coinbean?.decimals ?: 8
            var status=""
            var statusCor=0
            var infoTips=if(item?.record_type==1) {
                when(item?.deposit_status){
                    1->{//处理中
                        statusCor=ContextCompat.getColor(context,R.color.color_text_1)
                        status=context.getString(R.string.to_do_ing)
                    }
                    2->{//成功
                        statusCor= ContextCompat.getColor(context,R.color.color_01BD8D)
                        status=context.getString(R.string.details_tips7)
                    }
                    3->{//失败
                        statusCor=ContextCompat.getColor(context,R.color.color_F04940)
                        status=context.getString(R.string.fail)
                    }
                }
                context.getString(R.string.assets_deposit_tips,"${NumberUtils.formatCS(item?.amount,decimals)} ${item?.coin}")
            }
            else {
                when(item?.withdraw_status){
                    // Both pending (1) and under review (3) share the in-progress style.
                    1,3->{//1-待处理 3-审核中
                        statusCor=ContextCompat.getColor(context,R.color.color_text_1)
                        status=context.getString(R.string.to_do_ing)
                    }
                    4->{//已完成
                        statusCor= ContextCompat.getColor(context,R.color.color_01BD8D)
                        status=context.getString(R.string.details_tips7)
                    }
                    2->{//审核未通过
                        statusCor=ContextCompat.getColor(context,R.color.color_F04940)
                        status=context.getString(R.string.text_review_denied)
                    }
                    6->{//驳回--提币失败
                        statusCor=ContextCompat.getColor(context,R.color.color_F04940)
                        status=context.getString(R.string.fail)
                    }
                    5->{//取消
                        statusCor=ContextCompat.getColor(context,R.color.color_text_1)
                        status=context.getString(R.string.tv_cancel)
                    }
                }
                // Here a null amount is formatted as "0", while the deposit branch passes the raw
                // value through.
                context.getString(R.string.assets_withdraw_tips,"${NumberUtils.formatCS(item?.amount?:"0",decimals)} ${item?.coin}")
            }
            helper?.setText(R.id.tvType,infoTips)
                ?.setText(R.id.tvStatus,status)
                ?.setTextColor(R.id.tvStatus,statusCor)
        }
    }


    /**
     * A null or empty list hides the whole view. Otherwise, a list of five records shows only its
     * first three.
     */
    fun setData(list: List<AssetsRecordBean>?) {
        if(list.isNullOrEmpty()){
            gone()
        }else{
            visibility()
            adapterRecord.setNewData(list.take(3))
        }
    }

}
