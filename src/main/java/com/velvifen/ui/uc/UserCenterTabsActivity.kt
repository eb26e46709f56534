/*
 * Shows the signed-in user's avatar, nickname and masked email or mobile above a three-page tab
 * pager, and keeps that header current from the view model. Locally stored security info fills the
 * header first. A collector on securityInfoFlow then rewrites it on each emission, and a collector
 * on profileFlow asks the view model to reload security info when a non-empty profile value
 * arrives. The pager and the magic indicator share page indices, so the title list must keep the
 * same order and length as the fragment list.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.base.BaseFragment
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.common.ViewPager2Adapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.ActivityUserCenterTabsBinding
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.loadUrl
import com.velvifen.ext.onClick
import com.velvifen.ext.partiallyDesensitizeEmail
import com.velvifen.ui.uc.fragment.AccountSecurityFragment
import com.velvifen.ui.uc.fragment.GeneralSettingsFragment
import com.velvifen.ui.uc.fragment.PersonalInfoFragment
import com.velvifen.utils.getSecurityInfo
import com.velvifen.utils.getUser
import com.velvifen.viewmodel.UCViewModel
import kotlinx.coroutines.launch
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class UserCenterTabsActivity : BaseActivity() {
    companion object {
        const val EXTRA_INITIAL_TAB = "initial_tab"
    }
    private val binding by lazy { ActivityUserCenterTabsBinding.inflate(layoutInflater) }
    private val viewModel: UCViewModel by lazy { UCViewModel() }

    override fun getContentView() = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        binding.bar.setLeftListener { finish() }
        binding.bar.setTitle(getString(R.string.user_info))

        val securityInfo = getSecurityInfo()
        // Uses the stored user's avatar when there is no security info or its avatar is null.
        val profile = securityInfo?.avatar ?: com.velvifen.utils.getUser()?.avatar
        binding.ivHeader.loadUrl(profile, this)

        getSecurityInfo()?.let {
            binding.tvNickName.text = it.nickname ?: ""
            // Shows the masked email when partiallyDesensitizeEmail returns non-null, otherwise
            // the mobile, otherwise an empty string.
            binding.tvEmail.text = partiallyDesensitizeEmail(it.email) ?: it.mobile ?: ""
        }

        lifecycleScope.launch {
            // flowWithLifecycle pauses collection while the activity is below STARTED and restarts
            // it when the activity returns.
            viewModel.securityInfoFlow.flowWithLifecycle(lifecycle).collect {
                binding.tvNickName.text = it?.nickname ?: ""
                binding.tvEmail.text = partiallyDesensitizeEmail(it?.email) ?: it?.mobile ?: ""
                binding.ivHeader.loadUrl(it?.avatar ?: com.velvifen.utils.getUser()?.avatar, this@UserCenterTabsActivity)
            }
        }
        // Reload security info whenever a non-empty profile update arrives
        lifecycleScope.launch {
            viewModel.profileFlow.flowWithLifecycle(lifecycle).collect {
                if (it.isNullOrEmpty().not()) {
                    viewModel.getSecurityInfo()
                }
            }
        }
        // Starts the first fetch, and its result reaches the header through the securityInfoFlow
        // collector above.
        viewModel.getSecurityInfo()

        binding.header.onClick { jumpToActivity(ChangeHeadActivity::class.java) }
        binding.ivHeader.onClick { jumpToActivity(ChangeHeadActivity::class.java) }

        val fragmentList = arrayListOf<BaseFragment>(
            PersonalInfoFragment(),
            AccountSecurityFragment(),
            GeneralSettingsFragment()
        )
        binding.viewPager.adapter = ViewPager2Adapter(this, fragmentList)
        // A limit equal to the page count keeps all three fragments created while the user
        // switches tabs.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size)

        val initialTab = intent?.getIntExtra(EXTRA_INITIAL_TAB, 0) ?: 0
        // Clamps the requested tab into the pager's range, so 5 becomes 2 and -1 becomes 0.
        val safeInitialTab = if (initialTab < 0) {
            0
        } else if (initialTab >= fragmentList.size) {
            fragmentList.size - 1
        } else {
            initialTab
        }
        binding.viewPager.setCurrentItem(safeInitialTab, false)

        val titleList = arrayListOf(
            getString(R.string.user_info),
            getString(R.string.account_safe),
            getString(R.string.preferences)
        )
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = MyCommonNavigatorAdapter(
            titleList,
            false,
            R.color.main_color,
            1,
            R.color.color_939393,
            R.color.primaryText,
            14, 12, 2,
            1,
            0
        ) {
            // Tapping a tab title moves the pager to that page index.
            binding.viewPager.currentItem = it
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
        // The pager was moved before the indicator was bound, so the indicator is set to the same
        // tab here.
        binding.magicIndicator.run {
            onPageSelected(safeInitialTab)
            onPageScrolled(safeInitialTab, 0f, 0)
        }
    }
}
