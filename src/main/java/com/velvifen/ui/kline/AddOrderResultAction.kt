/*
 * Hands an add-order result to the activity's view model; postValue lets this run off the main
 * thread.
 */
package com.velvifen.ui.kline

import com.velvifen.entity.result.AddOrderResultBean

class AddOrderResultAction(private val activity: KlineLandActivcity) : (AddOrderResultBean) -> Unit {

    override fun invoke(resultBean: AddOrderResultBean) {
        activity.viewModel.addOrderResultBean.postValue(resultBean)
    }
}
