/*
 * Lets the user edit a follow-order filter: trader asset and follow-scale ranges on two range seek
 * bars, a minimum win rate and trading period chosen from two grids, and a hide-full switch.
 * initViews loads the saved FollowFilterBean from LocalData, or builds a full-range default, and
 * fills the labels, bar positions and selections from it. The listeners then change that one bean
 * in place. Save stores it in LocalData and returns it as the "data" extra with RESULT_OK. Reset
 * stores a blank bean straight away. compValue and compPerToBar convert between bar positions and
 * amounts.
 */
package com.velvifen.ui.documentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.RangeSeekBar
import com.velvifen.R
import com.velvifen.base.BaseActivity
import com.velvifen.data.LocalData
import com.velvifen.databinding.ActivityFollowFilterBinding
import com.velvifen.entity.followorder.FollowFilterBean
import com.velvifen.entity.followorder.SortTypeBean
import com.velvifen.ext.onClick
import com.velvifen.ext.strToBigDecimal
import com.velvifen.ui.documentation.adapter.FilterContentAdapter
import com.velvifen.utils.NumberUtils
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import java.math.RoundingMode

class FollowFliterActivity : BaseActivity() {
    /**
     * Built lazily so getContentView and initViews use the same binding instance.
     */
    private val binding by lazy { ActivityFollowFilterBinding.inflate(layoutInflater) }
    private val adapterWin by lazy { FilterContentAdapter() }
    private val adapterTime by lazy { FilterContentAdapter() }
    /**
     * The working filter that every listener changes in place. It is null only until initViews
     * assigns it, which is why it is reached with ?. everywhere.
     */
    var bean:FollowFilterBean?=null
    override fun getContentView(): View = binding.root

