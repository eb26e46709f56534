/*
 * Shows the all-accounts asset screen: a balance that can be masked, its USDT value passed through
 * compPriceByRate, a pie of how the total splits across five categories, one card per category
 * with a bar of its top three coins, and a list of recent records that opens detail screens.
 * initViews wires the buttons and lists, then initViewModel starts one lifecycle-bound collector
 * per AssetViewModel flow. onResume, pull-to-refresh and the coin picker ask the view model to
 * reload, and the collectors redraw from what it emits. The cards and the pie read the latest
 * assetTotalFlow value when the per-coin list arrives, so the two flows share state through the
 * view model. The chosen display coin lives in the shared coinName variable, and notifyCoin copies
 * it into LocalData.
 */
package com.velvifen.ui.asset

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.CoinData
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentAssetAllBinding
import com.velvifen.entity.asset.AllAssetItemBean
import com.velvifen.entity.asset.AssetTotalBean
import com.velvifen.entity.asset.AssetsRecordBean
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.loadUrl
import com.velvifen.ext.onClick
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ext.visibility
import com.velvifen.ui.asset.adapter.CoinAssetLogoAdapter
import com.velvifen.ui.asset.analysis.ProfitLossAnalysisActivity
import com.velvifen.ui.asset.deposit.SelectDeposiCoinActivity
import com.velvifen.ui.asset.dialog.AssetTotalCoinSelectDialog
import com.velvifen.ui.dialog.BottomHistoryRecordChoiceDialog
import com.velvifen.ui.dialog.BottomTransferChoiceDialog
import com.velvifen.ui.function.NewUserFunctionActivity
import com.velvifen.ui.home.coinName
import com.velvifen.utils.getDecimals
import com.velvifen.utils.getCachedAssetTotalBean
import com.velvifen.utils.CurrencySymbolUtil
import com.velvifen.utils.DpPxUtils
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.OpenActUtils
import com.velvifen.utils.SpannableUtils
import com.velvifen.utils.compPriceByRate
import com.velvifen.viewmodel.AssetViewModel

import io.sentry.android.core.SentryLogcatAdapter

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

import kotlin.math.min

import kotlinx.coroutines.launch

/**
 * Holds one AssetViewModel created directly, so that view model lives exactly as long as this
 * fragment instance.
 */
class AssetAllAccountFragment : BaseFragment() {
	/**
	 * Inflated on first access; getContentView returns its root, so every call hands back the same
	 * view tree.
	 */
	val binding by lazy { FragmentAssetAllBinding.inflate(layoutInflater) }
	val viewModel by lazy { AssetViewModel() }

	/**
	 * One logo adapter per category card (funding, trading, finance, rebate, trial); each is given
	 * the coin names sorted by USDT value by the matching init…AssetPer method.
	 */
	val funCoinadpter by lazy { CoinAssetLogoAdapter() }
	val tradeCoinadpter by lazy { CoinAssetLogoAdapter() }
	val finanicalCoinadpter by lazy { CoinAssetLogoAdapter() }
	val rakeBackCoinadpter by lazy { CoinAssetLogoAdapter() }
	val rakeTrialAdater by lazy { CoinAssetLogoAdapter() }
	/**
	 * Bar colours indexed by rank; only indices 0 to 2 are reached, because every bar loop stops
	 * at three coins.
	 */
	private var colorList = intArrayOf(R.color.main_color, R.color.color_F04940, R.color.color_01BD8D, R.color.color_main2)
	override fun getContentView(inflater: LayoutInflater): View = binding.root


