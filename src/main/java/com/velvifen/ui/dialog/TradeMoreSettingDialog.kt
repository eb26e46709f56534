/*
 * A dialog at the top of the screen offers trade-screen shortcuts. The favorite, transfer and
 * calculator rows call the host's setClickListener callbacks. The other rows open screens
 * directly, and most rows close the dialog afterwards. The dialog registers with EventBus in
 * onCreate and again in showDialog if needed, and unregisters in dismiss. A favorites-refresh
 * event re-reads the state from CoinData and redraws the favorite icon. As a
 * LifecycleEventObserver, it closes itself when an owner it observes is destroyed.
 */
package com.velvifen.ui.dialog

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.velvifen.R
import com.velvifen.app.Constant
import com.velvifen.data.CoinData
import com.velvifen.databinding.DialogTradeMoreSettingBinding
import com.velvifen.entity.NormalEvent
import com.velvifen.ext.jumpToActivity
import com.velvifen.ext.logd
import com.velvifen.ui.chinext.ChinextUrlManage
import com.velvifen.ui.marketInfo.MarketInfoListActivity
import com.velvifen.ui.setting.TradeSettingActivity
import com.velvifen.ui.tradeparams.TradeParamsListActivity
import com.velvifen.utils.OpenActUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TradeMoreSettingDialog(
    val activity: Activity,
    val title: String?,
    val symbol: String?,
    val coinName: String? = "",
    val swapValue: String? = "0",
    val isCollect: Boolean?,
    val type: Int,
    val manger: FragmentManager,
    val isTrial: Boolean = false,
    val from: Int = 0,
    val isChiNext: Boolean = false
) : BaseUZXDialog(
    activity, DialogPosition.TOP, R.style.dialog_new
), LifecycleEventObserver {


    private var onClickListener: (() -> Unit)? = null

    private var url: String? = null
    private var cover: String? = null
    private var titleVideo: String? = null
    private var startY = 0f
    private var mHeight: Int? = 0
    private lateinit var binding: DialogTradeMoreSettingBinding
    private var clickListener: setClickListener? = null
    /**
     * This has an effect only once the caller adds the dialog as an observer. Dismissing on
     * ON_DESTROY keeps the window from outliving its activity.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event === Lifecycle.Event.ON_DESTROY) {
            if (isShowing) dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first show() runs onCreate, and onCreate registers here. So the isRegistered check
        // in showDialog skips the first time and re-registers only after a dismiss has
        // unregistered.
        EventBus.getDefault().register(this)
        binding = DialogTradeMoreSettingBinding.inflate(this.layoutInflater)
        setContentView(binding.root)
        // A null isCollect leaves the layout's default favorite icon.
        isCollect?.let {
            setCollect(it)
        }
        requestVersion()

        // Touches outside do not close the dialog, so it closes only through the close icon, back,
        // or a row action.
        setCanceledOnTouchOutside(false)
        initData()
        this.window?.run {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height fitted to the
            // content.
            setLayout(-1, -2)
            setBackgroundDrawableResource(R.drawable.shape_bottom_radius_8)
        }
    }

    private fun initData() {

        binding.tvTitle.text = title ?: ""
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.setting.setOnClickListener {
            // In trial mode the settings row does nothing, and the dialog stays open.
            if (isTrial) return@setOnClickListener
            TradeSettingActivity.start(activity, from, coinName ?: "", swapValue ?: "0")
            dismiss()
        }
        // This row does not dismiss, so the redrawn icon from setCollect or a refresh event stays
        // visible.
        binding.collect.setOnClickListener {
            clickListener?.collect()
        }
        binding.transfer.setOnClickListener {
            clickListener?.transfer()
            dismiss()
        }
        binding.fee.setOnClickListener {
            OpenActUtils.openWebActNew(activity, R.string.fee_level, "vip?")
            dismiss()
        }
        binding.tradeInfo.setOnClickListener {
            // The shared global is set to from before the screen opens.
            Constant.MARKET_INFO_FROM = from
            activity.jumpToActivity(MarketInfoListActivity::class.java)
            dismiss()
        }
        binding.cCalculator.apply {
            ("当前模式:" + type).logd()
            // The calculator row is shown only when from is 1 or 2.
            visibility = if (from == 1|| from==2) View.VISIBLE else View.GONE
            setOnClickListener {
                clickListener?.calculator()
                dismiss()
            }
        }
        binding.tradParams.setOnClickListener {
            Constant.MARKET_INFO_FROM = from
            TradeParamsListActivity.startActivity(context,from,symbol ?: "")
            dismiss()
        }

        binding.projectDetails.apply {
            // Project details are shown only when from is 0 and isChiNext is true.
            visibility = if (from == 0 && isChiNext) View.VISIBLE else View.GONE
            setOnClickListener {
                // This takes the text before the first dash, so "ABC-USDT" gives "ABC". A symbol
                // with no dash is passed whole, and a null symbol passes an empty string.
                val base = symbol?.substringBefore("-") ?: ""
                ChinextUrlManage.openProjectDetails(activity, base)
                dismiss()
            }

        }
        binding.novice.setOnClickListener {
        }
    }

    fun showDialog() {
        if (this.isShowing.not()) {
            show()
            // Dialog.onCreate runs only once, so after a dismiss this is the only path that
            // subscribes again.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this)
            }
        }
    }


    fun setCollect(isCollect: Boolean) {
        // This uses binding, so it works only after onCreate. A false value shows the normal icon,
        // and true shows the collected one.
        val def = activity.getDrawable(R.drawable.svg_icon_trade_collect)
        val noJoin = activity.getDrawable(R.drawable.svg_icon_trade_collect_normal)
        binding.collect.setCompoundDrawablesWithIntrinsicBounds(
            null, if (isCollect.not()) noJoin else def, null, null
        )

    }

    fun setOnClickListener(listener: () -> Unit) {
        this.onClickListener = listener
    }

    fun setClickListener(listener: setClickListener) {
        this.clickListener = listener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainEvent(normalEvent: NormalEvent) {
        // Only the favorites-refresh tag is handled. A null symbol skips the update, and the state
        // is looked up by type and symbol.
        if (normalEvent.tag == NormalEvent.TAG_REFRESH_FAV_U_LIST) {
            symbol?.let {
                setCollect(CoinData.isCollect(type, it))
            }
        }
    }


    interface setClickListener {
        fun collect()
        fun transfer()
        fun calculator()
        fun newbie()
    }

    override fun dismiss() {
        // Unregistering here pairs with the re-registration in showDialog, so a reused dialog
        // stops receiving events while hidden.
        EventBus.getDefault().unregister(this)
        super.dismiss()
    }

    private fun requestVersion() {
    }
}
