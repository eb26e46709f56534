/*
 * Passes each add-order result into the fragment's view model by posting it to addOrderResultBean,
 * which may run off the main thread.
 */
package com.velvifen.ui.kline

import com.velvifen.entity.result.AddOrderResultBean

class KlineMarketFragmentAddOrderResultCallback(private val fragment: KlineMarketFragment):(AddOrderResultBean)->Unit{
    override fun invoke(resultBean: AddOrderResultBean) {
        fragment.viewModel.addOrderResultBean.postValue(resultBean)
    }
}
