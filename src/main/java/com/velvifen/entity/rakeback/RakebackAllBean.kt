/*
 * Carries an account-wide rebate summary (per-coin accounts plus daily and total balances and
 * worths) through a Parcel. Each CoinAccount is flattened by its own writeToParcel and rebuilt by
 * CoinAccount.CREATOR, so the element layout belongs to that class and both sides must stay in
 * step with it. The four strings follow the list, so the reader must consume the whole list first.
 */
package com.velvifen.entity.rakeback

import android.os.Parcel
import android.os.Parcelable

data class RakebackAllBean(
    val coin_accounts: List<CoinAccount?>?,
    val day_rebate_balance: String?,
    val day_rebate_worth: String?,
    val total_balance: String?,
    val total_worth: String?
) : Parcelable {

    // The list is written as a presence flag, its size, then each element with its own presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (coin_accounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes first so the reader knows how many element slots follow.
            parcel.writeInt(coin_accounts.size)
            for (account in coin_accounts) {
                if (account == null) {
                    parcel.writeInt(0)
                    // A null element writes only its 0 flag, and continue skips writeToParcel for
                    // it.
                    continue
                }
                parcel.writeInt(1)
                account.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(day_rebate_balance)
        parcel.writeString(day_rebate_worth)
        parcel.writeString(total_balance)
        parcel.writeString(total_worth)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<RakebackAllBean> {
        override fun createFromParcel(parcel: Parcel): RakebackAllBean {
            // The list stays null when the flag is 0, so a null coin_accounts comes back null
            // rather than empty.
            var list: ArrayList<CoinAccount?>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                repeat(size) {
                    // For example, [a, null] is written as 1, 2, 1, a's fields, 0; reading gives
                    // size 2, then flag 1 builds a from its fields and flag 0 adds null.
                    list.add(if (parcel.readInt() == 0) null else CoinAccount.CREATOR.createFromParcel(parcel))
                }
            }
            // The strings are read after the list, matching the order writeToParcel used.
            return RakebackAllBean(
                list,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<RakebackAllBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RakebackAllBean> = Creator()
    }
}
