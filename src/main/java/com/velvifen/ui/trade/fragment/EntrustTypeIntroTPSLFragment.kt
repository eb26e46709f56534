/*
 * Shows an introduction page for one order type: for the type "MARKET_MOVE" it colors dollar
 * amounts inside two hint strings, and it lets the user mark the page helpful or not helpful. The
 * type arrives in the arguments under the key "type", set by getInstance. initViews reads it once
 * to build the hint text, and both feedback clicks read it again to tag their events. The host
 * must call handleEvent before the user taps a feedback button, since both listeners call the
 * lateinit sendEvent. binding is assigned in onCreateView, and initViews, switchType and
 * changeLimitView all read it, so they need that call to have happened first.
 */
package com.velvifen.ui.trade.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentEntrustTypeIntroTpslPageBinding
import com.velvifen.ui.trade.fragment.viewmodel.EntrustTypeIntroductionViewModel
import java.util.regex.Pattern

class EntrustTypeIntroTPSLFragment : BaseFragment() {

    private lateinit var binding: FragmentEntrustTypeIntroTpslPageBinding

    /**
     * Callback supplied by the host that receives the feedback events; calling it before
     * handleEvent has stored one throws UninitializedPropertyAccessException.
     */
    private lateinit var sendEvent: (EntrustTypeIntroductionViewModel.Event) -> Unit

    /**
     * Stores the host's callback, replacing any callback stored earlier.
     */
    fun handleEvent(sendEvent: (EntrustTypeIntroductionViewModel.Event) -> Unit) {
        this.sendEvent = sendEvent
    }

