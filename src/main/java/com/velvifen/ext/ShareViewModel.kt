/*
 * Lets several lifecycle owners share ViewModels by scope name: each name maps to one VMStore in a
 * global map, the caller registers with it, and a ViewModelLazy reads from that store's
 * ViewModelStore.
 */
package com.velvifen.ext

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

@Suppress("UNCHECKED_CAST")
val VMStores = HashMap<String, VMStore>()

/**
 * 为 Fragment 或 Activity 设置 ShareViewModel
 * <VM> 即 ViewModel
 * @param scopeName 作用域名称
 */
@MainThread
inline fun <reified VM : ViewModel> LifecycleOwner.shareViewModels(
    scopeName: String, factory: ViewModelProvider.Factory? = null,
): Lazy<VM> {
    // Reuses the store for a known scope name, or creates and records a new one.
    val store = if (VMStores.keys.contains(scopeName)) {
        VMStores[scopeName]!!
    } else {
        VMStore().also { VMStores[scopeName] = it }
    }
    store.register(this)
    // Without a factory, NewInstanceFactory is used, which needs a no-argument ViewModel
    // constructor.
    return ViewModelLazy(VM::class, { store.viewModelStore }, { factory ?: ViewModelProvider.NewInstanceFactory() })
}
