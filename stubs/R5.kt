// Stand-ins for the transport library's provider and its context holder.
package R5

import android.content.Context

interface b_2 {
    fun get(): Any
}

class c_2(@JvmField val a: Context)
