/*
 * Builds property delegates backed by MMKV. Each factory gives MMKVProperty a reader that takes
 * the key and a writer that takes a key-value pair, and both use the owner's kv.
 */
package com.velvifen.ext

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * Owner of MMKV-backed properties: each delegate below stores its property under the property's
 * name in [kv].
 */
interface MMKVOwner {
    val kv: MMKV get() = MMKV.defaultMMKV()

    companion object {
        // Without this JvmName the getter would be named getDefault and clash with the function
        // below.
        val default: MMKV?
            @JvmName("defaultMMKV") get() = getDefault()

        fun getDefault(): MMKV? = MMKV.defaultMMKV()
    }
}

fun MMKVOwner.mmkvString() = MMKVProperty({ kv.decodeString(it) }, { kv.encode(it.first, it.second) })

/**
 * decodeString's result is nullable, so the elvis operator keeps the property a non-null String.
 */
fun MMKVOwner.mmkvString(default: String) =
    MMKVProperty({ kv.decodeString(it, default) ?: default }, { kv.encode(it.first, it.second) })

fun MMKVOwner.mmkvInt(default: Int) = MMKVProperty({ kv.decodeInt(it, default) }, { kv.encode(it.first, it.second) })

fun MMKVOwner.mmkvBool(default: Boolean) = MMKVProperty({ kv.decodeBool(it, default) }, { kv.encode(it.first, it.second) })

fun MMKVOwner.mmkvDouble(default: Double) =
    MMKVProperty({ kv.decodeDouble(it, default) }, { kv.encode(it.first, it.second) })

/**
 * reified lets V::class.java reach the decoder. The type is nullable because a missing key decodes
 * to null.
 */
inline fun <reified V : Parcelable> MMKVOwner.mmkvParcelable() =
    MMKVProperty<V?>({ kv.decodeParcelable(it, V::class.java) }, { kv.encode(it.first, it.second) })
