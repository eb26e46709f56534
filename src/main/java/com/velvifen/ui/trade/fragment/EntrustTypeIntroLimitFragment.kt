/*
 * Shows an introduction page for a limit-style order type, filling its hint texts and images from
 * the "type" argument and letting the user switch between the buy and sell tabs. Instances come
 * from getInstance, which stores the type in the arguments bundle. initViews reads the type back,
 * and switchType changes the page only for "ADVANCE_LIMIT_PRICE" or "LIMIT_PRICE". The two
 * feedback buttons work as a pair: at most one is selected, and each new selection reports an
 * Event through the callback stored by handleEvent. handleEvent must therefore run before either
 * button is tapped.
 */
package com.velvifen.ui.trade.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentEntrustTypeIntroLimitPageBinding
import com.velvifen.ui.trade.fragment.viewmodel.EntrustTypeIntroductionViewModel.Event

class EntrustTypeIntroLimitFragment : BaseFragment() {

    companion object {
        /**
         * The type travels in the fragment arguments under the key "type". initViews and both
         * feedback events read it back from there.
         */
        fun getInstance(type: String): EntrustTypeIntroLimitFragment {
            val fragment = EntrustTypeIntroLimitFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var binding: FragmentEntrustTypeIntroLimitPageBinding
    /**
     * Set only by handleEvent. Invoking it before then throws
     * UninitializedPropertyAccessException, because the property is lateinit.
     */
    private lateinit var sendEvent: (Event) -> Unit

    /**
     * Stores the owner's callback. Both feedback click handlers forward their events through it.
     */
    fun handleEvent(sendEvent: (Event) -> Unit) {
        this.sendEvent = sendEvent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEntrustTypeIntroLimitPageBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Buy is the starting side. The buy tab and lImage start selected, matching the state that
        // changeLimitView(true) produces.
        binding.limitBuy.isSelected = true
        binding.lImage.isSelected = true
        // If the type is missing, switchType is skipped, so the layout's default texts and images
        // remain.
        arguments?.getString("type")?.run {
            switchType(this)
        }
        binding.limitBuy.setOnClickListener {
            changeLimitView(true)
        }
        binding.limitSell.setOnClickListener {
            changeLimitView(false)
        }
        // "Helpful" / "not helpful" feedback buttons are mutually exclusive
        binding.help.helpNo.setOnClickListener {
            // Tapping an already selected "not helpful" does nothing, so no duplicate event is
            // sent. A choice can only move to the other button; it is never cleared.
            if (!binding.help.helpNo.isSelected) {
                binding.help.helpNo.apply {
                    // The guard above ensures the button was unselected, so this always sets it to
                    // true and the text turns main_color.
                    isSelected = !binding.help.helpNo.isSelected
                    setTextColor(this@EntrustTypeIntroLimitFragment.resources.getColor(if (isSelected) R.color.main_color else R.color.c_l_0b_n_ff))
                }
                // Deselects "helpful" if it was set, keeping at most one button of the pair
                // selected.
                if (binding.help.helpYes.isSelected) {
                    binding.help.helpYes.apply {
                        isSelected = !binding.help.helpYes.isSelected
                        setTextColor(this@EntrustTypeIntroLimitFragment.resources.getColor(if (isSelected) R.color.main_color else R.color.c_l_0b_n_ff))
                    }
                }
                // A missing type is reported as an empty string.
                sendEvent(Event.IntroHelpLess(arguments?.getString("type") ?: ""))
            }
        }
        binding.help.helpYes.setOnClickListener {
            // This mirrors the "not helpful" handler with the roles swapped, and it reports
            // IntroHelpful instead.
            if (!binding.help.helpYes.isSelected) {
                binding.help.helpYes.apply {
                    isSelected = !binding.help.helpYes.isSelected
                    setTextColor(this@EntrustTypeIntroLimitFragment.resources.getColor(if (isSelected) R.color.main_color else R.color.c_l_0b_n_ff))
                }
                if (binding.help.helpNo.isSelected) {
                    binding.help.helpNo.apply {
                        isSelected = !binding.help.helpNo.isSelected
                        setTextColor(this@EntrustTypeIntroLimitFragment.resources.getColor(if (isSelected) R.color.main_color else R.color.c_l_0b_n_ff))
                    }
                }
                sendEvent(Event.IntroHelpful(arguments?.getString("type") ?: ""))
            }
        }
    }

    private fun switchType(type: String) {
        // Only this branch sets lImage2 and limitHint3 visible. For any other type they keep
        // whatever visibility the layout gives them.
        if (type == "ADVANCE_LIMIT_PRICE") {
            binding.limitHint1.setText(R.string.entrust_type_introduction_advance_limit_hint1)
            binding.lImage.setImageResource(R.drawable.selector_image_entrust_intro_advance_limit)
            binding.lImage2.setImageResource(R.drawable.entrust_intro_advance_image)
            binding.lImage2.visibility = View.VISIBLE
            binding.limitHint3.setText(R.string.entrust_type_introduction_advance_limit_hint3)
            binding.limitHint3.visibility = View.VISIBLE
            val tips =
                getString(R.string.entrust_type_introduction_advance_limit_hint2_part1) +
                        getString(R.string.entrust_type_introduction_advance_limit_hint2_part2) +
                        getString(R.string.entrust_type_introduction_advance_limit_hint2_part3)
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(tips)
            // The span bounds are cumulative part lengths, so only part2 is recoloured. For
            // example, if part1 has 10 characters and part2 has 6, characters 10 to 15 are
            // coloured, because the end index 16 is exclusive.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.c_l_0b_n_ff)),
                getString(R.string.entrust_type_introduction_advance_limit_hint2_part1).length,
                (getString(R.string.entrust_type_introduction_advance_limit_hint2_part1) +
                        getString(R.string.entrust_type_introduction_advance_limit_hint2_part2)).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.limitHint2.text = spannableStringBuilder
        }else if (type == "LIMIT_PRICE") {
            // The hint is built from five parts so that parts 2 and 4 can be coloured separately
            // from the surrounding text.
            val tips =
                getString(R.string.entrust_type_introduction_limit_hint2_part1) +
                        getString(R.string.entrust_type_introduction_limit_hint2_part2) +
                        getString(R.string.entrust_type_introduction_limit_hint2_part3) +
                        getString(R.string.entrust_type_introduction_limit_hint2_part4) +
                        getString(R.string.entrust_type_introduction_limit_hint2_part5)
            val spannableStringBuilder = SpannableStringBuilder()
            spannableStringBuilder.append(tips)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.c_l_0b_n_ff)),
                getString(R.string.entrust_type_introduction_limit_hint2_part1).length,
                (getString(R.string.entrust_type_introduction_limit_hint2_part1) +
                        getString(R.string.entrust_type_introduction_limit_hint2_part2)).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The second span starts at the combined length of parts 1 to 3 and ends after part4.
            // Parts 1, 3 and 5 keep the TextView's own colour.
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.c_l_0b_n_ff)),
                (getString(R.string.entrust_type_introduction_limit_hint2_part1) +
                        getString(R.string.entrust_type_introduction_limit_hint2_part2) +
                        getString(R.string.entrust_type_introduction_limit_hint2_part3)).length,
                (getString(R.string.entrust_type_introduction_limit_hint2_part1) +
                        getString(R.string.entrust_type_introduction_limit_hint2_part2) +
                        getString(R.string.entrust_type_introduction_limit_hint2_part3) +
                        getString(R.string.entrust_type_introduction_limit_hint2_part4)).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.limitHint2.text = spannableStringBuilder
        }
    }

    /**
     * true selects the buy tab and false selects the sell tab. lImage is selected only while buy
     * is chosen.
     */
    private fun changeLimitView(boolean: Boolean) {
        binding.limitBuy.isSelected = boolean
        binding.limitSell.isSelected = !boolean
        binding.lImage.isSelected = boolean
    }
}
