/*
 * Drives an in-site transfer screen: it checks the receiver account and amount, looks up the
 * receiver, loads per-coin limits and posts the transfer. All screen data lives in one
 * TransferInSiteUiState held by a StateFlow and replaced through copy, while one-off actions such
 * as toasts, the confirm dialog and navigation go out on a separate SharedFlow. validateNext
 * compares against the balance from getLimit and the min and max from updateHintFromLimit, so both
 * should run before onNextClick; otherwise balance stays "0" and every positive amount is
 * rejected. Server replies are JSON strings where code 200 means success, and any other code goes
 * to WonderfulCodeUtils.checkedErrorCode.
 */
package com.velvifen.ui.asset.transfer

import android.util.Patterns
import com.velvifen.R
import android.content.Context
import android.util.Log
import androidx.annotation.StringRes
import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.drake.net.Post
import com.google.gson.Gson
import com.velvifen.app.getTransUserInfo
import com.velvifen.app.getTransferLimit
import com.velvifen.app.remittance
import com.velvifen.base.mv.business.BusinessViewModel
import com.velvifen.entity.uc.TransferUserBean
import com.velvifen.entity.uc.WithdrawLimitBean
import com.velvifen.utils.WonderfulCodeUtils
import com.velvifen.utils.getSecurityInfo
import io.sentry.android.core.SentryLogcatAdapter
import java.math.BigDecimal
import java.util.Locale
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Returns a string resource id for a malformed account, or null when it is acceptable; a blank
 * value also gives null, so the field shows no error while empty. Email mode uses the platform
 * email pattern, and UID mode needs every character to be a digit, e.g. "10086" passes and "10a86"
 * gives uid_format_error.
 */
internal fun validateAccountInput(
    account: String,
    isByEmail: Boolean
): Int? {
    val trimmed = account.trim()
    if (trimmed.isEmpty()) return null
    return if (isByEmail) {
        if (Patterns.EMAIL_ADDRESS.matcher(trimmed).matches()) null else R.string.email_format_error
    } else {
        if (trimmed.all { it.isDigit() }) null else R.string.uid_format_error
    }
}

class TransferInSiteEmailViewModel : BusinessViewModel() {

    /* ---------- 1. UI 状态 ---------- */
    private val _uiState = MutableStateFlow(TransferInSiteUiState())
    val uiState: StateFlow<TransferInSiteUiState> = _uiState.asStateFlow()

    /* ---------- 2. 一次性事件 ---------- */
    private val _uiEvent = MutableSharedFlow<UiEvent>(extraBufferCapacity = 1)
    /**
     * Events are for one-time actions and are not replayed to new collectors; the buffer of one
     * lets tryEmit from non-suspending code succeed while a collector is still handling an event,
     * and if that slot is full tryEmit returns false and the event is lost.
     */
    val uiEvent: SharedFlow<UiEvent> = _uiEvent.asSharedFlow()

    /* ---------- 3. 所有用户操作 ---------- */
    fun onNextClick() {
        val s = _uiState.value

        // The first failing check is shown as a toast; the receiver lookup starts only when every
        // check passes.
        validateNext(s)?.let { toast(it); return }

        getTransUser()
    }

    private fun toast(resId: Int) {
        _uiEvent.tryEmit(UiEvent.ShowToastByType(resId))
    }

    /**
     * Checks run in a fixed order so the user sees one message at a time: blank account, account
     * format, then amount. Amounts are parsed with toBigDecimalOrZero, so unparsable text counts
     * as zero.
     */
    private fun validateNext(ui: TransferInSiteUiState): Int? {
        val act = ui.accountFrom.trim()

        // 1. 基础校验
        if (act.isEmpty()) {
            // The blank message depends on the mode: a username prompt for email, a UID prompt
            // otherwise.
            return if (ui.isByEmail) R.string.username_shuru else R.string.withdraw_uid_tip
        }

        // 2. 账号格式
        validateAccountInput(act, ui.isByEmail)?.let { return it }

        // 3. 金额校验
        val amount = ui.etAmount.toBigDecimalOrZero()
        val balance = ui.balance.toBigDecimalOrZero()
        val max = ui.max.toBigDecimalOrZero()
        val min = ui.min.toBigDecimalOrZero()

        // Balance is checked before min and max. Example: amount 5, balance 3, min 10 gives
        // text_balance_not_enough, while amount 5, balance 20, min 10 gives text_withdraw_min_tip;
        // zero or negative input reuses the minimum message.
        return when {
            amount <= BigDecimal.ZERO     -> R.string.text_withdraw_min_tip
            amount > balance              -> R.string.text_balance_not_enough
            amount < min                  -> R.string.text_withdraw_min_tip
            amount > max                  -> R.string.withdraw_amount_max
            else -> null
        }
    }

