package com.velvifen.base.adapter.single

import com.velvifen.BR
import com.velvifen.base.mv.BaseVMViewModel

/**
 * 构造适配器
 * @param layout item布局id
 * @param binVar item布局ViewModel实体中所在变量id
 * @param items 数据集
 * @param vm item所在activity中viewModel实体
 * @param viewModelBrId activity中viewModel绑定的id
 */
open class BusinessSingleVMAdapter<T>(
    layout: Int,//item布局id
    binVar: Int = BR.bean,//item布局ViewModel实体中所在变量id
    items: MutableList<T>,//数据集
    vm: BaseVMViewModel,//item所在activity中viewModel实体
    viewModelBrId: Int = BR.viewModel,//activity中viewModel绑定的id
):BaseBindVMAdapter<T>(
    vm,
    viewModelBrId,
    layout,
    binVar,
    items
)
