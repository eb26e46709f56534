/*
 * Shows a bottom sheet that fills the screen height and holds a tabbed pager of notice lists.
 * initViews builds the pages and a tab indicator from a string array, and ViewPager2Helper keeps
 * the indicator and pager in step, while tab clicks set the pager page directly. onStart runs
 * after the dialog exists and forces the sheet to full height in the expanded state, so it opens
 * without a half-shown peek position.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velvifen.base.BaseBottomSheetDialogFragment
import com.velvifen.base.BaseFragment
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.FragmentNoticeDynamicsDialogBinding
import com.velvifen.ext.onClick
import com.velvifen.ui.home.fragment.NoticeListFragment
import com.velvifen.utils.DpPxUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class NoticeAndDynamicsDialog : BaseBottomSheetDialogFragment() {

    companion object {
        fun getInstance(): NoticeAndDynamicsDialog {
            return NoticeAndDynamicsDialog().apply {
                val bundle = Bundle()
                arguments = bundle
            }
        }
    }

    private var tabTitles: ArrayList<String>? = null
    private var fragments: ArrayList<BaseFragment> = arrayListOf()
    private lateinit var binding: FragmentNoticeDynamicsDialogBinding

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            // The cast relies on the base class supplying a BottomSheetDialog; any other dialog
            // type would throw here.
            val bottomSheetDialog = dialog as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.delegate.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            // A factor of 1.0 keeps the full screen height, so 2340 px stays 2340; the non-null
            // assertion below throws if the sheet container is not found.
            val h = (DpPxUtils.getScreenHeight(context) * 1.0).toInt()
            val params = bottomSheet!!.layoutParams as CoordinatorLayout.LayoutParams
            params.height = h
            bottomSheet.layoutParams = params
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Peek height equals the sheet height, so even the collapsed state shows the whole
            // sheet.
            behavior.peekHeight = h
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentNoticeDynamicsDialogBinding.inflate(inflater)
        initViews()
        return binding.root
    }

    private fun initViews() {
        // R is imported from the Material library in this file, so app resources are fully
        // qualified; the titles set the tab count.
        val titles = listOf(*resources.getStringArray(com.velvifen.R.array.home_updates_tab))

        addFragments()
        binding.viewPager.adapter = ViewPager2Adapter(this, fragments)
        // Keeps every tab's page alive offscreen, so switching tabs does not recreate the pages.
        binding.viewPager.offscreenPageLimit = titles.size

        val commonNavigator = CommonNavigator(context)
        commonNavigator.adapter =
            MyCommonNavigatorAdapter(titles, 1, com.velvifen.R.color.color_939393,
                com.velvifen.R.color.primaryText, 14, 12, 2, 1, 0) {
                binding.viewPager.currentItem = it
            }
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)

        binding.iconClose.onClick {
            dismiss()
        }
    }

    /**
     * Adds one page per tab; the count has to match the title array, because the pager counts
     * fragments while the indicator counts titles.
     */
    private fun addFragments() {
        fragments.add(NoticeListFragment())
        fragments.add(NoticeListFragment())
    }

}
