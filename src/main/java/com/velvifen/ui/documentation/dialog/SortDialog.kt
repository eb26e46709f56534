/*
 * Lets the user pick one of six sort criteria in a two-column bottom-sheet grid and reports the
 * chosen type code through a callback. The type from the arguments is preselected. Tapping a card
 * only moves the highlight, and the choice is sent out only on confirm. The adapter's isSelect is
 * the single shared selection state: the click listener writes it, convert reads it to style each
 * card, and the confirm button sends it to onTypeClick.
 */
package com.velvifen.ui.documentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.card.MaterialCardView
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogFollowSortBinding
import com.velvifen.entity.followorder.SortTypeBean
import com.velvifen.ext.onClick
import com.velvifen.utils.DpPxUtils

class SortDialog : BaseBotSheetDialogFragment() {
    private var onTypeClick: ((Int) -> Unit)? = null

    private val binding by lazy {
        DialogFollowSortBinding.inflate(layoutInflater)
    }

    /**
     * This defaults to 0, which matches none of the six codes, so no card starts highlighted and
     * confirm would return 0 unless a card is tapped.
     */
    private val type: Int by lazy {
        arguments?.getInt("type", 0) ?: 0
    }

    private val adapter by lazy { SortTypeAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two columns place the six items in three rows.
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.recycler.adapter = adapter
        binding.recycler.layoutManager = layoutManager

        // List order is display order, but the type codes run 2,4,1,6,3,5, so the selection is
        // matched by code, never by position.
        val list = mutableListOf<SortTypeBean>()
        list.add(SortTypeBean(2, getString(R.string.income_amount)))
        list.add(SortTypeBean(4, getString(R.string.follow_scale)))
        list.add(SortTypeBean(1, getString(R.string.text_earnings_rate)))
        list.add(SortTypeBean(6, getString(R.string.user_follow_income)))
        list.add(SortTypeBean(3, getString(R.string.text_success)))
        list.add(SortTypeBean(5, getString(R.string.cur_follow_count)))

        // The selection is set before setNewData so the first bind already highlights the right
        // card.
        adapter.isSelect = type
        adapter.setNewData(list)

        adapter.setOnItemClickListener { _, _, position ->
            val sortTypeBean = adapter.data[position] as? SortTypeBean
            // If the cast fails, the selection falls back to 0, which leaves no card highlighted.
            adapter.isSelect = sortTypeBean?.type?:0
            // A full refresh is needed so the previously highlighted card is redrawn as
            // unselected, not just the tapped one.
            adapter.notifyDataSetChanged()
        }
        binding.tvConfirm.onClick {
            // This sends the type code, not the index, so choosing the third card sends 1.
            onTypeClick?.invoke(adapter.isSelect)
            dismiss()
        }
        binding.ivClose.onClick {
            dismiss()
        }

    }

    fun setOnTypeClick(block: (Int) -> Unit) {
        onTypeClick = block
    }

    companion object {
        fun newInstance(type: Int) = SortDialog().apply {
            arguments = Bundle().apply {
                putInt("type", type)
            }
        }
    }

    inner class SortTypeAdapter :
        BaseQuickAdapter<SortTypeBean, BaseViewHolder>(R.layout.item_follow_sort_type) {
        /**
         * Holds a type code from SortTypeBean, not an adapter position.
         */
        var isSelect :Int= 0

        /**
         * Both branches set the stroke, the background and the text color, so a recycled card
         * never keeps the styling of its previous item.
         */
        override fun convert(helper: BaseViewHolder?, item: SortTypeBean?) {
            val view = helper?.getView<MaterialCardView>(R.id.cardBg)
            if (item !=null && isSelect == item.type) {
                view?.strokeWidth = DpPxUtils.dip2px(1f)
                view?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.transparent
                    )
                )

                helper?.setTextColor(
                    R.id.tvContent,
                    ContextCompat.getColor(
                        mContext,
                        R.color.main_color
                    )
                )
            } else {
                view?.strokeWidth = 0
                view?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_bg_3
                    )
                )
                helper?.setTextColor(
                    R.id.tvContent,
                    ContextCompat.getColor(
                        mContext,
                        R.color.color_text_1
                    )
                )
            }
            // A null item sets null text on the card.
            helper?.setText(R.id.tvContent, item?.content)


        }
    }
}
