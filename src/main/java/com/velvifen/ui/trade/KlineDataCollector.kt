package com.velvifen.ui.trade

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到刷新信号后拉取 K 线数据和买卖点数据的 collector。
 */
class KlineDataCollector(private val fragment: BContractFragment) : FlowCollector<Boolean> {
  /**
   * The Boolean value is ignored, and any emission triggers a reload.
   */
  override suspend fun emit(value: Boolean) {
    val vm = fragment.klineViewModel
    if (vm.isSpotCoinFlow.value) {
      vm.getSpotCandleList(
        vm.coinFlow.value,
        vm.intervalFlow.value,
        fragment.from,
        fragment.to
      )
    } else {
      vm.getSwapCandleList(
        0,
        vm.coinFlow.value,
        vm.intervalFlow.value,
        fragment.from,
        fragment.to
      )
    }
    // Buy/sell points use the same coin and from/to range in both the spot and swap cases.
    vm.getBSList(vm.coinFlow.value, fragment.from, fragment.to)
  }
}
