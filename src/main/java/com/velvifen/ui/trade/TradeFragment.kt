/*
 * Hosts the trade tab's child screens in one container, with tags "0" to "4" that equal the trade
 * modes. initViews recovers or creates each child and adds mode 1 first. changeTradeMode maps a
 * mode to its child, and switchToFragment hides the old screen and adds or shows the new one. A
 * symbol reaches the new screen through LocalData on first add, or through resetSymbol after that.
 * While the tab is resumed, nFragment's overview collectors run under one job that onPause
 * cancels.
 */
package com.velvifen.ui.trade

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentTradeBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TradeFragment : BaseFragment() {
    /**
     * These are kept for the tab's whole life; after recreation, initViews reuses any instance the
     * child FragmentManager restored under its tag.
     */
    private var nFragment: NFragment? = null
    private var uFragment: UContractFragment? = null
    private var bFragment: BContractFragment? = null
    private var sFragment: SFragment? = null
    private var oFragment: OFragment? = null
    private lateinit var binding: FragmentTradeBinding
    private var currentFragment: Fragment? = null
    private var overviewJob: Job? = null

    //1代表U本位
    private var currentMode = 1

    override fun initViews(savedInstanceState: Bundle?) {
        // These tags must match findFragmentByMode: "3" is OFragment and "4" is SFragment, so
        // every child's tag equals its mode.
        nFragment = childFragmentManager.findFragmentByTag("0") as? NFragment ?: NFragment()
        uFragment = childFragmentManager.findFragmentByTag("1") as? UContractFragment ?: UContractFragment()
        bFragment = childFragmentManager.findFragmentByTag("2") as? BContractFragment ?: BContractFragment()
        sFragment = childFragmentManager.findFragmentByTag("4") as? SFragment ?: SFragment()
        oFragment = childFragmentManager.findFragmentByTag("3") as? OFragment ?: OFragment()
        // The default screen is added only when no fragment holds its tag, so a restored instance
        // is not added a second time.
        if (childFragmentManager.findFragmentByTag(currentMode.toString()) == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.content_layout, uFragment!!, currentMode.toString())
                .commit()
        }
    }

    private fun showFragment(fragment: Fragment, tag: String?) {
        // Classes are compared, not instances, so a request for another instance of the screen
        // type already shown is skipped.
        if (currentFragment?.javaClass ==
            fragment.javaClass
        )
            return
        //获取FragmentManager
        val fragmentManager = childFragmentManager
        //开启一个事务
        val transaction = fragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        //按标签查找片段
        val taggedFragment = childFragmentManager.findFragmentByTag(tag)
        // A fragment already in the manager under this tag is toggled with hide and show.
        // Otherwise replace clears the container and adds the new fragment under the tag.
        if (taggedFragment != null) {
            currentFragment?.let { transaction.hide(it) }
            transaction.show(taggedFragment)
        } else {
            transaction.replace(R.id.content_layout, fragment, tag)
        }
        currentFragment = fragment
        //提交事务
        transaction.commit()
    }

    override fun onResume() {
        super.onResume()
        // Every trade mode reads its mark price (getTagPrice) from the overview while this tab is shown. As the
        // trade screens' own resume, it starts a second later, once the tab left has let its overview go.
        overviewJob = lifecycleScope.launch {
            delay(1000)
            launch { nFragment?.collectOverview() }
            launch { nFragment?.collectSpotOverview() }
        }
    }

    override fun onPause() {
        super.onPause()
        overviewJob?.cancel()
    }

    override fun getContentView(inflater: LayoutInflater): View {
        binding = FragmentTradeBinding.inflate(inflater)
        return binding.root
    }

    private fun findFragmentByMode(mode: Int): Fragment? {
        // An unknown mode gives null, and then changeTradeMode changes nothing.
        return when (mode) {
            0 -> nFragment
            1 -> uFragment
            2 -> bFragment
            3 -> oFragment
            4 -> sFragment
            else -> null
        }
    }

    fun changeTradeMode(mode: Int, symbol: String? = null) {
        // This is read before currentMode changes, so it is the screen being left.
        val lastFragment = findFragmentByMode(currentMode)
        val fragmentToShow = findFragmentByMode(mode)
        if (fragmentToShow != null) {
            currentMode = mode
            currentTradFragmentType = mode
            Log.i("trade_log", "TradeFragment,mode------>>>" + currentTradFragmentType)
            switchToFragment(fragmentToShow, lastFragment, symbol)
        }
    }

    fun changeTradeCoin(coinType: Int, symbol: String?) {
        // coinType is passed on unchanged as the mode number.
        changeTradeMode(coinType, symbol)
    }

    private fun switchToFragment(
        fragmentToShow: Fragment, lastFragment: Fragment?,
        symbol: String?
    ) {
        // currentMode already holds the new mode here. For example, the first switch to mode 0
        // with "ETH-USDT" finds no "0" tag, stores ETH-USDT as the spot symbol and adds nFragment
        // under "0".
        val existingFragment = childFragmentManager.findFragmentByTag(currentMode.toString())
        val transaction = childFragmentManager.beginTransaction()
        if (null != lastFragment) {
            transaction.hide(lastFragment)
        }
        if (existingFragment == null) {
            when (currentMode) {
                0 -> {
                    // With a null symbol, the spot screen falls back to BTC-USDT.
                    LocalData.saveSpotSymbol = symbol ?: "BTC-USDT"
                    LocalData.saveSpotIsChiNext = CoinData.isChiNext(symbol)
                }
                1 -> LocalData.uSaveNewSymbol = symbol
                2 -> LocalData.bSaveNewSymbol = symbol
            }
            transaction.add(R.id.content_layout, fragmentToShow, currentMode.toString())
        } else {
            transaction.show(fragmentToShow)
            // A screen that is already added gets the symbol through resetSymbol, and only when
            // one was passed; modes 3 and 4 ignore it.
            when (currentMode) {
                0 -> symbol?.let { nFragment?.resetSymbol(it) }
                1 -> symbol?.let { uFragment?.resetSymbol(it) }
                2 -> symbol?.let { bFragment?.resetSymbol(it) }
            }
        }
        transaction.commit()
    }
}
