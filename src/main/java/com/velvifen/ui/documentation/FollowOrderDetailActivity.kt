/*
 * Shows one trader's detail screen for the trader code passed in the launching intent, hosting a
 * details fragment and filling a header from view-model flows. initViews registers with EventBus,
 * requests the detail data, then collects three flows through flowWithLifecycle, so UI updates
 * pause while the activity is below STARTED. The follow state lives in isFollowed, which both the
 * detail flow and the follow-result flow overwrite and which the follow button reads to choose its
 * request. A copy-creation success event reloads the list and this trader's detail; registration
 * here is undone in onDestroy.
 */
package com.velvifen.ui.documentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityFollowerDetailBinding
import com.velvifen.entity.followorder.CreatFollowSucEvent
import com.velvifen.entity.followorder.FollowListRrefreshEvent
import com.velvifen.ext.jumpToActivity
import com.velvifen.ui.dialog.TitleTextDialog
import com.velvifen.ui.documentation.fragment.FollowerDetailsFragment
import com.velvifen.utils.NumberUtils
import com.velvifen.viewmodel.FollowViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FollowOrderDetailActivity : BaseActivity() {
    companion object {

        /**
         * Stores the code under "trader_code", the key initViews reads back, so both must stay
         * identical.
         */
        fun start(context: Context, traderCode: String) {
            context.startActivity(Intent(context, FollowOrderDetailActivity::class.java).apply {
                putExtra("trader_code", traderCode)
            })
        }
    }


    private val viewModel by lazy { FollowViewModel() }

    /**
     * Indexed directly by bean.level, so only levels 0 to 4 have a badge drawable.
     */
    private val chartDrawableIds = intArrayOf(
        R.drawable.level_one,
        R.drawable.level_two,
        R.drawable.level_three,
        R.drawable.level_four,
        R.drawable.level_five
    )

    private val binding: ActivityFollowerDetailBinding by lazy {
        ActivityFollowerDetailBinding.inflate(layoutInflater)
    }

    var traderCode: String? = null
    /**
     * Zero means not followed; any other value shows the already-followed label and makes the next
     * click send 0.
     */
    var isFollowed = 0
    override fun getContentView(): View = binding.root


    override fun initViews(savedInstanceState: Bundle?) {
        // Must stay paired with the unregister in onDestroy so events stop reaching a destroyed
        // activity.
        EventBus.getDefault().register(this)
        traderCode = intent.getStringExtra("trader_code")
        viewModel.getTraderDetail()
        // The code-specific request and the fragment are only set up when the extra is present;
        // with a null code only the no-argument request above runs.
        traderCode?.let {

            viewModel.getTraderDetail(it)
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.flContent,
                    FollowerDetailsFragment.newInstance(it),
                    FollowerDetailsFragment::class.java.simpleName
                )
                .commit()
        }
        lifecycleScope.launch {
            viewModel.traderOrderDetailsFlow.flowWithLifecycle(lifecycle).collect {
                // The bottom bar is hidden only when the emitted trade_code equals this screen's
                // code; a null traderCode never matches, so the bar stays visible.
                it?.let { bean ->
                    binding.llBottom.visibility =
                        if (bean.trade_code == traderCode) View.GONE else View.VISIBLE
                }

            }
        }
        lifecycleScope.launch {
            viewModel.traderFollowDetailBean.flowWithLifecycle(lifecycle).collect {
                it?.let { bean ->
                    Glide.with(this@FollowOrderDetailActivity)
                        .load(bean.port_link)
                        .transform(CircleCrop())
                        .placeholder(R.drawable.svg_icon_uc_head)
                        .into(binding.ivAvatar)

                    binding.tvUsername.text = bean.nick_name
                    binding.tvJoinDate.text = bean.initial_date + getString(R.string.text_follow_join)
                    // For example, 3 current and 10 maximum copiers show as "3/10".
                    binding.tvJoinNum.text = "${bean.current_copier_num}/${bean.max_copier_num}"
                    binding.tvProfitSharingRatio.text =
                        NumberUtils.formatPersent(bean.profit_sharing_ratio)
                    binding.tvCopierPnl.text = bean.copier_pnl
                    binding.tvMargin.text = bean.margin
                    // The colour test uses the value after formatRevenue with 2 places, parsed
                    // back to a Double, not the raw ratio.
                    val latestYieldRatio =
                        NumberUtils.formatRevenue(bean.latest_yield_ratio.toDouble(), 2).toDouble()
                    binding.tvLatestYieldRatio.setTextColor(
                        getColor(
                            when {
                                latestYieldRatio > 0 -> R.color.typeGreen
                                latestYieldRatio < 0 -> R.color.typeRed
                                else -> R.color.c_l_0b_n_ff
                            }
                        )
                    )

                    // Positive P&L is green, negative red, and exactly zero uses the neutral
                    // colour.
                    val copierPnl = bean.copier_pnl.toDouble()
                    binding.tvCopierPnl.setTextColor(
                        getColor(
                            when {
                                copierPnl > 0 -> R.color.typeGreen
                                copierPnl < 0 -> R.color.typeRed
                                else -> R.color.c_l_0b_n_ff
                            }
                        )
                    )
                    binding.tradingFrequency.text = bean.trading_frequency.toString()
                    binding.tvLatestYieldRatio.text =
                        NumberUtils.formatPersent(bean.latest_yield_ratio)
                    binding.tvMinCopyAmount.text = bean.min_copy_amount
                    // Each emission replaces the local follow state with the server's value,
                    // discarding any earlier toggle result.
                    isFollowed = bean.is_followed
                    binding.btnFollow.text =
                        getString(if (isFollowed == 0) R.string.text_follow else R.string.text_follow_already)

                    binding.ivLevel.setBackgroundResource(chartDrawableIds[bean.level])
                    //是否跟随操作
                    binding.btnConfirm.text =
                        getString(if (bean.is_copied == 1) R.string.doc_order_follow else R.string.doc_order)
                    // A value of 1 both relabels and disables the confirm button, so the
                    // copy-order screen cannot be opened again from here.
                    binding.btnConfirm.isEnabled = bean.is_copied != 1


                }

            }
        }

        lifecycleScope.launch {
            viewModel.addFollowFlow.flowWithLifecycle(lifecycle)
                .collect {
                    // The emitted value becomes the new follow state, and the refresh event lets
                    // list screens reload their follow status.
                    isFollowed = it
                    binding.btnFollow.text =
                        getString(if (isFollowed == 0) R.string.text_follow else R.string.text_follow_already)
                    EventBus.getDefault().post(FollowListRrefreshEvent())

                }
        }
        binding.tvProfitSharingRatio.setOnClickListener {
            TitleTextDialog(getString(R.string.text_total_pnl), getString(R.string.text_follow_share_tip))
                .show(
                    supportFragmentManager,
                    "Title Dialog"
                )
        }
        // Requests the opposite of the current state: 1 when isFollowed is 0, otherwise 0; nothing
        // is sent without a trader code.
        binding.btnFollow.setOnClickListener {
            //跟单
            traderCode?.let { traderCode ->
                viewModel.postTraderAddFollow(if (isFollowed == 0) 1 else 0, traderCode)
            }

        }
        binding.btnConfirm.setOnClickListener {
            //跟单
            val bundle = Bundle()
            // Passed under "tradeCode", a different key from this activity's own "trader_code",
            // and may be null.
            bundle.putString("tradeCode", traderCode)
            jumpToActivity(CreatFollowOrderActivity::class.java, bundle)
        }

    }

    /**
     * Runs on the main thread, so the reload requests start from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreatFollowSucEvent(event: CreatFollowSucEvent) {
        viewModel.getMyTraderList()
        traderCode?.let {
            viewModel.getTraderDetail(it)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


}
