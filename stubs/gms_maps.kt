// Stand-ins for the maps library's binder proxy and its parcel reader (their members are not
// public in the served library).
package com.google.android.gms.internal.maps

import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

open class zza(@JvmField val a: IBinder, @JvmField val b: String) {
    fun zza(): Parcel = Parcel.obtain().apply { writeInterfaceToken(b) }

    fun zzJ(code: Int, data: Parcel): Parcel {
        val reply = Parcel.obtain()
        a.transact(code, data, reply, 0)
        reply.readException()
        data.recycle()
        return reply
    }
}

object zzc {
    @JvmStatic
    fun <T> zza(parcel: Parcel, creator: Parcelable.Creator<T>): T? = if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)
}
