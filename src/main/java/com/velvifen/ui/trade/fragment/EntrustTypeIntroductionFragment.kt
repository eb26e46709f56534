/*
 * Shows a bottom sheet, sized by the inherited windowHeight field, that pages through six
 * entrust-type introduction pages under a tab strip. onCreateView inflates the binding, then
 * obtains the view model, then builds the pager and tabs. Each page sends its events to the same
 * view model's onEvent. Tab titles come from a string array resource, and the first page shown is
 * read from the "current" argument that getInstance stores.
 */
package com.velvifen.ui.trade.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.velvifen.R
import com.velvifen.base.BaseBottomSheetDialogFragment
import com.velvifen.base.BaseFragment
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.FragmentEngtrustTypeIntroductionBinding
import com.velvifen.ui.trade.fragment.viewmodel.EntrustTypeIntroductionViewModel
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class EntrustTypeIntroductionFragment : BaseBottomSheetDialogFragment() {
    companion object {
        /**
         * With no arguments at all, requireArguments in initTabIndicator throws. With arguments
         * that lack "current", getInt returns 0, so the first page opens.
         */
        fun getInstance(index: Int): EntrustTypeIntroductionFragment {
            val fragment =
                EntrustTypeIntroductionFragment()
            val bundle = Bundle()
            bundle.putInt("current", index)
            fragment.arguments = bundle
            return fragment
        }
    }
    private lateinit var viewModel: EntrustTypeIntroductionViewModel

    private lateinit var binding: FragmentEngtrustTypeIntroductionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        windowHeight = 0.78F
        binding = FragmentEngtrustTypeIntroductionBinding.inflate(inflater)
        // This must run before initView, because initViewPager reads viewModel through
        // viewModel::onEvent. Swapping the two calls would throw
        // UninitializedPropertyAccessException on the lateinit field.
        initViewModel()
        initView()
        return binding.root
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this).get(EntrustTypeIntroductionViewModel::class.java)
    }

    private fun initView() {
        initViewPager()
        initTabIndicator()
    }

    private fun initViewPager() {
        // A page's slot in this array is its pager position, which is also the position that tab
        // titles and the "current" index refer to.
        val arrayFragment: Array<BaseFragment?> = arrayOfNulls(6)
        arrayFragment[0] = EntrustTypeIntroLimitFragment.getInstance(
            "LIMIT_PRICE").apply {
            handleEvent(viewModel::onEvent)
        }
        arrayFragment[1] = EntrustTypeIntroOtherFragment.getInstance(
            "MARKET_PRICE").apply {
            handleEvent(viewModel::onEvent)
        }
        arrayFragment[2] = EntrustTypeIntroTPSLFragment.getInstance(
            "MARKET_MOVE").apply {
            handleEvent(viewModel::onEvent)
        }
        arrayFragment[3] = EntrustTypeIntroLimitFragment.getInstance(
            "ADVANCE_LIMIT_PRICE").apply {
            handleEvent(viewModel::onEvent)
        }
        arrayFragment[4] = EntrustTypeIntroOtherFragment.getInstance(
            "SPOT_LIMIT").apply {
            handleEvent(viewModel::onEvent)
        }
        arrayFragment[5] = EntrustTypeIntroOtherFragment.getInstance(
            "MOVE_PROFIT").apply {
            handleEvent(viewModel::onEvent)
        }
        val fragments: List<Fragment?> = arrayFragment.toList()
        binding.viewPager.adapter =
            ViewPager2Adapter(this, fragments)
        // A limit equal to the page count keeps all six pages alive once they are created.
        binding.viewPager.offscreenPageLimit = fragments.size
    }

    private fun initTabIndicator() {
        // Titles pair with pages by position only, so this array's order must follow
        // arrayFragment.
        val tabList = resources.getStringArray(R.array.entrust_type_intro_u).toList()
        val commonNavigator = CommonNavigator(context)
        // The lambda runs on a tab click and moves the pager to that same position.
        commonNavigator.adapter = MyCommonNavigatorAdapter(tabList,
            false,
            R.color.main_color,
            1,
            R.color.color_8D8D8D,
            R.color.c_l_0b_n_ff,
            14,
            12,
            2,
            1,
            0) { position ->
            binding.viewPager.currentItem = position
        }
        binding.tab.navigator = commonNavigator
        ViewPager2Helper.bind(binding.tab, binding.viewPager)
        // Tabs 4 and 5 are shown in swapped order relative to the caller's index
        val index = when (val readIndex = requireArguments().getInt("current")) {
            4 -> 5
            5 -> 4
            else -> readIndex
        }
        binding.tab.onPageSelected(index)
        // Passing false jumps straight to the page without scrolling through the pages before it.
        binding.viewPager.setCurrentItem(index, false)
    }
}
