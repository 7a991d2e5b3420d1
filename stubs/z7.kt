// Stand-in for the messaging plug-in's holder of the application context, set by the caller.
package z7

import android.content.Context

object b_2 {
    lateinit var c: Context
}
