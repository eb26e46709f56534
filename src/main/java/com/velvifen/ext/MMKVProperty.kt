/*
 * Delegates a property to caller-supplied decode and encode functions keyed by the property name,
 * keeping the last read or successfully written value in memory so later reads skip decode.
 */
package com.velvifen.ext

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * @desc   : 缓存数据委托管理类
 */
class MMKVProperty<V>(private val decode: (key: String) -> V, private val encode: (value: Pair<String, V>) -> Boolean) :
        ReadWriteProperty<MMKVOwner, V> {
    private var cache: V? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: MMKVOwner, property: KProperty<*>): V {
        var temp = cache
        // A null cache means not loaded yet, so a decoded null is decoded again on every read.
        if (temp == null) {
            temp = decode.invoke(property.name)
            cache = temp
        }
        return temp as V
    }

    override fun setValue(thisRef: MMKVOwner, property: KProperty<*>, value: V) {
        val encode = encode.invoke((property.name to value))
        // The cache only changes when encode reports success, so a failed write leaves the old
        // value readable.
        if (encode) {
            cache = value
        }
    }

}