    companion object {
        /**
         * Puts the type in the arguments with no check, so an unknown type still builds a fragment
         * whose hints stay as the layout defines them.
         */
        fun getInstance(type: String): EntrustTypeIntroTPSLFragment {
            return EntrustTypeIntroTPSLFragment().also {
                val bundle = Bundle()
                bundle.putString("type", type)
                it.arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the root is not attached here and the returned view
        // is left for the fragment machinery to add.
        binding = FragmentEntrustTypeIntroTpslPageBinding.inflate(inflater)
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Always passes true, so lImage starts selected on every page.
        changeLimitView(true)

        // If there are no arguments or no "type" string, switchType is skipped and both hints keep
        // their layout text.
        arguments?.run {
            val type = getString("type")
            type?.let {
                switchType(type)
            }
        }
        // helpNo and helpYes act as a two-way choice. Tapping the unselected one selects it and
        // colors it main_color, clears the other back to c_l_0b_n_ff, and sends one event. Tapping
        // the one already selected does nothing, so repeated taps send no duplicate events.
        binding.help.helpNo.setOnClickListener {
            if (!binding.help.helpNo.isSelected) {
                binding.help.helpNo.isSelected = !binding.help.helpNo.isSelected
                binding.help.helpNo.setTextColor(
                    resources.getColor(
                        if (binding.help.helpNo.isSelected)
                            R.color.main_color
                        else
                            R.color.c_l_0b_n_ff
                    )
                )
                if (binding.help.helpYes.isSelected) {
                    binding.help.helpYes.isSelected = !binding.help.helpYes.isSelected
                    binding.help.helpYes.setTextColor(
                        resources.getColor(
                            if (binding.help.helpYes.isSelected)
                                R.color.main_color
                            else
                                R.color.c_l_0b_n_ff
                        )
                    )
                }
                // A missing type is sent as an empty string rather than null.
                sendEvent(EntrustTypeIntroductionViewModel.Event.IntroHelpLess(arguments?.getString("type") ?: ""))
            }
        }

        binding.help.helpYes.setOnClickListener {
            if (!binding.help.helpYes.isSelected) {
                binding.help.helpYes.isSelected = !binding.help.helpYes.isSelected
                binding.help.helpYes.setTextColor(
                    resources.getColor(
                        if (binding.help.helpYes.isSelected)
                            R.color.main_color
                        else
                            R.color.c_l_0b_n_ff
                    )
                )
                if (binding.help.helpNo.isSelected) {
                    binding.help.helpNo.isSelected = !binding.help.helpNo.isSelected
                    binding.help.helpNo.setTextColor(
                        resources.getColor(
                            if (binding.help.helpNo.isSelected)
                                R.color.main_color
                            else
                                R.color.c_l_0b_n_ff
                        )
                    )
                }
                sendEvent(EntrustTypeIntroductionViewModel.Event.IntroHelpful(arguments?.getString("type") ?: ""))
            }
        }
    }

    private fun switchType(type : String){
        // Only this type changes the hints; any other value leaves both texts untouched.
        if (type == "MARKET_MOVE") {
            val limitHint2Pattern =
                resources.getString(R.string.entrust_type_move_profit_hint2)
            val hightLight = arrayOf(
                "\$800",
                "\$750",
                "\$900",
            )
            val limit1Span = SpannableString(limitHint2Pattern)
            for (i in hightLight.indices) {
                if(hightLight[i] == "\$800"){
                    // Searching from index 1 takes the first "$800" at or after that position, and
                    // only that one occurrence is colored.
                    val start = limitHint2Pattern.indexOf(hightLight[i],1)
                    val end = start + hightLight[i].length
                    limit1Span.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.c_l_0b_n_ff)),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }else{
                    if(hightLight[i] == "\$900"){
                        // Only the last "$900" in the text is colored; earlier ones keep the
                        // default color.
                        val start = limitHint2Pattern.lastIndexOf(hightLight[i])
                        val end = start + hightLight[i].length
                        limit1Span.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.c_l_0b_n_ff)),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }else{
                        // Pattern.quote makes "$" match literally instead of acting as an end
                        // anchor, and the loop colors every "$750" found, not just the first.
                        val pattern = Pattern.compile(Pattern.quote(hightLight[i]), Pattern.CASE_INSENSITIVE)
                        val matcher = pattern.matcher(limitHint2Pattern)
                        while (matcher.find()) {
                            limit1Span.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.c_l_0b_n_ff)),
                                matcher.start(),
                                matcher.end(),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            binding.limitHint2.setText(limit1Span)


            val limitHint3Pattern =
                resources.getString(R.string.entrust_type_move_profit_hint3)
            val light2Hight = arrayOf(
                "\$800",
                "\$1,000",
                "\$850",
                "\$950",
            )
            val limit3Span = SpannableString(limitHint3Pattern)
            for (i in light2Hight.indices) {
                if(light2Hight[i] == "\$1,000"){
                    // The search starts at index 40, so a "$1,000" within the first 40 characters
                    // is never colored. If none is found, start is -1 and no span is set.
                    val start = limitHint3Pattern.indexOf(light2Hight[i],40)
                    if (start != -1) {
                        val end = start + light2Hight[i].length
                        limit3Span.setSpan(
                            ForegroundColorSpan(resources.getColor(R.color.c_l_0b_n_ff)),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }else{
                    // Each of these amounts is colored only at its first occurrence; for example,
                    // with "$850" at positions 12 and 70, only the span starting at 12 is set.
                    if(light2Hight[i] == "\$800" || light2Hight[i] == "\$850" || light2Hight[i] == "\$950"){
                        val start = limitHint3Pattern.indexOf(light2Hight[i],0)
                        if (start != -1) {
                            val end = start + light2Hight[i].length
                            limit3Span.setSpan(
                                ForegroundColorSpan(resources.getColor(R.color.c_l_0b_n_ff)),
                                start,
                                end,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                    }
                }
            }
            binding.limitHint3.setText(limit3Span)
        }
    }

    /**
     * Selection state is the only effect; the buy flag is copied straight onto lImage.
     */
    private fun changeLimitView(buy: Boolean) {
        binding.lImage.isSelected = buy
    }
}