	/**
	 * Wires every click target, gives the five horizontal logo lists their managers, decorations
	 * and adapters, and only then starts the collectors in initViewModel.
	 */
	override fun initViews(savedInstanceState: Bundle?) {
		binding.btnDeposit.onClick { requireContext().jumpToActivity(SelectDeposiCoinActivity::class.java) }
		binding.topUpLay.onClick { requireContext().jumpToActivity(SelectDeposiCoinActivity::class.java) }
		binding.btnWithdraw.onClick {
			BottomTransferChoiceDialog.getInstance().show(parentFragmentManager, "withdraw choice")

		}
		binding.btnTrans.onClick { requireContext().jumpToActivity(TransferActivity::class.java) }
		binding.ivBill.onClick { BottomHistoryRecordChoiceDialog.getInstance().show(parentFragmentManager, "history record choice") }
		binding.ivBillSmall.onClick { BottomHistoryRecordChoiceDialog.getInstance().show(parentFragmentManager, "history record choice") }
		// LocalData.isSeek is shared state; flipping it and redrawing from the current
		// assetTotalFlow value switches between the formatted balance and the masked text without
		// a reload.
		binding.ivEye.onClick {
			LocalData.isSeek = !LocalData.isSeek
			showBalance(viewModel.assetTotalFlow.value)
		}
		binding.btnProfit.onClick {
			requireContext().jumpToActivity(ProfitLossAnalysisActivity::class.java)
		}
		binding.newAccountLearnMoreBtn.onClick { NewUserFunctionActivity.startActivity(requireContext()) }
		// The pie section is folded or unfolded based on its current visibility, and the arrow
		// image is switched to match the new state.
		binding.accountAssetTitle.onClick {
			if (binding.clPieChart.visibility == View.VISIBLE) {
				binding.assetPointImg.setImageResource(R.drawable.ic_asset_down)
				binding.clPieChart.gone()
			} else {
				binding.assetPointImg.setImageResource(R.drawable.ic_asset_up)
				binding.clPieChart.visibility()
			}
		}
		// This button is visible only while the funding card keeps no coins (see initFunAssetPer);
		// the direction extra presets the transfer's source account.
		binding.tvFunTransBtn.onClick {
			val bundle = Bundle()
			bundle.putInt("direction", TransferActivity.FROMTYPE_TRADE)

			requireContext().jumpToActivity(TransferActivity::class.java, bundle)

		}
		// Visible only while the trading card keeps no coins (see initTradeAssetPer); the
		// direction extra presets the transfer's source account.
		binding.tvTradeTransBtn.onClick {
			val bundle = Bundle()
			bundle.putInt("direction", TransferActivity.FROMTYPE_FUN)

			requireContext().jumpToActivity(TransferActivity::class.java, bundle)

		}
		// Pull-to-refresh reloads the total, both account lists and the recent records; the
		// spinner closes after a fixed 1500 ms regardless of the requests, and the screen redraws
		// when the flows emit.
		binding.refreshLayout.setOnRefreshListener {
			viewModel.getAssetTotal(coinName)
			viewModel.getAssetTradingList()
			viewModel.getAssetFunList()
			viewModel.getLastRecords()
			binding.refreshLayout.finishRefresh(1500)
		}
		notifyCoin()
		// A LayoutManager can serve only one RecyclerView, so five are made even though they are
		// configured alike.
		val manager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		val manager1 = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		val manager2 = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		val manager3 = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		val manager4 = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
		binding.recyclerFunLogo.layoutManager = manager
		binding.recyclerTradeLogo.layoutManager = manager1
		binding.recyclerFinanicalLogo.layoutManager = manager2
		binding.recyclerRakeBackLogo.layoutManager = manager3
		binding.recyclerTrialLogo.layoutManager = manager4

		// Each list gets its own decoration instance, which pulls every logo after the first 7 dp
		// to the left so the icons overlap in a stack.
		binding.recyclerFunLogo.addItemDecoration(ItemLogoDecoration())
		binding.recyclerTradeLogo.addItemDecoration(ItemLogoDecoration())
		binding.recyclerFinanicalLogo.addItemDecoration(ItemLogoDecoration())
		binding.recyclerRakeBackLogo.addItemDecoration(ItemLogoDecoration())
		binding.recyclerTrialLogo.addItemDecoration(ItemLogoDecoration())
		binding.recyclerFunLogo.adapter = funCoinadpter
		binding.recyclerTradeLogo.adapter = tradeCoinadpter
		binding.recyclerFinanicalLogo.adapter = finanicalCoinadpter
		binding.recyclerRakeBackLogo.adapter = rakeBackCoinadpter
		binding.recyclerTrialLogo.adapter = rakeTrialAdater

		// Picking a coin changes the shared coinName, reloads the total and records in that unit
		// and relabels the header; the dialog opens with the current coin preselected.
		binding.tvBanlanceUnit.onClick {
			val dialog = AssetTotalCoinSelectDialog()
			dialog.setOnCoinSelectClick { coin ->
				coinName = coin
				viewModel.getAssetTotal(coinName)
				viewModel.getLastRecords()
				notifyCoin()
			}
			dialog.setSelect(coinName)
			dialog.show(childFragmentManager, "AssetTotalCoinSelectDialog")
		}

		binding.cardAssetsProof.onClick { OpenActUtils.openWebActNew(requireContext(), R.string.proof_assets, "proof?") }
		initViewModel()

	}

	/**
	 * Draws the header from one total bean, which may be null, in which case every amount reads as
	 * 0. The visible balance is formatted to the decimals of the chosen coin, and both lines show
	 * ***** while the eye is off.
	 */
	fun showBalance(balance: AssetTotalBean?) {
		binding.ivEye.isSelected = LocalData.isSeek

		val decimals = getDecimals(coinName)
		val balanceText = if (binding.ivEye.isSelected) "${NumberUtils.formatCS(balance?.total_assets ?: "0", decimals)}" else "*****"
		binding.tvBanlance.setText(balanceText)
		// A coin other than USDT is priced through its COIN-USDT spot price and cut, not rounded,
		// to two places: a total of 0.5 at a price of 60000 gives 30000.00. A missing price gives
		// 0.00.
		val total = if (coinName == "USDT") {
			"${balance?.total_assets ?: "0"}"
		} else {
			val spotPrice = CoinData.getSpotPrice("$coinName-USDT") ?: "0"
			val price = spotPrice.strToBigDecimal()
			val total = "${balance?.total_assets ?: "0"}"
			price.multiply(total.strToBigDecimal()).setScale(2, RoundingMode.DOWN).toPlainString()
		}
		CurrencySymbolUtil.getSymbol()
		binding.tvTRatePrice.text = buildString {
			append(if (binding.ivEye.isSelected) "≈ ${compPriceByRate(total, coinName, false, 2)}" else "*****")
		}
		// Running notifyCoin on every redraw keeps the unit label and LocalData.localCoinName in
		// step with coinName.
		notifyCoin()
		binding.tvProofContentTxt.text = SpannableUtils.createColoredSpannable(requireContext(), getString(R.string.text_proof_content), getString(R.string.text_billion_amount))
		// A positive total_assets switches to the normal, non-newcomer layout; a zero or missing
		// total leaves the layout as it is.
		balance?.total_assets?.let {
			if (it.toBigDecimal().compareTo(BigDecimal.ZERO) > 0) {
				initNewUserViews(false)
			}
		}
	}

