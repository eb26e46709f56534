/*
 * Carries six non-null strings about a newly launched coin and implements Parcelable by hand.
 * writeToParcel and createFromParcel depend on one shared field order.
 */
package com.velvifen.entity.home

import android.os.Parcel
import android.os.Parcelable

data class NewCoinLaunchedListBean(
    val coin_name: String,
    val coin_full_name: String,
    val product_name: String,
    val icon: String,
    val online_time: String,
    val tag: String
) : Parcelable {

    /**
     * Zero means no special contents such as file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order because createFromParcel reads them back by
     * position; reordering either side shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(coin_name);
        parcel.writeString(coin_full_name);
        parcel.writeString(product_name);
        parcel.writeString(icon);
        parcel.writeString(online_time);
        parcel.writeString(tag);
    }

    companion object CREATOR : Parcelable.Creator<NewCoinLaunchedListBean> {
        override fun createFromParcel(parcel: Parcel): NewCoinLaunchedListBean {
            // Reads the six strings in write order; any null read back makes !! throw
            // NullPointerException.
            return NewCoinLaunchedListBean(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<NewCoinLaunchedListBean?> {
            return arrayOfNulls(size)
        }
    }
}
