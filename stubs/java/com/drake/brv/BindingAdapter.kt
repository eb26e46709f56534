// Stand-in for BRV (com.drake.brv) BindingAdapter: a RecyclerView adapter over a list of models;
// each model class is shown with the layout registered by addType, and onBind runs for every row
// with its model and its binding at hand.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {
    @PublishedApi
    internal val typePool = mutableMapOf<Class<*>, Int>()
    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val modelList = mutableListOf<Any?>()

    var models: List<Any?>?
        get() = modelList
        set(value) {
            modelList.clear()
            if (value != null) modelList.addAll(value)
            notifyDataSetChanged()
        }

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        typePool[M::class.java] = layout
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val start = modelList.size
        modelList.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    override fun getItemCount(): Int = modelList.size

    override fun getItemViewType(position: Int): Int {
        val model = modelList[position] ?: throw NoSuchElementException("null model at $position")
        return typePool[model.javaClass]
            ?: typePool.entries.firstOrNull { it.key.isInstance(model) }?.value
            ?: throw NoSuchElementException("no addType for ${model.javaClass.name}")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))

    /**
     * Only onBind runs here; the library also assigns the model to the row's DataBinding variable
     * (BRV.modelId), so layouts that read that variable get no model from this stub.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.rowModel = modelList[position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @PublishedApi
        internal var rowModel: Any? = null

        @PublishedApi
        internal var viewBinding: ViewBinding? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = rowModel as M

        /** The row's DataBinding, else B bound to the row view through its static bind(View). */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val binding = viewBinding as? B
                ?: DataBindingUtil.getBinding(itemView) as? B
                ?: B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}
