package com.velvifen.base.mv.model

/** What a BaseVM screen shows: content, loading, the network-error or the empty layout. */
enum class BaseStatus {
    BASE_SHOW_CONTENT,
    BASE_SHOW_LOADING,
    BASE_SHOW_NET_ERROR,
    BASE_SHOW_DATA_EMPTY
}
