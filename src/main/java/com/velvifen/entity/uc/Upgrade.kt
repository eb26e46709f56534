/*
 * Carries optional Android and iOS upgrade entries through Android parcels. writeToParcel and
 * Creator.createFromParcel must mirror each other. Each field is preceded by an int marker, 0 for
 * null and 1 for present, and the nested object's own parcel data follows only after a 1.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class Upgrade(
    val android: Android?,
    val ios: Ios?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (android == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            android.writeToParcel(parcel, flags)
        }
        if (ios == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ios.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Upgrade> = Creator()
    }

    class Creator : Parcelable.Creator<Upgrade> {
        override fun createFromParcel(parcel: Parcel): Upgrade {
            // Reads android before ios to match the write order. A marker of 0 reads nothing more,
            // and any nonzero marker hands the parcel to that type's CREATOR.
            return Upgrade(
                parcel.readInt().let {
                    if (it == 0) null else Android.CREATOR.createFromParcel(
                        parcel
                    )
                },
                parcel.readInt().let {
                    if (it == 0) null else Ios.CREATOR.createFromParcel(
                        parcel
                    )
                }
            )
        }

        override fun newArray(size: Int): Array<Upgrade?> {
            return arrayOfNulls(size)
        }
    }
}