    fun setCurrency(currency: String) = _uiState.update { it.copy(currency = currency) }

    // 切换邮箱/UID
    fun setByEmail(isByEmail: Boolean) {
        // Re-runs validation on the existing text so that an error from the other mode does not
        // linger after switching.
        _uiState.update { ui ->
            val newError = validateAccountInput(ui.accountFrom, isByEmail) // 立即重新校验
            ui.copy(
                isByEmail = isByEmail,
                accountErrorRes = newError
            )
        }
    }

    /**
     * Copies the balance string into the amount field; only etAmount changes here, so feeText and
     * receiveText keep their previous values until amountRelatedUi runs.
     */
    fun onMaxClick() = _uiState.update { it.copy(etAmount = _uiState.value.balance) }

    fun onAccountChanged(newValue: CharSequence?) {
        val text = newValue?.toString().orEmpty()
        // Text and its error are stored in one update so they always match; a null CharSequence is
        // stored as an empty string, which clears the error.
        _uiState.update { old ->
            val error = validateAccountInput(text, old.isByEmail)
            old.copy(
                accountFrom  = text,
                accountErrorRes = error,
            )
        }
    }

    fun onAmountChanged(newValue: CharSequence?) {
        _uiState.update { it.copy(etAmount = newValue?.toString().orEmpty()) }
        // Runs after the update, so it reads the newly stored amount.
        amountRelatedUi()
    }

    /**
     * Derives fee and receive texts from etAmount. The fee is fixed at zero, so the receive amount
     * equals the input clamped at zero, and unparsable text counts as zero. Example: "12.50" with
     * currency USDT gives feeText "0", receiveText "12.5 USDT" and amount "12.50", since only the
     * display strings strip trailing zeros.
     */
    private fun amountRelatedUi() {
        val amount   = _uiState.value.etAmount.trim().toBigDecimalOrNull() ?: BigDecimal.ZERO
        val fee      = BigDecimal.ZERO
        val income   = (amount - fee).coerceAtLeast(BigDecimal.ZERO)

        _uiState.update { old ->
            old.copy(
                feeText   = fee.stripTrailingZeros().toPlainString(),
                receiveText = income.stripTrailingZeros().toPlainString() + " " + old.currency,
                amount = income.toString(),

            )
        }
    }

    /**
     * Fills the withdraw_min_amount template with min for the hint and stores min and max for
     * validateNext. A null context leaves state untouched, so min and max also stay unset.
     */
    fun updateHintFromLimit(context: Context?, min: String, max: String) {
        context?.let {
            val hint = String.format(
                Locale.US,
                it.getString(R.string.withdraw_min_amount),
                min
            )
            _uiState.update { old ->
                old.copy(etHint = hint, min = min, max = max)
            }
        }
    }

