package com.velvifen.ui.trade

import kotlinx.coroutines.flow.FlowCollector

/**
 * 收到刷新信号后拉取 K 线数据和买卖点数据的 collector。
 */
class KlineDataCollector(private val fragment: BContractFragment) : FlowCollector<Boolean> {
  /**
   * The Boolean value is ignored, and any emission triggers a reload. Each `as` cast throws if its
   * flow holds null or another type.
   */
  override suspend fun emit(value: Boolean) {
    val vm = fragment.klineViewModel
    if (vm.isSpotCoinFlow.value as Boolean) {
      vm.getSpotCandleList(
        vm.coinFlow.value as String,
        vm.intervalFlow.value as String,
        fragment.from,
        fragment.to
      )
    } else {
      vm.getSwapCandleList(
        0,
        vm.coinFlow.value as String,
        vm.intervalFlow.value as String,
        fragment.from,
        fragment.to
      )
    }
    // Buy/sell points use the same coin and from/to range in both the spot and swap cases.
    vm.getBSList(vm.coinFlow.value as String, fragment.from, fragment.to)
  }
}
