/*
 * Carries three optional feature flags and lets Android pass them between components as a Parcel.
 * writeToParcel stores each flag in declaration order as an int marker, 0 for null, or 1 followed
 * by the value as 1 or 0. Creator.createFromParcel reads the ints back in that same order, so the
 * two must change together.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Features(
    val enable_new_home: Boolean?,
    val show_promo_banner: Boolean?,
    val enable_copytrading: Boolean?
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        if(enable_new_home == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(enable_new_home) 1 else 0)
        }

        if(show_promo_banner == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(show_promo_banner) 1 else 0)
        }

        if(enable_copytrading == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            parcel.writeInt(if(enable_copytrading) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Features> {
        // Each field is a presence flag followed by its value when present
        override fun createFromParcel(parcel: Parcel): Features {
            return Features(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Features?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * This is exposed as a static field because Android looks up CREATOR there.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Features> = Creator()
    }
}
