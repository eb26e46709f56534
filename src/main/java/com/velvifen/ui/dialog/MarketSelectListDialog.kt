/*
 * Hosts a single MarketSelectListFragment in a ViewPager2 inside a bottom sheet. The tab type
 * comes from the arguments bundle that getInstance fills. The page's selection callback is bridged
 * to the lambda set through setListener, and null symbols are dropped. Picking a row does not
 * close the sheet.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velvifen.base.BaseImmersiveBottomSheetDialogFragment
import com.velvifen.common.SelectCoinUListener
import com.velvifen.databinding.MarketSelectListDialogBinding
import com.velvifen.ui.market.fragment.MarketSelectListFragment
import com.velvifen.ui.market.fragment.MarketSelectTabType

/**
 * Bottom sheet listing the markets of one tab type. Picking a row reports its symbol and market
 * type (1 spot, 2 U contract, 3 coin contract) to the listener; the caller dismisses the sheet.
 */
class MarketSelectListDialog : BaseImmersiveBottomSheetDialogFragment() {

    private lateinit var binding: MarketSelectListDialogBinding
    /**
     * Stays null until setListener is called, so a pick made before that is silently dropped.
     */
    private var listener: ((String, Int) -> Unit)? = null

    fun setListener(listener: (String, Int) -> Unit) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = MarketSelectListDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or wrongly typed "type" argument falls back to Spot, as happens when the
        // dialog is built with its constructor instead of getInstance.
        val type = arguments?.getSerializable("type") as? MarketSelectTabType ?: MarketSelectTabType.Spot
        binding.iconClose.setOnClickListener { dismiss() }
        // The listener field is read at pick time rather than captured here, so setListener may
        // also be called after the view exists.
        val page = MarketSelectListFragment.getInstance(type, object : SelectCoinUListener {
            override fun onSelected(symbol: String?, type: Int) {
                if (symbol != null) listener?.invoke(symbol, type)
            }
        })
        // A one-page adapter that hands back the same page instance built above.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = 1
            override fun createFragment(position: Int): Fragment = page
        }
    }

    companion object {
        fun getInstance(type: MarketSelectTabType): MarketSelectListDialog {
            val dialog = MarketSelectListDialog()
            // Kept in the arguments bundle, where onViewCreated reads it back under the same
            // "type" key.
            dialog.arguments = Bundle().apply { putSerializable("type", type) }
            return dialog
        }

        /** Contracts only: the same sheet opened on a U or coin contract tab. */
        fun getFuturesInstance(type: MarketSelectTabType): MarketSelectListDialog = getInstance(type)
    }
}
