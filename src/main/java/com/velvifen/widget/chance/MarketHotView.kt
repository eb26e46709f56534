/*
 * Fills seven fixed cards from a list and links tvMore to MarketHotMarketActivity. The public
 * setData maps list positions onto each card's symbol and change views and hands each item to the
 * private overload. That overload writes the name and formatted change, then colours the card by
 * the sign of the change. Rise and fall colours come from RiseFallUtil, the same source the other
 * panels use for their text.
 */
package com.velvifen.widget.chance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.R
import com.velvifen.databinding.ViewMarketModuleHotBinding
import com.velvifen.entity.market.MarketHotBean
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.visibility
import com.velvifen.ui.market.activity.MarketHotMarketActivity
import com.velvifen.utils.DoubleFormatUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.RiseFallUtil

class MarketHotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(context, attrs) {

    private val binding =
        ViewMarketModuleHotBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.tvMore.onClick {
            context.jumpToActivity(MarketHotMarketActivity::class.java)
        }
    }

    /**
     * A null list leaves the cards unchanged. Positions 0 to 6 fill cards 1 to 7. All other
     * positions are ignored. Only the cards that get data are made visible
     * here; the rest keep their earlier state.
     */
    fun setData(list: MutableList<MarketHotBean>?) {
        if (list == null) return
        val size = list.size
        // The when ties each index to its own card, symbol and change views. Showing another card
        // needs another branch and matching binding views.
        for (i in 0 until size) {
            val marketHotBean = list[i]
            when (i) {
                0 -> {
                    setData(marketHotBean, binding.tvSymbol, binding.tvChange, binding.card1)
                }

                1 -> {
                    setData(marketHotBean, binding.tvSymbol2, binding.tvChange2, binding.card2)
                }

                2 -> {
                    setData(marketHotBean, binding.tvSymbol3, binding.tvChange3, binding.card3)
                }

                3 -> {
                    setData(marketHotBean, binding.tvSymbol4, binding.tvChange4, binding.card4)
                }

                4 -> {
                    setData(marketHotBean, binding.tvSymbol5, binding.tvChange5, binding.card5)
                }

                5 -> {
                    setData(marketHotBean, binding.tvSymbol6, binding.tvChange6, binding.card6)
                }

                6 -> {
                    setData(marketHotBean, binding.tvSymbol7, binding.tvChange7, binding.card7)
                }

                else -> {

                }
            }
        }
    }

    /**
     * Runs once per list item, so a card's text and colour always reflect the latest item at its
     * position.
     */
    private fun setData(
        data: MarketHotBean, tvSymbol: TextView, tvChange: TextView, cardView: CardView
    ) {
        cardView.visibility()
        tvSymbol.text = data.plate_name
        tvChange.text = NumberUtils.formatPersent(data.change)
        // The sign picks the background: exactly 0.0 uses colorBgTertiary, a positive value uses
        // the rise colour and a negative value uses the fall colour. For example, "-1.2" gives the
        // fall colour. A NaN matches no branch and keeps the card's previous background.
        val change = DoubleFormatUtils.parseDoubleSafely(data.change)
        when {
            change == 0.0 -> {
                cardView.setCardBackgroundColor(
                    ContextCompat.getColor(context, R.color.colorBgTertiary)
                )
            }

            change > 0 -> {
                cardView.setCardBackgroundColor(
                    RiseFallUtil.instance.getRiseColor()
                )

            }

            change < 0 -> {
                cardView.setCardBackgroundColor(
                    RiseFallUtil.instance.getFallColor()
                )
            }
        }
    }

    inner class HotAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_market_hot_mudule) {
        override fun convert(helper: BaseViewHolder, item: String) {

        }
    }
}
