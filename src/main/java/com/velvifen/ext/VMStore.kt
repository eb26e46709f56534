/*
 * Owns one lazily created ViewModelStore shared by every lifecycle owner registered with it,
 * tracking those owners in a list. Each registration adds a lifecycle observer; when an owner is
 * destroyed it is dropped, and once none remain the store is cleared and this instance is removed
 * from the global VMStores map.
 */
package com.velvifen.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 主要为需要共享的 ViewModel 设置的生命周期观察者
 * 当依附的 Fragment 全部销毁时，清空 ViewModel 数据
 */
@Suppress("CAST_NEVER_SUCCEEDS")
class VMStore : ViewModelStoreOwner {
    private var vmStore: ViewModelStore? = null

    private val bindTargets: ArrayList<LifecycleOwner> =
        ArrayList()//防止 ShareViewModel 被多次 register 导致多次 remove

    @Suppress("NAME_SHADOWING")
    fun register(host: LifecycleOwner) {
        // The contains check keeps one observer per host, so repeated register calls add no
        // duplicate observers.
        if (!bindTargets.contains(host)) {
            bindTargets.add(host)
            host.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    val bindTargets = bindTargets
                    val host = host
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        // Removing the observer and the host first means the emptiness check below
                        // sees only live owners.
                        host.lifecycle.removeObserver(this)
                        bindTargets.remove(host)
                        //当前引用全部销毁，清空 ViewModel 存储数据
                        if (bindTargets.isEmpty()) {
                            // Searches VMStores by value to find this instance's scope key; if it
                            // is already gone, clear is skipped.
                            VMStores.entries.find { it.value == this@VMStore }?.let {
                                vmStore?.clear()
                                VMStores.remove(it.key)
                            }

                        }
                    }
                }
            })
        }
    }

    override fun getViewModelStore(): ViewModelStore {
        // Created on first access and reused afterwards; clear does not reset this field.
        return vmStore ?: ViewModelStore().also { vmStore = it }
    }

}
