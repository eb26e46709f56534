/*
 * Hosts a three-tab contract calculator (profit, target price, liquidation) in a ViewPager2 whose
 * tabs come from a MagicIndicator strip. The starting symbol and coin type are read from the
 * launching intent, and the coin type is narrowed to 2 or 3. Both values are then passed to each
 * fragment's newInstance. Tapping the title opens a futures market picker. Its selection updates
 * coinType, the title and the tag, rebuilds the fragments with a fresh adapter, and returns pager
 * and indicator to the first tab.
 */
package com.velvifen.ui.calculator

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.base.BaseFragment
import com.velvifen.common.MyCommonNavigatorAdapter
import com.velvifen.customview.ViewPager2Helper
import com.velvifen.databinding.ActivityContractCalculatorBinding
import com.velvifen.ui.dialog.MarketSelectListDialog
import com.velvifen.ui.market.fragment.MarketSelectTabType
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class ContractCalculatorActivity : BaseActivity() {

    companion object {
        const val EXTRA_SYMBOL = "extra_symbol"
        const val EXTRA_COIN_TYPE = "extra_coin_type"
    }

    private val binding by lazy {
        ActivityContractCalculatorBinding.inflate(layoutInflater)
    }

    /**
     * initViews sets this to 2 or 3. The picker listener later assigns whatever marketType the
     * dialog reports.
     */
    var coinType = 2

    override fun getContentView(): View = binding.root

    private lateinit var fragments: List<BaseFragment>

    override fun initViews(savedInstanceState: Bundle?){
        binding.leftIcon.setOnClickListener { finish() }

        val initSymbol = intent.getStringExtra(EXTRA_SYMBOL)
        val initCoinType = intent.getIntExtra(EXTRA_COIN_TYPE, 2)
        // Any other extra value, including the default used when the extra is missing, becomes 2.
        // For example, 5 gives 2.
        coinType = if (initCoinType == 3) 3 else 2

        // Title / Prep Tag
        if (initSymbol != null) {
            // Without the symbol extra, the title keeps the layout's own text.
            binding.tvTitle.setText(initSymbol)
        }
        binding.tvSymbolTag.setText(if (coinType == 3) getResources().getString(R.string.cm_prep) else getResources().getString(R.string.prep))
        fragments = listOf(
            ProfitCalculatorFragment.newInstance(initSymbol, coinType),
            TargetPriceCalculatorFragment.newInstance(initSymbol, coinType),
            LiquidationCalculatorFragment.newInstance(initSymbol, coinType)
        )
        // createFragment returns the prebuilt instances by position, so fragments must be assigned
        // before the pager asks for pages.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = fragments.size
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }

        // A limit equal to the page count keeps all three calculators attached while the user
        // switches tabs.
        binding.viewPager.offscreenPageLimit = fragments.size

        val titles = arrayListOf(
            getString(R.string.calc_tab_pnl),
            getString(R.string.calc_tab_target),
            getString(R.string.calc_tab_liq)
        )

        val commonNavigator = CommonNavigator(this)
        // Tapping a tab moves the pager to the same index.
        commonNavigator.adapter = MyCommonNavigatorAdapter(
            titles, false, R.color.main_color, 1, R.color.color_939393, R.color.primaryText, 14, 12, 2, 1, 0
        ) { index ->
            binding.viewPager.currentItem = index
        }
        binding.magicIndicator.navigator = commonNavigator
        ViewPager2Helper.bind(binding.magicIndicator, binding.viewPager)
        // Marks tab 0 as selected so the strip matches the pager's starting page.
        binding.magicIndicator.onPageSelected(0)

        binding.tvTitle.setOnClickListener {
            // The picker opens on coin-margined contracts for type 3 and on U-margined contracts
            // otherwise.
            val marketTabType = if (coinType == 3) MarketSelectTabType.ContractB else MarketSelectTabType.ContractU
            val selectDialog = MarketSelectListDialog.getFuturesInstance(marketTabType)
            selectDialog.setListener { contractName, marketType ->
                coinType = marketType
                binding.tvTitle.setText(contractName)
                // Unlike the check in initViews, any type other than 2 shows the cm_prep tag here.
                binding.tvSymbolTag.setText(if (coinType == 2) getResources().getString(R.string.prep) else getResources().getString(R.string.cm_prep))
                fragments = listOf(
                    ProfitCalculatorFragment.newInstance(contractName, coinType),
                    TargetPriceCalculatorFragment.newInstance(contractName, coinType),
                    LiquidationCalculatorFragment.newInstance(contractName, coinType)
                )
                // A new adapter object makes the pager drop the old pages and build them from the
                // new list.
                binding.viewPager.adapter = object : FragmentStateAdapter(this) {
                    override fun getItemCount() = fragments.size
                    override fun createFragment(position: Int): Fragment {
                        return fragments[position]
                    }
                }
                binding.viewPager.offscreenPageLimit = fragments.size
                // Reset to first tab
                binding.viewPager.setCurrentItem(0, false)
                // Keeps the indicator in step with the pager reset just above.
                binding.magicIndicator.onPageSelected(0)

                // The dialog closes only after the new market has been applied.
                selectDialog.dismiss()
            }
            selectDialog.show(supportFragmentManager, "MarketSelectListDialog")
        }
    }

}
