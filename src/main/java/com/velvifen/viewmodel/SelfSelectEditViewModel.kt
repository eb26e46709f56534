/*
 * Holds two observable Boolean flags, one for save and one for delete, next to add and delete
 * methods taking a symbols string.
 */
package com.velvifen.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelfSelectEditViewModel: ViewModel() {
    var saveSuccess = MutableLiveData<Boolean>()
    var delSuccess = MutableLiveData<Boolean>()

    fun addSelected(symbols: String) {

    }

    /**
     * 删除自选股
     */
    fun delSelfSelect(symbols: String) {

    }
}
