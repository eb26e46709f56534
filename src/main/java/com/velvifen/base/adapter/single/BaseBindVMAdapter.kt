package com.velvifen.base.adapter.single

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder
import com.velvifen.base.mv.BaseVMViewModel

/**
 * 封装的是 BaseQuickAdapter 配合 Databinding 及 viewModel 的基础适配器
 * @param viewModel item布局实体所在绑定的Activity中的viewModel
 * @param viewModelBrId activity中viewModel绑定的id
 * @param vmLayoutId 适配器布局
 * @param vmDataBrId 绑定数据源时调用 [ViewDataBinding.setVariable] 使用的 key
 * @param vmData 数据源集合
 */
abstract class BaseBindVMAdapter<T>(
    var viewModel: BaseVMViewModel,//item布局实体所在绑定的Activity中的viewModel
    private val viewModelBrId:Int,//activity中viewModel绑定的id
    vmLayoutId: Int,//item布局id
    vmDataBrId: Int,//item布局实体所在变量id
    vmData: MutableList<T>
) : BaseBindAdapter<T>(vmData,vmLayoutId, vmDataBrId) {

    /**
     * Every row gets the same viewModel, set on each bind before the parent executes pending
     * bindings; rows without a binding skip it.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
        //设置item布局实体所在activity的viewModel
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
        binding?.setVariable(viewModelBrId,viewModel)
    }

}
