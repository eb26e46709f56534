/*
 * Holds every value the transfer screen shows as one immutable snapshot that
 * TransferInSiteEmailViewModel replaces through copy; amounts, limits and balances are strings and
 * are parsed to BigDecimal only when compared.
 */
package com.velvifen.ui.asset.transfer

import com.velvifen.entity.uc.CoinListResponse
import com.velvifen.entity.uc.TransferUserBean
import com.velvifen.entity.uc.WithdrawLimitBean

data class TransferInSiteUiState(
    val etHint: String = "0",
    val min: String = "0",
    val max: String = "0",
    val etAmount: String = "",
    val feeText: String = "0",
    val receiveText: String = "0",
    val currency: String = "",
    val amount: String = "",
    val balanceText: String = "0 USDT",
    val withdrawText24: String = "",
    val balance: String = "0",
    val accountInputMode: AccountInputMode = AccountInputMode.EMAIL,
    val accountFrom: String = "",
    val user: TransferUserBean? = null,
    val coinListBean: CoinListResponse? = null,
    val limitBean: WithdrawLimitBean? = null,
    val isByEmail: Boolean = true,
    val accountErrorRes: Int? = null
) {
    /**
     * True whenever an account error resource is set, so the view needs no null check.
     */
    val showAccountError: Boolean
        get() = accountErrorRes != null
}
