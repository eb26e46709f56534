/*
 * Shows two tabbed lists, newbie pack and advanced pack, titled with reward amounts from the view
 * model. initVMData sets the isNewbieNewUser flag and calls getActInfo. When newbieBean changes,
 * the callback formats both amounts into tab titles, builds the two fragments, attaches them to
 * the ViewPager, and binds the TabLayout to that pager. onResume copies the application's login
 * state into the top-level isCurrentLogin flag each time the screen returns.
 */
package com.velvifen.ui.function

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Observable
import com.google.android.material.tabs.TabLayout
import com.velvifen.R
import com.velvifen.app.MyApplication
import com.velvifen.base.BaseFragment
import com.velvifen.base.mv.business.BusinessVMActivity
import com.velvifen.databinding.ActivityNewUserFunctionBinding
import com.velvifen.ui.adapter.ViewPagerAdapter
import com.velvifen.ui.function.fragment.AdvancedPackListFragment
import com.velvifen.ui.function.fragment.NewbiePackListFragment
import com.velvifen.utils.NumberUtils

class NewUserFunctionActivity : BusinessVMActivity<NewUserFunctionViewModel, ActivityNewUserFunctionBinding>() {

    private val fragmentList: MutableList<BaseFragment> by lazy { ArrayList() }

    private val tabValueList: MutableList<String> by lazy { ArrayList() }

    override fun getLayoutId(): Int = R.layout.activity_new_user_function

    override fun isImmersionBarEnabled(): Boolean = true

    override fun initVMView(savedInstanceState: Bundle?) {

    }

    override fun startObserve() {
        super.startObserve()

        mViewModel.newbieBean.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                mViewModel.newbieBean.get()?.let { bean ->
                    // Falls back to the raw amount when formatting fails, "0.00" when there is none
                    val starterAmount = bean.starter_pack_reward_amount
                    val starterText = if (starterAmount == null) {
                        "0.00"
                    } else {
                        try {
                            // A null result from formatCS throws at !! inside the try, so it falls
                            // back to the raw amount just as a formatting exception does.
                            NumberUtils.formatCS(starterAmount, 0)!!
                        } catch (e: Exception) {
                            e.printStackTrace()
                            starterAmount
                        }
                    }
                    // Titles are matched to tabs by index, so this starter title must be added
                    // before the advanced one, in the same order the fragments are added below.
                    tabValueList.add(getString(R.string.format_str_new_user_function, starterText))

                    val advancedAmount = bean.advanced_pack_reward_amount
                    val advancedText = if (advancedAmount == null) {
                        "0.00"
                    } else {
                        try {
                            NumberUtils.formatCS(advancedAmount, 0)!!
                        } catch (e: Exception) {
                            e.printStackTrace()
                            advancedAmount
                        }
                    }
                    tabValueList.add(getString(R.string.format_str_more_next_function, advancedText))
                }

                fragmentList.add(NewbiePackListFragment.getInstance())
                fragmentList.add(AdvancedPackListFragment.getInstance())

                mViewBinding.viewPager.apply {
                    adapter = ViewPagerAdapter(supportFragmentManager, fragmentList)
                    // With two titles the limit is 2, so both pages stay alive when the user
                    // switches tabs.
                    offscreenPageLimit = tabValueList.size
                }

                mBaseBinding.root.findViewById<TabLayout>(R.id.tabLayout).apply {
                    // setupWithViewPager rebuilds the tabs from the adapter's page titles, so the
                    // custom texts must be set after it, as the loop below does.
                    setupWithViewPager(mViewBinding.viewPager)

                    for (i in 0 until tabCount) {
                        val tab = getTabAt(i)
                        tab?.text = tabValueList[i]
                    }
                }
            }
        })
    }

    override fun initVMData() {
        isNewbieNewUser.set(true)

        mViewModel.getActInfo()
    }

    override fun onResume() {
        super.onResume()
        isCurrentLogin.set(MyApplication.app.isLogin())
    }

    companion object {
        fun startActivity(
                context: Context
        ) {
            context.startActivity(Intent(context, NewUserFunctionActivity::class.java))
        }
    }
}
