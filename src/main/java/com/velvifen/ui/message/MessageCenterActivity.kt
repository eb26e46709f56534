/*
 * Hosts three message pages in a ViewPager2 with a tab strip. Each tab takes its label from titles
 * by position, so the fragment list and titles must keep the same order and length.
 */
package com.velvifen.ui.message

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.databinding.ActivityMessageCenterBinding
import com.velvifen.viewmodel.MessageViewModel

/** 消息中心: all messages, then one tab per type, sharing one MessageViewModel; the bar's right text marks all read. */
class MessageCenterActivity : BaseActivity() {
    private val binding by lazy { ActivityMessageCenterBinding.inflate(layoutInflater) }
    private val viewModel: MessageViewModel by viewModels()
    private val titles = listOf(R.string.all, R.string.notify_grouptype_1, R.string.notify_grouptype_2)

    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.bar.setTitle(getString(R.string.message_center))
        // The right-bar action calls readAll on this activity's view model.
        binding.bar.setRightText(getString(R.string.read_all), 0) { viewModel.readAll() }
        binding.viewPager.adapter = ViewPager2Adapter(this, listOf(MessageAllFragment(), MessageTypeFragment.newInstance(1), MessageTypeFragment.newInstance(2)))
        // With the limit equal to the page count, all three pages stay alive once created, so
        // switching tabs does not rebuild them.
        binding.viewPager.offscreenPageLimit = titles.size
        // Tab i is labelled from titles[i], so a page without a matching title would throw
        // IndexOutOfBoundsException.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = getString(titles[position]) }.attach()
    }
}
