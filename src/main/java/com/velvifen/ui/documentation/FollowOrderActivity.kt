/*
 * Shows the copy-trading home screen: the income totals, a small chart of up to seven rate points,
 * and the follow or manage buttons. The layout and requests depend on the stored userRole, where 2
 * selects trader mode and anything else, or no stored info, selects copier mode. initViews wires
 * the clicks and the refresh, puts FollowOrderParentFragment in flContent, and then initViewModel
 * starts collectors that write the view-model flows into the views. The same role branch runs
 * again on pull-to-refresh and on CreatFollowSucEvent, which EventBus delivers between
 * registration in initViews and unregistration in onDestroy.
 */
package com.velvifen.ui.documentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.lxj.xpopup.XPopup
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.databinding.ActivityDocumentationSwapBinding
import com.velvifen.entity.followorder.CreatFollowSucEvent
import com.velvifen.entity.followorder.FollowListRrefreshEvent
import com.velvifen.entity.followorder.Rate
import com.velvifen.ext.gone
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.onClick
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ext.visibility
import com.velvifen.ui.documentation.pop.FollowPopManager
import com.velvifen.utils.NumberUtils
import com.velvifen.utils.getSecurityInfo
import com.velvifen.utils.permission.BaseUtils
import com.velvifen.viewmodel.FollowViewModel
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 介绍: 跟单 总入口，包括 带单中心 和 跟单
 */
class FollowOrderActivity:BaseActivity() {
    private val binding by lazy { ActivityDocumentationSwapBinding.inflate(layoutInflater) }
    override fun getContentView(): View = binding.root

    private val viewModel by lazy{ FollowViewModel() }

    override fun initViews(savedInstanceState: Bundle?) {

        // Registering here is what lets onCreatFollowSucEvent receive events on the main thread,
        // and it must be matched by the unregister call in onDestroy.
        EventBus.getDefault().register(this)
        // 非交易员(userRole != 2)才显示成为交易员入口

        val pref = getSecurityInfo()
        SentryLogcatAdapter.e("TAG", "initViews: $pref")
        // When no security info is stored, llTobeTrader keeps whatever visibility the layout gives
        // it.
        if (pref != null) {
            binding.llTobeTrader.visibility = if (pref.userRole != 2) View.VISIBLE else View.GONE
        }

        // A null pref falls through to the copier branch, so users with no stored info get copier
        // mode.
        if (pref!=null && pref.userRole ==2){
            SentryLogcatAdapter.e("TAG", "initViews: ${pref?.userRole}" )
            //交易员模式
            binding.tvTotalIncomeTxt.text = getString(R.string.swap_lead_total_income,  "USDT")
            binding.tvTodayIncomeTxt.text = getString(R.string.swap_doc_today_income,  "USDT")
            binding.btnGoDoc.gone()
            // These calls do not return results here; values reach the screen only through the
            // flows collected in initViewModel.
            viewModel.getTraderDetail()
            viewModel.getTraderTrend()

        }else{
            //跟单模式
            binding.tvTotalIncomeTxt.text = getString(R.string.swap_doc_total_income,  "USDT")
            binding.tvTodayIncomeTxt.text = getString(R.string.swap_doc_today_income,  "USDT")
            binding.tvEnjoy.text = getString(R.string.doc_enjoy_income,"20%")
            binding.btnGoDoc.visibility()
            viewModel.getMyFollowDetails()
            viewModel.getCopierTrend()
            viewModel.getCopierPerformance()
        }

        binding.ivClose.onClick {
            finish()
        }
        binding.llTobeTrader.onClick {
            jumpToActivity(ApplyForTraderActivity::class.java)
        }
        binding.ivProgram.onClick {

        }
        //刷新
        binding.refreshLayout.setOnRefreshListener {
            //通知列表刷新
            EventBus.getDefault().post(FollowListRrefreshEvent())

            // This uses the pref captured when initViews ran, so a role change made while the
            // screen is open is not seen here, unlike onCreatFollowSucEvent, which reads it again.
            if (pref!=null && pref.userRole ==2){
                viewModel.getTraderDetail()
                viewModel.getTraderTrend()

            }else{
                viewModel.getMyFollowDetails()
                viewModel.getCopierTrend()
                viewModel.getCopierPerformance()
            }

            // The refresh indicator stops after 1500 ms whether or not the requests above have
            // finished.
            binding.refreshLayout.finishRefresh(1500)
        }
        binding.refreshLayout.setEnableLoadMore(false)

        binding.btnFollow.onClick {
            //已跟单时进入我的跟单
            val detail = viewModel.myFollowDetailsFlow.value
            // A missing detail counts as zero copies, so the button scrolls instead of opening
            // MyFollowActivity.
            val currentCopyNum = detail?.current_copy_num ?: "0"

            // The comparison is numeric through BigDecimal, so "0.00" counts as zero, while "1"
            // opens MyFollowActivity.
            if (currentCopyNum.strToBigDecimal() > "0".strToBigDecimal()) {
                jumpToActivity(MyFollowActivity::class.java)
            }else{
                //直接滑动到第二页
                binding.appbarLayout.setExpanded(false)
            }
        }

        //顶部popupWindow
        binding.ivMenu.onClick {
            val popup = FollowPopManager(this).apply {
                setToTradeManagerListener {
                    val bundle = Bundle()
                    // This is null until trader details have loaded, for example for copiers, and
                    // the null value is still put into the bundle.
                    val traderCode = viewModel.traderOrderDetailsFlow.value?.trade_code
                    bundle.putString("traderCode",traderCode)
                    jumpToActivity(FollowTraderActivity::class.java,bundle)
                }
                setToCopieManagerListener {
                    jumpToActivity(MyFollowActivity::class.java)
                }
            }
            // The popup opens anchored under cardTop.
            XPopup.Builder(this).atView(binding.cardTop).asCustom(popup).show()
        }

        supportFragmentManager.beginTransaction().replace(
            R.id.flContent,
            FollowOrderParentFragment(),
            "FollowOrderParentFragment"
        ).commit()

        initViewModel()
        initChart(binding.charSmall)

    }


