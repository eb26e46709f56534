/*
 * Maps a CoinItemBean to a WithdrawCoinBean, copying name, decimals, icon and withdraw limits and
 * leaving the other four fields null.
 */
package com.velvifen.entity.asset

import com.velvifen.entity.uc.CoinItemBean

fun CoinItemBean.toWithdrawCoinBean(): WithdrawCoinBean{
    return WithdrawCoinBean(
        this.coin_name,
        null,
        this.decimals,
        this.icon,
        this.max_withdraw,
        this.min_withdraw,
        null,
        null,
        null,
    )
}