	/**
	 * Copies coinName into the unit label, the balance title and LocalData.localCoinName; because
	 * it reads the shared variable, it must run after coinName changes.
	 */
	private fun notifyCoin() {
		val total = getString(R.string.asset_all_balance, "$coinName")
		binding.tvBanlanceUnit.text = "$coinName"
		binding.tvTxt1.text = total
		LocalData.localCoinName = coinName
	}

	/**
	 * Starts four collectors, each in its own coroutine because collect does not return while the
	 * flow stays active; flowWithLifecycle stops each one while the lifecycle is below STARTED and
	 * restarts it afterwards.
	 */
	private fun initViewModel() {
		lifecycleScope.launch {
			viewModel.assetTotalFlow.flowWithLifecycle(lifecycle).collect(TotalAssetCollector(this@AssetAllAccountFragment))
		}
		lifecycleScope.launch {
			viewModel.firstDepositNewbieBean.flowWithLifecycle(lifecycle).collect {
				NewbieBeanCollector(this@AssetAllAccountFragment).emit(it)
				// After the newbie bean is handled, the current total is handed back to
				// assetTotalFlow so its collector can run again with the newbie data in place.
				viewModel.assetTotalFlow.tryEmit(viewModel.assetTotalFlow.value)
			}
		}
		lifecycleScope.launch {
			// Each card is shown only when its category total in the current assetTotalFlow value
			// is above zero, and the per-coin list is read only for visible cards. The totals are
			// read here, not collected, so a list that arrives before any total hides every card
			// and skips the pie until the next list emission.
			viewModel.allAssetListDataFlow.flowWithLifecycle(lifecycle).collect {
				// The funding list pairs with total_account_assets; trading, finance, rebate and
				// experience pair with their own totals below.
				val totalFunAssets = viewModel.assetTotalFlow.value?.total_account_assets?.strToBigDecimal() ?: BigDecimal("0")
				if (totalFunAssets>BigDecimal("0")) {
					binding.cardPerFun.visibility()
					initFunAssetPer(it.funding ?: listOf())
				} else {
					binding.cardPerFun.gone()
				}
				val totalTradeAssets = viewModel.assetTotalFlow.value?.total_trade_assets?.strToBigDecimal() ?: BigDecimal("0")
				if (totalTradeAssets>BigDecimal("0")) {
					binding.cardPerTrade.visibility()
					initTradeAssetPer(it.trading ?: listOf())
				} else {
					binding.cardPerTrade.gone()
				}
				val totaFinanicalAssets = viewModel.assetTotalFlow.value?.total_fiance_assets?.strToBigDecimal() ?: BigDecimal("0")
				if (totaFinanicalAssets>BigDecimal("0")) {
					binding.cardPerFinanical.visibility()
					initFinanicalAssetPer(it.finance ?: mutableListOf())
				} else {
					binding.cardPerFinanical.gone()
				}
				val totalRebateAssets = viewModel.assetTotalFlow.value?.total_rebate_assets?.strToBigDecimal() ?: BigDecimal("0")
				if (totalRebateAssets>BigDecimal("0")) {
					binding.cardPerRakeBack.visibility()
					initRakeBackAssetPer(it.rebate ?: listOf())

				} else {
					binding.cardPerRakeBack.gone()
				}
				val totalExperiencesAssets = viewModel.assetTotalFlow.value?.experiences_assets?.strToBigDecimal() ?: BigDecimal("0")
				if (totalExperiencesAssets>BigDecimal("0")) {
					binding.cardPerTrial.visibility()
					initExperiencesAssetPer(it.experience ?: listOf())

				} else {
					binding.cardPerTrial.gone()
				}
				// Each pie slice is the category total divided by total_assets, times 100. The
				// five values are passed to initPieView in the order trade, account, finance,
				// rebate, experiences. With no total, TotalAssetCollector has drawn the even pie.
				if ((viewModel.assetTotalFlow.value?.total_assets ?: "0").strToBigDecimal() > BigDecimal("0")) {
				// DECIMAL64 limits each quotient to 16 significant digits, which also keeps divide
				// from throwing on a non-terminating result such as 1/3. Example: a trade total of
				// 50 against 200 gives 0.25 × 100 = 25. The five shares add up to 100 only if the
				// category totals add up to total_assets.
				val totalTradeAssetsPer = (viewModel.assetTotalFlow.value?.total_trade_assets ?: "0").strToBigDecimal().divide((viewModel.assetTotalFlow.value?.total_assets ?: "0").strToBigDecimal(), MathContext.DECIMAL64) * BigDecimal("100")
				val totalAssetsPer = (viewModel.assetTotalFlow.value?.total_account_assets ?: "0").strToBigDecimal().divide((viewModel.assetTotalFlow.value?.total_assets ?: "0").strToBigDecimal(), MathContext.DECIMAL64) * BigDecimal("100")
				val totalFinanicalAssetsPer = (viewModel.assetTotalFlow.value?.total_fiance_assets ?: "0").strToBigDecimal().divide((viewModel.assetTotalFlow.value?.total_assets ?: "0").strToBigDecimal(), MathContext.DECIMAL64) * BigDecimal(
					"100"
				)
				val totalRakeBackAssetsPer = (viewModel.assetTotalFlow.value?.total_rebate_assets ?: "0").strToBigDecimal().divide((viewModel.assetTotalFlow.value?.total_assets ?: "0").strToBigDecimal(), MathContext.DECIMAL64) * BigDecimal(
					"100"
				)
				val totalExperiencesAssetsPer = (viewModel.assetTotalFlow.value?.experiences_assets ?: "0").strToBigDecimal().divide((viewModel.assetTotalFlow.value?.total_assets ?: "0").strToBigDecimal(), MathContext.DECIMAL64) * BigDecimal(
					"100"
				)
				initPieView(totalTradeAssetsPer.toFloat(), totalAssetsPer.toFloat(), totalFinanicalAssetsPer.toFloat(), totalRakeBackAssetsPer.toFloat(), totalExperiencesAssetsPer.toFloat())
				}
			}
		}
		lifecycleScope.launch {
			viewModel.assetRecordListFlow.flowWithLifecycle(lifecycle).collect { assetRec ->
				if (assetRec?.isNotEmpty() == true) {
					binding.tvNorecentTitle.tvHeadTitle.visibility()
					binding.rvAssetRecords.visibility()
					// The adapter and its click handler are created once; later emissions only
					// replace the list data, so the listener is never attached twice.
					val adapter = binding.rvAssetRecords.adapter
					if (adapter is AssetRecordsAdapter) {
						adapter.setList(assetRec.toMutableList())
					} else {
						binding.rvAssetRecords.adapter = AssetRecordsAdapter(assetRec.toMutableList()).apply {
							setOnItemClickListener { adapter, view, position ->
								val item = adapter.getItem(position)
								if (item is AssetsRecordBean) {
									// Taps are dispatched on the record's action; any action other
									// than the four below does nothing.
									when (item.action) {
										"DEPOSIT" -> {
											// is_show == 1 selects the detailed form with network,
											// fee and note; otherwise a short form with empty
											// network fields and a fee of "0" is sent. Both go to
											// the same screen as JSON with DepositAddressTyp 3,
											// under different bundle keys. Calling toString on a
											// missing field yields the text "null".
											if (item.spot_deposit?.is_show == 1) {
												val depositRecoredDetailNote = DepositRecoredDetailNote(
													item.spot_deposit?.symbol,
													item.spot_deposit?.state,
													item.spot_deposit?.amount.toString(),
													item.spot_deposit?.network_name,
													item.spot_deposit?.network_fee.toString() + " USDT",
													item.spot_deposit?.after_balance.toString(),
													item.spot_deposit?.before_balance.toString(),
													item.spot_deposit?.note.toString(),
													item.spot_deposit?.created_at
												)

												val bundle = Bundle()
												val jsonString = Gson().toJson(depositRecoredDetailNote)
												bundle.putString("DepositRecoredDetailNote", jsonString)
												bundle.putInt("DepositAddressTyp", 3)
												requireContext().jumpToActivity(DepositRecord2DetailActivity::class.java, bundle)
											} else {
												val info = DepositRecoredDetail(
													item.spot_deposit?.symbol,
													item.spot_deposit?.state,
													item.spot_deposit?.amount.toString(),
													"",
													"0",
													"",
													item.spot_deposit?.after_balance.toString(),
													item.spot_deposit?.before_balance.toString(),
													item.spot_deposit?.created_at.toString()
												)
												val bundle = Bundle()
												val jsonString = Gson().toJson(info)
												bundle.putString("DepositRecoredDetail", jsonString)
												bundle.putInt("DepositAddressTyp", 3)

												requireContext().jumpToActivity(DepositRecord2DetailActivity::class.java, bundle)
											}
										}

										"WITHDRAW" -> {
											// Withdrawals follow the same split: is_show 1 sends
											// the full detail with hash, address, fees and
											// balances, while anything else sends only state,
											// symbol, amount, address and time. The is_show extra
											// (1 or 2) travels with the matching JSON key.
											if (item.spot_withdraw?.is_show == 1) {
												val info = WithDrawRecordDetailNote((item.spot_withdraw?.state), (item.spot_withdraw?.symbol), (item.spot_withdraw?.outer_withdraw_hash), (item.spot_withdraw?.address), (item.spot_withdraw?.network_name), (item.spot_withdraw?.amount.toString() + ""), (item.spot_withdraw?.network_fee.toString() + ""), (item.spot_withdraw?.after_balance.toString() + ""), (item.spot_withdraw?.before_balance.toString() + ""), (item.spot_withdraw?.created_at), (item.spot_withdraw?.note.toString()), (item.spot_withdraw?.password.toString()), (item.spot_withdraw?.email.toString()))
												val intent = Intent(requireContext(), WithdrawRecordActivity2Detail::class.java)
												intent.putExtra("is_show", 1)
												intent.putExtra("WithDrawRecordDetailNote", Gson().toJson(info))
												startActivity(intent)
											} else {
												val info = WithDrawRecordDetail((item.spot_withdraw?.state), (item.spot_withdraw?.symbol), (item.spot_withdraw?.amount.toString() + ""), (item.spot_withdraw?.address), (item.spot_withdraw?.created_at))
												val intent = Intent(requireContext(), WithdrawRecordActivity2Detail::class.java)
												intent.putExtra("is_show", 2)
												intent.putExtra("WithDrawRecordDetail", Gson().toJson(info))
												startActivity(intent)
											}
										}

										"CONVERT" -> {
											// A conversion opens its trade detail by order id,
											// passed as a string; a record without spot_convert
											// does nothing.
											if (item.spot_convert != null) {
												val result = Intent(requireContext(), TradeRecordDetailActivity::class.java)
												result.putExtra("Order", item.spot_convert?.order_id.toString())
												startActivity(result)
											}
										}

										"TRANSFER" -> {
											// bundleOf accepts the transfer bean only if its type
											// can be held by a Bundle, for example a Parcelable or
											// Serializable; otherwise it throws
											// IllegalArgumentException.
											if (item.spot_transfer != null) {
												requireContext().jumpToActivity(
													TranscRecordDetailActivity::class.java,
													bundleOf(
														"infobean" to item.spot_transfer,
														"isTransLog" to true
													)
												)
											}

										}

										else -> {

										}
									}
								}
							}
						}
					}
				} else {
					binding.tvNorecentTitle.tvHeadTitle.gone()
					binding.rvAssetRecords.gone()
				}
			}
		}
	}

