/*
 * Connects a multi-item quick adapter to data binding. Each item view type is treated as a layout
 * resource id and inflated with DataBindingUtil, while the library's reserved view types go to the
 * base implementation. Binding a row sets the item under brId, calls convert, then flushes pending
 * bindings.
 */
package com.velvifen.base.adapter.multi

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

abstract class BaseMultiAdapter<T:MultiItemEntity>(private var brId:Int,list:List<T>):
    BaseMultiItemQuickAdapter<T,BaseViewHolder>(list) {

    private var mDataBinding: ViewDataBinding? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        //273、546、819、1365 为头布局、加载更多、底部及空布局的 viewType
        return if (
            viewType != 273 &&
            viewType != 546 &&
            viewType != 819 &&
            viewType != 1365
        ) {
            //传递下来的数据是DB布局资源id，所以创建是直接使用
            mDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
            // The holder keeps only the root view; the binding is found again from itemView with
            // DataBindingUtil.getBinding when the row is bound.
            BaseBindHolder(mDataBinding!!)
        } else {
            super.onCreateViewHolder(parent, viewType)!!
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {

        when (getItemViewType(position)) {
            //处理头部、加载更多、底部及空布局绑定数据
            273,546,819,1365->{super.onBindViewHolder(holder, position)}
            else->{
                // Both log lines index data the same way as the binding step below.
                Log.i("llj","position------>>>"+(position - headerLayoutCount))
                Log.i("llj","dataBean------>>>"+data[position-headerLayoutCount].toString())
                //绑定数据源,这里要 position 去除头布局数值
                val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)
                // The item variable is set before convert, so subclasses can add more variables to
                // the same binding. With no header, position 3 reads data[3]; with one header, it
                // reads data[2].
                binding?.setVariable(brId,data[position - headerLayoutCount])
                //添加convert方便自己处理布局控件业务
                convert(holder, data[position - headerLayoutCount])
                //执行绑定
                DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView)?.executePendingBindings()
            }
        }
    }

}
