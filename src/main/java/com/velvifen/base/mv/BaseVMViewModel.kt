/*
 * Holds the LiveData streams that BaseVMFragment observes to switch status views, show toasts,
 * show a title and finish the activity, plus methods that post new models to them.
 */
package com.velvifen.base.mv

import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.opnx.base.base.model.BaseToastModel
import com.velvifen.base.BaseViewModel
import com.velvifen.base.mv.model.BaseFinishModel
import com.velvifen.base.mv.model.BaseLayoutModel
import com.velvifen.base.mv.model.BaseStatus
import com.velvifen.base.mv.model.BaseStatusModel
import com.velvifen.base.mv.model.BaseTitleModel

open class BaseVMViewModel : BaseViewModel() {
    val baseLayoutModel = MutableLiveData<BaseLayoutModel>()
    val baseTitleModel = MutableLiveData<BaseTitleModel>()
    val baseStatusModel = MutableLiveData<BaseStatusModel>()
    val baseToastModel = MutableLiveData<BaseToastModel>()
    /**
     * Starts with a false model so the first delivery to an observer does not finish the activity.
     */
    val baseFinishModel = MutableLiveData<BaseFinishModel>(BaseFinishModel(false))


    /*--------------事件传递通知--------------*/
    fun showContentView() {
        // postValue may be called from any thread and delivers on the main thread; if several
        // posts arrive before dispatch, only the last reaches observers, e.g. showLoading then
        // showContentView shows only content.
        baseStatusModel.postValue(BaseStatusModel(BaseStatus.BASE_SHOW_CONTENT))
    }

    fun showNetError() {
        baseStatusModel.postValue(BaseStatusModel(BaseStatus.BASE_SHOW_NET_ERROR))
    }

    fun showDataEmpty() {
        baseStatusModel.postValue(BaseStatusModel(BaseStatus.BASE_SHOW_DATA_EMPTY))
    }

    fun showLoading() {
        baseStatusModel.postValue(BaseStatusModel(BaseStatus.BASE_SHOW_LOADING))
    }

    fun showToast(content: String) {
        baseToastModel.postValue(BaseToastModel(content))
    }

    fun showToast(@StringRes contentId: Int) {
        // The named argument leaves the text unset; the fragment shows the resource only when the
        // id is positive.
        baseToastModel.postValue(BaseToastModel(contentId = contentId))
    }

    fun finish() {
        baseFinishModel.postValue(BaseFinishModel(true))
    }

    //移除观察者
    fun unregisterListeners(owner: LifecycleOwner) {
        // Removes this owner's observers from the layout, title, status and toast streams.
        baseLayoutModel.removeObservers(owner)
        baseTitleModel.removeObservers(owner)
        baseStatusModel.removeObservers(owner)
        baseToastModel.removeObservers(owner)
    }
}
