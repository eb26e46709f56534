/*
 * Wraps a data binding's root view as a quick-adapter view holder.
 */
package com.velvifen.base.adapter.multi

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseViewHolder

class BaseBindHolder(binding: ViewDataBinding) :
    BaseViewHolder(binding.root)
