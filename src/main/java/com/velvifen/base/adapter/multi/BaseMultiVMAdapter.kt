/*
 * Makes every bound item also receive the shared view model under viewModelBrId. This happens in
 * convert, which the base adapter calls after setting the item variable and before executing
 * pending bindings.
 */
package com.velvifen.base.adapter.multi

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvifen.base.BaseViewModel

abstract class BaseMultiVMAdapter<T :MultiItemEntity> constructor(
    itemBrId:Int, //item布局实体id
    val viewModel: BaseViewModel,//item布局实体所在绑定的Activity中的viewModel
    private val viewModelBrId:Int,//activity中viewModel绑定的id
    val list:List<T>,
):BaseMultiAdapter<T>(itemBrId,list) {

    override fun convert(holder: BaseViewHolder, item: T) {
        //设置item布局实体所在activity的viewModel
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        binding?.setVariable(viewModelBrId,viewModel)
    }
}
