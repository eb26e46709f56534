/*
 * Shows an explanation page for one order type, chosen by the "type" string that getInstance puts
 * in the fragment arguments, and collects a yes/no helpfulness vote. onCreateView inflates the
 * binding, and initViews relies on running after it to fill texts, images and label visibility for
 * the type and to wire the two vote buttons. Each vote is sent through the callback stored by
 * handleEvent. That callback must be set before the first click, since reading an unset lateinit
 * property throws.
 */
package com.velvifen.ui.trade.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentEntrustTypeInfroWithoutBuySellPageBinding
import com.velvifen.ui.trade.fragment.viewmodel.EntrustTypeIntroductionViewModel

/**
 * 功能描述:委托类型说明页，按 "type" 参数切换显示内容（计划委托、市价、移动止盈）
 */

class EntrustTypeIntroOtherFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEntrustTypeInfroWithoutBuySellPageBinding
    /**
     * Receives the vote events built in the click listeners; a later handleEvent call replaces the
     * earlier callback.
     */
    private lateinit var sendEvent: (EntrustTypeIntroductionViewModel.Event) -> Unit

    fun handleEvent(sendEvent: (EntrustTypeIntroductionViewModel.Event) -> Unit) {
        this.sendEvent = sendEvent
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // A missing or unlisted type matches no branch, so the page keeps the layout's default
        // content.
        when (arguments?.getString("type")) {
            "SPOT_LIMIT" -> {
                binding.limitHint1.setText(R.string.entrust_type_introduction_plan_price_hint1)
                binding.lImage.setImageResource(R.drawable.entrust_intro_plan_price)
                binding.limitHint2.setText(R.string.entrust_type_introduction_plan_price_hint2)
                binding.lOrderPriceTv.visibility = View.VISIBLE
                binding.lCurrentPriceTv.visibility = View.VISIBLE
                binding.lOnlyCurrentPriceTv.visibility = View.GONE
            }
            "MARKET_PRICE" -> {
                // Only the price labels change here; the hint texts and image stay as the layout
                // defines them.
                binding.lOrderPriceTv.visibility = View.GONE
                binding.lCurrentPriceTv.visibility = View.GONE
                binding.lOnlyCurrentPriceTv.visibility = View.VISIBLE
            }
            "MOVE_PROFIT" -> {
                binding.limitHint1.setText(R.string.entrust_type_introduction_move_profit_hint1)
                binding.lImage.setImageResource(R.drawable.entrust_intro_move_price_img1)
                binding.limitHint2.setText(R.string.entrust_type_introduction_move_profit_hint2)
                binding.lImage2.setImageResource(R.drawable.entrust_intro_move_price_img2)
                // Only this type reveals the second image, its caption and the third hint; the
                // other branches leave them as the layout sets them.
                binding.lImage2.visibility = View.VISIBLE
                binding.lImage2Bottom.visibility = View.VISIBLE
                binding.limitHint3.setText(R.string.entrust_type_introduction_move_profit_hint3)
                binding.limitHint3.visibility = View.VISIBLE
                binding.lOrderPriceTv.visibility = View.VISIBLE
                binding.lCurrentPriceTv.visibility = View.VISIBLE
                binding.lOnlyCurrentPriceTv.visibility = View.GONE
            }
        }

        binding.help.helpNo.setOnClickListener {
            // Clicking the vote that is already chosen does nothing, so repeated taps never resend
            // the event.
            if (binding.help.helpNo.isSelected) return@setOnClickListener
            binding.help.helpNo.apply {
                // The guard above means this was unselected, so the toggle always selects it and
                // the color becomes main_color.
                isSelected = !binding.help.helpNo.isSelected
                setTextColor(resources.getColor(if (isSelected) R.color.main_color else R.color.c_l_0b_n_ff))
            }
            // Clears the opposite vote so at most one of the two buttons is selected at a time.
            if (binding.help.helpYes.isSelected) {
                binding.help.helpYes.apply {
                    isSelected = !binding.help.helpYes.isSelected
                    setTextColor(resources.getColor(if (isSelected) R.color.main_color else R.color.c_l_0b_n_ff))
                }
            }
            // With no "type" argument the event carries an empty string.
            sendEvent.invoke(
                EntrustTypeIntroductionViewModel.Event.IntroHelpLess(
                    arguments?.getString(
                        "type"
                    ) ?: ""
                )
            )


        }

        binding.help.helpYes.setOnClickListener {
            // Mirrors the "no" handler: ignore a repeat, select this button, clear the other and
            // report.
            if (binding.help.helpYes.isSelected) return@setOnClickListener
            binding.help.helpYes.apply {
                isSelected = !binding.help.helpYes.isSelected
                setTextColor(resources.getColor(if (isSelected) R.color.main_color else R.color.c_l_0b_n_ff))
            }
            if (binding.help.helpNo.isSelected) {
                binding.help.helpNo.apply {
                    isSelected = !binding.help.helpNo.isSelected
                    setTextColor(resources.getColor(if (isSelected) R.color.main_color else R.color.c_l_0b_n_ff))
                }
            }
            sendEvent.invoke(
                EntrustTypeIntroductionViewModel.Event.IntroHelpful(
                    arguments?.getString(
                        "type"
                    ) ?: ""
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the root is returned as the fragment's view.
        binding = FragmentEntrustTypeInfroWithoutBuySellPageBinding.inflate(inflater)
        return binding.root
    }

    companion object {
        /**
         * The type travels in the arguments bundle rather than a field, so initViews reads it back
         * from the same key.
         */
        fun getInstance(type: String): EntrustTypeIntroOtherFragment {
            return EntrustTypeIntroOtherFragment().apply {
                val arguments = Bundle()
                arguments.putString("type", type)
                this.arguments = arguments
            }

        }
    }
}
