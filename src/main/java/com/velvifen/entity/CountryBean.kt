/*
 * Carries one country's name and code fields, so it can be passed between Android components as a
 * Parcelable and shown in a multi-type list adapter, where itemType simply returns type.
 */
package com.velvifen.entity

import android.os.Parcel
import android.os.Parcelable

import com.chad.library.adapter.base.entity.MultiItemEntity

data class CountryBean(
    val countryName: String?,
    val countryCode: String?,
    val countryNameLocal: String?,
    val countryCodeAlpha_2: String?,
    val countryAreaCode: String?,
    val countryAreaCodeUnion: String?,
    val type: Int,
) : Parcelable, MultiItemEntity {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable mechanism looks
         * up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CountryBean> = object : Parcelable.Creator<CountryBean> {
            // Reads values in the same order writeToParcel writes them, six strings then the Int;
            // changing one order without the other puts values into the wrong fields.
            override fun createFromParcel(parcel: Parcel): CountryBean {
                return CountryBean(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            // Returns an array of the requested size, filled with nulls.
            override fun newArray(size: Int): Array<CountryBean?> {
                return arrayOfNulls<CountryBean>(size)
            }
        }
    }

    override val itemType: Int
        get() = type

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(countryName)
        out.writeString(countryCode)
        out.writeString(countryNameLocal)
        out.writeString(countryCodeAlpha_2)
        out.writeString(countryAreaCode)
        out.writeString(countryAreaCodeUnion)
        out.writeInt(type)
    }
}
