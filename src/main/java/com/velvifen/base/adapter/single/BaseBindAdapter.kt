/*
 * Single-layout data-binding adapter. Every non-reserved view type inflates the same layoutId, and
 * binding a row sets the item under brId, calls convert, then executes pending bindings. The
 * binding from the latest holder creation is kept in a field and unbound when the adapter is
 * detached from its RecyclerView.
 */
package com.velvifen.base.adapter.single

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 封装的是 BaseQuickAdapter 配合 Databinding 的基础适配器
 * @param data 数据源集合
 * @param layoutId 适配器布局
 * @param brId 绑定数据源时调用 [ViewDataBinding.setVariable] 使用的 key
 */
abstract class BaseBindAdapter<T>(
    data: MutableList<T>,
    var layoutId:Int,
    private var brId: Int
) :BaseQuickAdapter<T,BaseViewHolder>(layoutId,data) {

    private var mDataBinding:ViewDataBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        //273、546、819、1365 为头布局、加载更多、底部及空布局的 viewType
        return if (
            viewType != 273 &&
            viewType != 546 &&
            viewType != 819 &&
            viewType != 1365
            ) {
            // viewType is not used here, so all item rows share layoutId, unlike the multi
            // adapter, where the view type itself is the layout id.
            mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false)
            BaseViewHolder(mDataBinding!!.root)
        } else {
            super.onCreateViewHolder(parent, viewType)!!
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (getItemViewType(position)) {
            //处理头部、加载更多、底部及空布局绑定数据
            273,546,819,1365->{
                super.onBindViewHolder(holder, position)
            }
            else->{
                //绑定数据源
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.setVariable(brId,data[position - headerLayoutCount])
                //添加convert方便自己处理布局控件业务
                convert(holder, data[position - headerLayoutCount])
                //执行绑定
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Unbinds the binding held in mDataBinding, which comes from the latest onCreateViewHolder
        // call, and then clears the field.
        mDataBinding?.unbind()
        mDataBinding = null
    }

    /**
     * It is empty by default, so subclasses override it only when rows need work beyond the brId
     * variable.
     */
    override fun convert(holder: BaseViewHolder, item: T) {
    }

}
