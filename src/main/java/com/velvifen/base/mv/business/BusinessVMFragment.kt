/*
 * Fragment counterpart that supplies the same business loading, network-error and empty layouts to
 * BaseVMFragment, and gives subclasses one lazily created Gson instance.
 */
package com.velvifen.base.mv.business

import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import com.google.gson.Gson
import com.velvifen.R
import com.velvifen.base.mv.BaseVMFragment
import com.velvifen.base.mv.model.BaseCustomModel

abstract class BusinessVMFragment<VM : BusinessViewModel, V : ViewDataBinding> : BaseVMFragment<VM, V>() {

    /**
     * It is created on first access and reused after that.
     */
    protected val gson: Gson by lazy { Gson() }

    /**
     * 是否需要立即订阅
     */
    var isNeedSubscribeNow = true

    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    override fun initLoadLayout(): Int = R.layout.business_loading_layout

    override fun initErrorLayout() = BaseCustomModel(R.layout.business_net_error_layout, 2)

    override fun initEmptyLayout() = BaseCustomModel(R.layout.business_empty_layout, 0)
}
