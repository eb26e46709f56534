/*
 * Shows the user's rakeback coin accounts in a list, filled from RakebackAllBean events posted on
 * the default EventBus and delivered on the main thread. Each event is kept in bean so that the
 * hide-small-assets toggle and the search box can refilter the same accounts later. New events,
 * toggle clicks and search input all go through filterData. The subscription opens in initViews
 * and closes in onDestroyView.
 */
package com.velvifen.ui.asset.rakeback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.velvifen.R
import com.velvifen.base.BaseFragment
import com.velvifen.data.LocalData
import com.velvifen.databinding.FragmentRakebackAssetBinding
import com.velvifen.entity.rakeback.CoinAccount
import com.velvifen.entity.rakeback.RakebackAllBean
import com.velvifen.ext.getContent
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.onTextInputListener
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ui.asset.RakeBackTransferActivity
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.AssetViewModel
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineRakeBackAssetFragment : BaseFragment() {
    private val binding by lazy { FragmentRakebackAssetBinding.inflate(layoutInflater) }
    private val viewModel by lazy { AssetViewModel() }
    private val adapter by lazy { MineRakeBackAssetAdapter() }
    /**
     * Holds the last event received and stays null until the first one arrives, so toggling or
     * typing before then passes null to filterData.
     */
    private var bean: RakebackAllBean? = null

    override fun getContentView(inflater: LayoutInflater): View {
        return binding.root
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        binding.recycler.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, i ->
            val bean = adapter.data[i]
            if (view.id == R.id.tvTransfer) {
                requireContext().jumpToActivity(RakeBackTransferActivity::class.java, Bundle().apply {
                    putParcelable("bean", bean)
                    putString("coinId", bean?.coin_id?.toString())
                })
            }
        }

        binding.checkHide.onClick {
            // The checked state is flipped here by hand, then saved to LocalData before the list
            // is refiltered with the new value.
            binding.checkHide.isChecked = !binding.checkHide.isChecked
            LocalData.setHideSmallAsset(binding.checkHide.isChecked)
            filterData(bean?.coin_accounts)
        }

        binding.etSearch.onTextInputListener {
            filterData(bean?.coin_accounts)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRakebackAllEvent(event: RakebackAllBean) {
        // Stored before filtering so that later toggle or search changes refilter this same data.
        this.bean = event
        filterData(event.coin_accounts)
    }

    private fun filterData(list: List<CoinAccount?>?) {
        SentryLogcatAdapter.e("TAG", "filterData: ${binding.checkHide.isChecked}")
        var filteredList = list?.filterNotNull()
        if (binding.checkHide.isChecked) {
            // Null balances count as 0, so with the toggle on, an account whose total_balance is
            // null or "0.00" is dropped while "0.0001" stays.
            filteredList = filteredList?.filter { (it.total_balance ?: "0").strToBigDecimal() > BigDecimal("0")}
        }



        val keyword = binding.etSearch.getContent()
        // Search runs after the balance filter, so both narrow the list; with an empty keyword the
        // balance-filtered list is shown as is below.
        if(keyword?.length?:0>0){
            filteredList=filteredList?.filter { item->
                matchesSearch(item)
            }
            adapter.setNewData(filteredList)
            // The empty placeholder follows the list actually shown, so it appears when the
            // filters remove every account.
            binding.noData.root.visibility = if (BaseUtils.isEmptyList(filteredList)) View.VISIBLE else View.GONE
            return
        }


        adapter.setNewData(filteredList)
        binding.noData.root.visibility = if (BaseUtils.isEmptyList(filteredList)) View.VISIBLE else View.GONE
    }

    private fun matchesSearch(item: CoinAccount): Boolean {
        // Case-insensitive substring match on coin_name, so the keyword "us" matches "USDT"; an
        // account with no name never matches.
        return item.coin_name?.uppercase()?.contains(binding.etSearch.getContent()?.uppercase()?:"") ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register in initViews so that no events reach this fragment after its
        // view is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
