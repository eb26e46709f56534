/*
 * Holds the transfer screen's coin arguments in a StateFlow that starts as null and is set once by
 * initOnce. requireArgs reads them and throws if initOnce has not run yet.
 */
package com.velvifen.ui.asset.transfer

import android.view.View
import com.velvifen.base.mv.business.BusinessViewModel
import com.velvifen.entity.asset.WithdrawCoinBean
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TransferInnerViewModel : BusinessViewModel() {

    data class Args(
        val coin: WithdrawCoinBean,
        val coinName: String
    )

    private val _args = MutableStateFlow<Args?>(null)
    val args: StateFlow<Args?> = _args.asStateFlow()

    val onFilterClick: View.OnClickListener = View.OnClickListener {

    }
    fun initOnce(coin: WithdrawCoinBean, coinName: String) {
        // Later calls return early, so the first coin and name stay for the whole life of this
        // view model.
        if (_args.value != null) return
        _args.value = Args(coin, coinName)
    }

    fun requireArgs(): Args {
        return _args.value ?: throw IllegalArgumentException(
            "TransferInnerViewModel Args 未初始化，请先在 Activity 调用 initOnce()"
        )
    }



}
