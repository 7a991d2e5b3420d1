// Stand-ins for the maps library's projection proxy and, standing in for the Maps service (another
// program), a remote projection that answers transaction 3 with the region it was given.
package J7

import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import com.google.android.gms.internal.maps.zza
import com.google.android.gms.maps.model.VisibleRegion

private const val DESCRIPTOR = "maps.IProjection"

class b_2(remote: IBinder) : zza(remote, DESCRIPTOR)

class c_2(@JvmField val a: VisibleRegion) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code != 3) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(DESCRIPTOR)
        reply!!.writeNoException()
        reply.writeInt(1)
        a.writeToParcel(reply, 0)
        return true
    }
}