    private fun initViewModel() {

        //请求我的跟单详情
        lifecycleScope.launch {
            // flowWithLifecycle collects only while the activity is at least STARTED and starts
            // collecting again when it returns there.
            viewModel.myFollowDetailsFlow.flowWithLifecycle(lifecycle).collect {
                // This uses the same zero test as the btnFollow click, so the label and the click
                // action agree: "main_order_title" opens MyFollowActivity, and "swap_doc_now"
                // collapses the app bar.
                val currentCopyNum = it?.current_copy_num ?: "0"
                if (currentCopyNum.strToBigDecimal() > "0".strToBigDecimal()) {
                    binding.btnFollow.text = getString(R.string.main_order_title)
                }else{
                    binding.btnFollow.text = getString(R.string.swap_doc_now)
                }

            }
        }
        //请求带单员报告
        lifecycleScope.launch {
            viewModel.traderOrderDetailsFlow.flowWithLifecycle(lifecycle).collect{
                // This writes the same two text fields as the myFollowPerformFlow collector, so
                // whichever flow emits last decides what is shown.
                binding.tvTotalIncomeValue.text = NumberUtils.formatCS(it?.total_pnl,2)
                binding.tvTodayIncomeValue.text = NumberUtils.formatCS(it?.today_pnl,2)

            }
        }
        //7 天 收益率 走势
        lifecycleScope.launch {
            viewModel.rateListFlow.flowWithLifecycle(lifecycle).collect{
                setSmallChartData(binding.charSmall,it)
            }
        }
        //请求我的报告
        lifecycleScope.launch {
            viewModel.myFollowPerformFlow.flowWithLifecycle(lifecycle).collect {
                binding.tvTotalIncomeValue.text = NumberUtils.formatCS(it?.total_pnl,2)
                binding.tvTodayIncomeValue.text = NumberUtils.formatCS(it?.today_pnl,2)

            }
        }
    }


