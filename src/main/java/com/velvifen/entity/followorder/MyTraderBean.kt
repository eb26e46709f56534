/*
 * Parcelable row for one followed trader: a nullable Int copy_status followed by six strings.
 * last_id is declared in the class body, so it stays out of the data class equals, hashCode and
 * copy. A recreated instance starts with LastId(null).
 */
package com.velvifen.entity.followorder

import android.os.Parcel
import android.os.Parcelable

data class MyTraderBean(
    val copy_status: Int?,
    val copy_total_amt: String?,
    val net_pnl: String?,
    val nick_name: String?,
    val port_link: String?,
    val profit_sharing_ratio: String?,
    val trade_code: String?
) :Parcelable{
    /** Page cursor of this row, passed back to load the page after it; not parcelled. */
    var last_id: LastId = LastId(null)

    data class LastId(val last_id_str: String?)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyTraderBean> {
            // Reads the presence flag first, then the status only when the flag is non-zero.
            override fun createFromParcel(source: Parcel): MyTraderBean = MyTraderBean(
                source.readInt().let { if (it == 0) null else source.readInt() },
                    source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int): Array<MyTraderBean?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The else branch writes the flag 1 first, then yields copy_status for the outer writeInt.
        // Status 2 is written as 1, 2; null is written only as 0. This matches what
        // createFromParcel reads.
        dest.writeInt(if(copy_status == null) 0 else{
             dest.writeInt(1)
            copy_status
        }
        )

        dest.writeString(copy_total_amt)
        dest.writeString(net_pnl)
        dest.writeString(nick_name)
        dest.writeString(port_link)
        dest.writeString(profit_sharing_ratio)
        dest.writeString(trade_code)
    }
}
