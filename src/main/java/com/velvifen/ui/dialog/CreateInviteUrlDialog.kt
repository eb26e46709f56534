/*
 * Collects a rebate percentage, a spot rebate percentage, a remark and a default-link flag in a
 * bottom sheet, then hands them to a CallBack. getInstance packs the arguments into a Bundle, and
 * onCreateView calls initView, which reads them back, fills the fields and wires two seekbar and
 * point-layout pairs through initSeekbar. Seekbar drags and point taps write "N%" into the
 * matching edit field and header through setSeekbarProgress or setSeekbarSpotProgress and
 * setTopText or setTopSpotText. The type value picks the title, the visible sections and the
 * checks applied on confirm.
 */
package com.velvifen.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.velvifen.R
import com.velvifen.base.BaseBotSheetDialogFragment
import com.velvifen.databinding.DialogFragmentCreateInviteUrlBinding
import com.velvifen.ext.onClick
import com.velvifen.utils.WonderfulToastUtils
import com.velvifen.widget.seekbar.BubbleSeekBar
import com.velvifen.widget.seekbar.EqualSplitLayout

class CreateInviteUrlDialog : BaseBotSheetDialogFragment() {
    /**
     * Receives the values from confirm: percent and percentSpot arrive with every "%" removed, and
     * for type 2 one of them may be empty.
     */
    interface CallBack {
        fun callBack(type: Int, percent: String, percentSpot: String, remark: String, isDefault: Boolean)
    }

    /**
     * The property setter gets another JVM name so it does not clash with setCallBack below, which
     * has the same JVM signature.
     */
    @set:JvmName("assignCallBack")
    var callBack: CallBack? = null
    fun setCallBack(callBack: CallBack) {
        this.callBack = callBack
    }

    companion object {
        /**
         * rate and rateSpot are parsed as numbers by initView; an empty or non-numeric value starts at 0.
         */
        fun getInstance(
            type: Int,
            maxRate: Int = 40,
            maxRateSpot: Int = 40,
            rate: String = "",
            rateSpot: String = "",
            remark: String = "",
            url: String = "",
            isDefault: Boolean = false
        ): CreateInviteUrlDialog {
            val createCapital = CreateInviteUrlDialog()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("rate", rate)
            bundle.putString("rateSpot", rateSpot)
            bundle.putInt("maxRate", maxRate)
            bundle.putInt("maxRateSpot", maxRateSpot)
            bundle.putString("remark", remark)
            bundle.putString("url", url)
            bundle.putBoolean("default", isDefault)
            createCapital.arguments = bundle
            return createCapital
        }
    }

