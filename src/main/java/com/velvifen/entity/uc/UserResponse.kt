package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

/**
 * The logged-in user as the login endpoints return it. Stored whole under MMKV key "user";
 * token is replaced in place when the access token is refreshed.
 */
data class UserResponse(
    val id: Int?,
    val uid: String?,
    val email: String?,
    var username: String?,
    var avatar: String?,
    val country: String?,
    val googleState: Int?,
    val isMmAccount: Int?,
    val isExternalMmAccount: Int?,
    var token: String?,
    val refreshToken: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Nullable ints carry a presence flag (0 null, 1 value follows); the constructor reads the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (id == null) 0 else 1)
        if (id != null) parcel.writeInt(id)
        parcel.writeString(uid)
        parcel.writeString(email)
        parcel.writeString(username)
        parcel.writeString(avatar)
        parcel.writeString(country)
        parcel.writeInt(if (googleState == null) 0 else 1)
        if (googleState != null) parcel.writeInt(googleState)
        parcel.writeInt(if (isMmAccount == null) 0 else 1)
        if (isMmAccount != null) parcel.writeInt(isMmAccount)
        parcel.writeInt(if (isExternalMmAccount == null) 0 else 1)
        if (isExternalMmAccount != null) parcel.writeInt(isExternalMmAccount)
        parcel.writeString(token)
        parcel.writeString(refreshToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserResponse> {
        override fun createFromParcel(parcel: Parcel): UserResponse {
            return UserResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserResponse?> {
            return arrayOfNulls(size)
        }
    }
}
