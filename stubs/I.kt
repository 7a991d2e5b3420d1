// Stand-in for the maps library's unchecked wrapper of a RemoteException.
package I

import android.os.RemoteException

class r_2(e: RemoteException) : RuntimeException(e)