	/**
	 * Draws five slices in parameter order. The chart sizes slices by their share of the entries'
	 * sum, so the percentages need not total 100. Labels and values are hidden, leaving a coloured
	 * ring with a hole of 60 % of the radius.
	 */
	fun initPieView(totalTradeAssetsPer: Float, totalAssetsPer: Float, totalFinanicalAssetsPer: Float, totalRakeBackAssetsPer: Float, totalExperiencesAssetsPer: Float) {
		val pieChart: PieChart = binding.pieChart
		val entries = ArrayList<PieEntry>()

		entries.add(PieEntry(totalTradeAssetsPer, ""))
		entries.add(PieEntry(totalAssetsPer, ""))
		entries.add(PieEntry(totalFinanicalAssetsPer, ""))
		entries.add(PieEntry(totalRakeBackAssetsPer, ""))
		entries.add(PieEntry(totalExperiencesAssetsPer, ""))

		val dataSet = PieDataSet(entries, "")
		// Colours are matched to entries by position: trade, account, finance, rebate, experience.
		dataSet.colors = mutableListOf(
			ContextCompat.getColor(requireContext(), R.color.color_F04940), ContextCompat.getColor(
				requireContext(), R.color.main_color
			), ContextCompat.getColor(requireContext(), R.color.color_01BD8D), ContextCompat.getColor(requireContext(), R.color.color_main2),
			ContextCompat.getColor(requireContext(), R.color.color_BD0172)

		)
		dataSet.setSliceSpace(0f)

		val pieData = PieData(dataSet)
		pieData.setDrawValues(false)
		pieChart.data = pieData
		pieChart.holeRadius = 60f
		pieChart.setHoleColor(ContextCompat.getColor(requireContext(), R.color.main_bg_color))
		pieChart.description.isEnabled = false
		pieChart.legend.isEnabled = false
		pieChart.invalidate()
	}

