/*
 * Serves a fixed list of fragments to a ViewPager by position; FragmentStatePagerAdapter can
 * destroy off-screen fragments and keep only their saved state.
 */
package com.velvifen.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class ViewPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val fragmentList: List<Fragment>
) :
    FragmentStatePagerAdapter(fragmentManager) {
    override fun getCount() = this.fragmentList.size
    override fun getItem(position: Int) = this.fragmentList[position]
}
