// Stand-in for the maps library's visible region: its four corners as latitude, longitude pairs.
package com.google.android.gms.maps.model

import android.os.Parcel
import android.os.Parcelable

class VisibleRegion(@JvmField val a: DoubleArray) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeDoubleArray(a)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<VisibleRegion> {
            override fun createFromParcel(source: Parcel) = VisibleRegion(source.createDoubleArray()!!)

            override fun newArray(size: Int) = arrayOfNulls<VisibleRegion>(size)
        }
    }
}
