package com.velvifen.common

/** Told when a BaseFragment has created its view. */
fun interface OnFragmentLifeListener {
    fun onCreateView()
}
