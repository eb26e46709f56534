/*
 * Each call creates a new UContractViewModel; nothing is cached or shared.
 */
package com.velvifen.ui.trade

import com.velvifen.viewmodel.UContractViewModel

val UContractViewModelProvider: () -> UContractViewModel = { UContractViewModel() }
