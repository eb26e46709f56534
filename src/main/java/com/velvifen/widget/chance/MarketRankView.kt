/*
 * Shows one of four coin ranking lists (new, mainstream, hot, gainers) inside a single
 * RecyclerView, switched by four tab labels. A tab click sets `type`, puts that tab's adapter on
 * the list, moves the selected state to that label and passes the type code to the callback given
 * to `setTypeOnClick`. `setData` then fills whichever adapter matches the current `type`, so a
 * caller should load data for the code it receives. Tapping a row opens the K-line screen for that
 * product.
 */
package com.velvifen.widget.chance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.velvifen.R
import com.velvifen.databinding.ViewMarketRankBinding
import com.velvifen.entity.home.HotListBean
import com.velvifen.ext.onClick
import com.velvifen.ui.home.adapter.HotListAdapter
import com.velvifen.ui.home.adapter.MainStreamListAdapter
import com.velvifen.ui.home.adapter.NewListAdapter
import com.velvifen.ui.kline.KLineCoinType
import com.velvifen.ui.market.activity.CurrencyRankingActivity
import com.velvifen.utils.OpenActUtils

/**
 * Starts on the new-coin tab. Each tab's adapter is created once and kept, so its last list is
 * still there when the user returns to that tab.
 */
class MarketRankView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : ConstraintLayout(context, attrs) {
    private val binding: ViewMarketRankBinding = ViewMarketRankBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Empty by default, so tab clicks do nothing beyond switching until a block is set.
     */
    private var onTypeOnClick: (Int) -> Unit = {}
    val hotAdapter by lazy { HotListAdapter() }
    val increaseAdapter by lazy { HotListAdapter() }
    val mainAdapter by lazy { MainStreamListAdapter() }
    private val newAdapter by lazy { NewListAdapter() }
    /**
     * Only the tab clicks change this; it decides where `setData` sends its list and which ranking
     * the more button opens.
     */
    var type = NEW_COIN
        private set

    init {
        initView()
    }

    private fun initView() {
        binding.recycler.adapter = newAdapter
        // Removes item animations, so replacing a whole list does not animate every row.
        binding.recycler.itemAnimator = null
        binding.tvNewRank.isSelected = true
        binding.tvMainRank.isSelected = false
        binding.tvHotRank.isSelected = false
        binding.tvUpRank.isSelected = false
        val list: MutableList<String> = resources.getStringArray(R.array.coin_item).toMutableList()
        // Index 4 means `coin_item` must hold at least five entries, or this throws while the view
        // is built.
        binding.tvNewRank.text = list[4]
        binding.tvNewRank.onClick {
            type = NEW_COIN
            binding.recycler.adapter = newAdapter
            // The adapter still holds the list from the last time this tab was shown, and this
            // redraws it right away.
            newAdapter.notifyDataSetChanged()
            binding.tvNewRank.isSelected = true
            binding.tvMainRank.isSelected = false
            binding.tvHotRank.isSelected = false
            binding.tvUpRank.isSelected = false
            onTypeOnClick(NEW_COIN)
        }
        binding.tvMainRank.onClick {
            type = MAIN_COIN
            binding.recycler.adapter = mainAdapter
            mainAdapter.notifyDataSetChanged()
            binding.tvMainRank.isSelected = true
            binding.tvNewRank.isSelected = false
            binding.tvHotRank.isSelected = false
            binding.tvUpRank.isSelected = false
            onTypeOnClick(MAIN_COIN)
        }
        binding.tvHotRank.onClick {
            type = HOT_COIN
            binding.recycler.adapter = hotAdapter
            hotAdapter.notifyDataSetChanged()
            binding.tvHotRank.isSelected = true
            binding.tvNewRank.isSelected = false
            binding.tvMainRank.isSelected = false
            binding.tvUpRank.isSelected = false
            onTypeOnClick(HOT_COIN)
        }
        binding.tvUpRank.onClick {
            type = INCREASE_COIN
            binding.recycler.adapter = increaseAdapter
            increaseAdapter.notifyDataSetChanged()
            binding.tvUpRank.isSelected = true
            binding.tvNewRank.isSelected = false
            binding.tvMainRank.isSelected = false
            binding.tvHotRank.isSelected = false
            onTypeOnClick(INCREASE_COIN)
        }
        // Opens the full ranking for the currently selected tab's type code.
        binding.tvMore.onClick {
            CurrencyRankingActivity.start(context, type)
        }
        mainAdapter.setOnItemClickListener { adapter, view, position ->
            OpenActUtils.openKlineAct(context, mainAdapter.getItem(position)?.product_name, KLineCoinType.Spot)
        }
        hotAdapter.setOnItemClickListener { adapter, view, position ->
            val contractType: Int = hotAdapter.getItem(position)?.product_type ?: 1
            OpenActUtils.openKlineAct(context, hotAdapter.getItem(position)?.product_name, contractType)
        }
        increaseAdapter.setOnItemClickListener { adapter, view, position ->
            val contractType: Int = increaseAdapter.getItem(position)?.product_type ?: 1
            OpenActUtils.openKlineAct(context, increaseAdapter.getItem(position)?.product_name, contractType)
        }
        newAdapter.setOnItemClickListener { adapter, view, position ->
            val contractType: Int = newAdapter.getItem(position)?.product_type ?: 1
            OpenActUtils.openKlineAct(context, newAdapter.getItem(position)?.product_name, contractType)
        }
    }

    /**
     * Example: after the hot tab is clicked, `type` is 2 and the list goes to `hotAdapter`. Any
     * code not matched here, including `NEW_COIN`, fills the new-coin list.
     */
    fun setData(list: ArrayList<HotListBean>) {
        when (type) {
            HOT_COIN -> hotAdapter.setNewData(list)
            INCREASE_COIN -> increaseAdapter.setNewData(list)
            MAIN_COIN -> mainAdapter.setNewData(list)
            else -> newAdapter.setNewData(list)
        }
    }

    /**
     * Replaces any earlier block; only the last one set is called.
     */
    fun setTypeOnClick(block: (Int) -> Unit) {
        onTypeOnClick = block
    }

    /**
     * These type codes are used for tab switching, `setData` routing, the callback argument and
     * the ranking activity launch.
     */
    companion object {
        const val NEW_COIN = 4
        const val HOT_COIN = 2
        const val MAIN_COIN = 1
        const val INCREASE_COIN = 3
    }
}