    /**
     * Turns the chart into a bare sparkline: description, legend, all axes and touch are turned
     * off, and 1-pixel top and bottom offsets let the curve fill the view's height.
     */
    private fun initChart(chartView: LineChart) {
        // disable description textv
        chartView.description.isEnabled = false

        // disable scaling
        chartView.setDrawGridBackground(false)
        chartView.setTouchEnabled(false)
        chartView.isDragEnabled = false
        chartView.setScaleEnabled(false)
        chartView.setPinchZoom(true)
        chartView.setViewPortOffsets(0f, 1f, 0f, 1f)   //边距偏移,高度偏移 上下,

        // get the legend
        val l = chartView.legend
        l.isEnabled = false
        //左侧轴
        chartView.axisLeft.isEnabled = false
        //右侧轴
        chartView.axisRight.isEnabled = false

        // X 轴
        chartView.xAxis.isEnabled = false
    }

    /**
     * Builds the curve from the newest rates backwards. x starts at 7 and is decremented before
     * each point, so with three rates r0, r1 and r2, r2 gets x=6, r1 gets x=5 and r0 gets x=4.
     * Each pnl is multiplied by 100, so 0.05 plots at 5, and a null pnl plots at 0. An empty input
     * is replaced with placeholder data instead of clearing the chart.
     */
    internal fun setSmallChartData(chartView: LineChart,rates:List<Rate>?) {
        if (BaseUtils.isEmptyList(rates)){
            SentryLogcatAdapter.e(  "","setSmallChartData: isEmptyList")
            setEmptyValue(chartView)
            return
        }
        // This only guards the type for the code below; the empty check above has already returned
        // for empty input.
        if (rates == null) return

        // 设置data
        val values = ArrayList<Entry>()
        var x=7
        for (index in rates.indices.reversed()) {
            --x
            val y = rates[index].pnl?.toFloat() ?: 0f
            values.add (Entry(x.toFloat(),y*100))
            // Stops once x reaches 0, which caps the curve at the seven newest rates.
            if (x<=0) break
        }
        // Points were added newest first, so reversing them gives the ascending x order that
        // LineChart expects for its entries.
        values.reverse()  // 一定要反转
        // create a dataset and give it a type
        val set1: LineDataSet
        set1 = LineDataSet(values, "1")
        set1.lineWidth = 1f
        set1.color = ContextCompat.getColor(this, R.color.main_color)
        set1.setDrawValues(false) //不显示线上数字
        set1.setDrawCircles(false)
        set1.setDrawFilled(true) //绘制填充颜色
        set1.setMode(LineDataSet.Mode.CUBIC_BEZIER)  //圆滑曲线
        set1.fillDrawable = ContextCompat.getDrawable(this, R.drawable.shape_fill_linechart_maincolor)
        set1.setDrawHighlightIndicators(false)
        // The area under the curve is filled down to the left axis minimum, even though that axis
        // is hidden.
        set1.fillFormatter = IFillFormatter { dataSet, dataProvider ->
            chartView.axisLeft.axisMinimum
        }

        // create a data object with the data sets
        val data = LineData(set1)
        val description = Description()
        description.isEnabled = false
        chartView.data = data
        // The animation runs again on every rateListFlow emission, because each one calls this
        // method.
        chartView.animateXY(500, 500)
        chartView.description = description
        chartView.visibility = View.VISIBLE

    }

    /**
     * Two identical placeholder rates draw a flat two-point line in place of a blank chart. The
     * list is not empty, so setSmallChartData does not call back into this method.
     */
    private fun setEmptyValue(chartView: LineChart){
        //列表为空时
        val list = ArrayList<Rate>()
        list.add(Rate("1","","1"))
        list.add(Rate("1","","1"))
        setSmallChartData(chartView, list)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreatFollowSucEvent(event: CreatFollowSucEvent) {
        // Security info is read again on each event, so a changed role picks the matching set of
        // requests.
        val pref = getSecurityInfo()
        if (pref!=null && pref.userRole ==2){
            viewModel.getTraderDetail()
            viewModel.getTraderTrend()
        }else{
            viewModel.getMyFollowDetails()
            viewModel.getCopierTrend()
            viewModel.getCopierPerformance()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering after super.onDestroy means that no more events reach this activity once
        // it has been destroyed.
        EventBus.getDefault().unregister(this)
    }
}
