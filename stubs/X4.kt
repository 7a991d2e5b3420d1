// Stand-in for the app events library's logger: it queues the events it is given.
package X4

import android.content.Context
import android.os.Bundle

class l_2(@JvmField val a: Context, @JvmField val b: String?) {
    @JvmField val c = ArrayList<Pair<String?, Bundle?>>()

    fun i(name: String?, params: Bundle?) {
        c.add(name to params)
    }
}
