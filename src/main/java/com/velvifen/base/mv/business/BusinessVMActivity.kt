/*
 * Supplies the business loading, network-error and empty layouts to BaseVMActivity for screens
 * whose view model extends BusinessViewModel.
 */
package com.velvifen.base.mv.business

import androidx.databinding.ViewDataBinding
import com.velvifen.R
import com.velvifen.base.mv.BaseVMActivity
import com.velvifen.base.mv.model.BaseCustomModel

abstract class BusinessVMActivity<VM : BusinessViewModel, V : ViewDataBinding> : BaseVMActivity<VM, V>() {

    override fun initErrorLayout() = BaseCustomModel(R.layout.business_net_error_layout, 2)

    override fun initEmptyLayout() = BaseCustomModel(R.layout.business_empty_layout, 0)

    override fun initLoadLayout(): Int = R.layout.business_loading_layout
}
