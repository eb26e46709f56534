/*
 * Runs the invite-friends screen, which shows the earned total, the invite count, the rebate rates
 * and two paged lists of invited users and invite links. Startup asks the view model for the
 * overview and the rebate config, then attaches observers so each LiveData result fills its text.
 * The config observer stores the rates as percent strings in rebate and rebateSpot, and the invite
 * button reads them to seed the dialog. The dialog result is turned back into fractions and sent
 * to the view model to create an invite code. Pull-to-refresh reloads the overview and posts two
 * refresh events over EventBus.
 */
package com.velvifen.ui.uc

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.velvifen.R
import com.velvifen.adapter.PagerAdapter
import com.velvifen.base.BaseActivity
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.databinding.ActivityInviteFriendsBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.ext.onClick
import com.velvifen.ui.dialog.CreateInviteUrlDialog
import com.velvifen.ui.uc.fragment.InviteUrlListFragment
import com.velvifen.ui.uc.fragment.InviteUserListFragment
import com.velvifen.utils.AmountCalculationUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.viewmodel.InviteFriendsViewModel
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import org.greenrobot.eventbus.EventBus

class InviteFriendsActivity : BaseActivity() {

    private val binding by lazy {
        ActivityInviteFriendsBinding.inflate(layoutInflater)
    }
    override fun getContentView(): View = binding.root
    private val viewModel: InviteFriendsViewModel by lazy { InviteFriendsViewModel() }
    /**
     * The swap rebate as a percent string, "0" until the config arrives; the invite button turns
     * it into a whole number, so "12.5" reaches the dialog as 12.
     */
    var rebate = "0"
    var rebateSpot = "0"

    override fun initViews(savedInstanceState: Bundle?) {

        // These requests go out before the observers are attached; LiveData still hands the latest
        // value to an observer once the screen is started.
        viewModel.getInviteFriendOverviewData()
        viewModel.getInviteRebateConfigData()
        initViewModel()
        initViewPager()
        binding.btnInvite.onClick {
            // Both percent strings are parsed as Double and then truncated to Int.
            CreateInviteUrlDialog.getInstance(0, rebate.toDouble().toInt(), rebateSpot.toDouble().toInt(), "0", "0").apply {
                setCallBack(object : CreateInviteUrlDialog.CallBack {
                    override fun callBack(type: Int, percent: String, percentSpot: String, remark: String, cancelBet: Boolean) {
                        // The dialog returns percents, and dividing by 100 gives the rate the view
                        // model expects, so "30" becomes 0.3. The !! below throws if divide
                        // returns null.
                        val rebateRate = AmountCalculationUtils.divide(percent.toDouble(), 100.0)
                        val rebateRateSpot = AmountCalculationUtils.divide(percentSpot.toDouble(), 100.0)
                        viewModel.addInviteCode(rebateRate!!, rebateRateSpot!!, remark, cancelBet)
                    }
                })
            }.show(supportFragmentManager, "Invite")
        }
        binding.ivClose.onClick {
            finish()
        }
        //代理计划
        binding.tvAgentPlan.onClick {
            OpenActUtils.openWebActNew(this@InviteFriendsActivity, R.string.part_plan, "partner?")
        }
        //新手社区
        binding.ivMenu.onClick {
            OpenActUtils.openWebAct(this@InviteFriendsActivity, R.string.novice_community, "newbiecommunity?")
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.getInviteFriendOverviewData()
            // The reload here covers only the overview; the two lists reload through these posted
            // events.
            EventBus.getDefault().post(NormalEvent(NormalEvent.TAG_REFRESH_INVITE_FRIENDS_LIST))
            EventBus.getDefault().post(NormalEvent(NormalEvent.TAG_REFRESH_INVITE_URL))
        }

    }

    /**
     * 设置top文字
     */
    fun setTopText(keys: String) {
        // The key is put into the formatted string, and then its first match gets the main colour.
        val topText = getString(R.string.text_invite_friends_percent_40, keys)
        val text = SpannableString(topText)
        val start = topText.indexOf(keys)
        val end = start + keys.length
        text.setSpan(ForegroundColorSpan(getColor(R.color.main_color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTopText.text = text
    }


    private fun initViewModel() {
        viewModel.getFriendOverview.observe(this) {
            // This observer also runs on the first load, so finishRefresh is called only while a
            // pull-to-refresh is running.
            if (binding.refreshLayout.isRefreshing) {
                binding.refreshLayout.finishRefresh()
            }
            binding.tvAmount.text = NumberUtils.formatCS(it?.total_amount, 2)
            binding.tvInviteCount.text = it?.total_person.toString()

        }
        viewModel.getRebateConfig.observe(this) {
            it?.config_invite_rebate?.let {
                // The config holds a fraction, so it is multiplied by 100 before "%" is added; 0.4
                // shows as a 40 percent figure.
                setTopText(NumberUtils.multiply(it.toDouble(), 100.0) + "%")
            }

            it?.let {
                // A missing rate counts as 0.0. Both rates are kept as percent strings and shown
                // as "swap%/spot%".
                rebate = NumberUtils.multiply(*arrayOf(it.swap_rebate_rate?.toDouble() ?: 0.0, 100.0))
                rebateSpot = NumberUtils.multiply(*arrayOf(it.spot_rebate_rate?.toDouble() ?: 0.0, 100.0))
                binding.tvMaxRate.text = rebate + "%/" + rebateSpot + "%"
            }
        }
        viewModel.getRebateLimit.observe(this) {
        }
        viewModel.resultSuccess.observe(this) {
            if (it == 0) {
                WonderfulToastUtils.showToast(getString(R.string.success))
            }
        }
    }

    private fun initViewPager() {
        //1.先收集tab文字list集合
        val tabList = mutableListOf<String>()
        tabList.add(getString(R.string.text_invite_user))
        tabList.add(getString(R.string.text_invite_url))

        //2.创建fragment集合并将数据效果放进去
        val fragmentList = arrayListOf<Fragment>()
        // Index 0 gets the user list and every later index gets the URL list, so this order must
        // match the tab titles above.
        tabList.forEachIndexed { index, _ ->
            if (index == 0) {
                fragmentList.add(InviteUserListFragment())
            } else {
                fragmentList.add(InviteUrlListFragment())
            }
        }
        //3.填充fragmentAdapter
        binding.viewPager2.adapter = PagerAdapter(supportFragmentManager!!, fragmentList)
        // The limit equals the tab count, which keeps both fragments alive while the user swipes.
        binding.viewPager2.offscreenPageLimit = tabList.size


        //4.连接magicIndicator 和viewpager2
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = MyCommonNavigatorAdapter(
                tabList, false//true->居中显示，false居左显示

                , R.color.main_color, 1//线条颜色，线条高度
                , R.color.color_939393, R.color.primaryText//tab未选中字体颜色，选中后字体颜色
                , 14, 12//选中后字体大小，未选中字体大小

                , 2, 1, 0//内容和文字之间距离，左右多出的距离，线宽
        ) { index ->
            // 点击事件处理
            binding.viewPager2.currentItem = index
        }
        // Tab clicks move the pager, and bind below makes the indicator follow swipes and scroll
        // offsets.
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager2)
        //5.解决fragment自适应高度
        binding.viewPager2.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Asks the pager to measure again so its height follows the page that is now
                // shown.
                binding.viewPager2.requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

}