    override fun initViews(savedInstanceState: Bundle?) {
        val layoutManagerWin = GridLayoutManager(this, 2)
        binding.recyclerWinRate.adapter = adapterWin
        binding.recyclerWinRate.layoutManager = layoutManagerWin
        val fliterFollowData = LocalData.fliterFollowData
        // Logs the loaded filter at error level through Sentry's logcat adapter.
        SentryLogcatAdapter.e("TAG", "fliterFollowData: $fliterFollowData")
        if (fliterFollowData==null){
            binding.rangeSeekBarAsset.setProgress(0f,100f)
            binding.rangeSeekBarScale.setProgress(0f,100f)
            binding.tvMinTraderAsset.text=NumberUtils.formatCS("0",0)
            binding.tvMaxTraderAsset.text=NumberUtils.formatCS("5000",0)
            binding.tvMinFollowScaleAsset.text=NumberUtils.formatCS("0",0)
            binding.tvFollowScaleAsset.text=NumberUtils.formatCS("5000000",0)

            // These defaults describe the full range, matching bar positions 0 and 100 and the
            // labels above: an upper bound of "0" means no limit.
            bean=FollowFilterBean("0","0","0","0",false,"","")
        }else{
            bean=fliterFollowData
            // An empty lower bound counts as 0. An empty or "0" upper bound counts as the full
            // 5000, so both blank beans from reset and the "0" defaults reopen as the full range.
            binding.tvMinTraderAsset.text=NumberUtils.formatCS(bean?.asset_gteq?.ifEmpty { "0" }?:"0",0)
            binding.tvMaxTraderAsset.text=NumberUtils.formatCS(bean?.asset_lteq?.takeIf { it.isNotEmpty() && it != "0" }?:"5000",0)
            binding.rangeSeekBarAsset.setProgress(compPerToBar(bean?.asset_gteq?.ifEmpty { "0" }?:"0"),compPerToBar(bean?.asset_lteq?.takeIf { it.isNotEmpty() && it != "0" }?:"5000"))

            binding.tvMinFollowScaleAsset.text=NumberUtils.formatCS(bean?.aum_gteq?.ifEmpty { "0" }?:"0",0)
            binding.tvFollowScaleAsset.text=NumberUtils.formatCS(bean?.aum_lteq?.takeIf { it.isNotEmpty() && it != "0" }?:"5000000",0)
            // This bar covers 0..5000000, so the total is passed in. For example, 1250000 maps to
            // 1250000 × 100 / 5000000 = 25.
            binding.rangeSeekBarScale.setProgress(compPerToBar(bean?.aum_gteq?.ifEmpty { "0" }?:"0","5000000"),compPerToBar(bean?.aum_lteq?.takeIf { it.isNotEmpty() && it != "0" }?:"5000000","5000000"))

            // The value stored is the chosen item's type, such as 30 or 7, not a list index. An
            // empty or missing value gives 0, which matches none of the types listed below.
            adapterTime.isSelect = bean?.low_trader_period?.ifEmpty { "0" }?.toInt()?:0
            adapterWin.isSelect = bean?.low_win_ratio?.ifEmpty { "0" }?.toInt()?:0
            binding.switchHide.isChecked=bean?.filter_full?:false
        }

        val layoutManager = GridLayoutManager(this, 2)
        binding.recyclerTime.adapter = adapterTime
        binding.recyclerTime.layoutManager = layoutManager
        val dataWin= mutableListOf<SortTypeBean>()
        dataWin.add(SortTypeBean(9,"≥90%"))
        dataWin.add(SortTypeBean(8,"≥80%"))
        dataWin.add(SortTypeBean(7,"≥70%"))
        dataWin.add(SortTypeBean(6,"≥60%"))
        dataWin.add(SortTypeBean(5,"≥50%"))
        adapterWin.setNewData(dataWin)
        adapterWin.setOnItemClickListener { adapter, view, i ->
            val bean = adapterWin.data[i]
            adapterWin.isSelect = bean.type
            adapterWin.notifyDataSetChanged()
            // The lambda's local bean shadows the activity field, so this.bean is needed to write
            // into the filter.
            this.bean?.low_win_ratio=bean.type.toString()
        }

        val dataTime= mutableListOf<SortTypeBean>()
        dataTime.add(SortTypeBean(7,getString(R.string.over_7_day)))
        dataTime.add(SortTypeBean(30,getString(R.string.over_30_day)))
        dataTime.add(SortTypeBean(90,getString(R.string.over_90_day)))
        dataTime.add(SortTypeBean(180,getString(R.string.over_180_day)))
        adapterTime.setNewData(dataTime)
        adapterTime.setOnItemClickListener { adapter, view, i ->
            val bean = adapterTime.data[i]
            adapterTime.isSelect = bean.type
            adapterTime.notifyDataSetChanged()
            this.bean?.low_trader_period=bean.type.toString()
        }

        binding.rangeSeekBarAsset.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean,
            ) {
                // Only changes reported as coming from the user update the labels and the filter,
                // so bar moves made from code, such as the reset, do not overwrite the bean.
                if (isFromUser){
                    val min = compValue(leftValue)
                    val max= compValue(rightValue)
                    binding.tvMinTraderAsset.text=NumberUtils.formatCS(min,0)
                    binding.tvMaxTraderAsset.text=NumberUtils.formatCS(max,0)
                    // Both bounds are stored as whole amounts. Dragging the right thumb to the end
                    // stores "5000" rather than the "0" default, and initViews reads both values
                    // as the full range.
                    bean?.asset_gteq=min
                    bean?.asset_lteq=max
                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }
        })

        binding.rangeSeekBarScale.setOnRangeChangedListener(object : OnRangeChangedListener {
            override fun onRangeChanged(
                view: RangeSeekBar,
                leftValue: Float,
                rightValue: Float,
                isFromUser: Boolean,
            ) {
                if (isFromUser){
                    // This bar uses the same conversion with a total of 5000000. A position of 40
                    // gives 2000000.
                    val min = compValue(leftValue,"5000000")
                    val max = compValue(rightValue,"5000000")
                    binding.tvMinFollowScaleAsset.text=NumberUtils.formatCS(min,0)
                    binding.tvFollowScaleAsset.text=NumberUtils.formatCS(max,0)
                    bean?.aum_gteq=min
                    bean?.aum_lteq=max

                }
            }

            override fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }

            override fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean) {
            }
        })

        binding.switchHide.onClick {
            // Read after the click has toggled the switch, so the bean gets the new checked state.
            bean?.filter_full=binding.switchHide.isChecked
        }

        binding.tvSave.onClick {
            val intent= Intent()
            // The caller receives the bean under the key "data". It is also saved so the next
            // opening of this screen starts from it.
            intent.putExtra("data",bean)
            LocalData.fliterFollowData=bean
            setResult(Activity.RESULT_OK, intent)
            finish()
        }

        binding.btnReset.onClick {
            // Empty strings are treated like the "0" defaults when the screen is loaded again, so
            // the reset state reopens as the full range.
            bean=FollowFilterBean("","","","",false,"","")
            binding.rangeSeekBarAsset.setProgress(0f,100f)
            binding.rangeSeekBarScale.setProgress(0f,100f)
            binding.tvMinTraderAsset.text=NumberUtils.formatCS("0",0)
            binding.tvMaxTraderAsset.text=NumberUtils.formatCS("5000",0)
            binding.tvMinFollowScaleAsset.text=NumberUtils.formatCS("0",0)
            binding.tvFollowScaleAsset.text=NumberUtils.formatCS("5000000",0)
            bean?.filter_full=false

            // The blank filter is saved at once, without finishing the screen, so leaving without
            // pressing save still keeps the reset.
            LocalData.fliterFollowData=bean

            // 0 is not among the item types, so neither grid shows a selection after the refresh.
            adapterWin.isSelect = 0
            adapterTime.isSelect = 0
            adapterWin.notifyDataSetChanged()
            adapterTime.notifyDataSetChanged()
            binding.switchHide.isChecked=false
        }
    }

    // Converts a seek bar position (0..100) into an amount of the given total
    private fun compValue(persentValue: Float, total:String="5000"): String {
        // The percentage is cut to two decimals, rounding down. For example, a position of 37.5
        // becomes 0.37.
        val p = persentValue.toString().strToBigDecimal().divide(BigDecimal("100"), 2, RoundingMode.DOWN)
       // Continuing the example, 5000 × 0.37 = 1850.00, which is cut to the whole amount "1850".
       return total.strToBigDecimal().multiply(p).setScale(0, RoundingMode.DOWN).toPlainString()

    }

    // Converts an amount of the given total into a seek bar position (0..100)
    private fun compPerToBar(value: String, total: String="5000"): Float {
        // Divides without a scale. This ends exactly here because dividing by 5000 or 5000000
        // always gives a terminating decimal. The result is then rounded half-down to a whole
        // position; for example, 1850 × 100 / 5000 = 37.
        return value.strToBigDecimal().multiply("100".toBigDecimal())
            .divide(total.strToBigDecimal()).setScale(0, RoundingMode.HALF_DOWN).toFloat()
    }
}
