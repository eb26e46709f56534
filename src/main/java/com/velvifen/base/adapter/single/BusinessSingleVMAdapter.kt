package com.velvifen.base.adapter.single

import com.velvifen.base.mv.BaseVMViewModel

/**
 * 构造适配器
 * @param layoutId item布局id
 * @param beanBrId item布局ViewModel实体中所在变量id
 * @param dataList 数据集
 * @param viewModel item所在activity中viewModel实体
 * @param viewModelBrId activity中viewModel绑定的id
 */
open class BusinessSingleVMAdapter<T>(
    layoutId: Int,//item布局id
    beanBrId: Int,//item布局ViewModel实体中所在变量id
    dataList: MutableList<T>,//数据集
    viewModel: BaseVMViewModel,//item所在activity中viewModel实体
    viewModelBrId: Int,//activity中viewModel绑定的id
):BaseBindVMAdapter<T>(
    viewModel,
    viewModelBrId,
    layoutId,
    beanBrId,
    dataList
)
