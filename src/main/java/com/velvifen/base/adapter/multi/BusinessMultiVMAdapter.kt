package com.velvifen.base.adapter.multi

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.velvifen.BR
import com.velvifen.base.BaseViewModel

/**
 * 构造适配器
 * @param list 数据集
 * @param itemBrId item布局ViewModel实体中所在变量id
 * @param vm item所在activity中viewModel实体
 * @param viewModelBrId activity中viewModel绑定的id
 */
open class BusinessMultiVMAdapter<T :MultiItemEntity>(
    list:MutableList<T>,
    itemBrId:Int = BR.bean,
    vm: BaseViewModel,
    viewModelBrId:Int = BR.viewModel
):BaseMultiVMAdapter<T>(
    itemBrId,
    vm,
    viewModelBrId,
    list
)
