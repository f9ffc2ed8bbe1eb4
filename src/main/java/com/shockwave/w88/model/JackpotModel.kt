/*
 * Holds a title and url pair that can be written to and rebuilt from a Parcel, so it can travel in
 * an Intent or Bundle.
 */
package com.shockwave.w88.model

import android.os.Parcel
import android.os.Parcelable

class JackpotModel(val title: String?, val url: String?) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, title then url, so changing either
     * side's order would swap the values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JackpotModel> {
        override fun createFromParcel(parcel: Parcel): JackpotModel {
            return JackpotModel(parcel)
        }

        override fun newArray(size: Int): Array<JackpotModel?> {
            return arrayOfNulls(size)
        }
    }
}