    fun submit(
        to_uid: String,     // 转给哪个UID
        amount: String,     // 输入金额
        coin: String,       // 指定币种
        pre_sign: String,
    ) {
        scopeNetLife {
            // Text that does not parse as a Long ends the call with only a debug log and no event
            // for the view.
            val l = to_uid.toLongOrNull() ?: run {
                Log.d("okHttp", "UID 格式错误")
                return@scopeNetLife
            }
            val payload = HashMap<String, Any?>()
            payload["to_uid"] = l
            payload["amount"] = amount
            payload["coin"] = coin
            payload["pre_sign"] = pre_sign

            // Sends the fields as a JSON body; amount and coin pass through unchanged as strings.
            val resp = Post<String>(remittance()) {
                json(payload)
            }.await()
            try {
                val json = JSONObject(resp)
                // emit suspends while the buffer is full instead of failing like tryEmit, so
                // navigation is not dropped because of a busy collector.
                if (json.optInt("code") == 200) {
                    // 导航到记录
                    _uiEvent.emit(UiEvent.NavigateRecord)
                } else {
                    val msg =  json.optString("msg")
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), msg)
                }
            } catch (e: Exception) {
                // Only the JSON handling is inside try; a failure here is printed and the view
                // gets no event.
                e.printStackTrace()
            }
        }
    }

    /**
     * Looks up the receiver by email or UID depending on the mode; the value is sent as stored,
     * without the trimming that validation applied.
     */
    fun getTransUser() {
        scopeNetLife {
            val resp = Get<String>(getTransUserInfo()) {
                if(uiState.value.isByEmail) {
                    param("email", _uiState.value.accountFrom)
                } else {
                    param("uid", _uiState.value.accountFrom)
                }
            }.await()
            try {
                SentryLogcatAdapter.e("tagStr转账用户信息", resp)
                val json = JSONObject(resp)
                if(json.optInt("code") == 200) {
                    val data = json.opt("data")
                    // A 200 reply can still lack a user: missing or null data becomes the text
                    // "null", Gson returns null for it, and that case is reported as an unknown
                    // receiver.
                    val ob = Gson().fromJson(data.toString(), TransferUserBean::class.java)
                    if (ob != null) {
                        // The user is stored before the checks, so state keeps the receiver even
                        // when it is then rejected as self or unverified. Only a receiver that is
                        // not the current account and has kyc other than 0 opens the confirm
                        // dialog.
                        _uiState.update { it.copy(user = ob) }
                        if (ob.uid == getSecurityInfo()?.uid) {
                            _uiState.update { it.copy(accountErrorRes = R.string.transfer_to_self) }
                        } else if(ob.kyc == 0) {
                            _uiState.update { it.copy(accountErrorRes = R.string.withdraw_reveiver_account_kyc_no) }
                        } else {
                            _uiEvent.tryEmit(UiEvent.ShowConfirmDialog(ob))
                        }
                    } else {
                        _uiState.update { it.copy(accountErrorRes = R.string.withdraw_reveiver_account_no) }
                    }
                    SentryLogcatAdapter.e("tagStr成功", ob.toString())
                } else {
                    val msg = json.optString("msg")
                    // Clearing user on an error code or a parse failure keeps a receiver from an
                    // earlier lookup from staying in state.
                    _uiState.update { it.copy(user = null) }
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), msg)
                }

            } catch (e: Exception) {
                _uiState.update { it.copy(user = null) }
                e.printStackTrace()
            }
        }
    }

    /** 查询指定币种转账限额 */
    fun getLimit(coin: String) {
        // Fetches the coin's limits on viewModelScope, with errors handled by the Result chain
        // below.
        viewModelScope.launch {

            // Only the request runs inside runCatching. Parsing happens in mapCatching, and a
            // failure in either goes to onFailure.
            runCatching {
                SentryLogcatAdapter.e("tagStr", "getLimit($coin) start")

                Get<String>(getTransferLimit(coin)).await()
            }.mapCatching { resp ->
                SentryLogcatAdapter.e("tagStr查询指定币种转账额度", resp)
                val json = JSONObject(resp)
                if(json.optInt("code") == 200){
                    // optString yields an empty string when data is missing; Gson then returns
                    // null and the property read below throws, which mapCatching turns into a
                    // failure for onFailure.
                    val result = Gson().fromJson(
                        json.optString("data"),
                        WithdrawLimitBean::class.java
                    )
                    _uiState.update { old ->
                        val available = result.available_balance
                        val today = result.today_allow_amount

                        // Balance texts join value and currency without a space, e.g. available
                        // "12.3" and currency "USDT" give "12.3USDT"; balance keeps the bare
                        // number that validateNext and onMaxClick read.
                        old.copy(
                            balanceText = available + old.currency,
                            withdrawText24 = today + old.currency,
                            balance = available,
                            limitBean = result
                        )
                    }
                    // Refreshes the derived fee and receive texts after the balance update.
                    amountRelatedUi()
                }else{
                    val msg =  json.optString("msg")
                    WonderfulCodeUtils.checkedErrorCode(json.optInt("code"), msg)
                }
            }.onFailure { t ->
                SentryLogcatAdapter.e("tagStr", "getLimit() error", t)
                t.printStackTrace()
            }
        }
    }

    /* ---------- 4. 辅助扩展 ---------- */
    fun String.toBigDecimalOrZero(): BigDecimal = try { BigDecimal(this) } catch (e: Exception) { BigDecimal.ZERO }

    /**
     * Events the view handles once: toasts by text or by resource, the receiver confirmation
     * carrying the looked-up user, and navigation to transfer records after a successful submit.
     */
    sealed class UiEvent {

        /** 展示非资源 Toast */
        data class Toast(val msg: String) : UiEvent()
        /** 展示资源 Toast */
        data class ShowToastByType(@StringRes val resId: Int) : UiEvent()

        /**
         * Emitted by getTransUser only after the self and KYC checks pass.
         */
        data class ShowConfirmDialog(val user: TransferUserBean) : UiEvent()

        /** 通知 View 端跳转到转账记录页 */
        object NavigateRecord : UiEvent()
    }

}
