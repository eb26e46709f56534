/*
 * Carries a login result between Android components by flattening it into a Parcel and rebuilding
 * it in CREATOR. writeToParcel and createFromParcel must visit the fields in the same order. Each
 * nullable non-string value is preceded by an int flag of 0 for null or 1 for present, while
 * strings are written directly because Parcel strings may be null.
 */
package com.velvifen.entity.uc

import android.os.Parcel
import android.os.Parcelable

data class LoginResponse(
    val loginInfo: UserResponse?,
    val tempToken: String?,
    var nextStep: Int? = 0,
    val needGa: Boolean? = false,
    val binded: Boolean?,
    val thirdLoginUuid: String?,
    val thirdLoginUserName: String?,
    val thirdLoginNickName: String?,
    val qrCodeId:String?,
    val scanId:String?,
    val status:String?,
    val ipLocation: String?,
    val ipAddr: String?

) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Nested user data follows only a flag of 1, so the reader knows whether to hand the
            // parcel to UserResponse.CREATOR.
            if (loginInfo == null) writeInt(0) else {
                writeInt(1); loginInfo.writeToParcel(this,flags)
            }
            writeString(tempToken)
            // nextStep is a var, so Kotlin cannot smart-cast it after the null check, hence the
            // !!.
            if (nextStep == null) writeInt(0) else { writeInt(1); writeInt(nextStep!!)}
            // Booleans take two ints: null writes 0, true writes 1 then 1, and false writes 1 then
            // 0.
            if (needGa == null) writeInt(0) else { writeInt(1); writeInt(if(needGa) 1 else 0 ) }
            if (binded == null) writeInt(0) else { writeInt(1); writeInt(if(binded) 1 else 0 ) }
            writeString(thirdLoginUuid)
            writeString(thirdLoginUserName)
            writeString(thirdLoginNickName)
            writeString(qrCodeId)
            writeString(scanId)
            writeString(status)
            writeString(ipLocation)
            writeString(ipAddr)

        }
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
             val loginInfo = if (parcel.readInt() == 0) null else UserResponse.CREATOR.createFromParcel(parcel)
             val tempToken = parcel.readString()
             val nextStep = if (parcel.readInt() == 0) null else parcel.readInt()
             val needGa = if (parcel.readInt() == 0) null else if(parcel.readInt() == 0) false  else true
             val binded = if (parcel.readInt() == 0) null else if(parcel.readInt() == 0) false  else true
             // Kotlin evaluates arguments left to right, so the eight readString calls fill
             // thirdLoginUuid through ipAddr in the order they were written.
             return LoginResponse(loginInfo,tempToken,nextStep,needGa,binded,parcel.readString()
                 ,parcel.readString(),parcel.readString(),parcel.readString()
                 ,parcel.readString(),parcel.readString(),parcel.readString(),parcel.readString())
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
