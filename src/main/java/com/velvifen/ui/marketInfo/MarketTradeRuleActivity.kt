/*
 * Shows the trading rules of one instrument, whose type is held in insType as SPOT, SWAP or BASE,
 * and lets the user switch type and symbol through list dialogs. initViews picks the starting type
 * from Constant.MARKET_INFO_FROM and takes a symbol from the saved one or the first list entry. It
 * then finds that symbol's position in the type's list and fills the screen through reqestData.
 * The fields typeIndex, insType, symbol and symbolIndex are shared state: both dialog callbacks
 * update them and then call reqestData, which reads only insType and symbol and looks the matching
 * entry up in the CoinData lists. Spot names are listed with "-" but shown with "/", so spot
 * lookups convert back before comparing.
 */
package com.velvifen.ui.marketInfo

import android.os.Bundle
import android.view.View
import com.velvifen.R
import com.velvifen.app.Constant
import com.velvifen.base.BaseActivity
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityTradeRuleBinding
import com.velvifen.entity.contract.BaseContractListResponse
import com.velvifen.entity.contract.ContractListDetailsBean
import com.velvifen.entity.spot.SpotListBean
import com.velvifen.ext.gone
import com.velvifen.ext.onClick
import com.velvifen.ext.visibility
import com.velvifen.ui.dialog.SelectListBottomDialog
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.getMinPrice

class MarketTradeRuleActivity : BaseActivity() {

    private val binding by lazy { ActivityTradeRuleBinding.inflate(layoutInflater) }
    override fun getContentView(): View = binding.root

    /**
     * Position of the current type in the type dialog (0 SPOT, 1 SWAP, 2 BASE); it preselects that
     * row and is used to tell whether the user picked a different type.
     */
    private var typeIndex = 1
    private var insType = "SWAP" // SWAP / BASE / SPOT
    /**
     * Current product name; after a dialog choice a spot name may hold "/" instead of the list's
     * "-".
     */
    private var symbol = "BTCUSDT"
    /**
     * Position of symbol in the current type's list, passed to the symbol dialog as its
     * preselected row; it keeps its previous value when no list entry matches.
     */
    private var symbolIndex = 0

