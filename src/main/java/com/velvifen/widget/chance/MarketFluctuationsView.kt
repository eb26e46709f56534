/*
 * Shows a list of market moves in a RecyclerView with a link to a full page. init attaches the
 * lazily created FluctuationsAdapter, so the adapter exists before any setData call, and wires
 * tvMore to open MarketFluctuationActivity. setData passes each new list straight to the adapter's
 * setNewData.
 */
package com.velvifen.widget.chance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvifen.databinding.ViewMarketFluctuationsBinding
import com.velvifen.entity.market.MarketMovesBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ui.market.FluctuationsAdapter
import com.velvifen.ui.market.activity.MarketFluctuationActivity

class MarketFluctuationsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {
    private val adapter: FluctuationsAdapter by lazy {
        FluctuationsAdapter()
    }

    private val binding =
        ViewMarketFluctuationsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.recycler.adapter = adapter
        binding.tvMore.onClick{
            context.jumpToActivity(MarketFluctuationActivity::class.java)
        }
    }

    fun setData(list: List<MarketMovesBean>?) {
        adapter.setNewData(list)
    }

}
