/*
 * Shows the details of one coin, which arrives as a serializable extra under the key "coinParams"
 * set by startActivity. initVMView registers for EventBus events and wires load-more paging.
 * initVMData hands the coin to the view model and starts the balance, trade-pair, deposit-check
 * and first fund-flow page loads. The total observer and the load-more listener apply the same
 * rule to decide whether paging continues. Websocket OverviewResponse events are forwarded to the
 * view model so the trade rows refresh.
 */
package com.velvifen.ui.asset.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.velvifen.R
import com.velvifen.base.mv.business.BusinessVMActivity
import com.velvifen.databinding.ActivityAssetCoinDetailsBinding
import com.velvifen.socket.ws.sokcet.model.request.overview.OverviewResponse
import com.velvifen.viewmodel.AssetViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable

/**
 * 币种详情
 */
class AssetCoinDetailsActivity :
    BusinessVMActivity<AssetCoinDetailsViewModel, ActivityAssetCoinDetailsBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_asset_coin_details

    var coinParams: CoinParams? = null
    /**
     * Last fund-flow page requested; it starts at 1 because initVMData loads page 1 itself, so the
     * first load-more asks for page 2.
     */
    var page = 1

    /**
     * Separate view model, created lazily on first use, used here only for the withdraw-condition
     * check.
     */
    private val viewModel by lazy {
        AssetViewModel()
    }

    override fun startObserve() {
        super.startObserve()

        mViewModel.total.observe(this) {
            // Paging stays on while fewer rows are shown than the server total, or while the total
            // is zero or unset; e.g. total 25 with 20 rows stays enabled, and 25 rows ends paging.
            if (mViewModel.fundDynamicsAdapter.itemCount < (it ?: 0) || (it ?: 0) <= 0) {
                mViewBinding.refreshLayout.setEnableLoadMore(true)
            } else {
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }

    override fun initVMView(savedInstanceState: Bundle?) {
        // Paired with unregister in onDestroy; without it onGetMessage receives nothing.
        EventBus.getDefault().register(this)

        coinParams =
            intent.getSerializableExtra("coinParams") as CoinParams?
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            val total = mViewModel.total.value ?: 0
            if (mViewModel.fundDynamicsAdapter.itemCount < total || total <= 0) {
                // The pre-increment stores the new page in the field before the request, so the
                // next load-more continues from there.
                request(++page)
            } else {
                mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                mViewBinding.refreshLayout.setEnableLoadMore(false)
            }
        }
    }


    private fun request(page: Int) {
        mViewModel.getFundDynamicsList(page)
    }


    override fun initVMData() {
        mViewModel.coin.set(intent.getSerializableExtra("coinParams") as CoinParams?)
        mViewModel.getCheckDepositCondition()
        viewModel.getCheckWithdrawCondition()
        mViewModel.getFundDynamicsList(1)
        mViewModel.initBalance()
        mViewModel.initTradeDataList()
    }

    companion object {
        fun startActivity(context: Context, coinParams: CoinParams) {
            val intent = Intent(context, AssetCoinDetailsActivity::class.java)
            intent.putExtra("coinParams", coinParams as Serializable)
            context.startActivity(intent)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * BACKGROUND mode delivers events off the main thread; setWSData locks the trade list while it
     * walks it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGetMessage(response: OverviewResponse) {
        mViewModel.setWSData(response)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