    override fun initViews(savedInstanceState: Bundle?) {
        // Any other value keeps the field defaults: SWAP, BTCUSDT and typeIndex 1.
        when (Constant.MARKET_INFO_FROM) {
            0 -> {
                insType = "SPOT"
                binding.tvType.text = getString(R.string.home_coin_type_spot)
                // With no saved symbol and an empty list, the default symbol is kept.
                symbol = LocalData.getSaveSpotSymbol()?: CoinData.getSpotList().firstOrNull()?.product_name ?: symbol

                // The name is compared as is, and if several entries match, the last one wins;
                // with no match symbolIndex stays 0.
                CoinData.getSpotList().forEachIndexed { index, spotListBean ->
                    if (symbol == spotListBean.product_name) {
                        symbolIndex = index
                    }
                }
                typeIndex = 0
            }
            1 -> {
                insType = "SWAP"
                binding.tvType.text = getString(R.string.contract_u)
                // Falls back to the saved symbol first, then the first contract in the list, then
                // the default.
                symbol = LocalData.getUSaveNewSymbol()?: CoinData.getSymbolsList().firstOrNull()?.product_name ?: symbol
                CoinData.getSymbolsList().forEachIndexed { index, spotListBean ->
                    if (symbol == spotListBean.product_name) {
                        symbolIndex = index
                    }
                }
                typeIndex = 1
            }
            2 -> {
                insType = "BASE"
                binding.tvType.text = getString(R.string.contract_b)
                symbol = LocalData.getBSaveNewSymbol()?: CoinData.getBaseSymbolList().firstOrNull()?.product_name ?: symbol

                CoinData.getBaseSymbolList().forEachIndexed { index, spotListBean ->
                    if (symbol == spotListBean.product_name) {
                        symbolIndex = index
                    }
                }
                typeIndex = 2
            }
        }
        // For example BTC-USDT is shown as BTC/USDT; a name without "-" is shown unchanged.
        binding.tvSymbol.text = if (symbol.contains("-")) symbol.replace("-","/") else symbol
        reqestData()

        binding.btnType.onClick {
            // The order of this list defines the index values handled in callBack below and stored
            // in typeIndex.
            val list = arrayListOf<String>().apply {
                add(getString(R.string.home_coin_type_spot))
                add(getString(R.string.contract_u))
                add(getString(R.string.contract_b))
            }
            SelectListBottomDialog.getInstance(list, typeIndex, object : SelectListBottomDialog.CallBack {
                override fun callBack(index: Int) {
                    when(index) {
                        0 -> {
                            insType = "SPOT"
                            binding.tvType.text = getString(R.string.home_coin_type_spot)
                        }
                        1 -> {
                            insType = "SWAP"
                            binding.tvType.text = getString(R.string.contract_u)
                        }
                        2 -> {
                            insType = "BASE"
                            binding.tvType.text = getString(R.string.contract_b)
                        }
                    }
                    // Choosing the current type again keeps symbol and symbolIndex and only
                    // reloads the data.
                    if (typeIndex != index) {
                        // Indexing [0] throws on an empty list; the catch below then leaves the
                        // previous symbol and symbolIndex in place, even though insType and the
                        // label already show the new type.
                        try {
                            symbol = when {
                                insType == "SWAP" -> {
                                    LocalData.getUSaveNewSymbol()?: CoinData.getSymbolsList()[0].product_name
                                }
                                insType == "BASE" -> {
                                    LocalData.getBSaveNewSymbol()?: CoinData.getBaseSymbolList()[0].product_name
                                }
                                else -> {
                                    // Only the first-entry fallback is converted to the "/" form
                                    // here; a saved spot symbol is used as stored.
                                    LocalData.getSaveSpotSymbol()?: CoinData.getSpotList()[0].product_name.replace("-","/")
                                }
                            }
                            binding.tvSymbol.text = if (symbol.contains("-")) symbol.replace("-","/") else symbol

                            // Finds the new symbol's position so that the next symbol dialog opens
                            // on it.
                            when {
                                insType == "SWAP" -> {
                                    CoinData.getSymbolsList().forEachIndexed { i, bean ->
                                        if (symbol == bean.product_name) {
                                            symbolIndex = i
                                        }
                                    }
                                }
                                insType == "BASE" -> {
                                    CoinData.getBaseSymbolList().forEachIndexed { i, bean ->
                                        if (symbol == bean.product_name) {
                                            symbolIndex = i
                                        }
                                    }
                                }
                                else -> {
                                    // spot symbols may be shown with "/", the list uses "-"
                                    CoinData.getSpotList().forEachIndexed { i, bean ->
                                        if (symbol.replace("/", "-") == bean.product_name) {
                                            symbolIndex = i
                                        }
                                    }
                                }
                            }
                        }catch (e : Exception) {
                        }
                    }
                    // This is set only after the comparison above, so the change test sees the old
                    // type.
                    typeIndex = index
                    reqestData()
                }
            }).show(supportFragmentManager, "btnType")

        }

        binding.btnSymbol.onClick {
            // Spot names are converted to the "/" form for display, so the symbol picked below has
            // that form too.
            val list = arrayListOf<String>()
            if (insType == "SWAP") {
                CoinData.getSymbolsList().forEach {
                    list.add(it.product_name)
                }
            } else if (insType == "BASE"){
                CoinData.getBaseSymbolList().forEach {
                    list.add(it.product_name)
                }
            } else {
                CoinData.getSpotList().forEach {
                    list.add(it.product_name.replace("-","/"))
                }
            }

            SelectListBottomDialog.getInstance(list, symbolIndex, object : SelectListBottomDialog.CallBack {
                override fun callBack(index: Int) {
                    symbolIndex = index
                    // Takes the display string straight from the list, so a spot symbol is stored
                    // in its "/" form, and reqestData converts it back before the lookup.
                    symbol = list[index]
                    binding.tvSymbol.text = if (symbol.contains("-")) symbol.replace("-","/") else symbol
                    reqestData()
                }
            }).show(supportFragmentManager, "btnSymbol")
        }
    }

