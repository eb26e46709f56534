package com.velvifen.ui.documentation.pop

import android.content.Context
import com.lxj.xpopup.core.AttachPopupView
import com.velvifen.R
import com.velvifen.databinding.PopFollowOrderManagerBinding
import com.velvifen.ext.onClick

/**
 * The copy-trading menu under the top card: lead-trading management and copy management. Each
 * entry closes the menu and then runs its listener; an entry without a listener only closes it.
 */
class FollowPopManager(context: Context) : AttachPopupView(context) {

    private var toTradeManagerListener: (() -> Unit)? = null
    private var toCopieManagerListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.pop_follow_order_manager

    fun setToTradeManagerListener(listener: () -> Unit) {
        toTradeManagerListener = listener
    }

    fun setToCopieManagerListener(listener: () -> Unit) {
        toCopieManagerListener = listener
    }

    override fun onCreate() {
        super.onCreate()
        val binding = PopFollowOrderManagerBinding.bind(getChildAt(0))
        binding.tvLeadManager.onClick {
            dismiss()
            toTradeManagerListener?.invoke()
        }
        binding.tvCopyManager.onClick {
            dismiss()
            toCopieManagerListener?.invoke()
        }
    }
}