    /**
     * Inflated lazily on first access from onCreateView, so the views exist before initView
     * touches them.
     */
    private val binding by lazy { DialogFragmentCreateInviteUrlBinding.inflate(layoutInflater) }
    /**
     * Starting seekbar positions, parsed from rate and rateSpot in initView.
     */
    private var progress = 0f
    private var progressSpot = 0f
    private var type = 0 //0：创建  1：编辑  2：修改返佣
    private var rate = ""
    private var rateSpot = ""
    /**
     * Replaced from the arguments, so the default 40 stays only when the fragment has no
     * arguments.
     */
    private var maxRate: Int = 40
    private var maxRateSpot: Int = 40
    private var remark = ""
    private var url = ""
    private var isDefault = false //是否默认链接
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initView()
        return binding.root
    }

    /**
     * Fills the fields, sets both seekbar positions, and only then lets initSeekbar install the
     * listeners, so these first updates do not pass through setSeekbarProgress.
     */
    private fun initView() {
        arguments?.let {
            type = it.getInt("type")
            rate = it.getString("rate", "")
            rateSpot = it.getString("rateSpot", "")
            remark = it.getString("remark", "")
            url = it.getString("url", "")
            isDefault = it.getBoolean("default")
            maxRate = it.getInt("maxRate")
            maxRateSpot = it.getInt("maxRateSpot")
            binding.etRemark.setText(remark)
            binding.tvUrl.text = url
            binding.checkDefault.isChecked = isDefault
        }
        // Runs even without arguments; rate and rateSpot are then empty and the fields show only
        // "%".
        binding.etPercent.setText("$rate%")
        binding.etPercentSpot.setText("$rateSpot%")
        // An empty or non-numeric rate starts the seekbar at 0.
        progress = rate.toFloatOrNull() ?: 0f
        progressSpot = rateSpot.toFloatOrNull() ?: 0f
        binding.seekbar.setProgress(progress)
        binding.seekbarSpot.setProgress(progressSpot)
        setTopText("$rate%")
        setTopSpotText("$rateSpot%")
        initSeekbar()

        // Type 0 gives the create title, 1 gives the edit title, and any other value gives the
        // rate-update title.
        binding.tvTitle.text =
            getString(if (type == 0) R.string.text_create_invite_url else if (type == 1) R.string.edit else R.string.text_update_percent)
        // Only type 2 hides the bottom section, and only type 1 shows the URL row.
        binding.llBottom.visibility = if (type != 2) View.VISIBLE else View.GONE
        binding.llUrl.visibility = if (type == 1) View.VISIBLE else View.GONE

        binding.checkDefault.onClick {
            binding.checkDefault.isChecked = !binding.checkDefault.isChecked
        }
        binding.iconClose.onClick {
            dismiss()
        }

        binding.tvConfirm.onClick {
            // Removes the "%" suffix that the fields carry, so "25%" is checked and sent as "25".
            val percent = binding.etPercent.text.toString().replace("%", "")
            val percentSpot = binding.etPercentSpot.text.toString().replace("%", "")
            val remark = binding.etRemark.text.toString()
            val isDefault = binding.checkDefault.isChecked
            // Type 2 rejects only when both percents are empty; other types need both percents and
            // then a remark, checked in that order so a missing percent is reported first.
            if (type == 2) {
                if (percent.isEmpty() && percentSpot.isEmpty()) {
                    WonderfulToastUtils.showToast(getString(R.string.text_please_input_persent))
                    return@onClick
                }
            } else {
                if (percent.isEmpty() || percentSpot.isEmpty()) {
                    WonderfulToastUtils.showToast(getString(R.string.text_please_input_persent))
                    return@onClick
                } else if (remark.isEmpty()) {
                    WonderfulToastUtils.showToast(getString(R.string.text_please_input_remark))
                    return@onClick
                }
            }
            // Dismissal happens inside this block, so with no callback set the dialog stays open
            // after a valid confirm.
            callBack?.let { call ->
                call.callBack(type, percent, percentSpot, remark, isDefault)
                dismiss()
            }
        }
    }

    /**
     * Sets each seekbar's maximum from the arguments and sends drags and point taps down the same
     * text-update path.
     */
    private fun initSeekbar() {
        binding.seekbar.max = maxRate.toFloat()
        binding.seekbar.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
            }

            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                // Passes fromUser along, so only user drags rewrite the edit text and header.
                setSeekbarProgress(progress, fromUser)
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        }
        binding.seekbarLay.setOnPointClickListener(object : EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
                // Spreads the points evenly over the range: with max 40 and a section count of 4,
                // index 3 gives 30, while 40/3 for index 1 gives 13.33 on the bar but 13% in the
                // text after toInt.
                val newProgress = index * (binding.seekbar.max / binding.seekbar.getSectionCount())
                binding.seekbar.setProgress(newProgress)
                // A tap counts as a user change, so true makes the text follow the bar.
                setSeekbarProgress(newProgress.toInt(), true)
            }
        })

        binding.seekbarSpot.max = maxRateSpot.toFloat()
        binding.seekbarSpot.onProgressChangedListener = object : BubbleSeekBar.OnProgressChangedListenerAdapter() {
            override fun getProgressOnActionUp(bubbleSeekBar: BubbleSeekBar, progress: Int, progressFloat: Float) {
            }

            override fun onProgressChanged(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
                setSeekbarSpotProgress(progress, fromUser)
            }

            override fun getProgressOnFinally(
                bubbleSeekBar: BubbleSeekBar,
                progress: Int,
                progressFloat: Float,
                fromUser: Boolean
            ) {
            }
        }
        binding.seekbarSpotLay.setOnPointClickListener(object : EqualSplitLayout.OnPointClickListener {
            override fun onPointClick(index: Int) {
                // Same even spread for the spot seekbar, using its own max and section count.
                val newProgress = index * (binding.seekbarSpot.max / binding.seekbarSpot.getSectionCount())
                binding.seekbarSpot.setProgress(newProgress)
                setSeekbarSpotProgress(newProgress.toInt(), true)
            }
        })
    }

    /**
     * Ignores programmatic changes; for a user change it writes the whole-number percent into
     * etPercent and the rebate header.
     */
    private fun setSeekbarProgress(progress: Int, isUserChange: Boolean) {
        if (isUserChange) {
            binding.etPercent.setText("$progress%")
            setTopText("$progress%")
        }
    }

    /**
     * Spot counterpart, writing into etPercentSpot and the spot header.
     */
    private fun setSeekbarSpotProgress(progress: Int, isUserChange: Boolean) {
        if (isUserChange) {
            binding.etPercentSpot.setText("$progress%")
            setTopSpotText("$progress%")
        }
    }


    /**
     * Formats the rebate string with keys and colors the first place keys appears in main_color;
     * for "25%" only that substring is highlighted, and the color is read through the activity.
     */
    fun setTopText(keys: String) {
        val text = getString(R.string.text_invite_friends_rebate, keys)

        val ss = SpannableString(text)
        val start = text.indexOf(keys)
        val end = start + keys.length
        ss.setSpan(activity?.let { ForegroundColorSpan(it.getColor(R.color.main_color)) }, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTopText.text = ss
    }

    /**
     * Same highlighting for the spot rebate string, written into tvTopTextSpot.
     */
    fun setTopSpotText(keys: String) {
        val text = getString(R.string.text_invite_friends_spot_rebate, keys)

        val ss = SpannableString(text)
        val start = text.indexOf(keys)
        val end = start + keys.length
        ss.setSpan(activity?.let { ForegroundColorSpan(it.getColor(R.color.main_color)) }, start, end, SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvTopTextSpot.text = ss
    }
}