	/**
	 * Overwrites the balance text directly; a null argument keeps the current text, and the next
	 * showBalance call replaces whatever is set here.
	 */
	fun setAllAsset(asset: String?) {
		if (asset != null) binding.tvBanlance.setText(asset)
	}

	/**
	 * The cached bean is emitted first, so the last known total is available to showBalance below
	 * before the network replies; the fresh total and records then arrive through the collectors.
	 */
	override fun onResume() {
		super.onResume()
		viewModel.assetTotalFlow.tryEmit(getCachedAssetTotalBean())
		viewModel.getAssetTotal(coinName)
		viewModel.getLastRecords()
		showBalance(viewModel.assetTotalFlow.value)
	}

	/**
	 * Offsets are in pixels, so the 7 dp overlap is converted through DpPxUtils.
	 * getChildAdapterPosition returns NO_POSITION (-1) for a view being removed; that is not 0, so
	 * such a view also gets the offset.
	 */
	inner class ItemLogoDecoration : RecyclerView.ItemDecoration() {
		override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
			super.getItemOffsets(outRect, view, parent, state)
			var pos = parent.getChildAdapterPosition(view)
			// Logos after the first overlap the previous one
			if (pos != 0) {
				outRect.left = -DpPxUtils.dip2px(7f)
			}

		}
	}

	/**
	 * Builds the funding card from the per-coin list. It keeps coins with a positive amount,
	 * values each in USDT, sorts them by that value, feeds the logo list and draws a bar for the
	 * top three. It returns early unless total_account_assets is positive.
	 */
	fun initFunAssetPer(list: List<AllAssetItemBean?>) {

		val fundTotal = viewModel.assetTotalFlow.value?.total_account_assets?.strToBigDecimal() ?: BigDecimal("0")

		if (fundTotal<=BigDecimal("0")) return

		// 对列表进行过滤，只包含金额大于 0 的项目
		val myTradingPageUnopenedList = list.filter { (it?.total?.strToBigDecimal() ?: BigDecimal("0")) > BigDecimal("0") }

		var totalWalletAssets = 0.0
		// Overwrites each kept item's total with its USDT value, so the list items hold USDT
		// amounts afterwards. USDT is taken as is; other coins are multiplied by the COIN-USDT
		// spot price and cut to two places, for example 2 ETH at 3000 gives 6000.00. A missing
		// price gives 0.00, which adds nothing to the sum.
		myTradingPageUnopenedList.forEach {
			val rateConvertedTotalAssets = when {
				it?.coin == "USDT" -> {
					it.total
				}

				it != null -> {
					val usdtAmount = it.total?.strToBigDecimal()?.multiply(
						(CoinData.getSpotPrice("${it.coin}-USDT") ?: "0").strToBigDecimal()
					)?.setScale(2, RoundingMode.DOWN)?.toString()
					usdtAmount
				}

				else -> null
			}
			it?.total = rateConvertedTotalAssets
			val assetValueUSD = it?.total?.toDoubleOrNull() ?: 0.0
			totalWalletAssets += assetValueUSD
		}
// 使用排序规则对 myTradingPageUnopenedList 进行排序
		val sortedList = myTradingPageUnopenedList.sortedByDescending { it?.total?.toDoubleOrNull() }
		val coinNames = mutableListOf<String>()
		sortedList.forEach {
			coinNames.add(it?.coin ?: "")
		}
		// The count covers every kept coin, including those valued at 0.00. With none kept, the
		// count is cleared and the transfer button appears instead.
		if (coinNames.isNotEmpty()) {
			binding.tvFunCoinCount.text = "+${coinNames.size}"
			binding.tvFunTransBtn.gone()
		} else {
			binding.tvFunCoinCount.text = ""
			binding.tvFunTransBtn.visibility()

		}
		funCoinadpter.setNewData(coinNames)
		val totalWidth = binding.llFunPer.width // 获取总宽度
		// Old bars are removed so every call starts from an empty strip. The width was read above,
		// and it is 0 before the first layout pass, which makes every bar 0 wide.
		binding.llFunPer.removeAllViews()
		binding.cardPerFun.setCardBackgroundColor((ContextCompat.getColor(requireContext(), R.color.color_main2)))
		// Each bar's width is the strip width times the coin's share of totalWalletAssets: with a
		// 300 px strip and values 60 and 40, the bars are 180 and 120 px. Coins past the third are
		// not drawn, so with more coins the strip is only partly filled.
		for (i in (0 until (min(sortedList.size, 3)))) {

			// Skipping a zero value or a zero sum also guarantees that the !! below sees a number
			// and that the division is never by zero.
			if ((sortedList[i]?.total?.toDoubleOrNull() ?: 0.0) != 0.0 && totalWalletAssets != 0.0) {

				val newTextView = TextView(requireContext())

				binding.llFunPer.addView(newTextView)
				// addView without params gives the TextView the parent's default layout params, so
				// they can be read and resized here.
				var lp = newTextView.layoutParams
				val v = sortedList[i]?.total?.toDoubleOrNull()
				val per = v!! / totalWalletAssets
				lp.width = (totalWidth * per).toInt()
				lp.height = binding.llFunPer.height
				newTextView.layoutParams = lp
				newTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), colorList[i]))
				// Only the largest coin sets the card's logo and the label with its share as a
				// percentage.
				if (i == 0) {
					val coin = sortedList[i]?.coin
					val icon = sortedList[i]?.icon
					SentryLogcatAdapter.e("TAG", "initFunAssetPer: $coin $icon")
					binding.ivLogo2.loadUrl(sortedList[i]?.icon ?: "", requireContext())
					binding.tvFunCoin.text = "${sortedList[i]?.coin} ${NumberUtils.formatPersent(per.toString())}"
				}
			}
		}


	}

	/**
	 * The same steps as initFunAssetPer, applied to the trading card and keyed on
	 * total_trade_assets; its transfer button shows only when no coin is kept.
	 */
	fun initTradeAssetPer(list: List<AllAssetItemBean?>) {
		val tradeTotal = viewModel.assetTotalFlow.value?.total_trade_assets?.strToBigDecimal() ?: BigDecimal("0")

		if (tradeTotal<=BigDecimal("0")) return

		// 对列表进行过滤，只包含金额大于 0 的项目
		val myTradingPageUnopenedList = list.filter { (it?.total?.strToBigDecimal() ?: BigDecimal("0")) > BigDecimal("0") }

		var totalWalletAssets = 0.0
		myTradingPageUnopenedList.forEach {
			val rateConvertedTotalAssets = when {
				it?.coin == "USDT" -> {
					it.total
				}

				it != null -> {
					val usdtAmount = it.total?.strToBigDecimal()?.multiply(
						(CoinData.getSpotPrice("${it.coin}-USDT") ?: "0").strToBigDecimal()
					)?.setScale(2, RoundingMode.DOWN)?.toString()
					usdtAmount
				}

				else -> null
			}
			it?.total = rateConvertedTotalAssets
			val assetValueUSD = it?.total?.toDoubleOrNull() ?: 0.0
			totalWalletAssets += assetValueUSD
		}
// 使用排序规则对 myTradingPageUnopenedList 进行排序
		val sortedList = myTradingPageUnopenedList.sortedByDescending { it?.total?.toDoubleOrNull() }
		val coinNames = mutableListOf<String>()
		sortedList.forEach {
			coinNames.add(it?.coin ?: "")
		}
		if (coinNames.isNotEmpty()) {
			binding.tvTradeTransBtn.gone()
			binding.tvTradeCoinCount.text = "+${coinNames.size}"
		} else {
			binding.tvTradeTransBtn.visibility()
			binding.tvTradeCoinCount.text = ""
		}
		tradeCoinadpter.setNewData(coinNames)
		val totalWidth = binding.llTradePer.width // 获取总宽度
		binding.llTradePer.removeAllViews()
		binding.cardPerTrade.setCardBackgroundColor((ContextCompat.getColor(requireContext(), R.color.color_main2)))
		for (i in (0 until (min(sortedList.size, 3)))) {

			if ((sortedList[i]?.total?.toDoubleOrNull() ?: 0.0) != 0.0 && totalWalletAssets != 0.0) {

				val newTextView = TextView(requireContext())

				binding.llTradePer.addView(newTextView)
				var lp = newTextView.layoutParams
				val v = sortedList[i]?.total?.toDoubleOrNull()
				val per = v!! / totalWalletAssets
				lp.width = (totalWidth * per).toInt()
				lp.height = binding.llTradePer.height
				newTextView.layoutParams = lp
				newTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), colorList[i]))
				// Ranks below the first are only logged with their share; the log call does not
				// affect the bar.
				if (i != 0) {
					SentryLogcatAdapter.e("TAG", "initTradeAssetPer: $per")
				}
				if (i == 0) {
					binding.ivLogo1.loadUrl(sortedList[i]?.icon ?: "", requireContext())
					binding.tvTradeCoin.text = "${sortedList[i]?.coin} ${NumberUtils.formatPersent(per.toString())}"
				}
			}
		}


	}

	/**
	 * The same steps for the finance card, keyed on total_fiance_assets; this card has no transfer
	 * button.
	 */
	fun initFinanicalAssetPer(list: List<AllAssetItemBean?>) {
		val fianaceTotal = viewModel.assetTotalFlow.value?.total_fiance_assets?.strToBigDecimal() ?: BigDecimal("0")

		if (fianaceTotal<=BigDecimal("0")) return

		// 对列表进行过滤，只包含金额大于 0 的项目
		val myTradingPageUnopenedList = list.filter { (it?.total?.strToBigDecimal() ?: BigDecimal("0")) > BigDecimal("0") }

		var totalWalletAssets = 0.0
		myTradingPageUnopenedList.forEach {
			val rateConvertedTotalAssets = when {
				it?.coin == "USDT" -> {
					it.total
				}

				it != null -> {
					val usdtAmount = it.total?.strToBigDecimal()?.multiply(
						(CoinData.getSpotPrice("${it.coin}-USDT") ?: "0").strToBigDecimal()
					)?.setScale(2, RoundingMode.DOWN)?.toString()
					usdtAmount
				}

				else -> null
			}
			it?.total = rateConvertedTotalAssets
			val assetValueUSD = it?.total?.toDoubleOrNull() ?: 0.0
			totalWalletAssets += assetValueUSD
		}
// 使用排序规则对 myTradingPageUnopenedList 进行排序
		val sortedList = myTradingPageUnopenedList.sortedByDescending { it?.total?.toDoubleOrNull() }
		// The sorted list, whose totals are now USDT values, is logged as JSON.
		SentryLogcatAdapter.e("TAG", "initFinanicalAssetPer: ${Gson().toJson(sortedList)}")
		val coinNames = mutableListOf<String>()
		sortedList.forEach {
			coinNames.add(it?.coin ?: "")
		}
		// Two or more kept coins show +N; one coin or none leaves the count empty.
		if (coinNames.size > 1) {
			binding.tvFinanicalCoinCount.text = "+${coinNames.size}"
		} else {
			binding.tvFinanicalCoinCount.text = ""
		}
		finanicalCoinadpter.setNewData(coinNames)
		val totalWidth = binding.llFinanicalPer.width // 获取总宽度
		binding.llFinanicalPer.removeAllViews()
		binding.cardPerFinanical.setCardBackgroundColor((ContextCompat.getColor(requireContext(), R.color.color_main2)))
		for (i in (0 until (min(sortedList.size, 3)))) {

			if ((sortedList[i]?.total?.toDoubleOrNull() ?: 0.0) != 0.0 && totalWalletAssets != 0.0) {

				val newTextView = TextView(requireContext())

				binding.llFinanicalPer.addView(newTextView)
				var lp = newTextView.layoutParams
				val v = sortedList[i]?.total?.toDoubleOrNull()
				val per = v!! / totalWalletAssets
				lp.width = (totalWidth * per).toInt()
				lp.height = binding.llFinanicalPer.height
				newTextView.layoutParams = lp
				newTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), colorList[i]))
				if (i != 0) {
					SentryLogcatAdapter.e("TAG", "initTradeAssetPer: $per")
				}
				if (i == 0) {
					binding.ivLogo3.loadUrl(sortedList[i]?.icon ?: "", requireContext())
					binding.tvFinanicalCoin.text = "${sortedList[i]?.coin} ${NumberUtils.formatPersent(per.toString())}"
				}
			}
		}


	}

	/**
	 * The same steps for the rebate card, keyed on total_rebate_assets.
	 */
	fun initRakeBackAssetPer(list: List<AllAssetItemBean?>) {
		val rakeTotal = viewModel.assetTotalFlow.value?.total_rebate_assets?.strToBigDecimal() ?: BigDecimal("0")

		if (rakeTotal <= BigDecimal("0")) return

		// 对列表进行过滤，只包含金额大于 0 的项目
		val myTradingPageUnopenedList = list.filter { (it?.total?.strToBigDecimal() ?: BigDecimal("0")) > BigDecimal("0") }

		var totalWalletAssets = 0.0
		myTradingPageUnopenedList.forEach {
			val rateConvertedTotalAssets = when {
				it?.coin == "USDT" -> {
					it.total
				}

				it != null -> {
					val usdtAmount = it.total?.strToBigDecimal()?.multiply(
						(CoinData.getSpotPrice("${it.coin}-USDT") ?: "0").strToBigDecimal()
					)?.setScale(2, RoundingMode.DOWN)?.toString()
					usdtAmount
				}

				else -> null
			}
			it?.total = rateConvertedTotalAssets
			val assetValueUSD = it?.total?.toDoubleOrNull() ?: 0.0
			totalWalletAssets += assetValueUSD
		}
// 使用排序规则对 myTradingPageUnopenedList 进行排序
		val sortedList = myTradingPageUnopenedList.sortedByDescending { it?.total?.toDoubleOrNull() }
		SentryLogcatAdapter.e("TAG", "initFinanicalAssetPer: ${Gson().toJson(sortedList)}")
		val coinNames = mutableListOf<String>()
		sortedList.forEach {
			coinNames.add(it?.coin ?: "")
		}
		// The count is always shown here, reading +0 when no coin is kept.
		binding.tvRakeBackCoinCount.text = "+${coinNames.size}"
		rakeBackCoinadpter.setNewData(coinNames)
		val totalWidth = binding.llRakeBackPer.width // 获取总宽度
		binding.llRakeBackPer.removeAllViews()
		binding.cardPerRakeBack.setCardBackgroundColor((ContextCompat.getColor(requireContext(), R.color.color_main2)))
		for (i in (0 until (min(sortedList.size, 3)))) {

			if ((sortedList[i]?.total?.toDoubleOrNull() ?: 0.0) != 0.0 && totalWalletAssets != 0.0) {

				val newTextView = TextView(requireContext())

				binding.llRakeBackPer.addView(newTextView)
				var lp = newTextView.layoutParams
				val v = sortedList[i]?.total?.toDoubleOrNull()
				val per = v!! / totalWalletAssets
				lp.width = (totalWidth * per).toInt()
				lp.height = binding.llRakeBackPer.height
				newTextView.layoutParams = lp
				newTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), colorList[i]))
				if (i != 0) {
					SentryLogcatAdapter.e("TAG", "initTradeAssetPer: $per")
				}
				if (i == 0) {
					binding.ivLogo4.loadUrl(sortedList[i]?.icon ?: "", requireContext())
					binding.tvRakeBackCoin.text = "${sortedList[i]?.coin} ${NumberUtils.formatPersent(per.toString())}"
				}
			}
		}


	}

	/**
	 * The same steps for the trial card, keyed on experiences_assets.
	 */
	fun initExperiencesAssetPer(list: List<AllAssetItemBean?>) {
		val experiencesTotal = viewModel.assetTotalFlow.value?.experiences_assets?.strToBigDecimal() ?: BigDecimal("0")

		if (experiencesTotal<=BigDecimal("0")) return

		// 对列表进行过滤，只包含金额大于 0 的项目
		val myTradingPageUnopenedList = list.filter { (it?.total?.strToBigDecimal() ?: BigDecimal("0")) > BigDecimal("0") }

		var totalWalletAssets = 0.0
		myTradingPageUnopenedList.forEach {
			val rateConvertedTotalAssets = when {
				it?.coin == "USDT" -> {
					it.total
				}

				it != null -> {
					val usdtAmount = it.total?.strToBigDecimal()?.multiply(
						(CoinData.getSpotPrice("${it.coin}-USDT") ?: "0").strToBigDecimal()
					)?.setScale(2, RoundingMode.DOWN)?.toString()
					usdtAmount
				}

				else -> null
			}
			it?.total = rateConvertedTotalAssets
			val assetValueUSD = it?.total?.toDoubleOrNull() ?: 0.0
			totalWalletAssets += assetValueUSD
		}
// 使用排序规则对 myTradingPageUnopenedList 进行排序
		val sortedList = myTradingPageUnopenedList.sortedByDescending { it?.total?.toDoubleOrNull() }
		SentryLogcatAdapter.e("TAG", "initFinanicalAssetPer: ${Gson().toJson(sortedList)}")
		val coinNames = mutableListOf<String>()
		sortedList.forEach {
			coinNames.add(it?.coin ?: "")
		}
		// As on the finance card, the count appears only for two or more kept coins.
		if (coinNames.size > 1) {
			binding.tvTrialCoinCount.text = "+${coinNames.size}"
		} else {
			binding.tvTrialCoinCount.text = ""
		}
		rakeTrialAdater.setNewData(coinNames)
		val totalWidth = binding.llTrialPer.width // 获取总宽度
		binding.llTrialPer.removeAllViews()
		binding.cardPerTrial.setCardBackgroundColor((ContextCompat.getColor(requireContext(), R.color.color_main2)))
		for (i in (0 until (min(sortedList.size, 3)))) {

			if ((sortedList[i]?.total?.toDoubleOrNull() ?: 0.0) != 0.0 && totalWalletAssets != 0.0) {

				val newTextView = TextView(requireContext())

				binding.llTrialPer.addView(newTextView)
				var lp = newTextView.layoutParams
				val v = sortedList[i]?.total?.toDoubleOrNull()
				val per = v!! / totalWalletAssets
				lp.width = (totalWidth * per).toInt()
				lp.height = binding.llTrialPer.height
				newTextView.layoutParams = lp
				newTextView.setBackgroundColor(ContextCompat.getColor(requireContext(), colorList[i]))
				if (i != 0) {
					SentryLogcatAdapter.e("TAG", "initTradeAssetPer: $per")
				}
				if (i == 0) {
					binding.ivLogo5.loadUrl(sortedList[i]?.icon ?: "", requireContext())
					binding.tvTrialCoin.text = "${sortedList[i]?.coin} ${NumberUtils.formatPersent(per.toString())}"
				}
			}
		}


	}

	/**
	 * true shows the newcomer layout (tips, small bill icon, top-up entry) and hides the action
	 * row and the main scroll content; false does the reverse. Each branch sets the same six
	 * views, so the calls can alternate in any order.
	 */
	fun initNewUserViews(isNewUserViewVisibility: Boolean) {
		if (isNewUserViewVisibility) {
			binding.newAccountTipsLay.visibility()
			binding.ivBillSmall.visibility()
			binding.assetActionLay.gone()
			binding.assetTips.visibility()
			binding.topUpLay.visibility()
			binding.contentScrollView.gone()
			// A null newbieBean leaves the reward text as it was.
			viewModel.newbieBean?.let {
				binding.newAccountMostRewardValue.text = "${it.pack_reward_amount} USDT"
			}
		} else {
			binding.newAccountTipsLay.gone()
			binding.ivBillSmall.gone()
			binding.assetActionLay.visibility()
			binding.assetTips.gone()
			binding.topUpLay.gone()
			binding.contentScrollView.visibility()
		}
	}

}