    /**
     * Fills the rule rows for the current insType and symbol from the matching CoinData entry;
     * when nothing matches, the text fields keep whatever they showed before.
     */
    private fun reqestData() {
        if (insType == "SWAP") {
            val data : ContractListDetailsBean? = CoinData.getSymbolsList().firstOrNull {
                it.product_name == symbol
            }

            // Rows 1, 4, 5 and 6 apply only to contracts, so they are shown again in case a spot
            // view hid them earlier.
            binding.llValue1.visibility()
            binding.llValue4.visibility()
            binding.llValue5.visibility()
            binding.llValue6.visibility()

            // These are read by symbol before the match check and used only inside the let block.
            val tagPrice = CoinData.getSwapCurrentTagPrice(symbol)
            val indexPrice = CoinData.getSwapCurrentIndexPrice(symbol)
            val marketVol = CoinData.getSwapCurrentMarketVol(symbol)
            data?.let { bean ->

                binding.tvValue1.text = bean.price_unit
                binding.tvValue2.text = getMinPrice(bean.price_precision)
                binding.tvValue3.text = bean.swap_value + " " + bean.base_coin_name
                // For example, max_leverage 100 is shown as "1 - 100".
                binding.tvValue4.text = "1 - " + bean.max_leverage
                binding.tvValue5.text = NumberUtils.formatCSZero(tagPrice, bean.price_precision)
                binding.tvValue6.text = NumberUtils.formatCSZero(indexPrice, bean.price_precision)
                // A missing volume counts as 0.0; it is formatted with 2 decimals and followed by
                // the base coin name.
                binding.tvValue7.text = NumberUtils.formatVolume(marketVol?.toDouble()?:0.0, 2)+" "+bean.base_coin_name
            }
        } else if (insType == "BASE") {
            val data : BaseContractListResponse? = CoinData.getBaseSymbolList().firstOrNull {
                it.product_name == symbol
            }

            binding.llValue1.visibility()
            binding.llValue4.visibility()
            binding.llValue5.visibility()
            binding.llValue6.visibility()

            data?.let { bean ->
                val tagPrice = CoinData.getSwapCurrentTagPrice(symbol)
                val indexPrice = CoinData.getSwapCurrentIndexPrice(symbol)
                val marketVol = CoinData.getSwapCurrentMarketVol(symbol)

                binding.tvValue1.text = bean.price_unit
                binding.tvValue2.text = getMinPrice(bean.price_precision)
                // Here the contract value and the volume are given in the quote coin, not the base
                // coin as in SWAP.
                binding.tvValue3.text = bean.swap_value + " " + bean.quote_coin_name
                binding.tvValue4.text = "1 - " + bean.max_leverage
                binding.tvValue5.text = NumberUtils.formatCSZero(tagPrice, bean.price_precision)
                binding.tvValue6.text = NumberUtils.formatCSZero(indexPrice, bean.price_precision)
                binding.tvValue7.text = NumberUtils.formatVolume(marketVol?.toDouble()?:0.0, 2)+" "+bean.quote_coin_name
            }
        } else {
            // Spot list names use "-", so a "/" symbol from the dialog is converted back before
            // comparing.
            val data : SpotListBean? = CoinData.getSpotList().firstOrNull {
                it.product_name == symbol.replace("/", "-")
            }

            data?.let { bean ->
                val spotVol = CoinData.getSpotVol(symbol.replace("/", "-"))

                binding.tvValue2.text = getMinPrice(bean.price_precision)
                // For spot, value 3 holds min_once_amount with the quote coin, and value 7 holds
                // the volume with the base coin.
                binding.tvValue3.text = bean.min_once_amount + " " + bean.quote_coin
                binding.tvValue7.text = NumberUtils.formatVolume(spotVol?.toDouble()?:0.0, 2)+" "+bean.base_coin
                // The contract-only rows are hidden here, inside the let, so this happens only
                // when a matching spot entry was found.
                binding.llValue1.gone()
                binding.llValue4.gone()
                binding.llValue5.gone()
                binding.llValue6.gone()
            }
        }
    }
}
