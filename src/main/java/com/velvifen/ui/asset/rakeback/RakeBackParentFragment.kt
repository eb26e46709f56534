/*
 * Hosts two tabs in a ViewPager2, the rakeback asset list and the rakeback record list, with tab
 * titles supplied by a TabLayoutMediator that links the tab layout to the pager.
 */
package com.velvifen.ui.asset.rakeback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.databinding.FragmentRakeBackParentBinding

class RakeBackParentFragment : BaseFragment(){

    private val binding by lazy { FragmentRakeBackParentBinding.inflate(layoutInflater) }

    private var tabMed:TabLayoutMediator?=null
    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    /*初始化视图*/
    override fun initViews(savedInstanceState: Bundle?) {
        binding.viewPagerBack.adapter=AssetVp(this)
        // A limit of 2 keeps both pages' views created, so the asset page stays built while the
        // record tab is shown.
        binding.viewPagerBack.offscreenPageLimit=2
        // Titles follow page order: position 0 is the asset page and any other position is the
        // record page, matching createFragment.
        tabMed= TabLayoutMediator(binding.tablayoutBack, binding.viewPagerBack) { tab, position ->
            if(position==0)
                tab.text=getString(R.string.mine_assets)
            else
                tab.text=getString(R.string.rake_back_record)

        }
        tabMed?.attach()
    }

    /**
     * A new fragment is created for each position, and getItemCount fixes the page count at two.
     */
    inner class AssetVp(context: Fragment):FragmentStateAdapter(context){

        override fun createFragment(position: Int): Fragment {
            return when(position){
                0->{
                    return MineRakeBackAssetFragment()
                }
                else->{
                    return RakeBackRecordFragment()
                }
            }
        }

        override fun getItemCount(): Int {
            return 2
        }
    }

}
