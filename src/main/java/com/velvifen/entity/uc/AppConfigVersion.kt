/*
 * Carries client and config version strings plus four nested config objects through a Parcel.
 * writeToParcel writes the two strings, then for each of features, text_patch, ui_style and
 * upgrade an int marker of 0 for null or 1 for present. A present marker is followed by the
 * object's own parceled data. createFromParcel must read in exactly this order, and each nested
 * type's CREATOR must match its writeToParcel.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class AppConfigVersion(
    val client_version: String?,
    val config_version: String?,
    val features: Features?,
    val text_patch: TextPatch?,
    val ui_style: UiStyle?,
    val upgrade: Upgrade?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(client_version)
        parcel.writeString(config_version)

        // The marker lets the reader tell an absent object apart from the start of a nested one; a
        // null features writes just 0.
        if (features == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            features.writeToParcel(parcel, flags)
        }
        if (text_patch == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            text_patch.writeToParcel(parcel, flags)
        }
        if (ui_style == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ui_style.writeToParcel(parcel, flags)
        }
        if (upgrade == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            upgrade.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppConfigVersion> {
        override fun createFromParcel(parcel: Parcel): AppConfigVersion {
            // Constructor arguments are evaluated left to right, so each marker is consumed before
            // its nested CREATOR reads the following data.
            with(parcel) {
                return AppConfigVersion(
                    parcel.readString(),
                    parcel.readString(),
                    if (readInt() == 0) null else Features.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else TextPatch.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else UiStyle.CREATOR.createFromParcel(this),
                    if (readInt() == 0) null else Upgrade.CREATOR.createFromParcel(this)
                )

            }
        }

        override fun newArray(size: Int): Array<AppConfigVersion?> {
            return arrayOfNulls(size)
        }
    }
}
